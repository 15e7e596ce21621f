/*
 * Binds NewOrderThreeFragment's image, retry label and confirm button fields, and routes clicks on
 * the image, confirm and scan views to onViewClicked through debouncing listeners. unbind clears
 * those fields and listeners, and it throws if called a second time.
 */
package com.sydavel.fbb.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;

public class NewOrderThreeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a repeated unbind is detected.
     */
    private NewOrderThreeFragment target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View frontView;
    private View sureView;
    private View scanView;

    @UiThread
    public NewOrderThreeFragment_ViewBinding(final NewOrderThreeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and the description names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
        target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
        frontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFrontRetry = Utils.findRequiredViewAsType(source, R.id.tv_front_retry, "field 'tvFrontRetry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_scan gets only a click handler and no field.
        view = Utils.findRequiredView(source, R.id.rl_scan, "method 'onViewClicked'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewOrderThreeFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivFront = null;
        target.tvFrontRetry = null;
        target.btnSure = null;

        // Detaching the listeners drops the views' references to the fragment.
        frontView.setOnClickListener(null);
        frontView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        scanView.setOnClickListener(null);
        scanView = null;
    }
}
