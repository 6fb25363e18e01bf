/*
 * Draws the "mine" tab card that links to red-packet coupons, exchange review, and this-month and
 * all-time point lists. The caller passes everything in as parameters, and each tap opens its page
 * through routeToPage. When the model is null, or has no value for a figure, that figure shows
 * "-". Preview inspection mode forces every optional block to render so all of them can be seen in
 * the designer.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.alignCenter
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.white
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.MyIntegralModel
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.currentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Takes a nullable model, an audit-visibility flag and a badge count. The default values let it
 * render with no arguments, and the preview calls it with only null.
 */
@Composable
fun MineRedAndJiFenView(model: MyIntegralModel? = null, isShowAudit:Boolean= true, auditCount: Int = 0) {
    // Read once during composition and captured by the click lambdas below, because those lambdas
    // run outside composition.
    val activity = currentActivity
    // The background gradient runs top to bottom, from orange at 75% alpha to red at 30% to
    // transparent. Passing the shape to background keeps the fill inside the 10dp rounded corners.
    Column(
        modifier = Modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFFFF6B03).copy(alpha = .75f),
                        Color(0xFFFF5A5A).copy(alpha = .3f),
                        Color.Transparent
                    )
                ), RoundedCornerShape(10.dp)
            )
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        //红包卡券 兑换审核
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment =
            Alignment.Top
        ) {

            //红包卡券
            Row(
                modifier = Modifier
                    .fantasyClick {
                        // The click modifier comes before background and padding, so the whole
                        // padded white card is the tap target.
                        routeToPage("/activity/RedPactketCoupon")
                    }
                    .background(CustomColors.white, RoundedCornerShape(10.dp))
                    .padding(10.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This icon is loaded without a tint, while the trailing arrow is tinted.
                Icon(com.welrevan.wyt.R.drawable.sv_red_pack)
                Text(
                    text = "红包卡券", fontSize = 16.sp,
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1, fontWeight = FontWeight.Medium
                )
                // The arrow uses fc3 at half alpha as a muted chevron. The audit card repeats the
                // same chevron.
                Icon(com.welrevan.wyt.R.drawable.arrow_gray_right, tint = CustomColors.fc3.copy(alpha = .5f))
            }

            //兑换审核
            if (isShowAudit || LocalInspectionMode.current) {
                // Both cards use weight(1f), so they split the row evenly. When this card is
                // hidden, the coupon card is the only weighted child and takes the full width.
                Row(
                    modifier = Modifier
                        .fantasyClick {
                            // This route takes no extras, unlike the point-list routes below.
                            routeToPage("/activity/JiFenExchangeAdiu")
                        }
                        .background(CustomColors.white, RoundedCornerShape(10.dp))
                        .padding(10.dp)
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) pushes the badge and arrow to the right edge.
                    Text(
                        text = "兑换审核", fontSize = 16.sp,
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc1, fontWeight = FontWeight.Medium
                    )
                    // Zero or a negative count hides the badge. For example, 3 shows a red "3" in
                    // a 20dp circle.
                    if (auditCount > 0) {
                        // sizeIn only sets a minimum size, so a long count such as 120 widens the
                        // box. CircleShape then clips it into a pill shape.
                        Text(
                            text = auditCount.toString(),
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(CustomColors.danger)
                                .sizeIn(minWidth = 20.dp, minHeight = 20.dp),
                            style = XMFont.f16.white.alignCenter
                        )
                    }
                    Icon(com.welrevan.wyt.R.drawable.arrow_gray_right, tint = CustomColors.fc3.copy(alpha = .5f))
                }
            }
        }

        //本月积分／积分总额
        Column(
            modifier = Modifier
                .background(CustomColors.white, RoundedCornerShape(10.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two weighted boxes give this-month and total points equal halves of the white
            // panel.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment =
                Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .fantasyClick {
                            // Both boxes open the same list page and differ only in the dateType
                            // int they pass.
                            routeToPage("/activity/JiFenList") {
                                withInt("dateType", DateFilterType.ThisMonth.value)
                            }
                        }
                        .weight(1f), contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = "本月积分", fontSize = 16.sp, color = CustomColors.fc1, fontWeight = FontWeight.Medium)
                        // Null at either level, or an empty string, falls back to "-". For
                        // example, monthIntegral "120" shows "120", and a null model shows "-".
                        Text(
                            text = model?.monthIntegral?.ifEmpty { "-" } ?: "-",
                            fontSize = 16.sp, color = CustomColors.fc1
                        )
                        // The pending-entry row shows when there is no model, or when isShowTip()
                        // is false. It therefore hides in exactly the case where the hint at the
                        // bottom appears. In inspection mode it always shows.
                        if (model == null || !model.isShowTip() || LocalInspectionMode.current) {
                            Row(
                                modifier = Modifier.fantasyClick {
                                    // Opens a dialog that explains what pending points are. The
                                    // total column opens the same text.
                                    KTDialogTool.openNormal(
                                        activity!!,
                                        "待入账积分释义\n1.非“已完成”订单获取的积分。\n2.挂帐结算（团队垫资）未回款订单获取的积分。"
                                    )
                                },
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The help icon marks the row as tappable for that explanation.
                                Icon(R.drawable.help_icon)
                                // Uses the same null and empty fallback as the main figure, so a
                                // null model renders "待入账:-".
                                Text(
                                    text = "待入账:${model?.monthUnEntryIntegral?.ifEmpty { "-" } ?: "-"}",
                                    fontSize = 14.sp, color = CustomColors.fc3
                                )
                            }
                        }
                    }
                }
                Box(
                    modifier = Modifier
                        .fantasyClick {
                            // The All filter value asks the list page for every period instead of
                            // the current month.
                            routeToPage("/activity/JiFenList") {
                                withInt("dateType", DateFilterType.All.value)
                            }
                        }
                        .weight(1f), contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = "总积分", fontSize = 16.sp, color = CustomColors.fc1, fontWeight = FontWeight.Medium)
                        Text(
                            text = model?.totalIntegral?.ifEmpty { "-" } ?: "-",
                            fontSize = 16.sp, color = CustomColors.fc1
                        )

                        // Same visibility rule as the monthly pending row, so the two pending rows
                        // always appear or hide together.
                        if (model == null || !model.isShowTip() || LocalInspectionMode.current) {
                            Row(
                                modifier = Modifier.fantasyClick {
                                    KTDialogTool.openNormal(
                                        activity!!,
                                        "待入账积分释义\n1.非“已完成”订单获取的积分。\n2.挂帐结算（团队垫资）未回款订单获取的积分。"
                                    )
                                },
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(R.drawable.help_icon)
                                // Shows the all-time pending value with the same "-" fallback.
                                Text(
                                    text = "待入帐:${model?.totalUnEntryIntegral?.ifEmpty { "-" } ?: "-"}",
                                    fontSize = 14.sp, color = CustomColors.fc3
                                )
                            }
                        }
                    }
                }
            }

            // Only a non-null model whose isShowTip() is true shows this hint. A null model shows
            // the pending rows instead.
            if (model != null && model.isShowTip()) {
                Text(text = "暂无积分或企业/团队未配置积分规则", style = XMFont.f14.f3c)
            }
        }


    }
}

/**
 * The preview has no model and a zero audit count. Inspection mode still shows the audit card
 * without a badge, and every figure renders as "-".
 */
@Preview
@Composable
private fun _preview() {
    PreviewScreen {
        // Passing null exercises the empty-data fallback on every text field.
        MineRedAndJiFenView(null)
    }
}
