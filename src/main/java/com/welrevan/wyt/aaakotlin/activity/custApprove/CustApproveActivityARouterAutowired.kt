/*
 * Fills CustApproveActivity's customer field by parsing the "customer" string extra into a
 * FelectronRZInfoModel through ARouter's SerializationService.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.aaakotlin.data.FelectronRZInfoModel

class `CustApproveActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The service is looked up on every inject. When none is registered, the field keeps its
    // previous value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = target as CustApproveActivity
    serializationService?.let {
        // The anonymous TypeWrapper subclass keeps the generic type, so the parser is told to
        // build a FelectronRZInfoModel.
        activity.customer = it.parseObject(
            activity.intent.getStringExtra("customer"),
            object : TypeWrapper<FelectronRZInfoModel>() {
            }.type
        )
    } ?: run {
      Log.e("ARouter::", "You want automatic inject the field 'customer' in class 'CustApproveActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
