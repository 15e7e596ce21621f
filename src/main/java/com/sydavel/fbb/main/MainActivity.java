package com.sydavel.fbb.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.home.HomeFragment;
import com.sydavel.fbb.profile.ui.fragment.ProfileFragment;
import com.sydavel.fbb.utils.UserUtils;

/**
 * Main screen: the home and profile pages behind a bottom tab bar. With nobody logged in it
 * leads to login instead; coming back from login (fromLogin) to a main screen left open by a
 * logout builds both pages again for the new user.
 */
public class MainActivity extends BaseActivity {
    private Fragment homeFragment;
    private Fragment profileFragment;
    private RadioGroup rgMainTab;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        if (!UserUtils.isLoggedIn()) {
            ARouter.getInstance().build("/app/login").navigation();
            finish();
            return;
        }
        ivHeadBack.setVisibility(View.GONE);
        rgMainTab = findViewById(R.id.rg_main_tab);
        rgMainTab.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        showPages();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("fromLogin", false)) {
            showPages();
        }
    }

    private void showPages() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (homeFragment != null) {
            transaction.remove(homeFragment).remove(profileFragment);
        }
        homeFragment = new HomeFragment();
        profileFragment = new ProfileFragment();
        transaction.add(R.id.fl_main_container, homeFragment)
                .add(R.id.fl_main_container, profileFragment)
                .commitNow();
        rgMainTab.clearCheck();
        rgMainTab.check(R.id.rb_tab_home);
    }

    private void showTab(int checkedId) {
        if (checkedId == View.NO_ID) {
            return;
        }
        boolean home = checkedId == R.id.rb_tab_home;
        tvHeadTitle.setText(home ? "首页" : "我的");
        getSupportFragmentManager().beginTransaction()
                .show(home ? homeFragment : profileFragment)
                .hide(home ? profileFragment : homeFragment)
                .commit();
    }
}
