package com.sydavel.fbb.record.product;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

/**
 * Connects a VehicleSearchActivity to its layout on top of the list-screen binding. It binds the
 * search field and routes clicks on the search button to onViewClicked. unbind clears the field,
 * detaches the listener, then lets the parent clear its views.
 */
public class VehicleSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private VehicleSearchActivity target;

  private View viewSearch;

  @UiThread
  public VehicleSearchActivity_ViewBinding(final VehicleSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookup: a layout without this id, or with a view of another type, makes binding
    // fail instead of leaving the field null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap starts one search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity field be nulled after this.target is cleared; a second
    // unbind throws.
    VehicleSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;

    super.unbind();
  }
}
