/*
 * Opens the structure user search page through ARouter with type "3" and an empty structure code.
 */
package com.welrevan.wyt.aaakotlin.activity.myteam

import com.alibaba.android.arouter.launcher.ARouter

object StructureUserSearchRoute: () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/activity/StructureUserSearch")
            .withString("type", "3")
            .withString("structure_code", "")
            .navigation()
    }
}
