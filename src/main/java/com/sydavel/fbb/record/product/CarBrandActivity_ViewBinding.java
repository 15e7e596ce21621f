/*
 * Connects a CarBrandActivity to its layout by finding the indexed list and the state layout by
 * id, assigning them to the activity's fields, and clearing them again in unbind.
 */
package com.sydavel.fbb.record.product;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.StateLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public class CarBrandActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarBrandActivity target;

  @UiThread
  public CarBrandActivity_ViewBinding(CarBrandActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required: a layout lacking either id, or holding a view of another type,
    // makes binding fail instead of leaving the field null.
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexable_layout, "field 'indexableLayout'", IndexableLayout.class);
    target.slCity = Utils.findRequiredViewAsType(source, R.id.sl_city, "field 'slCity'", StateLayout.class);
  }

  @Override
  public void unbind() {
    CarBrandActivity target = this.target;
    // Clearing target makes a second unbind throw; the local copy still lets the fields below be
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableLayout = null;
    target.slCity = null;

    // This class's fields are cleared before the parent clears the base header views.
    super.unbind();
  }
}
