/*
 * Binds the views of RequestLoanActivity's layout to its fields and routes clicks on four of them
 * to its onViewClicked method. The constructor runs the base binding first, then looks up each
 * view by id, assigning fields and attaching debounced listeners. Unbind reverses this: it nulls
 * every field it set, detaches the four listeners, then lets the base binding clean up. Unbind can
 * succeed only once; a second call throws.
 */
package com.sydavel.fbb.home.loan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

public class RequestLoanActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can reach the activity's fields; set to null by the first unbind, which is
     * how a repeated unbind is detected.
     */
    private RequestLoanActivity target;

    /**
     * Only views that received a click listener are kept here, so unbind can detach those
     * listeners afterwards.
     */
    private View viewInvoiceDate;
    private View viewLoanMode;
    private View viewMortgageDate;
    private View viewPartnerInfo;

    @UiThread
    public RequestLoanActivity_ViewBinding(final RequestLoanActivity target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup fails fast with an exception that includes the quoted field
        // description when the id is absent from the layout.
        target.lrtApplyNum = Utils.findRequiredViewAsType(source, R.id.lrt_apply_num, "field 'lrtApplyNum'", LRTextView.class);
        target.lrtPartnerName = Utils.findRequiredViewAsType(source, R.id.lrt_partner_name, "field 'lrtPartnerName'", LRTextView.class);
        target.lrtPartnerCode = Utils.findRequiredViewAsType(source, R.id.lrt_partner_code, "field 'lrtPartnerCode'", LRTextView.class);
        target.lrtTradePartner = Utils.findRequiredViewAsType(source, R.id.lrt_trade_partner, "field 'lrtTradePartner'", LRTextView.class);
        View view;
        // Clickable fields are looked up once as a plain View and then cast, so the field and the
        // listener refer to the same instance.
        view = Utils.findRequiredView(source, R.id.lrt_loan_mode, "field 'lrtLoanMode' and method 'onViewClicked'");
        target.lrtLoanMode = Utils.castView(view, R.id.lrt_loan_mode, "field 'lrtLoanMode'", LRTextView.class);
        viewLoanMode = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method; the activity tells them apart by the
                // clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.lrtCollectionCompany = Utils.findRequiredViewAsType(source, R.id.lrt_collection_company, "field 'lrtCollectionCompany'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.lrt_invoice_date, "field 'lrtInvoiceDate' and method 'onViewClicked'");
        target.lrtInvoiceDate = Utils.castView(view, R.id.lrt_invoice_date, "field 'lrtInvoiceDate'", LRTextView.class);
        viewInvoiceDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lrtInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.lrt_invoice_amount, "field 'lrtInvoiceAmount'", LRTextView.class);
        target.lrtMortgagorName = Utils.findRequiredViewAsType(source, R.id.lrt_mortgagor_name, "field 'lrtMortgagorName'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.lrt_mortgage_date, "field 'lrtMortgageDate' and method 'onViewClicked'");
        target.lrtMortgageDate = Utils.castView(view, R.id.lrt_mortgage_date, "field 'lrtMortgageDate'", LRTextView.class);
        viewMortgageDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lrtTaxAmount = Utils.findRequiredViewAsType(source, R.id.lrt_tax_amount, "field 'lrtTaxAmount'", LRTextView.class);
        target.lrtCommercialAmount = Utils.findRequiredViewAsType(source, R.id.lrt_commercial_amount, "field 'lrtCommercialAmount'", LRTextView.class);
        target.lrtInsuranceAmount = Utils.findRequiredViewAsType(source, R.id.lrt_insurance_amount, "field 'lrtInsuranceAmount'", LRTextView.class);
        // This container is typed as ModeLinearLayout rather than LRTextView, so the cast check
        // uses that class.
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
        target.lrtLicenseNum = Utils.findRequiredViewAsType(source, R.id.lrt_license_num, "field 'lrtLicenseNum'", LRTextView.class);
        target.lrtSaleDepart = Utils.findRequiredViewAsType(source, R.id.lrt_sale_depart, "field 'lrtSaleDepart'", LRTextView.class);
        target.llLoanDetail = Utils.findRequiredViewAsType(source, R.id.ll_loan_detail, "field 'llLoanDetail'", LinearLayout.class);
        // The header's confirm view is bound for its click only; the target's field comes from the base binding.
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        // Kept even though no field is assigned, because unbind still has to remove this listener.
        viewPartnerInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RequestLoanActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other cleanup so the guard above trips on every later call.
        this.target = null;

        target.lrtApplyNum = null;
        target.lrtPartnerName = null;
        target.lrtPartnerCode = null;
        target.lrtTradePartner = null;
        target.lrtLoanMode = null;
        target.lrtCollectionCompany = null;
        target.lrtInvoiceDate = null;
        target.lrtInvoiceAmount = null;
        target.lrtMortgagorName = null;
        target.lrtMortgageDate = null;
        target.lrtTaxAmount = null;
        target.lrtCommercialAmount = null;
        target.lrtInsuranceAmount = null;
        target.llMode = null;
        target.lrtLicenseNum = null;
        target.lrtSaleDepart = null;
        target.llLoanDetail = null;

        // The anonymous listeners capture the final target, so detaching them stops these views
        // from keeping the activity reachable.
        viewLoanMode.setOnClickListener(null);
        viewLoanMode = null;
        viewInvoiceDate.setOnClickListener(null);
        viewInvoiceDate = null;
        viewMortgageDate.setOnClickListener(null);
        viewMortgageDate = null;
        viewPartnerInfo.setOnClickListener(null);
        viewPartnerInfo = null;

        // Base cleanup runs last, mirroring the constructor where the base binding ran first.
        super.unbind();
    }
}
