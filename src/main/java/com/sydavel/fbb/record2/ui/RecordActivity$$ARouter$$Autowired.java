/*
 * Fills the activity's pendingTask field from the "task" string extra of its launching intent,
 * asking the router for a SerializationService to parse that string into a PendingTask. When no
 * service is registered, the field is left untouched and only an error is logged.
 */
package com.sydavel.fbb.record2.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydavel.fbb.bean.order.PendingTask;

public class RecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordActivity substitute = (RecordActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full target type so parseObject knows to
      // build a PendingTask.
      substitute.pendingTask = serializationService.parseObject(substitute.getIntent().getStringExtra("task"), new TypeWrapper<com.sydavel.fbb.bean.order.PendingTask>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'pendingTask' in class 'RecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
