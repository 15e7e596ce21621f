/* Stand-in for TSnackbar (com.androidadvance.topsnackbar), which Maven Central does not serve: only the members this app calls. */
package com.androidadvance.topsnackbar;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydavel.fbb.R;

/**
 * A snackbar shown at the top of the screen: a bar holding one message, whose TextView has the id
 * R.id.snackbar_text of the app's resources, added to the window's content frame for the duration.
 */
public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private final ViewGroup mTargetParent;
    private final LinearLayout mView;
    private final TextView mMessageView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mDuration;

    private TSnackbar(ViewGroup parent) {
        mTargetParent = parent;
        mView = new LinearLayout(parent.getContext());
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setBackgroundColor(0xFF323232);
        mMessageView = new TextView(parent.getContext());
        mMessageView.setId(R.id.snackbar_text);
        mMessageView.setTextColor(0xFFFFFFFF);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                parent.getResources().getDisplayMetrics());
        mMessageView.setPadding(padding, padding, padding, padding);
        mView.addView(mMessageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * @param view     any view of the screen; the bar goes into the content frame above it
     * @param duration LENGTH_SHORT, LENGTH_LONG or LENGTH_INDEFINITE
     */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        TSnackbar snackbar = new TSnackbar(findSuitableParent(view));
        snackbar.mMessageView.setText(text);
        snackbar.mDuration = duration;
        return snackbar;
    }

    /**
     * Only FrameLayouts are considered here, preferring the one with the content id and otherwise
     * the one nearest the given view; the library also stops at a CoordinatorLayout.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = view instanceof ViewGroup ? (ViewGroup) view : null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                if (fallback == null || !(fallback instanceof FrameLayout)) {
                    fallback = (ViewGroup) current;
                }
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return fallback;
    }

    public View getView() {
        return mView;
    }

    /**
     * The bar is added at once and a later show() only restarts its timer, with no slide-in
     * animation and no queue behind another shown snackbar, unlike the library, which animates and
     * queues through its manager.
     */
    public void show() {
        if (mView.getParent() == null) {
            ViewGroup.LayoutParams lp = mTargetParent instanceof FrameLayout
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mTargetParent.addView(mView, lp);
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mDuration != LENGTH_INDEFINITE) {
            mHandler.postDelayed(this::dismiss, mDuration == LENGTH_SHORT ? SHORT_DURATION_MS : LONG_DURATION_MS);
        }
    }

    public void dismiss() {
        mHandler.removeCallbacksAndMessages(null);
        if (mView.getParent() == mTargetParent) {
            mTargetParent.removeView(mView);
        }
    }
}
