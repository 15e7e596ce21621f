/*
 * Copies the "applyNum" string extra from the launching intent into RepaymentPlanActivity's public
 * applyNum field when ARouter injects the activity; until inject runs, that field stays null, and
 * so does the applyNum that requestData sends.
 */
package com.sydavel.fbb.home.collection.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepaymentPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepaymentPlanActivity substitute = (RepaymentPlanActivity)target;
    substitute.applyNum = substitute.getIntent().getStringExtra("applyNum");
  }
}
