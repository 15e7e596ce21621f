/*
 * Binds NewOrderFourFragment's bank name row, card number row and sure button to its fields.
 * Clicks on the bank name row and the button go to onViewClicked through debouncing listeners.
 * unbind clears the fields and listeners, and throws if it is called twice.
 */
package com.sydavel.fbb.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.LRTextView;

public class NewOrderFourFragment_ViewBinding implements Unbinder {
    private NewOrderFourFragment target;

    /**
     * Kept so unbind can detach their listeners.
     */
    private View viewLrtBankName;
    private View viewBtnSure;

    @UiThread
    public NewOrderFourFragment_ViewBinding(final NewOrderFourFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the id; the quoted text names the field and method in that
        // message.
        view = Utils.findRequiredView(source, R.id.lrt_bank_name, "field 'lrtBankName' and method 'onViewClicked'");
        target.lrtBankName = Utils.castView(view, R.id.lrt_bank_name, "field 'lrtBankName'", LRTextView.class);
        viewLrtBankName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lrtBankNum = Utils.findRequiredViewAsType(source, R.id.lrt_bank_num, "field 'lrtBankNum'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        viewBtnSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewOrderFourFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.lrtBankName = null;
        target.lrtBankNum = null;
        target.btnSure = null;

        viewLrtBankName.setOnClickListener(null);
        viewLrtBankName = null;
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
    }
}
