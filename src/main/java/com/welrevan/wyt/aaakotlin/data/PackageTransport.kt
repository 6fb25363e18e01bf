/*
 * Pairs a shipper name with a transport code for display.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.extension.randomString

data class PackageTransport(val shipperCodeName: String? = null, val transportCode: String? = null) {

    /**
     * Null parts become empty, so two nulls give an empty string.
     */
    val text: String get() = (shipperCodeName ?: "") + (transportCode ?: "")

    companion object {
        fun mock(): PackageTransport {
            return PackageTransport(randomString(2), "1234567890")
        }
    }
}
