/*
 * Connects ProductInfoActivity's layout to its fields and click handler. The constructor lets the
 * BaseActivity_ViewBinding constructor run first. It then looks up each required view by id inside
 * source, casts it to LRTextView, ModeLinearLayout or StateLayout, and stores it on the activity.
 * Seven of the views also get a debouncing listener that forwards clicks to target.onViewClicked.
 * unbind undoes this exactly once: it nulls every injected field, detaches those seven listeners,
 * drops its own view references and then releases the base bindings.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;
import com.sydavel.fbb.view.StateLayout;

public class ProductInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, so a null value is how unbind recognises a second
   * call.
   */
  private ProductInfoActivity target;

  /**
   * The clickable views are held in this binding as well as on the activity, so unbind can still
   * remove their listeners after it has nulled the activity's fields; tv_submit is held only here
   * and has no field on the activity.
   */
  private View viewFinancingTerm;

  private View viewWhetherGpsFinancing;

  private View viewGpsManufacturer;

  private View viewCableProduct;

  private View viewWirelessNum;

  private View viewSaleAdviser;

  private View viewSubmit;

  /**
   * Must run on the UI thread because it touches views; the source view tree has to contain every
   * id looked up below.
   */
  @UiThread
  public ProductInfoActivity_ViewBinding(final ProductInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method when the id is
    // absent from source, and castView does the same when the view is not an LRTextView. A layout
    // change therefore fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_financing_term, "field 'tvFinancingTerm' and method 'onViewClicked'");
    target.tvFinancingTerm = Utils.castView(view, R.id.tv_financing_term, "field 'tvFinancingTerm'", LRTextView.class);
    viewFinancingTerm = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind clears the listener. DebouncingOnClickListener drops a rapid repeat tap before it
    // reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call with no listener, so no extra View
    // reference is kept for them.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", LRTextView.class);
    target.tvDownPaymentRatio = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_ratio, "field 'tvDownPaymentRatio'", LRTextView.class);
    target.tvDownPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_price, "field 'tvDownPaymentPrice'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_whether_gps_financing, "field 'tvWhetherGpsFinancing' and method 'onViewClicked'");
    target.tvWhetherGpsFinancing = Utils.castView(view, R.id.tv_whether_gps_financing, "field 'tvWhetherGpsFinancing'", LRTextView.class);
    viewWhetherGpsFinancing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gps_manufacturer, "field 'tvGpsManufacturer' and method 'onViewClicked'");
    target.tvGpsManufacturer = Utils.castView(view, R.id.tv_gps_manufacturer, "field 'tvGpsManufacturer'", LRTextView.class);
    viewGpsManufacturer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cable_product, "field 'tvCableProduct' and method 'onViewClicked'");
    target.tvCableProduct = Utils.castView(view, R.id.tv_cable_product, "field 'tvCableProduct'", LRTextView.class);
    viewCableProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wireless_num, "field 'tvWirelessNum' and method 'onViewClicked'");
    target.tvWirelessNum = Utils.castView(view, R.id.tv_wireless_num, "field 'tvWirelessNum'", LRTextView.class);
    viewWirelessNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGpsPrice = Utils.findRequiredViewAsType(source, R.id.tv_gps_price, "field 'tvGpsPrice'", LRTextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", ModeLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_adviser, "field 'tvSaleAdviser' and method 'onViewClicked'");
    target.tvSaleAdviser = Utils.castView(view, R.id.tv_sale_adviser, "field 'tvSaleAdviser'", LRTextView.class);
    viewSaleAdviser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.sl_state, "field 'stateLayout'", StateLayout.class);
    target.tvIntenFinancing = Utils.findRequiredViewAsType(source, R.id.tv_inten_financing, "field 'tvIntenFinancing'", LRTextView.class);
    target.tvAssessmentFee = Utils.findRequiredViewAsType(source, R.id.tv_assessment_fee, "field 'tvAssessmentFee'", LRTextView.class);
    // Only the click handler is bound here, because the activity has no field for this view;
    // unbind therefore has no activity field to null for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductInfoActivity target = this.target;
    // A second unbind call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinancingTerm = null;
    target.tvProductPrice = null;
    target.tvDownPaymentRatio = null;
    target.tvDownPaymentPrice = null;
    target.tvWhetherGpsFinancing = null;
    target.tvGpsManufacturer = null;
    target.tvCableProduct = null;
    target.tvWirelessNum = null;
    target.tvGpsPrice = null;
    target.llContainer = null;
    target.tvSaleAdviser = null;
    target.stateLayout = null;
    target.tvIntenFinancing = null;
    target.tvAssessmentFee = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners and, through them, the activity.
    viewFinancingTerm.setOnClickListener(null);
    viewFinancingTerm = null;
    viewWhetherGpsFinancing.setOnClickListener(null);
    viewWhetherGpsFinancing = null;
    viewGpsManufacturer.setOnClickListener(null);
    viewGpsManufacturer = null;
    viewCableProduct.setOnClickListener(null);
    viewCableProduct = null;
    viewWirelessNum.setOnClickListener(null);
    viewWirelessNum = null;
    viewSaleAdviser.setOnClickListener(null);
    viewSaleAdviser = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    // Base bindings are released last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
