/*
 * Backs a licence-review screen. It holds the customer, the chosen customer type, the business and
 * production ranges and the licence lists as Compose state, and works out which licences still
 * need uploaded images. setup loads a CustomerLicenceModel and starts automatic document
 * generation. chooseFile uploads images into the licence that a request code points at, and the
 * generate functions fill a licence from a generated picture URL. Submission runs
 * validateAndSubmit, then checkValidityend, then submit, which may stop at one of four server
 * popups before it routes to the result page. submitParams is rebuilt from the current state on
 * every read, so saveTmp and submit both send the latest edits.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.kit.util.ActivityUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.SaveLicenceParams
import com.welrevan.wyt.aaakotlin.activity.onlineopen.AccountHandleManager.AccountHandleManager
import com.welrevan.wyt.aaakotlin.activity.onlineopen.AccountHandleManager.CertificateItem
import com.welrevan.wyt.aaakotlin.activity.onlineopen.AccountHandleManager.formatDateFromCompact
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.components.alert.NDLeftAlignAlertViewModel
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlertViewModel
import com.welrevan.wyt.aaakotlin.data.BusinessRange
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel
import com.welrevan.wyt.aaakotlin.data.FelectronStatus
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.data.SupplyReasonModel
import com.welrevan.wyt.aaakotlin.data.UploadPicsRes
import com.welrevan.wyt.aaakotlin.model.AreaManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.aaakotlin.pages.licencereview.items.LicenceContractInfoSureView
import com.welrevan.wyt.aaakotlin.pages.licencereview.items.LicencePromoterAuthView
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MapSearchPositionResult
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * Most screen state lives in mutableStateOf holders, so assigning a new value (for example a new
 * mod copy) lets Compose readers recompose. Fields mutated inside a licence object, such as
 * inputList, do not replace any of these holders.
 */
