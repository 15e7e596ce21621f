/*
 * Binds RemarkActivity to its layout. The constructor looks up the remark field and the header
 * action in the given view tree, stores the field on the activity and routes clicks on the action
 * to onViewClicked. unbind undoes each step, then lets the base class clear its own bindings.
 */
package com.sydavel.fbb.record;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class RemarkActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RemarkActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View headExtendView;

    @UiThread
    public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A required lookup fails when the id is absent from the layout, and the quoted text names
        // what needed it.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        headExtendView = view;
        // The debouncing listener drops a click that follows another too quickly, so a fast double
        // tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RemarkActivity target = this.target;
        // A second unbind throws instead of running the teardown twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRemark = null;

        headExtendView.setOnClickListener(null);
        headExtendView = null;

        super.unbind();
    }
}
