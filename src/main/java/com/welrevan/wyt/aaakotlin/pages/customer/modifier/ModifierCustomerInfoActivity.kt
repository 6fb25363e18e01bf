package com.welrevan.wyt.aaakotlin.pages.customer.modifier

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine

class ModifierCustomerInfoActivity : BaseComposableActivity() {

    private val vm: ModifierCustomerInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.checkRx()
    }


    @Composable
    override fun ComposeContent() {
        val isPreview = LocalInspectionMode.current
        // This view model is the one the rest of this composable reads and writes. The
        // activity-level vm is used only in onCreate.
        val vm = viewModel<ModifierCustomerInfoViewModel>()

        // Keyed on Unit, so the state stream is collected once while this content stays composed
        // and is not restarted on recomposition.
        LaunchedEffect(Unit) {
            // The collector never starts in inspection mode, so previews run without a live view
            // model stream.
            if (isPreview) return@LaunchedEffect
            vm.state.collect{
                // Only Error and ModifierSuccess are handled. Error shows its text and keeps the
                // screen open, while success closes it.
                when(it) {
                    is ModifierCustomerInfoViewModel.State.Error -> showToast(it.errorText)
                    ModifierCustomerInfoViewModel.State.ModifierSuccess -> {
                        mkToast("修改成功")
                        // The toast is raised before finish(), so the success message is already
                        // queued when the screen is closed.
                        finish()
                    }
                }
            }
        }

        // The loading flag is passed as the scaffold tag, so the scaffold follows vm.requestState
        // on every recomposition.
        FantasyScaffold(title = "修改客户信息", isLoading = vm.requestState.isLoading()
            , floatingActionButton = {
                CreateButton("新增卡证") {
                    vm.addCardClick()
                }
            }
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item { Spacer(modifier = Modifier.height(20.dp)) }
                item { RowWrap(isRequired = true, title = "客户代码") { Text(text = vm.kunNr , style = TextWithIconStyle) } }
                item { RowWrap(isRequired = true, title = "客户名称") { Text(text = vm.internationalName, style = TextWithIconStyle) } }

                item {
                    RowWrap(isRequired = true, title = "国际组织") {
                        FantasySelector(mode = WListMode.Row
                            , selectData = SelectData(data = vm.country.dataList, selected = vm.country.selected)
                            , onSelected = vm::whenCountrySelect, align = TextAlign.Start)
                    }
                }
                item { RowWrap(isRequired = false, title = "中文名称") { Text(text = vm.chineseName, style = TextWithIconStyle) } }

                item { RowWrap(isRequired = true, title = "客户性质") { Text(text = vm.nature, style = TextWithIconStyle) } }
                item { RowWrap(isRequired = true, title = "集团客户") { Text(text = vm.group, style = TextWithIconStyle) } }

                item {
                    RowWrap(isRequired = true, title = "父集团客户") {
                        FantasySelector(mode = WListMode.Row
                            , selectData = vm.parentGroup.data()
                            , onSelected = vm::whenParentGroupSelect, align = TextAlign.Start)
                    }
                }

                item { RowWrap(isRequired = true, title = "客户等级") { Text(text = vm.customerLv, style = TextWithIconStyle) } }
                item { RowWrap(isRequired = true, title = "企业类型") { Text(text = vm.enterprisePackage, style = TextWithIconStyle) } }

                item {
                    RowWrap(isRequired = true, title = "精准电话") {  Selector(mode = WListMode.Row
                        , selectData = vm.telPre.data()
                        , onSelected = vm::whenTelPrefixSelect, align = TextAlign.Start)
                    }
                }
                item {
                    RowWrap(title = vm.telTitle, isRequired = true) {
                        MobileCodeCheckInput(text = vm.mobile, label = vm.mobileHint
                            , maxLine = 1, onClearPressed = {vm.mobile = ""})
                        { s, _ ->
                            vm.mobile = s
                        }
                    }
                }

                item {
                    RowWrap(isRequired = false, title = "固定电话") {
                        MobileCodeCheckInput(text = vm.landLine, label = "若精准电话为非手机号,则必填固定电话"
                            , maxLine = 1, onClearPressed = {vm.landLine = ""})
                        { s, _ ->
                            vm.landLine = s
                        }
                    }
                }

                item {
                    // Both WeChat fields pass no onValueChange, so their input is not written to
                    // the view model here.
                    RowWrap(title = "微信", isRequired = false, isShowLine = false) {
                        NoneImeTextField(label = "微信号", maxLine = 1)
                        NoneImeTextField(label = "微信昵称", maxLine = 1)
                    }
                }
                item {
                    RowWrap(title = "服务协议", isRequired = true, isShowLine = false) {
                        Row {
                            FantasySelector(mode = WListMode.Row
                                , selectData = vm.accessAgreement.data()
                                , onSelected = vm::whenServiceAgreementSelect, align = TextAlign.Start)
                            // The x field is composed only while isShowX is true. Its input
                            // reaches the view model only through xInput.
                            if(vm.isShowX) {
                                // weight(1f) lets the x field take the space left beside the
                                // agreement selector in this row.
                                NoneImeTextField(label = "x", maxLine = 1, modifier = Modifier.weight(1.0f), onValueChange = vm::xInput)
                            }
                        }
                    }
                }
                item {
                    RowWrap(title = "其他收费", isRequired = false, isShowLine = false) {
                        NoneImeTextField(label = "其他收费", maxLine = 1, onValueChange = vm::otherFeeInput)
                    }
                }
                item {
                    RowWrap(title = "结款条件", isRequired = true) {
                        Selector(mode = WListMode.Row
                            , selectData = vm.paymentCondition.data()
                            , onSelected = vm::whenPaymentSelect, align = TextAlign.Start)
                    }
                }

                item {
                    RowWrap(title = "所在省", isRequired = true) {
                        FantasySelector(mode = WListMode.Row
                            , selectData = vm.province.data()
                            , onSelected = vm::whenProvinceSelect
                            , hint = "省份", align = TextAlign.Start)
                    }
                }

                item {
                    RowWrap(title = "所在地区", isRequired = true) {
                        Selector(mode = WListMode.Row
                            , selectData = vm.city.data()
                            , onSelected = vm::whenProvinceSelect
                            , hint = "地区", align = TextAlign.Start)
                    }
                }

                item {
                    RowWrap(title = "详细地址", isRequired = true) {
                        NoneImeTextField(label = "请填写详细地址", maxLine = 1, onValueChange = vm::detailAddressInput)
                    }
                }

                item {
                    RowWrap(title = "地理位置") {
                        Row {
                            // The autocomplete takes one share of the row's width. The coordinate
                            // box below takes two shares, and the map icon keeps a fixed 25dp.
                            MapPoiAutoComplete(modifier = Modifier.weight(1.0f)
                                , defString = vm.mPoiText) { s, poi ->
                                vm.mPoiText = s
                                vm.selectPoi = poi.poiItem
                            }
                            //地图
                            Icon(painter = painterResource(id = R.drawable.map), contentDescription = null, modifier = Modifier
                                .width(25.dp)
                                .height(25.dp)
                                .clickable { vm.innerChoiceGps() }
                                , tint = CustomColors.primary)
                            // Tapping the coordinate text calls moreInfo(), while the map icon
                            // calls innerChoiceGps().
                            Box(modifier = Modifier.weight(2f)
                                .clickable {
                                    vm.moreInfo()
                                }
                                , contentAlignment = Alignment.CenterEnd) {
                                // Latitude is formatted first and longitude second, on two lines.
                                // Any value, including null, is printed through %s.
                                Text(text = String.format("维度:%s\n经度:%s", vm.mLatitude, vm.mLongitude)
                                    , style = GpsTextStyle)
                            }
                        }
                    }
                }

                item {
                    RowWrap(title = "地址说明") {
                        NoneImeTextField(label = "请补充地址说明,帮助找到客户位置", maxLine = 1, onValueChange = vm::detailNoteInput)
                    }
                }

                item {
                    RowWrap(title = "应收账款余额", isRequired = true) {
                        NoneImeTextField(label = "应收账款余额", maxLine = 1, onValueChange = vm::receiveAccountBalanceInput, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    }
                }

                item {
                    RowWrap(title = "返利账户余额", isRequired = true) {
                        NoneImeTextField(label = "返利账户余额", maxLine = 1, onValueChange = vm::returnAccountBalanceInput, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    }
                }

                //卡证
                vm.evWithCardList.forEach { item ->
                    item {
                        RowWrap(title = item.cardType
                            , isRequired = item.require) {
                            Row {
                                FantasySelector(mode = WListMode.Row
                                    , selectData = SelectData(data = item.cardContent, selected = item.choiceIndex)
                                    , onSelected = vm::choiceCard, align = TextAlign.Start, modifier = Modifier.weight(1f))
                                //clean
                                Text(text = "清空", style = GpsTextStyle
                                    , modifier = Modifier.clickable { vm.cleanCardContent(item) })
                                CreateButton("更新") {
                                    vm.updateCard(item)
                                }
                            }
                        }
                    }
                    item {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Divider(modifier = Modifier.padding(horizontal = 15.dp, vertical = 2.dp),thickness = 1.dp, color = resD7color(), startIndent = 15.dp)
                        }
                    }
                }
                //占位 为了显示最后一项全部
                item { Spacer(modifier = Modifier.height(70.dp))}
            }
        }
    }

    @Composable
    fun RowWrap(
        title: String
        , isRequired : Boolean = false
        , isShowLine : Boolean = true
        , modifier: Modifier = Modifier
        , content : @Composable RowScope.() -> Unit) {
        Column {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier
                    .padding(horizontal = 0.dp, vertical = 15.dp)
            ) {
                // The label column is a fixed 75dp, so the asterisk and title share one width and
                // inputs line up across rows. Long titles must fit in it.
                Row(modifier = Modifier.width(75.dp)) {
                    // Required rows get a red asterisk before the title, while optional rows get
                    // nothing.
                    if(isRequired)
                        Text(text = "*", color = CustomColors.danger, fontSize = 15.sp)
                    Text(text = title, color = CustomColors.fc1, fontSize = 15.sp)
                }
                // Content runs in RowScope, so callers can use weight() on their own children.
                content()
            }
            // Rows with isShowLine false end without the NDLine divider.
            if(isShowLine) NDLine()
        }
    }

    /**
     * In inspection mode the effect above returns at once, so this preview renders the form
     * without collecting state.
     */
    @Composable
    fun preivew() {
        PreviewScreen()
        ComposeContent()
    }

}
