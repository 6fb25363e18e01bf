@file:JvmName("NetworkResponse_Kt")

package com.welrevan.wyt.aaakotlin.api

import com.zalrelin.components.network.NetworkResponse

/**
 * 根据code & data 判断 成功失败
 */

val <T> NetworkResponse<T>.isSuccess: Boolean
    get() {
        // If data is a map with a Boolean success flag, code must also be 1; otherwise code 1
        // alone means success.
        val success = (this.data as? Map<*, *>)?.get("success") as? Boolean
        if (success != null) {
            return success && this.code == 1
        }

        return this.code == 1
    }

/**
 * 获取 msg
 * code == 1 获取 data.message 或 data.msg，其余返回 msg
 */
val <T> NetworkResponse<T>.toastMsg: String?
    get() {
        if (this.code == 1) {
            val map = this.data as? Map<*, *>
            if (map != null) {
                // Message values that are not strings are skipped rather than converted.
                return (map["message"] as? String)
                    ?: (map["msg"] as? String) ?: this.msg
            }
        }
        return this.msg
    }

/**
 * Function forms of isSuccess and toastMsg for callers written against their Java accessors.
 */
@JvmName("isSuccessCall")
fun <T> NetworkResponse<T>.isSuccess(): Boolean = isSuccess

@JvmName("toastMsgCall")
fun <T> NetworkResponse<T>.getToastMsg(): String = toastMsg ?: ""

@JvmName("toastMsgOf")
fun <T> getToastMsg(response: NetworkResponse<T>): String = response.toastMsg ?: ""
