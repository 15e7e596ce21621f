/*
 * Wires PicUploadActivity2's views through ButterKnife. The constructor looks up the required grid
 * and attaches a debounced click listener to the header extension view that calls onViewClicked.
 * unbind releases both and then calls into the base binding, and a second unbind throws
 * IllegalStateException.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class PicUploadActivity2_ViewBinding extends BaseActivity_ViewBinding {
  private PicUploadActivity2 target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view2131297247;

  @UiThread
  public PicUploadActivity2_ViewBinding(final PicUploadActivity2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvPicUpload = Utils.findRequiredViewAsType(source, R.id.rvPicUpload, "field 'mRvPicUpload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicUploadActivity2 target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPicUpload = null;

    view2131297247.setOnClickListener(null);
    view2131297247 = null;

    super.unbind();
  }
}
