/*
 * Binds RecordActivity's view fields to views found by id in the source view, and each lookup
 * requires the view to exist and have the declared type. Clicks on the order input row, the
 * financing plan row and the submit button all go to onViewClicked through debouncing listeners.
 * Those three views are kept so unbind can remove their listeners. unbind nulls every field and
 * may run only once.
 */
package com.sydavel.fbb.record2.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class RecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private RecordActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View lrtOrderInputView;

  private View lrtFinancingPlanView;

  private View btnSubmitView;

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    // The superclass constructor binds the base activity's views before this class fills its own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // Looked up as a plain View first so the same reference can both be cast into the field and
    // receive the click listener. A missing id fails with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.lrt_order_input, "field 'lrtOrderInput' and method 'onViewClicked'");
    target.lrtOrderInput = Utils.castView(view, R.id.lrt_order_input, "field 'lrtOrderInput'", LRTextView.class);
    lrtOrderInputView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which stops one tap
    // from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lrtApplyProgress = Utils.findRequiredViewAsType(source, R.id.lrt_apply_progress, "field 'lrtApplyProgress'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.lrt_financing_plan, "field 'lrtFinancingPlan' and method 'onViewClicked'");
    target.lrtFinancingPlan = Utils.castView(view, R.id.lrt_financing_plan, "field 'lrtFinancingPlan'", LRTextView.class);
    lrtFinancingPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The submit button has debouncing here on top of the submitting flag that RecordActivity
    // checks itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rlSubmit'", RelativeLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.tvApprovalType = Utils.findRequiredViewAsType(source, R.id.tv_approval_type, "field 'tvApprovalType'", TextView.class);
    target.tvApprovalContent = Utils.findRequiredViewAsType(source, R.id.tv_approval_content, "field 'tvApprovalContent'", TextView.class);
    target.llApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'llApproval'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind throws instead of clearing fields on an activity it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvOrderPhone = null;
    target.tvApplyTitle = null;
    target.tvApplyNum = null;
    target.tvOrderStatus = null;
    target.lrtOrderInput = null;
    target.lrtApplyProgress = null;
    target.lrtFinancingPlan = null;
    target.btnSubmit = null;
    target.rlSubmit = null;
    target.stateLayout = null;
    target.tvApprovalType = null;
    target.tvApprovalContent = null;
    target.llApproval = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // target.
    lrtOrderInputView.setOnClickListener(null);
    lrtOrderInputView = null;
    lrtFinancingPlanView.setOnClickListener(null);
    lrtFinancingPlanView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The superclass unbind runs last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
