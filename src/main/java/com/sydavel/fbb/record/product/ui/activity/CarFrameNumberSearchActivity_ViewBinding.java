/*
 * Binds the frame-number search field and its search button into CarFrameNumberSearchActivity,
 * routing button clicks through a debouncing listener to onViewClicked. unbind clears both fields,
 * detaches the listener and then calls the base list binding's unbind.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

/**
 * Extends the list activity binding, which handles the views shared by all list screens, such as
 * the list and its state layout.
 */
public class CarFrameNumberSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {

    private CarFrameNumberSearchActivity target;
    /**
     * Kept so that unbind can detach the click listener after the target field is cleared.
     */
    private View viewTvSearch;

    @UiThread
    public CarFrameNumberSearchActivity_ViewBinding(CarFrameNumberSearchActivity target, View source) {
        super(target, source);
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view;
        // The button view is looked up once and used both for the tvSearch field and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CarFrameNumberSearchActivity target = this.target;
        // A second unbind throws instead of failing on the already nulled viewTvSearch.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;

        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;

        super.unbind();
    }
}
