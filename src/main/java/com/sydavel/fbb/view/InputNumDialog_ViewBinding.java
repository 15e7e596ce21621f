/*
 * Connects InputNumDialog's annotated fields and its click handler to the views in its layout, and
 * can later disconnect them. The constructor finds et and btn, stores them in the dialog's fields,
 * and puts click listeners on btn and submit that both forward to onViewClicked. unbind reverses
 * all of this. Construction has to happen after the dialog's content view is set, and unbind works
 * only once.
 */
package com.sydavel.fbb.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;

public class InputNumDialog_ViewBinding implements Unbinder {
    private InputNumDialog target;
    private View btnView;
    private View submitView;

    @UiThread
    public InputNumDialog_ViewBinding(InputNumDialog target) {
        // The one-argument form searches the dialog window's decor view, which holds the content
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputNumDialog_ViewBinding(final InputNumDialog target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout
        // or the view has the wrong type.
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        btnView = view;
        // DebouncingOnClickListener ignores a click that follows too soon after the previous one,
        // so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputNumDialog target = this.target;
        // The target is cleared before anything else, so a second call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et = null;
        target.btn = null;

        btnView.setOnClickListener(null);
        btnView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
