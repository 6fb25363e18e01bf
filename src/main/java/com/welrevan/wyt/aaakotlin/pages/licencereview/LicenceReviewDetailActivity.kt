/*
 * Shows the detail screen for one account-opening review record, using a
 * LicenceReviewDetailViewModel built from the "recordId" intent extra. ComposeContent reads the
 * view model's loading state and model and renders a column of cards in a fixed order: status
 * header, customer info, base licences, business-scope and production-scope licences, leftover
 * additional licences, and supply reasons. Each licence card hands its list to licenceView, which
 * lays the entries out two per row through licenceItemView. Tapping a licence picture sends its
 * picture list to a shared ImageViewerViewModel, and the header's re-upload button calls resubmit
 * on the detail view model.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.danger
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.white
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard

/**
 * 开户审核详情
 */
@OptIn(ExperimentalLayoutApi::class)
class LicenceReviewDetailActivity : BaseComposableActivity(){

    @Composable
    override fun ComposeContent() {
        // The factory lambda runs only when no LicenceReviewDetailViewModel exists yet for this
        // owner, so the recordId is read once; a missing extra becomes an empty string rather than
        // null.
        val vm : LicenceReviewDetailViewModel = viewModel {
            LicenceReviewDetailViewModel(recordId = intent.getStringExtra("recordId")?:"")
        }
        // The loading flag comes from requestState, so the scaffold shows its loading state while
        // the record is being fetched.
        FantasyScaffold(title = "开户记录详情", isLoading = vm.requestState.isLoading()) {
            // The header gets the same instance created above instead of resolving its own default
            // view model.
            statusHeader(vm)
            // Everything below the header waits for a non-null model, so before the data arrives
            // only the header condition is checked, and it finds nothing to show.
            vm.model?.let { model ->
                custInfoView(cust = model.custInfo ?: CustomerModel())

                // The base-licence card is always drawn once the model exists; a null list becomes
                // empty, giving a card with a title and no tiles.
                basicLicences(model.licenceInfoList.orEmpty())

                // This card appears only when both the business-scope list and the
                // additional-licence list have entries; if either is null or empty, the whole
                // section is skipped.
                if(!model.businessScopeInfoList.orEmpty().isNullOrEmpty() && !model.additionalLicenseList.orEmpty().isNullOrEmpty()) {
                    businessRangeLicences(
                        model.businessScopeInfoList.orEmpty(),
                        licences = model.additionalLicenseList.orEmpty().filter { !model.businessScopeInfoList.orEmpty().any { item -> item.businessScopeName == it.licenceTypeName } })
                }

                // Same gate as the business section, but for production scopes: both lists must be
                // non-empty.
                if(!model.productionScopeInfoList.orEmpty().isNullOrEmpty() && !model.additionalLicenseList.orEmpty().isNullOrEmpty()) {
                    productRangeLicences(
                        model.productionScopeInfoList.orEmpty(),
                        licences = model.additionalLicenseList.orEmpty().filter { !model.productionScopeInfoList.orEmpty().any { item -> item.productionScopeName == it.licenceTypeName } })
                }

                // The leftover card keeps only additional licences whose licenceTypeName matches
                // no business scope name and no production scope name. For example, licences "A"
                // and "B" with a business scope named "B" leave only "A". The gate checks the
                // unfiltered list, so if every licence matches a scope, the card still shows with
                // an empty grid.
                if(!model.additionalLicenseList.orEmpty().isNullOrEmpty()) {
                    addLicences(model.additionalLicenseList.orEmpty().filter {
                        !model.businessScopeInfoList.orEmpty().any { item -> item.businessScopeName == it.licenceTypeName } &&
                                !model.productionScopeInfoList.orEmpty().any { item -> item.productionScopeName == it.licenceTypeName }
                    })
                }

                // The supply-reason card is shown only when at least one reason name is present.
                if(!model.supplyReasonNameList.isNullOrEmpty()) {
                    supplyReasonView(model.supplyReasonNameList.orEmpty())
                }
            }
        }
    }

