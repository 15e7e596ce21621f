/*
 * Binds the two clickable rows of CarInformationActivity and sends their clicks, debounced, to its
 * onViewClicked. The view references are kept here so that unbind can detach both listeners after
 * clearing the activity's fields and before calling the base unbind.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;

public class CarInformationActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private CarInformationActivity target;
    private View viewTvCarDetail;
    private View viewTvHangupInfo;

    @UiThread
    public CarInformationActivity_ViewBinding(CarInformationActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // A layout without either id fails here at bind time rather than later in the activity.
        view = Utils.findRequiredView(source, R.id.tv_car_detail, "field 'tvCarDetail' and method 'onViewClicked'");
        target.tvCarDetail = Utils.castView(view, R.id.tv_car_detail, "field 'tvCarDetail'", LRTextView.class);
        viewTvCarDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hangup_info, "field 'tvHangupInfo' and method 'onViewClicked'");
        target.tvHangupInfo = Utils.castView(view, R.id.tv_hangup_info, "field 'tvHangupInfo'", LRTextView.class);
        viewTvHangupInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the target's fields, then the listeners, then defers to the base binding, in that
     * order.
     */
    @Override
    public void unbind() {
        CarInformationActivity target = this.target;
        // Throws on a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarDetail = null;
        target.tvHangupInfo = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        viewTvCarDetail.setOnClickListener(null);
        viewTvCarDetail = null;
        viewTvHangupInfo.setOnClickListener(null);
        viewTvHangupInfo = null;

        super.unbind();
    }
}
