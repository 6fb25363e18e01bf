/*
 * Backs the cart detail screen for one customer and branch, set with config, which must be called
 * first because every request and route reads custId and branchId from it. refresh, the
 * server-side check toggle, delete and add-to-cart each replace the whole model with the returned
 * cart. When a returned cart has no success and no fail groups, the stored activity is finished.
 * Edit mode only flips local isUserSelected flags. submitOrder runs a licence gate, then posts the
 * chosen cart ids with per-supplier invoice types and branches on the reply into dialogs,
 * resubmits, refreshes or the order page.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail

import android.app.Activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope

import com.zalrelin.components.theme.CustomColors
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlertViewModel
import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.data.CartDetailModel
import com.welrevan.wyt.aaakotlin.data.GroupItemModel
import com.welrevan.wyt.aaakotlin.data.KPTypeList
import com.welrevan.wyt.aaakotlin.data.request.NextCartParams
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.PushMerDetailInput
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.Tools
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.ShoppingCartUtils

import kotlinx.coroutines.launch

class CartDetailViewModel : BaseViewModel() {

    /**
     * Kept only so an emptied cart can close its screen; submitOrder and the other click handlers
     * take their own Activity argument.
     */
    private var activity: Activity? = null

    var custId:String? = null
        private set
    var branchId:String? = null
        private set

    var isRefreshing by mutableStateOf(false)
    var model by mutableStateOf<CartDetailModel?>(null)
    var isEditing by mutableStateOf(false)
    /**
     * Chosen invoice type per supplierId. It survives refreshes, so a user's choice is not reset
     * by reloading the cart.
     */
    var kpChoose = mutableStateMapOf<String, KPTypeList?>()

    fun config(custId: String?, branchId: String?, activity: Activity?) {
        this.custId = custId
        this.branchId = branchId
        this.activity = activity
    }

    /**
     * Both counts read 0 until the first cart has loaded.
     */
    val chooseNum: Int
        get() = model?.chooseNum ?: 0

    val editChooseNum: Int
        get() = model?.editChooseNum ?: 0

    /**
     * Pass hiddenLoading = true when another indicator, such as pull-to-refresh, is already
     * visible; isRefreshing is cleared either way once the reply arrives.
     */
    fun refresh(hiddenLoading: Boolean = false) {
        if (!hiddenLoading) {
            requestState = RequestState.loading
        }
        viewModelScope.launch {
            // The result code is not checked here; only the presence and content of data decide
            // what happens.
            val response = networking.getCartDetail(custId, branchId)
            val data = response.data
            requestState = RequestState.ok
            isRefreshing = false
            // A missing body or a cart with both lists empty means nothing is left to show, so the
            // screen closes and model keeps its old value.
            if (data == null || (data.successList.isNullOrEmpty() && data.failList.isNullOrEmpty())) {
                activity?.finish()
            } else {
                // Defaults each supplier with invoice types to the first type, but only when no
                // choice exists yet. Example: S1 already mapped to type B keeps B; a new supplier
                // S2 with types [A, C] gets A.
                data.successList?.forEach { bean ->
                    bean.supplierId?.takeIf { it.isNotEmpty() }?.let { code ->
                        if (bean.kpTypeList?.isEmpty() == false && kpChoose[code] == null) {
                            kpChoose[bean.supplierId ?: ""] = bean.kpTypeList?.firstOrNull()
                        }
                    }
                }
                model = data
            }
        }
    }

    /**
     * Edit mode highlights by the local isUserSelected flag, normal mode by the server-side
     * checked flag, so the two selections never mix.
     */
    fun getLineColor(bean: CartDetailItemModel): Color {
        return if (isEditing) {
            if (bean.isUserSelected) CustomColors.main
            else CustomColors.fcDBDBDB
        } else {
            if (bean.checked) CustomColors.main
            else CustomColors.fcDBDBDB
        }
    }

    /**
     * 选中按钮的点击
     */
    fun clickChooseBtn(cartId: String? = null, checked: Boolean) {
        // Guards on the loaded model before any request, so nothing is sent when no success group
        // has items.
        val itemList = model?.successList?.flatMap { (it.itemList ?: emptyList()) }
        if (itemList.isNullOrEmpty()) {
            ToastUtils.showShort("暂无可选择的商品")
            return
        }
        viewModelScope.launch {
            requestState = RequestState.loading
            val response = networking.checkedCart4Detail(
                custId = custId,
                branchId = branchId,
                checked = if (checked) 1 else 0,
                cartId = cartId
            )
            // Loading is cleared before the reply is handled, on both outcomes.
            requestState = RequestState.ok
            if (response.isSuccess()) {
                ToastUtils.showShort(response.data?.message)
                // The reply carries the whole updated cart, which replaces model even when the
                // screen is about to close.
                if (response.data?.successList.isNullOrEmpty() && response.data?.failList.isNullOrEmpty()) {
                    activity?.finish()
                }
                model = response.data
            } else {
                ToastUtils.showShort(response.getToastMsg())
            }
        }
    }

    /**
     * 编辑状态下选中按钮的点击
     */
    fun clickChooseBtnAtEditable(bean: CartDetailItemModel? = null, product: MerchandiseModel? = null) {
        // Called with no arguments it acts as select-all: if everything is already selected it
        // clears every item, product and failed entry, otherwise it selects them all. No request
        // is sent.
        if (bean == null && product == null) {
            if (model?.isAllCheckedAtEditable == true) {
                model?.successList?.flatMap { (it.itemList ?: emptyList()) }?.forEach {
                    it.isUserSelected = false
                    it.prodList?.forEach { p ->
                        p.isUserSelected = false
                    }
                }
                model?.failList?.forEach {
                    it.isUserSelected = false
                }
            } else {
                model?.successList?.flatMap { (it.itemList ?: emptyList()) }?.forEach {
                    it.isUserSelected = true
                    it.prodList?.forEach { p ->
                        p.isUserSelected = true
                    }
                }
                model?.failList?.forEach {
                    it.isUserSelected = true
                }
            }
        } else {
            // Called with an argument it toggles that one entry; a null bean or product is skipped
            // by the safe call, so only the non-null one flips.
            bean?.isUserSelected = bean?.isUserSelected != true
            product?.isUserSelected = product?.isUserSelected != true
        }
    }

    /**
     * cartIds is one string as the delete request takes it; null or empty shows a toast and sends
     * nothing.
     */
    fun deleteItems(cartIds: String?) {
        if (cartIds.isNullOrEmpty()) {
            ToastUtils.showShort("您还未选择商品")
            return
        }
        viewModelScope.launch {
            requestState = RequestState.loading
            val response = networking.batchDelCart(
                cartIds = cartIds,
                custId = custId,
                branchId = branchId
            )
            if (response.isSuccess()) {
                ToastUtils.showShort(response.data?.message)
                if (response.data?.successList.isNullOrEmpty() && response.data?.failList.isNullOrEmpty()) {
                    activity?.finish()
                }
                model = response.data
            } else {
                ToastUtils.showShort(response.getToastMsg())
            }
            // Unlike the other requests, loading is cleared only after the reply has been handled.
            requestState = RequestState.ok
        }
    }

    /**
     * 购物车提交下单
     */
    fun submitOrder(activity: Activity?, cartIds: String? = model?.getChooseCartIds(), isCheck: Int = 1) {
        // A licenseStatus of -1 blocks submission entirely, before cartIds are even checked.
        if (model?.cust?.licenseStatus == -1) {
            val branch = model?.branch
            val cust = model?.cust
            // felectronOpen == 1 selects the online-update button and also enables the second
            // button; any other value gives a single acknowledge button whose tap does nothing
            // more.
            val confirmBtnTxt =
                if (branch?.felectronOpen == 1) "在线更新/新增" else "我已知晓"
            // Content and highlight are passed only when expLicenceNames is non-empty; takeIf
            // yields null otherwise.
            alertVM.show(
                title = "资质缺失/过期",
                content =
                ("您服务的客户存在缺失或过期的资质！" +
                        "\n应商业要求，请补充资质后再下单").takeIf { cust?.expLicenceNames.isNullOrEmpty() == false },
                highlightContent = "请补充资质：${cust?.expLicenceNames}"
                    .takeIf { cust?.expLicenceNames.isNullOrEmpty() == false },
                negativeTitle = "先加购".takeIf { branch?.felectronOpen == 1 },
                positiveTitle = confirmBtnTxt,
                onNegative = {},
                onPositive = {
                    if (confirmBtnTxt == "在线更新/新增") {
                        // The animator started here is stopped in the completion callback of the
                        // licence-review jump.
                        val base = (activity as? BaseActivity)
                        base?.startAnimator()
                        JumpTool.jumpToLicenceReview(
                            branchId = branchId ?: "",
                            custId = cust?.custId,
                            custName = cust?.custName,
                            type = LicenceReviewType.补充_更新资质,
                            expLicenceCodes = cust?.expLicenceCodes
                        ) {
                            base?.stopAnimator()
                        }
                    }
                }
            )
        } else if (cartIds.isNullOrEmpty()) {
            ToastUtils.showShort("您还未选择商品")
        } else {
            TrackTool.track(TrackEvent.提交客户需求)
            // Builds supplierId-kpType pairs for suppliers that have a choice. Example: S1 chose A
            // and S2 has none, giving "S1-A"; two choices give "S1-A,S2-B".
            val kID = model?.successList?.map { it ->
                if (kpChoose[it.supplierId ?: ""] == null) null else {
                    (it.supplierId) + "-" + (kpChoose[it.supplierId ?: ""]?.kpType)
                }
            }?.filterNotNull()?.joinToString(",")
            viewModelScope.launch {
                requestState = RequestState.loading
                val params = NextCartParams(
                    custId = custId,
                    branchId = branchId,
                    cartIds = cartIds,
                    supplierInvoices = kID,
                    totalPrice = model?.totalPrice,
                    isCheck = isCheck
                )
                val response = networking.mobileNextCart(params)
                requestState = RequestState.ok
                if (response.isSuccess()) {

                    // 所选商品无法全部提交时的提示
                    if (response.data?.msgFlag == 1) {
                        // With no count there is nothing else to offer, so only a toast is shown,
                        // using storageMsg or the fallback text.
                        if (response.data?.count.isNullOrEmpty()) {
                            if (response.data?.storageMsg.isNullOrEmpty()) {
                                ToastUtils.showShort("无法提交所选商品")
                            } else {
                                ToastUtils.showShort(response.data?.storageMsg)
                            }
                        } else {
                            val txt = if (response.data?.storageMsg.isNullOrEmpty()) {
                                "无法提交所选商品"
                            } else {
                                response.data?.storageMsg
                            }
                            // Confirming resubmits with the cart ids the server returned and the
                            // default isCheck of 1, so any later check runs again.
                            KTDialogTool.openNormal(
                                context = activity,
                                content = "${txt}是否优先提交其他品种？",
                                clickPositive = {
                                    submitOrder(
                                        activity = activity,
                                        cartIds = response.data?.cartIds
                                    )
                                }
                            )
                        }
                    } else {
                        if (response.data?.success == true) {
                            // The whole reply is parcelled to the order page.
                            routeToPage("/activity/SubmitOrder") {
                                withParcelable("orderNextResult", response.data)
                            }
                        } else if (!response.data?.hintList.isNullOrEmpty()) {
                            // popupType 2 shows only the first hint's groupName in a simple
                            // dialog; other types show the full hint list. Either positive button
                            // reloads the cart.
                            if (response.data?.popupType == 2) {
                                KTDialogTool.openNormal(
                                    context = activity,
                                    content = response.data?.hintList?.firstOrNull()?.groupName ?: "",
                                    title = "提示",
                                    clickPositive = {
                                        refresh()
                                    }
                                )
                            } else {
                                DialogUtils.openDialog(
                                    activity,
                                    DialogUtils.DialogParams().also {
                                        it.type = 9
                                        it.hintList = response.data?.hintList
                                        it.hideNegative = response.data?.popupType != 2
                                        it.globalListener =
                                            object : DialogUtils.SimpleDialogClickListener {
                                                override fun clickNormalPositive() {
                                                    refresh()
                                                }

                                                override fun clickNegative() {}
                                            }
                                    }
                                )
                            }
                        } else if (response.data?.popupType == 1) {
                            // Continue resubmits the same cartIds with isCheck 0.
                            alertVM.show(
                                title = "换购品未加购确认",
                                content = response.data?.msg ?: "存在活动未添加换购品，是否提交?",
                                negativeTitle = "我再想想",
                                positiveTitle = "继续提交",
                                onPositive = {
                                    submitOrder(activity, cartIds, 0)
                                }
                            )
                        } else if (!response.data?.msg.isNullOrEmpty()) {
                            // A plain message is shown and the cart is reloaded; if none of these
                            // cases match, nothing happens.
                            ToastUtils.showShort(response.data?.msg)
                            refresh()
                        }
                    }
                } else {
                    // Failures also reload the cart so the screen reflects the server state.
                    ToastUtils.showShort(response.getToastMsg())
                    refresh()
                }
            }
        }
    }

    /**
     * 拨打客户电话和开票员电话
     */
    fun clickCallCustPhone(context: Activity?) {
        // The toast appears only when both numbers are missing; with either number present, the
        // dialog lists both entries.
        if (model?.cust?.linkPhone.isNullOrEmpty() && model?.cust?.kpyLinkPhone.isNullOrEmpty()) {
            ToastUtils.showShort("抱歉，客户与开票员的电话都未维护～")
        } else {
            DialogUtils.showDialogCallByCustDetail(
                context, "联系电话", "",
                "客户 ${model?.cust?.linkMan ?: ""}", model?.cust?.linkPhone,
                "开票员 ${model?.cust?.kpyName ?: ""}", model?.cust?.kpyLinkPhone
            )
        }
    }

    /** 跳转到商品详情页 */
    fun clickMerchandise(merchandiseModel: MerchandiseModel) {
        // Opens product detail with addCart set to true and the current customer and branch.
        routeToPage("/activity/productDetail") {
            withString("prodNo", merchandiseModel.prodNo)
            withString("branchId", branchId)
            withString("cusId", custId)
            withString("custName", model?.cust?.custName)
            withBoolean("addCart", true)
            withString("ownerId", merchandiseModel.ownerId)
            withString("supplierId", merchandiseModel.supplierId)
        }
    }

    /**
     * clickGroupBean and openGroupCartDialog pass the same customer input; empty strings stand in
     * for missing ids.
     */
    fun clickGroupBean(bean: CartDetailItemModel) {
        val inputParam = PushMerDetailInput(
            branchId = branchId ?: "",
            custId = model?.cust?.custId ?: "",
            custName = model?.cust?.custName ?: "",
            supplierId = bean.supplierId
        )
        routeToPage("/activity/GroupDetail") {
            withSerializable("pushMerDetailInput", inputParam)
            withString("activityId", bean.activityId)
        }
    }

    fun openGroupCartDialog(bean: CartDetailItemModel, ) {
        val inputParam = PushMerDetailInput(
            branchId = branchId ?: "",
            custId = model?.cust?.custId ?: "",
            custName = model?.cust?.custName ?: "",
            supplierId = bean.supplierId
        )
        routeToPage("/activity/GroupAddPop") {
            withSerializable("pushMerDetailInput", inputParam)
            // The dialog receives a group model built from this cart item rather than the item
            // itself.
            withParcelable("groupModel", GroupItemModel.buildWith(bean))
        }
    }

    fun openCartDialog(activity: Activity?, prod: MerchandiseModel) {
        // Products without a member price cannot be added; the user is told to ask for a price.
        if (!prod.memberPrice.isNullOrEmpty()) {
            val item = Tools.buildCartItemWith(prod, branchId, custId, model?.cust?.custName)
            // When the add succeeds and returns a cart, it replaces model just as a refresh would;
            // a null cart leaves model unchanged.
            ShoppingCartUtils.addToShoppingCart(activity, true, { _, _, newModel->
                newModel?.also {
                    this.model = it
                }
            }, item, null, false, false)
        } else {
            ToastUtils.showShort("请联系电商人员设置价格")
        }
    }

    /**
     * Opens the merchandise list in continue mode with a fixed activityType; all three filter
     * arguments are optional and may be sent as null.
     */
    fun continueToPay(supplierId: String? = null, activityId:String? = null, ownerId:String? = null) {
        routeToPage("/activity/merchandiseList") {
            withString("storeId", branchId)
            withString("custId", custId)
            withString("custName", model?.cust?.custName)
            withString("activityId", activityId)
            withString("activityType", "MZ")
            withBoolean("is_continue_to_pay", true)
            withString("ownerId", ownerId)
            withString("supplierId", supplierId)
        }
    }

    fun gotoHuanGou(bean: CartDetailItemModel) {
        // activityRule 3 opens the exchange detail page keyed by main product; any other rule
        // opens the add-on choice page keyed by activityId.
        if (bean.activityRule == 3) {
            routeToPage("/activity/HuanGouDetailActivity") {
                // These routes take branch and customer ids from the loaded model, not from the
                // values set by config.
                withString("branchId", model?.branch?.branchId)
                withString("custId", model?.cust?.custId)
                withString("custName", model?.cust?.custName)
                withString("supplierId", bean.supplierId)
                withString("prodNo", bean.mainProdNo)
                withString("ownerId", bean.ownerId)
            }
        } else {
            routeToPage("/activity/JiaJiaGouChoose") {
                withString("custName", model?.cust?.custName)
                withString("activityId", bean.activityId)
                withString("custId", model?.cust?.custId)
                withString("branchId", model?.branch?.branchId)
                withString("mainProdNo", bean.mainProdNo)
                withString("ownerId", bean.ownerId)
            }
        }
    }

    /**
     * One alert state serves both alerts in submitOrder, the licence warning and the exchange-item
     * confirmation, so showing one replaces the other.
     */
    val alertVM = NDNormalAlertViewModel()
}
