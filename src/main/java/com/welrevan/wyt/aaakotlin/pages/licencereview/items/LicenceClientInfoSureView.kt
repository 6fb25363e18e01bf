/*
 * Renders a card where the user confirms a client's name, ID number and contact phone before a
 * delegation is generated for the given licence. Each text field reads from the view model's
 * customer and writes edits back by replacing that customer with a modified copy. The confirm
 * button's enabled state is recomputed from the same customer on each recomposition. Cancel
 * dismisses through vm.clientVM, and confirm passes the licence to vm.generateDelegation.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.alignCenter
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.components.NDSmallButton
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewViewModel

@Composable
fun LicenceClientInfoSureView(licence: LicenceModel, vm: LicenceReviewViewModel = viewModel()) {
    val alignCenter = XMFont.f14.alignCenter
    val boldMain = XMFont.f16.boldMedium
    val main = XMFont.f14.main
    // Modifier order matters here: the 55dp padding before addCard is margin outside the card,
    // while the 20dp padding after the white background is inset inside it.
    Column(
        modifier = Modifier
            .padding(55.dp)
            .addCard()
            .background(CustomColors.white)
            .padding(20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "委托人信息确认", style = boldMain)

        val inputModifer = Modifier
            .background(CustomColors.ffe9e9e9, shape = RoundedCornerShape(10.dp))
            .padding(10.dp)
            .fillMaxWidth()
        // Replaces the customer with an edited copy; stays null while no customer is set
        fun setCust(block: CustomerModel.() -> CustomerModel) {
            vm.cust = vm.cust?.block()
        }
        // When vm.cust is null, the field shows an empty string and typing changes nothing,
        // because setCust keeps a null customer null.
        FantasyBaseTextField(
            vm.cust?.clientName.orEmpty(),
            { setCust { copy(clientName = it) } },
            modifier = inputModifer,
            placeholder = "填写委托人姓名",
            contentAlignment = Alignment.Center,
            textStyle = alignCenter
        )
        FantasyBaseTextField(
            vm.cust?.clientIdNumber.orEmpty(),
            { setCust {copy(clientIdNumber = it) } },
            modifier = inputModifer,
            placeholder = "填写委托身份证号",
            contentAlignment = Alignment.Center,
            textStyle = alignCenter
        )
        FantasyBaseTextField(
            vm.cust?.linkPhone.orEmpty(),
            { setCust {copy(linkPhone = it) } },
            modifier = inputModifer,
            placeholder = "填写委托人联系方式",
            contentAlignment = Alignment.Center,
            textStyle = alignCenter
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The cancel label is styled as a pill: a 68 by 28 dp tinted circle-shaped background
            // with the text centred inside.
            Text(
                text = "取消", modifier = Modifier.fantasyClick {
                    vm.clientVM.dismiss()
                }
                    .background(CustomColors.main.copy(alpha = 0.1f), shape = CircleShape)
                    .size(68.dp, 28.dp)
                    .wrapContentSize(Alignment.Center), style = main
            )
            Spacer(modifier = Modifier.weight(1f))
            // Enabled only when all three values are non-empty; a null customer makes every check
            // fail. For example, name "A", ID "" and phone "1" leave the button disabled.
            NDSmallButton("确定", !vm.cust?.clientName.isNullOrEmpty() &&
                    !vm.cust?.clientIdNumber.isNullOrEmpty() &&
                    !vm.cust?.linkPhone.isNullOrEmpty(), 96, 28, 14) {
                vm.generateDelegation(licence)
            }
        }
    }
}

@Composable
@Preview
private fun _preview() {
    // The preview renders an empty PreviewScreen without this card.
    PreviewScreen {
    }
}
