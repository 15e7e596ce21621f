/*
 * Binds six views of RequestLoanSubmitActivity's layout to its fields and sends clicks on four
 * views to its onViewClicked method: the info row, attachment row, approval row and submit button.
 * The constructor runs the base binding first, then looks up each view by id. Unbind nulls the
 * fields, detaches the listeners and finally runs the base cleanup. Unbind can succeed only once;
 * a repeated call throws.
 */
package com.sydavel.fbb.home.loan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class RequestLoanSubmitActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null after the first unbind, which makes any later unbind throw.
     */
    private RequestLoanSubmitActivity target;

    private View viewLoanInfo;
    private View viewLoanAttachment;
    private View viewApproval;
    /**
     * The submit button has no field on the activity, so this reference is the only way unbind can
     * remove its listener.
     */
    private View viewSubmit;

    @UiThread
    public RequestLoanSubmitActivity_ViewBinding(final RequestLoanSubmitActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The view is looked up once as a plain View, then cast into the field, so the listener is
        // attached to the same instance.
        view = Utils.findRequiredView(source, R.id.lrtLoanInfo, "field 'lrtLoanInfo' and method 'onViewClicked'");
        target.lrtLoanInfo = Utils.castView(view, R.id.lrtLoanInfo, "field 'lrtLoanInfo'", LRTextView.class);
        viewLoanInfo = view;
        // Each debounced listener forwards to the same method, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrtLoanAttachment, "field 'lrtLoanAttachment' and method 'onViewClicked'");
        target.lrtLoanAttachment = Utils.castView(view, R.id.lrtLoanAttachment, "field 'lrtLoanAttachment'", LRTextView.class);
        viewLoanAttachment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrtApproval, "field 'lrtApproval' and method 'onViewClicked'");
        target.lrtApproval = Utils.castView(view, R.id.lrtApproval, "field 'lrtApproval'", LRTextView.class);
        viewApproval = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound without listeners; the note row's text is read at submit
        // time.
        target.lrtApprovalNote = Utils.findRequiredViewAsType(source, R.id.lrtApprovalNote, "field 'lrtApprovalNote'", LRTextView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rlSubmit, "field 'rlSubmit'", RelativeLayout.class);
        // Bound for its click only, matching the submit id listed in the activity's click handler.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RequestLoanSubmitActivity target = this.target;
        // Throws on a second call instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lrtLoanInfo = null;
        target.lrtLoanAttachment = null;
        target.lrtApproval = null;
        target.lrtApprovalNote = null;
        target.stateLayout = null;
        target.rlSubmit = null;

        // Detaching the listeners drops their captured reference to the activity.
        viewLoanInfo.setOnClickListener(null);
        viewLoanInfo = null;
        viewLoanAttachment.setOnClickListener(null);
        viewLoanAttachment = null;
        viewApproval.setOnClickListener(null);
        viewApproval = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        // Base cleanup runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
