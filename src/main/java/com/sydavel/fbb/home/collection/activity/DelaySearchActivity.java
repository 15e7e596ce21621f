/*
 * Searches overdue customers by text and by an optional condition picked from a drop-down, and
 * leads on to per-customer details and the collection record list. The condition menu starts
 * disabled; showBottomChoices enables it once the presenter delivers the options and preselects
 * the first one. Every search, condition change or refresh goes through requestData, which picks
 * the presenter call by whether a condition code is set. Item taps pass the application code to
 * DelayCustomerInforActivity, and the header's extra text opens AllRepaymentListActivity.
 */
package com.sydavel.fbb.home.collection.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.SizeUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.cuishou.SearchItemBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.adapter.SearchAdapter;
import com.sydavel.fbb.home.collection.adapter.DelaySearchAdapter;
import com.sydavel.fbb.home.collection.contract.DelaySearchContract;
import com.sydavel.fbb.home.collection.presenter.DelaySearchPresenter;
import com.sydavel.fbb.view.BaseMenuPopupWindow;
import com.sydavel.fbb.view.MenuView;
import com.sydavel.fbb.view.RecyclerViewItemDecoration;

import java.util.List;

@CuishouActivity
@Route(path = "/app/OverdueQuery")
public class DelaySearchActivity extends BaseListActivity<SearchItemBean, DelaySearchContract.View, DelaySearchContract.Presenter> implements DelaySearchContract.View {
    @BindView(R.id.menu_view)
    MenuView mv;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    private BaseMenuPopupWindow<BottomChooseBean> popupWindow;
    private SearchAdapter searchAdapter;
    private List<BottomChooseBean> dropdownItems;
    /**
     * Null until showBottomChoices runs; while it is null, requestData searches without a
     * condition.
     */
    private String selectedCode;

    @Override
    protected DelaySearchContract.Presenter createPresenter() {
        return initRecycler();
    }

    @Override
    public BaseQuickAdapter createAdapter(List datas) {
        return new DelaySearchAdapter(datas);
    }

    @Override
    public void requestData() {
        // Until the options arrive there is no code to send, so the condition-free call is used.
        if (selectedCode == null) {
            presenter.searchWithCondition(getSearchText(), currentPage, pageSize);
        } else {
            presenter.searchWithConditionCode(getSearchText(), selectedCode, currentPage, pageSize);
        }
    }


    private String getSearchText() {
        return etSearch.getText().toString().trim();
    }

    protected DelaySearchContract.Presenter initRecycler() {
        return new DelaySearchPresenter();
    }

    @Override
    protected void initData() {
        // The menu stays disabled until showBottomChoices has stored the options, so the popup is
        // not opened before dropdownItems is set.
        mv.setEnabled(false);
        tvHeadTitle.setText("逾期客户查询");
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setText("收款记录");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.edt_blue_noregist));

        // Each row gets a separator line inset 14 dp from the start, and the last row gets one
        // too.
        rv.addItemDecoration(new RecyclerViewItemDecoration
                .Builder(context)
                .color(ContextCompat.getColor(context, R.color.background))
                .paddingStart(SizeUtils.dp2px(14f))
                .thickness(1)
                .lastLineVisible(true)
                .create());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        etSearch.setOnEditorActionListener(this::onSearchAction);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private boolean onSearchAction(TextView v, int id, KeyEvent event) {
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            stateLayout.showLoadingView();
            // Paging restarts at 0 so the new query's results begin on the first page.
            currentPage = 0;
            requestData();
        }
        // Returning false leaves the action unconsumed, which keeps the editor's default
        // behaviour.
        return false;
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int pos) {
        String appNumber = dataList.get(pos).getAppCode();
        Intent intent = new Intent(context, DelayCustomerInforActivity.class);
        // The key is spelt "appliyNum" to match what DelayCustomerInforActivity reads.
        intent.putExtra("appliyNum", appNumber);
        startActivity(intent);
    }

    @OnClick({R.id.menu_view, R.id.tv_head_extend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_view:
                showPopupWindow();
                break;
            case R.id.tv_head_extend:
                startActivity(new Intent(context, AllRepaymentListActivity.class));
                break;
        }
    }

    private void showPopupWindow() {
        // The popup and its adapter are built once. The adapter receives the options list and the
        // code current at that moment, and later choices update only its keyword.
        if (popupWindow == null) {
            View popView = View.inflate(context, R.layout.pop_search_menu, null);
            popupWindow = new BaseMenuPopupWindow<>(popView, ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT, true);
            searchAdapter = new SearchAdapter(dropdownItems, selectedCode);
            popupWindow.setAdapter(searchAdapter);
            searchAdapter.setOnItemClickListener(this::onPopupItemClick);
        }
        // Here view is the bound field for R.id.view, not a click argument.
        popupWindow.showAsDropDown(mv, llSearch, view);
    }

    private void onPopupItemClick(BaseQuickAdapter quickAdapter, View view, int pos) {
        BottomChooseBean bean = dropdownItems.get(pos);
        selectedCode = bean.getDropDownBoxCode();
        mv.setTitle(bean.getDropDownBoxName());
        // Passes the new code to the popup adapter, which was built with the earlier one.
        searchAdapter.setKeyword(selectedCode);
        popupWindow.dismiss();
        stateLayout.showLoadingView();
        currentPage = 0;
        requestData();
    }

    @Override
    public void showBottomChoices(List<BottomChooseBean> bottomChooseBeans) {
        this.dropdownItems = bottomChooseBeans;
        mv.setEnabled(true);
        // Expects at least one option. The first becomes the default condition and menu title, and
        // no search is triggered.
        BottomChooseBean chooseBean = bottomChooseBeans.get(0);
        selectedCode = chooseBean.getDropDownBoxCode();
        mv.setTitle(chooseBean.getDropDownBoxName());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_delay_search;
    }
}
