/*
 * Connects ProfileFragment to its layout. It fills the avatar, name, phone and list fields, and
 * sends clicks on the avatar, name and settings icon to onViewClicked. The constructor looks up
 * and casts each view and keeps the clickable ones. unbind clears the fragment's fields and those
 * listeners, and can run only once.
 */
package com.sydavel.fbb.profile.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View viewCivProfileHead;

  private View viewTvProfileName;

  private View viewIvProfileSetting;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // and castView fails when the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.civ_profile_head, "field 'civProfileHead' and method 'onViewClicked'");
    target.civProfileHead = Utils.castView(view, R.id.civ_profile_head, "field 'civProfileHead'", CircleImageView.class);
    viewCivProfileHead = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profile_name, "field 'tvProfileName' and method 'onViewClicked'");
    target.tvProfileName = Utils.castView(view, R.id.tv_profile_name, "field 'tvProfileName'", TextView.class);
    viewTvProfileName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProfilePhone = Utils.findRequiredViewAsType(source, R.id.tv_profile_phone, "field 'tvProfilePhone'", TextView.class);
    target.rvProfile = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'rvProfile'", RecyclerView.class);
    // The settings icon gets a click handler but no field, since the fragment only needs its
    // clicks.
    view = Utils.findRequiredView(source, R.id.iv_profile_setting, "method 'onViewClicked'");
    viewIvProfileSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Clearing target first makes a second call throw instead of touching fields that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civProfileHead = null;
    target.tvProfileName = null;
    target.tvProfilePhone = null;
    target.rvProfile = null;

    // Listeners are removed from the kept views so they stop referring to the released fragment.
    viewCivProfileHead.setOnClickListener(null);
    viewCivProfileHead = null;
    viewTvProfileName.setOnClickListener(null);
    viewTvProfileName = null;
    viewIvProfileSetting.setOnClickListener(null);
    viewIvProfileSetting = null;
  }
}
