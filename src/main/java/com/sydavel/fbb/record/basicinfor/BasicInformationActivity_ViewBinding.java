/*
 * Wires BasicInformationActivity to its layout with ButterKnife. The constructor looks up each
 * view by id, stores the seven LRTextView rows in the activity's fields, and attaches a debouncing
 * listener that forwards every click to onViewClicked. Each clicked view is also kept in a private
 * field so unbind can later detach its listener. unbind may run only once per binding, and the
 * activity's row fields are null after it.
 */
package com.sydavel.fbb.record.basicinfor;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;

public class BasicInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private BasicInformationActivity target;

    /**
     * Each viewNNN field holds one clicked view only so that unbind can remove its listener;
     * view2131296746 holds the marriage row, and the constructor shows which view each other field
     * holds.
     */
    private View view2131296746;
    private View view2131296652;
    private View view2131296813;
    private View view2131296712;
    private View view2131296702;
    private View view2131296718;
    private View view2131297247;
    private View view2131296558;
    private View view2131296752;

    @UiThread
    public BasicInformationActivity_ViewBinding(BasicInformationActivity target, View source) {
        // The base binding runs first, before this class binds the section rows.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with the given field and method text if the id is missing from
        // the layout. castView throws in the same way when the view is not an LRTextView.
        view = Utils.findRequiredView(source, R.id.lrt_marriage, "field 'lrtMarriage' and method 'onViewClicked'");
        target.lrtMarriage = Utils.castView(view, R.id.lrt_marriage, "field 'lrtMarriage'", LRTextView.class);
        view2131296746 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, which helps stop a double tap from starting two section screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_address, "field 'lrtAddress' and method 'onViewClicked'");
        target.lrtAddress = Utils.castView(view, R.id.lrt_address, "field 'lrtAddress'", LRTextView.class);
        view2131296652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_work, "field 'lrtWork' and method 'onViewClicked'");
        target.lrtWork = Utils.castView(view, R.id.lrt_work, "field 'lrtWork'", LRTextView.class);
        view2131296813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_friend, "field 'lrtFriend' and method 'onViewClicked'");
        target.lrtFriend = Utils.castView(view, R.id.lrt_friend, "field 'lrtFriend'", LRTextView.class);
        view2131296712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_drive, "field 'lrtDrive' and method 'onViewClicked'");
        target.lrtDrive = Utils.castView(view, R.id.lrt_drive, "field 'lrtDrive'", LRTextView.class);
        view2131296702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_guarantee, "field 'lrtGuarantee' and method 'onViewClicked'");
        target.lrtGuarantee = Utils.castView(view, R.id.lrt_guarantee, "field 'lrtGuarantee'", LRTextView.class);
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_more_infor, "field 'lrtMoreInfor' and method 'onViewClicked'");
        target.lrtMoreInfor = Utils.castView(view, R.id.lrt_more_infor, "field 'lrtMoreInfor'", LRTextView.class);
        view2131296752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_confirm and back_bt are looked up only for their click listeners; the activity has no
        // field for either.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view2131297247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_bt, "method 'onViewClicked'");
        view2131296558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BasicInformationActivity target = this.target;
        // A second unbind call throws here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the row fields drops the activity's references to these views.
        target.lrtMarriage = null;
        target.lrtAddress = null;
        target.lrtWork = null;
        target.lrtFriend = null;
        target.lrtDrive = null;
        target.lrtGuarantee = null;
        target.lrtMoreInfor = null;

        // Listeners are removed before the references are cleared, since each field is the only
        // handle this class keeps on its view.
        view2131296746.setOnClickListener(null);
        view2131296746 = null;
        view2131296652.setOnClickListener(null);
        view2131296652 = null;
        view2131296813.setOnClickListener(null);
        view2131296813 = null;
        view2131296712.setOnClickListener(null);
        view2131296712 = null;
        view2131296702.setOnClickListener(null);
        view2131296702 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131296558.setOnClickListener(null);
        view2131296558 = null;
        view2131296752.setOnClickListener(null);
        view2131296752 = null;

        // The base binding is released last, after this class has undone its own bindings.
        super.unbind();
    }
}
