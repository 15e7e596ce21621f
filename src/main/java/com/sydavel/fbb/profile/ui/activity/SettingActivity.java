/*
 * Runs the settings screen. On start it asks the presenter for the cache size and version text,
 * and it shows the logout entry only when a user is logged in. Clicks on the version row, cache
 * row and logout entry go to the presenter, and cache clearing is confirmed in a dialog first. The
 * presenter answers through the view callbacks. showUpdate turns an update result into a toast, an
 * optional update dialog that starts AppUpdateService, or a forced update dialog whose exit choice
 * finishes every activity. onLogout finishes all activities and opens login.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.ActivityUtils;
import com.zalvinia.common_lib.util.NetworkUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.AppUpdateBean;
import com.sydavel.fbb.profile.contract.SettingContract;
import com.sydavel.fbb.profile.presenter.SettingPresenter;
import com.sydavel.fbb.service.AppUpdateService;
import com.sydavel.fbb.utils.UserUtils;
import com.sydavel.fbb.view.ForceUpdateDialog;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/app/setting")
public class SettingActivity extends BaseActivity<SettingContract.View, SettingContract.Presenter> implements SettingContract.View {
    @BindView(R.id.rl_setting_version)
    RelativeLayout rlSettingVersion;
    @BindView(R.id.tv_setting_cache)
    TextView tvSettingCache;
    @BindView(R.id.iv_setting_cache)
    ImageView ivSettingCache;
    @BindView(R.id.rl_setting_clear_cache)
    RelativeLayout rlSettingClearCache;
    @BindView(R.id.tv_setting_logout)
    TextView tvSettingLogout;
    @BindView(R.id.tv_setting_version)
    TextView tvSettingVersion;

    @Override
    protected SettingContract.Presenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("设置");
        // Both requests are answered later through showCacheSize and showVersion, which fill the
        // cache and version text.
        presenter.calculateCacheSize();
        presenter.loadVersion();
        // Login state is read once at start; the logout entry is not updated if that state changes
        // while the screen is open.
        tvSettingLogout.setVisibility(UserUtils.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onLogout() {
        // Records the event, closes every open activity, then opens login so it is the only screen
        // left.
        MobclickAgent.onEvent(context, "logout");
        ActivityUtils.finishAllActivities();
        ARouter.getInstance().build("/app/login").navigation();
    }

    @Override
    public void showVersion(String msg) {
        tvSettingVersion.setText(msg);
    }

    @Override
    public void showCacheSize(String size) {
        tvSettingCache.setText(size);
        // an empty cache leaves nothing to clear
        ivSettingCache.setVisibility("0.00MB".equals(size) ? View.GONE : View.VISIBLE);
        rlSettingClearCache.setClickable(!"0.00MB".equals(size));
    }

    @Override
    public void showUpdate(AppUpdateBean updateBean) {
        // A latest-version flag of 1 only shows a toast. Otherwise the force flag picks the
        // dialog, and a value other than the strings 0 or 1 shows nothing.
        if (updateBean.getIsLatestVersion() == 1) {
            ToastUtils.show("当前已是最新版本");
        } else {
            switch (updateBean.getIsForceUpdate()) {
                case "0":
                    showNormalUpdateDialog(updateBean);
                    break;

                case "1":
                    showForceUpdateDialog(updateBean);
                    break;
            }
        }
    }

    /**
     * 普通更新
     */
    public void showNormalUpdateDialog(AppUpdateBean updateBean) {
        // On confirm, Wi-Fi starts the download service at once, while any other network type
        // first shows a mobile data tip whose confirm starts it. The first dialog is dismissed in
        // both cases, without waiting for the tip to be answered.
        String versionName = updateBean.getVersionName();
        String updateDesc = updateBean.getUpdateDesc();
        SCDialog confirmDialog = new SCDialog(this);
        confirmDialog.showConfirm("发现新版本 v" + versionName, updateDesc, "更新", (dialog, which) -> {
            NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
            if (type == NetworkUtils.NetworkType.NETWORK_WIFI) {
                //wifi
                startUpdateService(updateBean);
            } else {
                //mobile
                SCDialog mobileUpdateDialog = new SCDialog(this);
                mobileUpdateDialog.showTip(getString(R.string.tip_use_mobile_internet),
                        (dialog1, which1) -> startUpdateService(updateBean));
            }
            confirmDialog.dismissDialog();
        });
    }

    /**
     * Hands the whole update bean to AppUpdateService under the update_bean extra; since putExtra
     * accepts it, the bean type is Serializable or Parcelable.
     */
    private void startUpdateService(AppUpdateBean updateBean) {
        Intent updateIntent = new Intent(this, AppUpdateService.class);
        updateIntent.putExtra("update_bean", updateBean);
        startService(updateIntent);
    }

    /**
     * 强制更新
     */
    public void showForceUpdateDialog(AppUpdateBean updateBean) {
        String versionName = updateBean.getVersionName();
        String downLoadlink = updateBean.getDownLoadLink();
        String updateDesc = updateBean.getUpdateDesc();
        SCDialog confirmDialog = new SCDialog(this);
        // This dialog and its mobile data tip each have an exit button that finishes every
        // activity. Confirming on Wi-Fi, or confirming the tip on another network, shows
        // ForceUpdateDialog with the bean instead.
        confirmDialog.showConfirmCancel("发现新版本 v" + versionName, updateDesc, "更新", (dialog, which) -> {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                //wifi网络下选择更新
                ForceUpdateDialog forceUpdateDialog = new ForceUpdateDialog(this, updateBean);
                forceUpdateDialog.show();
            } else {
                //移动网络下选择更新
                SCDialog mobileConfirmDialog = new SCDialog(this);
                mobileConfirmDialog.showTipConfirmCancel(getString(R.string.tip_use_mobile_internet), "确定",
                        (dialog1, which1) -> {
                            ForceUpdateDialog forceUpdateDialog = new ForceUpdateDialog(this, updateBean);
                            forceUpdateDialog.show();
                        }, "退出", SettingActivity::exitFromMobileForceUpdate);
            }
            confirmDialog.dismissDialog();
        }, "退出", SettingActivity::exitFromForceUpdate);
    }

    /**
     * Both exit handlers ignore their arguments and finish every activity; their signatures match
     * the dialog listener so they can be passed as method references.
     */
    private static void exitFromForceUpdate(DialogInterface dialog, int which) {
        ActivityUtils.finishAllActivities();
    }

    private static void exitFromMobileForceUpdate(DialogInterface dialog, int which) {
        ActivityUtils.finishAllActivities();
    }

    private void showClearCacheConfirm() {
        SCDialog scDialog = new SCDialog(this);
        // The cache is cleared only after the confirm button, and the dialog is dismissed right
        // after the presenter call.
        scDialog.showConfirm("提示", "是否确认清除缓存和图片缓存？", "确定", (dialog, which) -> {
            presenter.clearCache();
            scDialog.dismissDialog();
        });
    }

    /**
     * Clicks arrive through debounced listeners set in SettingActivity_ViewBinding; each case only
     * delegates to the presenter or the confirm dialog.
     */
    @OnClick({R.id.rl_setting_version, R.id.rl_setting_clear_cache,
            R.id.tv_setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_version:
                presenter.checkUpdate();
                break;
            case R.id.rl_setting_clear_cache:
                showClearCacheConfirm();
                break;
            case R.id.tv_setting_logout:
                presenter.logout();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }
}
