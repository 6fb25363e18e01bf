/*
 * Holds one limit-sale entry's type, rule and description; Serializable lets it pass through Java
 * serialization.
 */
package com.welrevan.wyt.aaakotlin.data

import java.io.Serializable

data class LimitSaleModel(
    val limitSaleType: String? = null,//限销类型
    val limitSaleRule: String? = null,//限销规则
    val limitSaleContent: String? = null //描述
): Serializable
