/*
 * Describes one input field of a licence form and keeps the user's edit as Compose state beside
 * the incoming value. input starts from value, and commitModel folds the edit back into a copy
 * whose value is the edited text. writeToParcel and createFromParcel must read and write the same
 * fields in the same order. Because uuid is a constructor property, it survives both parceling and
 * copy, so it keeps identifying the same field.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.welrevan.cgi.httpclient.IgnoreGsonFiled

import java.util.UUID

data class LicenceTypeField(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    val rules: String? = null,
    val maxLength: String? = null,
    val placeholder: String? = null,
    val defaultValue: String? = null,
    val value: String? = null,
    val isLicenceNo: String? = null,

    val uuid: String = UUID.randomUUID().toString()
): Parcelable {

    /**
     * Not a constructor property, so neither parceling nor copy carries it; a rebuilt instance
     * starts again from value, with null becoming "".
     */
    @delegate:IgnoreGsonFiled
    var input: String by mutableStateOf(value ?: "")

    val placeholderText: String
    get() {
        // A null or empty placeholder falls back to a prompt built from name: name "X" gives
        // "请输入X", and a null name gives "请输入".
        return placeholder.takeIf { !it.isNullOrEmpty() } ?: "请输入${name ?: ""}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type)
        // nullable Boolean: presence flag followed by the value
        if (required == null) {
            // required is written as a presence flag and then the value: null writes 0, true
            // writes 1,1 and false writes 1,0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (required) 1 else 0)
        }
        dest.writeString(rules)
        dest.writeString(maxLength)
        dest.writeString(placeholder)
        dest.writeString(defaultValue)
        dest.writeString(value)
        dest.writeString(isLicenceNo)
        dest.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR: Parcelable.Creator<LicenceTypeField> {
        override fun createFromParcel(src: Parcel): LicenceTypeField {
            val m = LicenceTypeField(
                src.readString(),
                src.readString(),
                src.readString(),
                if (src.readInt() == 0) null else src.readInt() != 0,
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString()!!,
            )
            return m
        }

        override fun newArray(size: Int): Array<LicenceTypeField?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * copy keeps uuid and every other property and replaces only value with the current edit.
     */
    val commitModel: LicenceTypeField
        get() {
            return this.copy(value = input)
        }

    /**
     * Resets input to value, discarding any unsaved edit.
     */
    fun commonInit() {
        input = value ?: ""
    }
}
