package com.sydavel.fbb.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.home.MsgCategory;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.MsgEvent;
import com.sydavel.fbb.home.adapter.MsgAdapter;
import com.sydavel.fbb.home.contract.MsgContract;
import com.sydavel.fbb.home.presenter.MsgPresenter;
import com.sydavel.fbb.utils.UserUtils;
import com.sydavel.fbb.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * refreshMsgReaded receives MsgEvent on the main thread and clears the unread count of the last
 * opened category.
 */
@BindEventBus
public class MsgActivity extends BaseActivity<MsgContract.View, MsgContract.Presenter> implements MsgContract.View {

    @BindView(R.id.rv_msg_category)
    RecyclerView rvMsgCategory;
    @BindView(R.id.sl_msg)
    StateLayout slMsg;
    @BindView(R.id.srl_msg)
    SmartRefreshLayout srlMsg;
    private String userId5;
    private ArrayList<MsgCategory> categories = new ArrayList<>();
    private MsgAdapter adapter;
    /**
     * The typed presenter is set only in createMsgPresenter, so it is non-null only after
     * createPresenter has run.
     */
    private MsgPresenter presenter;
    private int selectedPosition;

    @Override
    protected MsgContract.Presenter createPresenter() {
        return createMsgPresenter();
    }

    protected MsgContract.Presenter createMsgPresenter() {
        presenter = new MsgPresenter();
        return presenter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initView() {
        userId5 = UserUtils.getUserId();
        tvHeadTitle.setText(R.string.title_msg);
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setText(R.string.title_msg_read_all);
        slMsg.showLoadingView();
        presenter.loadMsgCategories(userId5);
        adapter = new MsgAdapter(context, categories);
        rvMsgCategory.setLayoutManager(new LinearLayoutManager(context));
        rvMsgCategory.setAdapter(adapter);
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view,
                position));
        srlMsg.setOnRefreshListener(this::onRefresh);
        slMsg.setOnRefreshClickListener(this::onRetry);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgCategory msgCategory = categories.get(position);
        // The position is remembered so the later read event can zero this row.
        selectedPosition = position;
        // The unread count is passed on as a string, the same type msgCount has here.
        ARouter.getInstance().build("/app/msgDetail").withString("msgType", msgCategory.msgCategory)
               .withString("msgTitle", msgCategory.msgCategoryName).withString("msgCount", msgCategory.msgCount)
               .navigation();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadMsgCategories(userId5);
    }

    private void onRetry(View v) {
        presenter.loadMsgCategories(userId5);
    }

    @OnClick(R.id.tv_head_extend)
    public void onClick(View view) {
        presenter.markMsgRead(userId5);
    }

    @Override
    public void showCategories(List<MsgCategory> categoryList) {
        // categories is cleared and refilled, not reassigned, so it stays the list given to the
        // adapter in initView.
        categories.clear();
        categories.addAll(categoryList);
        adapter.notifyDataSetChanged();
        hideRefresh(srlMsg);
    }

    @Override
    public void showLoading2() {
        // This shows the content view once data is available.
        slMsg.showContentView();
    }

    @Override
    public void showErrorMessage(int errorCode, String errorText) {
        slMsg.showErroView(errorText);
        hideRefresh(srlMsg);
    }

    /**
     * Sets every category count to "0" locally, without loading the categories again.
     */
    @Override
    public void hideLoading2() {
        for (MsgCategory category : categories) {
            category.msgCount = "0";
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMsgReaded(MsgEvent msg) {
        LogUtils.log(logTag, "msg readed");
        // Only the row last opened from onItemClick is zeroed and redrawn.
        categories.get(selectedPosition).msgCount = "0";
        adapter.notifyItemChanged(selectedPosition);
    }
}
