/*
 * Shows a red packet and coupon withdrawal screen: a balance card with a withdraw or
 * WeChat-binding action, two filter chips, and a pull-to-refresh list of withdrawal records.
 * RedPactketCouponActivity logs a tracking event when it is created. ComposeContent then builds
 * the list from HeaderView followed by one Cell per entry in vm.items. Data and actions come from
 * the activity-scoped RedPactketCouponViewModel: the header reads vm.model, vm.isBindWechat and
 * vm.type, the chips call vm.chooseType, and the refresh gesture calls vm.refresh.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.RedPactketModel
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.startWeb
import com.welrevan.wyt.utils.MathUtils

/**
 * Screen host; every composable below reads the same vm instance, so state changed by one action
 * is seen by the header, the chips and the list alike.
 */
class RedPactketCouponActivity : BaseComposableActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes such as rotation instead of being rebuilt with each new activity instance.
     */
    val vm: RedPactketCouponViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the page event is recorded on every creation of the activity,
        // including a recreation after a configuration change.
        TrackTool.track(TrackEvent.红包卡券)
    }

    @Composable
    override fun ComposeContent() {
        // May be null; the back handler uses a safe call, so pressing back does nothing rather
        // than crashing when no activity is found.
        val activity = getCurrentActivity()
        FantasyScaffold(
            backgroundColor = Color(0xFFF7F9FA),
            title = "红包卡券",
            onBack = {
                activity?.finish()
            }
        ) {
            // The refresh spinner follows vm.isFirstLoading, while the loading indicator further
            // down follows vm.isTiXianLoading, so loading the list and running a withdrawal show
            // separate indicators.
            FantasyHeaderRefresh(
                refreshing = vm.isFirstLoading,
                onRefresh = {
                    vm.refresh()
                },
                verticalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(horizontal = 10.dp),
            ) {
                // The header is the first lazy item, so it scrolls away with the records instead
                // of staying pinned above them.
                item {
                    HeaderView()
                }
                // Emits one Cell per record with no key, so rows are matched by position when the
                // list changes, for example after a chip switches the filter.
                items(vm.items) {
                    Cell(it)
                }
            }

            // Placed after the refresh list inside the scaffold content and shown only while
            // vm.isTiXianLoading is true, which covers the withdrawal action started from the
            // header.
            FantasyLoading(
                isLoading = vm.isTiXianLoading
            )
        }
    }

    /**
     * Builds the balance card and the row of filter chips.
     */
    @Composable
    fun HeaderView() {
        val activity = getCurrentActivity()

        Column(
            modifier = Modifier
                .background(Color(0xFFF7F9FA))
                .padding(top = 10.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With IntrinsicSize.Max the Box becomes as tall as the largest intrinsic height of
            // its children. The background image then sets the card height, and the overlaid
            // Column fills that same area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
            ) {
                // FillBounds stretches the artwork to the full card width and the measured height,
                // so its aspect ratio is not kept.
                Image(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillBounds,
                    resId = R.drawable.redpactketcard,
                )

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "可提现金额",
                            fontSize = 18.sp,
                            color = Color(0xFFFFFFFF)
                        )

                        // Tapping the help icon opens the withdrawal notice page through startWeb.
                        Icon(
                            id = R.drawable.help_icon,
                            modifier = Modifier
                                .fantasyClick(autoHide = false) {
                                    "https://static.example/redpocketnotice.html".startWeb()
                                }
                                .size(19.dp)
                        )
                    }

                    // Takes up all the free height in the card, pushing the title row to the top
                    // and the amount row and caption to the bottom.
                    Spacer(modifier = Modifier.weight(1f))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // The row aligns its children to the bottom; the negative offset lifts the
                        // small currency sign by 5dp so it sits higher beside the larger amount.
                        Text(
                            modifier = Modifier
                                .offset(y = (-5).dp),
                            text = "￥",
                            fontSize = 16.sp,
                            color = Color.White
                        )
                        // A null or empty total shows "0". Any other value is passed through
                        // MathUtils.subZeroAndDot, and orEmpty there only turns the nullable type
                        // into a String, because emptiness was already checked.
                        Text(
                            text = if(vm.model?.totalWithdrawAmount.isNullOrEmpty()) "0" else MathUtils.subZeroAndDot(vm.model?.totalWithdrawAmount.orEmpty()),
                            fontSize = 32.sp,
                            color = Color.White,
                            fontWeight = FontWeight.SemiBold
                        )

                        Spacer(modifier = Modifier.weight(1f))
                        // Neither action button is shown until vm.model is loaded, so withdrawal
                        // or binding cannot start before there is a balance.
                        if ((vm.model != null)) {
                            // The pill offers withdrawal when WeChat is already bound and binding
                            // otherwise; the two cases never appear together.
                            if (vm.isBindWechat) {
                                Text(
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .fantasyClick {
                                            // Creates a WithdrawAction from the current activity
                                            // and this activity and invokes it at once. The !!
                                            // means the tap throws if getCurrentActivity returned
                                            // null.
                                            WithdrawAction(activity!!, this@RedPactketCouponActivity)()
                                        }
                                        .background(Color.White)
                                        .padding(horizontal = 9.dp)
                                        .height(30.dp)
                                        .wrapContentHeight(),
                                    text = "全部提现",
                                    fontSize = 14.sp,
                                    color = CustomColors.main
                                )
                            } else {
                                Row(
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .fantasyClick {
                                            // Hands the current activity to the view model to
                                            // start WeChat binding; like the withdraw button, it
                                            // requires a non-null activity at tap time.
                                            vm.bindingWechat(activity!!)
                                        }
                                        .background(Color.White)
                                        .padding(horizontal = 9.dp)
                                        .height(30.dp)
                                        .wrapContentHeight(),
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.Bottom
                                ) {
                                    Icon(
                                        id = R.drawable.wechaticon,
                                        tint = CustomColors.main
                                    )

                                    Text(
                                        text = "绑定提现",
                                        fontSize = 14.sp,
                                        color = CustomColors.main,
                                    )
                                }
                            }
                        }
                    }

                    Text(
                        text = "金额（元）",
                        fontSize = 14.sp,
                        color = Color.White.copy(alpha = 0.5f)
                    )
                }
            }

            // Heading and filter chips for the record list, with padding so they line up with the
            // list content.
            Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = "金额明细",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = CustomColors.fc1
                )

                // Pushes both chips to the end of the row, away from the heading.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    modifier = Modifier
                        .clip(CircleShape)
                        .fantasyClick {
                            // Each chip passes its own TiXianType to vm.chooseType. The chip whose
                            // type equals vm.type gets the highlighted background and the main
                            // text color, so exactly one chip looks selected.
                            vm.chooseType(RedPactketCouponViewModel.TiXianType.Waiting)
                        }
                        .background(if (vm.type == RedPactketCouponViewModel.TiXianType.Waiting) Color(0xFFFFE5DE) else CustomColors.back2)
                        .size(width = 77.dp, height = 26.dp)
                        .wrapContentHeight(),
                    text = "待提现",
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    color = if (vm.type == RedPactketCouponViewModel.TiXianType.Waiting) CustomColors.main else CustomColors.fc3
                )

                Text(
                    modifier = Modifier
                        .clip(CircleShape)
                        .fantasyClick {
                            vm.chooseType(RedPactketCouponViewModel.TiXianType.Has)
                        }
                        .background(if (vm.type == RedPactketCouponViewModel.TiXianType.Has) Color(0xFFFFE5DE) else CustomColors.back2)
                        .size(width = 77.dp, height = 26.dp)
                        .wrapContentHeight(),
                    text = "已提现",
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    color = if (vm.type == RedPactketCouponViewModel.TiXianType.Has) CustomColors.main else CustomColors.fc3
                )
            }
        }
    }

    /**
     * Draws one withdrawal record: the activity name and time on the left, and the status and
     * amount on the right.
     */
    @Composable
    fun Cell(
        model: RedPactketModel
    ) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .padding(horizontal = 15.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width the right-hand group does not use, so
            // long names wrap here instead of squeezing the amount.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = model.activityTypeName.orEmpty(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = CustomColors.fc1
                )

                Text(
                    text = model.getTime.orEmpty(),
                    fontSize = 14.sp,
                    color = CustomColors.fc3
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each text field falls back to an empty string when it is null, so a partial
                // record still renders without crashing.
                Text(
                    text = model.withdrawStatusText.orEmpty(),
                    fontSize = 12.sp,
                    color = CustomColors.main
                )

                // The "+" prefix is always added. A null amount passes an empty string to
                // MathUtils.subZeroAndDot, so what shows after the sign depends on that helper.
                Text(
                    text = "+" + MathUtils.subZeroAndDot(model.withdrawAmount.orEmpty()),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = CustomColors.fc1
                )
            }
        }
    }
}
