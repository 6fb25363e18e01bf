/*
 * Shows a searchable list of customers where the user types a store name and then sends the chosen
 * customer back to whichever screen opened this one. The `from` route string, injected by ARouter
 * in onCreate, decides which header action appears, whether the empty view offers a manual-entry
 * button, which badge each row shows and which click handler runs. Typing writes vm.keyword, and
 * the view model supplies items, isSearchLoading, getDetailLoading and the suspend detail lookups,
 * which run in rememberCoroutineScope scopes. The chosen customer leaves through SharedFlowBus,
 * FlowEventBus or ARouter navigation to the online account-opening route.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyLoading
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.OnlineOpenCustInfoModel
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel
import com.welrevan.wyt.utils.DialogUtils

import kotlinx.coroutines.launch

class OnlineOpenCustomersActivity: BaseComposeActivity() {

    /**
     * Set by ARouter.inject in onCreate and compared only against literal route strings below. Any
     * other value, including null, shows no header action, no manual-entry button and no row
     * badge, and makes row clicks do nothing.
     */
    @Autowired @JvmField var from: String? = null

    /**
     * viewModels() scopes the model to this activity, so keyword and results outlive recomposition
     * and configuration changes.
     */
    private val vm: OnlineOpenCustomersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent so that `from` is already filled when the first composition
        // reads it.
        ARouter.getInstance().inject(this@OnlineOpenCustomersActivity)
        setContent {
            FantasyScaffold(
                title = "客户名称",
                onBackPressed = { finish() }
            ) {
                OnlineOpenCustomersView(vm)
            }
            // Driven by vm.getDetailLoading, which is a separate flag from the isSearchLoading
            // that the list branch checks.
            FantasyLoading(vm.getDetailLoading)
        }
    }

    /**
     * Declared as activity members so the composables can read `from` and call finish directly.
     */
    @Composable
    fun OnlineOpenCustomersView(vm: OnlineOpenCustomersViewModel) {
        // 焦点管理
        val focus = remember { FocusRequester() }
        val ctrl = LocalSoftwareKeyboardController.current
        val scope = rememberCoroutineScope()

        val state = rememberLazyListState()
        // Reading isScrollInProgress during composition makes this recompose when scrolling starts
        // or stops, so the keyboard is hidden as soon as the list moves.
        if (state.isScrollInProgress)
            ctrl?.hide()

        // 设置初始焦点
        LaunchedEffect(true) {
            // The constant key runs this once each time the view enters composition. The effect
            // runs after the requester is attached to the text field through
            // Modifier.focusRequester, so the field gets focus and the keyboard opens.
            focus.requestFocus()
            ctrl?.show()
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .weight(1f)
                        .background(CustomColors.back2)
                        .padding(horizontal = 8.dp)
                        .height(34.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Every edit is written straight back to vm.keyword, which the header action,
                    // the empty-view button and the name lookups all read.
                    FantasyBaseTextField(
                        text = vm.keyword,
                        onValueChange = { vm.keyword = it },
                        modifier = Modifier.focusRequester(focus).fillMaxWidth(),
                        singleLine = true,
                        maxLines = 1,
                        hint = "请输入客户营业执照上的店铺名称",
                        hintStyle = TextStyle(
                            color = CustomColors.fc3,
                            fontSize = 13.sp
                        ),
                        textStyle = TextStyle(
                            color = CustomColors.fc1,
                            fontSize = 13.sp
                        ),
                        highlightColor = SolidColor(CustomColors.main)
                    )
                }

                // The header action only exists when the screen was opened from this route.
                if (from == "/activity/OnlineOpenCustomers") {
                    // isBlank treats whitespace-only input as empty, so "  " still shows the
                    // cancel label that just closes the screen.
                    if (vm.keyword.isBlank()) {
                        Text(
                            text = "取消",
                            modifier = Modifier.fantasyClick {
                                finish()
                            },
                            color = CustomColors.fc1,
                            fontSize = 16.sp,
                        )
                    } else {
                        Text(
                            text = "确定",
                            modifier = Modifier.fantasyClick {
                                // Looks the customer up by the typed name alone. Only a non-null
                                // result is published on "chooseCustomerByName" and closes the
                                // screen; a null result leaves the screen open.
                                scope.launch {
                                    vm.getDetailFor(vm.keyword)?.let {
                                        SharedFlowBus.with<OnlineOpenCustInfoModel>("chooseCustomerByName").tryEmit(it)
                                        finish()
                                    }
                                }
                            },
                            color = CustomColors.main,
                            fontSize = 16.sp,
                        )
                    }
                }
            }

            // The empty view only shows once a search has finished with no results. While
            // isSearchLoading is true, an empty items list still renders the LazyColumn, so the
            // empty view does not flash up during a search.
            if (vm.items.isEmpty() && !vm.isSearchLoading) {
                placeholderView(vm)
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    verticalArrangement = Arrangement.spacedBy(0.5.dp),
                    contentPadding = PaddingValues(vertical = 10.dp)
                ) {
                    // No key is given, so rows are identified by their position in vm.items.
                    items(vm.items) { customer ->
                        customerCell(customer)
                    }
                }
            }
        }
    }

    @Composable
    fun placeholderView(vm: OnlineOpenCustomersViewModel) {
        val ctrl = LocalSoftwareKeyboardController.current
        val scope = rememberCoroutineScope()
        FantasyEmptyView(
            icon = R.drawable.empty_default,
            description = "无符合条件的结果"
        ) {
            // Uses isNotEmpty rather than the isBlank check in the header, so a keyword of "  "
            // still shows this button.
            if (from == "/activity/CustApprove" && vm.keyword.isNotEmpty()) {

                Spacer(modifier = Modifier.height(25.dp))

                FantasyButtonNormal(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .size(width = 200.dp, height = 38.dp),
                    onClick = {
                        ctrl?.hide()
                        scope.launch {
                            // Publishes on the same "chooseCustomerByName" channel as the header
                            // confirm, but this path hides the keyboard and does not call finish.
                            vm.getDetailFor(vm.keyword)?.let {
                                SharedFlowBus.with<OnlineOpenCustInfoModel>("chooseCustomerByName").tryEmit(it)
                            }
                        }
                    },
                ) {
                    Text(text = "手动输入名称")
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
        )
    }

    @Composable
    fun customerCell(item: OnlineOpenCustInfoModel) {
        // The scope belongs to this row's composition, so a lookup still running is cancelled if
        // the row leaves composition.
        val scope = rememberCoroutineScope()
        Row(
            modifier = Modifier
                .fantasyClick {
                    scope.launch {
                        // There is no else branch, so routes other than these three make the tap
                        // do nothing.
                        when (from) {
                            "/activity/OnlineOpenAccount" -> clickCellWithOnlineOpen(item)
                            "/activity/CustApprove" -> clickCellWithCustApprove(item)
                            "/activity/LicenceUpdate" -> clickCellWithLicenceUpdate(item)
                        }
                    }
                }
                .background(Color.White)
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = buildAnnotatedString {
                        // The drawable resource id travels as a string in alternateText. The
                        // InlineTextContent lambda below receives that text as `it` and turns it
                        // back with toInt() for painterResource, so an id of 123 becomes "123" and
                        // then 123 again. When custStatusNew is null, only the name is shown.
                        item.custStatusNew?.let {
                            appendInlineContent(
                                id = "image",
                                alternateText = MyCustomersViewModel.StatusOfMyCustomers.getInstance(it).drawableRes.toString(),
                            )
                        }
                        append(item.custName)
                    },
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    inlineContent = mapOf("image" to InlineTextContent(
                        Placeholder(
                            width = 40.sp,
                            height = 17.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        Image(
                            alignment = Alignment.CenterStart,
                            painter = painterResource(id = it.toInt()),
                            contentDescription = null
                        )
                    }),
                )

                // The address line only appears for a non-null address. An empty string still adds
                // an empty Text and its 8dp column spacing.
                if (item.address != null)
                Text(
                    text = item.address?: "",
                    color = CustomColors.fc2,
                    fontSize = 14.sp
                )
            }

            // custStatus == 1 picks the first label and any other value, including null, picks the
            // second. This matches the branch test in the click handler for the same route.
            when (from) {
                "/activity/CustApprove" -> {
                    val s = if (item.custStatus == 1) "去认证" else "去开户"
                    Text(
                        modifier = Modifier
                            .background(CustomColors.main, RoundedCornerShape(50))
                            .wrapContentHeight()
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        text = s,
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                }
                "/activity/LicenceUpdate" -> {
                    val s = if (item.custStatus == 1) "去更新" else "去开户"
                    Text(
                        modifier = Modifier
                            .background(CustomColors.main, RoundedCornerShape(50))
                            .wrapContentHeight()
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        text = s,
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }

    /**
     * Only custStatusNew == 2 goes on. Any other value, including null, shows the "already opened"
     * toast and returns. emit suspends in the row's scope, so finish runs only after emit returns,
     * and a null detail leaves the screen open.
     */
    private suspend fun clickCellWithOnlineOpen(item: OnlineOpenCustInfoModel) {
        if (item.custStatusNew!= 2) {
            ToastUtils.showLong("该客户已开户，无需重复提交")
            return
        }
        vm.getDetailFor(item, "1")?.let {
            FlowEventBus.shared.openAccountChooseCustomer.emit(it)
            finish()
        }
    }

    /**
     * When custStatus == 1, the item goes through getDetailForShouYinRenZhen and is emitted on
     * shouYingRenZhengChooseCustomer before the screen closes. Otherwise, the detail fetched with
     * "1" is handed to the OnlineOpenAccount route and this screen stays open.
     */
    private suspend fun clickCellWithCustApprove(item: OnlineOpenCustInfoModel) {
        if (item.custStatus == 1) {
            vm.getDetailForShouYinRenZhen(item)?.let {
                FlowEventBus.shared.shouYingRenZhengChooseCustomer.emit(it)
                finish()
            }
        } else {
            vm.getDetailFor(item, "1")?.let {
                // Moshi with KotlinJsonAdapterFactory turns the detail into a JSON value tree of
                // maps and lists, not a string. That tree is passed under "customerJson" for the
                // target screen to read back.
                ARouter.getInstance()
                    .build("/activity/OnlineOpenAccount")
                    .withObject(
                        "customerJson",
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OnlineOpenCustInfoModel::class.java).toJsonValue(it)
                    )
                    .navigation()
            }
        }
    }

    /**
     * When custStatus == 1, the detail is fetched with "2". An applyStatus of "4" only shows an
     * alert and keeps the screen open. Any other applyStatus is published on
     * "chooseLicenceUpdateCustomer" with tryEmit, and the screen closes. Customers with any other
     * status take the same account-opening navigation as clickCellWithCustApprove.
     */
    private suspend fun clickCellWithLicenceUpdate(item: OnlineOpenCustInfoModel) {
        if (item.custStatus == 1) {
            vm.getDetailFor(item, "2")?.let {
                if (it.applyStatus == "4") {
                    // `this` passes the activity itself as the context for the dialog.
                    DialogUtils.alert(this, "温馨提示", "该客户已经提交资质更新审核，请耐心等待审核结果", "确定")
                } else {
                    SharedFlowBus.with<OnlineOpenCustInfoModel>("chooseLicenceUpdateCustomer").tryEmit(it)
                    finish()
                }

            }
        } else {
            vm.getDetailFor(item, "1")?.let {
                ARouter.getInstance()
                    .build("/activity/OnlineOpenAccount")
                    .withObject(
                        "customerJson",
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OnlineOpenCustInfoModel::class.java).toJsonValue(it)
                    )
                    .navigation()
            }
        }
    }

    /**
     * Uses the Compose viewModel() factory. `from` stays null here because inject never runs, so
     * the preview shows only the search field and list with no route-specific actions.
     */
    @Composable
    @Preview(showBackground = true)
    fun Preview() {
        OnlineOpenCustomersView(viewModel())
    }

}
