/*
 * Connects GuaranteeActivity's view fields to the views in its layout and sends clicks from seven
 * views to the activity's single onViewClicked handler. The constructor runs once per binding. It
 * calls the base binding first, then finds each view by id and casts it to the field's type. For
 * each clickable view it also keeps the view and attaches a debouncing listener. unbind undoes
 * this in a fixed order: it clears the target reference, nulls the activity fields it set,
 * detaches the listeners, and calls the base unbind last.
 */
package com.sydavel.fbb.record.basicinfor;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

public class GuaranteeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null here means the bindings have already been cleared.
   */
  private GuaranteeActivity target;

  /**
   * The clickable views are kept in these fields, apart from the activity's own fields. This lets
   * unbind remove their listeners after the target fields are nulled. The title bar's button is
   * kept here for its listener alone.
   */
  private View ivOcrScanView;
  private View lrtAddressView;
  private View lrtBirthdayView;
  private View lrtSexView;
  private View lrtLiveAddressView;
  private View lrtCompanyAddressView;
  private View bottomButtonView;

  @UiThread
  public GuaranteeActivity_ViewBinding(GuaranteeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view is not of the given class. A layout change that drops or retypes a view
    // therefore fails here, not later with a null.
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
    View view;
    // Clickable views are found and cast in two steps so the plain View can be kept for unbind.
    // The description names both the field and the method, for the error message.
    view = Utils.findRequiredView(source, R.id.iv_ocr_scan, "field 'ivOcrScan' and method 'onViewClicked'");
    target.ivOcrScan = Utils.castView(view, R.id.iv_ocr_scan, "field 'ivOcrScan'", ImageView.class);
    ivOcrScanView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // an accepted click, across all such listeners. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view goes to the same handler, which gets the clicked view so it can
        // tell them apart by id.
        target.onViewClicked(v);
      }
    });
    target.etGuaranteeName = Utils.findRequiredViewAsType(source, R.id.et_guarantee_name, "field 'etGuaranteeName'", EditText.class);
    target.lrtIdNum = Utils.findRequiredViewAsType(source, R.id.lrt_id_num, "field 'lrtIdNum'", LRTextView.class);
    target.lrtPhone = Utils.findRequiredViewAsType(source, R.id.lrt_phone, "field 'lrtPhone'", LRTextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.lrtUnitName = Utils.findRequiredViewAsType(source, R.id.lrt_unit_name, "field 'lrtUnitName'", LRTextView.class);
    target.lrtCreditCode = Utils.findRequiredViewAsType(source, R.id.lrt_credit_code, "field 'lrtCreditCode'", LRTextView.class);
    target.lrtHeader = Utils.findRequiredViewAsType(source, R.id.lrt_header, "field 'lrtHeader'", LRTextView.class);
    target.lrtConnectNum = Utils.findRequiredViewAsType(source, R.id.lrt_connect_num, "field 'lrtConnectNum'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.lrt_address, "field 'lrtAddress' and method 'onViewClicked'");
    target.lrtAddress = Utils.castView(view, R.id.lrt_address, "field 'lrtAddress'", LRTextView.class);
    lrtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lrtAddressDetail = Utils.findRequiredViewAsType(source, R.id.lrt_address_detail, "field 'lrtAddressDetail'", LRTextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tvGuaranteeName = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_name, "field 'tvGuaranteeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lrt_birthday, "field 'lrtBirthday' and method 'onViewClicked'");
    target.lrtBirthday = Utils.castView(view, R.id.lrt_birthday, "field 'lrtBirthday'", LRTextView.class);
    lrtBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_sex, "field 'lrtSex' and method 'onViewClicked'");
    target.lrtSex = Utils.castView(view, R.id.lrt_sex, "field 'lrtSex'", LRTextView.class);
    lrtSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_live_address, "field 'lrtLiveAddress' and method 'onViewClicked'");
    target.lrtLiveAddress = Utils.castView(view, R.id.lrt_live_address, "field 'lrtLiveAddress'", LRTextView.class);
    lrtLiveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lrtLiveAddressDetail = Utils.findRequiredViewAsType(source, R.id.lrt_live_address_detail, "field 'lrtLiveAddressDetail'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.lrt_company_address, "field 'lrtCompanyAddress' and method 'onViewClicked'");
    target.lrtCompanyAddress = Utils.castView(view, R.id.lrt_company_address, "field 'lrtCompanyAddress'", LRTextView.class);
    lrtCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lrtCompanyAddressDetail = Utils.findRequiredViewAsType(source, R.id.lrt_company_address_detail, "field 'lrtCompanyAddressDetail'", LRTextView.class);
    // No activity field is set for this view; the description names only the click method.
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    bottomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GuaranteeActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null.
    target.llMode = null;
    target.ivOcrScan = null;
    target.etGuaranteeName = null;
    target.lrtIdNum = null;
    target.lrtPhone = null;
    target.llPerson = null;
    target.lrtUnitName = null;
    target.lrtCreditCode = null;
    target.lrtHeader = null;
    target.lrtConnectNum = null;
    target.lrtAddress = null;
    target.lrtAddressDetail = null;
    target.llCompany = null;
    target.tvGuaranteeName = null;
    target.lrtBirthday = null;
    target.lrtSex = null;
    target.lrtLiveAddress = null;
    target.lrtLiveAddressDetail = null;
    target.lrtCompanyAddress = null;
    target.lrtCompanyAddressDetail = null;

    // Listeners are removed through the kept View references, because the matching activity fields
    // were nulled just above. Dropping the anonymous listeners also removes the views' references
    // to the activity through them.
    ivOcrScanView.setOnClickListener(null);
    ivOcrScanView = null;
    lrtAddressView.setOnClickListener(null);
    lrtAddressView = null;
    lrtBirthdayView.setOnClickListener(null);
    lrtBirthdayView = null;
    lrtSexView.setOnClickListener(null);
    lrtSexView = null;
    lrtLiveAddressView.setOnClickListener(null);
    lrtLiveAddressView = null;
    lrtCompanyAddressView.setOnClickListener(null);
    lrtCompanyAddressView = null;
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;

    // The base class unbinds last, after all of this class's own references are cleared.
    super.unbind();
  }
}
