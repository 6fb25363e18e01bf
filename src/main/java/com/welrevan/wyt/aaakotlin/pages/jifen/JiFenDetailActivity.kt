/*
 * Shows the detail screen for one points record inside FantasyScaffold, starting from
 * ComposeContent, which calls JiFenUnExchange. JiFenUnExchange gets a JiFenUnExchangeViewModel
 * keyed by the "id" intent extra and passes its loading state to the scaffold. It then passes the
 * scaffold content to JiFenUnExchangeBody together with this activity. The activity also defines
 * the composables merchandiseCell, unexchangedHeader and titleContent, which draw one merchandise
 * card, a header card and label/value rows. unexchangedHeader builds its order rows through
 * titleContent.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.IntegralDetail
import com.welrevan.wyt.aaakotlin.data.TitleContentModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard

/**
 * ComposeContent is the override that BaseComposableActivity uses to get this activity's UI.
 */
class JiFenDetailActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        JiFenUnExchange()
    }

    @Composable
    fun JiFenUnExchange() {
        // In a preview, LocalInspectionMode is true and there is no launching intent, so the view
        // model is built directly with an empty id. At runtime it comes from viewModel(), where
        // the factory's initializer runs only if the store holds no instance yet, so the id is
        // read from the intent once and the same instance is reused after that.
        val jiFenViewModel: JiFenUnExchangeViewModel = if (LocalInspectionMode.current) {
            JiFenUnExchangeViewModel("")
        } else
            viewModel(
                factory = viewModelFactory {
                    initializer {
                        // getStringExtra gives null when the extra is missing, and that is mapped
                        // to an empty id, so the constructor never receives null.
                        JiFenUnExchangeViewModel(intent.getStringExtra("id") ?: "")
                    }
                }
            )
        // The scaffold receives whatever requestState.isLoading() returns when this composable
        // runs.
        FantasyScaffold(
            title = "积分详情",
            isLoading = jiFenViewModel.requestState.isLoading(),
        ) {
            // JiFenUnExchangeBody is given the view model and this activity, and its result is
            // called with the scaffold's content parameter it.
            JiFenUnExchangeBody(jiFenViewModel, this@JiFenDetailActivity)(it)
        }
    }

    /**
     * Builds one merchandise card. Image, name, price, code, quantity, spec, maker and total sit
     * on top; the points row and an optional service-fee row sit below.
     */
    @Composable
    fun merchandiseCell(item: IntegralDetail.Merchandise) {
        Column(
            modifier = Modifier
                .addCard()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                FantasyImage(
                    model = item.prodPicture,
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .size(100.dp),
                    placeholder = painterResource(R.drawable.mer_img_def),
                )
                // weight(1f) gives this column all the row width left after the fixed 100dp image.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The name takes the free width through weight(1f), which keeps the unit
                        // price at the right end; a null name shows as empty text.
                        Text(
                            text = item.prodName ?: "",
                            color = CustomColors.fc1,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier.weight(1f)
                        )
                        Text(
                            text = "¥" + item.outPrice,
                            color = CustomColors.fc1,
                            fontSize = 14.sp,
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Only the code line is weighted and cut to one line with an ellipsis, so
                        // a long code cannot push the quantity out of the row.
                        Text(
                            text = "药品编码:" + item.prodNo,
                            color = CustomColors.fc3,
                            fontSize = 14.sp,
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Text(
                            text = "x" + item.outQuantity,
                            color = CustomColors.fc3,
                            fontSize = 14.sp,
                        )
                    }
                    Text(
                        text = "规格:" + item.prodSpecification,
                        color = CustomColors.fc3,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = "生产厂家:" + item.manufacturer,
                        color = CustomColors.fc3,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // fillMaxWidth plus TextAlign.End puts the total at the right edge of the
                    // details column.
                    Text(
                        text = "¥" + item.totalPrice,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.End
                    )
                }
            }

            NDLine()
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only integralType "1" shows the rate with a percent sign; for example,
                // integralRate "5" shows as 积分5%. Any other type, null included, shows
                // integralPoint instead.
                Text(
                    text = "积分" + if (item.integralType == "1") item.integralRate + "%" else item.integralPoint.toString(),
                    style = XMFont.f14
                )
                // The 已取消 tag shows only when cancelStatus is exactly 1.
                if (item.cancelStatus == 1) {
                    Text(
                        text = "已取消",
                        modifier = Modifier
                            .border(1.dp, CustomColors.fc3, RoundedCornerShape(5.dp))
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        color = CustomColors.fc3,
                        fontSize = 14.sp,
                    )
                }
                // The 已冻结 tag shows only when freezeStatus is exactly 1. Its check is separate
                // from the cancel check, so both tags can appear together.
                if (item.freezeStatus == 1) {
                    Text(
                        text = "已冻结",
                        modifier = Modifier
                            .border(1.dp, CustomColors.fc3, RoundedCornerShape(5.dp))
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        color = CustomColors.fc3,
                        fontSize = 14.sp,
                    )
                }
                // The weighted spacer pushes integralNumber to the right end of the row, after any
                // tags.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = item.integralNumber.toString(),
                    color = CustomColors.main,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // The fee row appears only when platformIntegralRate is non-null, non-empty and not
            // the text "0". The check compares strings, so a value such as "0.00" still shows the
            // row.
            if (!item.platformIntegralRate.isNullOrEmpty() && item.platformIntegralRate != "0") {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "平台服务费" + item.platformIntegralRate + "%",
                        style = XMFont.f14
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = item.platformIntegralValue.toString(),
                        color = CustomColors.main,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }

    /**
     * Header card: operation name, then the integral amount and its description, then the order
     * fields of integralOrderObj as label/value rows.
     */
    @Composable
    fun unexchangedHeader(mod: IntegralDetail) {
        Column(
            modifier = Modifier
                .addCard()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = mod.operationTypeName ?: "",
                color = CustomColors.fc1,
                fontSize = 16.sp,
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = mod.integral ?: "",
                    color = CustomColors.fc1,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = mod.integralDes ?: "",
                    color = CustomColors.main,
                    fontSize = 14.sp,
                )
            }

            NDLine()
            // remember has no keys, so this list is built on the first composition and reused. A
            // different mod passed in a later recomposition does not rebuild it. A null
            // integralOrderObj gives null contents, which titleContent shows as blank values.
            val models = remember {
                listOf(
                    TitleContentModel("订单编号", mod.integralOrderObj?.orderCodeSplit),
                    TitleContentModel("分销商", mod.integralOrderObj?.branchName),
                    TitleContentModel("客户", mod.integralOrderObj?.custName),
                    TitleContentModel("下单业务员", mod.integralOrderObj?.orderMan),
                    TitleContentModel("所属团队", mod.integralOrderObj?.supplierName),
                    TitleContentModel("下单时间", mod.integralOrderObj?.orderTime),
                )
            }
            // Rows appear in list order, each through titleContent.
            models.forEach { model ->
                titleContent(
                    title = model.title,
                    content = model.content
                )
            }
        }
    }


    /**
     * Label on the left and value on the right. The value takes the remaining width through
     * weight(1f) and is end-aligned.
     */
    @Composable
    fun titleContent(title: String?, content: String?) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title ?: "",
                color = CustomColors.fc3,
                fontSize = 14.sp,
            )
            Text(
                text = content.let {
                    // A null or empty value becomes a single space; any other value is shown as it
                    // is.
                    if (it.isNullOrEmpty()) {
                        " "
                    } else {
                        it
                    }
                },
                modifier = Modifier.weight(1f),
                color = CustomColors.fc1,
                fontSize = 14.sp,
                textAlign = TextAlign.End,
            )
        }
    }


    /**
     * The preview goes through the LocalInspectionMode branch in JiFenUnExchange, so it never
     * touches the intent or the viewModel factory.
     */
    @Preview
    @Composable
    fun previewJiFenUnExchange() {
        JiFenUnExchange()
    }
}
