/*
 * Binds the fragment's text view and two buttons to views in the source view by id, and unbind
 * clears them again. Each lookup is required, so a layout lacking one of these ids throws while
 * binding. A second unbind throws.
 */
package com.sydavel.fbb.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;

public class PendingTaskFragment_ViewBinding implements Unbinder {
    private PendingTaskFragment target;

    @UiThread
    public PendingTaskFragment_ViewBinding(PendingTaskFragment target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", Button.class);
        target.btnStep = Utils.findRequiredViewAsType(source, R.id.btn_step, "field 'btnStep'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PendingTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeat call hits the check above.
        this.target = null;

        target.textView = null;
        target.btnRecord = null;
        target.btnStep = null;
    }
}
