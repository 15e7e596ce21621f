/*
 * Lets the user assign a concrete signer to each signer type of the current contract record, then
 * saves the result back. Signer types come from the record held by ContractUtils; if it has none,
 * they come from the presenter through showData. Tapping a type opens SignerListActivity with
 * request 101, and the returned SignerListBean is stored in that same list entry. The confirm
 * button checks that every type has a detail, writes the list into the record, marks the signer
 * step done and finishes with RESULT_OK.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.agreement.ContractRecordBean;
import com.sydavel.fbb.bean.agreement.SignerBean;
import com.sydavel.fbb.bean.agreement.SignerListBean;
import com.sydavel.fbb.home.agreement.adapter.ChooseSignerAdapter;
import com.sydavel.fbb.home.agreement.contract.ChooseSignerContract;
import com.sydavel.fbb.home.agreement.presenter.ChooseSignerPresenter;
import com.sydavel.fbb.utils.ContractUtils;
import com.sydavel.fbb.view.StateLayout;

import java.util.List;

public class ChooseSignerActvity extends BaseActivity implements ChooseSignerContract.View {

    @BindView(R.id.rv)
    protected RecyclerView rv;
    @BindView(R.id.state_layout)
    protected StateLayout stateLayout;

    private ChooseSignerAdapter signerAdapter;

    /**
     * Shared by the adapter, the click handler, onActivityResult and submitSigners; loadSigners or
     * showData replace it as a whole.
     */
    private List<SignerBean> signers;
    private ContractRecordBean contractRecord;

    /**
     * Position of the signer type last tapped. onActivityResult writes the returned detail into
     * signers at this index, so the list must not change while SignerListActivity is open.
     */
    private int selectedIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_signer;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ChooseSignerContract.Presenter newPresenter() {
        return new ChooseSignerPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("选择签署人");
        // setupRecyclerView must run before loadSigners, because loadSigners calls setNewData on
        // signerAdapter. setupListeners also needs the adapter to exist.
        setupRecyclerView();
        loadSigners();
        setupHeader();
        setupListeners();
    }

    private void setupRecyclerView() {
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built while signers is still null; the actual list is supplied afterwards
        // through setNewData.
        signerAdapter = new ChooseSignerAdapter(signers);
        rv.setAdapter(signerAdapter);
    }

    private void loadSigners() {
        // contractRecord is dereferenced straight away, so ContractUtils must already hold a
        // record when this screen opens.
        contractRecord = ContractUtils.getContractRecord();
        List<SignerBean> tmpSigners = contractRecord.getBestSignInfoList();
        // A non-empty stored list is shown directly without calling the presenter. A null or empty
        // list shows the loading view and asks the presenter, which answers through showData or
        // onError.
        if (tmpSigners != null && tmpSigners.size() != 0) {
            signers = tmpSigners;
            signerAdapter.setNewData(signers);
        } else {
            stateLayout.showLoadingView();
            ((ChooseSignerContract.Presenter) presenter).loadSigners();
        }
    }

    private void onRefreshClicked(View v) {
        ((ChooseSignerContract.Presenter) presenter).loadSigners();
    }

    private void setupListeners() {
        stateLayout.setOnRefreshClickListener(this::onRefreshClicked);
        signerAdapter.setOnItemClickListener(this::onSignerItemClicked);
    }

    private void onSignerItemClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;
        SignerBean signerType = signers.get(position);

        Intent intent = new Intent(context, SignerListActivity.class);
        intent.putExtra("signer_type_bean", signerType);
        startActivityForResult(intent, 101);
    }

    private void setupHeader() {
        boolean isEditable = ContractUtils.isEditable();
        // When the record is not editable, the confirm button is hidden, so submitSigners cannot
        // be reached from this screen.
        tvHeadExtend.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.f_main_color));
    }

    @Override
    public void showData(List<SignerBean> signers) {
        this.signers = signers;
        signerAdapter.setNewData(signers);
        // The list is handed to the adapter first, then the state layout switches to the empty
        // view for a null or empty list and to the content view otherwise.
        if (signers == null || signers.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        ToastUtils.show(errMsg);
        stateLayout.showErroView(errMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves every stored detail unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 101:
                // data is dereferenced here, so a RESULT_OK reply must carry "signer_list_bean".
                SignerListBean signerListBean = (SignerListBean) data.getSerializableExtra("signer_list_bean");
                SignerBean signerDetail = signers.get(selectedIndex);
                signerDetail.setBestSignDetailInfo(signerListBean);
                signerAdapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick(R.id.tv_head_extend)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_head_extend:
                submitSigners();
                break;
        }
    }

    private void submitSigners() {
        if (signers == null) {
            return;
        }
        // Stops at the first type without a detail and names only that type in a toast. For
        // example, if the second of three types is missing, the second is reported and nothing is
        // saved.
        for (SignerBean signerBean : signers) {
            SignerListBean detail = signerBean.getBestSignDetailInfo();
            if (detail == null) {
                ToastUtils.show(String.format("请选择%s", signerBean.getTypeName()));
                return;
            }
        }

        // The done flag and the stored record are updated only after every type has passed the
        // check above.
        contractRecord.setBestSignInfoList(signers);
        contractRecord.setSignerDone(true);
        ContractUtils.setContractRecord(contractRecord);

        setResult(Activity.RESULT_OK);
        finish();
    }
}
