/*
 * Binds PhotoDetailActivity's vp and tvPosition fields to views in the given layout and releases
 * them again in unbind. unbind clears target on its first call, so a second call throws
 * IllegalStateException.
 */
package com.sydavel.fbb.home.collection.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.MTouchViewPager;

public class PhotoDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoDetailActivity target;

  @UiThread
  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", MTouchViewPager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tvPosition = null;

    // This class's own fields are cleared before the base class releases its bindings.
    super.unbind();
  }
}
