/*
 * Optional arguments for the universal pages, filled from a serialized Intent extra.
 */
package com.welrevan.wyt.aaakotlin.pages

data class UniversalModel(
    var goodsName: String? = null,
    var goodsId: String? = null,
    var initChooseIds: String? = null,
)
