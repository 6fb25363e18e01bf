/*
 * Builds the licence review page. onCreate loads the review type, the customer and the failure
 * reason from the intent into LicenceReviewViewModel, and the page listens on the shared bus for a
 * newly chosen customer. The section composables take the activity or its view model and draw
 * licence cells. Tapping a cell opens the image picker with a request code made of a band base
 * plus the cell's index. onActivityResult hands that code and the picked images back to the view
 * model. The bottom bar holds the agreement checkbox and the submit button, which calls
 * validateAndSubmit.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButton
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LicenceCell
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.BusinessRange
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.FelectronStatus
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import kotlinx.coroutines.launch

/**
 * Request code bands, one per licence list. A cell's code is its band base plus its index: the
 * third basic licence uses 10000 + 2 = 10002. Each band therefore has room for 10000 indices
 * before it runs into the next band.
 */
internal const val CustTypeBaseCode = 10000
internal const val BusinessBaseCode = 20000
internal const val ProductBaseCode = 30000
internal const val AddBaseCode = 40000
internal const val OptionBaseCode = 50000
internal const val IdentityBaseCode = 60000

/**
 * Uploads the licences of a customer for opening its account, or for supplementing and updating
 * them ("licenceReviewType", "customer", "failReason"): the customer type, the customer's data,
 * the licences of the type, of the business and product ranges, the added and the optional ones.
 * A picked photo goes to the licence of its request code (band base plus index).
 */
class LicenceReviewActivity : BaseComposableActivity() {

