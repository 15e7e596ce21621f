/*
 * Fills an InsuranceRecordActivity's applicationNumber from the "applyNum" string extra of its
 * launch intent; inject receives that activity as target.
 */
package com.sydavel.fbb.home.collection.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InsuranceRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InsuranceRecordActivity substitute = (InsuranceRecordActivity)target;
    // A missing extra leaves the field null, and a target that is not an InsuranceRecordActivity
    // fails the cast above with ClassCastException.
    substitute.applicationNumber = substitute.getIntent().getStringExtra("applyNum");
  }
}
