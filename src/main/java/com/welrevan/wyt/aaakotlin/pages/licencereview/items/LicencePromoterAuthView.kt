/*
 * Shows a card where the promoter's real name, phone number and ID number are confirmed before a
 * promoter authorization is generated for a licence. Starting values come from the view model's
 * salesman info. Name and ID turn into read-only text when a value is already there, while phone
 * can always be edited. Cancel dismisses through vm.clientVM. Confirm sends the three current
 * values, together with the licence, to vm.generatePromoterAuth.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.components.NDSmallButton
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewViewModel

/**
 * The view model defaults to the one that viewModel() resolves for the current owner, so the
 * parent screen and this card can share one LicenceReviewViewModel.
 */
@Composable
fun LicencePromoterAuthView(
    licence: LicenceModel,
    vm: LicenceReviewViewModel = viewModel()
) {
    //业务员
    val linkMan = vm.mod.salesmanInfoVo?.linkMan ?: ""
    // A null salesmanInfoVo or a null field falls back to an empty string, so the three values
    // below are never null.
    val linkPhone = vm.mod.salesmanInfoVo?.linkPhone ?: ""
    val idCardNo = vm.mod.salesmanInfoVo?.idCardNo ?: ""

    // remember has no key, so each state keeps the value read on the first composition. If vm.mod
    // changes later, the fields are not refilled, but edits survive recomposition.
    val salesmanLinkMan = remember { mutableStateOf("$linkMan") }
    val salesmanLinkPhone = remember { mutableStateOf("$linkPhone") }
    val salesmanIdCardNo = remember { mutableStateOf("$idCardNo") }

    // Modifier order matters here: the first padding leaves a 40dp margin outside the card, the
    // background fills the card white, and the second padding insets the content by 20dp inside
    // it.
    Column (
        modifier = Modifier
            .padding(40.dp)
            .addCard()
            .background(CustomColors.white)
            .padding(20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Title line for the authorization card.
        Text(
            "推广人授权书",
            fontSize = 16.sp,
            color = Color(0xFF3D3D3D),
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // Red warning above the inputs.
        Text(
            "请确保您已获得客户授权且信息真实，否则带来的法律问题您将负全部责任。",
            fontSize = 14.sp,
            color = Color(0xFFFF3635),
            lineHeight = 20.sp,
            modifier = Modifier.padding(bottom = 8.dp)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // The fixed 80dp label width lines up the input areas of all three rows.
            Text(
                "推广人(实名)",
                fontSize = 14.sp,
                color = Color(0xFF3D3D3D),
                modifier = Modifier.width(80.dp)
            )
            run {
                // The check uses the prefilled value, not the edited state. For example, a null
                // salesmanInfoVo gives "", so length 0 shows the editable field, while a name such
                // as "A" (length 1) shows it as grey text that cannot be changed.
                if ((linkMan?.length ?: 0) > 0) {
                    Text(
                        salesmanLinkMan.value,
                        fontSize = 14.sp,
                        color = Color(0xFF999999),
                        modifier = Modifier
                            .weight(1f)
                            .background(Color(0xFFF5F5F5), RoundedCornerShape(6.dp))
                            .padding(12.dp)
                    )
                } else {
                    // weight(1f) gives the field whatever width is left after the 80dp label and
                    // the 8dp gap. Each keystroke writes into salesmanLinkMan, which also drives
                    // the confirm button's enabled state.
                    FantasyBaseTextField(
                        salesmanLinkMan.value,
                        {  salesmanLinkMan.value = it },
                        Modifier
                            .weight(1f)
                            .background(Color(0xFFF5F5F5), RoundedCornerShape(6.dp))
                            .padding(12.dp),
                        textStyle = XMFont.f14.copy(color = Color(0xFF3D3D3D)),
                        placeholderStyle = XMFont.f14.copy(color = Color(0xFF999999)),
                        placeholder = "业务员真实姓名")
                }
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                "联系方式",
                fontSize = 14.sp,
                color = Color(0xFF3D3D3D),
                modifier = Modifier.width(80.dp)
            )
            // The phone row has no prefilled branch, so a value taken from salesmanInfoVo can
            // still be edited here.
            FantasyBaseTextField(
                salesmanLinkPhone.value,
                { salesmanLinkPhone.value = it },
                Modifier
                    .weight(1f)
                    .background(Color(0xFFF5F5F5), RoundedCornerShape(6.dp))
                    .padding(12.dp),
                textStyle = XMFont.f14.copy(color = Color(0xFF3D3D3D)),
                placeholderStyle = XMFont.f14.copy(color = Color(0xFF999999)),
                placeholder = "注册手机号")
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                "身份证号",
                fontSize = 14.sp,
                color = Color(0xFF3D3D3D),
                modifier = Modifier.width(80.dp)
            )
            run {
                // Same rule as the name row: a non-empty prefilled ID is locked as grey text, and
                // an empty one gets an input with a placeholder.
                if ((idCardNo?.length ?: 0) > 0) {
                    Text(
                        salesmanIdCardNo.value,
                        fontSize = 14.sp,
                        color = Color(0xFF999999),
                        modifier = Modifier
                            .weight(1f)
                            .background(Color(0xFFF5F5F5), RoundedCornerShape(6.dp))
                            .padding(12.dp)
                    )
                } else {
                    FantasyBaseTextField(
                        salesmanIdCardNo.value,
                        { salesmanIdCardNo.value = it },
                        Modifier
                            .weight(1f)
                            .background(Color(0xFFF5F5F5), RoundedCornerShape(6.dp))
                            .padding(12.dp),
                        textStyle = XMFont.f14.copy(color = Color(0xFF3D3D3D)),
                        placeholderStyle = XMFont.f14.copy(color = Color(0xFF999999)),
                        placeholder = "业务员真实身份证号"
                    )
                }
            }
        }
        // Red note shown under the three rows, just above the buttons.
        Text(
            "！涉及后续推广费用结算，与您账号绑定后续无法修改！",
            fontSize = 12.sp,
            color = Color(0xFFFF3635),
            lineHeight = 18.sp,
            modifier = Modifier.padding(top = 4.dp, bottom = 8.dp)
        )
        //操作
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)

        ) {
            //取消
            Text(
                "取消",
                fontSize = 14.sp,
                color = CustomColors.main,
                modifier = Modifier
                    .fantasyClick { vm.clientVM.dismiss() }
                    .background(CustomColors.main.copy(alpha = 0.1f), CircleShape)
                    .size(96.dp, 36.dp)
                    .wrapContentSize(),
                )
            // The weighted Spacer takes up the free width, pushing the confirm button to the right
            // edge with cancel on the left.
            Spacer(modifier = Modifier.weight(1f))
            //确认
            NDSmallButton(
                "确认信息无误",
                enabled = salesmanLinkMan.value.isNotEmpty() && salesmanLinkPhone.value.isNotEmpty() && salesmanIdCardNo.value.isNotEmpty(),
                width = 120,
                height = 36,
                fontSize = 14,
                onClick = {
                    vm.generatePromoterAuth(licence, "${salesmanLinkMan.value}", "${salesmanLinkPhone.value}", "${salesmanIdCardNo.value}")
                }
            )
        }
    }
}

/**
 * The preview renders PreviewScreen with an empty body, so this card itself does not appear in it.
 */
@Preview
@Composable
private fun _preview(){
    PreviewScreen(){}
}
