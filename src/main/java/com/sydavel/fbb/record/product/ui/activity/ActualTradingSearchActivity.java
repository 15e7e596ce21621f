/*
 * Provides a search screen for the actual seller (实际销售方). The user types a keyword and starts the
 * search, either from the keyboard's search action or from the search button. Both routes call the
 * presenter's search, which reads the keyword back through getSearchContent. Results fill a list.
 * Tapping a row posts the chosen ActualTradingBean on the default EventBus and closes the screen,
 * and CarDetailActivity.onActualTradingEvent picks it up there.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.SizeUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.ActualTradingBean;
import com.sydavel.fbb.record.adapter.ActualTradingAdapter;
import com.sydavel.fbb.record.product.contract.ActualTradingSearchContract;
import com.sydavel.fbb.record.product.presenter.ActualTradingSearchPresenter;
import com.sydavel.fbb.view.RecyclerViewItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActualTradingSearchActivity extends BaseActivity implements ActualTradingSearchContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private ActualTradingAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // The work is delegated to newPresenter so that a subclass can swap the presenter without
        // overriding the base hook; the result must still implement
        // ActualTradingSearchContract.Presenter, because the later casts rely on it.
        return newPresenter();
    }

    protected ActualTradingSearchContract.Presenter newPresenter() {
        return new ActualTradingSearchPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_actual_trading_search;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("搜索实际销售方");
        setupSearchListener();
        setupRecyclerView();
    }

    /**
     * 监听搜索事件
     */
    private void setupSearchListener() {
        etSearch.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Only the IME search action on et_search starts a search. The keyboard is hidden for any
     * action that reaches this method, and returning false leaves the event unconsumed.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (v.getId()) {
            case R.id.et_search:
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((ActualTradingSearchContract.Presenter) presenter).search();
                    break;
                }
                break;
        }
        // Hiding the keyboard sits outside the switch, so it also runs for non-search actions such
        // as done or next.
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 1-pixel divider, inset at the start by 10dp converted to pixels,
        // and a line is drawn after the last row as well.
        rvList.addItemDecoration(new RecyclerViewItemDecoration.Builder(context)
                .color("#ECECEC")
                .paddingStart(SizeUtils.dp2px(10))
                .thickness(1)
                .lastLineVisible(true)
                .create());
        adapter = new ActualTradingAdapter();
        rvList.setAdapter(adapter);
        // The row click is the only way a selection leaves this screen.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * item点击传送选中的实际销售方数据给车辆详情页
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ActualTradingBean> data = adapter.getData();
        // This guard covers an empty adapter; otherwise position is used directly as the list
        // index.
        if (data.size() == 0) {
            return;
        }
        ActualTradingBean bean = data.get(position);
        // The bean itself is posted as the event, so any subscriber that takes an
        // ActualTradingBean, such as CarDetailActivity, receives it.
        EventBus.getDefault().post(bean);
        // The screen closes right after posting, so CarDetailActivity, still on the back stack, is
        // what displays the choice.
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                ((ActualTradingSearchContract.Presenter) presenter).search();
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
    public String getSearchContent() {
        // The input is trimmed first, so whitespace-only text counts as empty.
        String keyword = etSearch.getText().toString().trim();
        // Blank input gives null rather than "". For example, "  " trims to "", and the method
        // returns null.
        return TextUtils.isEmpty(keyword) ? null : keyword;
    }

    @Override
    public void showData(List<ActualTradingBean> data) {
        // setNewData replaces the whole list rather than appending, so each search shows only its
        // own results.
        adapter.setNewData(data);
    }
}
