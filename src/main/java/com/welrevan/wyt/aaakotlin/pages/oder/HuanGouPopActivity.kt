/*
 * Shows a bottom-sheet popup for buying a product at an activity price. It lays out a product
 * summary, the policy text, a quantity stepper with stock, an optional warehouse notice and a
 * confirm button. Every value is read from the HuanGouPopViewModel's mod and its editPrice and
 * number field states, and each read falls back to empty text or "0" while mod is null. Setup runs
 * once through initHuanGouPopState. Typing, stepping and confirming are handed to handler
 * factories built from the model. While requestState reports loading, a fullscreen popup with
 * HuanGouPopLoading covers the sheet.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.alignCenter
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f1c
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyImage
import com.zalrelin.components.widget.popup.FullscreenPopup
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.BottomSheetActivity
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.components.NDLine

class HuanGouPopActivity : BottomSheetActivity() {

    @Composable
    override fun ComposeContent() {

        // viewModel() returns the model held by the nearest ViewModelStoreOwner, here this
        // activity, so the same instance survives recompositions and configuration changes.
        val model: HuanGouPopViewModel = viewModel()

        // remember keeps one FocusRequester across recompositions; a fresh one each pass would no
        // longer match the requester attached to the quantity field.
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current

        // The Unit key makes this effect start once when the content enters composition;
        // recompositions from model changes do not start it again.
        LaunchedEffect(Unit) {
            initHuanGouPopState(model, this@HuanGouPopActivity)
        }

        // Modifier order matters: background comes first, so bg2 also fills the space added by
        // imePadding and navigationBarsPadding. The fixed 55dp bottom padding then stacks with the
        // 10dp padding on every side.
        Column(
            Modifier
                .background(CustomColors.bg2)
                .imePadding()
                .navigationBarsPadding()
                .padding(bottom = 55.dp)
                .padding(10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {

            Column(
                Modifier
                    .padding(10.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The placeholder drawable is shown while frontPic is null or has not loaded
                    // yet.
                    FantasyImage(
                        model = model.mod?.merchandisePicture?.frontPic, modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .size(100.dp),
                        placeholder = painterResource(id = R.drawable.mer_img_def)

                    )

                    Column(
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(5.dp)
                        ) {
                            val prodName = model.mod?.prodName ?: ""
                            // weight(1f) gives the name all width left in the row, so long names
                            // wrap instead of pushing the close icon off the right edge.
                            Text(
                                text = prodName,
                                modifier = Modifier.weight(1f),
                                style = XMFont.f16.boldMedium
                            )

                            Icon(
                                id = R.drawable.sv_close,
                                Modifier
                                    .fantasyClick {
                                        dismiss()
                                    }
                                    .size(22.dp),
                                tint = CustomColors.fc1
                            )
                        }

                        Text(text = model.mod?.prodSpecification ?: "", style = XMFont.f14.f3c)

                        Text(text = model.mod?.manufacturer ?: "", style = XMFont.f14.f3c)

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = "活动价：", style = XMFont.f14)

                            // The price is editable only when editPriceLimit equals exactly 1; a
                            // null mod or any other value gives the read-only text below. The
                            // field shows the user's model.editPrice, and the mod's editPrice
                            // appears as the placeholder while that field is empty.
                            if (model.mod?.editPriceLimit == 1) {
                                FantasyBaseTextField(
                                    value = model.editPrice,
                                    onValueChange = PriceInputFilter(model),
                                    modifier = Modifier.width(120.dp),
                                    placeholder = model.mod?.editPrice ?: "",
                                    leftView = {
                                        Text(text = "¥", style = XMFont.f18.boldMedium.main)
                                    },
                                    textStyle = XMFont.f18.boldMedium.main,
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Decimal
                                    )
                                )
                            } else {
                                // For example, an editPrice of "12.50" reads "¥12.50", while a
                                // null mod leaves only "¥".
                                Text(
                                    text = "¥${model.mod?.editPrice ?: ""}",
                                    style = XMFont.f18.boldMedium.main
                                )
                            }
                        }
                    }
                }

                NDLine()

                Text(text = model.mod?.detailPolicy ?: "", style = XMFont.f12.main)


                val subPolicyList = model.mod?.subPolicyList
                // isNullOrEmpty covers both a missing list and an empty one, so no padded empty
                // Column is composed in either case.
                if (!subPolicyList.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier.padding(top = 6.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {

                        // This reads model.mod again instead of using subPolicyList; each entry
                        // becomes its own line in list order.
                        model.mod?.subPolicyList?.forEach { one ->
                            Text(text = one, style = XMFont.f12.main)
                        }
                    }
                }
            }

            Row(
                Modifier
                    .background(CustomColors.white, RoundedCornerShape(5.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "最大换购数量", style = XMFont.f16.boldMedium)
                        // tradeQuantity is shown as the limit and is reused in the summary line
                        // below, with "0" as the fallback in both places.
                        val text = model.mod?.tradeQuantity ?: "0"
                        Text(text = text, style = XMFont.f16.boldMedium.main)

                    }

                    // The balance suffix is added only when remainQuantity is present, non-empty
                    // and not the literal "0". For example, tradeQuantity "10" with remainQuantity
                    // "3" gives "本单可购10，历史结余3", while "0" or null gives "本单可购10".
                    val sale = model.mod?.remainQuantity
                    val remainSale =
                        if (!sale.isNullOrEmpty() && sale != "0") "，历史结余${sale}" else ""

                    val saleCount = model.mod?.tradeQuantity ?: "0"
                    Text(
                        text = "本单可购${saleCount}${remainSale}",
                        style = XMFont.f12.f3c
                    )

                }

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {

                    // Effects launch after the composition is applied, so by the time this runs,
                    // the focusRequester modifier on the quantity field below is already attached.
                    LaunchedEffect(Unit) {
                        focusFirstResponse(focusRequester, keyboardController)
                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A new handler is built from the model on every click and invoked at
                        // once, so it always works on the model's current state.
                        Icon(id = R.drawable.sv_jian, modifier = Modifier.fantasyClick {
                            DecrementQuantity(model)()
                        })

                        // Focus requests made through focusRequester at startup land on this
                        // field. The Number keyboard type only sets the on-screen keyboard;
                        // filtering of the entered text is left to NumberInputChange.
                        FantasyBaseTextField(
                            value = model.number,
                            onValueChange = NumberInputChange(model),
                            modifier = Modifier
                                .focusRequester(focusRequester)
                                .background(Color(0xFFF5F5F5))
                                .size(width = 70.dp, height = 30.dp),
                            placeholder = "",
                            textStyle = XMFont.f15.f1c.alignCenter,

                            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
                        )

                        Icon(id = R.drawable.sv_add, modifier = Modifier.fantasyClick {
                            IncrementQuantity(model)()
                        })
                    }

                    // The warehouse name is put in front with a "/" separator only when it is
                    // non-empty. For example, "North" with storageNumber "20" shows "库存:North/20",
                    // and no name shows "库存:20".
                    var wareHousePreText = ""
                    if (!model.mod?.getWareHouseName().isNullOrEmpty()) {
                        wareHousePreText = model.mod?.getWareHouseName() + "/"
                    }
                    val stockText = model.mod?.storageNumber ?: "0"
                    Text(text = "库存:${wareHousePreText}${stockText}", style = XMFont.f12.f3c)
                }
            }


            val hasCount = model.mod?.hasStorageWareHouseCountText
            val hasInfo = model.mod?.hasStorageWareHouseInfoText
            // The notice row appears only when both texts are non-empty, and the !! reads inside
            // depend on this check.
            if (!hasCount.isNullOrEmpty() && !hasInfo.isNullOrEmpty()) {
                Row(
                    Modifier
                        .background(
                            color = CustomColors.bg2, RoundedCornerShape(2.dp)
                        )
                        .padding(
                            2.dp, 0.dp, 0.dp, 0.dp
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {

                    // This shows the count text as a small red label on a pink rounded background,
                    // placed to the left of the info text.
                    Text(
                        model.mod?.hasStorageWareHouseCountText!!,
                        Modifier
                            .background(
                                Color(0xFFFDC3C3), RoundedCornerShape(2.dp)
                            )
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        color = Color.Red,
                        fontSize = 12.sp,
                    )

                    Text(
                        model.mod?.hasStorageWareHouseInfoText!!,
                        color = Color.Black,
                        fontSize = 12.sp,
                    )
                }
            }

            // The button is enabled whenever the quantity field has any text; the price field is
            // not part of this condition. SubmitPriceCheck is rebuilt on each recomposition, and
            // the handler it returns becomes onClick.
            NDFullButton(
                text = "确定",
                enabled = model.number.text.isNotEmpty(),
                onClick = SubmitPriceCheck(model, this@HuanGouPopActivity)
            )
        }

        //添加全屏loading遮罩
        if (model.requestState.isLoading()) {
            // FullscreenPopup is composed only while the request is loading, and it leaves
            // composition as soon as isLoading() turns false.
            FullscreenPopup {
                HuanGouPopLoading(model)
            }
        }
    }

    /**
     * The preview runs the same ComposeContent as the live sheet, including the viewModel() lookup
     * and both startup effects.
     */
    @Composable
    @Preview(name = "HuanGouPopActivity")
    fun pre() {
        ComposeContent()
    }
}
