/*
 * Keeps licence entries for upload, where an entry with children stands for the child at
 * childChooseIndex. chooseFile attaches a picture to that entry and sends it for recognition in
 * viewModelScope, with requestState set to loading and then ok. It copies the returned picture URL
 * and field values back onto the same entry. getCanSubmit and getParamsLicenceList read these same
 * resolved entries.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.shared

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.data.LicenceTypeField
import kotlinx.coroutines.launch

class LicenceUploadViewModel: BaseViewModel() {
    var items: List<LicenceModel> by mutableStateOf(listOf())

    // 识别出地址时的回调
    var handleOcrAddress: ((String) -> Unit) = {}

    // 执照列表
    fun getParamsLicenceList() = items.map { licenceModel ->
        if (!licenceModel.child.isNullOrEmpty()) licenceModel.child!![licenceModel.childChooseIndex]
        else licenceModel
    }.map { it.commitModel }

    // 是否能提交（选中的子项不存在时跳过）
    fun getCanSubmit() = items.all { licenceModel ->
        (if (!licenceModel.child.isNullOrEmpty()) licenceModel.child?.getOrNull(licenceModel.childChooseIndex) else licenceModel)?.let { license ->
            license.input != null && license.licenceTypeFieldList?.all { it.type ==  "time" ||  it.input.isNotEmpty() } ?: true
        } ?: true
    }

    fun chooseFile(
        requestCode: Int,
        file: Uri
    ) {
        // requestCode indexes items; if the selected child is missing, the method returns without
        // storing the file or calling the network.
        val licenceModel =  items[requestCode].let { if ((it.child?.isNotEmpty() == true)) it.child?.getOrNull(it.childChooseIndex) else it } ?: return

        licenceModel.pictureFiled = file

        this.viewModelScope.launch{
            requestState = RequestState.loading

            // An empty or null licenceType sends an empty id with isIdentify "0"; any other value
            // sends "1".
            val needUpdateState = !licenceModel.licenceType.isNullOrEmpty()

            val rs = networking.contentRecognitionByLicenceTypeNew(
                licenceTypeId = licenceModel.licenceType.orEmpty().toRequestBody(),
                isIdentify = (if (needUpdateState) "1" else "0").toRequestBody(),
                file = file.toPart("file")
            )

            rs.data?.let { data ->
                if (data["type"] == "2") {
                    (data["address"] as? String)?.let {
                        handleOcrAddress(it)
                    }
                }
                licenceModel.input = data["picUrl"] as? String
                // Each field whose id maps to a string in the result takes that value; other
                // fields keep their current input.
                licenceModel.licenceTypeFieldList?.forEach {
                    it.id?.let { id ->
                        (data[id] as? String)?.let { value ->
                            it.input = value
                        }
                    }
                }
            }
            // Reached even when rs.data is null, so ok does not mean any fields were filled.
            requestState = RequestState.ok
        }
    }
}
