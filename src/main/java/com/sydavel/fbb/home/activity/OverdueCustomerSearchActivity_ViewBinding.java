/*
 * Binds the search field and search text view of OverdueCustomerSearchActivity and forwards
 * debounced clicks on the search view to onViewClicked. unbind clears both fields and the
 * listener.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

public class OverdueCustomerSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private OverdueCustomerSearchActivity target;

    private View clickedView;

    @UiThread
    public OverdueCustomerSearchActivity_ViewBinding(OverdueCustomerSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view;
        // One lookup serves both the tvSearch field and the click target, so clickedView and
        // tvSearch are the same view.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        clickedView = view;
        clickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, and the activity's onViewClicked checks it by
                // id.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OverdueCustomerSearchActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearch = null;
        target.tvSearch = null;
        clickedView.setOnClickListener(null);
        clickedView = null;
        super.unbind();
    }
}
