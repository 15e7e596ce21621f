/*
 * Connects a MoreInformationActivity to its inflated layout. The constructor finds each required
 * view by id, casts it to the declared field type and assigns it to the activity. The start date,
 * long-term, end date and nation rows and the tv_head_extend view also get a click listener that
 * forwards to onViewClicked, which switches on the view id. The listened views are remembered so
 * unbind can detach them after clearing the activity's fields.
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
import com.sydavel.fbb.view.StateLayout;

/**
 * ================================================
 * com.sydavel.fbb.record.basicinfor
 * <p>
 * 更多信息ui
 * ================================================
 */
public class MoreInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only while bound; unbind nulls it and uses that null to reject a second call.
     */
    private MoreInformationActivity target;

    /**
     * Views holding listeners, kept only so unbind can remove those listeners.
     */
    private View viewLrtStartDate;//开始日期
    private View viewLrtLongDate;//长期
    private View viewLrtEndDate;//结束日期
    private View viewLrtNation;//民族
    private View viewClick;//提交

    @UiThread
    public MoreInformationActivity_ViewBinding(final MoreInformationActivity target, View source) {
        // Base-class bindings come first; unbind releases them last.
        super(target, source);

        this.target = target;

        //开始日期
        View view = Utils.findRequiredView(source, R.id.lrt_start_date, "field 'lrtStartDate' and method 'onViewClicked'");
        // Binding fails here with an exception if the id is absent or the view is not an
        // LRTextView, not later when the activity uses the field.
        target.lrtStartDate = Utils.castView(view, R.id.lrt_start_date, "field 'lrtStartDate'", LRTextView.class);
        viewLrtStartDate = view;
        // The debouncing listener lets a rapid double tap reach onViewClicked only once, so a
        // picker is not asked to show twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        //长期
        view = Utils.findRequiredView(source, R.id.lrt_long_date, "field 'lrtLongDate' and method 'onViewClicked'");
        target.lrtLongDate = Utils.castView(view, R.id.lrt_long_date, "field 'lrtLongDate'", LRTextView.class);
        viewLrtLongDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        //结束日期
        view = Utils.findRequiredView(source, R.id.lrt_end_date, "field 'lrtEndDate' and method 'onViewClicked'");
        target.lrtEndDate = Utils.castView(view, R.id.lrt_end_date, "field 'lrtEndDate'", LRTextView.class);
        viewLrtEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        //签发机关
        target.lrtAuthority = Utils.findRequiredViewAsType(source, R.id.lrt_authority, "field 'lrtAuthority'", LRTextView.class);

        //民族
        view = Utils.findRequiredView(source, R.id.lrt_nation, "field 'lrtNation' and method 'onViewClicked'");
        // The nation row is both stored and clickable; its click starts the nation search in the
        // activity.
        target.lrtNation = Utils.castView(view, R.id.lrt_nation, "field 'lrtNation'", LRTextView.class);
        viewLrtNation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        //编辑模式布局
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);

        //状态布局
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);

        //提交
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        // Only a listener is attached for this view; no target field is assigned, but the view is
        // kept for unbind.
        viewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MoreInformationActivity target = this.target;
        // A repeated unbind throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references means the activity must not use any of its bound rows after
        // unbinding.
        target.lrtStartDate = null;
        target.lrtLongDate = null;
        target.lrtEndDate = null;
        target.lrtAuthority = null;
        target.lrtNation = null;
        target.llMode = null;
        target.stateLayout = null;

        // Each anonymous listener captures the target, so removing it stops the views from holding
        // on to the activity.
        viewLrtStartDate.setOnClickListener(null);
        viewLrtStartDate = null;

        viewLrtLongDate.setOnClickListener(null);
        viewLrtLongDate = null;

        viewLrtEndDate.setOnClickListener(null);
        viewLrtEndDate = null;

        viewLrtNation.setOnClickListener(null);
        viewLrtNation = null;

        viewClick.setOnClickListener(null);
        viewClick = null;

        // Base-class bindings are released after this class's own, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
