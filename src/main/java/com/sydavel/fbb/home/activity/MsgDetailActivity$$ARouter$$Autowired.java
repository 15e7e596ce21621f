/*
 * Copies the string extras msgType, msgTitle and msgCount from the launching Intent into
 * MsgDetailActivity's fields when inject runs. An extra that is absent leaves its field null.
 */
package com.sydavel.fbb.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a MsgDetailActivity; any other object throws
    // ClassCastException here.
    MsgDetailActivity substitute = (MsgDetailActivity)target;
    substitute.msgType = substitute.getIntent().getStringExtra("msgType");
    substitute.mTitle = substitute.getIntent().getStringExtra("msgTitle");
    substitute.mCount = substitute.getIntent().getStringExtra("msgCount");
  }
}
