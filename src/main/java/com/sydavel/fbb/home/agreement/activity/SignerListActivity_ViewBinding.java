/*
 * ButterKnife binding for SignerListActivity. It binds the search field, the search button and the
 * two signer text views. Button clicks go through a debouncing listener to the no-argument
 * onViewClicked. unbind clears the four fields and the listener, then calls the superclass.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;
import com.sydavel.fbb.view.ClearableEditText;

public class SignerListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private SignerListActivity target;

    /**
     * The search button, kept so unbind can detach its listener.
     */
    private View viewSearch;

    @UiThread
    public SignerListActivity_ViewBinding(final SignerListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The search field is bound as ClearableEditText. A view of another type under this id
        // fails the cast check.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on, because the activity's handler takes no
                // arguments.
                target.onViewClicked();
            }
        });
        // These two text views get no listeners, so they are only assigned here and set to null in
        // unbind.
        target.tvSignerName = Utils.findRequiredViewAsType(source, R.id.tv_signer_name, "field 'tvSignerName'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    }

    @Override
    public void unbind() {
        SignerListActivity target = this.target;
        // A repeated unbind throws instead of clearing an activity that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.tvSignerName = null;
        target.tvCode = null;

        // Detaching the listener ends its hold on the activity through the captured target.
        viewSearch.setOnClickListener(null);
        viewSearch = null;

        super.unbind();
    }
}
