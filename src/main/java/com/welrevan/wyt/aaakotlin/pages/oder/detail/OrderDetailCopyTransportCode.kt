/*
 * Wraps a package's transport code as a no-argument callback that hands it to Utils.copyStr.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.welrevan.wyt.aaakotlin.data.PackageTransport
import com.welrevan.wyt.utils.Utils

class OrderDetailCopyTransportCode(private val transport: PackageTransport) : () -> Unit {
    override fun invoke() {
        // A null transport code is passed on as an empty string.
        Utils.copyStr(transport.transportCode ?: "")
    }
}
