/*
 * Supplies a MerchandiseModel callback whose invoke ignores its argument and does nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.welrevan.wyt.cgi.data.MerchandiseModel

internal object MerchandiseZengPingNoOpAddZP : Function1<MerchandiseModel, Unit> {
    override fun invoke(it: MerchandiseModel) {

    }
}
