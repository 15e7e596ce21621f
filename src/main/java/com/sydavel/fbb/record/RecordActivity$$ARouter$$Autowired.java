/*
 * Copies the launch extras applyNo, applyState and taskId from a RecordActivity's intent into its
 * fields when inject is called with that activity.
 */
package com.sydavel.fbb.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a RecordActivity.
    RecordActivity substitute = (RecordActivity)target;
    substitute.mApplicationNum = substitute.getIntent().getStringExtra("applyNo");
    // If applyState is absent, the field keeps its current value, which is 0 unless it was set
    // earlier.
    substitute.mOrderStatus = substitute.getIntent().getIntExtra("applyState", substitute.mOrderStatus);
    substitute.mTaskId = substitute.getIntent().getStringExtra("taskId");
  }
}
