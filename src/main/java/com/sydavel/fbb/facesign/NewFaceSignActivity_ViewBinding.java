/*
 * Binds the new-face-sign screen's views for Butter Knife. The constructor puts the apply-number
 * ClearableEditText into the activity's field and wires the new-face-sign button to onViewClicked
 * through a debouncing click listener. unbind clears both and then clears the base class's
 * bindings.
 */
package com.sydavel.fbb.facesign;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.ClearableEditText;

public class NewFaceSignActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewFaceSignActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the button.
     */
    private View newFaceSignView;

    @UiThread
    public NewFaceSignActivity_ViewBinding(final NewFaceSignActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.etApplyNum = Utils.findRequiredViewAsType(source, R.id.et_apply_num, "field 'etApplyNum'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_new_face_sign, "method 'onViewClicked'");
        newFaceSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewFaceSignActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etApplyNum = null;

        newFaceSignView.setOnClickListener(null);
        newFaceSignView = null;

        super.unbind();
    }
}
