/*
 * Treats null, or any value whose double is 0.0, such as 0.00, as zero.
 */
package com.welrevan.wyt.cgi.data

import java.math.BigDecimal

fun BigDecimal?.isNullOrZero() = this == null || this.toDouble() == 0.0
