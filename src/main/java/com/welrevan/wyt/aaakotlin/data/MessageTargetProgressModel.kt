/*
 * Lets a progress summary and its optional list of per-member progress entries travel through
 * Android Parcels. Each writeToParcel writes its fields in declaration order, and the top-level
 * Parcel extension functions read them back in the same order. The nested Creator classes only
 * call those readers. Because the member list is written inline after the parent fields, the
 * writer and the reader must always change together.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable


data class MessageTargetProgressModel(val progressType:Int=0,
val progressTypeName: String?=null,
val totalProgress: String?=null,
val monthlyProgress: String?=null,
val targetMemberVos:List<TargetMember>?=null):Parcelable{

 data class TargetMember(val linkMan: String?=null,
 val totalProgress:String?=null,
 val monthlyProgress:String?=null,
 val currentProgress:String?=null): Parcelable {
  override fun describeContents(): Int {
   return 0
 }

 /**
  * Writes the four strings with no marker or length, so Parcel.TargetMember must read exactly
  * these four in this order.
  */
 override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(linkMan)
    dest.writeString(totalProgress)
    dest.writeString(monthlyProgress)
    dest.writeString(currentProgress)
}

 class Creator : Parcelable.Creator<TargetMember> {
    override fun createFromParcel(parcel: Parcel): TargetMember {
        return parcel.TargetMember()
    }

    override fun newArray(size: Int): Array<TargetMember?> {
        return arrayOfNulls(size)
    }
}

 companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TargetMember> = Creator()
 }
 }


 override fun describeContents(): Int {
  return 0
 }

 /**
  * The field order here must match Parcel.MessageTargetProgressModel: one int, three strings, then
  * the list section.
  */
 override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(progressType)
    dest.writeString(progressTypeName)
    dest.writeString(totalProgress)
    dest.writeString(monthlyProgress)
        // A leading 0 marks a null list, 1 a list followed by its size and items
        if(targetMemberVos==null){
            dest.writeInt(0)
        }else{
        dest.writeInt(1)
        dest.writeInt(targetMemberVos.size)
        targetMemberVos.forEach {
            // Each member is written inline with no separator, so the reader relies on the size
            // written above to know where the list ends.
            it.writeToParcel(dest,flags)
        }
    }

}


 class Creator : Parcelable.Creator<MessageTargetProgressModel> {
    override fun createFromParcel(parcel: Parcel): MessageTargetProgressModel {
        return parcel.MessageTargetProgressModel()
    }

    override fun newArray(size: Int): Array<MessageTargetProgressModel?> {
        return arrayOfNulls(size)
    }
}

 companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MessageTargetProgressModel> = Creator()
 }

}


fun Parcel.MessageTargetProgressModel(): MessageTargetProgressModel {
var progressType:Int=readInt()
var progressTypeName:String?=readString()
var totalProgress:String?=readString()
var monthlyProgress:String?=readString()
var targetMemberVos:ArrayList<MessageTargetProgressModel.TargetMember>?=null
 // Any nonzero marker counts as a present list; for example, marker 1 followed by size 2 makes the
 // reader build two members.
 when(readInt()){
     0->{
         targetMemberVos=null
     }
     else->{
        var count=readInt()
         // A size of 0 yields an empty list rather than null, so an empty list and a missing list
         // stay distinct after the round trip.
         var list=ArrayList<MessageTargetProgressModel.TargetMember>(count)
         for(i in 0 until count){
             list.add(MessageTargetProgressModel.TargetMember.CREATOR.createFromParcel(this))
         }
         targetMemberVos=list
     }
 }
  return MessageTargetProgressModel(progressType,progressTypeName,totalProgress,monthlyProgress,targetMemberVos)
}

fun Parcel.TargetMember(): MessageTargetProgressModel.TargetMember {
    var linkMan:String?=readString()
    var totalProgress:String?=readString()
    var monthlyProgress:String?=readString()
    var currentProgress:String?=readString()
    return  MessageTargetProgressModel.TargetMember(linkMan,totalProgress,monthlyProgress,currentProgress)
}
