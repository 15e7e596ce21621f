/*
 * Shows the last step (index 2), which has no presenter and no body setup. Both the submit button
 * and the back key post a PartnerSignListRefreshEvent and call ActivityUtils.finishToActivity with
 * PartnerSignOneActivity and true.
 */
package com.sydavel.fbb.profile.ui.activity;

import butterknife.OnClick;

import com.zalvinia.common_lib.util.ActivityUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bus.event.PartnerSignListRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class PartnerSignThreeActivity extends BasePartnerSignActivity {

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_partner_sign_three;
    }

    @Override
    protected void initBody() {

    }

    @Override
    protected int getCurrentStep() {
        return 2;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new PartnerSignListRefreshEvent());
        // super.onBackPressed is not called, so the back key never does a plain finish; it always
        // goes through finishToActivity.
        ActivityUtils.finishToActivity(PartnerSignOneActivity.class,true);
    }
}
