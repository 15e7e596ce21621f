/*
 * Connects PartnerListActivity's views and click handlers to the inflated layout, then releases
 * them. The constructor looks up each required view by id, stores it in the activity's fields and
 * sends clicks on the filter text and the header action to onViewClicked through debouncing
 * listeners. Calling unbind undoes all of this before the base binding clears its own part, and it
 * may be called only once.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.StateLayout;

public class PartnerListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PartnerListActivity target;
    /**
     * Clickable views are kept so unbind can remove their listeners.
     */
    private View filterView;
    private View headExtendView;

    @UiThread
    public PartnerListActivity_ViewBinding(PartnerListActivity target, View source) {
        // The base binding runs first and binds the parent class's views.
        super(target, source);

        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        // One lookup serves both the tvFilter field and its click listener.
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
        target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        filterView = view;
        // DebouncingOnClickListener ignores clicks that arrive too quickly after one another, so a
        // double tap opens the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only the click is bound for the header action, and no field is assigned here.
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        headExtendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PartnerListActivity target = this.target;
        // A second unbind finds target already null and fails instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.etSearch = null;
        target.stateLayout = null;
        target.tvFilter = null;

        // Removing the listeners drops their reference to the activity through the captured
        // target.
        filterView.setOnClickListener(null);
        filterView = null;
        headExtendView.setOnClickListener(null);
        headExtendView = null;

        super.unbind();
    }
}
