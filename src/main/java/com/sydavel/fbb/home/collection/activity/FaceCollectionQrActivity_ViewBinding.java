/*
 * Binds FaceCollectionQrActivity's ten views to its fields after the base class binds its own.
 * unbind nulls them again and then calls the base unbind. The screen has no click bindings, so no
 * listener views are kept or removed. Each lookup fails if activity_face_collection_qr lacks the
 * id or the view has another type.
 */
package com.sydavel.fbb.home.collection.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class FaceCollectionQrActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FaceCollectionQrActivity target;

  @UiThread
  public FaceCollectionQrActivity_ViewBinding(FaceCollectionQrActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvCapital = Utils.findRequiredViewAsType(source, R.id.tv_capital, "field 'tvCapital'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceCollectionQrActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdNo = null;
    target.tvApplyNum = null;
    target.tvCapital = null;
    target.tvCarNum = null;
    target.tvCarType = null;
    target.ivQr = null;
    target.tvMoney = null;
    target.tvOrderNum = null;
    target.tvTime = null;

    // The base bindings are released only after this class's ten fields are nulled.
    super.unbind();
  }
}
