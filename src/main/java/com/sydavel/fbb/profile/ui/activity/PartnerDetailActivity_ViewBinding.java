/*
 * Binds PartnerDetailActivity's detail rows, two check boxes, two buttons and the operation
 * container from the layout. Clicks on the auth and unbind buttons go to the activity's
 * onViewClicked through debouncing listeners. Each button is looked up once and cast, so its field
 * and its click target are the same view. unbind nulls all ten fields, detaches both listeners and
 * then calls the parent.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;

public class PartnerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private PartnerDetailActivity activityTarget;

  /**
   * Kept apart from target.btnAuth because unbind nulls the activity's field before it detaches
   * this listener.
   */
  private View btnAuthView;

  private View btnUnbindView;

  @UiThread
  public PartnerDetailActivity_ViewBinding(PartnerDetailActivity target, View source) {
    super(target, source);

    activityTarget = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", LRTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", LRTextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", LRTextView.class);
    target.cbAuthRecord = Utils.findRequiredViewAsType(source, R.id.cb_auth_record, "field 'cbAuthRecord'", AppCompatCheckBox.class);
    target.cbAuthPreaudit = Utils.findRequiredViewAsType(source, R.id.cb_auth_preaudit, "field 'cbAuthPreaudit'", AppCompatCheckBox.class);
    target.tvBindTime = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'tvBindTime'", LRTextView.class);
    // The description string names both the field and the method, which helps identify the view if
    // it is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btnAuth' and method 'onViewClicked'");
    target.btnAuth = Utils.castView(view, R.id.btn_auth, "field 'btnAuth'", Button.class);
    btnAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unbind, "field 'btnUnbind' and method 'onViewClicked'");
    target.btnUnbind = Utils.castView(view, R.id.btn_unbind, "field 'btnUnbind'", Button.class);
    btnUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_operation gets a field but no listener; the activity only toggles its visibility.
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.tvActualSell = Utils.findRequiredViewAsType(source, R.id.tv_actual_sell, "field 'tvActualSell'", LRTextView.class);
  }

  @Override
  public void unbind() {
    PartnerDetailActivity target = activityTarget;
    // Rejects a repeated unbind, because the listener views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activityTarget = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvIdNo = null;
    target.cbAuthRecord = null;
    target.cbAuthPreaudit = null;
    target.tvBindTime = null;
    target.btnAuth = null;
    target.btnUnbind = null;
    target.llOperation = null;
    target.tvActualSell = null;

    // Detaching the listeners drops the views' references to the activity that the anonymous
    // listeners captured.
    btnAuthView.setOnClickListener(null);
    btnAuthView = null;
    btnUnbindView.setOnClickListener(null);
    btnUnbindView = null;

    super.unbind();
  }
}
