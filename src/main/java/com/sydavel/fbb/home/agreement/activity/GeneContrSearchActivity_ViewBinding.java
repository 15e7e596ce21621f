/*
 * ButterKnife binding for GeneContrSearchActivity. It binds the search field and the search
 * button, and sends button clicks through a debouncing listener to onViewClicked. unbind clears
 * both fields and the listener, then calls the superclass.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

public class GeneContrSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private GeneContrSearchActivity target;

    /**
     * The search button, kept so unbind can remove its click listener.
     */
    private View viewSearch;

    @UiThread
    public GeneContrSearchActivity_ViewBinding(final GeneContrSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        // Debounced, so a fast double tap on the search button runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GeneContrSearchActivity target = this.target;
        // Throws if unbind is called again after the bindings were cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;

        // Removing the listener drops its reference to the activity.
        viewSearch.setOnClickListener(null);
        viewSearch = null;

        super.unbind();
    }
}