class LicenceReviewViewModel : BaseViewModel() {
    /**
     * The private setter means the review type can only change through setup.
     */
    var licenceReviewType by mutableStateOf(LicenceReviewType.开户)
        private set
    var mod by mutableStateOf(CustomerLicenceModel())
    /**
     * cust starts as a separate state copy of mod.custInfo. Later reassignments of cust, such as
     * the address copies made by the map and upload handlers, do not write back into mod, and
     * submitParams reads the customer fields from cust.
     */
    var cust by mutableStateOf(mod.custInfo)
    val chooseCustType: CustomerTypeDZSYModel? get() = mod.chooseCustType
    private val basicLicences get() = chooseCustType?.custTypeLicenceList.orEmpty()
    /**
     * Flattens each basic licence into its children when it has any, otherwise into itself. For
     * example, basic [A with no child, B with children B1 and B2] gives [A, B1, B2]. This
     * flattened list is what chooseFile indexes into and what submitParams sends.
     */
    val basicLicencesShow get() = basicLicences.map { if (it.child.isNullOrEmpty()) listOf(it) else it.child }.flatten()
    var businessRanges by mutableStateOf<List<BusinessRange>>(listOf())
    /**
     * Only ranges with isChoice other than 0 contribute. Their licence lists are concatenated in
     * range order, and a range with a null list adds nothing.
     */
    val businessLicences get() = businessRanges.filter { it.isChoice != 0 }.flatMap { it.licenceTypeList.orEmpty() }
    var productRanges by mutableStateOf<List<BusinessRange>>(listOf())
    val productLicences get() = productRanges.filter { it.isChoice != 0 }.flatMap { it.licenceTypeList.orEmpty() }
    val addLicences get() = mod.additionalLicenseList.orEmpty() + mod.otherLicenseList.orEmpty()
    /**
     * When any chosen additional or other licence is marked optional, licencePass and
     * validateAndSubmit no longer require one of mod.optionalLicenseList to be uploaded.
     */
    val addHasOption get() = addLicences.filter { it.isChoice != 0 }.any { it.isOptionalLicense != 0 }
    /**
     * When any chosen additional or other licence is an identity licence, the rule that every
     * identity licence must carry an image is waived.
     */
    val addHasIdentityLicense get() = addLicences.filter { it.isChoice != 0 }.any { it.isIdentityLicense != 0 }
    /**
     * Evaluated on each read. return@run stops at the first unmet rule and yields false. Only when
     * every rule for the current review type holds does it reach true.
     */
    val licencePass
        get() = run {
            if (licenceReviewType == LicenceReviewType.开户) {
                // Under 开户 an empty basic list fails outright. A basic licence without children
                // needs its own images, and one with children passes if any single child has
                // images.
                if (basicLicences.isEmpty()) return@run false
                basicLicences.forEach {
                    if (it.child.isNullOrEmpty()) {
                        if (it.inputList.isEmpty()) return@run false
                    } else {
                        if (it.child.all { it.inputList.isEmpty() }) return@run false
                    }
                }
                // If ranges exist but none is chosen (or the chosen ones carry no licences), the
                // check fails. Every business and production licence that is listed must also have
                // images.
                if (businessRanges.isNotEmpty() && businessLicences.isEmpty()) return@run false
                if (productRanges.isNotEmpty() && productLicences.isEmpty()) return@run false
                (businessLicences + productLicences).forEach { if (it.inputList.isEmpty()) return@run false }
            }
            if (licenceReviewType == LicenceReviewType.补充_更新资质) {
                // Under 补充_更新资质 only the presence of at least one additional or other licence is
                // required here.
                if (addLicences.isEmpty()) return@run false
            }
            addLicences.filter { it.isChoice != 0 }.forEach { if (it.inputList.isEmpty()) return@run false }
            if (!addHasOption && !mod.optionalLicenseList.isNullOrEmpty()) {
                // With nothing optional among the chosen add licences, at least one optional
                // licence must have images, so a list where all inputs are empty fails.
                if (mod.optionalLicenseList!!.all { it.inputList.isEmpty() }) return@run false
            }
            if (!addHasIdentityLicense) {
                mod.identityLicenseList.orEmpty().forEach { if (it.inputList.isEmpty()) return@run false }
            }
            true
        }
    var failReason: String? by mutableStateOf(null)
    var isAgree by mutableStateOf(false)
    /**
     * Requires a customer type, a phone, an address and licencePass, plus either the 已认证
     * electronic status or the agreement checkbox. validateAndSubmit repeats these checks one by
     * one with a toast for each failure, and it also checks adCode and the supply reasons.
     */
    val canSubmit get() = chooseCustType != null && !cust?.linkPhone.isNullOrEmpty() && !cust?.address.isNullOrEmpty() && licencePass && (cust?.customerFelectronStatus == FelectronStatus.已认证 || isAgree)
    var supplyReasons by mutableStateOf<List<SupplyReasonModel>>(listOf())

    /**
     * Call this before the screen is used. mod is replaced by commonInit's result before cust is
     * read from it, so cust reflects the new model.
     */
    fun setup(type: LicenceReviewType, model: CustomerLicenceModel, failReason: String? = null) {
        this.licenceReviewType = type
        this.mod = model.commonInit()
        this.cust = mod.custInfo
        this.failReason = failReason
        // Marks each supply reason as selected when its checked flag equals 1, mutating the items
        // in place, and keeps the same objects in the list. A null list becomes empty.
        supplyReasons = this.mod.supplyReasonList?.map { it.isSelected = it.checked == 1; it }.orEmpty()

        // Launched after all state is set, so generation sees the new review type and model.
        viewModelScope.launch {
            autoGenerateBasicLicencesIfNeed()
        }
    }

    /**
     * Runs the licences one after another. Each autoGenerateLicence call suspends until its
     * request finishes before the next starts. Basic licences are handled only under 开户, while
     * additional and other licences are handled for every type.
     */
    internal suspend fun autoGenerateBasicLicencesIfNeed() {
        if (licenceReviewType == LicenceReviewType.开户) {
            basicLicencesShow.forEach { basic ->
                autoGenerateLicence(basic)
            }
        }
        addLicences.forEach {
            autoGenerateLicence(it)
        }
    }

