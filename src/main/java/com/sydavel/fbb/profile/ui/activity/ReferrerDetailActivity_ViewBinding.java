/*
 * Binds the referrer detail screen's name and phone rows, change button and operation layout on
 * top of the base activity bindings. The change button is stored on the activity, routed to
 * onViewClicked through a debouncing listener, and kept here so unbind can remove that listener.
 * Unbinding clears every bound field, detaches the listener and then releases the base bindings.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;

public class ReferrerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReferrerDetailActivity target;

    private View viewChange;

    @UiThread
    public ReferrerDetailActivity_ViewBinding(final ReferrerDetailActivity target,
                                              View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", LRTextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", LRTextView.class);
        // The view is found once and cast to Button for the field, while the same instance
        // receives the click listener.
        target.btnChange = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'"), R.id.btn_change, "field 'btnChange'", Button.class);
        viewChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReferrerDetailActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
        target.btnChange = null;
        target.llOperation = null;

        viewChange.setOnClickListener(null);
        viewChange = null;

        super.unbind();
    }
}
