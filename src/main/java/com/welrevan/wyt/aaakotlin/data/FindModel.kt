/*
 * Flattens a supplier message record, with its picture list and optional task and target details,
 * into an Android Parcel and rebuilds it from one. writeToParcel emits fields in a fixed sequence
 * and Creator.createFromParcel reads them back in that same sequence. A field added, removed or
 * reordered on one side must be mirrored on the other, or every later value is misread. The list
 * and both nested models are guarded by an int presence flag, and the list also carries its size.
 */
package com.welrevan.wyt.aaakotlin.data

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class FindModel(
    val supplierId: String? = null,
    val createTime: String? = null,
    val supplierName: String? = null,
    val createMan: String? = null,
    val deleteBy : String? = null,
    val title: String? = null,
    val content: String? = null,
    val type: Int = 0,

    val messageType: Int = 0,
    val pictureUrlList: List<ImageDataModel>? = null,


    val supUserCount: String?  = null,
    val supUserReadCount: String? = null,
    val supUserUnReadCount: String? = null,
    val messageId: String? = null,

    val canDelete: Int = 0,
    val isDelete: Int = 0,
    val isShowReadInfo: Int = 0,
    val isSelfMsg: Int = 0,
    val isShowDetailButton: Int = 0,

    val taskInfoVo: MessageTaskModel? = null,
    val targetInfoVo: MessageTargetModel? = null): Parcelable {
    /**
     * Returns 0, declaring no special objects such as file descriptors in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(supplierId)
        parcel.writeString(createTime)
        parcel.writeString(supplierName)
        parcel.writeString(createMan)
        parcel.writeString(deleteBy)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(type)

        parcel.writeInt(messageType)
        // Nullable values are preceded by a presence flag: 0 for null, 1 for a value
        if(pictureUrlList == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            // The count tells the reader how many items follow; items are written back to back
            // with no per-item flag.
            parcel.writeInt(pictureUrlList.count())
            for(information in pictureUrlList){
                information.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(supUserCount)
        parcel.writeString(supUserReadCount)
        parcel.writeString(supUserUnReadCount)
        parcel.writeString(messageId)

        parcel.writeInt(canDelete)
        parcel.writeInt(isDelete)
        parcel.writeInt(isShowReadInfo)
        parcel.writeInt(isSelfMsg)
        parcel.writeInt(isShowDetailButton)

        if(taskInfoVo == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            // The nested model writes its own fields inline right after the flag, and the matching
            // read must consume exactly those values.
            taskInfoVo.writeToParcel(parcel, flags)
        }

        if(targetInfoVo == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            targetInfoVo.writeToParcel(parcel, flags)
        }

    }
    /**
     * Rebuilds a FindModel by reading values in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<FindModel> {
        override fun createFromParcel(source: Parcel): FindModel {
            val  supplierId = source.readString()
            val  createTime = source.readString()
            val  supplierName = source.readString()
            val  createMan = source.readString()
            val deleteBy = source.readString()
            val  title = source.readString()
            val  content = source.readString()
            val  type = source.readInt()

            val messageType = source.readInt()
            var pictureUrlList: ArrayList<ImageDataModel>? = null
            // A 0 flag means the list was null. Otherwise the next int is the element count: flag
            // 1 then 3 means three ImageDataModel records follow.
            if(source.readInt() == 0){
                pictureUrlList = null
            }
            else{
                val count = source.readInt()
                pictureUrlList = ArrayList(count)
                for(index in 0 until count){
                    pictureUrlList.add(parcelableCreator<ImageDataModel>().createFromParcel(source))
                }
            }


            val supUserCount = source.readString()
            val supUserReadCount = source.readString()
            val supUserUnReadCount = source.readString()
            val messageId = source.readString()

            val canDelete = source.readInt()
            val isDelete = source.readInt()
            val isShowReadInfo = source.readInt()
            val isSelfMsg = source.readInt()
            val isShowDetailButton = source.readInt()

            var taskInformation: MessageTaskModel? = null
            if (source.readInt() == 0) {
                taskInformation = null
            } else {
                // Nested readers run only after a flag of 1, so a null task or target consumes
                // just the flag int.
                taskInformation = MessageTaskModel.CREATOR.createFromParcel(source)
            }
            var targetInformation: MessageTargetModel? = null
            if (source.readInt() == 0) {
                targetInformation = null
            } else {
                targetInformation = parcelableCreator<MessageTargetModel>().createFromParcel(source)
            }




            // Arguments follow the constructor's parameter order; several neighbours share a type,
            // so a swap would still compile.
            return FindModel(supplierId, createTime, supplierName, createMan,deleteBy, title, content, type,
                messageType, pictureUrlList,
                supUserCount, supUserReadCount, supUserUnReadCount, messageId,
                canDelete, isDelete, isShowReadInfo, isSelfMsg, isShowDetailButton, taskInformation, targetInformation)
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<FindModel?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Recomputed on each access, with null parts as empty text: supplierName "North" and createMan
     * null give "North()".
     */
    val headTitle: String
    get(){
        return  "${supplierName ?: ""}(${createMan ?: ""})"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FindModel> = Creator()
    }
}
