/*
 * Holds one task message for display and carries it between Android components as a Parcelable.
 * The computed properties turn taskType and canceled into a header drawable, a label, a tint
 * colour and a count title; any value other than 2 or 3 falls back to the visit-task defaults.
 * writeToParcel and CREATOR.createFromParcel form a pair. The reader must consume fields in
 * exactly the order and shape the writer produces, including the int flags placed before each
 * nullable nested list or object, or every later field is misread.
 */
package com.welrevan.wyt.aaakotlin.data

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R

data class MessageTaskModel(
    val taskType:Int = 0,                                       //1:拜访任务   2:陈列任务  3:邀约任务
    val taskId:String? = null,
    val taskName:String? = null,                                //任务名称
    val taskTypeName:String? = null,
    val taskStatus:String? = null,                              //任务状态
    val taskStatusName:String? = null,                          //任务状态title
    val taskStartDate:String? = null,                           //任务开始时间
    val taskEndDate:String? = null,                             //任务结束时间
    val taskCustNum:String? = null,                             //任务数量
    val taskDescription:String? = null,                         //说明
    val taskSubDescription:String? = null,                      //子说明
    val taskRewardType:String? = null,                          //奖励类型
    val taskReward:String? = null,                              //奖励/惩罚标题
    val canceled:Int = 0,                                       //0  任务未取消  1任务已取消
    val memberNameList:List<String>? = null,
    val illustrationUrlList:List<ImageDataModel>? = null,       //图片列表
    val pictureTutorialUrlList:List<ImageDataModel>? = null,    //图文教程列表
    val videoTutorialLink:String? = null,                       //视频教程链接
    val routeUrl:String? = null,                                //路由地址
    val taskProgressVo:MessageTaskProgressModel? = null,        // 任务进度数量 vo
    val messageCode:Int = 0                                     //消息类型
):Parcelable {
    /**
     * Picks the header background by task type; types 1, 0 and any unknown value all get the blue
     * drawable.
     */
    val topbg:Int get(){
        return when(taskType){
            2 -> R.drawable.find_msg_top_org
            3 -> R.drawable.find_msg_top_yaoyue
            else -> R.drawable.find_msg_top_blue
        }
    }

    val text:String get(){
        return when(taskType){
            2 -> "陈列任务"
            3 -> "邀约任务"
            else -> "拜访任务"
        }
    }

    /**
     * Cancellation overrides the type colour. For example, taskType 2 with canceled 1 returns
     * CustomColors.fc3 rather than the type 2 colour. Only canceled equal to exactly 1 counts; any
     * other value uses the type colour.
     */
    val tintColor get(): Color {
        if (canceled == 1) {
            return CustomColors.fc3  //已取消
        } else {
            when (taskType) {
                2 -> return Color(0xFFF88F11)   // 陈列任务
                3 -> return Color(0xFF5593FD)   // 邀约任务
                else -> return Color(0xFF596DF1)
            }
        }
    }

    val numTitle:String get(){
        return when(taskType){
            2 -> "陈列数量"
            3 -> "邀约数量"
            else -> "拜访数量"
        }
    }


    /**
     * Each read here mirrors a write in writeToParcel at the same position, so adding, removing or
     * reordering a field means changing both methods together.
     */
    companion object CREATOR : Parcelable.Creator<MessageTaskModel> {
        override fun createFromParcel(parcel: Parcel): MessageTaskModel {
            val taskCreate = parcel.readInt()
            val taskId = parcel.readString()
            val taskName = parcel.readString()
            val taskTypeName = parcel.readString()
            val taskStatus = parcel.readString()
            val taskStatusName = parcel.readString()
            val taskStartDate = parcel.readString()
            val taskEndDate = parcel.readString()
            val taskCustNum = parcel.readString()
            val taskDescription = parcel.readString()
            val taskSubDescription = parcel.readString()
            val taskRewardType = parcel.readString()
            val taskReward = parcel.readString()
            val canceled = parcel.readInt()
            // Pairs with writeStringList. A null memberNameList comes back as null, not as an
            // empty list.
            val memberNameList = parcel.createStringArrayList()

            // Reads a presence flag, then a count, then that many ImageDataModel entries. A flag
            // of 0 restores null, so a null list and an empty list stay distinct after the round
            // trip.
            val m1 = if (parcel.readInt() == 0) null else arrayListOf<ImageDataModel>().let {
                val m1Size = parcel.readInt()
                for (i in 0 until m1Size) {
                    it.add(parcelableCreator<ImageDataModel>().createFromParcel(parcel))
                }
                it
            }

            val m2 = if (parcel.readInt() == 0) null else arrayListOf<ImageDataModel>().let {
                val m2Size = parcel.readInt()
                for (i in 0 until m2Size) {
                    it.add(parcelableCreator<ImageDataModel>().createFromParcel(parcel))
                }
                it
            }

            val videoTutorialLink = parcel.readString()
            // The value stored under this local name is passed into the routeUrl constructor slot,
            // matching the writer's order.
            val pageurl = parcel.readString()

            // A flag of 0 restores a null taskProgressVo; otherwise the nested model is read from
            // the next bytes.
            val progress = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<MessageTaskProgressModel>().createFromParcel(parcel)
            }
            val messageCode = parcel.readInt()

            // Arguments are positional, so their order must match the constructor parameter order.
            return MessageTaskModel(taskCreate,
                taskId, taskName, taskTypeName, taskStatus, taskStatusName, taskStartDate, taskEndDate,
                taskCustNum, taskDescription, taskSubDescription, taskRewardType, taskReward, canceled,
                memberNameList, m1, m2, videoTutorialLink, pageurl, progress, messageCode)
        }

        /**
         * Parcelable.Creator contract: an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<MessageTaskModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is: ints and strings in declaration order, then each image list as flag, size and
     * elements, then the two strings, then the progress flag and object, then messageCode.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(taskType)
        out.writeString(taskId)
        out.writeString(taskName)
        out.writeString(taskTypeName)
        out.writeString(taskStatus)
        out.writeString(taskStatusName)
        out.writeString(taskStartDate)
        out.writeString(taskEndDate)
        out.writeString(taskCustNum)
        out.writeString(taskDescription)
        out.writeString(taskSubDescription)
        out.writeString(taskRewardType)
        out.writeString(taskReward)
        out.writeInt(canceled)
        out.writeStringList(memberNameList)

        // Example: a list of two images writes 1, then 2, then both elements; a null list writes
        // only 0.
        if (illustrationUrlList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(illustrationUrlList.size)
            illustrationUrlList.forEach {
                // Each element writes itself inline with the same flags, so the reader must use
                // the matching ImageDataModel creator on the same parcel.
                it.writeToParcel(out, flags)
            }
        }

        if (pictureTutorialUrlList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pictureTutorialUrlList.size)
            pictureTutorialUrlList.forEach {
                it.writeToParcel(out, flags)
            }
        }

        out.writeString(videoTutorialLink)
        out.writeString(routeUrl)

        // Only the presence flag is written when the progress object is null, which is the case
        // the reader's 0 branch expects.
        if (taskProgressVo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            taskProgressVo.writeToParcel(out, flags)
        }

        // Written last; createFromParcel reads it as its final value.
        out.writeInt(messageCode)
    }
}
