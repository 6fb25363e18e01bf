/*
 * Describes one integral exchange record; every field defaults to an empty string.
 */
package com.welrevan.wyt.aaakotlin.data

data class IntegralUsingModel(
    val operator: String = "",
    val operationTime: String = "",
    val integralExchangeNumber: String = ""
)
