/*
 * Runs the second step for the case where showSignResult saw an isCorporation other than "0", on
 * top of the shared second-step base class. When the loaded authName is empty, it defaults the
 * authorizer to the legal name, and its next step opens PartnerSignThreeActivity.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.partner.PartnerSignBean;

public class PartnerSignTwoActivity extends BasePartnerSignTwoActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_partner_sign_two;
    }

    @Override
    public void goNextStep() {
        startActivity(new Intent(this, PartnerSignThreeActivity.class));
    }

    @Override
    protected void onEnterpriseAuthLoaded(PartnerSignBean.TEnterpriseAuthBean tEnterpriseAuth) {
        // Copies the legal name both into the visible name field and into the bean, so the screen
        // and the data sent later agree.
        if (TextUtils.isEmpty(tEnterpriseAuth.getAuthName())) {
            String legalName = tEnterpriseAuth.getLegalName();
            lrtName.setRightText(legalName);
            tEnterpriseAuth.setAuthName(legalName);
        }
    }

}
