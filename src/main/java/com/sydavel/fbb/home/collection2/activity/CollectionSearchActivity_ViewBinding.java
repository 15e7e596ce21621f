/*
 * Connects CollectionSearchActivity to its layout. The constructor stores the et_search view in
 * the activity's field and wires tv_action clicks to onViewClicked through a debouncing listener.
 * unbind reverses both before clearing the base bindings, and calling it a second time throws.
 */
package com.sydavel.fbb.home.collection2.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

public class CollectionSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CollectionSearchActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View clickView;

  @UiThread
  public CollectionSearchActivity_ViewBinding(final CollectionSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail at once if the id is missing or of another type, and the message names
    // the field or method.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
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
    CollectionSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    clickView.setOnClickListener(null);
    clickView = null;

    // This class's bindings are cleared first, then the base class clears its own.
    super.unbind();
  }
}
