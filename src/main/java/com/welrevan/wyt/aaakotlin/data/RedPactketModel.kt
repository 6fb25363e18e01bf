/*
 * Nullable record for one entry in RedPacketResult's list; amounts and times stay strings, and
 * status comes as both a numeric code and display text.
 */
package com.welrevan.wyt.aaakotlin.data

data class RedPactketModel(val activityId: String?,
                           val getTime: String?,
                           val activityTypeName: String?,
                           val activityName: String?,
                           val activityType: String?,
                           val withdrawAmount: String?,
                           val withdrawStatus: Int?,
                           val withdrawStatusText: String?)
