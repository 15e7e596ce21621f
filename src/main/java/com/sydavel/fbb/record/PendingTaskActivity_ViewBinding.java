/*
 * Binds the search field and filter label of PendingTaskActivity to views found in the source
 * view, and routes clicks on the filter and back views to onViewClicked. The base binding is built
 * first for the list views. unbind undoes this in reverse: it clears the fields and click
 * listeners, then calls the base unbind.
 */
package com.sydavel.fbb.record;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;
import com.sydavel.fbb.view.ClearableEditText;

public class PendingTaskActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private PendingTaskActivity target;

    private View filterTaskView;
    private View backView;

    @UiThread
    public PendingTaskActivity_ViewBinding(PendingTaskActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
        // A missing view makes the lookup throw, so the layout must contain this id.
        view = Utils.findRequiredView(source, R.id.tv_filter_task, "field 'tvFilterTask' and method 'onViewClicked'");
        target.tvFilterTask = Utils.castView(view, R.id.tv_filter_task, "field 'tvFilterTask'", TextView.class);
        filterTaskView = view;
        // The debouncing listener ignores a burst of repeat clicks, so one tap fetches task types
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PendingTaskActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvFilterTask = null;

        // Listeners are removed so the views no longer hold a reference to the activity.
        filterTaskView.setOnClickListener(null);
        filterTaskView = null;
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
