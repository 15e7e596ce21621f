/*
 * Connects NewOrderFiveFragment to its layout. The constructor looks up each required view by id
 * and stores it in the fragment's matching field. The five clickable views, the sure button and
 * the four choice rows, each get a debouncing listener that forwards to onViewClicked. unbind
 * reverses this by clearing fields and listeners, and a binding can be unbound only once.
 */
package com.sydavel.fbb.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.LRTextView;

public class NewOrderFiveFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null and uses that to detect a second call.
     */
    private NewOrderFiveFragment target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the fragment's
     * fields have been cleared.
     */
    private View viewBtnSure;
    private View viewLrtCarType;
    private View viewLrtCarFunction;
    private View viewLrtProductType;
    private View viewLrtBusinessMode;

    @UiThread
    public NewOrderFiveFragment_ViewBinding(final NewOrderFiveFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and the quoted text names the field
        // and method in that message; the view is then cast to the field's type.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        viewBtnSure = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a quick double tap on submit reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that take no clicks are looked up and cast in a single call.
        target.lrtName = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrtName'", LRTextView.class);
        target.lrtIdNum = Utils.findRequiredViewAsType(source, R.id.lrt_id_num, "field 'lrtIdNum'", LRTextView.class);
        target.lrtBankNum = Utils.findRequiredViewAsType(source, R.id.lrt_bank_num, "field 'lrtBankNum'", LRTextView.class);
        target.lrtPhoneNum = Utils.findRequiredViewAsType(source, R.id.lrt_phone_num, "field 'lrtPhoneNum'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.lrt_car_type, "field 'lrtCarType' and method 'onViewClicked'");
        target.lrtCarType = Utils.castView(view, R.id.lrt_car_type, "field 'lrtCarType'", LRTextView.class);
        viewLrtCarType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_car_function, "field 'lrtCarFunction' and method 'onViewClicked'");
        target.lrtCarFunction = Utils.castView(view, R.id.lrt_car_function, "field 'lrtCarFunction'", LRTextView.class);
        viewLrtCarFunction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lrtBankName = Utils.findRequiredViewAsType(source, R.id.lrt_bank_name, "field 'lrtBankName'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.lrt_product_type, "field 'lrtProductType' and method 'onViewClicked'");
        target.lrtProductType = Utils.castView(view, R.id.lrt_product_type, "field 'lrtProductType'", LRTextView.class);
        viewLrtProductType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lrt_business_mode, "field 'lrtBusinessMode' and method 'onViewClicked'");
        target.lrtBusinessMode = Utils.castView(view, R.id.lrt_business_mode, "field 'lrtBusinessMode'", LRTextView.class);
        viewLrtBusinessMode = view;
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
        NewOrderFiveFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later call fail the check above.
        this.target = null;

        target.btnSure = null;
        target.lrtName = null;
        target.lrtIdNum = null;
        target.lrtBankNum = null;
        target.lrtPhoneNum = null;
        target.lrtCarType = null;
        target.lrtCarFunction = null;
        target.lrtBankName = null;
        target.lrtProductType = null;
        target.ivFront = null;
        target.ivBack = null;
        target.lrtBusinessMode = null;

        // Listeners are removed as well as references, so the views no longer call back into the
        // fragment.
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
        viewLrtCarType.setOnClickListener(null);
        viewLrtCarType = null;
        viewLrtCarFunction.setOnClickListener(null);
        viewLrtCarFunction = null;
        viewLrtProductType.setOnClickListener(null);
        viewLrtProductType = null;
        viewLrtBusinessMode.setOnClickListener(null);
        viewLrtBusinessMode = null;
    }
}
