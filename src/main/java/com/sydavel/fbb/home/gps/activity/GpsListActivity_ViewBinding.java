/*
 * Finds the GpsListActivity's tab strip and view pager in the source layout and routes search-icon
 * clicks to onViewClicked through a debouncing click listener. The constructor must run before
 * unbind. unbind clears the fields, detaches the listener and then lets the parent binding finish.
 */
package com.sydavel.fbb.home.gps.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class GpsListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GpsListActivity target;

  private View clickView;

  @UiThread
  public GpsListActivity_ViewBinding(final GpsListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GpsListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;

    // The click view is kept only so its listener can be removed here. This stops the listener,
    // which holds the activity, from outliving the binding.
    clickView.setOnClickListener(null);
    clickView = null;

    super.unbind();
  }
}
