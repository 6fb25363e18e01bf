/*
 * Describes a paged response listing order states, each with a code, a description and a selection
 * flag.
 */
package com.welrevan.wyt.cgi.data

import java.io.Serializable

data class SearchOrderStateListResult(val a: Int) : ResponseBaseResult<SearchOrderStateListResult.DataBean>(), Serializable {

    data class DataBean(
        val success: Boolean,
        val orderStateList: MutableList<Bean> = mutableListOf()
    ) : ResponseBasePage(), Serializable

    /**
     * isSelect is a mutable Int defaulting to 0, so an item's selection can be changed in place
     * after parsing.
     */
    data class Bean(
        val orderStateCode: String,
        val orderStateDes: String,
        var isSelect: Int = 0
    ) : Serializable
}
