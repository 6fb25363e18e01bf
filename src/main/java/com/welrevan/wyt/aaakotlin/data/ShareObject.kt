/*
 * Carries the data for one share, either a plain web link or a WeChat mini-program link, and moves
 * it between Android components as a Parcel. isMiniProgram picks the kind from miniPath alone.
 * writeToParcel writes the six strings in constructor order, and CREATOR reads them back
 * positionally in that same order, so both must change together.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @desc 用于分享的数据，既可以普通链接分享，也可以分享微信小程序链接
 */
data class ShareObject(
        @JvmField val miniPath: String? = "", // 小程序路径，根据此参数是否为空来决定分享的是链接还是小程序
        @JvmField val shareUrl: String? = "",
        @JvmField val shareTitle: String? = "",
        @JvmField val shareContent: String? = "",
        @JvmField val shareImage: String? = "",
        @JvmField val appId: String? = "") : Parcelable {

    /**
     * A null or empty miniPath both count as a link share; any other value counts as a
     * mini-program share.
     */
    fun isMiniProgram(): Boolean = !miniPath.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the argument order in createFromParcel, or the fields come back
        // swapped.
        parcel.writeString(miniPath)
        parcel.writeString(shareUrl)
        parcel.writeString(shareTitle)
        parcel.writeString(shareContent)
        parcel.writeString(shareImage)
        parcel.writeString(appId)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        val mock = ShareObject(miniPath = "pages/index/index",
                shareUrl = "https://www.baidu.com",
                shareTitle = "分享标题",
                shareContent = "分享内容",
                shareImage = "https://www.baidu.com/img/bd_logo1.png",
                appId = "YOUR_MINI_PROGRAM_ID")

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareObject> {
            override fun createFromParcel(parcel: Parcel): ShareObject {
                return ShareObject(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ShareObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
