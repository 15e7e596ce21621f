package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and the mark-read click of MsgActivity. unbind undoes every binding.
 */
public class MsgActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MsgActivity target;

    private View markReadView;

    @UiThread
    public MsgActivity_ViewBinding(final MsgActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks the ID or the view has a different type.
        target.rvMsgCategory = Utils.findRequiredViewAsType(source, R.id.rv_msg_category, "field 'rvMsgCategory'", RecyclerView.class);
        target.slMsg = Utils.findRequiredViewAsType(source, R.id.sl_msg, "field 'slMsg'", StateLayout.class);
        target.srlMsg = Utils.findRequiredViewAsType(source, R.id.srl_msg, "field 'srlMsg'", SmartRefreshLayout.class);
        // The header extend view triggers onClick, which marks messages read.
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onClick'");
        markReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is set to null. A second
        // unbind throws.
        MsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMsgCategory = null;
        target.slMsg = null;
        target.srlMsg = null;

        // Detaching the listener stops the view from keeping the activity alive.
        markReadView.setOnClickListener(null);
        markReadView = null;

        super.unbind();
    }
}
