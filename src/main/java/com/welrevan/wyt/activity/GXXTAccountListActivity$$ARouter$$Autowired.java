/*
 * Fills GXXTAccountListActivity's public fields from its launching intent when ARouter injection
 * runs. Each field keeps its current value when the matching extra is absent. The exception is the
 * two serializable objects, which become null.
 */
package com.welrevan.wyt.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GXXTAccountListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type throws ClassCastException here.
    GXXTAccountListActivity substitute = (GXXTAccountListActivity)target;
    // getIntExtra falls back to the current type, so a missing extra leaves it unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // Null extras leave cartId as it was. Otherwise Bundle.getString returns the existing value
    // when the key is absent; for example, with no cartId extra a null field stays null.
    substitute.cartId = substitute.getIntent().getExtras() == null ? substitute.cartId : substitute.getIntent().getExtras().getString("cartId", substitute.cartId);
    substitute.branchId = substitute.getIntent().getExtras() == null ? substitute.branchId : substitute.getIntent().getExtras().getString("branchId", substitute.branchId);
    substitute.prodNo = substitute.getIntent().getExtras() == null ? substitute.prodNo : substitute.getIntent().getExtras().getString("prodNo", substitute.prodNo);
    substitute.account = (com.welrevan.wyt.cgi.data.GXXTAccountListResult.AccountObject) substitute.getIntent().getSerializableExtra("account");
    substitute.product = (com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean) substitute.getIntent().getSerializableExtra("product");
  }
}
