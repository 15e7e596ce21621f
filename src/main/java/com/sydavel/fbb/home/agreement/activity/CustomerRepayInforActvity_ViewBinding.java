/*
 * Connects CustomerRepayInforActvity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields, and gives the deposit bank row, the pay mode row and
 * the header extend button debouncing click listeners that all forward to the activity's single
 * onViewClicked. unbind clears those fields, removes the listeners and can succeed only once per
 * binding.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

public class CustomerRepayInforActvity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private CustomerRepayInforActvity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View repayDepositBankView;

  private View payModeView;

  private View headExtendView;

  /**
   * Runs on the UI thread; a required id missing from the layout makes the lookup throw with the
   * quoted field or method description.
   */
  @UiThread
  public CustomerRepayInforActvity_ViewBinding(final CustomerRepayInforActvity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lrtRepayBankAccountName = Utils.findRequiredViewAsType(source, R.id.lrt_repay_bank_account_name, "field 'lrtRepayBankAccountName'", LRTextView.class);
    // The deposit bank row is both a field and a click source, so it is looked up once and then
    // cast to LRTextView.
    view = Utils.findRequiredView(source, R.id.lrt_repay_deposit_bank, "field 'lrtRepayDepositBank' and method 'onViewClicked'");
    target.lrtRepayDepositBank = Utils.castView(view, R.id.lrt_repay_deposit_bank, "field 'lrtRepayDepositBank'", LRTextView.class);
    repayDepositBankView = view;
    // The debouncing listener drops repeat clicks that come before the earlier click has been
    // handled, so a double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lrtRepayBankCardNo = Utils.findRequiredViewAsType(source, R.id.lrt_repay_bank_card_no, "field 'lrtRepayBankCardNo'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.lrt_pay_mode, "field 'lrtPayMode' and method 'onViewClicked'");
    target.lrtPayMode = Utils.castView(view, R.id.lrt_pay_mode, "field 'lrtPayMode'", LRTextView.class);
    payModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lrtShroffBank = Utils.findRequiredViewAsType(source, R.id.lrt_shroff_bank, "field 'lrtShroffBank'", LRTextView.class);
    target.lrtShroffBranchBank = Utils.findRequiredViewAsType(source, R.id.lrt_shroff_branch_bank, "field 'lrtShroffBranchBank'", LRTextView.class);
    target.lrtShroffAccountName = Utils.findRequiredViewAsType(source, R.id.lrt_shroff_account_name, "field 'lrtShroffAccountName'", LRTextView.class);
    target.lrtShroffAccountNo = Utils.findRequiredViewAsType(source, R.id.lrt_shroff_account_no, "field 'lrtShroffAccountNo'", LRTextView.class);
    target.lrtPhoneNum = Utils.findRequiredViewAsType(source, R.id.lrt_phone_num, "field 'lrtPhoneNum'", LRTextView.class);
    target.lrtElectroniclinknumber = Utils.findRequiredViewAsType(source, R.id.lrt_electroniclinknumber, "field 'lrtElectroniclinknumber'", LRTextView.class);
    target.lrtDepositAddress = Utils.findRequiredViewAsType(source, R.id.lrt_deposit_address, "field 'lrtDepositAddress'", LRTextView.class);
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
    // The header extend button only needs a click listener, not a field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    headExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerRepayInforActvity target = this.target;
    // A second unbind throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrtRepayBankAccountName = null;
    target.lrtRepayDepositBank = null;
    target.lrtRepayBankCardNo = null;
    target.lrtPayMode = null;
    target.lrtShroffBank = null;
    target.lrtShroffBranchBank = null;
    target.lrtShroffAccountName = null;
    target.lrtShroffAccountNo = null;
    target.lrtPhoneNum = null;
    target.lrtElectroniclinknumber = null;
    target.lrtDepositAddress = null;
    target.llMode = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    repayDepositBankView.setOnClickListener(null);
    repayDepositBankView = null;
    payModeView.setOnClickListener(null);
    payModeView = null;
    headExtendView.setOnClickListener(null);
    headExtendView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
