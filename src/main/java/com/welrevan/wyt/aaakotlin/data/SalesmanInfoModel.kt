/*
 * Carries a salesman's identity-verification details and implements Parcelable by hand so the
 * object can be passed between Android components. CREATOR and writeToParcel must stay in step
 * field for field.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

data class SalesmanInfoModel(
    /**
     * 是否进行身份认证
     * 1 是  0否
     * */
    var isAuth: Int = 0,

    /**
     * 真实姓名
     * */
    var linkMan: String? = null,
    /**
     * 手机号
     * */
    var linkPhone: String? = null,
    /**
     * 身份证号码（18位）
     * */
    var idCardNo: String? = null
) : Parcelable {
    companion object {
        /**
         * Returns a fixed, fully filled sample with isAuth set to 1.
         */
        fun mock(): SalesmanInfoModel {
            return SalesmanInfoModel(
                isAuth = 1,
                linkMan = "张三",
                linkPhone = "13800000000",
                idCardNo = "110101199001010000"
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SalesmanInfoModel> = object : Parcelable.Creator<SalesmanInfoModel> {
            override fun createFromParcel(source: Parcel): SalesmanInfoModel =
                SalesmanInfoModel(source.readInt(), source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<SalesmanInfoModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(isAuth)
        writeString(linkMan)
        writeString(linkPhone)
        writeString(idCardNo)
    }

}
