package com.welrevan.wyt.aaakotlin.pages.transport;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route's "json" extra (the address being edited, see UpdateTransportNavigation) into
 * UpdateTransportActivity. Without it, as for a new address, the field is null.
 */
public class UpdateTransportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateTransportActivity substitute = (UpdateTransportActivity)target;
    substitute.json = substitute.getIntent().getParcelableExtra("json");
  }
}
