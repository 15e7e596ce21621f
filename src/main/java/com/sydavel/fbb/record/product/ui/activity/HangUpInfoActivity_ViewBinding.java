/*
 * Binds HangUpInfoActivity's six views from the layout and sends every click on them into the
 * activity's onViewClicked, where the view id picks the action. The constructor looks up each view
 * and stores it in the activity's fields. unbind reverses this: it nulls those fields, removes the
 * click listeners, and then hands off to the base binding.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

public class HangUpInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings are already
     * gone.
     */
    private HangUpInfoActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners even after the
     * activity's fields are nulled.
     */
    private View viewIsHangUp;
    private View viewIsGuarantee;
    private View viewHangUpEnterprise;
    private View viewGuaranteeEnterprise;
    private View viewAssociateCp;
    private View viewSave;

    @UiThread
    public HangUpInfoActivity_ViewBinding(final HangUpInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description text
        // is used in that error message.
        view = Utils.findRequiredView(source, R.id.tvIsHangUp, "field 'tvIsHangUp' and method 'onViewClicked'");
        target.tvIsHangUp = Utils.castView(view, R.id.tvIsHangUp, "field 'tvIsHangUp'", LRTextView.class);
        viewIsHangUp = view;
        // DebouncingOnClickListener filters rapid repeat taps, so one tap cannot open the picker
        // or the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIsGuarantee, "field 'tvIsGuarantee' and method 'onViewClicked'");
        target.tvIsGuarantee = Utils.castView(view, R.id.tvIsGuarantee, "field 'tvIsGuarantee'", LRTextView.class);
        viewIsGuarantee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llMode is only stored and gets no click listener.
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvHangUpEnterprise, "field 'tvHangUpEnterprise' and method 'onViewClicked'");
        target.tvHangUpEnterprise = Utils.castView(view, R.id.tvHangUpEnterprise, "field 'tvHangUpEnterprise'", LRTextView.class);
        viewHangUpEnterprise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGuaranteeEnterprise, "field 'tvGuaranteeEnterprise' and method 'onViewClicked'");
        target.tvGuaranteeEnterprise = Utils.castView(view, R.id.tvGuaranteeEnterprise, "field 'tvGuaranteeEnterprise'", LRTextView.class);
        viewGuaranteeEnterprise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAssociateCp, "field 'tvAssociateCp' and method 'onViewClicked'");
        target.tvAssociateCp = Utils.castView(view, R.id.tvAssociateCp, "field 'tvAssociateCp'", LRTextView.class);
        viewAssociateCp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The save view is bound only for its click; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HangUpInfoActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout's views.
        target.tvIsHangUp = null;
        target.tvIsGuarantee = null;
        target.llMode = null;
        target.tvHangUpEnterprise = null;
        target.tvGuaranteeEnterprise = null;
        target.tvAssociateCp = null;

        // Each listener holds the activity, so detaching it stops a late click from reaching an
        // unbound activity.
        viewIsHangUp.setOnClickListener(null);
        viewIsHangUp = null;
        viewIsGuarantee.setOnClickListener(null);
        viewIsGuarantee = null;
        viewHangUpEnterprise.setOnClickListener(null);
        viewHangUpEnterprise = null;
        viewGuaranteeEnterprise.setOnClickListener(null);
        viewGuaranteeEnterprise = null;
        viewAssociateCp.setOnClickListener(null);
        viewAssociateCp = null;
        viewSave.setOnClickListener(null);
        viewSave = null;

        // The base class's bindings are cleared last, after this class has cleared its own.
        super.unbind();
    }
}
