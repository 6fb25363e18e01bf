/*
 * Holds one licence entry read from JSON, with Compose state for a locally chosen image that takes
 * precedence over the remote picture when shown.
 */
package com.welrevan.wyt.aaakotlin.data

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.moshi.Json

data class OnlineOpenLicence (
    val licenceTypeId: String = "", // 证件id
    val licenceTypeName: String = "", // 证件类型名称
    val licencePicUrl: String? = "", // 图片远程地址
){
    @Json(ignore = true)
    var picFile:Uri? by mutableStateOf(null)
    // "init" marks that remotePic has not yet been taken from licencePicUrl
    @Json(ignore = true)
    var remotePic : String? by mutableStateOf("init")
    fun getShowPic():Any?{
        // Copying only on the first call keeps any value later set on remotePic, including null.
        if (remotePic == "init")
            remotePic = licencePicUrl

        // A set picFile wins; otherwise a null or empty remotePic yields null.
        return picFile ?: if (remotePic?.isNullOrEmpty() == true) null else remotePic
    }
}
