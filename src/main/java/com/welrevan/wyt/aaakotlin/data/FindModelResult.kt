/*
 * Holds a nullable FindModel list plus a boolean, an error string and an int.
 */
package com.welrevan.wyt.aaakotlin.data

data class FindModelResult(
    val isCanGoNext: Boolean = false,
    val list: List<FindModel>? = null,
    val errorMsg: String? = null,
    val showPublicCircle: Int = 0
)
