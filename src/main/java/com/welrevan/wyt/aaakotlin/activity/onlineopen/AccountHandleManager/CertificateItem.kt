package com.welrevan.wyt.aaakotlin.activity.onlineopen.AccountHandleManager

import java.util.UUID

// 证件数据模型
data class CertificateItem(
    val id: String = UUID.randomUUID().toString(),
    var name: String,
    var expiryDate: String
)
