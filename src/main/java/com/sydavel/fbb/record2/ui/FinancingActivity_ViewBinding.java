package com.sydavel.fbb.record2.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;
import com.sydavel.fbb.view.StateLayout;
import com.sydavel.fbb.R;

/**
 * Binds FinancingActivity's views from source and routes every click on the seven clickable views
 * to target.onViewClicked, which must tell them apart by v.getId().
 */
public class FinancingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FinancingActivity target;

  /**
   * Each clickable view is kept here as well as on the target, so unbind can still remove its
   * listener after the target fields are nulled.
   */
  private View viewTvFinancingTerm;

  private View viewTvCableProduct;

  private View viewTvWirelessNum;

  private View viewTvSaleAdviser;

  private View viewBtnCheckFinancing;

  private View viewBtnCalPlatformFee;

  private View viewClickTarget;

  @UiThread
  public FinancingActivity_ViewBinding(final FinancingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id; the description string names the field and
    // method in that exception message.
    view = Utils.findRequiredView(source, 2131297230, "field 'tvFinancingTerm' and method 'onViewClicked'");
    target.tvFinancingTerm = Utils.castView(view, 2131297230, "field 'tvFinancingTerm'", LRTextView.class);
    viewTvFinancingTerm = view;
    // The debouncing listener drops a further click until the main thread has handled the first,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIntenFinancing = Utils.findRequiredViewAsType(source, 2131297258, "field 'tvIntenFinancing'", LRTextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, 2131297324, "field 'tvProductPrice'", LRTextView.class);
    target.tvDownPaymentRatio = Utils.findRequiredViewAsType(source, 2131297207, "field 'tvDownPaymentRatio'", LRTextView.class);
    target.tvDownPaymentPrice = Utils.findRequiredViewAsType(source, 2131297206, "field 'tvDownPaymentPrice'", LRTextView.class);
    view = Utils.findRequiredView(source, 2131297173, "field 'tvCableProduct' and method 'onViewClicked'");
    target.tvCableProduct = Utils.castView(view, 2131297173, "field 'tvCableProduct'", LRTextView.class);
    viewTvCableProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297402, "field 'tvWirelessNum' and method 'onViewClicked'");
    target.tvWirelessNum = Utils.castView(view, 2131297402, "field 'tvWirelessNum'", LRTextView.class);
    viewTvWirelessNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAssessmentFee = Utils.findRequiredViewAsType(source, 2131297155, "field 'tvAssessmentFee'", LRTextView.class);
    view = Utils.findRequiredView(source, 2131297349, "field 'tvSaleAdviser' and method 'onViewClicked'");
    target.tvSaleAdviser = Utils.castView(view, 2131297349, "field 'tvSaleAdviser'", LRTextView.class);
    viewTvSaleAdviser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, 2131297021, "field 'rvList'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, 2131296615, "field 'llContainer'", ModeLinearLayout.class);
    view = Utils.findRequiredView(source, 2131296331, "field 'btnCheckFinancing' and method 'onViewClicked'");
    target.btnCheckFinancing = Utils.castView(view, 2131296331, "field 'btnCheckFinancing'", Button.class);
    viewBtnCheckFinancing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296326, "field 'btnCalPlatformFee' and method 'onViewClicked'");
    target.btnCalPlatformFee = Utils.castView(view, 2131296326, "field 'btnCalPlatformFee'", Button.class);
    viewBtnCalPlatformFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flOperation = Utils.findRequiredViewAsType(source, 2131296479, "field 'flOperation'", FrameLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, 2131297093, "field 'stateLayout'", StateLayout.class);
    // This id is read from the library R class rather than given as a literal, so the layout's
    // scroll view must carry that same id.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.lrtRiskFinancingPrice = Utils.findRequiredViewAsType(source, 2131296792, "field 'lrtRiskFinancingPrice'", LRTextView.class);
    target.tvGpsPrice = Utils.findRequiredViewAsType(source, 2131297240, "field 'tvGpsPrice'", LRTextView.class);
    // Bound for the click handler only; the target has no field for it, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, 2131297247, "method 'onViewClicked'");
    viewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice.
    FinancingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinancingTerm = null;
    target.tvIntenFinancing = null;
    target.tvProductPrice = null;
    target.tvDownPaymentRatio = null;
    target.tvDownPaymentPrice = null;
    target.tvCableProduct = null;
    target.tvWirelessNum = null;
    target.tvAssessmentFee = null;
    target.tvSaleAdviser = null;
    target.rvList = null;
    target.llContainer = null;
    target.btnCheckFinancing = null;
    target.btnCalPlatformFee = null;
    target.flOperation = null;
    target.stateLayout = null;
    target.nestedScrollView = null;
    target.lrtRiskFinancingPrice = null;
    target.tvGpsPrice = null;

    // The constructor always sets these fields, so listeners are removed without null checks;
    // removing them drops the anonymous listeners' captured reference to the activity.
    viewTvFinancingTerm.setOnClickListener(null);
    viewTvFinancingTerm = null;
    viewTvCableProduct.setOnClickListener(null);
    viewTvCableProduct = null;
    viewTvWirelessNum.setOnClickListener(null);
    viewTvWirelessNum = null;
    viewTvSaleAdviser.setOnClickListener(null);
    viewTvSaleAdviser = null;
    viewBtnCheckFinancing.setOnClickListener(null);
    viewBtnCheckFinancing = null;
    viewBtnCalPlatformFee.setOnClickListener(null);
    viewBtnCalPlatformFee = null;
    viewClickTarget.setOnClickListener(null);
    viewClickTarget = null;

    // The base binding releases its own fields last.
    super.unbind();
  }
}
