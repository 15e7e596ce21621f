/*
 * Fills CustomerAttachmentActivity's appcode and title from the launching intent's string extras
 * with those same keys. inject also fetches the serialization service, but both fields are read as
 * plain strings. A missing extra leaves its field null.
 */
package com.sydavel.fbb.home.collection2.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerAttachmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerAttachmentActivity substitute = (CustomerAttachmentActivity)target;
    substitute.appcode = substitute.getIntent().getStringExtra("appcode");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
