/*
 * Shows enterprise certifications split into four status tabs, each an EnterpriseCertiFragment
 * that receives its status code as the "authType" argument. A search keyword from the IME search
 * action or the search button is broadcast as an AuthCondEvent through EventBus, and the header's
 * extra button opens the add-enterprise route. The screen uses no presenter.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.profile.AuthDes;
import com.sydavel.fbb.bus.event.AuthCondEvent;
import com.sydavel.fbb.profile.ui.adapter.EnterpriseCertiAdapter;
import com.sydavel.fbb.profile.ui.fragment.EnterpriseCertiFragment;
import com.sydavel.fbb.view.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业认证列表页
 */
@Route(path = "/app/enterPriseAuth")
public class EnterpriseCertiActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Both lists are filled together, and index i of fragments belongs to tab i of authDesList.
     */
    private List<AuthDes> authDesList = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_enterprise_certi;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen only builds tabs, routes and posts events.
        return null;
    }

    @Override
    protected void initView() {
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.c_2E3033));
        tvHeadExtend.setText("增加");
        tvHeadTitle.setText(R.string.title_enterprise_certi);
        // Both lists must be filled before they are handed to the adapter below.
        initAuthTabs();
        viewPager.setAdapter(new EnterpriseCertiAdapter(getSupportFragmentManager(), fragments, authDesList));
        mTabLayout.setupWithViewPager(viewPager);
        setupSearchListener();
    }

    // 设置搜索监听器
    private void setupSearchListener() {
        etSearch.setOnEditorActionListener((view, i, keyEvent) -> onSearchAction(view, i, keyEvent));
    }

    // 搜索动作响应
    private boolean onSearchAction(TextView view, int i, KeyEvent keyEvent) {
        // A search runs only for the search action from et_search, but the keyboard is hidden for
        // any editor action. Returning false leaves the event to the default handling.
        if (view.getId() == R.id.et_search && i == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        KeyboardUtils.hideSoftInput(EnterpriseCertiActivity.this);
        return false;
    }

    // 通过关键字搜索
    private void search() {
        String keyword = etSearch.getText().toString().trim();
        // An empty or whitespace-only keyword sends no event.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // A plain post, not sticky, so only subscribers registered at that moment receive the
        // keyword.
        EventBus.getDefault().post(new AuthCondEvent(keyword));
    }

    private void initAuthTabs() {
        // Tab position does not equal status code: the third tab, "认证失败", carries 3 and the
        // fourth, "认证成功", carries 2.
        authDesList.add(new AuthDes("未完成", 0));
        authDesList.add(new AuthDes("认证中", 1));
        authDesList.add(new AuthDes("认证失败", 3));
        authDesList.add(new AuthDes("认证成功", 2));

        for (int i = 0; i < authDesList.size(); i++) {
            EnterpriseCertiFragment fragment = new EnterpriseCertiFragment();
            Bundle data = new Bundle();
            // Each fragment gets only its code; the label is used by the adapter through
            // authDesList.
            data.putInt("authType", authDesList.get(i).mAuthType);
            fragment.setArguments(data);
            fragments.add(fragment);
        }
    }

    @OnClick({R.id.tv_head_extend, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_head_extend:
                //新增企业
                ARouter.getInstance().build("/app/electronicSignBasicInfo").navigation();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }
}
