/*
 * Routes to the ERP licence send page, or shows a long toast when the shared config has no
 * branches.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.first

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * The branch list is checked on each click, not when the lambda is created.
 */
private val LicenceErpSendClick: () -> Unit = {
    // 没有关联的商业公司时给出提示
    if (ConfigStore.shared.huanqingrenBranchList.isEmpty()) {
        ToastUtils.showLong("关联商业公司未开通此服务")
    } else {
        routeToPage("/activity/LicenceErpSend")
    }
}
