/*
 * Binds PartnerAuthSettingActivity's four check boxes from the layout and forwards clicks on the
 * header extend view to the activity's onViewClicked through a debouncing listener. The check
 * boxes get fields only; the activity attaches its own click listeners to them in initView. unbind
 * clears the fields, detaches the one listener and then calls the parent.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class PartnerAuthSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PartnerAuthSettingActivity activityTarget;

  /**
   * Holds tv_head_extend, which acts as the confirm button in this activity, so unbind can detach
   * its listener.
   */
  private View submitView;

  @UiThread
  public PartnerAuthSettingActivity_ViewBinding(PartnerAuthSettingActivity target, View source) {
    super(target, source);

    activityTarget = target;

    View view;
    target.cbAuthManual = Utils.findRequiredViewAsType(source, R.id.cb_auth_manual, "field 'cbAuthManual'", AppCompatCheckBox.class);
    target.cbAuthAutomatic = Utils.findRequiredViewAsType(source, R.id.cb_auth_automatic, "field 'cbAuthAutomatic'", AppCompatCheckBox.class);
    target.cbAuthRecord = Utils.findRequiredViewAsType(source, R.id.cb_auth_record, "field 'cbAuthRecord'", AppCompatCheckBox.class);
    target.cbAuthPreaudit = Utils.findRequiredViewAsType(source, R.id.cb_auth_preaudit, "field 'cbAuthPreaudit'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerAuthSettingActivity target = activityTarget;
    // Throws when unbind is called again, after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activityTarget = null;

    target.cbAuthManual = null;
    target.cbAuthAutomatic = null;
    target.cbAuthRecord = null;
    target.cbAuthPreaudit = null;

    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
