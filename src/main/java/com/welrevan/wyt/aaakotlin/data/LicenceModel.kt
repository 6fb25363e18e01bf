/*
 * Holds one licence entry together with Compose state used while its pictures are edited.
 * commonInit resets the state fields from the constructor values, then recurses into the type
 * fields and into the chosen child. commitModel builds an immutable copy that has the edited state
 * folded back in. Parcelling is written by hand: writeToParcel and Creator.createFromParcel must
 * walk the fields in the same order, and each nullable Int or object list is preceded by a 0/1
 * presence flag.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalrelin.components.extension.randomString
import com.welrevan.cgi.httpclient.IgnoreGsonFiled
import kotlin.random.Random

data class LicenceModel(
    val licenceType: String? = null,
    val licenceTypeName: String? = null,
    val licenceNo: String? = null,
    val licenceDate: String? = null,
    val isLongUse: Int? = null,

    @Deprecated("6.7.0 改传多图了")
    val licencePicUrl: String? = null,

    val licencePicUrlList: List<String>? = null,

    val licenceTypeId: String? = null,
    val licenceFieldInfo: String? = null,
    val examplePic: String? = null,
    val licenceRelationId: String? = null,
    val licenceTypeFieldList: List<LicenceTypeField>? = null,
    val isRequire: Int? = null, //0 不必须 1必须
    val licenceValidStatus: String? = null, //0正常 1 过期 2 即将过期
    val isDownload: Int? = null, // 0 不可下载 1 可下载
    val child: List<LicenceModel>? = null,
    val isChoice: Int? = 0, //0未选 1选了
    val haveStatus: Int = 0,  //0 未提交过 1 提交过
    val receiveStatus: Int = 0,  //0 未上传 1 上传
    val isSupportGenerate: Int = 0,//客户ai识别功能 0 1 是否开启ai识别
    val isAutoGenerate: Int = 0,//0否1是 证照是否ai识别
    val isIdentityLicense: Int = 0,//0否1是 是否是法人身份证
    val licencePicList: List<String>? = null,

    // 是否是可选证照 0.否 1.是
    val isOptionalLicense: Int = 0,
    /**
     * caCardtypeId 内部使用, 用于归类证照(合印件)
     */
    val caCardtypeId: String? = null, // 合印件证照使用
    val credentialtypeId: String? = null, // 企业资质证书使用

    var isUpdate: Int = 0 // 是否修改过
) : Parcelable {
    /**
     * Typed Any? so it can hold a non-String value; it starts as licencePicUrl and commonInit
     * resets it to that.
     */
    @delegate:IgnoreGsonFiled
    @Deprecated("不用这个了 需要传多图了")
    var pictureFiled by mutableStateOf<Any?>(licencePicUrl)


    @delegate:IgnoreGsonFiled
    @Deprecated("不用这个了 需要传多图了")
    var input by mutableStateOf(licencePicUrl)

    /**
     * Never null: a null licencePicList becomes an empty list, so commitModel always sends a
     * non-null licencePicList.
     */
    @delegate:IgnoreGsonFiled
    var inputList by mutableStateOf(licencePicList.orEmpty())

    /**
     * 是否尝试过自动生成
     */
    @delegate:IgnoreGsonFiled
    var hasTriedAutoGenerate by mutableStateOf(false)

    /**
     * 是否正在生成中
     */
    @delegate:IgnoreGsonFiled
    var isGenerating by mutableStateOf(false)

    @delegate:IgnoreGsonFiled
    @Deprecated("不用这个了 直接 isChoice")
    var isSelected by mutableStateOf(false)

    @delegate:IgnoreGsonFiled
    @Deprecated("不用这个了 平铺开")
    var childChooseIndex by mutableIntStateOf(0)

    /**
     * Body properties are not copy() parameters, so the returned model gets fresh state built from
     * its new constructor values: hasTriedAutoGenerate, isGenerating and isSelected go back to
     * false. If a time field exists, isLongUse is recomputed; with no time field the current
     * isLongUse is kept.
     */
    val commitModel: LicenceModel get() {
        val input = input
        val inputList = inputList
        return copy(
            licencePicUrl = input,
            licenceTypeFieldList = licenceTypeFieldList?.map { it.commitModel },
            licencePicList = inputList
        ).let { model ->
            timeField?.let {
                // Empty or null time input means long-term use. Input "" gives 1, and any
                // non-empty input gives 0.
                model.copy(isLongUse = if (it.input.orEmpty().isEmpty()) 1 else 0)
            } ?: model
        }
    }

    /**
     * Discards any edits by reloading state from the constructor values. Among the children, only
     * the first with isChoice == 1 is initialised. For isChoice values [0, 1, 1] the index becomes
     * 1. With no chosen child, childChooseIndex is left unchanged.
     */
    fun commonInit() {
        licenceTypeFieldList?.forEach {
            it.commonInit()
        }
        pictureFiled = licencePicUrl
        input = licencePicUrl
        inputList = licencePicList.orEmpty()
        child?.takeIf { it.isNotEmpty() }?.let { children ->
            children.indexOfFirst { it.isChoice == 1 }.also {
                if (it >= 0) {
                    this.childChooseIndex = it
                    // Reads the index just stored, so it initialises the child found above.
                    children.getOrNull(childChooseIndex)?.commonInit()
                }
            }
        }
    }

    /**
     * The ids "1" and "2" match other1 and other2 in the companion. Every other id, null included,
     * gives "".
     */
    fun getShowTitle(): String {
        return when {
            licenceTypeId == "1" -> "其他-证照类"
            licenceTypeId == "2" -> "其他-说明类"
            else -> ""
        }
    }

    /**
     * The first field whose type is "time". It is null when the list is null or has no such field.
     */
    val timeField: LicenceTypeField?
        get() = licenceTypeFieldList?.find { it.type == "time" }

    companion object {
        /**
         * A getter, so each access builds a new instance. Random.nextInt(0, 2) yields 0 or 1.
         */
        val mock: LicenceModel
            get() = with(randomString(4)) {
                LicenceModel(
                    licenceTypeName = this,
                    examplePic = randomString(4),

                    isDownload = Random.nextInt(0, 2),
                    haveStatus = Random.nextInt(0, 2),
                    isSupportGenerate = Random.nextInt(0, 2)
                )
            }


        /**
         * Created once and shared, so changes to its mutable state are seen by every user of
         * other1.
         */
        val other1 = LicenceModel(
            licenceTypeId = "1"
        )

        val other2 = LicenceModel(
            licenceTypeId = "2"
        )

        val others = listOf(other1, other2)


        @JvmField
        val CREATOR: Parcelable.Creator<LicenceModel> = Creator()
    }

    class Creator : Parcelable.Creator<LicenceModel> {
        override fun createFromParcel(source: Parcel): LicenceModel {
            // Reads must mirror writeToParcel one by one; a shifted read misaligns every later
            // field.
            return LicenceModel(
                licenceType = source.readString(),
                licenceTypeName = source.readString(),
                licenceNo = source.readString(),
                licenceDate = source.readString(),
                isLongUse = if (source.readInt() == 0) null else source.readInt(),
                licencePicUrl = source.readString(),
                licencePicUrlList = source.createStringArrayList(),
                licenceTypeId = source.readString(),
                licenceFieldInfo = source.readString(),
                examplePic = source.readString(),
                licenceRelationId = source.readString(),
                licenceTypeFieldList = if (source.readInt() == 0) null else ArrayList<LicenceTypeField>().apply {
                    // The count written after the presence flag; exactly that many fields follow.
                    repeat(source.readInt()) {
                        add(
                            LicenceTypeField.CREATOR.createFromParcel(
                                source
                            )
                        )
                    }
                },
                isRequire = if (source.readInt() == 0) null else source.readInt(),
                licenceValidStatus = source.readString(),
                isDownload = if (source.readInt() == 0) null else source.readInt(),
                child = if (source.readInt() == 0) null else ArrayList<LicenceModel>().apply {
                    repeat(source.readInt()) {
                        // Recursion rebuilds nested children written by the recursive
                        // writeToParcel.
                        add(createFromParcel(source))
                    }
                },
                isChoice = if (source.readInt() == 0) null else source.readInt(),
                haveStatus = source.readInt(),
                receiveStatus = source.readInt(),
                isSupportGenerate = source.readInt(),
                isAutoGenerate = source.readInt(),
                isIdentityLicense = source.readInt(),
                licencePicList = source.createStringArrayList(),
                isOptionalLicense = source.readInt(),
                caCardtypeId = source.readString(),
                credentialtypeId = source.readString(),
                isUpdate = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<LicenceModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licenceType)
        parcel.writeString(licenceTypeName)
        parcel.writeString(licenceNo)
        parcel.writeString(licenceDate)
        // Presence flag 0 means null; 1 is followed by the value. createFromParcel relies on this
        // pairing.
        if (isLongUse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLongUse)
        }
        parcel.writeString(licencePicUrl)
        parcel.writeStringList(licencePicUrlList)
        parcel.writeString(licenceTypeId)
        parcel.writeString(licenceFieldInfo)
        parcel.writeString(examplePic)
        parcel.writeString(licenceRelationId)
        if (licenceTypeFieldList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to read.
            parcel.writeInt(licenceTypeFieldList.size)
            licenceTypeFieldList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (isRequire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isRequire)
        }
        parcel.writeString(licenceValidStatus)
        if (isDownload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDownload)
        }
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(child.size)
            child.forEach { it.writeToParcel(parcel, flags) }
        }
        if (isChoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isChoice)
        }
        parcel.writeInt(haveStatus)
        parcel.writeInt(receiveStatus)
        parcel.writeInt(isSupportGenerate)
        parcel.writeInt(isAutoGenerate)
        parcel.writeInt(isIdentityLicense)
        // writeStringList accepts null, and createStringArrayList restores it as null.
        parcel.writeStringList(licencePicList)
        parcel.writeInt(isOptionalLicense)
        parcel.writeString(caCardtypeId)
        parcel.writeString(credentialtypeId)
        parcel.writeInt(isUpdate)
    }

}