    /**
     * Created lazily and scoped to this activity. The top-level composables below reach it through
     * activity.vm.
     */
    val vm by viewModels<LicenceReviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 开户. A string that names no constant makes valueOf throw
        // IllegalArgumentException.
        val type = intent.getStringExtra("licenceReviewType")?.let { LicenceReviewType.valueOf(it) } ?: LicenceReviewType.开户
        // Without a customer extra, setup is skipped and the view model keeps its current state;
        // checkRx still runs.
        intent.getParcelableExtra<CustomerLicenceModel>("customer")?.let {
            vm.setup(type, it, intent.getStringExtra("failReason"))
        }
        vm.checkRx()
        // A customer chosen on the customer page arrives once this page is open.
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope lives. Each CustomerLicenceModel
            // rerun setup with the current type and reason, and the safe cast ignores any other
            // payload.
            SharedFlowBus.on<Any?>("/activity/licenceReview").collect {
                (it as? CustomerLicenceModel)?.let { model -> vm.setup(vm.licenceReviewType, model, vm.failReason) }
            }
        }
    }

    fun openGallery(requestCode: Int) {
        // The picker opens only when the callback reports 1. It takes up to 9 images of the four
        // listed types and can also capture a photo through the given FileProvider authority.
        PermissionsAlert.shared.alertCapture(this) {
            if (it == 1) {
                Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                    .countable(true)
                    .capture(true)
                    .captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                    .theme(R.style.Matisse_Dracula)
                    .maxSelectable(9)
                    .thumbnailScale(0.85f)
                    .imageEngine(GYSGlideEngine())
                    .forResult(requestCode)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. Matisse.obtainResult yields the picked image
        // URIs, and the request code tells chooseFile which licence they belong to.
        if (resultCode == RESULT_OK) {
            vm.chooseFile(requestCode, Matisse.obtainResult(data))
        }
    }

    fun goCusMap() {
        PermissionsAlert.shared.alertLocation(this) {
            // The map page opens only from inside the location permission callback, with getaddr
            // set to true.
            routeToPage("/activity/mapSearchPosition") { withBoolean("getaddr", true) }
        }
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            topBar = { FantasyNavigationBar(titleView = LicenceReviewActivityComposableSingletons.pageTitle) },
            isLoading = vm.requestState.isLoading(),
            bottomBar = { BottomBar() },
            content = { LicenceReviewContent(vm, false, this)(it) }
        )
    }

    @Composable
    private fun BottomBar() {
        Column(modifier = Modifier.background(Color.White).padding(horizontal = 14.dp, vertical = 8.dp)) {
            // A customer already certified has agreed before.
            if (vm.cust?.customerFelectronStatus != FelectronStatus.已认证) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    Icon(
                        if (vm.isAgree) R.drawable.sv_selected else R.drawable.sv_unselected,
                        modifier = Modifier.fantasyClick { vm.isAgree = !vm.isAgree }
                    )
                    // Each tag is pushed before one styled title and popped after it, so the "one"
                    // and "two" annotations cover exactly the two protocol titles.
                    // ProtocolLinkClick receives the whole annotated text.
                    val text = buildAnnotatedString {
                        append("我已阅读并同意")
                        pushStringAnnotation("one", "one")
                        withStyle(SpanStyle(color = CustomColors.main)) { append("《电子首营认证协议》") }
                        pop()
                        pushStringAnnotation("two", "two")
                        withStyle(SpanStyle(color = CustomColors.main)) { append("《资料交换协议》") }
                        pop()
                    }
                    ClickableText(text = text, style = XMFont.f12, onClick = ProtocolLinkClick(text))
                }
            }
            // Enabled only while canSubmit holds. It shows the same loading flag as the scaffold,
            // so the scaffold and the button spin together.
            FantasyButton(
                modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                enabled = vm.canSubmit,
                isLoading = vm.requestState.isLoading(),
                text = { "提交" },
            ) { vm.validateAndSubmit() }
        }
    }

    /**
     * The product ranges to tick, then the licences of the ticked ones.
     */
    @Composable
    fun productRangeLicences() {
        // The tapped range is flipped in a new list built with mapIndexed, and assigning that list
        // is what the state sees. Any non-zero isChoice becomes 0, and 0 becomes 1.
        RangeLicences("经营商品范围", vm.productRanges, vm.productLicences, ProductBaseCode) { index, range ->
            vm.productRanges = vm.productRanges.mapIndexed { i, r -> if (i == index) r.copy(isChoice = if (range.isChoice != 0) 0 else 1) else r }
        }
    }

    /**
     * The licences added to the type's own, each removable, and the way to add more.
     */
    @Composable
    fun addLicences() {
        LicenceSection("补充资质") {
            vm.addLicences.forEachIndexed { index, item ->
                LicenceCell(item = item, isRequired = item.isRequire == 1) { openGallery(AddBaseCode + index) }
                Text(
                    text = "删除",
                    color = CustomColors.fc3,
                    fontSize = 13.sp,
                    modifier = Modifier.padding(horizontal = 10.dp).fantasyClick { DeleteLicenceAction(vm)(item) }
                )
            }
            Text(
                text = "+ 添加资质",
                color = CustomColors.main,
                fontSize = 14.sp,
                modifier = Modifier.padding(10.dp).fantasyClick(onClick = GoToAddLicenceAction(vm))
            )
        }
    }

    /**
     * The optional licences (one of them is enough) and the identity licences.
     */
    @Composable
    fun optionalLicences() {
        LicenceSection("其他资质") {
            // Optional and identity licences share one section but use separate bands, so index 0
            // of each maps to 50000 and 60000. Null lists count as empty.
            vm.mod.optionalLicenseList.orEmpty().forEachIndexed { index, item ->
                LicenceCell(item = item) { openGallery(OptionBaseCode + index) }
            }
            vm.mod.identityLicenseList.orEmpty().forEachIndexed { index, item ->
                LicenceCell(item = item, isRequired = true) { openGallery(IdentityBaseCode + index) }
            }
        }
    }

    /**
     * Shared by the product and business range sections; the caller supplies the band and the
     * toggle.
     */
    @Composable
    internal fun RangeLicences(
        title: String,
        ranges: List<BusinessRange>,
        licences: List<LicenceModel>,
        baseCode: Int,
        toggle: (Int, BusinessRange) -> Unit
    ) {
        LicenceSection(title) {
            // The toggle receives the index and the range as they were at composition.
            ranges.forEachIndexed { index, range ->
                Row(
                    modifier = Modifier.fillMaxWidth().fantasyClick { toggle(index, range) }.padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Icon(if (range.isChoice != 0) R.drawable.sv_selected else R.drawable.sv_unselected)
                    Text(range.custRangeName ?: "", style = XMFont.f14)
                }
            }
            // Every licence in a range section is shown as required.
            licences.forEachIndexed { index, item ->
                LicenceCell(item = item, isRequired = true) { openGallery(baseCode + index) }
            }
        }
    }
}

@Composable
internal fun LicenceSection(title: String, content: @Composable () -> Unit) {
    // The white rounded card used by every licence section.
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(title, style = XMFont.f16, modifier = Modifier.padding(horizontal = 10.dp))
        content()
    }
}

/**
 * The branch the customer opens its account with, and why a former submission was rejected.
 */
@Composable
internal fun licenceReviewBranchItem(vm: LicenceReviewViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The review type's title, then the branch name, which is empty when branch info is
        // missing.
        Text("${vm.licenceReviewType.title}：${vm.mod.branchInfo?.branchName ?: ""}", style = XMFont.f16)
        // Shown only when the reason is neither null nor empty.
        if (!vm.failReason.isNullOrEmpty()) {
            Text("驳回原因：${vm.failReason}", color = CustomColors.danger, fontSize = 13.sp)
        }
    }
}

