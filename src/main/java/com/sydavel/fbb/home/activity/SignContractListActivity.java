/*
 * Lists the contracts to sign for the logged-in user's phone, 20 per page, and opens the signing
 * page for a tapped contract. requestData pages through the presenter's loadSignList. A row tap
 * sends that row's account, appCode and signingType, together with the phone, to loadSignUrl. When
 * showContractUrl receives the result, it opens the in-app web route with the signing URL and the
 * return URL.
 */
package com.sydavel.fbb.home.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.ContractBean;
import com.sydavel.fbb.bean.home.ContractUrl;
import com.sydavel.fbb.home.adapter.SignContractAdapter;
import com.sydavel.fbb.profile.contract.SignListContract;
import com.sydavel.fbb.profile.presenter.SignContractListPresenter;
import com.sydavel.fbb.utils.UserUtils;

import java.util.List;

@Route(path = "/app/companySignContractList")
public class SignContractListActivity extends BaseListActivity<ContractBean, SignListContract.View, SignListContract.Presenter> implements SignListContract.View {

    private String userPhone;

    @Override
    protected SignListContract.Presenter createPresenter() {
        return initRecycler();
    }

    @Override
    protected void initData() {
        // Overrides the base page size; requestData sends it with currentPage.
        pageSize = 20;
        // userPhone holds the user's phone number and is sent as the user key in both the list
        // request and the URL request.
        userPhone = UserUtils.getUserPhone();
        tvHeadTitle.setText("签约合同");
    }

    @Override
    public BaseQuickAdapter createAdapter(List mList) {
        return new SignContractAdapter(mList);
    }

    @Override
    public void requestData() {
        presenter.loadSignList(userPhone, currentPage, pageSize);
    }

    /**
     * Supplies the presenter for createPresenter, and a subclass can return another
     * SignListContract.Presenter.
     */
    protected SignListContract.Presenter initRecycler() {
        return new SignContractListPresenter();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener((adapter, view, position) -> {
           onItemClick(adapter,view,position);
        });

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes the base class's dataList.
        ContractBean bean= (ContractBean) dataList.get(position);
        presenter.loadSignUrl(userPhone,bean.account,bean.appCode,bean.signingType);
    }

    @Override
    public void showContractUrl(ContractUrl contractUrl) {
        // Both strings come straight from the response and are passed to the "/app/web" route
        // under the keys "url" and "returnUrl".
        ARouter.getInstance().build("/app/web")
                .withString("url", contractUrl.bestSignH5Url)
                .withString("returnUrl",contractUrl.returnUrl)
                .navigation();
    }

    @Override
    public void showMessage(String msg) {
        // Presenter messages are only shown as a toast, and the list stays as it is.
        ToastUtils.show(msg);
    }
}
