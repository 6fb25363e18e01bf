/*
 * Immutable value holder that pairs an integer status with three nullable strings, so each
 * description or amount may be absent.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

internal data class DeliveryInsuranceStatus(
    val status: Int,
    val noMinPremiumDesc: String?,
    val hasMinPremiumDesc: String?,
    val minPremiumAmount: String?,
)
