/*
 * ARouter injector that copies the "phone" string extra from PartnerDetailActivity's launching
 * intent into its phone field. If the extra is absent, the field becomes null.
 */
package com.sydavel.fbb.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartnerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartnerDetailActivity substitute = (PartnerDetailActivity)target;
    // The target is cast without a type check, so this injector only works when given a
    // PartnerDetailActivity.
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
