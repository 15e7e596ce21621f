/*
 * Binds GenContraActivity's annotated fields and click handler through ButterKnife. The
 * constructor finds each id in the source view, casts it to the field's type and assigns it to the
 * activity. It also wraps the two clickable rows in debouncing listeners that forward to
 * onViewClicked. unbind clears the same fields and detaches both listeners, and the class can be
 * unbound only once.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class GenContraActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private GenContraActivity target;

    /**
     * The contract-info row and the price-change row are kept so unbind can remove the click
     * listeners attached to them.
     */
    private View viewContractInfo;
    private View viewFastUpdatePrice;

    @UiThread
    public GenContraActivity_ViewBinding(final GenContraActivity target, View source) {
        // The superclass binds whatever its own binding class covers before the fields declared
        // here are set.
        super(target, source);

        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws when the id is missing from the source or
        // the view is not of the given class. The quoted text names the field in that error.
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
        target.tvStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_state_title, "field 'tvStateTitle'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        // Bound as a plain View, so no cast is done for this field.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
        target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_applyNum, "field 'tvApplyNum'", TextView.class);
        target.tvApprovalType = Utils.findRequiredViewAsType(source, R.id.tv_approval_type, "field 'tvApprovalType'", TextView.class);
        target.tvApprovalContent = Utils.findRequiredViewAsType(source, R.id.tv_approval_content, "field 'tvApprovalContent'", TextView.class);
        target.llApproval = Utils.findRequiredViewAsType(source, R.id.llApproval, "field 'llApproval'", LinearLayout.class);
        // The description names both the field and the method, so a missing view is reported
        // against both uses.
        view = Utils.findRequiredView(source, R.id.lrtContractInfo, "field 'lrtContractInfo' and method 'onViewClicked'");
        target.lrtContractInfo = Utils.castView(view, R.id.lrtContractInfo, "field 'lrtContractInfo'", LRTextView.class);
        viewContractInfo = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main looper, so a quick double tap opens the target screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrtFastUpdatePrice, "field 'lrtFastUpdatePrice' and method 'onViewClicked'");
        target.lrtFastUpdatePrice = Utils.castView(view, R.id.lrtFastUpdatePrice, "field 'lrtFastUpdatePrice'", LRTextView.class);
        viewFastUpdatePrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        GenContraActivity target = this.target;
        // A second call fails fast instead of clearing fields on an activity that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderName = null;
        target.tvOrderPhone = null;
        target.tvStateTitle = null;
        target.tvOrderStatus = null;
        target.viewLine = null;
        target.tvApplyTitle = null;
        target.tvApplyNum = null;
        target.tvApprovalType = null;
        target.tvApprovalContent = null;
        target.llApproval = null;
        target.lrtContractInfo = null;
        target.lrtFastUpdatePrice = null;
        target.stateLayout = null;

        // The anonymous listeners hold the final target, so removing them stops the views from
        // keeping the activity reachable.
        viewContractInfo.setOnClickListener(null);
        viewContractInfo = null;
        viewFastUpdatePrice.setOnClickListener(null);
        viewFastUpdatePrice = null;

        // The superclass is unbound last, after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
