/*
 * Binds NewOrderOneFragment's views and click handling from an inflated layout and undoes the
 * binding on unbind. The constructor looks up each required view, assigns the annotated fields,
 * and attaches debouncing click listeners that forward to onViewClicked for the front, back,
 * confirm and scan views. The scan view has no field in the fragment and is kept only here. unbind
 * clears the fragment's fields and the listeners once, and a second call throws.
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

public class NewOrderOneFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private NewOrderOneFragment target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View frontView;
    private View backView;
    private View sureView;
    private View scanView;

    @UiThread
    public NewOrderOneFragment_ViewBinding(final NewOrderOneFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
        target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
        frontView = view;
        // The debouncing listener drops a click that arrives right after another, which keeps a
        // quick double tap from opening the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFrontRetry = Utils.findRequiredViewAsType(source, R.id.tv_front_retry, "field 'tvFrontRetry'", TextView.class);
        target.tvBackRetry = Utils.findRequiredViewAsType(source, R.id.tv_back_retry, "field 'tvBackRetry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_scan has only a click handler and no field.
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
        NewOrderOneFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivFront = null;
        target.ivBack = null;
        target.tvFrontRetry = null;
        target.tvBackRetry = null;
        target.btnSure = null;

        // Removing the listeners means the views no longer hold a reference to the fragment.
        frontView.setOnClickListener(null);
        frontView = null;
        backView.setOnClickListener(null);
        backView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        scanView.setOnClickListener(null);
        scanView = null;
    }
}
