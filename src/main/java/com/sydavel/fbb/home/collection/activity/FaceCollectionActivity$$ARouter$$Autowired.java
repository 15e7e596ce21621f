/*
 * Copies the "applyNum" string extra from a FaceCollectionActivity's launching Intent into that
 * activity's applyNum field. It also fetches the SerializationService from ARouter, but only the
 * string field is filled.
 */
package com.sydavel.fbb.home.collection.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceCollectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceCollectionActivity substitute = (FaceCollectionActivity)target;
    substitute.applyNum = substitute.getIntent().getStringExtra("applyNum");
  }
}
