/*
 * Copies the launching Intent's "businessId" string extra into the activity's relationId when
 * inject runs. The target must be a PartnerSignOneActivity, or the cast fails.
 */
package com.sydavel.fbb.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartnerSignOneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartnerSignOneActivity substitute = (PartnerSignOneActivity)target;
    // A missing extra gives null, which loadSignInfo handles the same way as an empty id.
    substitute.relationId = substitute.getIntent().getStringExtra("businessId");
  }
}
