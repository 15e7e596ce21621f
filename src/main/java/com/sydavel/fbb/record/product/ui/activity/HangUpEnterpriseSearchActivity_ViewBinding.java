/*
 * Connects HangUpEnterpriseSearchActivity's search field, search button and result list to its
 * fields, and sends clicks from the search button and the header extend view to onViewClicked.
 * Required views are looked up once in the constructor. unbind clears them and detaches both
 * listeners, and it fails if the bindings were already cleared.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class HangUpEnterpriseSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HangUpEnterpriseSearchActivity target;

  private View tvSearchView;

  private View tvHeadExtendView;

  @UiThread
  public HangUpEnterpriseSearchActivity_ViewBinding(final HangUpEnterpriseSearchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search button is both a bound field and a click target, so tvSearchView keeps the raw
    // view for unbind to detach.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The header extend view is bound only for clicks and gets no field. Its reference exists only
    // for cleanup.
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    tvHeadExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HangUpEnterpriseSearchActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.rvList = null;

    // The click listeners are detached before the references are dropped, so no later click
    // reaches the released activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvHeadExtendView.setOnClickListener(null);
    tvHeadExtendView = null;

    super.unbind();
  }
}
