/*
 * Binds the search field and the search button of OrderQueryActivity from its layout and routes
 * button clicks to onViewClicked. unbind reverses this so the activity keeps no view references.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;
import com.sydavel.fbb.view.ClearableEditText;

public class OrderQueryActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private OrderQueryActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View clickedView;

    @UiThread
    public OrderQueryActivity_ViewBinding(OrderQueryActivity target, View source) {
        super(target, source);
        this.target = target;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
        // Uses the same id as the @OnClick in the activity. findRequiredView throws if the
        // layout lacks that view.
        clickedView = Utils.findRequiredView(source, R.id.tv_order_search, "method 'onViewClicked'");
        // The debouncing listener drops clicks that arrive in quick succession, so one tap starts
        // one search.
        clickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OrderQueryActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearch = null;
        clickedView.setOnClickListener(null);
        clickedView = null;
        // The subclass fields are cleared before the base binding releases its own views.
        super.unbind();
    }
}
