/*
 * List adapter for picking a task type. Each item_pending_task_choose row shows one TaskType's
 * name, set by bindTaskType from convert.
 */
package com.sydavel.fbb.record.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.TaskType;

import java.util.List;

/**
 * 待处理任务选择列表适配器
 */

public class PendingTaskChooseAdapter extends BaseQuickAdapter<TaskType, BaseViewHolder> {
    public PendingTaskChooseAdapter(@Nullable List<TaskType> data) {
        super(R.layout.item_pending_task_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskType item) {
        bindTaskType(helper, item);
    }

    protected void bindTaskType(BaseViewHolder helper, TaskType type) {
        // The tv_trading_method id is reused here, so the row layout must define a text view with
        // that id.
        helper.setText(R.id.tv_trading_method, type.taskTypeName);
    }
}
