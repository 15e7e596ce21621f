/*
 * Wires AllRepaymentListActivity's views and clicks after the base binding has set up the shared
 * list views. The constructor looks up the search field and both menu views, and it stores each
 * clickable view so unbind can detach its listener. All three clicks reach onViewClicked through
 * debouncing listeners. unbind reverses this once: it nulls the activity's fields and listeners,
 * then hands over to the base class.
 */
package com.sydavel.fbb.home.collection.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.MenuView2;

/**
 * 所有收款记录
 */

public class AllRepaymentListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private AllRepaymentListActivity target;

    private View menuViewDateClick;
    private View menuViewStatusClick;
    private View refreshClick;

    @UiThread
    public AllRepaymentListActivity_ViewBinding(
            AllRepaymentListActivity target, View source) {
        // The base binding runs first, so inherited fields are bound before the subclass-specific
        // ones.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or if the view has a
        // different type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mv_date, "field 'mvDate' and method 'onViewClicked'");
        target.mvDate = Utils.castView(view, R.id.mv_date, "field 'mvDate'", MenuView2.class);
        menuViewDateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mv_status, "field 'mvStatus' and method 'onViewClicked'");
        target.mvStatus = Utils.castView(view, R.id.mv_status, "field 'mvStatus'", MenuView2.class);
        menuViewStatusClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // iv has no field on the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.iv, "method 'onViewClicked'");
        refreshClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllRepaymentListActivity target = this.target;
        // A second unbind fails fast instead of touching fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.mvDate = null;
        target.mvStatus = null;

        // Removing the listeners means the views no longer hold anonymous listeners that reference
        // the activity.
        menuViewDateClick.setOnClickListener(null);
        menuViewDateClick = null;
        menuViewStatusClick.setOnClickListener(null);
        menuViewStatusClick = null;

        refreshClick.setOnClickListener(null);
        refreshClick = null;

        super.unbind();
    }
}
