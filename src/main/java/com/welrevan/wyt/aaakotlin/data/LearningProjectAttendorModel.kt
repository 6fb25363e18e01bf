/*
 * One attendee of a learning project; only linkMan and areaName may be null, others default to
 * empty strings.
 */
package com.welrevan.wyt.aaakotlin.data

data class LearningProjectAttendorModel(
    val scienceAttendorId: String = "",
    val scienceId: String = "",
    val custName: String = "",
    val linkMan: String? = "",
    val linkPhone: String = "",
    val areaName: String? = "",
    val supUserId: String = "",
    val createAt: String = "",
    val updateAt: String = ""
)
