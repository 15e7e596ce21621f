package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

/**
 * Binds the views and click listeners of IdOcrChooseActivity. unbind undoes every binding.
 */
public class IdOcrChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IdOcrChooseActivity target;

    private View frontView;
    private View backView;
    private View confirmView;

    @UiThread
    public IdOcrChooseActivity_ViewBinding(final IdOcrChooseActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One View serves as both the ivFront field and the click source. It is kept in frontView
        // so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
        target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
        frontView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open the
        // picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFrontRetry = Utils.findRequiredViewAsType(source, R.id.tv_front_retry, "field 'tvFrontRetry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBackRetry = Utils.findRequiredViewAsType(source, R.id.tv_back_retry, "field 'tvBackRetry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        confirmView = view;
        // Confirm calls the no-argument onViewClicked overload, not the View overload that the
        // image views use.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the target's fields be cleared after this.target is set to null.
        IdOcrChooseActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFront = null;
        target.tvFrontRetry = null;
        target.ivBack = null;
        target.tvBackRetry = null;

        // Listeners are removed so the views no longer reference the activity after unbinding.
        frontView.setOnClickListener(null);
        frontView = null;
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        super.unbind();
    }
}
