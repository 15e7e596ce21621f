/*
 * Lets the user pick a signer entry for the signer entity passed in as the "signer_type_bean"
 * extra. The header shows the entity's type name, name and credit code. Each request searches with
 * the entity name and the current box text, paging through the base list activity. Choosing a row
 * returns it as "signer_list_bean" with RESULT_OK and closes the screen.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.bean.agreement.SignerBean;
import com.sydavel.fbb.bean.agreement.SignerListBean;
import com.sydavel.fbb.home.agreement.adapter.SignerListAdapter;
import com.sydavel.fbb.home.agreement.contract.SignerListContract;
import com.sydavel.fbb.home.agreement.presenter.SignerListPresenter;
import com.sydavel.fbb.view.ClearableEditText;

import java.util.List;

public class SignerListActivity extends BaseListActivity<SignerListBean, SignerListContract.View, SignerListContract.Presenter> implements
        SignerListContract.View {
    @BindView(R.id.etSearch)
    ClearableEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_signer_name)
    TextView tvSignerName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Read in initData and used by every request. The extra must be present, or initData throws on
     * its first getter call.
     */
    private SignerBean signerBean;

    protected SignerListContract.Presenter initRecycler() {
        return new SignerListPresenter();
    }

    @Override
    protected void initData() {
        signerBean = (SignerBean) getIntent().getSerializableExtra("signer_type_bean");
        tvHeadTitle.setText(signerBean.getTypeName());
        tvSignerName.setText(signerBean.getSignEntName());
        tvCode.setText(signerBean.getSignEntCreditCode());
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new SignerListAdapter(dataList);
    }

    @Override
    protected SignerListContract.Presenter createPresenter() {
        return initRecycler();
    }

    @Override
    public void requestData() {
        // The filter is read from the box when each request is made, so later pages use whatever
        // text it holds then, not the text of the last search.
        presenter.search(signerBean.getSignEntName(), etSearch.getText().toString().trim(),
                currentPage, pageSize);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any search action from this box refreshes through the base class. No view id check is
        // done and the keyboard is not hidden here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refresh();
        }
        // Returning false lets the default editor action handling continue.
        return false;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SignerListBean> data = adapter.getData();
        // The row at the tapped position is returned. The activity that started this screen reads
        // it from onActivityResult.
        SignerListBean signerListBean = data.get(position);
        Intent intent = new Intent();
        intent.putExtra("signer_list_bean", signerListBean);
        setResult(RESULT_OK, intent);
        // The screen closes right after setResult, so the caller gets the chosen row at once.
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_signer_list;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        refresh();
    }
}