    /**
     * Runs only for a licence that supports generation, is flagged for automatic generation, has
     * not been tried and has no images yet. Any other licence is left untouched.
     */
    private suspend fun autoGenerateLicence(licence: LicenceModel) {
        if (licence.isSupportGenerate != 1) return
        if (licence.isAutoGenerate != 1) return
        if (licence.hasTriedAutoGenerate) return
        if (licence.inputList.isNotEmpty()) return
        // The tried flag is set before the request, so a licence that failed or returned no URL is
        // not retried by later passes. isGenerating lets the UI show progress while the request
        // runs.
        licence.hasTriedAutoGenerate = true
        licence.isGenerating = true
        try {
            // Each pair of type codes selects one generation endpoint; these are the same
            // endpoints the manual generate functions call. Here the parameters come from
            // mod.cgwtsInfoVo, mod.salesmanInfoVo and cust, while the manual functions use cust
            // client fields or values the user enters. Any other type yields null and nothing
            // changes.
            val res = when (licence.licenceType) {
                "15", "85" -> networking.getDzsyConsignerPicUrl(mod.cgwtsInfoVo?.cgwtsIdCardName, mod.cgwtsInfoVo?.cgwtsIdCardCode, mod.cgwtsInfoVo?.cgwtsIdCardPhone, mod.branchInfo?.branchId, cust?.custName)
                "20", "90" -> networking.getDzsyTgrsqsPicUrl(mod.salesmanInfoVo?.linkMan, mod.salesmanInfoVo?.idCardNo, mod.salesmanInfoVo?.linkPhone, cust?.custName, mod.branchInfo?.branchId)
                "21", "91" -> networking.getDzsyZdxshtPicUrl(cust?.custName, cust?.address, cust?.clientName, mod.branchInfo?.branchId)
                "22", "92" -> networking.getDzsyPtfwxyPicUrl(cust?.custName)
                else -> null
            }
            // The response data is read as a map. A missing or non-String waterPicUrl leaves
            // inputList as it was.
            val waterPicUrl = res?.data?.get("waterPicUrl") as? String
            if (waterPicUrl != null) {
                licence.inputList = listOf(waterPicUrl)
            }
        } catch (e: Exception) {
            // 自动生成失败时忽略
        } finally {
            // Reset in finally, so the generating flag clears whether the request succeeds,
            // returns nothing or throws.
            licence.isGenerating = false
        }
    }

    // MARK: - Extra Vars
    private var lat: String? = null
    /**
     * lat and lon are only filled by the map-search handler in checkRx and are sent through
     * submitParams. They stay null until such an event arrives.
     */
    private var lon: String? = null
    /**
     * areaShibie sets 1 while recognition runs and 0 once it answers. It sets 2 when the answer
     * has no province, city or county.
     */
    var customerAiStatus by mutableIntStateOf(0) // 0：未识别，1：识别中，2：无结果
    /**
     * Shows the upload alert text and the submit popups of types 1 to 3.
     */
    val popUpTypeVM = NDNormalAlertViewModel()
    /**
     * Hosts composable content: the generation chooser and the contract and promoter forms opened
     * from it. Each generate function dismisses it first.
     */
    val clientVM = NDCustomAlertViewModel()
    /**
     * Used only for the certificate-validity popup, popupType 4.
     */
    val leftAlignAlertVM = NDLeftAlignAlertViewModel()

    // MARK: - Function Methods / Rx callback
    val compositeDisposable = CompositeDisposable()

    /**
     * Each collector runs in its own child coroutine, so one that suspends while collecting does
     * not hold up the others. All of them end when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            launch { collectCustomerRefresh(this@LicenceReviewViewModel) }
            launch { collectAddLicences(this@LicenceReviewViewModel) }
            launch { collectCustTypeRefresh(this@LicenceReviewViewModel) }
            launch { collectCustomerTypeRanges(this@LicenceReviewViewModel) }
            launch { watchSearch() }
            launch { runAutoGeneration() }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Rx subscriptions are not tied to viewModelScope, so they are disposed here explicitly.
        compositeDisposable.dispose()
    }

    /**
     * Each call registers two more subscriptions, so events are handled once for every time this
     * has been called.
     */
    fun checkRx() {
        compositeDisposable.add(RxBusManager.getInstance().registerEvent(
            MapSearchPositionResult.DataBean.MapSearchPositionListBean::class.java,
            { lisneter ->
                cust = cust?.copy(address = lisneter.address)
                if (lisneter.location != null) {
                    // A coordinate is stored only when it is greater than 0. A zero or negative
                    // value keeps the previously stored one, for example latitude 0.0 leaves lat
                    // unchanged.
                    if (lisneter.location.latitude > 0) {
                        lat = lisneter.location.latitude.toString()
                    }
                    if (lisneter.location.longitude > 0) {
                        lon = lisneter.location.longitude.toString()
                    }
                }
            },
            {
                it?.printStackTrace()
            }
        ))
        compositeDisposable.add(RxBusManager.getInstance().registerEvent(
            MapSearchPositionResult.DataBean.MapSearchPositionBean::class.java,
            { lisneter ->
                ndLog("根据省市区获取区域")
                // The province, city and district from the picked position go to AreaManager
                // together with a callback object that holds this view model.
                AreaManager.shared.getCustomerAreaForMap(
                    lisneter.province,
                    lisneter.city,
                    lisneter.district,
                    CheckRxAreaCallback(this@LicenceReviewViewModel)
                )
            },
            {
                it?.printStackTrace()
            }
        ))
    }

