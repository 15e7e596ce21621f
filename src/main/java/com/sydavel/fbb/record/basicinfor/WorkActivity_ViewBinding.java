/*
 * Connects WorkActivity's ButterKnife-annotated fields and its click handler to the inflated
 * layout. The constructor finds each view by id in source, assigns it to the activity field, and
 * attaches a forwarding listener to each clickable view, keeping those views in its own fields.
 * unbind reverses all of this and may run only once, since it clears target and throws when target
 * is already null.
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
 * Binds WorkActivity's views and sends every clickable row, plus the title bar's button, to
 * onViewClicked.
 */
public class WorkActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can reach the activity's fields; it becomes null once unbind has run.
     */
    private WorkActivity target;
    /**
     * These views are kept here so unbind can detach their listeners. tv_head_extend has no field
     * on the activity, so viewSubmit is its only reference.
     */
    private View viewCompanyProperty;
    private View viewCompanyAddress;
    private View viewPost;
    private View viewEducation;
    private View viewJobYear;
    private View viewSubmit;

    @UiThread
    public WorkActivity_ViewBinding(final WorkActivity target, View source) {
        // The base binding runs first, so whatever BaseActivity_ViewBinding binds exists before
        // this class's fields are set.
        super(target, source);

        this.target = target;

        View view;
        // The required lookups throw if the id is absent from source or the view is not the
        // expected type; the description string names the field in that error.
        target.lrtCompanyName = Utils.findRequiredViewAsType(source, R.id.lrtCompanyName, "field 'lrtCompanyName'", LRTextView.class);
        // Clickable rows are found untyped first, so the same View instance both fills the typed
        // field and receives the listener.
        view = Utils.findRequiredView(source, R.id.lrtCompanyProperty, "field 'lrtCompanyProperty' and method 'onViewClicked'");
        target.lrtCompanyProperty = Utils.castView(view, R.id.lrtCompanyProperty, "field 'lrtCompanyProperty'", LRTextView.class);
        viewCompanyProperty = view;
        // DebouncingOnClickListener drops a rapid repeat tap, so one quick double tap does not
        // open the picker or start the address screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrtCompanyAddress, "field 'lrtCompanyAddress' and method 'onViewClicked'");
        target.lrtCompanyAddress = Utils.castView(view, R.id.lrtCompanyAddress, "field 'lrtCompanyAddress'", LRTextView.class);
        viewCompanyAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lrtAddressDetail = Utils.findRequiredViewAsType(source, R.id.lrtAddressDetail, "field 'lrtAddressDetail'", LRTextView.class);
        target.lrtCompanyPhone = Utils.findRequiredViewAsType(source, R.id.lrtCompanyPhone, "field 'lrtCompanyPhone'", LRTextView.class);
        target.lrtSalary = Utils.findRequiredViewAsType(source, R.id.lrtSalary, "field 'lrtSalary'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.lrtPost, "field 'lrtPost' and method 'onViewClicked'");
        target.lrtPost = Utils.castView(view, R.id.lrtPost, "field 'lrtPost'", LRTextView.class);
        viewPost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrtEducation, "field 'lrtEducation' and method 'onViewClicked'");
        target.lrtEducation = Utils.castView(view, R.id.lrtEducation, "field 'lrtEducation'", LRTextView.class);
        viewEducation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMode = Utils.findRequiredViewAsType(source, R.id.llMode, "field 'llMode'", ModeLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lrtJobYear, "field 'lrtJobYear' and method 'onViewClicked'");
        target.lrtJobYear = Utils.castView(view, R.id.lrtJobYear, "field 'lrtJobYear'", LRTextView.class);
        viewJobYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title bar's tv_head_extend is bound here only for its click.
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken before this.target is cleared, so the activity's fields can still
        // be nulled afterwards.
        WorkActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The activity's view fields are nulled so it no longer refers to the released views.
        target.lrtCompanyName = null;
        target.lrtCompanyProperty = null;
        target.lrtCompanyAddress = null;
        target.lrtAddressDetail = null;
        target.lrtCompanyPhone = null;
        target.lrtSalary = null;
        target.lrtPost = null;
        target.lrtEducation = null;
        target.llMode = null;
        target.lrtJobYear = null;

        // Listeners are removed because each anonymous listener captures target. Leaving them
        // attached would keep the activity reachable through its views.
        viewCompanyProperty.setOnClickListener(null);
        viewCompanyProperty = null;
        viewCompanyAddress.setOnClickListener(null);
        viewCompanyAddress = null;
        viewPost.setOnClickListener(null);
        viewPost = null;
        viewEducation.setOnClickListener(null);
        viewEducation = null;
        viewJobYear.setOnClickListener(null);
        viewJobYear = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        // The base binding is cleared last, after this class has released its own views.
        super.unbind();
    }
}
