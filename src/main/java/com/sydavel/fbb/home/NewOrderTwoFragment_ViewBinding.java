/*
 * ButterKnife binding for NewOrderTwoFragment. The constructor finds each required view in the
 * inflated layout, assigns it to the fragment's fields, and routes debounced clicks on btn_sure to
 * onViewClicked. unbind clears those fields and the listener, and a second call throws.
 */
package com.sydavel.fbb.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.LRTextView;

public class NewOrderTwoFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment until unbind; null marks the bindings as cleared.
     */
    private NewOrderTwoFragment target;
    /**
     * Kept only so unbind can detach the click listener later.
     */
    private View btnSureView;

    @UiThread
    public NewOrderTwoFragment_ViewBinding(final NewOrderTwoFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the id is absent or of another type, so
        // layout mismatches surface at bind time.
        target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.lrtName = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrtName'", LRTextView.class);
        target.lrtIdNum = Utils.findRequiredViewAsType(source, R.id.lrt_id_num, "field 'lrtIdNum'", LRTextView.class);
        // One lookup serves both the field and the click target; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        btnSureView = view;
        // The debouncing listener drops clicks that arrive in rapid succession, so a double tap
        // does not start two uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewOrderTwoFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFront = null;
        target.ivBack = null;
        target.lrtName = null;
        target.lrtIdNum = null;
        target.btnSure = null;

        // Detaching the listener releases the anonymous class's reference to the fragment.
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