    /**
     * Sends the customer's address to address recognition, or a null body when there is no
     * address. The result is then resolved to an area through AreaManager.
     */
    fun areaShibie() {
        viewModelScope.launch {
            customerAiStatus = 1
            val param =
                if (cust != null && cust!!.address != null) cust!!.address!!.toRequestBody() else null
            val resp = networking.addressRecognition(param, null)
            // Reset to 0 as soon as the response arrives. If the response has no data, the status
            // stays 0 and nothing else happens.
            customerAiStatus = 0
            val target = resp.data
            if (target != null) {
                if (target.province.isNullOrEmpty() && target.city.isNullOrEmpty() && target.county.isNullOrEmpty()) {
                    customerAiStatus = 2
                    return@launch
                } else {
                    // Missing parts are passed as empty strings, so a result that has only a
                    // province still triggers the lookup.
                    AreaManager.shared.getCustomerAreaForMap(
                        target.province.orEmpty(), target.city.orEmpty(), target.county.orEmpty(),
                        AreaShibieCallback(this@LicenceReviewViewModel)
                    )
                }
            }
        }
    }

    /**
     * Each base code starts a band of request codes, and the offset from the base is the index
     * into that band's list. For example, CustTypeBaseCode + 2 selects the third entry of
     * basicLicencesShow. Codes outside every band, or a null optional or identity list, end the
     * call with no upload.
     */
    fun chooseFile(requestCode: Int, uris: List<Uri>) {
        // 根据 requestCode 找到对应的licence
        val licence = when (requestCode) {
            in CustTypeBaseCode..19000 -> basicLicencesShow[requestCode - CustTypeBaseCode]
            in BusinessBaseCode..29000 -> businessLicences[requestCode - BusinessBaseCode]
            in ProductBaseCode..39000 -> productLicences[requestCode - ProductBaseCode]
            in AddBaseCode..49000 -> addLicences[requestCode - AddBaseCode]
            in OptionBaseCode..59000 -> mod.optionalLicenseList?.get(requestCode - OptionBaseCode)
            in IdentityBaseCode..69000 -> mod.identityLicenseList?.get(requestCode - IdentityBaseCode)
            else -> null
        } ?: return
        ndLog("chooseFile $requestCode $uris  licence is: ${licence.licenceTypeName}")

        viewModelScope.launch {
            setRequestState(RequestState.loading)
            // Parts are named by the position of their uri, and uris that give no part are skipped
            // without renumbering. With three uris where the second fails, the parts are
            // uploadFile0 and uploadFile2.
            val files = uris.mapIndexedNotNull { index, uri -> uri.toPart("uploadFile$index") }
            val licenceType = licence.licenceType?.toRequestBody()
            // The page size is always sent as "1".
            val pageSize = "1".toRequestBody()
            val felectronStatus = cust?.felectronStatus?.toString()?.toRequestBody()
            val custTypeId = chooseCustType?.custTypeId?.toRequestBody()
            val resp = networking.uploadPics(files, licenceType, pageSize, felectronStatus = felectronStatus, custTypeId = custTypeId)
            val target = resp.data
            // The raw response map is converted to UploadPicsRes. The same raw map is read again
            // below for field values.
            val model = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(UploadPicsRes::class.java).fromJsonValue(target)
            setRequestState(RequestState.ok)
            // The loading state is already cleared at this point. An empty or unparsable result
            // shows a toast and leaves the licence unchanged.
            if (model == null || model.picUrls.isNullOrEmpty()) {
                ToastUtils.showShort("上传失败")
                return@launch
            }
            if (model.alertText.isNullOrEmpty().not()) {
                popUpTypeVM.show(null, model.alertText) {}
            }
            // For type "2", the returned address is used only when the customer has no address
            // yet, so an existing one is never replaced.
            if (model.type == "2") {
                if (model.address.isNullOrEmpty().not() && cust?.address.isNullOrEmpty()) {
                    cust = cust?.copy(address = model.address)
                }
            }
            if (model.type == "3") {
                // Overwrites the client's name and id number with authname and idcard.
                cust = cust?.copy(clientName = model.authname, clientIdNumber = model.idcard)
            }
            // The licence keeps the watermarked URLs, not picUrls, which serve only as the success
            // check. A null list clears the licence's images.
            licence.inputList = model.waterPicUrls ?: listOf()
            // A field takes the value stored under its id in the raw response when that value is a
            // String. For example, field id "x" with data {"x": "abc"} sets input to "abc", while
            // numbers and missing keys leave the field as it was.
            licence.licenceTypeFieldList?.forEach {
                val v = it.id?.let { id -> target?.get(id) }
                if (v is String) it.input = v
            }
        }
    }

