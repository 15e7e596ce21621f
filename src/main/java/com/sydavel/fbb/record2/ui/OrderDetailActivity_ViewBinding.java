/*
 * Connects an OrderDetailActivity to its layout. The constructor finds every required view under
 * the source root and writes it into the activity's @BindView fields. It gives the seven rows
 * listed in the activity's @OnClick a debounced listener that calls onViewClicked(View). Those
 * seven views are also kept here so unbind can detach their listeners after the activity's fields
 * are nulled. unbind can succeed only once.
 */
package com.sydavel.fbb.record2.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor. unbind nulls it and uses that null to reject any second call.
   */
  private OrderDetailActivity target;

  /**
   * One field per clickable row, matching the seven ids in onViewClicked's switch, so each
   * listener can be removed later.
   */
  private View viewLrtPrecheck;

  private View viewLrtGpsInfo;

  private View viewLrtOrderInput;

  private View viewLrtApplyProgress;

  private View viewLrtFinancingPlan;

  private View viewLrtContractInfo;

  private View viewLrtLoanInfo;

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // The base binding runs first, so its lookups are done before this class binds its views.
    super(target, source);

    this.target = target;

    View view;
    target.tvStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_state_title, "field 'tvStateTitle'", TextView.class);
    // viewLine is declared as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    // findRequiredView throws when the id is absent under source. The description string names the
    // field and method only in that error message.
    view = Utils.findRequiredView(source, R.id.lrt_precheck, "field 'lrtPrecheck' and method 'onViewClicked'");
    // castView throws if the view is not an LRTextView, which is the activity's declared type for
    // this field.
    target.lrtPrecheck = Utils.castView(view, R.id.lrt_precheck, "field 'lrtPrecheck'", LRTextView.class);
    viewLrtPrecheck = view;
    // The debouncing listener ignores clicks until the main thread has posted back after the last
    // accepted one. That gate is shared by all these listeners, so a quick second tap on any row
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_gps_info, "field 'lrtGpsInfo' and method 'onViewClicked'");
    target.lrtGpsInfo = Utils.castView(view, R.id.lrt_gps_info, "field 'lrtGpsInfo'", LRTextView.class);
    viewLrtGpsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_order_input, "field 'lrtOrderInput' and method 'onViewClicked'");
    target.lrtOrderInput = Utils.castView(view, R.id.lrt_order_input, "field 'lrtOrderInput'", LRTextView.class);
    viewLrtOrderInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_apply_progress, "field 'lrtApplyProgress' and method 'onViewClicked'");
    target.lrtApplyProgress = Utils.castView(view, R.id.lrt_apply_progress, "field 'lrtApplyProgress'", LRTextView.class);
    viewLrtApplyProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_financing_plan, "field 'lrtFinancingPlan' and method 'onViewClicked'");
    target.lrtFinancingPlan = Utils.castView(view, R.id.lrt_financing_plan, "field 'lrtFinancingPlan'", LRTextView.class);
    viewLrtFinancingPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // View-only fields are found and cast in one step. No extra reference is kept because they
    // carry no listener.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvStateContent = Utils.findRequiredViewAsType(source, R.id.tv_state_content, "field 'tvStateContent'", TextView.class);
    target.tvApprovalType = Utils.findRequiredViewAsType(source, R.id.tv_approval_type, "field 'tvApprovalType'", TextView.class);
    target.tvApprovalContent = Utils.findRequiredViewAsType(source, R.id.tv_approval_content, "field 'tvApprovalContent'", TextView.class);
    target.llApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'llApproval'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lrt_contract_info, "field 'lrtContractInfo' and method 'onViewClicked'");
    target.lrtContractInfo = Utils.castView(view, R.id.lrt_contract_info, "field 'lrtContractInfo'", LRTextView.class);
    viewLrtContractInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_loan_info, "field 'lrtLoanInfo' and method 'onViewClicked'");
    target.lrtLoanInfo = Utils.castView(view, R.id.lrt_loan_info, "field 'lrtLoanInfo'", LRTextView.class);
    viewLrtLoanInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field filled by the constructor is nulled, so the activity stops pointing into
    // the hierarchy. Reading these fields after unbind yields null.
    target.tvStateTitle = null;
    target.viewLine = null;
    target.tvApplyTitle = null;
    target.tvApplyNum = null;
    target.lrtPrecheck = null;
    target.lrtGpsInfo = null;
    target.lrtOrderInput = null;
    target.lrtApplyProgress = null;
    target.lrtFinancingPlan = null;
    target.stateLayout = null;
    target.tvOrderName = null;
    target.tvOrderPhone = null;
    target.tvStateContent = null;
    target.tvApprovalType = null;
    target.tvApprovalContent = null;
    target.llApproval = null;
    target.lrtContractInfo = null;
    target.lrtLoanInfo = null;

    // Clearing each listener drops the view's link to the anonymous listener, which captures the
    // activity. All seven clickable rows are handled.
    viewLrtPrecheck.setOnClickListener(null);
    viewLrtPrecheck = null;
    viewLrtGpsInfo.setOnClickListener(null);
    viewLrtGpsInfo = null;
    viewLrtOrderInput.setOnClickListener(null);
    viewLrtOrderInput = null;
    viewLrtApplyProgress.setOnClickListener(null);
    viewLrtApplyProgress = null;
    viewLrtFinancingPlan.setOnClickListener(null);
    viewLrtFinancingPlan = null;
    viewLrtContractInfo.setOnClickListener(null);
    viewLrtContractInfo = null;
    viewLrtLoanInfo.setOnClickListener(null);
    viewLrtLoanInfo = null;

    // The base binding is released last, after all of this class's references are cleared.
    super.unbind();
  }
}
