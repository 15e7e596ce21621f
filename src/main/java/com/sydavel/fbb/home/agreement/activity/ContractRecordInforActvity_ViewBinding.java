/*
 * Binds the views of ContractRecordInforActvity and sends their clicks to onViewClicked. The
 * constructor looks up each required view in the inflated source, casts it into the activity's
 * field, and keeps a reference to each of the seven clickable views so unbind can detach its
 * listener. unbind clears the target fields and listeners and then calls the base binding; it may
 * run only once.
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

public class ContractRecordInforActvity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, so a second unbind sees null and throws.
     */
    private ContractRecordInforActvity target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View carFrameNumView;
    private View actualTradeView;
    private View productDateView;
    private View contractTypeView;
    private View genenalTemplateView;
    private View specialAddressView;
    private View headExtendView;

    @UiThread
    public ContractRecordInforActvity_ViewBinding(final ContractRecordInforActvity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field and
        // method in the message; castView then checks the type before the field is assigned.
        view = Utils.findRequiredView(source, R.id.lrt_car_frame_num, "field 'lrtCarFrameNum' and method 'onViewClicked'");
        target.lrtCarFrameNum = Utils.castView(view, R.id.lrt_car_frame_num, "field 'lrtCarFrameNum'", LRTextView.class);
        carFrameNumView = view;
        // DebouncingOnClickListener ignores further clicks on bound views until the current one
        // has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Engine number and color are fields only and get no click listener.
        target.lrtEngineNum = Utils.findRequiredViewAsType(source, R.id.lrt_engine_num, "field 'lrtEngineNum'", LRTextView.class);
        target.lrtCarColor = Utils.findRequiredViewAsType(source, R.id.lrt_car_color, "field 'lrtCarColor'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.lrt_actual_trade, "field 'lrtActualTrade' and method 'onViewClicked'");
        target.lrtActualTrade = Utils.castView(view, R.id.lrt_actual_trade, "field 'lrtActualTrade'", LRTextView.class);
        actualTradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_product_date, "field 'lrtProductDate' and method 'onViewClicked'");
        target.lrtProductDate = Utils.castView(view, R.id.lrt_product_date, "field 'lrtProductDate'", LRTextView.class);
        productDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_contract_type, "field 'lrtContractType' and method 'onViewClicked'");
        target.lrtContractType = Utils.castView(view, R.id.lrt_contract_type, "field 'lrtContractType'", LRTextView.class);
        contractTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_genenal_template, "field 'lrtGenenalTemplate' and method 'onViewClicked'");
        target.lrtGenenalTemplate = Utils.castView(view, R.id.lrt_genenal_template, "field 'lrtGenenalTemplate'", LRTextView.class);
        genenalTemplateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_special_address, "field 'lrtSpecialAddress' and method 'onViewClicked'");
        target.lrtSpecialAddress = Utils.castView(view, R.id.lrt_special_address, "field 'lrtSpecialAddress'", LRTextView.class);
        specialAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
        // tv_head_extend is bound only as a click source; no field is assigned for it in this
        // class.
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
        ContractRecordInforActvity target = this.target;
        // Stops a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds the views after unbinding.
        target.lrtCarFrameNum = null;
        target.lrtEngineNum = null;
        target.lrtCarColor = null;
        target.lrtActualTrade = null;
        target.lrtProductDate = null;
        target.lrtContractType = null;
        target.lrtGenenalTemplate = null;
        target.lrtSpecialAddress = null;
        target.llMode = null;

        // Listeners are removed before the view references are dropped, so the views stop calling
        // into the activity.
        carFrameNumView.setOnClickListener(null);
        carFrameNumView = null;
        actualTradeView.setOnClickListener(null);
        actualTradeView = null;
        productDateView.setOnClickListener(null);
        productDateView = null;
        contractTypeView.setOnClickListener(null);
        contractTypeView = null;
        genenalTemplateView.setOnClickListener(null);
        genenalTemplateView = null;
        specialAddressView.setOnClickListener(null);
        specialAddressView = null;
        headExtendView.setOnClickListener(null);
        headExtendView = null;

        // The base binding is released last.
        super.unbind();
    }
}