    @Composable
    fun statusHeader(vm: LicenceReviewDetailViewModel = viewModel()){
        // The header appears when there is an audit message or when reUpload equals 1. Because the
        // if has no braces, it guards only the Row that follows.
        if(!vm.model?.auditMsg.isNullOrEmpty() || vm.model?.reUpload == 1)
        Row(
            Modifier
                .background(CustomColors.main.copy(alpha = 0.1f))
                .padding(10.dp, 5.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically){
            // Weight 1f lets the message take all width the button does not use, which pushes the
            // button to the end of the row.
            Text(modifier = Modifier.weight(1f), style = XMFont.f14.main, text = vm.model?.auditMsg ?: "")
            // The re-upload button is drawn only for reUpload == 1; any other value, or a null
            // model, leaves the message alone.
            if(vm.model?.reUpload == 1) {
                Text(
                    modifier = Modifier
                        .fantasyClick { vm.resubmit() }
                        .background(CustomColors.main, RoundedCornerShape(5.dp))
                        .padding(10.dp, 5.dp),
                    style = XMFont.f12.white,
                    text = "重新上传"
                )
            }
        }
    }

    /**
     * 客户信息卡片
     */
    @Composable
    fun custInfoView(cust: CustomerModel){
        // The customer card stacks a title, a divider and five label/value rows, 10dp apart.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start, modifier = Modifier
            .addCard()
            .padding(10.dp)
            .fillMaxWidth(1f)){
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The red asterisk in front of a title is the visual marker this screen uses for
                // required sections.
                Text(modifier = Modifier.padding(0.dp, 0.dp, 1.dp, 0.dp), style = XMFont.f14.boldMedium.danger, text = "*")

                Text(style = XMFont.f18.boldMedium, text = "客户基础信息")
            }
            NDLine()
            // A null value in any of these rows renders as blank text, so a sparse customer record
            // still gives five rows.
            custinfoRow(title = "客户:", cust.custName)
            custinfoRow(title = "类型:", content = cust.wycCustTypeName)
            custinfoRow(title = "电话:", content = cust.linkPhone)
            custinfoRow(title = "地址:", content = cust.address)
            custinfoRow(title = "区域:", content = cust.fullName)
        }
    }

    @Composable
    fun custinfoRow(title: String, content: String?){
        // Top alignment keeps the label on the first line when a long value wraps onto several
        // lines.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            Text(style = XMFont.f16.f3c, text = title)
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
                // The tiny-weight spacer together with the weighted text lets the value take
                // almost all remaining width while alignEnd pushes it to the right edge.
                Spacer(Modifier.weight(0.001f))
                Text(style = XMFont.f16.alignEnd, modifier = Modifier.weight(1f), text = content ?: "")
            }
        }
    }

    /**
     * 客户基础资质
     */
    @Composable
    fun basicLicences(licences: List<LicenceModel>){
        // animateContentSize comes before padding, so height changes of the card, such as the grid
        // growing, are animated.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start, modifier = Modifier
            .addCard()
            .animateContentSize()
            .padding(10.dp)
            .fillMaxWidth(1f)){
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.weight(1f), style = XMFont.f18.boldMedium, text = "客户资质")
            }
            NDLine()
            licenceView(licences)
        }
    }

    /**
     * 经营范围相关资质
     */
    @Composable
    fun businessRangeLicences(ranges: List<CustomerTypeDZSYModel.BusinessScope>, licences: List<LicenceModel>){
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start, modifier = Modifier
            .addCard()
            .animateContentSize()
            .padding(10.dp)
            .fillMaxWidth(1f)){
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.padding(0.dp, 0.dp, 1.dp, 0.dp), style = XMFont.f14.boldMedium.danger, text = "*")
                Text(style = XMFont.f16.boldMedium, text = "经营范围相关资质")
                Spacer(Modifier.width(5.dp))
            }
            NDLine()
            // The scope names are drawn as chips that wrap onto new lines when the row is full;
            // null names show as empty chips.
            FlowRow(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                ranges.forEach {
                    Row(
                        modifier = Modifier
                            .background(Color(0xffecf0f3), RoundedCornerShape(4.dp))
                            .padding(5.dp), horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(R.drawable.sv_selected)
                        Text(style = XMFont.f14, text = it.businessScopeName ?: "")
                    }
                }
            }
            // The licence grid is drawn under the chips, using the list passed in from
            // ComposeContent.
            licenceView(licences)
        }
    }

    /**
     * 生产范围相关资质
     */
    @Composable
    fun productRangeLicences(ranges: List<CustomerTypeDZSYModel.ProductionScope>, licences: List<LicenceModel>){
        // This card has the same layout as the business-scope card, but uses production scope
        // names for the chips.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start, modifier = Modifier
            .addCard()
            .animateContentSize()
            .padding(10.dp)
            .fillMaxWidth(1f)){
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.padding(0.dp, 0.dp, 1.dp, 0.dp), style = XMFont.f14.boldMedium.danger, text = "*")
                Text(style = XMFont.f16.boldMedium, text = "生产范围相关资质")
            }
            NDLine()
            FlowRow(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                ranges.forEach {
                    Row(
                        modifier = Modifier
                            .background(Color(0xffecf0f3), RoundedCornerShape(4.dp))
                            .padding(5.dp), horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(R.drawable.sv_selected)
                        Text(style = XMFont.f14, text = it.productionScopeName ?: "")
                    }
                }
            }
            licenceView(licences)
        }
    }

    /**
     * 补充更新理由
     */
    @Composable
    fun supplyReasonView(nameList: List<String>){
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start, modifier = Modifier
            .addCard()
            .animateContentSize()
            .padding(10.dp)
            .fillMaxWidth(1f)){
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.padding(0.dp, 0.dp, 1.dp, 0.dp), style = XMFont.f14.boldMedium.danger, text = "*")
                Text(style = XMFont.f18.boldMedium, text = "补充更新内容")
                Spacer(Modifier.width(5.dp))
            }
            NDLine()
            // Each reason string becomes a chip with a selected icon, wrapping like the scope
            // chips.
            FlowRow(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                nameList.forEach {
                    Row(
                        modifier = Modifier
                            .background(Color(0xffecf0f3), RoundedCornerShape(4.dp))
                            .padding(5.dp), horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(R.drawable.sv_selected)
                        Text(style = XMFont.f14, text = it)
                    }
                }
            }
        }
    }

    /**
     * 客户补充资质
     */
    @Composable
    fun addLicences(licences: List<LicenceModel>){
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start, modifier = Modifier
            .addCard()
            .animateContentSize()
            .padding(10.dp)
            .fillMaxWidth(1f)){
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(modifier = Modifier.weight(1f), style = XMFont.f18.boldMedium, text = "补充资质")
            }
            NDLine()
            // This card receives the leftover licences that matched neither scope list in
            // ComposeContent.
            licenceView(licences)
        }
    }

    /**
     * 资质网格展示
     */
    @Composable
    fun licenceView(items: List<LicenceModel>){
        // With at most two items per row and each tile weighted 1f, every tile takes half the row
        // width.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp), maxItemsInEachRow = 2) {
            for (item in items)
                licenceItemView(item, Modifier.weight(1f))
            // fill the last row when the count is odd
            for (i in 0 until items.size % 2)
                Box(modifier = Modifier
                    .weight(1f)
                    .height(123.dp))
        }
    }

    /**
     * 资质卡片单位
     */
    @Composable
    fun licenceItemView(item: LicenceModel, modifier: Modifier = Modifier, imageVM: ImageViewerViewModel = viewModel()){
        // The default imageVM is resolved from the current ViewModelStoreOwner, so every tile
        // shares one ImageViewerViewModel.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start, modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .background(Color(0xffecf0f3))){
            // 照片显示
            Row(modifier = Modifier
                .padding(4.dp, 0.dp)
                .height(20.dp), verticalAlignment = Alignment.CenterVertically){
                Spacer(Modifier.weight(1f))
                // The count label uses inputList, while the thumbnail and viewer use
                // licencePicList. For example, three inputs show "3张"; an empty inputList leaves
                // the top strip blank but keeps its 20dp height.
                if(item.inputList.isNotEmpty())
                    Text(style = XMFont.f14.f3c, text = "${item.inputList.size}张")
            }
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(78.dp, 50.dp)) {
                // The thumbnail is a fixed 78x50dp box, so tiles keep the same height however
                // large the image is.
                FantasyImage(
                    modifier = Modifier
                        .fantasyClick {
                            // A tap opens the viewer with the full picture list, or an empty list
                            // when licencePicList is null.
                            imageVM.show(item.licencePicList ?: emptyList())
                        }
                        .matchParentSize(),
                    model = item.licencePicList?.firstOrNull()
                )
            }
            Row(modifier = Modifier
                .background(Color(0xffdae3f4))
                .padding(vertical = 5.dp)
                .fillMaxWidth(1f), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center){
                // weight(1f, false) lets a long type name shrink and end in an ellipsis on one
                // line, while a short name keeps its own width and stays centered.
                Text(
                    style = XMFont.f15.color(Color(0xff5660a2)),
                    text = item.licenceTypeName ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .weight(1f, false)
                )
            }
        }
    }

    @Preview
    @Composable
    fun preivew() {
        // The preview creates the view model with an empty recordId under the default key, so the
        // viewModel call inside ComposeContent gets this same instance back.
        val vm : LicenceReviewDetailViewModel = viewModel {
            LicenceReviewDetailViewModel(recordId = "")
        }
        // The mock model is assigned before ComposeContent runs, so the preview shows filled cards
        // without any request.
        vm.model = LicenceDetailModel.mock
        ComposeContent()
    }
}
