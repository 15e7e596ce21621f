/*
 * Lists face-sign records page by page through BaseListActivity; FaceSignListPresenter loads each
 * page and FaceSignListAdapter renders it. Tapping a row opens FaceSignDetailActivity with that
 * row's bean.
 */
package com.sydavel.fbb.facesign;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.bean.facesign.FaceSignListBean;
import com.sydavel.fbb.facesign.adapter.FaceSignListAdapter;
import com.sydavel.fbb.facesign.contract.FaceSignListContract;
import com.sydavel.fbb.facesign.presenter.FaceSignListPresenter;

import java.util.List;

public class FaceSignListActivity extends BaseListActivity<FaceSignListBean, FaceSignListContract.View, FaceSignListContract.Presenter> implements FaceSignListContract.View {

    @Override
    protected void initData() {
        tvHeadTitle.setText("面签列表");
        // Every request asks the presenter for fifteen records per page.
        pageSize = 15;
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataBeen) {
        return new FaceSignListAdapter(dataBeen);
    }

    @Override
    public void requestData() {
        // currentPage and pageSize come from the base list and are passed through unchanged.
        presenter.loadList(currentPage, pageSize);
    }

    @Override
    protected FaceSignListContract.Presenter createPresenter() {
        return new FaceSignListPresenter();
    }

    @Override
    protected void initListeners() {
        // The base listeners are kept, and the item click listener is added after them.
        super.initListeners();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(context, FaceSignDetailActivity.class);
        // The bean goes as a Parcelable under the key FaceSignDetailActivity reads; position
        // indexes dataList, so that list must hold the same rows the adapter shows.
        intent.putExtra("detail_infor", ((FaceSignListBean) dataList.get(position)));
        startActivity(intent);
    }
}
