/*
 * Pairs a paged task list view with a presenter that fetches task types for filtering and searches
 * pending tasks. The view also controls its own loading indicator and shows messages.
 */
package com.sydavel.fbb.record.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.PendingTask;
import com.sydavel.fbb.bean.order.TaskType;

import java.util.List;

public interface PendingTaskContract {

    interface View extends BaseListView<PendingTask> {
        void showMessage(String msg);
        void showTaskTypes(List<TaskType> taskTypes);
        void hideLoading();
        void showLoading();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchTaskTypes();
        /**
         * Filters by keyword and task type code, one page at a time.
         */
        void searchPendingTasks(String keyword, String taskTypeCode, String pageSize, String pageNo);
    }
}
