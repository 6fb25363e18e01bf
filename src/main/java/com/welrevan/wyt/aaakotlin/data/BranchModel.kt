/*
 * Describes one branch as a data class that can move between Android components as a Parcelable
 * and also through Java serialization. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order, with the two booleans stored as ints. The Compose-backed isSelected flag is
 * declared outside the constructor, so copy, equals and the parcel all skip it. storeNameShowText
 * reads the current account from AccountRepository on every access.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalrelin.components.extension.randomString
import com.welrevan.cgi.httpclient.IgnoreGsonFiled
import com.welrevan.wyt.cgi.data.source.AccountRepository
import java.io.Serializable

data class BranchModel(
    @JvmField var branchId: String? = null,
    @JvmField var shortName: String? = null,
    @JvmField var branchName: String? = null,
    @JvmField var storeType: Int = 1,
    @JvmField var linkPhone: String? = null,
    @JvmField var linkMan: String? = null,
    @JvmField var postageNotes: String? = null,
    @JvmField var openErp: Int = 0,
    @JvmField var felectronOpen: Int = 0,
    @JvmField var openCustDesc: String? = null,
    @JvmField var isChoice: Boolean = false,
    val isHqrzBranch: Boolean = false
): Parcelable, Serializable {
    /**
     * trimIndent drops the leading and trailing blank lines and the shared indent, giving the
     * supplier name, a newline, then branchName.
     */
    val storeNameShowText: String
        get() = """
            ${AccountRepository.getInstance().mCurrentAccount.supplierName}
            ${branchName}
            """.trimIndent()


    /**
     * Returns true only when openErp is 0; any other value, such as 1, gives false.
     */
    fun disableMainFlow(): Boolean {
        return openErp == 0
    }

    /**
     * Compose state, so composables that read it recompose when it changes; Transient makes Java
     * serialization skip the delegate field.
     */
    @delegate:IgnoreGsonFiled
    @delegate:Transient
    var isSelected by mutableStateOf(false)

    /**
     * After Java deserialization the transient state delegate is null, since constructors do not
     * run; copy() goes through the constructor and rebuilds it, so isSelected comes back false.
     */
    private fun readResolve(): Any = copy()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in the same order as createFromParcel; flags is not used, and booleans are written
     * as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(branchId)
        parcel.writeString(shortName)
        parcel.writeString(branchName)
        parcel.writeInt(storeType)
        parcel.writeString(linkPhone)
        parcel.writeString(linkMan)
        parcel.writeString(postageNotes)
        parcel.writeInt(openErp)
        parcel.writeInt(felectronOpen)
        parcel.writeString(openCustDesc)
        parcel.writeInt(if (isChoice) 1 else 0)
        parcel.writeInt(if (isHqrzBranch) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchModel> = object : Parcelable.Creator<BranchModel> {
            override fun createFromParcel(parcel: Parcel): BranchModel {
                // Arguments are read in constructor order to match writeToParcel, and any nonzero
                // int becomes true.
                return BranchModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BranchModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Entry with an empty id and a label meaning all shippers, standing for no single branch.
         */
        fun mockAll(): BranchModel {
            return BranchModel(branchId = "", branchName = "全部发货方")
        }

        /**
         * The getter builds a new instance on every access, each with a random 10-character
         * branchName, so two reads are never equal in practice.
         */
        val mock: BranchModel get() {
            return BranchModel(
                "1",
                "1",
                randomString(10),
                1,
                "1",
                "1",
                "1",
                1,
                0,
                null,
                false,
                false
            )
        }
    }
}
