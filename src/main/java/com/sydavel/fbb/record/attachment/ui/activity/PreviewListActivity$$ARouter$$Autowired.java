/*
 * Fills PreviewListActivity.mPreviewAttachment from the "previewAttachment" string extra, parsing
 * it with the ARouter SerializationService looked up on each inject. If no such service is
 * registered, the field keeps its previous value and an error is logged.
 */
package com.sydavel.fbb.record.attachment.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydavel.fbb.bean.order.PreviewAttachment;

public class PreviewListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewListActivity substitute = (PreviewListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the PreviewAttachment type available at runtime
      // for the parser.
      substitute.mPreviewAttachment = serializationService.parseObject(substitute.getIntent().getStringExtra("previewAttachment"), 
      new TypeWrapper<PreviewAttachment>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPreviewAttachment' in class 'PreviewListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
