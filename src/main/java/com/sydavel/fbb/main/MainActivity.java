/*
 * Shows the home and profile pages stacked in one container, and the bottom radio group picks
 * which one is visible. initView sends a logged-out user to login and closes the screen. Otherwise
 * it wires the tabs, builds the pages and fetches the Baidu OCR token. showPages replaces both
 * fragments and checks the home tab again, so showTab runs for the new pair. onNewIntent repeats
 * this when login hands back fromLogin.
 */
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
import com.sydavel.fbb.bean.baiduocr.OcrTokenBean;
import com.sydavel.fbb.home.HomeFragment;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.BaiduOcrApi;
import com.sydavel.fbb.profile.ui.fragment.ProfileFragment;
import com.sydavel.fbb.utils.UserUtils;
import com.zalvinia.common_lib.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Main screen: the home and profile pages behind a bottom tab bar. With nobody logged in it
 * leads to login instead; coming back from login (fromLogin) to a main screen left open by a
 * logout builds both pages again for the new user. Opening, it asks Baidu for the OCR access
 * token that every OCR call sends.
 */
public class MainActivity extends BaseActivity {
    /** The app's keys for Baidu OCR (from Baidu's AI console). */
    private static final String OCR_API_KEY = "YOUR_BAIDU_OCR_API_KEY";
    private static final String OCR_SECRET_KEY = "YOUR_BAIDU_OCR_SECRET_KEY";
    /**
     * The two fragments are created and replaced together, so both fields are null or both are
     * set.
     */
    private Fragment homeFragment;
    private Fragment profileFragment;
    private RadioGroup rgMainTab;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed because the screen's only request is made directly in this class.
        return null;
    }

    @Override
    protected void initView() {
        if (!UserUtils.isLoggedIn()) {
            ARouter.getInstance().build("/app/login").navigation();
            // Finishing keeps this screen from staying beneath login, and the return skips wiring
            // views for it.
            finish();
            return;
        }
        ivHeadBack.setVisibility(View.GONE);
        rgMainTab = findViewById(R.id.rg_main_tab);
        // Every tab change goes through showTab, which also receives NO_ID when clearCheck runs.
        rgMainTab.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        showPages();
        requestOcrToken();
    }

    /**
     * The token is kept (UserUtils.setBaiduOcrToken) past logout; the OCR calls read it each time.
     */
    private void requestOcrToken() {
        // setUrlNotChange marks the full URL so the base-URL switch leaves it as it is.
        // ApiManager's interceptor can still move the host to a saved ocrBaseUrl.
        String url = RetrofitUrlManager.getInstance().setUrlNotChange("https://aip.baidubce.com/oauth/2.0/token");
        ApiManager.getInstance().getApi(BaiduOcrApi.class)
                .getToken(url, "client_credentials", OCR_API_KEY, OCR_SECRET_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<OcrTokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(OcrTokenBean bean) {
                        UserUtils.setBaiduOcrToken(bean.access_token);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure only a log line is written, and OCR calls keep sending
                        // whatever token was stored earlier.
                        LogUtils.log(logTag, msg);
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a return from login rebuilds the pages; any other new intent keeps the current
        // fragments and tab.
        if (intent.getBooleanExtra("fromLogin", false)) {
            showPages();
        }
    }

    private void showPages() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the first build both fields are set, and removing those two is enough. On a fresh
        // instance, fragments the system restored into the container are removed instead, so the
        // new pair is not added on top of stale ones.
        if (homeFragment != null) {
            transaction.remove(homeFragment).remove(profileFragment);
        } else {
            for (Fragment old : getSupportFragmentManager().getFragments()) {
                if (old != null && old.getId() == R.id.fl_main_container) {
                    transaction.remove(old);
                }
            }
        }
        homeFragment = new HomeFragment();
        profileFragment = new ProfileFragment();
        transaction.add(R.id.fl_main_container, homeFragment)
                .add(R.id.fl_main_container, profileFragment)
                .commitNow();
        // Clearing first makes check fire a change even when home was already checked. clearCheck
        // itself calls showTab with NO_ID, which returns early.
        rgMainTab.clearCheck();
        rgMainTab.check(R.id.rb_tab_home);
    }

    private void showTab(int checkedId) {
        if (checkedId == View.NO_ID) {
            return;
        }
        boolean home = checkedId == R.id.rb_tab_home;
        // One flag picks the title and the shown and hidden fragments, so any button other than
        // home counts as the profile tab.
        tvHeadTitle.setText(home ? "首页" : "我的");
        getSupportFragmentManager().beginTransaction()
                .show(home ? homeFragment : profileFragment)
                .hide(home ? profileFragment : homeFragment)
                .commit();
    }
}
