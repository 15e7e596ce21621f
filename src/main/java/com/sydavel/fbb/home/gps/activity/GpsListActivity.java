/*
 * Hosts the GPS order list as six tabs, one GpsListFragment for each title in tabTitles, in a
 * ViewPager linked to a TabLayout. The search icon opens GpsSearchActivity.
 */
package com.sydavel.fbb.home.gps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BaseFragment;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.home.gps.GpsListFragment;
import com.sydavel.fbb.home.gps.adapter.GpsListTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/app/gpslist")
public class GpsListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * The position of a title decides the tab_type its fragment receives: index 0 gets 1 and index
     * 5 gets 6.
     */
    private String[] tabTitles = {"未派单", "已派单", "安装完成待验证", "已取消", "失败", "安装成功"};

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen only hosts fragments.
        return null;
    }

    @Override
    protected void initView() {
        ivHeadAbout.setVisibility(View.VISIBLE);
        ivHeadAbout.setImageResource(R.drawable.ic_gps_search);
        tvHeadTitle.setText("GPS派单");
        setupViewPager();
    }

    private void setupViewPager() {
        List<BaseFragment> fragments = new ArrayList<>();
        // Each fragment gets its 1-based position as "tab_type" and its title as "tab_title" in
        // its arguments bundle.
        for (int i = 0; i < tabTitles.length; i++) {
            GpsListFragment gpsListFragment = new GpsListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("tab_type", i + 1);
            bundle.putString("tab_title", tabTitles[i]);
            gpsListFragment.setArguments(bundle);
            fragments.add(gpsListFragment);
        }
        GpsListTabAdapter tabAdapter = new GpsListTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp.setAdapter(tabAdapter);
        // The adapter receives the same tabTitles array that produced the fragments, so titles and
        // pages line up by index.
        tabLayout.setupWithViewPager(vp);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gps_list;
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(context, GpsSearchActivity.class));
                break;
        }
    }
}
