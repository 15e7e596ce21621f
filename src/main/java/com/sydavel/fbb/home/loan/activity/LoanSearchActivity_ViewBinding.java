/*
 * Wires the search screen's views. It finds the edit field and the search text in the source view
 * and assigns them to the activity. It routes clicks on the search text through a debouncing
 * listener to onViewClicked. unbind reverses this and then hands off to the parent binding.
 */
package com.sydavel.fbb.home.loan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

public class LoanSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private LoanSearchActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View searchView;

  @UiThread
  public LoanSearchActivity_ViewBinding(final LoanSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Both lookups are required, so a layout lacking either id fails here.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoanSearchActivity target = this.target;
    // The target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;

    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
