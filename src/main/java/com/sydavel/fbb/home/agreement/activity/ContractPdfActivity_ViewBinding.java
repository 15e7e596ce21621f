/*
 * Wires ContractPdfActivity's llRoot and pdfView fields to ll_root and pdf_view and sends
 * debounced tv_head_extend taps to onViewClicked. unbind clears these fields and the listener,
 * then lets the base binding release its own views.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.github.barteksc.pdfviewer.PDFView;

public class ContractPdfActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContractPdfActivity target;

  private View headExtendView;

  @UiThread
  public ContractPdfActivity_ViewBinding(final ContractPdfActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    headExtendView = view;
    // The debouncing listener folds rapid repeated taps into one call, so a double tap does not
    // open two share choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContractPdfActivity target = this.target;
    // Unbinding twice throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.pdfView = null;

    headExtendView.setOnClickListener(null);
    headExtendView = null;

    // The base binding is released only after this class has cleared its own fields and listener.
    super.unbind();
  }
}
