/*
 * ButterKnife binding for QRCodeActivity: the constructor finds the required ImageView in the
 * source view and stores it in ivQrCode, and unbind nulls that field and then calls the base
 * unbind.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class QRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second unbind fails at once, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;

    super.unbind();
  }
}
