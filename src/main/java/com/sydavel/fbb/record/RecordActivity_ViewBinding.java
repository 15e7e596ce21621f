/*
 * Binds RecordActivity's view fields to views found by id in source, and sends clicks on seven
 * views to onViewClicked. Views that take clicks are kept in this object so unbind can later
 * remove their listeners. The constructor runs once per binding, and unbind clears every field and
 * listener. A second unbind throws IllegalStateException.
 */
package com.sydavel.fbb.record;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class RecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and used there to detect an already-cleared binding.
   */
  private RecordActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener.
   */
  private View viewBtnSubmit;

  private View viewOrderInput;

  private View viewAttachmentUpload;

  private View viewRemark;

  private View viewApproval;

  private View viewApprovalRemark;

  private View viewFinancingPreview;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
    // castView checks that the found view is a Button and throws otherwise.
    target.mBtnSubmit = Utils.castView(view, R.id.mBtnSubmit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    // DebouncingOnClickListener drops a rapid second click. Submit also has its own mSubmitting
    // guard in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_order_input, "field 'lrtOrderInput' and method 'onViewClicked'");
    target.lrtOrderInput = Utils.castView(view, R.id.lrt_order_input, "field 'lrtOrderInput'", LRTextView.class);
    viewOrderInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_attachment_upload, "field 'lrtAttachmentUpload' and method 'onViewClicked'");
    target.lrtAttachmentUpload = Utils.castView(view, R.id.lrt_attachment_upload, "field 'lrtAttachmentUpload'", LRTextView.class);
    viewAttachmentUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_remark, "field 'lrtRemark' and method 'onViewClicked'");
    target.lrtRemark = Utils.castView(view, R.id.lrt_remark, "field 'lrtRemark'", LRTextView.class);
    viewRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only display data use findRequiredViewAsType, which combines the lookup and type
    // check with no listener attached.
    target.lrtCustomerName = Utils.findRequiredViewAsType(source, R.id.lrt_customer_name, "field 'lrtCustomerName'", LRTextView.class);
    target.lrtReservedMobile = Utils.findRequiredViewAsType(source, R.id.lrt_reserved_mobile, "field 'lrtReservedMobile'", LRTextView.class);
    target.lrtOperatorName = Utils.findRequiredViewAsType(source, R.id.lrt_operator_name, "field 'lrtOperatorName'", LRTextView.class);
    target.lrtOperatorMobile = Utils.findRequiredViewAsType(source, R.id.lrt_operator_mobile, "field 'lrtOperatorMobile'", LRTextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.lrt_approval, "field 'lrtApproval' and method 'onViewClicked'");
    target.lrtApproval = Utils.castView(view, R.id.lrt_approval, "field 'lrtApproval'", LRTextView.class);
    viewApproval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_approval_remark, "field 'lrtApprovalRemark' and method 'onViewClicked'");
    target.lrtApprovalRemark = Utils.castView(view, R.id.lrt_approval_remark, "field 'lrtApprovalRemark'", LRTextView.class);
    viewApprovalRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPartnerCheck = Utils.findRequiredViewAsType(source, R.id.ll_partner_check, "field 'llPartnerCheck'", LinearLayout.class);
    target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rlSubmit'", RelativeLayout.class);
    target.lrtApprovalContent = Utils.findRequiredViewAsType(source, R.id.lrt_approval_content, "field 'lrtApprovalContent'", LRTextView.class);
    target.lrtNodeStatus = Utils.findRequiredViewAsType(source, R.id.lrt_node_status, "field 'lrtNodeStatus'", LRTextView.class);
    target.lrtApprovalClass = Utils.findRequiredViewAsType(source, R.id.lrt_approval_class, "field 'lrtApprovalClass'", LRTextView.class);
    target.lrtSubmitOperator = Utils.findRequiredViewAsType(source, R.id.lrt_submit_operator, "field 'lrtSubmitOperator'", LRTextView.class);
    target.lrtOperatorDate = Utils.findRequiredViewAsType(source, R.id.lrt_operator_date, "field 'lrtOperatorDate'", LRTextView.class);
    target.llApprovalRemark = Utils.findRequiredViewAsType(source, R.id.ll_approval_remark, "field 'llApprovalRemark'", LinearLayout.class);
    // The financing preview row is clickable only and has no field in the activity, so only its
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.lrt_financing_preview, "method 'onViewClicked'");
    viewFinancingPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding.
    target.mBtnSubmit = null;
    target.lrtOrderInput = null;
    target.lrtAttachmentUpload = null;
    target.lrtRemark = null;
    target.lrtCustomerName = null;
    target.lrtReservedMobile = null;
    target.lrtOperatorName = null;
    target.lrtOperatorMobile = null;
    target.stateLayout = null;
    target.lrtApproval = null;
    target.lrtApprovalRemark = null;
    target.llPartnerCheck = null;
    target.rlSubmit = null;
    target.lrtApprovalContent = null;
    target.lrtNodeStatus = null;
    target.lrtApprovalClass = null;
    target.lrtSubmitOperator = null;
    target.lrtOperatorDate = null;
    target.llApprovalRemark = null;

    // Detaches the click listeners so these views no longer call into the released activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewOrderInput.setOnClickListener(null);
    viewOrderInput = null;
    viewAttachmentUpload.setOnClickListener(null);
    viewAttachmentUpload = null;
    viewRemark.setOnClickListener(null);
    viewRemark = null;
    viewApproval.setOnClickListener(null);
    viewApproval = null;
    viewApprovalRemark.setOnClickListener(null);
    viewApprovalRemark = null;
    viewFinancingPreview.setOnClickListener(null);
    viewFinancingPreview = null;

    // The base class unbinds its own fields after this class's fields are cleared.
    super.unbind();
  }
}
