/*
 * Fills cname and userType on the target activity. Each field keeps its current value when the
 * intent has no extras bundle, or when the bundle lacks that key.
 */
package com.welrevan.wyt.aaakotlin.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies intent extras into UniversalMessageListActivity fields of the same names.
 */
public class UniversalMessageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    UniversalMessageListActivity substitute = (UniversalMessageListActivity)target;
    substitute.cname = substitute.getIntent().getExtras() == null ? substitute.cname : substitute.getIntent().getExtras().getString("cname", substitute.cname);
    substitute.userType = substitute.getIntent().getExtras() == null ? substitute.userType : substitute.getIntent().getExtras().getString("userType", substitute.userType);
  }
}
