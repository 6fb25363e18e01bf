/*
 * Carries the result of an order submission through Android Parcels: a top-level record, its
 * per-supplier split orders, and an optional ShareObject. Each writeToParcel writes fields in a
 * fixed order, and the matching CREATOR reads them back in exactly that order, so the two must
 * always be edited together. Nullable nested values are preceded by an int flag, 0 for absent and
 * 1 for present. Split orders are written inline inside the parent's parcel rather than as
 * separately tagged parcelables.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

data class OrderSubmitResult(
    var custId: String = "",
    var branchId: String? = null,
    var custName: String? = null,
    var custStatusNew: Int = 0,
    var firstSalesStauts: Int = 0,
    var felectronStatus: Int = 0,
    var orderCodeMain: String = "",
    var totalPrice: String = "",
    var success: Boolean = false,
    var list: List<OrderSplitModel>? = null,
    val licenseStatus: Int = 0,
    val expLicenceNames: String? = null,
    val expLicenceCodes: String? = null,
    val popupType: Int = 0,
    val title: String? = null,
    var platformSignObject: ShareObject? = null

) : Parcelable {
    /**
     * One split order; every field is nullable, which writeString and writeStringList can carry
     * directly without extra presence flags.
     */
    data class OrderSplitModel(
        var orderCodeSplit: String? = null,
        var payWay: String? = null,
        var picUrls: List<String>? = null,
        var structureId: String? = null,
        var supplierId: String? = null,
        var supplierName: String? = null,
        var totalPrice: String? =null

    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderCodeSplit)
            parcel.writeString(payWay)
            // A null list is written as a -1 length, and createStringArrayList reads that back as
            // null, so null survives the round trip.
            parcel.writeStringList(picUrls)
            parcel.writeString(structureId)
            parcel.writeString(supplierId)
            parcel.writeString(supplierName)
            parcel.writeString(totalPrice)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderSplitModel> {
            override fun createFromParcel(parcel: Parcel): OrderSplitModel {
                // Arguments are positional and follow the write order above, so reordering fields
                // in either place silently swaps values.
                return OrderSplitModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OrderSplitModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custId)
        parcel.writeString(branchId)
        parcel.writeString(custName)
        parcel.writeInt(custStatusNew)
        parcel.writeInt(firstSalesStauts)
        parcel.writeInt(felectronStatus)
        parcel.writeString(orderCodeMain)
        parcel.writeString(totalPrice)
        // The Boolean is stored as 1 or 0 and decoded with readInt() != 0.
        parcel.writeInt(if (success) 1 else 0)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Layout is flag, size, then each item's fields with no type header, so a list of two
            // yields ints 1 and 2 followed by two records, and a null list yields a single 0.
            parcel.writeInt(list!!.size)
            for (i in 0 until list!!.size) {
                list!![i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(licenseStatus)
        parcel.writeString(expLicenceNames)
        parcel.writeString(expLicenceCodes)
        parcel.writeInt(popupType)
        parcel.writeString(title)
        if (platformSignObject == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The ShareObject writes its own fields right after the 1 flag; the reader must use
            // ShareObject.CREATOR at the same point.
            platformSignObject!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSubmitResult> {
        override fun createFromParcel(parcel: Parcel): OrderSubmitResult {
            // These three constructor parameters are non-null, so the reads assert non-null; a
            // parcel holding null here throws a NullPointerException.
            val custId = parcel.readString()!!
            val branchId = parcel.readString()
            val custName = parcel.readString()
            val custStatusNew = parcel.readInt()
            val firstSalesStauts = parcel.readInt()
            val felectronStatus = parcel.readInt()
            val orderCodeMain = parcel.readString()!!
            val totalPrice = parcel.readString()!!
            val success = parcel.readInt() != 0
            val flag = parcel.readInt()
            var list: MutableList<OrderSplitModel>? = null
            // A 0 flag leaves list null rather than empty, keeping the writer's null versus empty
            // distinction.
            if (flag != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list!!.add(OrderSplitModel.createFromParcel(parcel))
                }
            }
            val licenseStatus = parcel.readInt()
            val expLicenceNames = parcel.readString()
            val expLicenceCodes = parcel.readString()
            val popupType = parcel.readInt()
            val title = parcel.readString()
            var shareObject:ShareObject? = null
            // Mirrors the presence flag written before platformSignObject.
            if (parcel.readInt() != 0) {
                shareObject = ShareObject.CREATOR.createFromParcel(parcel)
            }
            return OrderSubmitResult(
                custId,
                branchId,
                custName,
                custStatusNew,
                firstSalesStauts,
                felectronStatus,
                orderCodeMain,
                totalPrice,
                success,
                list,
                licenseStatus,
                expLicenceNames,
                expLicenceCodes,
                popupType,
                title,
                shareObject
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<OrderSubmitResult?> {
            return arrayOfNulls(size)
        }
    }
}
