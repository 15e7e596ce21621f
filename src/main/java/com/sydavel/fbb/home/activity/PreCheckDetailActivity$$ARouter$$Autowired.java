/*
 * Injects routed extras into PreCheckDetailActivity: inject copies the "businessId" string extra
 * into applyNum, which ends up null when the extra is absent.
 */
package com.sydavel.fbb.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreCheckDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreCheckDetailActivity substitute = (PreCheckDetailActivity)target;
    // initView and the refresh handler both read applyNum, so this must have run before them.
    substitute.applyNum = substitute.getIntent().getStringExtra("businessId");
  }
}
