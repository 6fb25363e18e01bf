package com.welrevan.wyt.aaakotlin.data

/**
 * Top-level and private, so visible only inside this file.
 */
private val deprecatedReason = "新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回"
