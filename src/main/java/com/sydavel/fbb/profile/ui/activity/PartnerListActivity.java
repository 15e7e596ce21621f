/*
 * Shows a searchable, filterable list of partners and hands every data request to a
 * PartnerListContract presenter. Before loading, the activity passes state to the presenter:
 * setKeyword from the search box and setStatus from the filter dialog. It then calls
 * loadPartnerList on start, on the IME search action, after a filter is chosen, on the state
 * layout's refresh click and on a PartnerListRefreshEvent. Results come back through the View
 * callbacks, which switch the StateLayout between loading, content, empty and error views and fill
 * the PartnerAdapter. Tapping a partner or the header action navigates through ARouter.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.partner.PartnerAuthFilterBean;
import com.sydavel.fbb.bean.partner.PartnerBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.PartnerListRefreshEvent;
import com.sydavel.fbb.profile.contract.PartnerListContract;
import com.sydavel.fbb.profile.presenter.PartnerListPresenter;
import com.sydavel.fbb.profile.ui.adapter.PartnerAdapter;
import com.sydavel.fbb.profile.ui.adapter.PartnerFilterDialogAdapter;
import com.sydavel.fbb.view.BottomChooseDialog;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.StateLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 合作伙伴列表
 */
@Route(path = "/app/partnerList", priority = 1)
@BindEventBus
public class PartnerListActivity extends BaseActivity implements TextView.OnEditorActionListener, PartnerListContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    /**
     * Starts with null data and is filled only through showPartnerList.
     */
    private PartnerAdapter partnerAdapter;
    /**
     * Order matters because filter dialog positions are used directly as indexes into this list.
     */
    private List<PartnerAuthFilterBean> authFilters;
    /**
     * Created on the first filter tap and reused for every later tap.
     */
    private BottomChooseDialog filterDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_partner_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Subclasses can override this to supply another presenter, but every call site casts to
     * PartnerListContract.Presenter, so the result must implement it.
     */
    protected PartnerListContract.Presenter newPresenter() {
        return new PartnerListPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("合作伙伴管理");
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setText("授权方式设置");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context,R.color.yellow_feb202));
        // Filters, adapter and listeners are set up before the first load, so showPartnerList
        // always finds partnerAdapter ready.
        initFilters();
        initRecyclerView();
        initListeners();
        ((PartnerListContract.Presenter) presenter).loadPartnerList();
    }

    private void initFilters() {
        authFilters = new ArrayList<>();
        // The "all" entry carries a null status, which setStatus receives unchanged when it is
        // chosen.
        authFilters.add(new PartnerAuthFilterBean(null, "全部"));
        authFilters.add(new PartnerAuthFilterBean("1", "已授权"));
        authFilters.add(new PartnerAuthFilterBean("0", "待授权"));
    }

    private void initListeners() {
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input becomes null, so "  abc " is sent as "abc" and "   " as null; no
                // load starts here, and the list only changes on the next search action or other
                // reload.
                String name = s.toString().trim();
                if (TextUtils.isEmpty(name)) {
                    name = null;
                }
                ((PartnerListContract.Presenter) presenter).setKeyword(name);
            }
        });
        // Retry from the empty or error view simply repeats the load with the current keyword and
        // status.
        stateLayout.setOnRefreshClickListener(this::reloadData);
    }

    private void reloadData(View v) {
        ((PartnerListContract.Presenter) presenter).loadPartnerList();
    }

    @OnClick({R.id.tv_filter, R.id.tv_head_extend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                showFilterDialog();
                break;
            case R.id.tv_head_extend:
                // The header action opens the authorization settings screen.
                ARouter.getInstance().build("/app/partnerAuthSetting").navigation();
                break;
            default:
                break;
        }
    }

    private void showFilterDialog() {
        // The dialog adapter is built from authFilters, which keeps its positions in step with
        // that list.
        if (filterDialog == null) {
            PartnerFilterDialogAdapter adapter = new PartnerFilterDialogAdapter(authFilters);
            filterDialog = new BottomChooseDialog<>(context, adapter);
            adapter.setOnItemClickListener(this::onFilterItemClick);
        }
        filterDialog.show();
    }

    private void onFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the dialog adapter backed by the same list, so it indexes
        // authFilters directly.
        PartnerAuthFilterBean item = authFilters.get(position);
        ((PartnerListContract.Presenter) presenter).setStatus(item.getAuthorizeStatus());
        ((PartnerListContract.Presenter) presenter).loadPartnerList();
        // The status is set before loading so the new request uses the chosen filter; the dialog
        // closes afterwards.
        filterDialog.dismiss();
    }

    private void initRecyclerView() {
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(context));
        partnerAdapter = new PartnerAdapter(null);
        rv.setAdapter(partnerAdapter);
        // A static method reference is enough because the handler reads everything from the
        // adapter passed in.
        partnerAdapter.setOnItemClickListener(PartnerListActivity::onPartnerItemClick);
    }

    private static void onPartnerItemClick(BaseQuickAdapter adapter, View view, int position) {
        List data = adapter.getData();
        // Guards against taps while the adapter holds no data.
        if (data.size() == 0)
            return;
        PartnerBean partner = (PartnerBean) data.get(position);
        // The partner's mobile number is the only thing passed to the detail screen, under the key
        // "phone".
        ARouter.getInstance().build("/app/partnerDetail")
                .withString("phone", partner.getMobile_no())
                .navigation();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.et_search && actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((PartnerListContract.Presenter) presenter).loadPartnerList();
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after the load is started.
        return false;
    }

    @Override
    public void showPartnerList(List<PartnerBean> partners) {
        // An empty or null result shows the empty view, yet the adapter still receives the same
        // list, so old rows are replaced.
        if (partners == null || partners.size() == 0)
            stateLayout.showEmptyView();
        partnerAdapter.setNewData(partners);
    }

    /**
     * Any posted PartnerListRefreshEvent reloads with the current keyword and status while this
     * activity receives EventBus events.
     */
    @Subscribe
    public void onPartnerListRefreshEvent(PartnerListRefreshEvent event) {
        ((PartnerListContract.Presenter) presenter).loadPartnerList();
    }

    @Override
    public void showLoading() {
        stateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Ending a load always switches to the content view; showPartnerList may then switch to
        // the empty view.
        stateLayout.showContentView();
    }

    @Override
    public void showMessage(String message) {
        // Errors replace the list with the state layout's error view showing the message; its
        // refresh click calls reloadData.
        stateLayout.showErroView(message);
    }
}
