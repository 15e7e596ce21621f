package com.sydavel.fbb.record.product;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

/**
 * Connects a CheckRemarkActivity to its layout. It binds the remark edit text to its field and
 * routes clicks on the header's extend text to onClickView. unbind clears the field, detaches the
 * listener, then lets the base binding clear the shared header views.
 */
public class CheckRemarkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckRemarkActivity target;

  private View viewHeadExtend;

  @UiThread
  public CheckRemarkActivity_ViewBinding(final CheckRemarkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookup: a layout without this id, or with a view of another type, makes binding
    // fail instead of leaving the field null.
    target.mEtApprovalRemark = Utils.findRequiredViewAsType(source, R.id.et_approval_remark, "field 'mEtApprovalRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onClickView'");
    viewHeadExtend = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap saves the remark once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onClickView takes a View parameter.
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity field be nulled after this.target is cleared; a second
    // unbind throws.
    CheckRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtApprovalRemark = null;

    viewHeadExtend.setOnClickListener(null);
    viewHeadExtend = null;

    super.unbind();
  }
}
