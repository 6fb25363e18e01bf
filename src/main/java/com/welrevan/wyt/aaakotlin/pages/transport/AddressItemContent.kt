/*
 * Renders the delivery-address section of the transport editing screen as one lazy-list item: the
 * activity's address-recognition block, then rows for receiver name, phone, area with a map-pin
 * button, and a free-text detail address. Every field reads from and writes back to activity.vm,
 * so the view model is the shared state and edits show up on recomposition. The area row clears
 * focus before opening a province/city/district dialog. It stores the text and id of the three
 * chosen nodes as a CustomerArea, with empty strings in place of nulls. Phone input is cut to its
 * first 11 characters before it is stored.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.cgi.data.AreaTreeResult
import com.welrevan.wyt.utils.DialogUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.transport.items.RowContentView

/**
 * The activity supplies the view model plus the recognition and map-pick actions. The focus
 * manager is used to drop the keyboard before the area dialog opens. The separate
 * AppCompatActivity is only passed on as the host of that dialog.
 */
class AddressItemContent(private val activity: UpdateTransportActivity, private val focusManager: FocusManager, private val context: AppCompatActivity) {

    /**
     * As an extension on LazyItemScope, this can only be called inside a lazy list item block,
     * with an AddressItemContent instance in scope as dispatch receiver.
     */
    @Composable
    fun LazyItemScope.invoke() {
        //地址识别
        activity.AddressShiBie()
        //配送地址
        Column(
            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The name and phone rows get their content as RowScope lambdas built by the private
            // helpers below, which write straight into the view model.
            RowContentView(content = firstRowContent(activity))
            RowContentView(content = secondRowContent(activity))
            //所在地区
            RowContentView(modifier = Modifier) {
                // The prompt text appears only when customerArea is null; once an area is set, its
                // show text is displayed as returned.
                val area = activity.vm.customerArea?.getShowText() ?: "选择省市区"
                // This builds inline the same starred, 70dp-wide title that RequiredTitle
                // produces, so this label lines up with the name and phone labels.
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = CustomColors.danger)) {
                            append("*")
                        }
                        append("所在区域")
                    },
                    modifier = Modifier.width(70.dp),
                    fontSize = 15.sp,
                    color = CustomColors.fc1
                )
                // weight(1f) lets the area text take all width left after the label, which keeps
                // the pin icon at the row's end. The grey fc3 colour applies when the show text is
                // null or empty.
                Text(
                    area,
                    modifier = Modifier
                        .fantasyClick(onClick = pickAreaClick(focusManager, activity, context))
                        .weight(1f),
                    fontSize = 15.sp,
                    color = if (activity.vm.customerArea?.getShowText().isNullOrEmpty()) CustomColors.fc3 else CustomColors.fc1,
                )
                //图标
                Icon(
                    R.drawable.map_pin_add_fill,
                    modifier = Modifier.fantasyClick(onClick = mapPinClick(activity)),
                )
            }
            //详细地址
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(14.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // This label has no star and keeps the 70dp width, so it aligns with the required
                // labels above without being marked required.
                Text(
                    "详细地址",
                    modifier = Modifier.width(70.dp),
                    fontSize = 15.sp,
                    color = CustomColors.fc1
                )
                // Each edit goes directly into vm.address with no length cap, unlike the phone
                // field, which keeps only 11 characters.
                FantasyBaseTextField(
                    value = activity.vm.address,
                    onValueChange = {
                        activity.vm.address = it
                    },
                    modifier = Modifier.weight(1f),
                    placeholder = "填写街道/乡镇地址或门牌号"
                )
            }
        }
    }
}

/** 带红色星号的必填项标题，宽度与“所在区域”一致。 */
@Composable
private fun RequiredTitle(title: String) {
    // The star and the title are separate spans in one annotated string, so only the star takes
    // the danger colour while the title uses fc1.
    Text(
        buildAnnotatedString {
            withStyle(SpanStyle(color = CustomColors.danger)) {
                append("*")
            }
            append(title)
        },
        modifier = Modifier.width(70.dp),
        fontSize = 15.sp,
        color = CustomColors.fc1
    )
}

// 收货人
private fun firstRowContent(activity: UpdateTransportActivity): @Composable RowScope.() -> Unit = {
    RequiredTitle("收货人")
    FantasyBaseTextField(
        value = activity.vm.name,
        onValueChange = { activity.vm.name = it },
        placeholder = "输入收货人姓名"
    )
}

// 手机号码，最多 11 位
private fun secondRowContent(activity: UpdateTransportActivity): @Composable RowScope.() -> Unit = {
    RequiredTitle("手机号码")
    FantasyBaseTextField(
        value = activity.vm.phone,
        onValueChange = { activity.vm.phone = it.take(11) },
        placeholder = "输入收货人手机号",
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone)
    )
}

// 选择省市区：先让输入框失去焦点，再弹出地区选择
private fun pickAreaClick(focusManager: FocusManager, activity: UpdateTransportActivity, context: AppCompatActivity): () -> Unit = {
    focusManager.clearFocus()
    DialogUtils.showAreaSelDialog(context) { province, city, district ->
        activity.vm.customerArea = CustomerArea(
            (province.t as AreaTreeResult.DataBean.TreeListBean).text ?: "",
            (province.t as AreaTreeResult.DataBean.TreeListBean).id ?: "",
            (city.t as AreaTreeResult.DataBean.TreeListBean).text ?: "",
            (city.t as AreaTreeResult.DataBean.TreeListBean).id ?: "",
            (district.t as AreaTreeResult.DataBean.TreeListBean).text ?: "",
            (district.t as AreaTreeResult.DataBean.TreeListBean).id ?: ""
        )
    }
}

// 地图选点
private fun mapPinClick(activity: UpdateTransportActivity): () -> Unit = { activity.goCusMap() }
