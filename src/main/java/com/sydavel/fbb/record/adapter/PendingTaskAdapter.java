/*
 * Lists pending tasks from item_pending_task. Each row shows the creation date and time split from
 * taskCreateTime, then the application number, the task name and the customer name.
 */
package com.sydavel.fbb.record.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.PendingTask;

import java.util.List;

/**
 * 待处理订单适配器
 */

public class PendingTaskAdapter extends BaseQuickAdapter<PendingTask, BaseViewHolder> {

    public PendingTaskAdapter(@Nullable List<PendingTask> data) {
        super(R.layout.item_pending_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PendingTask item) {
        bindTask(helper, item);
    }

    protected void bindTask(BaseViewHolder helper, PendingTask task) {
        // taskCreateTime needs a space between its date and time parts; anything after a second
        // space isn't shown.
        String[] time = task.taskCreateTime.split(" ");
        helper.setText(R.id.tv_date, time[0])
                .setText(R.id.tv_date_time, time[1])
                .setText(R.id.tv_code, task.applyNo)
                .setText(R.id.tv_task_name, task.taskName);
        // A null customer name clears this field.
        if (task.customerName != null) {
            helper.setText(R.id.tv_trading_method, task.customerName);
        } else {
            // Setting empty text instead of skipping the call matters because rows are recycled:
            // an earlier customer name would otherwise stay visible.
            helper.setText(R.id.tv_trading_method, "");
        }
    }
}
