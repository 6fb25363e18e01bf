/*
 * Holds an audit state name, its time text and a pass flag, with a builder of random sample
 * values.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.extension.randomString

data class OrderStateNode(
    val auditStateName: String?,
    val auditStateTime: String?,
    val isPass: Boolean = false,
){
    companion object{
        /**
         * Fills both strings through randomString and picks isPass from true or false with equal
         * odds.
         */
        fun mock() = OrderStateNode(
            randomString(6),
            randomString(10),
            listOf(true,false).random(),
        )
    }
}
