/*
 * ButterKnife binding for DriveActivity. The constructor fills the activity's view fields from the
 * layout and keeps each clicked view in a private field. unbind clears both, so the activity holds
 * no row references afterwards.
 */
package com.sydavel.fbb.record.basicinfor;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

/**
 * Binds the mode layout and three rows of DriveActivity. It routes clicks on the rows and on
 * the title bar's tv_head_extend to onViewClicked.
 */
public class DriveActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; a null here means the bindings are already released, and a further unbind
     * throws.
     */
    private DriveActivity target;

    /**
     * view2131296734, view2131296751 and view2131296699 hold the licence, model and date rows, and
     * view2131297247 holds the tv_head_extend view. They are kept only so unbind can remove their
     * listeners.
     */
    private View view2131296734;
    private View view2131296751;
    private View view2131296699;
    private View view2131297247;

    @UiThread
    public DriveActivity_ViewBinding(DriveActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // ll_mode gets no click listener, so findRequiredViewAsType looks it up and checks its
        // type in one call. It throws if the view is missing or is not a ModeLinearLayout.
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lrt_license, "field 'lrtLicense' and method 'onViewClicked'");
        target.lrtLicense = Utils.castView(view, R.id.lrt_license, "field 'lrtLicense'", LRTextView.class);
        view2131296734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_model, "field 'lrtModel' and method 'onViewClicked'");
        target.lrtModel = Utils.castView(view, R.id.lrt_model, "field 'lrtModel'", LRTextView.class);
        view2131296751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_date, "field 'lrtDate' and method 'onViewClicked'");
        target.lrtDate = Utils.castView(view, R.id.lrt_date, "field 'lrtDate'", LRTextView.class);
        view2131296699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_head_extend gets only a listener here; this class sets no activity field for it.
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        view2131297247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DriveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMode = null;
        target.lrtLicense = null;
        target.lrtModel = null;
        target.lrtDate = null;

        // Listeners are detached from the stored views before the references are dropped.
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
        view2131296751.setOnClickListener(null);
        view2131296751 = null;
        view2131296699.setOnClickListener(null);
        view2131296699 = null;
        view2131297247.setOnClickListener(null);
        view2131297247 = null;

        super.unbind();
    }
}
