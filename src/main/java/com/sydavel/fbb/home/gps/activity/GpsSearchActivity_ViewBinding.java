/*
 * Finds the search box of a GpsSearchActivity in the source layout and sends debounced clicks on
 * the search icon to onViewClicked, on top of the list bindings in the parent. unbind may run only
 * once. It clears the field, removes the click listener and then calls the parent's unbind.
 */
package com.sydavel.fbb.home.gps.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

public class GpsSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private GpsSearchActivity target;

  private View clickView;

  @UiThread
  public GpsSearchActivity_ViewBinding(final GpsSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GpsSearchActivity target = this.target;
    // A second unbind finds a null target and throws rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    clickView.setOnClickListener(null);
    clickView = null;

    super.unbind();
  }
}
