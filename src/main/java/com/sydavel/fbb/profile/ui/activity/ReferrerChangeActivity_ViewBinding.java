/*
 * Binds the referrer-change screen's phone input and container, and routes clicks on the base
 * header's extra item to onViewClicked through a debouncing listener. The header view is kept so
 * unbind can detach its listener after the activity's fields are cleared and before the base
 * bindings are released.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;

public class ReferrerChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReferrerChangeActivity target;

    private View viewHeadExtend;

    @UiThread
    public ReferrerChangeActivity_ViewBinding(final ReferrerChangeActivity target,
                                              View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", LRTextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // The header item has only a click binding, so it is not stored on the activity, just kept
        // here for unbind.
        viewHeadExtend = view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReferrerChangeActivity target = this.target;
        // Unbinding twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.llContainer = null;

        viewHeadExtend.setOnClickListener(null);
        viewHeadExtend = null;

        super.unbind();
    }
}
