/*
 * Builds the row contents of a customer-info edit form, plus a title and a handler for picking the
 * customer type. Each content function returns a RowScope lambda that reads from
 * ModifierCustomerInfoViewModel and writes back to it. The hosting row supplies the layout, while
 * the view model holds all state. Text fields write through on every keystroke, and the type
 * picker writes its result into model.customerType.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.modifier

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.CustomerType
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.DialogUtils

/** 一个列表项：在 LazyItemScope 中绘制自己 */
interface ComposableLazyListItem {
    /**
     * Implementers draw themselves as a LazyItemScope extension, so callers can invoke them from
     * inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.invoke()
}

/** 页面标题 */
@Composable
internal fun ModifierCustomerInfoBaseTitle() {
    Text(
        "客户资料",
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 12.dp),
        color = CustomColors.fc1,
        fontSize = 16.sp
    )
}

/** 客户名称（只读） */
internal fun CustomerNameContent(model: ModifierCustomerInfoViewModel): @Composable RowScope.() -> Unit = {
    Text(model.cust?.custName ?: "", color = CustomColors.fc1, fontSize = 15.sp)
}

/** 地址：可输入，也可在地图上选点（结果由 checkRx 收到） */
internal fun CustomerAddressContent(model: ModifierCustomerInfoViewModel, activity: ModifierCustomerInfoActivity): @Composable RowScope.() -> Unit = {
    FantasyBaseTextField(
        value = model.address,
        onValueChange = { model.address = it },
        modifier = Modifier.weight(1f),
        singleLine = false,
        placeholder = "请输入地址"
    )
    Icon(R.drawable.map_pin_add_fill, Modifier.fantasyClick {
        // The activity is the routing context here, and the only extra added is getaddr set to
        // true.
        routeToPage("/activity/mapSearchPosition", context = activity) {
            withBoolean("getaddr", true)
        }
    })
}

/** 区域：按地址自动识别 */
internal fun CustomerAreaContent(model: ModifierCustomerInfoViewModel): @Composable RowScope.() -> Unit = {
    val text = when (model.customerAiStatus) {
        // Status 1 and 2 each replace the area text. Any other value shows the area's display
        // text, or an empty string if there is no area.
        1 -> "识别中…"
        // Status 2 is also the only case drawn in the danger colour.
        2 -> "未识别到区域，请输入正确的地址"
        else -> model.customerArea?.getShowText() ?: ""
    }
    Text(text, color = if (model.customerAiStatus == 2) CustomColors.danger else CustomColors.fc1, fontSize = 15.sp)
}

/** 选择客户类型 */
internal class CustomerTypeClick(
    private val activity: ModifierCustomerInfoActivity,
    private val types: List<CustomerType>,
    private val model: ModifierCustomerInfoViewModel,
) : () -> Unit {
    /**
     * Each click opens a fresh picker over the titles of types.
     */
    override fun invoke() {
        // The preselected index is indexOf the current type. When the type is null or not in the
        // list, indexOf gives -1, which is raised to 0, so the picker opens on the first entry.
        // The chosen index maps back into the same list, so titles and types stay aligned by
        // position; for example, picking index 1 of [A, B] stores B.
        DialogUtils.showSelections(activity, OnOptionsSelectListener { options1, _, _, _ ->
            model.customerType = types[options1]
        }, types.indexOf(model.customerType).coerceAtLeast(0), types.map { it.title }, "请选择客户类型")
    }
}

/**
 * With no type chosen, it shows "请选择" in the faint colour. The arrow icon sits after the weighted
 * text, at the row's end.
 */
internal fun CustomerTypeContent(model: ModifierCustomerInfoViewModel): @Composable RowScope.() -> Unit = {
    Text(
        model.customerType?.title ?: "请选择",
        modifier = Modifier.weight(1f),
        color = if (model.customerType == null) CustomColors.fc3 else CustomColors.fc1,
        fontSize = 15.sp
    )
    Icon(R.drawable.arrow_gray_right)
}

/** 联系人 */
internal fun ContactNameContent(model: ModifierCustomerInfoViewModel): @Composable RowScope.() -> Unit = {
    FantasyBaseTextField(
        value = model.linkMain,
        onValueChange = { model.linkMain = it },
        modifier = Modifier.weight(1f),
        placeholder = "请输入联系人"
    )
}

/** 联系方式 */
internal fun ContactWayContent(model: ModifierCustomerInfoViewModel): @Composable RowScope.() -> Unit = {
    FantasyBaseTextField(
        value = model.linkPhone,
        onValueChange = { model.linkPhone = it },
        modifier = Modifier.weight(1f),
        placeholder = "请输入联系方式",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
    )
}
