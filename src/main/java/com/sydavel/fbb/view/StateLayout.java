/*
 * FrameLayout that switches between its XML content and three state screens: loading, error and
 * empty. The state views are inflated once in the constructor but added as children only the first
 * time each is shown. Every show call makes its target the only visible child. The refresh buttons
 * switch to loading before notifying the listener, so the caller only reloads and then calls a
 * show method with the result.
 */
package com.sydavel.fbb.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydavel.fbb.R;

public class StateLayout extends FrameLayout {

    public static final String namespace = "http://schemas.android.com/apk/res-auto";

    private View loadingView;

    private View errorView;
    private TextView tvErrorRefresh;
    private TextView tvErrorHint;
    private ImageView ivError;

    private View emptyView;
    private TextView tvEmptyRefresh;
    private TextView tvEmptyHint;
    private ImageView ivEmpty;

    /**
     * Callback for the refresh buttons; the view passed in is the refresh TextView that was
     * tapped.
     */
    public interface OnRefreshClickListener {
        void onClick(View view);
    }

    private OnRefreshClickListener listener;

    public StateLayout(@NonNull Context context) {
        this(context, null);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int
        defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        // Loading is shown before the listener runs, so a listener that immediately shows another
        // state replaces the loading screen.
        tvErrorRefresh.setOnClickListener(v -> {
            showLoadingView();
            if (listener != null) listener.onClick(tvErrorRefresh);
        });
        tvEmptyRefresh.setOnClickListener(v -> {
            showLoadingView();
            if (listener != null) listener.onClick(tvEmptyRefresh);
        });
    }

    private void initView() {
        // Passing this with attachToRoot false gives each state view FrameLayout layout params
        // built from its root's layout attributes, without attaching it yet.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.view_state_error, this, false);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_state_empty, this, false);

        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.view_state_loading, this
            , false);

        tvErrorHint = errorView.findViewById(R.id.tv_error_hint);
        tvErrorRefresh = errorView.findViewById(R.id.tv_error_refresh);
        ivError = errorView.findViewById(R.id.iv_error);

        tvEmptyRefresh = emptyView.findViewById(R.id.tv_empty_refresh);
        tvEmptyHint = emptyView.findViewById(R.id.tv_empty_hint);
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Sets every XML child VISIBLE, overriding any visibility given in the layout file.
        showContentView();
    }

    /**
     * Nothing in this class hides the empty-screen refresh text again once it is shown.
     */
    public void showEmptyRefresh() {
        tvEmptyRefresh.setVisibility(VISIBLE);
    }

    public void showLoadingView() {
        // The getParent check adds the view only once; later calls only change visibility.
        if (loadingView.getParent() == null) addView(loadingView);
        showView(loadingView);
    }

    public void showErroView() {
        if (errorView.getParent() == null) addView(errorView);
        stopLoadingAnimation();
        showView(errorView);
    }

    public void showErroView(String hint) {
        showErroView();
        // The hint is set after switching, so it replaces the text the layout or an earlier call
        // left.
        tvErrorHint.setText(hint);
    }

    public void showEmptyView() {
        if (emptyView.getParent() == null) addView(emptyView);
        stopLoadingAnimation();
        showView(emptyView);
    }

    public void showEmptyView(String hint) {
        showEmptyView();
        tvEmptyHint.setText(hint);
    }

    public void showEmptyView(int imgId, String hint) {
        showEmptyView(hint);
        ivEmpty.setImageResource(imgId);
    }

    public void showContentView() {
        stopLoadingAnimation();
        View subView;
        for (int i = 0; i < getChildCount(); i++) {
            subView = getChildAt(i);
            // Every child except the three state views counts as content, so a child added from
            // code also becomes visible here.
            if (subView != loadingView && subView != emptyView && subView != errorView) {
                subView.setVisibility(VISIBLE);
            } else {
                subView.setVisibility(GONE);
            }
        }
    }

    /**
     * Hides every child other than view, the content included. A state view not yet added is not
     * among the children, so it is not touched.
     */
    private void showView(View view) {
        View subView;
        for (int i = 0; i < getChildCount(); i++) {
            subView = getChildAt(i);
            if (subView == view) {
                subView.setVisibility(VISIBLE);
            } else {
                subView.setVisibility(GONE);
            }
        }
    }

    private void stopLoadingAnimation() {
    }

    /**
     * Passing null disables the callback, but the buttons still switch to loading.
     */
    public void setOnRefreshClickListener(final OnRefreshClickListener listener) {
        this.listener = listener;
    }
}
