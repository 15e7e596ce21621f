/*
 * Fills RepaymentConsultActivity from the launching intent: the "appcode" extra goes into the
 * field applyNum, and "title" into title. The serialization service is fetched but unused for
 * these strings. A missing extra leaves its field null.
 */
package com.sydavel.fbb.home.collection2.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepaymentConsultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepaymentConsultActivity substitute = (RepaymentConsultActivity)target;
    substitute.applyNum = substitute.getIntent().getStringExtra("appcode");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
