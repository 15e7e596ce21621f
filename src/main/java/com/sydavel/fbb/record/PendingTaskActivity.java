/*
 * Shows a paged list of pending tasks that the user can narrow either by a typed keyword or by a
 * task type picked from a bottom dialog; tapping a task opens its link. requestData sends the
 * current keyword, type code, page size and page number to the presenter as strings. A search, a
 * type choice and each UpdateTaskEvent all return to page 0 and show the loading view before
 * requesting. Task types are fetched on every filter tap, and the presenter answers through
 * showTaskTypes, which fills the dialog's adapter and opens the dialog. initListeners needs
 * taskTypeAdapter, which initData builds.
 */
package com.sydavel.fbb.record;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.PendingTask;
import com.sydavel.fbb.bean.order.TaskType;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.UpdateTaskEvent;
import com.sydavel.fbb.record.adapter.PendingTaskAdapter;
import com.sydavel.fbb.record.adapter.PendingTaskChooseAdapter;
import com.sydavel.fbb.record.contract.PendingTaskContract;
import com.sydavel.fbb.record.presenter.PendingTaskPresenter;
import com.sydavel.fbb.view.BottomChooseDialog;
import com.sydavel.fbb.view.ClearableEditText;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/waitingMission")
@BindEventBus
public class PendingTaskActivity extends BaseListActivity<PendingTask, PendingTaskContract.View, PendingTaskContract.Presenter> implements PendingTaskContract.View {
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    @BindView(R.id.tv_filter_task)
    TextView tvFilterTask;

    /**
     * Keyword and type code are never both set by the handlers here: choosing one clears the
     * other.
     */
    private String searchKeyword;
    private String taskTypeCode;

    private List<TaskType> taskTypes;
    private BottomChooseDialog<TaskType> taskTypeDialog;
    private PendingTaskChooseAdapter taskTypeAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pending_task;
    }

    @Override
    protected PendingTaskContract.Presenter createPresenter() {
        return createPendingTaskPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can override this to supply another
     * PendingTaskPresenter.
     */
    protected PendingTaskPresenter createPendingTaskPresenter() {
        return new PendingTaskPresenter();
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new PendingTaskAdapter(dataList);
    }

    @Override
    public void requestData() {
        // With pageSize 15 on the first page this sends "15" and "0" as the last two arguments.
        presenter.searchPendingTasks(searchKeyword, taskTypeCode, pageSize + "", currentPage + "");
    }

    @Override
    protected void initData() {
        taskTypeAdapter = new PendingTaskChooseAdapter(taskTypes);
        taskTypeDialog = new BottomChooseDialog<>(context, taskTypeAdapter);
        // Each page asks for 15 tasks.
        pageSize = 15;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(this::openTaskLink);
        etSearch.setOnEditorActionListener(this::onSearchAction);
        taskTypeAdapter.setOnItemClickListener(this::onTaskTypeSelected);
    }

    private void openTaskLink(BaseQuickAdapter adapter, View view, int position) {
        // The click position indexes dataList, the list the adapter displays.
        PendingTask pendingTask = dataList.get(position);
        // Routes by the task's linkUrl, passing the whole task object under the key "task".
        ARouter.getInstance().build(Uri.parse(pendingTask.linkUrl)).withObject("task", pendingTask).navigation();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        boolean handle = false;
        // Only the keyboard's search action is handled; any other action returns false and is left
        // to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = etSearch.getText().toString().trim();
            currentPage = 0;
            // A keyword search drops any task-type filter.
            taskTypeCode = "";
            stateLayout.showLoadingView();
            requestData();
            KeyboardUtils.hideSoftInput(this);
            handle = true;
        }
        return handle;
    }

    private void onTaskTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        // taskTypes is the list showTaskTypes gave the dialog, so the position maps directly to
        // its type code.
        taskTypeCode = taskTypes.get(position).taskTypeCode;
        // The keyword is cleared so the type filter alone applies.
        etSearch.setText("");
        searchKeyword = "";
        currentPage = 0;
        stateLayout.showLoadingView();
        requestData();
        taskTypeDialog.dismiss();
    }

    @OnClick({R.id.tv_filter_task, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_filter_task:
                // No dialog opens here; showTaskTypes opens it once the presenter returns the
                // types.
                presenter.fetchTaskTypes();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showTaskTypes(List<TaskType> results) {
        // Kept so onTaskTypeSelected can turn a clicked position into a type code.
        taskTypes = results;
        taskTypeAdapter.setNewData(taskTypes);
        taskTypeDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(UpdateTaskEvent event) {
        currentPage = 0;
        stateLayout.showLoadingView();
        requestData();
    }
}
