/*
 * Describes a team as both Java-serializable and parcelable: its supplier, an optional structure,
 * its stores and nested child teams. It also derives text for display and for sharing invitations.
 * Selection is Compose state kept out of serialization, and readResolve rebuilds the object after
 * Java deserialization so that the state exists again. The parcel format is written by hand, so
 * writeToParcel and CREATOR must handle the same fields in the same order, with presence flags for
 * nullable values and recursion for child teams. The share text and URL read the current account's
 * contact name each time they are accessed.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.welrevan.wyt.cgi.data.source.AccountRepository
import java.io.Serializable

data class TeamModel(
    // 供应商名称
    val supplierName: String = "",
    // 邀请码
    val invitationCode: String = "",
    val supplierId: String = "",
    // 团队类别
    val supplierCategory: String = "",
    val supUserId: String = "",
    // 门店
    val storeList: List<BranchModel> = emptyList(),
    // 架构码
    val structureCode: String? = null,
    // 用户数量
    val userNumber: Int? = null,
    // 架构名字
    val structureName: String? = null,
    // 子团队
    val childrenList: List<TeamModel>? = null,
    // 架构id
    val structureId: String? = null,
    // 是否是管理员
    val isLeader: Int = 0
): Serializable, Parcelable {

    /**
     * Transient keeps the Compose state holder out of Java serialization, and selection is never
     * parceled either, so copies made either way start unselected.
     */
    @delegate:Transient
    private var isSelectedState by mutableStateOf(false)

    /**
     * Java deserialization skips the Kotlin constructor and leaves the transient delegate null.
     * Returning copy() runs the constructor, so isSelected works on the object that is handed
     * back.
     */
    private fun readResolve(): Any = copy()

    var isSelected : Boolean
        get() = isSelectedState
        set(value) {
            isSelectedState = value
        }

    val teamType: TeamType
        get() {
            // Falls back to Sale whenever build yields null for supplierCategory.
            return TeamType.build(supplierCategory) ?: TeamType.Sale
        }

    val supplierCategoryText: String
        get() {
            return "${teamType.tagText}团队"
        }

    val shareUrl: String
        get() {
            val name = inviterName ?: ""
            val sheetText = sheetText ?: ""
            val code = invitationCode ?: ""

            // Each query value goes through Uri.encode, so spaces, non-ASCII names or an ampersand
            // in a team name cannot break the query string.
            val url =
                "https://share.example/front/invite/?invitationName=${Uri.encode(name)}&supplierName=${Uri.encode(sheetText)}&invitationCode=${Uri.encode(code)}"
            return url
        }

    private val inviterName: String
        get() {
            // Read from the repository on every access, so the name follows whichever account is
            // current. A missing linkMan gives an empty name.
            return AccountRepository.getInstance().currentAccount.linkMan ?: ""
        }

    val shareTitle: String
        get() {
            val name = inviterName ?: ""
            val sheetText = sheetText ?: ""

            // With inviter X and a sheetText of A-B, the title ends in 邀请您加入A-B.
            return "您的同事${name}邀请您加入${sheetText}"
        }

    val shareContent : String
        get() {
            return "产业互联，传递健康"
        }

    val inviteTeamShowText : String
        get() {
            //邀请中团队展示
            return structureName?.run {
                if (this.isNotEmpty()) {
                    return "$supplierName\n$structureName"
                }
                return supplierName
            } ?: supplierName
        }

    val sheetText: String
        get() {
            // Makes the same choice as inviteTeamShowText but joins with a hyphen, e.g. "A-B". It
            // also names the team in shareUrl and shareTitle.
            return structureName?.run {
                if (this.isNotEmpty()) {
                    return "$supplierName-$structureName"
                }
                return supplierName
            } ?: supplierName
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match createFromParcel exactly, since the parcel carries no field
        // names.
        parcel.writeString(supplierName)
        parcel.writeString(invitationCode)
        parcel.writeString(supplierId)
        parcel.writeString(supplierCategory)
        parcel.writeString(supUserId)
        storeList.run {
            // Stores are written as a count followed by each BranchModel's own parcel data.
            parcel.writeInt(this.size)
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(structureCode)
        userNumber?.run {
            // Nullable values get a presence flag first: a userNumber of 5 writes 1 then 5, while
            // null writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(this)
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(structureName)
        childrenList?.run {
            // Child teams are written as a flag, then a count, then each child recursively in this
            // same format.
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(structureId)
        parcel.writeInt(isLeader)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamModel> = object : Parcelable.Creator<TeamModel> {
            override fun createFromParcel(parcel: Parcel): TeamModel {
                return TeamModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ArrayList<BranchModel>().apply {
                        val size = parcel.readInt()
                        // Runs zero times when the count is 0.
                        for (i in 0..size-1) {
                            this.add(BranchModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().run {
                        // Flag 0 means the value was null and nothing more was written; otherwise
                        // the next int is the value.
                        if (this == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().run {
                        if (this == 0) {
                            null
                        } else {
                            // Reads the count and rebuilds each child through this same CREATOR,
                            // mirroring the recursive write.
                            ArrayList<TeamModel>().apply {
                                val size = parcel.readInt()
                                for (i in 0..size-1) {
                                    this.add(TeamModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TeamModel?> {
                return arrayOfNulls(size)
            }
        }

        fun mockAll() : TeamModel {
            // Placeholder entry with only a name, leaving every other field at its default.
            return TeamModel(
                supplierName = "全部团队")
        }

        fun mock() : TeamModel {
            return TeamModel(
                supplierName = "测试团队",
                invitationCode = "123456"
            )
        }

        //获取当前账号的第一个组织
        fun currentFirstTeam() : TeamModel? {
            // Returns null when the account has no supplier list or the list is empty. Missing
            // ids, codes and names become empty strings, and the empty structureName makes
            // sheetText and inviteTeamShowText show supplierName alone.
            return AccountRepository.getInstance().currentAccount.supplierList?.firstOrNull()?.run {
                TeamModel(
                    supplierId = this.supplierId ?: "",
                    invitationCode = this.invitationCode ?: "",
                    supplierName = this.supplierName ?: "",
                    supUserId = "",
                    supplierCategory = "",
                    userNumber = null,
                    structureCode = null,
                    structureName = "",
                    structureId = null,
                    storeList = emptyList(),
                    isLeader = 0
                )
            }
        }
    }
}
