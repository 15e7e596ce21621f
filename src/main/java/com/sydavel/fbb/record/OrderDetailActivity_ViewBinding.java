/*
 * Looks up the views of OrderDetailActivity by id and assigns them to its fields. It also routes
 * clicks on the pre-check, order input, attachment and financing plan rows to onViewClicked. Each
 * of those four rows is kept in its own field so unbind can detach its listener. unbind nulls the
 * activity's fields, removes the listeners and then lets the base binding clear the inherited
 * views.
 */
package com.sydavel.fbb.record;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderDetailActivity target;

    /**
     * These references exist only so unbind can remove the listeners set on them.
     */
    private View precheckView;
    private View orderInputView;
    private View orderAttachmentView;
    private View financingPlanView;

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The untyped view is needed for the listener and the cast one for the field. The
        // description names both the field and the method so a missing view is reported for both.
        view = Utils.findRequiredView(source, R.id.lrt_precheck, "field 'lrtPrecheck' and method 'onViewClicked'");
        target.lrtPrecheck = Utils.castView(view, R.id.lrt_precheck, "field 'lrtPrecheck'", LRTextView.class);
        precheckView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one screen
        // rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // Each row sends its own view to onViewClicked, which picks the action by view id.
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_order_input, "field 'lrtOrderInput' and method 'onViewClicked'");
        target.lrtOrderInput = Utils.castView(view, R.id.lrt_order_input, "field 'lrtOrderInput'", LRTextView.class);
        orderInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_order_attachment, "field 'lrtOrderAttachment' and method 'onViewClicked'");
        target.lrtOrderAttachment = Utils.castView(view, R.id.lrt_order_attachment, "field 'lrtOrderAttachment'", LRTextView.class);
        orderAttachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // lrtOrder gets no listener, which matches its absence from onViewClicked's ids.
        target.lrtOrder = Utils.findRequiredViewAsType(source, R.id.lrt_order, "field 'lrtOrder'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.lrt_financing_plan, "field 'lrtFinancingPlan' and method 'onViewClicked'");
        target.lrtFinancingPlan = Utils.castView(view, R.id.lrt_financing_plan, "field 'lrtFinancingPlan'", LRTextView.class);
        financingPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // The state layout is bound last, and the activity uses it to switch between loading,
        // content and error views.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind fails here because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled first so the activity no longer holds these views.
        target.rv = null;
        target.lrtPrecheck = null;
        target.lrtOrderInput = null;
        target.lrtOrderAttachment = null;
        target.lrtOrder = null;
        target.lrtFinancingPlan = null;
        target.stateLayout = null;

        // Removing each listener drops the view's reference to the anonymous class, which captures
        // target.
        precheckView.setOnClickListener(null);
        precheckView = null;
        orderInputView.setOnClickListener(null);
        orderInputView = null;
        orderAttachmentView.setOnClickListener(null);
        orderAttachmentView = null;
        financingPlanView.setOnClickListener(null);
        financingPlanView = null;

        // The base binding clears the inherited views after this class's own fields are released.
        super.unbind();
    }
}