/**
 * The branch's guide to opening an account.
 */
@Composable
internal fun licenceReviewGuideItem(activity: LicenceReviewActivity) {
    // Empty when the branch info or its text is missing; CustDescShow receives it either way.
    val desc = activity.vm.mod.branchInfo?.openCustDesc.orEmpty()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(CustomColors.main.copy(alpha = 0.1f), RoundedCornerShape(10.dp))
            .fantasyClick(onClick = CustDescShow(activity.vm, desc))
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("开户攻略", color = CustomColors.main, fontSize = 14.sp, modifier = Modifier.weight(1f))
        Icon(R.drawable.arrow_gray_right)
    }
}

/**
 * The customer type, which decides the basic licences.
 */
@Composable
internal fun licenceReviewCustTypeItem(vm: LicenceReviewViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .fantasyClick { vm.gotoChooseCustType() }
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("客户类型", style = XMFont.f16, modifier = Modifier.weight(1f))
        // "请选择" is shown while no customer type is chosen.
        Text(vm.chooseCustType?.showName ?: "请选择", color = CustomColors.fc3, fontSize = 14.sp)
        Icon(R.drawable.arrow_gray_right)
    }
}

/**
 * The customer's data: name, contact, phone, address (typed or from the map) and the area
 * recognised from it.
 */
@Composable
internal fun licenceReviewCustInfoItem(activity: LicenceReviewActivity, cust: CustomerModel) {
    val vm = activity.vm
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        CustRow("客户名称") { Text(cust.custName ?: "", style = XMFont.f16) }
        CustRow("联系人") {
            // Each edit assigns vm.cust a copy of the passed-in cust with only this field changed.
            FantasyBaseTextField(value = cust.linkMan ?: "", onValueChange = { vm.cust = cust.copy(linkMan = it) }, modifier = Modifier.weight(1f))
        }
        CustRow("联系电话") {
            FantasyBaseTextField(value = cust.linkPhone ?: "", onValueChange = { vm.cust = cust.copy(linkPhone = it) }, modifier = Modifier.weight(1f))
        }
        CustRow("详细地址") {
            FantasyBaseTextField(
                value = cust.address ?: "",
                onValueChange = { vm.cust = cust.copy(address = it) },
                modifier = Modifier.weight(1f),
                singleLine = false,
                maxLines = 3,
                placeholder = "营业执照图片识别",
            )
            // Opens the map search through goCusMap, which asks for location permission first.
            Icon(R.drawable.sv_location, modifier = Modifier.size(20.dp).fantasyClick { activity.goCusMap() }, tint = CustomColors.main)
        }
        Row(
            modifier = Modifier.fillMaxWidth().fantasyClick(onClick = CustInfoRowClickAction { vm.areaShibie() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("所在地区", style = XMFont.f16, modifier = Modifier.weight(1f))
            // CustInfoTrailing(cust) yields a RowScope composable, which is invoked inside this
            // row.
            CustInfoTrailing(cust).invoke(this)
        }
    }
}

@Composable
private fun CustRow(title: String, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, style = XMFont.f16, modifier = Modifier.padding(end = 10.dp))
        content()
    }
}

/**
 * The licences the customer type asks for.
 */
@Composable
internal fun licenceReviewBasicLicencesItem(activity: LicenceReviewActivity) {
    LicenceSection("基础资质") {
        // Codes fall in the CustTypeBaseCode band, indexed over basicLicencesShow.
        activity.vm.basicLicencesShow.forEachIndexed { index, item ->
            LicenceCell(item = item, isRequired = true) { activity.openGallery(CustTypeBaseCode + index) }
        }
    }
}

/**
 * The business ranges to tick, then the licences of the ticked ones.
 */
@Composable
internal fun licenceReviewBusinessRangesItem(activity: LicenceReviewActivity) {
    val vm = activity.vm
    // Uses the same flip as the product ranges, applied to businessRanges, with its cells in the
    // BusinessBaseCode band.
    activity.RangeLicences("经营范围", vm.businessRanges, vm.businessLicences, BusinessBaseCode) { index, range ->
        vm.businessRanges = vm.businessRanges.mapIndexed { i, r -> if (i == index) r.copy(isChoice = if (range.isChoice != 0) 0 else 1) else r }
    }
}

/**
 * Room below the last section, so the bottom bar covers none of it.
 */
@Composable
internal fun licenceReviewBottomSpaceItem() {
    // A fixed 160 dp.
    Spacer(Modifier.height(160.dp))
}
