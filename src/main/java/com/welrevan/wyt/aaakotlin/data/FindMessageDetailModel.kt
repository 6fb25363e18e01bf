package com.welrevan.wyt.aaakotlin.data

/**
 * Every field defaults to null, so callers must null-check both lists and message.
 */
data class FindMessageDetailModel (
    val readSupUsers:List<String>? = null,
    val unReadSupUsers:List<String>? = null,
    val message: FindModel? = null
)
