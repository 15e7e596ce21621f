/*
 * Connects SaleAdviserSearchActivity's search field, search button, list and state layout to views
 * found in source. The button's clicks are routed to onViewClicked. unbind nulls those fields,
 * detaches the listener and then releases the base bindings. A second call throws.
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
import com.sydavel.fbb.view.StateLayout;

public class SaleAdviserSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SaleAdviserSearchActivity target;

  /**
   * This is kept only so that unbind can remove the search button's listener.
   */
  private View viewTvSearch;

  @UiThread
  public SaleAdviserSearchActivity_ViewBinding(SaleAdviserSearchActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // If et_search is missing or is not an EditText, findRequiredViewAsType throws, and the
    // description appears in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    SaleAdviserSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.rvList = null;
    target.stateLayout = null;

    // The listener captured the activity, so it is cleared before the view reference is dropped.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    super.unbind();
  }
}
