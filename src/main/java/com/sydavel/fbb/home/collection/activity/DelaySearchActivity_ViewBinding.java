/*
 * Binds DelaySearchActivity's views and clicks on top of the base list binding. The menu view
 * becomes the mv field and sends clicks to onViewClicked through a debouncing listener, as the
 * header's extra text view does. The plain view, the search bar and the search field are bound as
 * fields only. unbind runs once: it clears the fields and both listeners before the base class
 * unbinds.
 */
package com.sydavel.fbb.home.collection.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;
import com.sydavel.fbb.view.MenuView;

/**
 * 逾期查询
 */
public class DelaySearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private DelaySearchActivity target;

    private View menuViewClick;
    private View searchViewClick;

    @UiThread
    public DelaySearchActivity_ViewBinding(
            DelaySearchActivity target, View source) {
        // The base binding runs first, so inherited views are bound before these.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.menu_view, "field 'mv' and method 'onViewClicked'");
        target.mv = Utils.castView(view, R.id.menu_view, "field 'mv'", MenuView.class);
        menuViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // findRequiredView throws if R.id.view is missing from the layout.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);

        // Only the click is bound here; this binding keeps no field for the header's extra text
        // view.
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        searchViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DelaySearchActivity target = this.target;
        // Calling unbind a second time fails with this exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mv = null;
        target.view = null;
        target.llSearch = null;
        target.etSearch = null;

        menuViewClick.setOnClickListener(null);
        menuViewClick = null;
        searchViewClick.setOnClickListener(null);
        searchViewClick = null;

        super.unbind();
    }
}
