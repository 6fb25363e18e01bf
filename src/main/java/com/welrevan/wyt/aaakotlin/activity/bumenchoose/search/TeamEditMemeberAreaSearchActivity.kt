/*
 * Provides a screen for searching and picking business areas, with its data held in
 * TeamEditMemeberAreaSearchViewModel. The activity hands the incoming area code to the view model
 * and then draws a search bar, a list of areas and a bottom toolbar. Typing updates vm.keyword,
 * and any keyboard action calls vm.refreshData. Tapping a row calls vm.clickArea, and the
 * toolbar's confirm button calls vm.clickSure. The list, the selected ids, the keyword and the
 * request state all live in the view model, and the composables read them again on each
 * recomposition.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.compose.registerFirstResponse
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDBottomToolBar
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * Opens with a slide-up animation and closes with a slide-down animation, because both onCreate
 * and finish override the default transitions.
 */
class TeamEditMemeberAreaSearchActivity: BaseComposableActivity() {
    val vm by viewModels<TeamEditMemeberAreaSearchViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the view model already has the area code when the
        // base class's onCreate runs. A missing "structureAreaCode" extra becomes an empty string
        // instead of null.
        vm.initWith(intent.getStringExtra("structureAreaCode") ?: "")
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.anim_bottom_in, R.anim.activity_hold)
    }

    /**
     * The exit transition is set after super.finish, so the previous screen holds still while this
     * one slides out at the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_hold, R.anim.anim_bottom_out)
    }

    @Composable
    override fun ComposeContent() {
        val currentActivity = getCurrentActivity()
        // Both the back action and the text button in the search bar close the screen without
        // calling vm.clickSure.
        FantasyScaffold(
            title = "业务区域选择",
            onBack = {
                finish()
            },
            content = {
                Column(
                    modifier = Modifier.fantasyClick(enableRipple = false) {
                        // A tap on empty space in the column, with no ripple, only dismisses the
                        // keyboard.
                        hiddenKeyboard()
                    }.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    SearchBar()
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(0.5.dp)
                    ) {
                        // Each row click first hides the keyboard and then passes the tapped model
                        // to vm.clickArea. The row's icon comes from model.isSelected.
                        items(vm.list) { model ->
                            AreaRow(model) {
                                hiddenKeyboard()
                                vm.clickArea(it)
                            }
                        }
                    }
                    // The confirm button is enabled only while vm.selectedIds holds at least one
                    // id. For example, an empty selection leaves it disabled.
                    NDBottomToolBar(
                        sureBtnEnable = vm.selectedIds.isNotEmpty(),
                    ) {
                        // The `!!` throws if getCurrentActivity returned null.
                        vm.clickSure(context = currentActivity!!)
                    }
                }
                FantasyLoading(isLoading = vm.requestState.isLoading())
            }
        )
    }

    @Composable
    fun SearchBar() {
        // The FocusRequester is remembered, so the same instance that is attached to the text
        // field is also used by the launched effect below.
        val focusRequest = remember {
            FocusRequester()
        }
        val keyboard = LocalSoftwareKeyboardController.current
        // Focus the search field and bring up the keyboard once the screen is shown
        LaunchedEffect(Unit) {
            focusRequest.registerFirstResponse(keyboard)
        }
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each edit is trimmed before it is stored, so leading and trailing spaces never reach
            // vm.keyword. ImeAction.Search shows a search key, but onAny handles every keyboard
            // action: it hides the keyboard and calls vm.refreshData(true).
            FantasyBaseTextField(
                value = vm.keyword,
                onValueChange = { vm.keyword = it.trim() },
                modifier = Modifier
                    .focusRequester(focusRequest)
                    .background(CustomColors.b2, CircleShape)
                    .padding(
                        horizontal = 10.dp,
                        vertical = 5.dp
                    )
                    .weight(1f),
                placeholder = "输入省市\\区县名称搜索",
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onAny = {
                        hiddenKeyboard()
                        vm.refreshData(true)
                    }
                )
            )
            // This button only hides the keyboard and finishes the activity. It does not submit
            // the selection.
            Text(
                text = "确认",
                color = CustomColors.main,
                fontSize = 16.sp,
                modifier = Modifier.fantasyClick {
                    hiddenKeyboard()
                    finish()
                }
            )
        }
    }

    /**
     * Draws one selectable area. The whole row is the click target, and the handler receives the
     * row's own model.
     */
    @Composable
    fun AreaRow(
        model: SearchAreaModel,
        onClickItem: (SearchAreaModel) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fantasyClick {
                    onClickItem(model)
                }
                .fillMaxWidth()
                .background(Color.White)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon switches between the chosen and unchosen drawables depending on
            // model.isSelected.
            Image(
                resId = if (model.isSelected) {
                    R.drawable.cart_chosen
                } else {
                    R.drawable.cart_un_chosen
                }
            )
            // A null areaName is shown as an empty label, and weight(1f) lets the name take up the
            // remaining width.
            Text(
                text = model.areaName?:"",
                modifier = Modifier
                    .weight(1f),
                fontSize = 14.sp,
                color = CustomColors.fc1
            )
        }
    }
}
