/*
 * Copies the launching intent's extras into a ChooseTeamStoreActivity's fields when ARouter's
 * inject is called on it. The string and int extras are read directly. The teams list arrives as a
 * string and is parsed through the app's SerializationService; if no such service is registered,
 * an error is logged instead.
 */
package com.welrevan.wyt.aaakotlin.activity.teamstore

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.aaakotlin.data.TeamModel

class `ChooseTeamStoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ChooseTeamStoreActivity
        // getStringExtra gives null when the extra is absent, which replaces the "" default;
        // onCreate relies on that null to fall back to the current account.
        substitute.jumpUri = substitute.intent.getStringExtra("jumpUri")
        substitute.phone = substitute.intent.getStringExtra("phone")
        substitute.supAccountId = substitute.intent.getStringExtra("supAccountId")
        // The current field value is the default when the extra is missing, so it stays 0 unless
        // set earlier; the !! throws if source was set to null.
        substitute.source =
            substitute.intent.getIntExtra("source", substitute.source!!)
        // Without the service, teams keeps its initial empty list rather than null, so onCreate
        // will not substitute the account's supplier list.
        if (null != serializationService) {
            substitute.teams = serializationService!!.parseObject(
                substitute.intent.getStringExtra("teams"),
                object : TypeWrapper<List<TeamModel>>() {}.type
            ) as List<TeamModel>?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'teams' in class 'ChooseTeamStoreActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
