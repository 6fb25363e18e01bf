/*
 * Holds a task's completion progress as a Parcelable value: a numeric progress type with its name,
 * plus member entries carrying counts as strings and a completion status.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
* 任务完成进度信息信息
* */
@Parcelize
data class MessageTaskProgressModel(
    val progressType: Int = 0,
    val progressTypeName: String? = null,
    val taskMemberVos: List<TaskMember>? = null
):Parcelable {

    /**
     * Computed on each read: types 1, 2 and 3 map to fixed labels; any other value, including the
     * default 0, yields an empty string.
     */
    val progressTitle: String
        get() = when (progressType) {
            1->"今日数量"
            2->"本周数量"
            3->"本月数量"
            else->""
        }

    @Parcelize
    data class TaskMember(
            val linkMan: String? = null,
            val totalCount: String? = null,
            val currentCount: String? = null,
            val completionStatus: Int = 0,
            val completionStatusName: String? = null
    ) :Parcelable
}
