/*
 * Looks up EnterpriseCertiActivity's search box, search button, tab layout and view pager in the
 * inflated layout and stores them on the activity. Clicks on the search button and on the header
 * extend view go through debouncing listeners to the activity's onViewClicked. The parent binding
 * runs first, so the base header views are bound before these. unbind undoes the work in reverse:
 * it clears the injected fields, detaches both listeners and then lets the parent clean up.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.ClearableEditText;

public class EnterpriseCertiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind, and doubles as the guard against unbinding twice.
   */
  private EnterpriseCertiActivity activityTarget;

  private View tvSearchView;

  /**
   * Holds the tv_head_extend view, which has a click listener but no field on the activity, so
   * unbind can still reach it.
   */
  private View clickView;

  @UiThread
  public EnterpriseCertiActivity_ViewBinding(EnterpriseCertiActivity target, View source) {
    super(target, source);

    activityTarget = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
    // tv_search is both a field and a click target, so it is looked up once as a plain View and
    // then cast, which keeps the field and the listener on the same instance.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseCertiActivity target = activityTarget;
    // A second unbind finds the target already null and throws instead of dereferencing cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activityTarget = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.mTabLayout = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // keeps a reference to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    clickView.setOnClickListener(null);
    clickView = null;

    super.unbind();
  }
}
