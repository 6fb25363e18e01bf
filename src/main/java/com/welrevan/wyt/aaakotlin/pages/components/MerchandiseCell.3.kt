package com.welrevan.wyt.aaakotlin.pages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.pages.cart.detail.items.CartSubPlusButton
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.cgi.data.source.CustomerRepository
import com.welrevan.wyt.utils.MathUtils

/**
 * 赠品
 */
@Composable
private fun MerchandiseZengPing(
    items: List<MerchandiseModel>,
    inHuanGouDetail: Boolean = false,
    onClickAddZP: ((MerchandiseModel) -> Unit) = {},
    onClickMoreZP: (() -> Unit) = {},
) {
    Column(
        modifier = Modifier
            .background(CustomColors.bg2, RoundedCornerShape(10.dp))
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val list1 = if (inHuanGouDetail) items else items.take(2)
        // A collapsed list shows only the first two gifts plus a "view all" row. The HuanGou
        // detail page always shows every gift and never gets that row. For example, 5 gifts give 2
        // rows and "查看5个活动商品".
        val hasMore = items.size > 2 && !inHuanGouDetail
        list1.forEach { zengPin ->
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier
                    .fantasyClick {
                        //没有item点击动作
                    }
                    .fillMaxWidth(),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = zengPin.prodName + (zengPin.prodSpecification ?: ""),
                            modifier = Modifier.weight(1f),
                            style = XMFont.f14
                        )
                        // The "已加购" badge appears only for gifts already marked checked.
                        if (zengPin.checked) {
                            Box(
                                modifier = Modifier
                                    .width(46.dp)
                                    .height(17.dp)
                                    .background(
                                        color = Color(0x45FF3635),
                                        shape = RoundedCornerShape(2.dp)
                                    )
                                    .align(Alignment.CenterVertically)
                                    .padding(0.dp),
                            ) {
                                Text(
                                    text = "已加购",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color(0xFFFF3635),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.W400,
                                    fontFamily = XMFont.f12.f3c.fontFamily,
                                    maxLines = 1      // 限制最大行数
                                )
                            }
                            Spacer(modifier = Modifier.width(0.dp))
                        }
                    }
                    Row(
                        verticalAlignment = Alignment.Top,
                    ) {
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text("活动价: ", style = XMFont.f14)
                            Text("¥${zengPin.editPrice}", style = XMFont.f16.main.boldMedium)
                        }

                        // A missing merchandiseNumber is passed on as "0", so the button still
                        // gets a count.
                        val count = MathUtils.subZeroAndDot(
                            zengPin.merchandiseNumber ?: "0"
                        )
                        CartSubPlusButton(
                            count = count,
                            maxQuantity = 70,
                        ) {
                            val currentCustomer = CustomerRepository.getInstance().currentCustomer
                            // Without a current customer, tapping the button opens customer search
                            // instead of adding the gift. On the HuanGou detail page the add goes
                            // through even with no customer.
                            if (currentCustomer == null && !inHuanGouDetail) {
                                routeToPage("/activity/searchCustomerNew") {}
                            } else {
                                onClickAddZP(zengPin)
                            }
                        }
                    }
                }
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        zengPin.policy ?: "",
                        Modifier.weight(1f),
                        style = XMFont.f14.main
                    )
                    // The surplus suffix appears only when remainQuantity is non-empty and not
                    // exactly "0". For example, tradeQuantity "10" with remainQuantity "3" reads
                    // "可购10(含结余3)".
                    val surplusStr = if (zengPin.remainQuantity?.isNotEmpty() == true && zengPin.remainQuantity != "0") {
                        "(含结余${zengPin.remainQuantity})"
                    } else ""
                    Text(
                        "可购" + (zengPin.tradeQuantity ?: "") + surplusStr,
                        style = XMFont.f14.f3c
                    )
                }
                //分割线
                if (zengPin != list1.last() || hasMore) {
                    NDLine()
                }
            }
        }
        if (hasMore) {
            Row(
                modifier = Modifier.fantasyClick {
                    // hasMore is false on the HuanGou detail page, so this row only appears
                    // outside it. Here a customer is always required before opening the full list.
                    if (CustomerRepository.getInstance().currentCustomer == null) {
                        routeToPage("/activity/searchCustomerNew") {}
                    } else {
                        onClickMoreZP()
                    }
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label counts all gifts, including the two already shown, not just the hidden
                // ones.
                Text("查看${items.size}个活动商品", Modifier.weight(1f), style = XMFont.f14.f3c)
                Image(R.drawable.arrow_gray_right)
            }
        }
    }
}

@Preview
@Composable
private fun priview() {
    PreviewScreen {

    }
}
