/*
 * Assigns FaceSignDetailActivity's player and its three text views from the source view, looking
 * each one up as required and casting it to the field's type. No click listeners are set, so
 * unbind only nulls the fields and then defers to the base binding; a second unbind call throws
 * IllegalStateException.
 */
package com.sydavel.fbb.facesign;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;

/**
 * @Desc 面签详情
 */

public class FaceSignDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FaceSignDetailActivity target;

  @UiThread
  public FaceSignDetailActivity_ViewBinding(FaceSignDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    target.lrtName = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrtName'", LRTextView.class);
    target.lrtIdNum = Utils.findRequiredViewAsType(source, R.id.lrt_id_num, "field 'lrtIdNum'", LRTextView.class);
    target.lrtApplyNum = Utils.findRequiredViewAsType(source, R.id.lrt_apply_num, "field 'lrtApplyNum'", LRTextView.class);
  }

  @Override
  public void unbind() {
    FaceSignDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind fails at the check above instead of
    // running twice.
    this.target = null;

    target.videoplayer = null;
    target.lrtName = null;
    target.lrtIdNum = null;
    target.lrtApplyNum = null;

    super.unbind();
  }
}
