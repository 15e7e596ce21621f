/*
 * Fills ListInforTabActivity's appcode, type and title from the launching intent's string extras
 * with the same keys. The serialization service is fetched on each inject, but all three fields
 * are plain strings. Any extra that is absent leaves its field null.
 */
package com.sydavel.fbb.home.collection2.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ListInforTabActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ListInforTabActivity substitute = (ListInforTabActivity)target;
    substitute.appcode = substitute.getIntent().getStringExtra("appcode");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
