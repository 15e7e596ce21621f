/*
 * Lists the contract files of one application under section headers and opens a tapped file in
 * ContractPdfActivity. The code from the "app_code" extra is passed to the presenter's
 * loadContracts through requestData, and the base list activity shows the results with
 * ContractDownloadAdapter. An empty result shows a message telling the user to refresh later.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.bean.agreement.ContractDownloadSectionBean;
import com.sydavel.fbb.home.agreement.adapter.ContractDownloadAdapter;
import com.sydavel.fbb.home.agreement.contract.ContractDownloadContract;
import com.sydavel.fbb.home.agreement.presenter.ContractDownloadPresenter;

import java.util.List;

/**
 * 合同下载列表
 */

public class ContractDowloadListActivity extends BaseListNoRefreshActivity<ContractDownloadSectionBean, ContractDownloadContract.View, ContractDownloadContract.Presenter> implements ContractDownloadContract.View {

    private String appCode;

    @Override
    protected ContractDownloadContract.Presenter createPresenter() {
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("合同下载/分享");
        appCode = getIntent().getStringExtra("app_code");
        // Puts the state layout into its empty-with-refresh state before any data is requested.
        stateLayout.showEmptyRefresh();
    }

    @Override
    public BaseQuickAdapter createAdapter(List<ContractDownloadSectionBean> dataList) {
        return new ContractDownloadAdapter(dataList);
    }

    @Override
    public void requestData() {
        presenter.loadContracts(appCode);
    }

    protected ContractDownloadContract.Presenter initRecycler() {
        return new ContractDownloadPresenter();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContractDownloadSectionBean item = dataList.get(position);
                // Taps on section headers do nothing. For any other row, the full path and the
                // file name go to ContractPdfActivity as "pdf_path" and "pdf_title", where they
                // become the download source and the screen title.
                if (!item.isHeader) {
                    Intent intent = new Intent(context, ContractPdfActivity.class);
                    intent.putExtra("pdf_path", item.t.getFullPath());
                    intent.putExtra("pdf_title", item.t.getFileName());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showEmpty() {
        // Replaces the base empty view with a message that the contracts are still being fetched
        // and the page should be refreshed later.
        stateLayout.showEmptyView("合同正在获取中,请稍后刷新页面获取!");
    }
}
