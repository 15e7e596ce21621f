/*
 * Binds PreCheckListActivity: it looks up the required search field and routes debounced clicks on
 * the search label to onViewClicked. unbind clears the field and listener before the list base
 * class unbinds its own views, and calling unbind twice throws IllegalStateException.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

public class PreCheckListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PreCheckListActivity target;

  private View view2131297350;

  @UiThread
  public PreCheckListActivity_ViewBinding(final PreCheckListActivity target, View source) {
    // The superclass binds the base list views first.
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PreCheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    // Detaches the search label listener so it no longer references the activity.
    view2131297350.setOnClickListener(null);
    view2131297350 = null;

    super.unbind();
  }
}
