/*
 * Copies the "applyNum" intent extra into CustomerInforActivity's public applyNum field when
 * ARouter injects that activity; the field is null if the extra is absent.
 */
package com.sydavel.fbb.home.collection.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerInforActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerInforActivity substitute = (CustomerInforActivity) target;
    substitute.applyNum = substitute.getIntent().getStringExtra("applyNum");
  }
}
