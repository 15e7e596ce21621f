package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

public class DirectLeasingCalcActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private DirectLeasingCalcActivity target;

    private View clickView;

    @UiThread
    public DirectLeasingCalcActivity_ViewBinding(final DirectLeasingCalcActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this ID. The description string names the
        // bound method in that error.
        view = Utils.findRequiredView(source, R.id.rl_select_brand, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops its reference to the activity, which is held through target.
        clickView.setOnClickListener(null);
        clickView = null;

        super.unbind();
    }
}
