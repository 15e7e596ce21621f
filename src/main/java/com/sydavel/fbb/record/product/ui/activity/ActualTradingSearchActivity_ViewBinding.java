/*
 * Binds the search screen's views by id and routes taps on the search button to onViewClicked
 * through a debouncing listener. The button view is kept so that unbind can detach its listener.
 * unbind clears every bound field and then lets the base binding clear its own. A second unbind
 * throws.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class ActualTradingSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ActualTradingSearchActivity target;
    /**
     * The button is held separately because the activity's field is nulled during unbind, while
     * the listener still has to be removed from the view.
     */
    private View tvSearchView;

    @UiThread
    public ActualTradingSearchActivity_ViewBinding(final ActualTradingSearchActivity target, View source) {
        // The base binding runs first, so the fields shared with BaseActivity are bound before
        // this screen's own fields.
        super(target, source);

        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // A debouncing listener ignores taps that come in quick succession, so a double tap does
        // not start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActualTradingSearchActivity target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so calling unbind
        // again fails loudly instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.rvList = null;

        // The click listener is removed so that the view no longer calls back into the released
        // activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        super.unbind();
    }
}
