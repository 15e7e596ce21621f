/*
 * Fills a PhoneRemarkActivity's applyNum from the "applyNum" string extra of its launch intent;
 * inject receives that activity as target.
 */
package com.sydavel.fbb.home.collection.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneRemarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneRemarkActivity substitute = (PhoneRemarkActivity)target;
    // A missing extra leaves applyNum null, and any other target type fails the cast above with
    // ClassCastException.
    substitute.applyNum = substitute.getIntent().getStringExtra("applyNum");
  }
}
