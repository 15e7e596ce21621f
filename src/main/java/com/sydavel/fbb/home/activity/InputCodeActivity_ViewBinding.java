package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

/**
 * Binds the views and click listeners of InputCodeActivity. unbind undoes every binding.
 */
public class InputCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InputCodeActivity target;

    private View submitView;
    private View closeView;

    @UiThread
    public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mEtEms = Utils.findRequiredViewAsType(source, R.id.et_ems, "field 'mEtEms'", EditText.class);
        target.mEtOrder = Utils.findRequiredViewAsType(source, R.id.et_order, "field 'mEtOrder'", EditText.class);
        // The submit button is bound both as mBtnSubmit and as a click source.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close view gets only a listener and no field. Both listeners go to
        // onViewClicked(View), which switches on the view ID.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is set to null. A second
        // unbind throws.
        InputCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtEms = null;
        target.mEtOrder = null;
        target.mBtnSubmit = null;

        // Detaching the listeners stops the views from keeping the activity alive.
        submitView.setOnClickListener(null);
        submitView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        super.unbind();
    }
}
