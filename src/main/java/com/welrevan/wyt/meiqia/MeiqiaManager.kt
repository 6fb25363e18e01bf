/*
 * Opens a Meiqia chat. If the current account has a supAccountId, that id and the account's
 * contact details go with the chat.
 */
package com.welrevan.wyt.meiqia

import android.content.Context
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import com.welrevan.wyt.cgi.data.source.AccountRepository

object MeiqiaManager {
    fun startChat(context: Context) {
        val info = AccountRepository.getInstance().getCurrentAccount()
        val intentBuilder: MQIntentBuilder = MQIntentBuilder(context)
        // Without an account or supAccountId, no customer fields are set.
        if (info?.supAccountId != null) {
            intentBuilder.setCustomizedId(info.supAccountId)
            val map = HashMap<String, String>()
            // The name is linkMan plus the first supplier in parentheses if that supplier's name
            // is not blank; for example, linkMan A and supplier B give A(B).
            val accountName = info.linkMan?.let { linkMan -> info.supplierList?.firstOrNull()?.supplierName?.takeIf { it.isNotBlank() }?.let { "$linkMan($it)" } ?: linkMan }
            if (accountName!=null) map["name"] = accountName
            if (info.linkPhone!=null) map["tel"] = info.linkPhone!!
            val supplierList = info.supplierList?.mapNotNull { it.supplierName?.takeIf { it.isNotBlank() } }
            if (supplierList?.isNotEmpty() == true) {
                // Five names give n1,n2,n3...; three or fewer are joined with no ellipsis.
                val supplierName = supplierList.take(3).joinToString(",") + if (supplierList.size > 3) "..." else ""
                map["comment"] = supplierName
            }
            // An empty map is never sent as client info.
            if (map.isNotEmpty()) {
                intentBuilder.setClientInfo(map)
            }
        }
        context.startActivity(intentBuilder.build())
    }
}
