/*
 * Binds FaceCollectionActivity's eleven views to its fields after the base class binds its own. It
 * wires the header extension view to onViewClicked and both pay buttons to viewClick, each through
 * a DebouncingOnClickListener, which ignores further clicks briefly after one is handled. The
 * three clickable views are kept so unbind can detach their listeners.
 */
package com.sydavel.fbb.home.collection.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaceCollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FaceCollectionActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View headExtendView;

  private View alipayView;

  private View wechatView;

  @UiThread
  public FaceCollectionActivity_ViewBinding(final FaceCollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // these ids must stay in step with activity_face_collection.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvCapital = Utils.findRequiredViewAsType(source, R.id.tv_capital, "field 'tvCapital'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    headExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler also receives a View argument, and its switch statement tells the clicked
        // views apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alipay, "method 'viewClick'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat, "method 'viewClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaceCollectionActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any repeat call fails at the check above.
    this.target = null;

    target.etMoney = null;
    target.tvName = null;
    target.tvIdNo = null;
    target.tvApplyNum = null;
    target.tvCapital = null;
    target.tvCarNum = null;
    target.tvCarType = null;
    target.tvAmount = null;
    target.rv = null;
    target.srl = null;
    target.stateLayout = null;

    // Removing the listeners drops the anonymous listener objects, which each hold a reference to
    // the activity.
    headExtendView.setOnClickListener(null);
    headExtendView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
