/*
 * Runs the second step reached when isCorporation is "0". Its next step posts a
 * PartnerSignListRefreshEvent, then opens PartnerSignTwoAuthorTwoActivity with the inherited
 * partnerSignBean under the same "partnersign_bean" key used by PartnerSignOneActivity.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.content.Intent;

import com.sydavel.fbb.R;
import com.sydavel.fbb.bus.event.PartnerSignListRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class PartnerSignTwoAuthorOneActivity extends BasePartnerSignTwoActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_partner_sign_two_author_one;
    }

    @Override
    public void goNextStep() {
        EventBus.getDefault().post(new PartnerSignListRefreshEvent());
        Intent intent = new Intent(this, PartnerSignTwoAuthorTwoActivity.class);
        intent.putExtra("partnersign_bean", partnerSignBean);
        startActivity(intent);
    }
}
