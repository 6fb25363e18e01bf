/*
 * Describes home page data. DataBean holds per-state merchandise totals and sales entries, and
 * both lists are nullable.
 */
package com.welrevan.wyt.cgi.data

import java.io.Serializable

class GXXTHomePageDataResult : ResponseBaseResult<GXXTHomePageDataResult.DataBean>() {
    class DataBean(
        var merchandiseDifferentStateTotalDto: ArrayList<MerchandiseDifferentStateTotalDto>?,
        var sales: MutableList<SaleObject>?
    ) : ResponseBasePage()

    class MerchandiseDifferentStateTotalDto(
        var label: String,
        var total: String,
        var type: Int
    ) :
        Serializable

    /**
     * Amount arrives as text with a separate unit string. Unlike the totals class, this class is
     * not Serializable.
     */
    class SaleObject(
        var amount: String,
        var label: String,
        var unit: String,
        var id: String
    )
}
