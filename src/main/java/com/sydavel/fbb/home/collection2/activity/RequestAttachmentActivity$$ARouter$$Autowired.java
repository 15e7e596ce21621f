/*
 * Fills the appcode and title fields of a RequestAttachmentActivity from the string extras of the
 * same names on its launching intent. A missing extra leaves the field null.
 */
package com.sydavel.fbb.home.collection2.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RequestAttachmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails if the target is any other type.
    RequestAttachmentActivity substitute = (RequestAttachmentActivity)target;
    substitute.appcode = substitute.getIntent().getStringExtra("appcode");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
