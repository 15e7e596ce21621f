/*
 * Shows the current referrer's name and phone, loaded through the presenter when the view is set
 * up. When the result has no referee, the page switches to the change screen and closes itself.
 * The change button opens the change screen while this page stays open. A ReferrerRefreshEvent,
 * posted after a successful change, reloads the details.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.referrer.ReferrerBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.ReferrerRefreshEvent;
import com.sydavel.fbb.profile.contract.ReferrerDetailContract;
import com.sydavel.fbb.profile.presenter.ReferrerDetailPresenter;
import com.sydavel.fbb.view.LRTextView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 推荐人详情页面
 */

@BindEventBus
@Route(path = "/app/ReferrerDetail")
public class ReferrerDetailActivity extends BaseActivity implements ReferrerDetailContract.View {
    @BindView(R.id.tv_name)
    LRTextView tvName;
    @BindView(R.id.tv_phone)
    LRTextView tvPhone;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_referrer_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected ReferrerDetailContract.Presenter buildPresenter() {
        return new ReferrerDetailPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("推荐人详情");
        ((ReferrerDetailContract.Presenter) presenter).loadReferrerDetail();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showReferrerDetail(ReferrerBean referrerBean) {
        // Without a referee there is nothing to show, so the user goes straight to binding one,
        // and this page is removed from the back stack.
        if (!referrerBean.hasReferee()) {
            ARouter.getInstance().build("/app/ReferrerChange").navigation();
            finish();
            return;
        }
        tvName.setRightText(referrerBean.getName());
        tvPhone.setRightText(referrerBean.getMobile_no());
    }

    /**
     * Delivered through EventBus; ReferrerChangeActivity posts this event when its result dialog
     * is confirmed, so the shown referrer is updated on return.
     */
    @Subscribe
    public void onReferrerRefreshEvent(ReferrerRefreshEvent event) {
        ((ReferrerDetailContract.Presenter) presenter).loadReferrerDetail();
    }

    @OnClick(R.id.btn_change)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change:
                // Unlike the no-referee path, this page is not finished, so it stays alive to
                // receive the refresh event.
                ARouter.getInstance().build("/app/ReferrerChange").navigation();
                break;
        }
    }
}
