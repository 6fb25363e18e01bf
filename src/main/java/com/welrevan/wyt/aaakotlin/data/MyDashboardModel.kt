package com.welrevan.wyt.aaakotlin.data

/**
 * Desc:任务看板
 */
data class MyDashboardModel(
        val bindingCustFlag: Boolean = false,
        val factoryUserPanel: DashboardModel? = null
)
