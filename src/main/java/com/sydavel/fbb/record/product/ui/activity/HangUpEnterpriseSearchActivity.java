/*
 * Lets the user search for an enterprise by name and returns the chosen one to the caller as the
 * activity result. A search starts from the search text or the keyboard action. The presenter
 * reads the query through getEnterpriseName and pushes matches back through showSearchResult.
 * Tapping a row, or confirming a name in the add-company dialog, finishes with RESULT_OK and an
 * "enterpriseBean" extra. That dialog can be opened only when the caller sets "show_add", and a
 * name typed by hand is returned with enterprise id "0".
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.SizeUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.R2;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;
import com.sydavel.fbb.record.product.contract.HangUpEnterpriseSearchContract;
import com.sydavel.fbb.record.product.presenter.HangUpEnterpriseSearchPresenter;
import com.sydavel.fbb.record.product.ui.adapter.HangUpEnterpriseAdapter;
import com.sydavel.fbb.view.AddCompanyDialog;
import com.sydavel.fbb.view.RecyclerViewItemDecoration;

import java.util.List;

public class HangUpEnterpriseSearchActivity extends BaseActivity<HangUpEnterpriseSearchContract.View, HangUpEnterpriseSearchContract.Presenter> implements HangUpEnterpriseSearchContract.View {
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    private HangUpEnterpriseAdapter adapter;
    private AddCompanyDialog addCompanyDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hang_up_enterprise_search;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("搜索企业名称");
        // Defaults to false, so the "其他" header action stays hidden unless the caller asks for it.
        boolean showAdd = getIntent().getBooleanExtra("show_add", false);
        tvHeadExtend.setVisibility(showAdd ? View.VISIBLE : View.GONE);
        tvHeadExtend.setText("其他");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.color_ff6f00));
        setupSearchListener();
        setupRecyclerView();
    }

    private void setupSearchListener() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (v.getId() == R.id.et_search) {
                // Only editor action id 3 on the search field starts a search. Any action hides
                // the keyboard, and returning false lets the default editor handling continue.
                if (actionId == 3) {
                    presenter.searchEnterprise();
                }
            }
            KeyboardUtils.hideSoftInput(this);
            return false;
        });
    }

    private void setupRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new RecyclerViewItemDecoration.Builder(context)
                .color("#ECECEC")
                .paddingStart(SizeUtils.dp2px(10))
                .thickness(1)
                .lastLineVisible(true)
                .create());
        adapter = new HangUpEnterpriseAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter adap, View view, int position) -> {
            List<HangUpEnterpriseBean> dataList = adap.getData();
            // An empty data set is ignored. Otherwise the tapped bean becomes the result extra and
            // the screen closes.
            if (dataList.size() == 0) return;
            HangUpEnterpriseBean enterpriseBean = dataList.get(position);
            Intent intent = new Intent();
            intent.putExtra("enterpriseBean", enterpriseBean);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public String getEnterpriseName() {
        String name = etSearch.getText().toString().trim();
        // Whitespace-only input is trimmed to empty and reported as null, so the presenter gets a
        // single value meaning "no name entered".
        return TextUtils.isEmpty(name) ? null : name;
    }

    @Override
    public void showSearchResult(List<HangUpEnterpriseBean> dataList) {
        adapter.setNewData(dataList);
    }

    @NonNull
    @Override
    protected HangUpEnterpriseSearchContract.Presenter createPresenter() {
        return new HangUpEnterpriseSearchPresenter();
    }

    @OnClick({R2.id.tv_search, R2.id.tv_head_extend})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {
            presenter.searchEnterprise();
        } else if (id == R.id.tv_head_extend) {
            showAddCompanyDialog();
        }
    }

    private void showAddCompanyDialog() {
        // The dialog and its listener are created on first use and reused afterwards, so text
        // already typed in it survives closing and reopening.
        if (addCompanyDialog == null) {
            addCompanyDialog = new AddCompanyDialog(this);
            addCompanyDialog.setSureListener(new AddCompanyDialog.SureListener() {
                @Override
                public void sureClick(String companyName) {
                    // An empty name keeps the dialog open with a toast. No result is set.
                    if (TextUtils.isEmpty(companyName)) {
                        ToastUtils.show("企业名称不能为空");
                    } else {
                        hideKeyboard();
                        addCompanyDialog.dismiss();
                        HangUpEnterpriseBean enterpriseBean = new HangUpEnterpriseBean();
                        // A typed name does not come from the search list, so it is returned with
                        // enterprise id "0" alongside the name.
                        enterpriseBean.setEnterpriseId("0").setEnterpriseName(companyName);
                        Intent intent = new Intent();
                        intent.putExtra("enterpriseBean", enterpriseBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                public void cancelClick() {
                    hideKeyboard();
                    addCompanyDialog.dismiss();
                }
            });
        }
        addCompanyDialog.show();
    }

    /**
     * Takes the window token from whichever view currently has focus in the add-company dialog, so
     * the method is only called while that dialog exists.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(addCompanyDialog.getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
