/*
 * Fills LogRemarkActivity's appcode and title from the launching intent's string extras with the
 * same keys. The serialization service is fetched first, yet only these two strings are assigned.
 * A missing extra leaves its field null.
 */
package com.sydavel.fbb.home.collection2.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogRemarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogRemarkActivity substitute = (LogRemarkActivity)target;
    substitute.appcode = substitute.getIntent().getStringExtra("appcode");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
