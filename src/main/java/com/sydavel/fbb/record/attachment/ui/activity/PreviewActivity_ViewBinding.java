/*
 * Connects PreviewActivity's view field and click handler to the inflated layout and disconnects
 * them again. The constructor looks up the PhotoView and the back button, both of which are
 * required, and routes back-button clicks to the activity. unbind undoes each step and may run
 * only once.
 */
package com.sydavel.fbb.record.attachment.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.github.chrisbanes.photoview.PhotoView;

public class PreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PreviewActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View backView;

  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mPhotoPreview = Utils.findRequiredViewAsType(source, R.id.photo_preview, "field 'mPhotoPreview'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked, so a
    // double tap does not trigger two back presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // fields that were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoPreview = null;

    backView.setOnClickListener(null);
    backView = null;

    // The base binding is released only after this subclass has cleared its own references.
    super.unbind();
  }
}
