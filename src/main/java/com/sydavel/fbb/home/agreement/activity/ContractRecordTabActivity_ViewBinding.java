/*
 * Binds ContractRecordTabActivity's views to its fields and click handler. The constructor looks
 * up each required view in the source layout and casts it into the activity field; for the six
 * clickable views it also installs a debouncing listener that forwards to onViewClicked. It keeps
 * its own references to those clickable views so unbind can detach the listeners. unbind clears
 * the activity fields and listeners, then calls the superclass unbind; a second call throws
 * IllegalStateException.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class ContractRecordTabActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind, where it also serves as the marker that bindings are already cleared.
   */
  private ContractRecordTabActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners it installed.
   */
  private View recordContractInforView;

  private View customerRepayInforView;

  private View signerView;

  private View approveView;

  private View sureView;

  private View headExtendView;

  @UiThread
  public ContractRecordTabActivity_ViewBinding(ContractRecordTabActivity target, View source) {
    // The superclass binds the views shared by the base activity before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.lrt_record_contract_infor, "field 'lrtRecordContractInfor' and method 'onViewClicked'");
    target.lrtRecordContractInfor = Utils.castView(view, R.id.lrt_record_contract_infor, "field 'lrtRecordContractInfor'", LRTextView.class);
    recordContractInforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_customer_repay_infor, "field 'lrtCustomerRepayInfor' and method 'onViewClicked'");
    target.lrtCustomerRepayInfor = Utils.castView(view, R.id.lrt_customer_repay_infor, "field 'lrtCustomerRepayInfor'", LRTextView.class);
    customerRepayInforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_signer, "field 'lrtSigner' and method 'onViewClicked'");
    target.lrtSigner = Utils.castView(view, R.id.lrt_signer, "field 'lrtSigner'", LRTextView.class);
    signerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remark row has no click handler, so it is found and cast in one step and no view
    // reference is kept.
    target.lrtRemark = Utils.findRequiredViewAsType(source, R.id.lrt_remark, "field 'lrtRemark'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.lrt_approve, "field 'lrtApprove' and method 'onViewClicked'");
    target.lrtApprove = Utils.castView(view, R.id.lrt_approve, "field 'lrtApprove'", LRTextView.class);
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the remark row, the state layout is bound only to a field and gets no listener.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    // The header extend view has a click handler but no field in the activity, so it is never cast
    // to a type.
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    headExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContractRecordTabActivity target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views after unbinding.
    target.lrtRecordContractInfor = null;
    target.lrtCustomerRepayInfor = null;
    target.lrtSigner = null;
    target.lrtRemark = null;
    target.lrtApprove = null;
    target.btnSure = null;
    target.stateLayout = null;

    // Each listener is removed so the views no longer keep the anonymous listeners, which
    // reference target, alive.
    recordContractInforView.setOnClickListener(null);
    recordContractInforView = null;
    customerRepayInforView.setOnClickListener(null);
    customerRepayInforView = null;
    signerView.setOnClickListener(null);
    signerView = null;
    approveView.setOnClickListener(null);
    approveView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    headExtendView.setOnClickListener(null);
    headExtendView = null;

    // The superclass unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
