/*
 * Renders a merchandise selection screen whose state lives in JiaJiaGouViewModel. On first
 * composition it passes five intent string extras to vm.init. It then shows one of three states
 * from the view model: a loading indicator, an empty view, or the merchandise list. The list view
 * has a tip banner, one cell per item whose taps go to vm.onChoose, and a bottom bar that calls
 * vm.submit and shows the customer name. The search icon in the top bar serializes the current
 * vm.model to JSON with Moshi and routes to a search page with it.
 */
package com.welrevan.wyt.aaakotlin.pages.jiajiagou

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.jiajiagou.items.HuanGouMerchandiseCell
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.aaakotlin.data.GiveMerchandiseResult
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class JiaJiaGouChooseActivity : BaseComposableActivity() {
    /**
     * Scoped to this activity through viewModels, so the instance outlives configuration changes.
     * The private top-level scaffoldTopBar reaches it through the owner parameter.
     */
    internal val vm by viewModels<JiaJiaGouViewModel>()
    /**
     * Read once, on first access, from the intent. A missing extra leaves it null, and the bottom
     * bar then shows the fallback text instead.
     */
    val custName: String? by lazy { intent.getStringExtra("custName") }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    @Composable
    override fun ComposeContent() {
        // Keyed on Unit, so init runs once each time this content enters composition, not on every
        // recomposition. An absent extra is passed as null. A recreated activity composes anew, so
        // init can run again on the retained view model.
        LaunchedEffect(Unit) {
            vm.init(
                intent.getStringExtra("activityId"),
                intent.getStringExtra("custId"),
                intent.getStringExtra("mainProdNo"),
                intent.getStringExtra("branchId"),
                intent.getStringExtra("ownerId")
            )
        }

        // The top bar's receiver is nullable, and the back action uses this?.finish(), so a null
        // activity makes back a no-op.
        val activity = getCurrentActivity()
        FantasyScaffold(
            topBar = { activity.scaffoldTopBar(this@JiaJiaGouChooseActivity) },
            backgroundColor = Color.White
        ) {
            // Loading takes precedence. The empty view appears when model is null or its
            // merchandiseInfoVo is null or empty, because isNullOrEmpty covers the whole null-safe
            // chain.
            if (vm.isLoading) FantasyLoading()
            else {
                if (vm.model?.merchandiseInfoVo.isNullOrEmpty()) FantasyEmptyView(R.drawable.empty_default)
                else {
                    Column (
                        Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // clip comes before background, so the gradient is cut to the 10dp top
                        // corners. The 12dp padding is applied before the size, so it insets the
                        // centered content within the full-width, 45dp-high banner.
                        Box(
                            modifier = Modifier.clip(
                                RoundedCornerShape(
                                    topStart = 10.dp,
                                    topEnd = 10.dp,
                                )
                            ).background(
                                brush = Brush.horizontalGradient(
                                    listOf(
                                        Color(0xffffeeca),
                                        Color(0xfffed1c7),
                                    )
                                )
                            ).padding(
                                horizontal = 12.dp,
                            ).fillMaxWidth()
                                .height(45.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Places the 12dp icon and the tip text side by side with a 4dp gap.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                Icon(R.drawable.tipgantan, Modifier.size(12.dp))
                                // The tip text is chooseTip and endTime joined by one space.
                                Text(
                                    text = "${vm.chooseTip} ${vm.endTime}",
                                    color = CustomColors.main,
                                    fontSize = 11.sp
                                )
                            }
                        }
                        // weight(1f) gives the list all the height left after the 45dp banner and
                        // the 44dp bottom bar. This keeps the bottom bar pinned at the bottom
                        // however many items there are.
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            contentPadding = PaddingValues(horizontal = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The empty-list fallback only satisfies the type. This branch runs
                            // only after the emptiness check above. isAllowAddCart counts only
                            // when it is exactly true, so null is treated as false.
                            items(vm.model?.merchandiseInfoVo ?: arrayListOf()) { item ->
                                HuanGouMerchandiseCell(
                                    true,
                                    item,
                                    vm.model?.isAllowAddCart == true
                                ) {
                                    // Taps go straight to the view model.
                                    vm.onChoose(it)
                                }
                            }
                        }
                        // Bottom bar, 44dp high. The 28dp button sits at the start and the name
                        // text fills the remaining width.
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            // The button stays disabled until vm.canSubmit is true.
                            FantasyButtonNormal(
                                onClick = { vm.submit(this@JiaJiaGouChooseActivity) },
                                Modifier
                                    .clip(CircleShape)
                                    .height(28.dp)
                                    .padding(start = 16.dp, end = 20.dp),
                                enabled = vm.canSubmit
                            ) {
                                Text(text = "确定")
                            }

                            // weight(1f) and fillMaxHeight stretch the tinted background across
                            // the rest of the bar. wrapContentHeight then centers the single-line,
                            // ellipsized text vertically inside it.
                            Text(
                                text = custName ?: "药店名称",
                                modifier = Modifier
                                    .background(Color(0xfffeeee6))
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .wrapContentHeight(),
                                color = CustomColors.main,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
            // Placed after the loading, empty and list branches, so the submit indicator is
            // composed whichever state is showing. Its visibility follows vm.isSubmitting alone.
            FantasyLoading(isLoading = vm.isSubmitting)
        }
    }
}

/**
 * 导航栏：返回关闭页面；右侧搜索把当前换购列表带到搜索页（搜索页以 modelJson 读入）。
 */
@Composable
private fun AppCompatActivity?.scaffoldTopBar(owner: JiaJiaGouChooseActivity) {
    // A null receiver makes the back action do nothing.
    FantasyNormalNavigationBar(backAction = { this?.finish() }, title = "超值换购") {
        Icon(R.drawable.sv_home_search, Modifier.fantasyClick {
            // A Moshi instance and a reflection-based adapter for GiveMerchandiseResult are built
            // on every tap, not cached.
            val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(GiveMerchandiseResult::class.java)
            // The JSON is a snapshot of vm.model taken at tap time. Choices made after this tap
            // are not in the extra.
            routeToPage("/activity/JiaJiaGouSearch") {
                withString("modelJson", adapter.toJson(owner.vm.model))
            }
        })
    }
}
