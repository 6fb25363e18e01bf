/*
 * Runs the online account-opening screen. In onCreate it reads the customer JSON injected by
 * ARouter and parses it into a customer model, with a default when that fails. It hands the
 * customer and licence list to two view models, then renders the Compose UI from their state.
 * Flow-bus events close the screen or swap the customer. RxBus map-search events update the
 * address, coordinates and area on vm. Gallery picks are routed back to the licence list by
 * request code, and the location checks gate navigation to the map search screen.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.popup.FullscreenPopup
import com.zalrelin.components.widget.popup.ModalSheet
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.LicenceListViewModel
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.BannerTipView
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.OnlineOpenCustInfoModel
import com.welrevan.wyt.aaakotlin.model.AreaManager
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.cgi.data.AreaTreeResult
import com.welrevan.wyt.cgi.data.MapSearchPositionResult
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.GYSGlideEngine
import com.welrevan.wyt.utils.LocationUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class OnlineOpenActivity: BaseComposeActivity() {
    /**
     * Filled by ARouter.inject in onCreate from the "customerJson" extra, and stays null when the
     * caller passes none.
     */
    @JvmField
    @Autowired(name = "customerJson")
    var customerJson: String? = null

    private var permissionsDisposable: Disposable? = null
    private var rxPermissions: RxPermissions? = null
    /**
     * Request code used for every navigation to the map search screen in goCusMap.
     */
    private val GET_ADDR = 103

    /**
     * Replaced by a fresh instance in onCreate and disposed in onDestroy, so RxBus subscriptions
     * live only between those two calls.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Fallback customer with an empty name, kept when no JSON arrives or parsing yields null.
     */
    private var customer: OnlineOpenCustInfoModel? = OnlineOpenCustInfoModel(custName = "")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before customerJson is read below, otherwise the field is always null.
        ARouter.getInstance().inject(this)

        compositeDisposable = CompositeDisposable()

        rxPermissions = RxPermissions(this)

        val jsonStr = customerJson
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(OnlineOpenCustInfoModel::class.java)
        // The else branch is reached only when jsonStr is null. A null model leaves the default
        // customer in place.
        val model = if (jsonStr is String) jsonAdapter.fromJson(jsonStr) else jsonAdapter.fromJsonValue(jsonStr)
        model?.let { customer = it }

        // A customer without a licence list gives the licence view model an empty list.
        licenceListVM.config(customer?.licenceList ?: listOf())
        // The licence view model is configured before it is handed to vm, so vm sees the populated
        // list.
        vm.configLicenceListVM(licenceListVM)

        vm.configCustomer(customer)

        // Both collectors live in the activity's lifecycle scope. A completion event
        // closes this screen.
        lifecycleScope.launch {
            FlowEventBus.shared.openAccountCompletion.collect {
                finish()
            }
        }
        lifecycleScope.launch {
            // A customer chosen elsewhere replaces the current one in vm without recreating the
            // screen.
            FlowEventBus.shared.openAccountChooseCustomer.collect {
                vm.configCustomer(it)
            }
        }

        compositeDisposable.add(
                RxBusManager.getInstance()
                        .registerEvent(MapSearchPositionResult.DataBean.MapSearchPositionListBean::class.java, Consumer {
                            // The address is always copied, even when the location is missing.
                            vm.address = it.address
                            // Latitude and longitude are copied only when positive. A missing,
                            // zero or negative value keeps the previous vm.lat or vm.lon, so a
                            // result at latitude 0.0 leaves the old latitude untouched.
                            if (it?.location?.latitude?:0.0 > 0.0) vm.lat = it.location.latitude.toString()
                            if (it?.location?.longitude?:0.0 > 0.0) vm.lon = it.location.longitude.toString()
                        }, Consumer { it?.printStackTrace() })
        )
        compositeDisposable.add(
                RxBusManager.getInstance()
                        .registerEvent(MapSearchPositionResult.DataBean.MapSearchPositionBean::class.java, Consumer {
                            ndLog("根据省市区获取区域")
                            // Resolves the province, city and district names to area codes through
                            // a callback. A null area leaves vm.customerArea unchanged.
                            AreaManager.shared.getCustomerAreaForMap(it.province, it.city, it.district) { area ->
                                area?.let { vm.customerArea = CustomerArea(it.provinceName, it.provinceCode, it.cityName, it.cityCode, it.areaName, it.areaCode) }
                            }
                        }, Consumer { it?.printStackTrace() })
        )

        setContent {
            // The full-screen preview shows only while vm.showImagePreview holds a URL, and
            // setting it back to null removes the popup.
            vm.showImagePreview?.let {url ->
                FullscreenPopup {
                    this@OnlineOpenActivity.onlineOpenPreview(url = url)
                }
            }
            // The sheet's visibility follows licenceListVM.examplePicture, and dismissing it goes
            // through onlineOpenDismissExample.
            ModalSheet(sheetContent = {this@OnlineOpenActivity.onlineOpenSheetContent()}, sheetVisibleState = licenceListVM.examplePicture, shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp), onDismissRequest = {this@OnlineOpenActivity.onlineOpenDismissExample()})
            FantasyScaffold(
                    title = "在线开户",
                    body = {this@OnlineOpenActivity.onlineOpenScaffoldBody()},
                    content = {this@OnlineOpenActivity.onlineOpenScaffoldContent()}
            )
        }
    }

    override fun onDestroy() {
        // Stops both RxBus subscriptions so events arriving after destruction no longer touch the
        // view models.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Lays out the banner, then a scrolling list with one customer item, one form item and one
     * item per licence, then the submit button. The button is enabled only when vm.canSubmit and
     * the licence list's required check both hold.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun OnlineOpenView(vm: OnlineOpenAccountViewModel) {
        val context = LocalContext.current
        val softKeyboard = LocalSoftwareKeyboardController.current
        Column(
                Modifier.padding(bottom = 30.dp)
        ) {
            BannerTipView(tip = "开户提交资料，待平台审核通过后可下单")
            // weight(1f) gives the list all height left over by the banner and button, keeping the
            // button pinned at the bottom.
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                item { this@OnlineOpenActivity.onlineOpenCustomerItem(vm) }
                item { this@OnlineOpenActivity.onlineOpenFormItem(vm, softKeyboard, context) }
                itemsIndexed(licenceListVM.list) { index, licence ->
                    this@OnlineOpenActivity.onlineOpenLicenceItem(index, licence, vm)
                }
            }
            FantasyButtonNormal(
                    action = {this@OnlineOpenActivity.onlineOpenSubmit(vm)},
                    modifier = Modifier.clip(RoundedCornerShape(50)).fillMaxWidth().height(44.dp).padding(horizontal = 16.dp),
                    isEnabled = vm.canSubmit && licenceListVM.canSubmitWithCheckRequire,
                    title = { Text("提交") }
            )
        }
    }

    /**
     * Both view models are activity-scoped and created on first access, which happens in onCreate
     * when the licence list is configured.
     */
    val vm: OnlineOpenAccountViewModel by viewModels()
    private val licenceListVM: LicenceListViewModel by viewModels()

    /**
     * Opens a single-image picker for JPEG, PNG, BMP and WEBP that can also capture a photo
     * through the FileProvider authority. The caller's resultCode becomes the request code, and
     * onActivityResult passes it to chooseFile so the licence view model can tell which slot the
     * image belongs to.
     */
    fun openGallery(resultCode: Int) {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                .countable(true)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                .theme(R.style.Matisse_Dracula)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(GYSGlideEngine())
                .forResult(resultCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Only the first selected URI is used. An empty result does nothing.
            val path = Matisse.obtainResult(data).firstOrNull()
            if (path != null) {
                licenceListVM.chooseFile(requestCode, path)
            }
        }
    }

    /**
     * Opens the map search screen when location can be obtained. If GPS or network location is
     * enabled, it first requests both location permissions. A denial, an error, or both providers
     * being off falls back to the cached location: the map still opens when a cache exists,
     * otherwise an alert is shown.
     */
    fun goCusMap() {
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS定位是否开启
        val isOpenGps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 网络定位是否开启
        val isOpenNetwork: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (isOpenGps || isOpenNetwork) {
            // The permission subscription is kept in permissionsDisposable, not in
            // compositeDisposable.
            permissionsDisposable = rxPermissions?.request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    ?.subscribe({ granted ->
                        if (granted) {
                            ARouter.getInstance().build("/activity/mapSearchPosition")
                                    .withBoolean("getaddr", true)
                                    .navigation(this, GET_ADDR)
                        } else {
                            // For example, with permission denied but a previous fix cached, the
                            // user still reaches the map screen. With no cache, only the alert
                            // appears.
                            if (LocationUtils.getInstance().locationCache != null) {
                                ARouter.getInstance().build("/activity/mapSearchPosition")
                                        .withBoolean("getaddr", true)
                                        .navigation(this, GET_ADDR)
                            } else {
                                showNoLocationDialog()
                            }
                        }
                    }) { throwable ->
                        throwable.printStackTrace()
                        if (LocationUtils.getInstance().locationCache != null) {
                            ARouter.getInstance().build("/activity/mapSearchPosition")
                                    .withBoolean("getaddr", true)
                                    .navigation(this, GET_ADDR)
                        } else {
                            showNoLocationDialog()
                        }
                    }
        } else {
            if (LocationUtils.getInstance().locationCache != null) {
                ARouter.getInstance().build("/activity/mapSearchPosition")
                        .withBoolean("getaddr", true)
                        .navigation(this, GET_ADDR)
            } else {
                showNoLocationDialog()
            }
        }
    }

    private fun showNoLocationDialog() {
        DialogUtils.alert(this, "定位服务未开启", "请在系统设置中开启定位服务", "确定")
    }

    private fun chooseArea() {
        // The picker returns three levels of entries whose payloads are cast to area tree nodes.
        DialogUtils.showAreaSelDialog(this) { it1, it2, it3 ->
            val province = it1.t as AreaTreeResult.DataBean.TreeListBean
            val city = it2.t as AreaTreeResult.DataBean.TreeListBean
            val district = it3.t as AreaTreeResult.DataBean.TreeListBean
            // Null names or ids become empty strings. For example, a district with a name but no
            // id yields an area whose area code is "".
            val area = CustomerArea(province.text ?: "", province.id ?: "", city.text ?: "", city.id ?: "", district.text ?: "", district.id ?: "")
            vm.customerArea = area
        }
    }

}
