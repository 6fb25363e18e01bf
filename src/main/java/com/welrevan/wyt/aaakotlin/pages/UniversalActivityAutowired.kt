/*
 * Fills UniversalActivity's injectable fields from its launching Intent. inject looks up ARouter's
 * SerializationService and, when one is registered, parses the "model" string extra into a
 * UniversalModel; without the service, model keeps its value and an error is logged.
 */
package com.welrevan.wyt.aaakotlin.pages

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the name "<Activity>$$ARouter$$Autowired"
class `UniversalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as UniversalActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass supplies the full UniversalModel type to the
            // parser.
            substitute.model = service.parseObject<UniversalModel>(substitute.intent.getStringExtra("model"), object : TypeWrapper<UniversalModel>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'model' in class 'UniversalActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // The current values are the defaults, so an "enter" or "exit" extra replaces the
        // animation only when it is present.
        substitute.enter = substitute.intent.getIntExtra("enter", substitute.enter!!)
        substitute.exit = substitute.intent.getIntExtra("exit", substitute.exit!!)
    }
}
