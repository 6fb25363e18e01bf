/*
 * Shows a search page for merchandise and lets the user tick results, up to a limit. onCreate
 * passes a JSON string from the launching intent to the activity-scoped view model. The
 * composables read the keyword, results, selection and limits from that view model and write back
 * to it. The navigation bar edits the keyword and focuses the text field. Each result cell toggles
 * its own chosen flag and then reports to the view model.
 */
package com.welrevan.wyt.aaakotlin.pages.jiajiagou.search

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.compose.registerFirstResponse
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.jiajiagou.items.HuanGouMerchandiseCell
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class JiaJiaGouSearchActivity: BaseComposableActivity() {
    /**
     * Scoped to this activity, so the same view model instance is shared by onCreate,
     * ComposeContent and NavBar.
     */
    val vm by viewModels<JiaJiaGouSearchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "modelJson" extra is passed on as an empty string rather than null.
        vm.initWith(intent.getStringExtra("modelJson") ?: "")
    }

    @Composable
    override fun ComposeContent() {
        // An empty handler intercepts the system back press and does nothing, so the page is left
        // only through the navigation bar's back icon or confirm text.
        BackHandler { }
        FantasyScaffold (
            topBar = {
                NavBar()
            },
            content = {
                LazyColumn (modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                    // 正常结果
                    items(vm.searchResultList) { searchModel ->
                        HuanGouMerchandiseCell(
                            isZiYou = true,
                            item = searchModel,
                            isAllowAddCart = vm.model?.isAllowAddCart == true,
                            onClickChooseItem = {
                                if (!it.isChoose && (vm.selectedModels.size >= vm.maxAllowNumber) && (vm.model?.tradeRule == 2)) {
                                    // Shown only when all three checks hold: the item is not
                                    // chosen yet, the selection is full, and tradeRule is 2. With
                                    // maxAllowNumber 3, three selected models and tradeRule 2,
                                    // ticking a fourth item shows this toast. With any other
                                    // tradeRule the item is ticked anyway. Unticking a chosen item
                                    // always skips the toast, because !it.isChoose is false.
                                    ToastUtils.showLong("已选择${vm.maxAllowNumber}种换购商品，如需选择当前品种，请取消其他品种后再勾选")
                                } else {
                                    // The flag is flipped on the item itself before afterClickItem
                                    // runs, so the view model receives the item already in its new
                                    // state.
                                    it.isChoose = !it.isChoose
                                    vm.afterClickItem(it)
                                }
                            }
                        )
                        // A half-dp divider drawn after every result cell, including the last one.
                        Box(modifier = Modifier
                            .background(CustomColors.line)
                            .height(0.5.dp)
                            .fillMaxWidth())
                    }

                    // 无结果
                    if (vm.searchResultList.isEmpty() && vm.keyword.isNotEmpty()) {
                        // Added only when there are no results and the keyword is not empty, so an
                        // empty keyword shows neither results nor this placeholder.
                        item {
                            Column (modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                                ) {
                                Image(
                                    painter = painterResource(R.drawable.no_result),
                                    contentDescription = "empty icon"
                                )
                                Text(
                                    text = "暂无搜索结果",
                                    fontSize = 15.sp,
                                    color = CustomColors.body3,
                                    modifier = Modifier.padding(top = 15.dp, bottom = 20.dp)
                                )
                            }
                        }
                    }

                    // 历史
                    item {
                        // todo 搜索历史
                    }
                }
            }
        )
    }


    @Composable
    fun NavBar() {
        val activity = getCurrentActivity()
        // remember keeps one FocusRequester across recompositions, so the focusRequester modifier
        // and the launched effect refer to the same object.
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // The Unit key runs this once when NavBar enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            focusRequester.registerFirstResponse(keyboardController)
        }
        FantasyNavigationBar {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.back_dark),
                    contentDescription = "back",
                    modifier = Modifier
                        .fantasyClick {
                            // The back icon and the confirm text at 158 both call clickBack with
                            // the current activity.
                            vm.clickBack(activity)
                        })
                // Each keystroke writes straight to vm.keyword. The result list and the
                // empty-state check read from the view model, so what they show follows whatever
                // the view model derives from that value.
                FantasyBaseTextField(
                    value = vm.keyword,
                    onValueChange = {
                        vm.keyword = it
                    },
                    modifier = Modifier
                        .focusRequester(focusRequester = focusRequester)
                        .background(CustomColors.b2, CircleShape)
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                        .weight(1f),
                    placeholder = "请输入商品名称，厂家",
                )
                Text(
                    text = "确认",
                    fontSize = 15.sp,
                    color = CustomColors.main,
                    modifier = Modifier
                        .fantasyClick {
                            vm.clickBack(activity)
                        }
                )
            }
        }
    }
}