    fun gotoChooseCustType() {
        // Passes the current model, the review type's enum name and a flag that marks the route as
        // opened from this screen.
        routeToPage("/activity/licenceChooseCustType") {
            withParcelable("customer", mod)
            withString("licenceReviewType", licenceReviewType.name)
            withBoolean("isFromLicenceReview", true)
        }
    }

    fun goToAddLicence() {
        routeToPage("/activity/licenceChooseLicence") {
            withParcelable("customer", mod)
            withString("licenceReviewType", licenceReviewType.name)
            withBoolean("isFromLicenceReview", true)
        }
    }

    /**
     * Removes every element equal to item from both lists and replaces mod with a copy, so the
     * change goes through the state holder. A null list stays null.
     */
    fun delete(item: LicenceModel) {
        mod = mod.copy(
            additionalLicenseList = mod.additionalLicenseList?.filter { it != item },
            otherLicenseList = mod.otherLicenseList?.filter { it != item }
        )
    }

    /**
     * Builds a chooser inside clientVM. The first two buttons generate directly from the customer
     * data. The last two replace the dialog content with a form view that receives the licence and
     * this view model.
     */
    fun openAlertGenerateDelegation(licence: LicenceModel) {
        clientVM.show {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(10.dp))
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(30.dp),
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                        Text(text = "营业执照上有委托人信息时，请在法人手持身份证后，再上传委托人相关证照",
                            color = Color(0xff797979),
                            fontSize = 12.sp)
                        Text(text = "长期有效期需上传门店照片",
                            color = Color(0xff797979),
                            fontSize = 12.sp)
                    }
                    Button(
                        onClick = { generatePlatformServiceAgreement(licence) },
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                    ) { Text("平台服务协议") }
                    Button(
                        onClick = { generateDelegation(licence) },
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                    ) { Text("通用委托书") }
                    Button(
                        onClick = {
                            clientVM.show {
                                LicenceContractInfoSureView(licence, this@LicenceReviewViewModel)
                            }
                        },
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                    ) { Text("终端销售合同") }
                    Button(
                        onClick = {
                            clientVM.show {
                                LicencePromoterAuthView(licence, this@LicenceReviewViewModel)
                            }
                        },
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                    ) { Text("推广人员配送委托书") }
                }
            }
        }
    }


    /**
     * All four generate functions follow the same order: dismiss the dialog, show loading, call
     * the endpoint, clear loading, then store the single waterPicUrl. A missing URL leaves the
     * licence's images unchanged.
     */
    fun generatePlatformServiceAgreement(licence: LicenceModel) {
        viewModelScope.launch {
            clientVM.dismiss()
            setRequestState(RequestState.loading)
            val resp = networking.getDzsyPtfwxyPicUrl(cust?.custName)
            setRequestState(RequestState.ok)
            val waterPicUrl =
                resp.data?.get("waterPicUrl") as? String
                    ?: return@launch
            licence.inputList = listOf(waterPicUrl)
        }
    }

    /**
     * Uses the customer's client name, client id number and link phone, not the consigner details
     * from mod that the automatic path uses.
     */
    fun generateDelegation(licence: LicenceModel) {
        viewModelScope.launch {
            clientVM.dismiss()
            setRequestState(RequestState.loading)
            val resp = networking.getDzsyConsignerPicUrl(
                cust?.clientName,
                cust?.clientIdNumber,
                cust?.linkPhone,
                mod.branchInfo?.branchId,
                cust?.custName
            )
            setRequestState(RequestState.ok)
            val waterPicUrl =
                resp.data?.get("waterPicUrl") as? String
                    ?: return@launch
            licence.inputList = listOf(waterPicUrl)
        }
    }

    /**
     * The customer name, address and legal person come from the caller's form, and the branch id
     * comes from the model.
     */
    fun generateContract(
        licence: LicenceModel,
        contractCustName: String,
        contractCustAddress: String,
        contractCustLegalPerson: String
    ) {
        viewModelScope.launch {
            clientVM.dismiss()
            setRequestState(RequestState.loading)
            val resp = networking.getDzsyZdxshtPicUrl(
                contractCustName,
                contractCustAddress,
                contractCustLegalPerson,
                mod.branchInfo?.branchId
            )
            setRequestState(RequestState.ok)
            val waterPicUrl =
                resp.data?.get("waterPicUrl") as? String
                    ?: return@launch
            licence.inputList = listOf(waterPicUrl)
        }
    }

    /**
     * The parameters are taken as name, phone and id number, but they are passed to the endpoint
     * as name, id number and phone, the same order the automatic path uses.
     */
    fun generatePromoterAuth(
        licence: LicenceModel,
        salesmanLinkMan: String,
        salesmanLinkPhone: String,
        salesmanIdCardNo: String
    ) {
        viewModelScope.launch {
            clientVM.dismiss()
            setRequestState(RequestState.loading)
            val resp = networking.getDzsyTgrsqsPicUrl(
                salesmanLinkMan,
                salesmanIdCardNo,
                salesmanLinkPhone,
                cust?.custName,
                mod.branchInfo?.branchId
            )
            setRequestState(RequestState.ok)
            val waterPicUrl =
                resp.data?.get("waterPicUrl") as? String
                    ?: return@launch
            licence.inputList = listOf(waterPicUrl)
        }
    }

    /**
     * The four flags default to 0 and are laid over a fresh submitParams with copy. The adCode
     * check is repeated here so a direct caller is also stopped before the request.
     */
    fun submit(
        isUpdateAddress: Int = 0,
        stillCommit: Int = 0,
        licenceStillCommit: Int = 0,
        receiveStillCommit: Int = 0
    ) {
        if (cust?.adCode.isNullOrEmpty()) {
            ToastUtils.showShort("未识别到区域，请输入正确的地址")
            return
        }
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val resp = networking.dzsynewsubmit(
                submitParams.copy(
                    isUpdateAddress = isUpdateAddress,
                    stillCommit = stillCommit,
                    licenceStillCommit = licenceStillCommit,
                    receiveStillCommit = receiveStillCommit
                )
            )
            setRequestState(RequestState.ok)
            // On a failed response the server's message is shown and the popups and navigation are
            // skipped.
            if (!resp.isSuccess) {
                ToastUtils.showShort(resp.getToastMsg())
                return@launch
            }
            val target = resp.data
            val title = target?.title
            val message = target?.message
            val contnetLabel = target?.contentLabel
            val highlightContnet = target?.highlightContent
            if (target?.popupType == 1) { // 地址不一致
                popUpTypeVM.show(
                    null, "营业执照地址与客户地址不一致，是否以证照地址为准",
                    null, null, "否", "是",
                    SubmitKeepCustAddressAction(this@LicenceReviewViewModel),
                    SubmitWithLicenceAddressAction(this@LicenceReviewViewModel)
                )
                return@launch
            }
            // popupType 2 shows the server message with continue and check buttons, and the action
            // objects decide what each button does.
            if (target?.popupType == 2) {
                popUpTypeVM.show(
                    null, message,
                    null, null, "继续提交", "检查一下",
                    SubmitForceAction(this@LicenceReviewViewModel),
                    SubmitNoOpAction
                )
                return@launch
            }
            // Like type 2, but with the server's title as well and a different pair of actions.
            if (target?.popupType == 3) {
                popUpTypeVM.show(
                    title, message,
                    null, null, "继续提交", "检查一下",
                    SubmitRetryAction(this@LicenceReviewViewModel),
                    SubmitRetryDeclineAction
                )
                return@launch
            }
            // popupType 4 uses the left-aligned alert with the title, the highlighted content, the
            // content label and the message, and the confirm action is on the right.
            if (target?.popupType == 4) {
                leftAlignAlertVM.show(title, highlightContnet, contnetLabel, message,
                    "取消", "确认提交",
                    SubmitCheckValidityCancelAction,
                    SubmitCheckValidityAction(this@LicenceReviewViewModel))
                return@launch
            }

            // With no popup, success is broadcast first, then the result page is opened with the
            // extras set by LicenceReviewSubmitRoute, and finally the top activity is finished.
            SharedFlowBus.with<Unit>("licenceReviewSuccess").emit(Unit)
            routeToPage("/activity/LicenceNewResult") {
                LicenceReviewSubmitRoute(resp, this@LicenceReviewViewModel)(this)
            }
            ActivityUtils.getTopActivity()?.finish()
        }
    }

    /**
     * Posts the same parameters to the certification check. A non-empty list of licences leads to
     * the expiry alert, and an empty list or a failed call goes straight to submit() with all its
     * flags at 0.
     */
    fun checkValidityend(isUpdateAddress: Int = 0, stillCommit: Int = 0, licenceStillCommit: Int = 0, receiveStillCommit: Int = 0) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val resp = networking.checkCertification(
                submitParams.copy(
                    isUpdateAddress = isUpdateAddress,
                    stillCommit = stillCommit,
                    licenceStillCommit = licenceStillCommit,
                    receiveStillCommit = receiveStillCommit
                )
            )
            setRequestState(RequestState.ok)
            if (resp.isSuccess) {
                if (resp.data != null && resp.data!!.isNotEmpty()) {
                    val data = resp.data!!.map { item ->
                        val dateString = item.licenceTypeFieldList?.lastOrNull {
                            it.name == "有效期至"
                        }?.value.orEmpty()
                        CertificateItem(
                            name = item.licenceTypeName.orEmpty(),
                            expiryDate = dateString.formatDateFromCompact()
                        )
                    }
                    // The callback object holds this view model, so the alert can continue the
                    // flow after the user answers.
                    AccountHandleManager.showCertificateExpiryAlert(
                        ActivityUtils.getTopActivity(), data, CheckValidityCallback(this@LicenceReviewViewModel)
                    )
                } else {
                    submit()
                }
            } else {
                submit()
            }
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure shows its toast before returning.
     * When all pass, the flow continues to checkValidityend rather than submitting directly.
     */
    fun validateAndSubmit() {
        if (chooseCustType == null) {
            ToastUtils.showShort("请选择客户类型")
            return
        }
        if (cust?.linkPhone.isNullOrEmpty()) {
            ToastUtils.showShort("请填写联系方式")
            return
        }
        if (cust?.address.isNullOrEmpty()) {
            ToastUtils.showShort("请填写地址")
            return
        }
        if (cust?.adCode.isNullOrEmpty()) {
            ToastUtils.showShort("未识别到区域，请输入正确的地址")
            return
        }
        if (licenceReviewType == LicenceReviewType.开户) {
            if (basicLicences.isEmpty()) {
                ToastUtils.showShort("请选择基础资质")
                return
            }
            basicLicences.forEach {
                if (it.child.isNullOrEmpty()) {
                    if (it.inputList.isEmpty()) {
                        ToastUtils.showShort("基础证照未上传完整")
                        return
                    }
                } else {
                    if (it.child.all { it.inputList.isEmpty() }) {
                        ToastUtils.showShort("基础证照未上传完整")
                        return
                    }
                }
            }
            if (businessRanges.isNotEmpty() && businessLicences.isEmpty()) {
                ToastUtils.showShort("请选择并上传经营范围相关资质")
                return
            }
            if (productRanges.isNotEmpty() && productLicences.isEmpty()) {
                ToastUtils.showShort("请选择并上传生产范围相关资质")
                return
            }
            (businessLicences + productLicences).forEach {
                if (it.inputList.isEmpty()) {
                    ToastUtils.showShort("请上传检查经营和生产范围的相关资质")
                    return
                }
            }
        }
        if (licenceReviewType == LicenceReviewType.补充_更新资质) {
            if (addLicences.isEmpty()) {
                ToastUtils.showShort("请选择需补充的资质证照")
                return
            }
            // Supply reasons are required only when the model offered some. An empty list passes.
            if (supplyReasons.isNotEmpty() && supplyReasons.none { it.isSelected }) {
                ToastUtils.showShort("请选择补充更新内容")
                return
            }
        }

        // Every chosen additional or other licence must have at least one image.
        addLicences.filter { it.isChoice != 0 }.forEach {
            if (it.inputList.isEmpty()) {
                ToastUtils.showShort("请添加补充资质")
                return
            }
        }
        if (!addHasOption && !mod.optionalLicenseList.isNullOrEmpty()) {
            if (mod.optionalLicenseList!!.all { it.inputList.isEmpty() }) {
                ToastUtils.showShort("请至少上传一种证照认证")
                return
            }
        }
        // Skipped when a chosen add licence is itself an identity licence. Otherwise every
        // identity licence must have images.
        if (!addHasIdentityLicense) {
            mod.identityLicenseList.orEmpty().forEach {
                if (it.inputList.isEmpty()) {
                    ToastUtils.showShort("必填身份资质未上传完整")
                    return
                }
            }
        }
        // Customers with the 已认证 status skip the agreement requirement.
        if (cust?.customerFelectronStatus != FelectronStatus.已认证 && !isAgree) {
            ToastUtils.showShort("请阅读并同意相关协议")
            return
        }
        checkValidityend()
    }

    /**
     * Saves a draft with no validation at all. The server's toast message is shown, and a fixed
     * success text appears when that message is empty.
     */
    fun saveTmp() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val resp = networking.dzsynewsaveTemp(submitParams.copy())
            setRequestState(RequestState.ok)
            val toast = resp.getToastMsg()
            ToastUtils.showShort(toast.ifEmpty { "暂存成功" })
        }
    }

    /**
     * Arguments are positional, so their order must match the SaveLicenceParams constructor. lon
     * is passed before lat, and the fixed nulls and zeros fill slots this screen does not set.
     */
    val submitParams: SaveLicenceParams
        get() = SaveLicenceParams(
            cust?.custId,
            cust?.custName,
            chooseCustType?.custTypeId,
            chooseCustType?.custTypeName,
            chooseCustType?.deepChooseType?.custTypeId,
            null,
            null,
            null,
            cust?.address,
            cust?.adCode,
            0,
            lon,
            lat,
            cust?.linkPhone,
            mod.branchInfo,
            businessRanges.filter { it.isChoice != 0 }
                .map { CustomerTypeDZSYModel.BusinessScope(it.custRangeId, it.custRangeName) },
            productRanges.filter { it.isChoice != 0 }
                .map { CustomerTypeDZSYModel.ProductionScope(it.custRangeId, it.custRangeName) },
            basicLicencesShow.map { it.commitModel },
            mod.additionalLicenseList?.map { it.commitModel },
            mod.optionalLicenseList?.map { it.commitModel },
            mod.identityLicenseList?.map { it.commitModel },
            mod.otherLicenseList?.map { it.commitModel },
            businessLicences.map { it.commitModel },
            productLicences.map { it.commitModel },
            licenceReviewType.value,
            0,
            0,
            0,
            // 仅补充/更新资质时提交所选的补充原因
            if (licenceReviewType == LicenceReviewType.补充_更新资质) {
                // Only selected reasons are sent, as their codes, so a list with none selected
                // becomes an empty list, while other review types send null.
                supplyReasons.filter { it.isSelected }.map { it.code }
            } else null
        )
}
