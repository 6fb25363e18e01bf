/*
 * Keeps a list of licence items as Compose state, each holding a picture and editable child
 * fields. The list is built from LicenceModel records by config, or by changeCustomerType after
 * options are fetched. chooseFile stores a picked Uri and, when the item has fields, fills their
 * values from a recognition response. The submit checks read this state, and licenceListParams,
 * parts and partsForDzsy turn it into request data, so config must run before any of them.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.data.CustTypeAndLicences
import com.welrevan.wyt.aaakotlin.data.CustomerType
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.data.LicenceTypeField
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class LicenceListViewModel : ViewModel() {

    var isShowLoading by mutableStateOf(false)
    var list by mutableStateOf(listOf<Item>())
        private set

    var examplePicture by mutableStateOf<Any?>(null)
    var examplePictureName by mutableStateOf("")

    /**
     * Returns false as soon as any item has no picture, or any child field of a type other than
     * "time" has a null or empty value; an empty list gives true.
     */
    val canSubmit: Boolean
        get() {
            for (it in list) {
                if (it.picture == null) return false
                for (it1 in it.children) {
                    if (it1.value.isNullOrEmpty() && it1.originData.type != "time") {
                        return false
                    }
                }
            }
            return true
        }

    /**
     * Works like canSubmit but looks only at items with isRequire == 1, so optional items may stay
     * blank.
     */
    val canSubmitWithCheckRequire: Boolean
        get() {
            for (it in list.filter { it.originData.isRequire == 1 }) {
                if (it.picture == null) return false
                for (it1 in it.children) {
                    if (it1.value.isNullOrEmpty() && it1.originData.type != "time") {
                        return false
                    }
                }
            }
            return true
        }

    fun config(licences: List<LicenceModel>) {
        list = licences.map { Item.generateWith(it) }
    }

    /**
     * Serializes each item's LicenceModel copy, carrying the current child values, into a JSON
     * array.
     */
    fun licenceListParams(): String {
        val params = list.map { it.params }
        val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(List::class.java).toJson(params)
        println(json)

        return json
    }

    /**
     * Only items whose picture is a Uri are kept, so server URLs are never uploaded. The index
     * counts within that filtered list: a second Uri item with null licenceType gets the name
     * "uploadFile1". Null parts from toPart are dropped.
     */
    fun partsForDzsy(): List<MultipartBody.Part> {
        val parts = list.filter { it.picture is Uri }
            .mapIndexed { index, it ->
                val idx = it.originData.licenceType ?: index
                val name = "uploadFile${idx}"
                (it.picture as Uri).toPart(name)
            }

        return parts.filterNotNull()
    }

    /**
     * Names each part by licenceTypeId, or by its index in the filtered list as a string.
     */
    fun parts(): List<MultipartBody.Part> {
        val parts = list.filter { it.picture is Uri }
            .mapIndexed { index, it ->
                val name = it.originData.licenceTypeId ?: "$index"
                (it.picture as Uri).toPart(name)
            }
        return parts.filterNotNull()
    }

    fun changeCustomerType(customerType: CustomerType) {
        viewModelScope.launch {
            isShowLoading = true
            val option = ConfigStore.shared.fetchOptionsIfNeed()
            isShowLoading = false
            // A customer type with no matching option leaves an empty list.
            config(option.firstOrNull { it.custTypeId == customerType.no }?.licenceList ?: listOf())
        }
    }

    /**
     * requestCode is used as an index into list, so a value outside it throws. The picture is set
     * before recognition starts.
     */
    fun chooseFile(requestCode: Int, file: Uri) {
        list[requestCode].picture = file
        val item = list[requestCode]
        if (item.children.isNotEmpty()) {
            viewModelScope.launch {
                isShowLoading = true
                val resp = networking.contentRecognitionByLicenceTypeNew(
                    licenceTypeId = item.originData.licenceType?.toString().orEmpty()
                        .toRequestBody(),
                    file = file.toPart("file")
                )
                // Fields are matched by id; a missing key or a non-String value sets that field's
                // value to null, and fields without an id keep their value.
                val result = resp.data as? Map<String, Any?>
                if (result != null) item.children.forEach {
                    it.originData.id?.also { id ->
                        it.value = result[id] as? String
                    }
                }
                isShowLoading = false
            }
        }
    }

    /**
     * Wraps one LicenceModel with an observable picture and child field wrappers.
     */
    class Item {
        var originData = LicenceModel()
        var picture: Any? by mutableStateOf(null) // chosen Uri or the licence picture URL
        var children = listOf<ChildrenItem>()

        class ChildrenItem {
            var originData = LicenceTypeField()
            var value by mutableStateOf<String?>(null)

            // Copy of the field data with the edited value, used when building Item.params.
            val params: LicenceTypeField
                get() = originData.copy(value = value)

            companion object {
                fun generateWith(model: LicenceTypeField) = ChildrenItem().also {
                    it.originData = model
                    it.value = model.value
                }
            }
        }

        companion object {
            fun generateWith(model: LicenceModel) = Item().also {
                it.originData = model
                // The picture starts as the server URL, so Uri checks tell new choices apart from
                // it.
                it.picture = model.licencePicUrl
                it.children = model.licenceTypeFieldList?.map { field -> ChildrenItem.generateWith(field) } ?: listOf()
            }
        }

        val params: LicenceModel
            get() = originData.copy(licenceTypeFieldList = children.map { it.params })
    }

}
