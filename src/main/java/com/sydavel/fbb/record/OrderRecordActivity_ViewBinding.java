/*
 * Looks up the step rows, container and copy button of OrderRecordActivity by id and assigns them
 * to its fields. The four step rows and the copy button send clicks to onViewClicked through
 * debouncing listeners. Each clickable view is kept so unbind can detach its listener. unbind
 * nulls the activity's fields, removes the listeners and then lets the base binding clear the
 * inherited views.
 */
package com.sydavel.fbb.record;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

public class OrderRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderRecordActivity target;

    /**
     * The five clickable views are held only so unbind can remove their listeners.
     */
    private View basicView;
    private View carInfoView;
    private View financingView;
    private View financingOtherView;
    private View copyView;

    @UiThread
    public OrderRecordActivity_ViewBinding(final OrderRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The view is fetched untyped for the listener, then cast for the field. The text names
        // both the field and the method for error reports.
        view = Utils.findRequiredView(source, R.id.tv_basic, "field 'tvBasic' and method 'onViewClicked'");
        target.tvBasic = Utils.castView(view, R.id.tv_basic, "field 'tvBasic'", LRTextView.class);
        basicView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts at most one step
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_info, "field 'tvCarInfo' and method 'onViewClicked'");
        target.tvCarInfo = Utils.castView(view, R.id.tv_car_info, "field 'tvCarInfo'", LRTextView.class);
        carInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_financing, "field 'tvFinancing' and method 'onViewClicked'");
        target.tvFinancing = Utils.castView(view, R.id.tv_financing, "field 'tvFinancing'", LRTextView.class);
        financingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_financing_other, "field 'tvFinancingOther' and method 'onViewClicked'");
        target.tvFinancingOther = Utils.castView(view, R.id.tv_financing_other, "field 'tvFinancingOther'", LRTextView.class);
        financingOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // The container gets no listener, matching its absence from onViewClicked's ids.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", ModeLinearLayout.class);
        // The copy button is wired even though initView hides it, so clicks would reach
        // onViewClicked if it were shown.
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", Button.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    public void unbind() {
        OrderRecordActivity target = this.target;
        // A second unbind fails here because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first so the activity no longer refers to these views.
        target.tvBasic = null;
        target.tvCarInfo = null;
        target.tvFinancing = null;
        target.tvFinancingOther = null;
        target.llContainer = null;
        target.btnCopy = null;

        // Removing each listener drops the view's reference to the anonymous class, which captures
        // target.
        basicView.setOnClickListener(null);
        basicView = null;
        carInfoView.setOnClickListener(null);
        carInfoView = null;
        financingView.setOnClickListener(null);
        financingView = null;
        financingOtherView.setOnClickListener(null);
        financingOtherView = null;
        copyView.setOnClickListener(null);
        copyView = null;

        // The base binding releases the inherited views after this class's own fields are cleared.
        super.unbind();
    }
}
