/*
 * Shows a card where the user checks a customer's contract details and then asks the view model to
 * generate the contract. The customer name, registered address and legal person start from
 * `vm.cust` and live in local Compose state. Only the legal person and address can be edited here.
 * The confirm button is enabled only while all three values are non-empty, and it sends the
 * licence and the current values to `vm.generateContract`. Cancel calls `vm.clientVM.dismiss()`.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Devices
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

@Composable
fun LicenceContractInfoSureView(licence: LicenceModel, vm: LicenceReviewViewModel = viewModel()) {
    // `remember` has no key, so `vm.cust` is read only on first composition. A later change to
    // `vm.cust` does not refresh these fields while this view stays composed. A null `cust` or
    // null field starts as an empty string.
    var custName by remember { mutableStateOf(vm.cust?.custName ?: "") }
    var address by remember { mutableStateOf(vm.cust?.address ?: "") }
    // The legal person is seeded from `clientName`, not from a field of the same name.
    var legalPerson by remember { mutableStateOf(vm.cust?.clientName ?: "") }

    // This is evaluated on every recomposition, and typing triggers one, so the confirm button
    // follows the fields live. Only emptiness is checked, so a value of just spaces passes. For
    // example, name "A", address "" and legal person "B" gives false.
    fun checkOk() = custName.isNotEmpty() && address.isNotEmpty() && legalPerson.isNotEmpty()

    // Modifier order matters here. The outer 40dp padding is applied before the white background,
    // so that margin stays unpainted. The 20dp padding comes after the background, so it is white
    // space inside the card.
    Column(
        modifier = Modifier
            .padding(40.dp)
            .addCard()
            .background(CustomColors.white)
            .padding(20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "合同关键信息确认",
            fontSize = 16.sp,
            color = Color(0xFF3D3D3D),
            modifier = Modifier.padding(bottom = 4.dp)
        )

        // The red warning tells the user to send the contract to the customer for confirmation,
        // and that they carry full legal responsibility for errors.
        Text(
            text = "请将合同发送至客户确认，若错误导致的法律问题您将负全部责任。",
            fontSize = 14.sp,
            lineHeight = 20.sp,
            color = Color(0xFFFF3635),
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // 客户名称
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "客户名称",
                fontSize = 14.sp,
                color = Color(0xFF3D3D3D),
                modifier = Modifier.width(80.dp),
            )
            // The customer name is read-only here. If it starts empty, `checkOk` stays false and
            // confirm cannot be pressed. `weight(1f)` gives it the row width left after the 80dp
            // label and the 8dp gap.
            Text(
                text = custName,
                fontSize = 14.sp,
                color = Color(0xFF999999),
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF5F5F5), RoundedCornerShape(6.dp))
                    .padding(12.dp),
            )
        }

        // 法人/委托人
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "法人/委托人",
                fontSize = 14.sp,
                color = Color(0xFF3D3D3D),
                modifier = Modifier.width(80.dp)
            )
            // Each edit writes straight back to `legalPerson`, which recomposes the view and
            // re-evaluates `checkOk`.
            FantasyBaseTextField(
                value = legalPerson,
                onValueChange = { legalPerson = it },
                textStyle = XMFont.f14.copy(color = Color(0xFF3D3D3D)),
                placeholderStyle = XMFont.f14.copy(color = Color(0xFF999999)),
                singleLine = true,
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF5F5F5), RoundedCornerShape(6.dp))
                    .padding(12.dp),
                placeholder = "法人/委托人身份证姓名",
            )
        }

        // 注册地址
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "注册地址",
                fontSize = 14.sp,
                color = Color(0xFF3D3D3D),
                modifier = Modifier.width(80.dp)
            )
            // Unlike the legal-person field, the address may wrap, growing to at most three lines.
            FantasyBaseTextField(
                value = address,
                onValueChange = { address = it },
                textStyle = XMFont.f14.copy(color = Color(0xFF3D3D3D)),
                placeholderStyle = XMFont.f14.copy(color = Color(0xFF999999)),
                singleLine = false,
                maxLines = 3,
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF5F5F5), RoundedCornerShape(6.dp))
                    .padding(12.dp),
                placeholder = "客户注册地址"
            )
        }

        // 底部按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The background comes before `size`, so it fills the full 96×36 box, and
            // `CircleShape` on that box draws a pill. `wrapContentSize` then centres the text
            // inside it.
            Text(
                text = "取消",
                fontSize = 14.sp,
                color = CustomColors.main,
                modifier = Modifier
                    .fantasyClick { vm.clientVM.dismiss() }
                    .background(CustomColors.main.copy(.1f), CircleShape)
                    .size(96.dp, 36.dp)
                    .wrapContentSize()
            )

            // The spacer takes all free width, which pushes the confirm button to the right edge.
            Spacer(Modifier.weight(1f))

            // The second argument is `checkOk()`. The numbers 96, 36 and 14 match the cancel
            // pill's size and font size.
            NDSmallButton(
                "确定",
                checkOk(),
                96,
                36,
                14
            ) {
                // This passes the edited local values, not `vm.cust`, so the user's corrections
                // reach the contract.
                vm.generateContract(licence, custName, address, legalPerson)
            }
        }
    }
}

/**
 * The preview uses a default `LicenceModel` and whatever `viewModel()` supplies.
 */
@Preview(device = Devices.PIXEL_4)
@Composable
private fun _preview() {
    PreviewScreen { LicenceContractInfoSureView(LicenceModel()) }
}
