/*
 * Role record that Android can pass between components as a Parcelable. writeToParcel writes the
 * four fields in a fixed order and Creator reads them back in that same order. roleType is derived
 * from accountRoleId through RoleType.build.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

data class RoleModel (
    var accountRoleId:String? = null,
    var accountRoleName:String? = null,
    var accountRoleDesc:String? = null,
    var accountRoleLabels:List<String>? = null
): Parcelable{
    /**
     * Recomputed on every access, so changing the mutable accountRoleId changes it; null when the
     * id is neither "1" nor "2".
     */
    val roleType get() = RoleType.build(accountRoleId)
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes must match the order of reads in createFromParcel; swapping two strings
     * would put values into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountRoleId)
        out.writeString(accountRoleName)
        out.writeString(accountRoleDesc)
        out.writeStringList(accountRoleLabels)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RoleModel> = Creator()
        /**
         * Sample role with id "1", so its roleType is Factory.
         */
        fun mock() = RoleModel("1","管理员","管理员", listOf("管理员"))
    }

    class Creator : Parcelable.Creator<RoleModel>{
        /**
         * createStringArrayList pairs with writeStringList; a list written as null reads back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): RoleModel = RoleModel(parcel.readString(),
                                                                             parcel.readString(),
                                                                             parcel.readString(),
                                                                             parcel.createStringArrayList())

        override fun newArray(size: Int): Array<RoleModel?> = arrayOfNulls(size)
    }
}
