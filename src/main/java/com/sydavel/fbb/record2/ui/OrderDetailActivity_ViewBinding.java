package com.sydavel.fbb.record2.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailActivity target;

  /**
   * Clickable views are held here as well as on the target, so unbind can remove their listeners
   * after the target fields are cleared.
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
    super(target, source);

    this.target = target;

    View view;
    target.tvStateTitle = Utils.findRequiredViewAsType(source, 2131297372, "field 'tvStateTitle'", TextView.class);
    // Bound as a plain View, so no type cast is checked.
    target.viewLine = Utils.findRequiredView(source, 2131297438, "field 'viewLine'");
    target.tvApplyTitle = Utils.findRequiredViewAsType(source, 2131297152, "field 'tvApplyTitle'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, 2131297151, "field 'tvApplyNum'", TextView.class);
    // findRequiredView throws if source lacks this id; the string names the field and method in
    // that exception message.
    view = Utils.findRequiredView(source, 2131296776, "field 'lrtPrecheck' and method 'onViewClicked'");
    target.lrtPrecheck = Utils.castView(view, 2131296776, "field 'lrtPrecheck'", LRTextView.class);
    viewLrtPrecheck = view;
    // The debouncing listener ignores another click until the main thread has handled the first,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296716, "field 'lrtGpsInfo' and method 'onViewClicked'");
    target.lrtGpsInfo = Utils.castView(view, 2131296716, "field 'lrtGpsInfo'", LRTextView.class);
    viewLrtGpsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296765, "field 'lrtOrderInput' and method 'onViewClicked'");
    target.lrtOrderInput = Utils.castView(view, 2131296765, "field 'lrtOrderInput'", LRTextView.class);
    viewLrtOrderInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296656, "field 'lrtApplyProgress' and method 'onViewClicked'");
    target.lrtApplyProgress = Utils.castView(view, 2131296656, "field 'lrtApplyProgress'", LRTextView.class);
    viewLrtApplyProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296709, "field 'lrtFinancingPlan' and method 'onViewClicked'");
    target.lrtFinancingPlan = Utils.castView(view, 2131296709, "field 'lrtFinancingPlan'", LRTextView.class);
    viewLrtFinancingPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stateLayout = Utils.findRequiredViewAsType(source, 2131297092, "field 'stateLayout'", StateLayout.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, 2131297302, "field 'tvOrderName'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, 2131297306, "field 'tvOrderPhone'", TextView.class);
    target.tvStateContent = Utils.findRequiredViewAsType(source, 2131297371, "field 'tvStateContent'", TextView.class);
    target.tvApprovalType = Utils.findRequiredViewAsType(source, 2131297154, "field 'tvApprovalType'", TextView.class);
    target.tvApprovalContent = Utils.findRequiredViewAsType(source, 2131297153, "field 'tvApprovalContent'", TextView.class);
    target.llApproval = Utils.findRequiredViewAsType(source, 2131296611, "field 'llApproval'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296689, "field 'lrtContractInfo' and method 'onViewClicked'");
    target.lrtContractInfo = Utils.castView(view, 2131296689, "field 'lrtContractInfo'", LRTextView.class);
    viewLrtContractInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296743, "field 'lrtLoanInfo' and method 'onViewClicked'");
    target.lrtLoanInfo = Utils.castView(view, 2131296743, "field 'lrtLoanInfo'", LRTextView.class);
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
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The constructor always sets these fields, so no null checks are needed; removing the
    // listeners drops their captured reference to the activity.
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

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
