/*
 * Binds the rv RecyclerView of OrderStatusActivity after the base class binds its own views;
 * unbind clears it before releasing the base, and may run only once.
 */
package com.sydavel.fbb.record2.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class OrderStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderStatusActivity target;

    @UiThread
    public OrderStatusActivity_ViewBinding(OrderStatusActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no rv view or that view is not a RecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderStatusActivity target = this.target;
        // A second unbind finds target null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;

        super.unbind();
    }
}
