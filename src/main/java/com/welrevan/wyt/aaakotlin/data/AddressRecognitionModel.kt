/*
 * Holds an address split into region levels, detail, recipient and phone; all fields are nullable
 * yet must be passed explicitly.
 */
package com.welrevan.wyt.aaakotlin.data

data class AddressRecognitionModel(
    /**
     * 省
     */
    val province: String?,
    /**
     * 市
     */
    val city: String?,
    /**
     * 区
     */
    val county: String?,
    /**
     * 详细
     */
    val detail: String?,
    /**
     * 收货人
     */
    val person: String?,
    /**
     * 电话
     */
    val phonenum: String?,
)
