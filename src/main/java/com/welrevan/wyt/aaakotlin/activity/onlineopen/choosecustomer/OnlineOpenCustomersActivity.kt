/*
 * Lets the user search for a customer, pick one, and routes the pick according to the page that
 * opened this screen. onCreate reads the launch extras into from and licenceReviewType and passes
 * the search seed to the view model. The compose tree renders the view model's keyword and items,
 * and a tap on a cell runs clickItem in a coroutine. clickItem branches on from to a handler that
 * fetches detail through the view model, then either emits the result on a SharedFlowBus key and
 * finishes, or routes to another page and emits once routeToPage reports the route complete. Both
 * the tap handling and the empty-state text branch on from, so it must be set before anything is
 * shown.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.AccountHandleManager.AccountHandleManager
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.alert.NDTextFieldAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDTextFieldAlertViewModel
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.FelectronStatus
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

// 选择客户
class OnlineOpenCustomersActivity : BaseComposableActivity() {

    /**
     * Activity-scoped view model. headerView, sureWithKeyword, clickItem and the goto methods read
     * this property for the search keyword and the detail requests.
     */
    val vm by viewModels<OnlineOpenCustomersViewModel>()
    /**
     * Exposed as a plain field for Java callers. Null means the launch had no from extra: taps
     * then do nothing and the empty state shows the generic message.
     */
    @JvmField
    var from: String? = null
    /**
     * Stays null unless the launch passed a licenceReviewType extra. Null hides the right-hand
     * action in every cell and the manual-entry button in the empty state.
     */
    var licenceReviewType: LicenceReviewType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // valueOf needs the exact constant name, such as 开户. Any other non-null string throws
        // IllegalArgumentException and onCreate fails.
        val type = intent.getStringExtra("licenceReviewType")
        if (type != null) {
            licenceReviewType = LicenceReviewType.valueOf(type)
        }

        // the page that opened this one, which decides what a tap on a customer does
        from = intent.getStringExtra("from")

        // Missing extras become empty strings, so setup always receives non-null values.
        val custName = intent.getStringExtra("custName") ?: ""
        val branchId = intent.getStringExtra("branchId") ?: ""
        // The view model is set up before the flow listener starts and before any composition, so
        // the first frame already sees the seeded state.
        vm.setup(custName, branchId)

        // Every "licenceReviewSuccess" event closes this screen. The collector runs in
        // lifecycleScope, so it ends when this activity is destroyed.
        lifecycleScope.launch {
            // Routes started from clickCellWithLicenceReview leave this screen open, and this
            // event is what closes it afterwards.
            SharedFlowBus.on<Any?>("licenceReviewSuccess").collect {
                finish()
            }
        }
    }


    @Composable
    override fun ComposeContent() {
        // The view model is looked up through the composition's ViewModelStoreOwner here, while
        // the tap handlers use the activity's vm property.
        val vm = viewModel<OnlineOpenCustomersViewModel>()
        // The scaffold shows its loading state while either the detail flag or the request state
        // is loading. This covers the network calls made after a cell tap.
        FantasyScaffold(
            title = "选择客户",
            isLoading = vm.getDetailLoading || vm.requestState.isLoading(),
        ) {
            OnlineOpenCustomersView(vm)
        }
    }

    @Composable
    fun OnlineOpenCustomersView(vm: OnlineOpenCustomersViewModel) {
        NDTextFieldAlert()
        val keyboardController = LocalSoftwareKeyboardController.current
        val listState = rememberLazyListState()
        // Any scroll of the list hides the soft keyboard and clears focus from the search field,
        // so the keyboard does not cover results while browsing. The check runs again on each
        // recomposition driven by the scroll state.
        if (listState.isScrollInProgress) {
            keyboardController?.hide()
            val focusManager = LocalFocusManager.current
            focusManager.clearFocus()
        }
        Column {
            headerView()
            // The empty state needs all three conditions. Example: keyword "abc", isSearchLoading
            // false and items empty gives placeholderView. With an empty keyword, or while a
            // search is loading, the list renders instead, even when it has no rows.
            if (vm.items.isEmpty() && !vm.isSearchLoading && vm.keyword.isNotEmpty()) {
                placeholderView(vm)
            } else {
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .background(CustomColors.bg)
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(
                        bottom = 10.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(
                        1.dp
                    )
                ) {
                    // No key is passed, so rows are identified by position. The coroutine scope
                    // each row remembers therefore follows its index when the list contents
                    // change.
                    items(vm.items) { item ->
                        customerCell(item)
                    }
                }
            }
        }
    }

    @Composable
    fun headerView() {
        Row(
            modifier = Modifier
                .background(
                    Color.White
                )
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(6.dp)
                    )
                    .weight(1f)
                    .background(
                        CustomColors.back2
                    )
                    .padding(horizontal = 8.dp)
                    .height(34.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Each keystroke writes directly into vm.keyword. This function reads the
                // activity's vm property rather than taking the view model as a parameter.
                FantasyBaseTextField(
                    value = vm.keyword,
                    onValueChange = {
                        vm.keyword = it
                    },
                    placeholder = "输入客户名称（简称/全称）",
                    modifier = Modifier
                        .fillMaxWidth(),
                    singleLine = true,
                    maxLines = 1,
                    placeholderStyle = TextStyle(
                        color = CustomColors.fc3,
                        fontSize = 13.sp
                    ),
                    textStyle = TextStyle(
                        color = CustomColors.fc1,
                        fontSize = 13.sp
                    ),
                    cursorBrush = SolidColor(CustomColors.main)
                )
            }
        }
    }

    @Composable
    fun placeholderView(
        vm: OnlineOpenCustomersViewModel,
        model: NDTextFieldAlertViewModel = viewModel()
    ) {
        // The message depends on from. licenceReview and licenceChooseBranch share the same two
        // texts, split on 开户 versus any other type, including null. An unknown or null from falls
        // to the generic no-results text.
        val text = when (from) {
            "/activity/licenceReview" -> {
                if (licenceReviewType == LicenceReviewType.开户) {
                    "平台无此客户，请手动输入客户信息在线开户"
                } else {
                    "商业公司无此客户，无法补充/更新资质"
                }
            }
            "/activity/LicenceUpdate" -> {
                "平台无此客户，您可输入客户信息完成电子首营认证后更新资质。"
            }
            "/activity/LicenceNew" -> {
                "平台无此客户，请手动输入客户信息进行电子首营认证后新增资质"
            }
            "/activity/CustApprove" -> {
                " 平台无此客户，请输入客户信息进行电子首营 "
            }
            "/activity/licenceChooseBranch" -> {
                if (licenceReviewType == LicenceReviewType.开户) {
                    "平台无此客户，请手动输入客户信息在线开户"
                } else {
                    "商业公司无此客户，无法补充/更新资质"
                }
            }
            "/activity/LicenceSend" -> {
                "平台无此客户，请输入客户信息进行电子首营认证后在线开户"
            }
            else -> {
                "无符合条件的结果"
            }
        }
        FantasyEmptyView(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f),
            image = R.drawable.empty_default,
            title = text
        ) {
            // The manual-entry button appears only in the 开户 flow with a typed keyword. Example:
            // from /activity/LicenceUpdate with licenceReviewType null shows the message alone.
            if (licenceReviewType == LicenceReviewType.开户 && vm.keyword.isNotEmpty()) {
                Spacer(modifier = Modifier.height(25.dp))
                // The action receives this activity, the text-field alert model and the search
                // view model.
                FantasyButtonNormal(
                    onClick = ShowKeywordAlertAction(this@OnlineOpenCustomersActivity, model, vm),
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(50)
                        )
                        .size(
                            width = 300.dp,
                            height = 38.dp
                        ),
                    content = {
                        Text(
                            text = "手动输入客户信息",
                            color = Color.White
                        )
                    }
                )
            }
        }
    }

    @Composable
    fun customerCell(
        model: CustomerModel = CustomerModel.mock()
    ) {
        // This scope is tied to the cell's place in the composition. If the cell leaves
        // composition while clickItem is suspended on a request, the coroutine is cancelled and
        // the follow-up navigation does not run.
        val coroutineScope = rememberCoroutineScope()
        Column(
            modifier = Modifier
                .fantasyClick {
                    coroutineScope.launch {
                        clickItem(model)
                    }
                }
                .background(Color.White)
                .fillMaxWidth()
                .padding(
                    10.dp
                ),
            verticalArrangement = Arrangement.spacedBy(
                8.dp
            ),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    6.dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(
                        8.dp
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Status 3 draws a grey 未开户 tag, 4 an inline image before the name, and 5 a
                    // main-colour 开户中 tag. Any other value shows the name alone, and a null name
                    // shows as empty text.
                    when (model.custStatusNew) {
                        3 -> {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(
                                    4.dp
                                ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "未开户",
                                    modifier = Modifier
                                        .background(
                                            CustomColors.fc3,
                                            RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp)
                                        )
                                        .padding(horizontal = 4.dp, vertical = 2.dp),
                                    color = Color.White,
                                    fontSize = 10.sp
                                )
                                Text(
                                    text = model.custName ?: "",
                                    style = XMFont.f16
                                )
                            }
                        }
                        4 -> {
                            val annotatedString = buildAnnotatedString {
                                // The id "image" must equal the key of the inlineContent map
                                // below, or the image is not drawn. "sv_cust_ykh" is only the
                                // alternate text.
                                appendInlineContent("image", "sv_cust_ykh")
                                append(model.custName ?: "")
                            }
                            val inlineContent = mapOf(
                                Pair(
                                    "image",
                                    InlineTextContent(
                                        Placeholder(40.sp, 17.sp, PlaceholderVerticalAlign.Center)
                                    ) {
                                        Image(
                                            painter = painterResource(id = R.drawable.sv_cust_ykh),
                                            contentDescription = null,
                                            modifier = Modifier.fillMaxSize()
                                        )
                                    }
                                )
                            )
                            Text(
                                text = annotatedString,
                                style = XMFont.f16,
                                inlineContent = inlineContent
                            )
                        }
                        5 -> {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(
                                    4.dp
                                ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "开户中",
                                    modifier = Modifier
                                        .background(
                                            CustomColors.main,
                                            RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp)
                                        )
                                        .padding(horizontal = 4.dp, vertical = 2.dp),
                                    color = Color.White,
                                    fontSize = 10.sp
                                )
                                Text(
                                    text = model.custName ?: "",
                                    style = XMFont.f16
                                )
                            }
                        }
                        else -> {
                            Text(
                                text = model.custName ?: "",
                                style = XMFont.f16
                            )
                        }
                    }
                    // The address line is added only when the model has one, so cells vary in
                    // height.
                    model.address?.let {
                        Text(
                            text = it,
                            color = CustomColors.fc2,
                            fontSize = 14.sp
                        )
                    }
                }
                // These buttons mirror the early exits in clickCellWithLicenceReview, although a
                // tap anywhere on the cell triggers the action, not only a tap on the button.
                when (licenceReviewType) {
                    LicenceReviewType.开户 -> {
                        // A status 4 customer in the 开户 flow shows 去报单. A tap on it routes to the
                        // ordering page instead of the account-opening steps.
                        if (model.custStatusNew == 4) {
                            Text(
                                text = "去报单",
                                modifier = Modifier
                                    .background(
                                        Color(0xffff7e00),
                                        RoundedCornerShape(20.dp)
                                    )
                                    .border(0.8.dp, CustomColors.main, CircleShape)
                                    .wrapContentHeight()
                                    .padding(horizontal = 10.dp, vertical = 5.dp),
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        } else {
                            rightText("去开户")
                        }
                    }
                    LicenceReviewType.补充_更新资质 -> {
                        // A status 3 customer in the supplement flow gets the greyed 去开户 pill. A
                        // tap on it only shows a toast that sends the user back to the 开户 entry.
                        if (model.custStatusNew == 3) {
                            rightTextFC3("去开户")
                        } else {
                            rightText("补资质")
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    @Composable
    fun rightText(title: String) {
        // Outlined pill in the main colour, used for actions a tap will carry out.
        Text(
            text = title,
            modifier = Modifier
                .border(0.8.dp, CustomColors.main, CircleShape)
                .wrapContentHeight()
                .padding(horizontal = 10.dp, vertical = 5.dp),
            color = CustomColors.main,
            fontSize = 14.sp
        )
    }

    @Composable
    fun rightTextFC3(title: String) {
        // Grey filled pill with a grey outline, used for an action this flow does not perform.
        Text(
            text = title,
            modifier = Modifier
                .background(
                    color = Color(0xffe9e9e9),
                    shape = CircleShape
                )
                .border(0.8.dp, Color(0xffa7a7a7), CircleShape)
                .wrapContentHeight()
                .padding(horizontal = 10.dp, vertical = 5.dp),
            color = Color(0xffa7a7a7),
            fontSize = 14.sp
        )
    }

    /**
     * Starts the open-account flow from a typed name rather than a listed customer: a
     * CustomerModel holding only custName goes through gotoOnlineOpen. It runs in viewModelScope,
     * so leaving composition does not cancel it; only clearing the view model does.
     */
    fun sureWithKeyword(key: String) {
        vm.viewModelScope.launch {
            gotoOnlineOpen(CustomerModel(custName = key))
        }
    }

    suspend fun clickItem(model: CustomerModel) {
        // A null or unmatched from does nothing. licenceReview and licenceChooseBranch share one
        // handler, which checks from again later.
        when (from) {
            "/activity/OnlineOpenAccount" -> {
                clickCellWithOnlineOpen(model)
            }
            "/activity/LicenceSend" -> {
                clickCellWithLicenceSend(model)
            }
            "/activity/LicenceUpdate" -> {
                clickCellWithLicenceUpdate(model)
            }
            "/activity/LicenceNew" -> {
                clickCellWithLicenceNew(model)
            }
            "/activity/TodoDisplayTask" -> {
                clickCellWithTodoDisplayTask(model)
            }
            "/activity/LicenceErpSend" -> {
                clickCellWithLicenceErpSend(model)
            }
            "/activity/licenceReview", "/activity/licenceChooseBranch" -> {
                clickCellWithLicenceReview(model)
            }
            "/activity/CustApprove" -> {
                clickCellWithCustApprove(model)
            }
            else -> {}
        }
    }

    //去开户
    private suspend fun clickCellWithOnlineOpen(model: CustomerModel) {
    }

    //上传首营资料
    private suspend fun clickCellWithLicenceSend(model: CustomerModel) {
        // An uncertified customer is sent to certification first, and a certified one goes on to
        // the send step. Any other status does nothing.
        when (model.customerFelectronStatus) {
            FelectronStatus.未认证 -> gotoCustApprove(model)
            FelectronStatus.已认证 -> gotoLicenceSend(model)
            else -> {}
        }
    }

    //更新资质
    private suspend fun clickCellWithLicenceUpdate(model: CustomerModel) {
        // Same split as the send flow, but a certified customer goes to the update step.
        when (model.customerFelectronStatus) {
            FelectronStatus.未认证 -> gotoCustApprove(model)
            FelectronStatus.已认证 -> gotoLicenceUpdate(model)
            else -> {}
        }
    }

    //新增资质
    private suspend fun clickCellWithLicenceNew(model: CustomerModel) {
        // Same split again, ending in the new-licence step for certified customers.
        when (model.customerFelectronStatus) {
            FelectronStatus.未认证 -> gotoCustApprove(model)
            FelectronStatus.已认证 -> gotoLicenceNew(model)
            else -> {}
        }
    }

    //待办
    fun clickCellWithTodoDisplayTask(model: CustomerModel) {
        // Passes the list model as is, with no detail fetch, to the listener on the route-named
        // key, then closes this screen.
        SharedFlowBus.with<Any?>("/activity/TodoDisplayTask").tryEmit(model)
        finish()
    }

    //门店首营审批
    private fun clickCellWithLicenceErpSend(model: CustomerModel) {
        // Same hand-off as the to-do case, on this route's own key.
        SharedFlowBus.with<Any?>("/activity/LicenceErpSend").tryEmit(model)
        finish()
    }

    //资质审核
    suspend fun clickCellWithLicenceReview(model: CustomerModel) {
        //去报单-跳客户下单
        if (licenceReviewType == LicenceReviewType.开户 && model.custStatusNew == 4) {
            // The guards run in this order before any network call. Example: 开户 with status 5 only
            // shows the toast, and 补充_更新资质 with status 3 shows the other toast.
            routeToPage("/activity/HelpCustomerOrding", onRouteCompleted = {
                SharedFlowBus.with<Any?>("/activity/HelpCustomerOrding").tryEmit(model)
            })
            return
        }
        if (licenceReviewType == LicenceReviewType.开户 && model.custStatusNew == 5) {
            ToastUtils.showShort("当前企业正在审核中")
            return
        }
        if (licenceReviewType == LicenceReviewType.补充_更新资质 && model.custStatusNew == 3) {
            ToastUtils.showShort("请返回上一页从“开户”入口提交资料")
            return
        }
        // A null detail result ends the tap here and leaves the screen open.
        val custOpenAccountInfoModel =
            vm.getDetailForShouYinRenZhen(model, licenceReviewType) ?: return
        // When opened from licenceReview, the refreshed detail goes back to that page and this
        // screen closes, skipping the application lookup.
        if (from == "/activity/licenceReview") {
            SharedFlowBus.with<Any?>("licenceReviewRefreshCustomer").tryEmit(
                custOpenAccountInfoModel
            )
            finish()
            return
        }

        // This second request happens only for the licenceChooseBranch path.
        val applyInfo = vm.getLatestCustApplyInfo(model)

        // A failure reason on the latest application takes priority over the certification and
        // type checks. Only the new-submission choice navigates, reusing the detail fetched above.
        if (applyInfo != null && applyInfo.failReason != null) {
            AccountHandleManager.showRejectionAlert(
                this@OnlineOpenCustomersActivity, applyInfo.failReason, onNewSubmission = {
                    routeToPage("/activity/licenceReview", onRouteCompleted = {
                        SharedFlowBus.with<Any?>("/activity/licenceReview").tryEmit(custOpenAccountInfoModel)
                    })
                }, onModifySubmission = {
                })
        } else if (model.customerFelectronStatus == FelectronStatus.未认证) {
            // This and the remaining routes keep this screen open. It closes later on the
            // licenceReviewSuccess event collected in onCreate.
            routeToPage("/activity/licenceChooseCustType", onRouteCompleted = {
                SharedFlowBus.with<Any?>("/activity/licenceChooseCustType").tryEmit(custOpenAccountInfoModel)
            })
        } else if (licenceReviewType == LicenceReviewType.开户) {
            routeToPage("/activity/licenceReview", onRouteCompleted = {
                SharedFlowBus.with<Any?>("/activity/licenceReview").tryEmit(custOpenAccountInfoModel)
            })
        } else {
            // Reached for a certified customer in any flow other than 开户, including a null
            // licenceReviewType.
            routeToPage("/activity/licenceChooseLicence", onRouteCompleted = {
                SharedFlowBus.with<Any?>("/activity/licenceChooseLicence").tryEmit(custOpenAccountInfoModel)
            })
        }
    }

    //电子首营认证
    private suspend fun clickCellWithCustApprove(model: CustomerModel) {
        // A certified customer only gets a toast and no navigation, so this screen stays open.
        when (model.customerFelectronStatus) {
            FelectronStatus.未认证 -> gotoCustApprove(model)
            FelectronStatus.已认证 -> ToastUtils.showShort("该客户已完成企业首营认证")
            else -> {}
        }
    }

    suspend fun gotoCustApprove(model: CustomerModel) {
        // Uses the view model's _old detail request, unlike clickCellWithLicenceReview. A null
        // result returns without closing the screen.
        val custOpenAccountInfoModel = vm.getDetailForShouYinRenZhen_old(model) ?: return
        // When the certification page opened this screen, the detail is emitted straight back to
        // it. Otherwise that page is opened first and fed once the route completes. Both cases
        // then finish.
        if (from == "/activity/CustApprove") {
            SharedFlowBus.with<Any?>("custApproveChooseCustomer").tryEmit(custOpenAccountInfoModel)
        } else {
            routeToPage("/activity/CustApprove", onRouteCompleted = {
                SharedFlowBus.with<Any?>("custApproveChooseCustomer").tryEmit(custOpenAccountInfoModel)
            })
        }
        finish()
    }

    //去开户
    suspend fun gotoOnlineOpen(model: CustomerModel) {
        // The second argument is fixed at "1". A null detail stops the flow with the screen still
        // open.
        val custOpenAccountInfoModel = vm.getDetailFor(model, "1") ?: return
        // The open-account page that launched this screen receives the detail directly, and this
        // screen closes. From elsewhere, the page is opened, and this screen stays in the back
        // stack.
        if (from == "/activity/OnlineOpenAccount") {
            SharedFlowBus.with<Any?>("openAccountChooseCustomer").tryEmit(custOpenAccountInfoModel)
            finish()
        } else {
            routeToPage("/activity/OnlineOpenAccount", onRouteCompleted = {
                SharedFlowBus.with<Any?>("openAccountChooseCustomer").tryEmit(custOpenAccountInfoModel)
            })
        }
    }

    //更新资质
    private suspend fun gotoLicenceUpdate(model: CustomerModel) {
        // The key is spelled as shown and must match the subscriber's key exactly, or the emitted
        // value reaches no one.
        val dzsyAuthLicenceCust = vm.getDzsyAuthLicenceCust(model) ?: return
        SharedFlowBus.with<Any?>("liccenceUpdateChooseCustomer").tryEmit(dzsyAuthLicenceCust)
        finish()
    }

    //新增资质
    private suspend fun gotoLicenceNew(model: CustomerModel) {
        // Same fetch-emit-finish sequence as the update case, on the new-licence key.
        val dzsyAuthLicenceCust = vm.getDzsyAuthLicenceCust(model) ?: return
        SharedFlowBus.with<Any?>("licenceNewChooseCustomer").tryEmit(dzsyAuthLicenceCust)
        finish()
    }

    private suspend fun gotoLicenceSend(model: CustomerModel) {
        // Same sequence again for the send flow. A null result from getDzsyAuthLicenceCust keeps
        // the screen open without emitting.
        val dzsyAuthLicenceCust = vm.getDzsyAuthLicenceCust(model) ?: return
        SharedFlowBus.with<Any?>("licenceSendChooseCustomer").tryEmit(dzsyAuthLicenceCust)
        finish()
    }

}
