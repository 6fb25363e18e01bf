/*
 * Fills OutboundDetailActivity.account by parsing the "account" string extra of its launching
 * intent with ARouter's SerializationService into a LedgerDetailModel.Account.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.outbound

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.aaakotlin.data.LedgerDetailModel

class `OutboundDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    // The service is looked up again on every inject call; if none is registered, the field keeps
    // its default Account and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OutboundDetailActivity
    if (null != serializationService) {
      // The anonymous TypeWrapper supplies parseObject with the full target type.
      substitute.account = serializationService!!.parseObject(substitute.getIntent().getStringExtra("account"),
          object : TypeWrapper<LedgerDetailModel.Account>() {

      }.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'account' in class 'OutboundDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
