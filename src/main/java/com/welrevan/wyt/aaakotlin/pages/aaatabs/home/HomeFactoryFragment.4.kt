package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.getBoldMedium
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeBannerRow
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeMessageRow
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.pages.components.addTodoDisableTag
import com.welrevan.wyt.aaakotlin.pages.components.addTodoTag
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.activity.MainActivity

class HomeFactoryFragment : BaseComposeFragment() {

    // Header card of the home page: messages, banners, alarm and todo counts
    // and two quick-entry images.
    @Composable
    fun HomeHeaderView(model: HomeFactoryViewModel = viewModel()) {
        val activity = getCurrentActivity() as? MainActivity
        // IntrinsicSize.Max makes the card as tall as its tallest child. The FillWidth background
        // image and the content column are both measured before the height is fixed.
        Box(
            modifier = Modifier.addCard().height(IntrinsicSize.Max).fillMaxWidth()
        ) {
            // The image is declared first so it draws beneath the column. At 0.45 alpha it acts as
            // a faded backdrop for the text.
            Image(
                R.drawable.home_top_bg,
                modifier = Modifier.alpha(0.45f).fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A missing information block becomes an empty list, so the message row always
                // receives a non-null list.
                val informationList = model.information?.informationList ?: emptyList()
                HomeMessageRow(informationList)
                HomeBannerRow(model.banners)
                Row(
                    modifier = Modifier.background(
                        brush = Brush.verticalGradient(
                            listOf(Color(0xffE7F1FF), Color(0xffF6FAFF))
                        ), shape = RoundedCornerShape(10.dp)
                    ).fillMaxWidth().padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // A missing alarm count shows as 0, as in "告警(0)".
                            Text(
                                text = "告警(${model.alarm?.count ?: 0})",
                                style = XMFont.f16.getBoldMedium(),
                            )
                        }
                        // A missing alarm or billWarnNum is read as 0, so the tag falls back to
                        // the disabled style.
                        val hasBillWarn = (model.alarm?.billWarnNum ?: 0) > 0
                        Row(
                            modifier = Modifier.fantasyClick {

                            },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                modifier = if (hasBillWarn) Modifier.addTodoTag() else Modifier.addTodoDisableTag(),
                                text = "流向异常",
                                style = XMFont.f13.color(if (hasBillWarn) CustomColors.main else CustomColors.fc3)
                            )
                            // The monthly count is always underlined. Only its color follows
                            // hasBillWarn, unlike the other count texts, which drop the underline
                            // at zero.
                            Text(
                                text = "${model.alarm?.billWarnNum ?: 0}条(本月)",
                                style = XMFont.f13.copy(
                                    textDecoration = TextDecoration.Underline,
                                    color = if (hasBillWarn) CustomColors.fc1 else CustomColors.fc3
                                )
                            )
                        }
                        // The network-alarm entry counts as active only when switchSpider is
                        // exactly 1 and spliderWarnNum is above 0. With switchSpider 0 or missing,
                        // the count is ignored, so a count of 5 with the switch off still renders
                        // as disabled.
                        val hasSpiderWarn = if ((model.alarm?.switchSpider ?: 0) == 1) { (model.alarm?.spliderWarnNum ?: 0) > 0 } else { false }
                        Row(
                            modifier = Modifier.fantasyClick {

                            },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                text = "挂网告警",
                                modifier = if (hasSpiderWarn) Modifier.addTodoTag() else Modifier.addTodoDisableTag(),
                                style = XMFont.f13.copy(
                                    color = if (hasSpiderWarn) CustomColors.main else CustomColors.fc3
                                )
                            )
                            // The label has three outcomes. Active shows the count, as in "3条".
                            // Switch on with no alarms shows "0条". Switch off or missing shows
                            // "未开通". Only the active case is underlined and uses fc1.
                            Text(
                                text = if (hasSpiderWarn) {"${model.alarm?.spliderWarnNum}条"} else  { if ((model.alarm?.switchSpider ?: 0) == 1) "0条" else "未开通" },
                                style = XMFont.f13.copy(
                                    color = if (hasSpiderWarn) CustomColors.fc1 else CustomColors.fc3,
                                    textDecoration = if (hasSpiderWarn) {
                                        TextDecoration.Underline
                                    } else {
                                        TextDecoration.None
                                    }
                                )
                            )
                        }
                    }
                    // The divider has a fixed 76dp height rather than matching its siblings.
                    // Taller text in either column will not stretch it.
                    Box(
                        modifier = Modifier.background(CustomColors.line).size(width = 1.dp, height = 76.dp),
                    )
                    Column(
                        modifier = Modifier.padding(start = 5.dp).weight(1f),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                text = "我的待办(${model.todo?.count ?: 0})",
                                style = XMFont.f16.getBoldMedium(),
                            )
                        }
                        // The tag style and count color follow whether orderDdshNum is above 0. A
                        // count of 0 renders grey and not underlined.
                        val hasDealWarn = model.todo.orderDdshNum > 0
                        Row(
                            modifier = Modifier.fantasyClick {

                            },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                modifier = if (hasDealWarn) Modifier.addTodoTag() else Modifier.addTodoDisableTag(),
                                text = "订单待审核",
                                style = XMFont.f13.color(if (hasDealWarn) CustomColors.main else CustomColors.fc3)
                            )
                            Text(
                                text = "${model.todo.orderDdshNum}条",
                                style = XMFont.f13.copy(
                                    textDecoration = if (hasDealWarn) {
                                        TextDecoration.Underline
                                    } else {
                                        TextDecoration.None
                                    },
                                    color = if (hasDealWarn) CustomColors.fc1 else CustomColors.fc3
                                )
                            )
                        }
                        // Same rule as the order entry, driven by userRegistCount.
                        val hasDevWarn = model.todo.userRegistCount > 0
                        Row(
                            modifier = Modifier.fantasyClick {

                            },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                modifier = if (hasDevWarn) Modifier.addTodoTag() else Modifier.addTodoDisableTag(),
                                text = "人员待审核",
                                style = XMFont.f13.color(if (hasDevWarn) CustomColors.main else CustomColors.fc3)
                            )
                            Text(
                                text = "${model.todo.userRegistCount}条",
                                style = XMFont.f13.copy(
                                    textDecoration = if (hasDevWarn) {
                                        TextDecoration.Underline
                                    } else {
                                        TextDecoration.None
                                    },
                                    color = if (hasDevWarn) CustomColors.fc1 else CustomColors.fc3
                                )
                            )
                        }
                    }
                }
                // Both quick-entry images take weight 1f, so each gets half the row minus the 10dp
                // gap. FillWidth then scales each image's height to keep its aspect ratio.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Image(
                        R.drawable.home_lxcx,
                        modifier = Modifier.fantasyClick {

                        }.weight(1f),
                        contentScale = ContentScale.FillWidth
                    )
                    Image(
                        R.drawable.home_lxdc,
                        modifier = Modifier.fantasyClick {

                        }.weight(1f),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}
