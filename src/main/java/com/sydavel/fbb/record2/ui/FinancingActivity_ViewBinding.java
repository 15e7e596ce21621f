/*
 * Connects a FinancingActivity to its inflated layout. The constructor finds each required view
 * under the source root and stores typed references into the activity's fields. It also attaches
 * debounced click listeners to eight of those views, and every one of them calls the single
 * onViewClicked(View) handler, which has to tell them apart by view id. Views with listeners are
 * also kept in this object's own fields so that unbind can detach them after the activity's
 * references are nulled.
 */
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

public class FinancingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind. unbind checks this field for null, which is how
   * a second unbind call is rejected.
   */
  private FinancingActivity target;

  /**
   * Views that carry a listener are held here, apart from the activity's fields. This lets unbind
   * still reach them to remove the listener after it has nulled the activity's references.
   */
  private View viewTvFinancingTerm;

  private View viewTvCableProduct;

  private View viewTvWirelessNum;

  private View viewTvSaleAdviser;

  private View viewBtnCheckFinancing;

  private View viewBtnCalPlatformFee;

  /**
   * tv_head_extend gets a click listener but no activity field, so this is the only reference to
   * it that survives until unbind.
   */
  private View viewClickTarget;

  @UiThread
  public FinancingActivity_ViewBinding(final FinancingActivity target, View source) {
    // The base binding runs first, so its own lookups are done before this class binds its views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. The description string is used
    // only in that error message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_financing_term, "field 'tvFinancingTerm' and method 'onViewClicked'");
    // castView checks that the found view is an LRTextView and throws with the field name
    // otherwise. A type change in the layout therefore fails here at bind time rather than later
    // in the activity.
    target.tvFinancingTerm = Utils.castView(view, R.id.tv_financing_term, "field 'tvFinancingTerm'", LRTextView.class);
    viewTvFinancingTerm = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has posted
    // back after the last accepted one. That gate is shared by all such listeners, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one step. No extra reference is kept for them
    // because they carry no listener to remove.
    target.tvIntenFinancing = Utils.findRequiredViewAsType(source, R.id.tv_inten_financing, "field 'tvIntenFinancing'", LRTextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", LRTextView.class);
    target.tvDownPaymentRatio = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_ratio, "field 'tvDownPaymentRatio'", LRTextView.class);
    target.tvDownPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_price, "field 'tvDownPaymentPrice'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cable_product, "field 'tvCableProduct' and method 'onViewClicked'");
    target.tvCableProduct = Utils.castView(view, R.id.tv_cable_product, "field 'tvCableProduct'", LRTextView.class);
    viewTvCableProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wireless_num, "field 'tvWirelessNum' and method 'onViewClicked'");
    target.tvWirelessNum = Utils.castView(view, R.id.tv_wireless_num, "field 'tvWirelessNum'", LRTextView.class);
    viewTvWirelessNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAssessmentFee = Utils.findRequiredViewAsType(source, R.id.tv_assessment_fee, "field 'tvAssessmentFee'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_adviser, "field 'tvSaleAdviser' and method 'onViewClicked'");
    target.tvSaleAdviser = Utils.castView(view, R.id.tv_sale_adviser, "field 'tvSaleAdviser'", LRTextView.class);
    viewTvSaleAdviser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", ModeLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_financing, "field 'btnCheckFinancing' and method 'onViewClicked'");
    target.btnCheckFinancing = Utils.castView(view, R.id.btn_check_financing, "field 'btnCheckFinancing'", Button.class);
    viewBtnCheckFinancing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cal_platform_fee, "field 'btnCalPlatformFee' and method 'onViewClicked'");
    target.btnCalPlatformFee = Utils.castView(view, R.id.btn_cal_platform_fee, "field 'btnCalPlatformFee'", Button.class);
    viewBtnCalPlatformFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flOperation = Utils.findRequiredViewAsType(source, R.id.fl_operation, "field 'flOperation'", FrameLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.lrtRiskFinancingPrice = Utils.findRequiredViewAsType(source, R.id.lrt_risk_financing_price, "field 'lrtRiskFinancingPrice'", LRTextView.class);
    target.tvGpsPrice = Utils.findRequiredViewAsType(source, R.id.tv_gps_price, "field 'tvGpsPrice'", LRTextView.class);
    // Only the method is named in the description because this view is bound to a handler but not
    // to any field.
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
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
    FinancingActivity target = this.target;
    // A second unbind throws here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field filled by the constructor is nulled, so the activity no longer points into
    // the view hierarchy. Any use of these fields after unbind sees null.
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

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity. All eight click-bearing views are handled, including viewClickTarget.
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

    // The base binding is released last, after all of this class's references are cleared.
    super.unbind();
  }
}
