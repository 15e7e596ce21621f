/*
 * Binds PicUploadActivity: it finds the required grid and sends clicks on both the back icon and
 * the header extension view to the same no-argument onViewClicked, each through a debounced
 * listener. unbind clears the grid field, detaches both listeners and then the base bindings, and
 * throws if already unbound.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class PicUploadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PicUploadActivity target;

  private View view2131296558;

  private View view2131297247;

  @UiThread
  public PicUploadActivity_ViewBinding(final PicUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The grid is looked up by R.id.mRvPicUpload, unlike the rvPicUpload id used by the other
    // picture screen's binding.
    target.mRvPicUpload = Utils.findRequiredViewAsType(source, R.id.mRvPicUpload, "field 'mRvPicUpload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same method with no arguments, so onViewClicked cannot tell which
        // one was tapped.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PicUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPicUpload = null;

    // Both stored views must be released here, or their listeners would keep the activity
    // reachable.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;

    super.unbind();
  }
}
