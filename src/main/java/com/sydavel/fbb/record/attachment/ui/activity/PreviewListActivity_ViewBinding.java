/*
 * Connects the preview pager, the indicator row and the PhotoView to the activity's fields, after
 * the base binding's setup, and clears all three on unbind. findRequiredViewAsType fails with the
 * quoted field name when the layout lacks a view or its type differs. Unbind works once; a second
 * call throws IllegalStateException, because the target has already been dropped.
 */
package com.sydavel.fbb.record.attachment.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.github.chrisbanes.photoview.PhotoView;

public class PreviewListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PreviewListActivity target;

  @UiThread
  public PreviewListActivity_ViewBinding(PreviewListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_attachment_preview, "field 'mViewPager'", ViewPager.class);
    target.mIndicators = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'mIndicators'", LinearLayout.class);
    target.mIvAttachment = Utils.findRequiredViewAsType(source, R.id.iv_attachment, "field 'mIvAttachment'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PreviewListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind hits the guard
    // above.
    this.target = null;

    target.mViewPager = null;
    target.mIndicators = null;
    target.mIvAttachment = null;

    super.unbind();
  }
}
