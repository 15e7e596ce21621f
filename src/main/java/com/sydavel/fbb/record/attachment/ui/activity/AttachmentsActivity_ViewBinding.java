/*
 * Connects the rv_attachments view to the activity's mRvAttachments field, after the base
 * binding's own setup, and clears that field again on unbind. A second unbind throws
 * IllegalStateException, because the target reference is dropped on the first call.
 */
package com.sydavel.fbb.record.attachment.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class AttachmentsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttachmentsActivity target;

  @UiThread
  public AttachmentsActivity_ViewBinding(AttachmentsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'mRvAttachments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttachmentsActivity target = this.target;
    // This guard makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAttachments = null;

    super.unbind();
  }
}
