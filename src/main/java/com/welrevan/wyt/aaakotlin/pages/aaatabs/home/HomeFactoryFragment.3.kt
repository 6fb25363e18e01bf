package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.getBoldMedium
import com.zalrelin.components.extension.getF3c
import com.zalrelin.components.extension.getMain
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.getScreenWith

/**
 * The composables read the state they display from HomeFactoryViewModel. By default, viewModel()
 * returns the instance scoped to the current owner.
 */
class HomeFactoryFragment : BaseComposeFragment() {

    // Data overview card: date range selector and, when permitted, the online order statistics.
    @Composable
    fun dataReview(model: HomeFactoryViewModel = viewModel()) {

        // requiredWidth ignores the parent's width constraints and uses the value from
        // getScreenWith as dp. The padding is applied inside that fixed width.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
                .background(Color.White)
                .requiredWidth(getScreenWith().dp)
                .padding(10.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = "数据概览", style = getBoldMedium(XMFont.f18)
                )

                //日期范围
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick { }
                        .background(CustomColors.fc3.copy(alpha = 0.1f))
                        .padding(horizontal = 5.dp, vertical = 4.dp)
                        .fillMaxHeight()
                ) {
                    // The title is kept to one line with an ellipsis, so a long title does not
                    // wrap and grow the header row.
                    Text(
                        text = model.dateType.title,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = getF3c(XMFont.f14)
                    )
                    Icon(id = R.drawable.sv_down)
                }
            }

            // The whole order overview is shown only when the user info is present and its flag is
            // true. A null user info or a null flag hides it, leaving just the header row.
            if (LocalUserManager.shared.userInfo?.haveOrderOverviewByManufacturer == true) {


                // The border comes before the padding, so it is drawn around the outside and the
                // content sits 10dp inside it.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .border(0.5.dp, CustomColors.line, RoundedCornerShape(10.dp))
                        .padding(10.dp)
                        .fillMaxWidth()
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Taking the remaining width here keeps the "全部订单" button pinned to the
                        // right edge.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .weight(1f)
                        ) {
                            Text(
                                text = "线上订单概览", style = getBoldMedium(XMFont.f16)
                            )

                            Text(
                                text = "取至平台非取消状态订单数据", style = getF3c(XMFont.f12)
                            )
                        }

                        // The click comes before the border and padding, so the tappable area
                        // covers the whole bordered button, padding included.
                        Text(
                            text = "全部订单",
                            modifier = Modifier
                                .fantasyClick {
                                    model.toAllOrders()
                                }
                                .border(
                                    0.5.dp, CustomColors.line, RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                            style = getF3c(XMFont.f14),
                        )
                    }

                    // The click is applied first, so the entire tinted, padded row responds to
                    // taps, not just the text.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(30.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fantasyClick {
                                model.toSalesTeam()
                            }
                            .background(CustomColors.main.copy(alpha = 0.1f), RoundedCornerShape(5.dp))
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = "动销团队数:${model.orderOverview?.supplierNum ?: ""}",
                            style = getMain(XMFont.f14)
                        )
                        // This weight takes the leftover width, pushing the arrow icon to the far
                        // end of the row.
                        Text(
                            text = "今日:${model.orderOverview?.todaySupplierNum ?: ""}",
                            modifier = Modifier.weight(1f),
                            style = getMain(XMFont.f14)
                        )
                        Icon(id = R.drawable.arrow_gray_right, tint = CustomColors.fc3.copy(alpha = 0.5f))
                    }


                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // With weights 2, 1 and 1, the amount column gets half the row width and
                        // the other two columns a quarter each. For example, 320dp of width splits
                        // into 160, 80 and 80.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .weight(2f)
                        ) {
                            // Purchase amounts are shown only when this flag is exactly true.
                            // Otherwise the column falls back to sales amounts alone.
                            if (LocalUserManager.shared.userInfo?.isPurchasePriceViewAuth == true) {
                                Text(text = "商品实付/采购金额", style = XMFont.f12)
                                // Each side falls back to an empty string on its own. With both
                                // values missing the text is just "/".
                                Text(
                                    text = "${model.orderOverview?.salesAmountShort ?: ""}/${model.orderOverview?.purchaseAmountShort ?: ""}",
                                    style = getBoldMedium(XMFont.f16)
                                )
                                Text(
                                    text = "今日¥${model.orderOverview?.todaySalesAmount}/¥${model.orderOverview?.todayPurchaseAmount}",
                                    style = getF3c(XMFont.f12)
                                )
                            } else {
                                Text(text = "商品实付", style = XMFont.f12)
                                Text(text = model.orderOverview?.salesAmountShort ?: "", style = getBoldMedium(XMFont.f16))
                                Text(
                                    text = "今日¥${model.orderOverview?.todaySalesAmount}", style = getF3c(XMFont.f12)
                                )
                            }
                        }

                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(
                                text = "订单数", style = XMFont.f12
                            )

                            Text(
                                text = model.orderOverview?.orderNum ?: "", style = getBoldMedium(XMFont.f16)
                            )

                            Text(
                                text = "今日${model.orderOverview?.todayOrderNum}", style = getF3c(XMFont.f12)
                            )
                        }

                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(
                                text = "客户数", style = XMFont.f12
                            )

                            Text(
                                text = model.orderOverview?.custNum ?: "", style = getBoldMedium(XMFont.f16)
                            )

                            Text(
                                text = "今日${model.orderOverview?.todayCustNum}", style = getF3c(XMFont.f12)
                            )
                        }
                    }
                }
            }
        }
    }

}
