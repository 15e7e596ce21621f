/*
 * Routed screen that lists image-attachment entries for one application code and shows them
 * through RequestAttachAdapter. The appcode and title extras are injected into its fields. The
 * title fills the header, and requestData asks the presenter to load entries for appcode, so
 * requestData relies on appcode having been injected.
 */
package com.sydavel.fbb.home.collection2.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection2.adapter.RequestAttachAdapter;
import com.sydavel.fbb.home.collection2.contract.RequestAttachmentContract;
import com.sydavel.fbb.home.collection2.presenter.RequestAttachmentPresenter;

import java.util.List;

/**
 * @desc 相关影像资料
 */

@CuishouActivity
@Route(path = "/customerInfo/loanattachment")
public class RequestAttachmentActivity extends BaseListNoRefreshActivity<MultiItemEntity, RequestAttachmentContract.View, RequestAttachmentContract.Presenter>
        implements RequestAttachmentContract.View {
    @Autowired(name = "appcode")
    String appcode;
    @Autowired(name = "title")
    String title;

    /**
     * Delegates to createPresenter, so each call yields a new presenter instance.
     */
    protected BasePresenter initRecycler() {
        return createPresenter();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText(title);
    }

    @Override
    public BaseQuickAdapter createAdapter(List list) {
        return new RequestAttachAdapter(list);
    }

    @Override
    public void requestData() {
        // The presenter receives the injected appcode, or null if no appcode extra was supplied.
        presenter.loadRequestAttach(appcode);
    }

    protected RequestAttachmentContract.Presenter createPresenter() {
        return new RequestAttachmentPresenter();
    }
}
