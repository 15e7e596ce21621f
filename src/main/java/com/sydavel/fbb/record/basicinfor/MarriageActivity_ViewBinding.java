/*
 * Connects a MarriageActivity to its inflated layout. The constructor finds each required view by
 * id in the source view, casts it to the field's declared type and stores it in the activity's
 * fields. For the marriage row, the three date rows and the tv_head_extend view, it also attaches
 * a click listener that forwards to the activity's single onViewClicked. Views that carry
 * listeners are kept in private fields so unbind can detach them; unbind clears all of it and may
 * run only once.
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
 * ================================================
 * com.sydavel.fbb.record.basicinfor
 * <p>
 * 婚姻信息
 * ================================================
 */
public class MarriageActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only between construction and unbind; unbind sets it to null and treats that null as
     * its already-cleared marker.
     */
    private MarriageActivity target;

    /**
     * Each of these fields keeps a view that got a click listener, so unbind can remove exactly
     * those listeners.
     */
    private View viewLrtMarriage;//婚姻
    private View viewLrtStartDate;//开始日期
    private View viewLrtLongDate;//长期
    private View viewLrtEndDate;//结束日期
    private View viewClick;//提交

    @UiThread
    public MarriageActivity_ViewBinding(final MarriageActivity target, View source) {
        // Base-class bindings are made first; unbind releases them last, mirroring this order.
        super(target, source);

        this.target = target;

        //婚姻
        View view = Utils.findRequiredView(source, R.id.lrt_marriage, "field 'lrtMarriage' and method 'onViewClicked'");
        // findRequiredView has already thrown if the id is missing from the layout, and castView
        // then requires an LRTextView, so a layout mismatch fails here at bind time.
        target.lrtMarriage = Utils.castView(view, R.id.lrt_marriage, "field 'lrtMarriage'", LRTextView.class);
        viewLrtMarriage = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views funnel into this one handler, with the clicked view
                // passed as its argument.
                target.onViewClicked(v);
            }
        });

        //配偶姓名
        target.lrtMateName = Utils.findRequiredViewAsType(source, R.id.lrt_mate_name, "field 'lrtMateName'", LRTextView.class);

        //配偶手机号
        target.lrtMateMobilePhone = Utils.findRequiredViewAsType(source, R.id.lrt_mate_mobile_phone, "field 'lrtMateMobilePhone'", LRTextView.class);

        //编辑模式布局
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);

        //开始日期
        view = Utils.findRequiredView(source, R.id.lrt_start_date, "field 'lrtStartDate' and method 'onViewClicked'");
        target.lrtStartDate = Utils.castView(view, R.id.lrt_start_date, "field 'lrtStartDate'", LRTextView.class);
        viewLrtStartDate = view;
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

        // Bound as a plain field with no listener, like the mate name and mobile phone rows.
        target.lrtMateNum = Utils.findRequiredViewAsType(source, R.id.lrt_mate_num, "field 'lrtMateNum'", LRTextView.class);

        //提交
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        // Only a listener is attached for this view and no target field is assigned. The view is
        // still kept so unbind can detach the listener.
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
        MarriageActivity target = this.target;
        // A second call finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout, so the activity
        // must not use these fields after unbinding.
        target.lrtMarriage = null;
        target.lrtMateName = null;
        target.lrtMateMobilePhone = null;
        target.llMode = null;
        target.lrtStartDate = null;
        target.lrtLongDate = null;
        target.lrtEndDate = null;
        target.lrtAuthority = null;
        target.lrtMateNum = null;

        // Removing the listener breaks the link from the view back to the activity, which each
        // anonymous listener holds through the captured target.
        viewLrtMarriage.setOnClickListener(null);
        viewLrtMarriage = null;

        viewLrtStartDate.setOnClickListener(null);
        viewLrtStartDate = null;

        viewLrtLongDate.setOnClickListener(null);
        viewLrtLongDate = null;

        viewLrtEndDate.setOnClickListener(null);
        viewLrtEndDate = null;

        viewClick.setOnClickListener(null);
        viewClick = null;

        // Base-class bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
