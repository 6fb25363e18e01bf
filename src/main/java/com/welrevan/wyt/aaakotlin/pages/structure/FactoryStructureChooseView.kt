/*
 * Shows a list of suppliers that the user can tick and untick, loaded and held by
 * FactoryStructureChooseViewModel. On first composition the screen hands the incoming id string to
 * the model once. The top bar's cancel text closes the hosting activity, and its confirm text
 * passes that activity to model.clickSure. The body shows a spinner, an empty placeholder or the
 * list, based on the model's state, and each row's icon follows its item's isSelected flag.
 */
package com.welrevan.wyt.aaakotlin.pages.structure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.clickableWithoutRipple
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * 供应商选择
 */
@Composable
fun FactoryStructureChooseView(
    initChooseIds: String,
    model: FactoryStructureChooseViewModel = viewModel(),
) {
    // Keyed on Unit, so initWithChooseId runs once when the screen enters composition, not on
    // every recomposition; a later change to initChooseIds does not re-run it.
    LaunchedEffect(Unit) {
        model.initWithChooseId(initChooseIds)
    }
    // The activity can be null, so cancel uses a safe call and clickSure may receive null.
    val activity = getCurrentActivity()

    FantasyScaffold(
        topBar = {
            FantasyNavigationBar(leftView = {
                Text(
                    text = "取消",
                    modifier = Modifier.clickableWithoutRipple { activity?.finish() },
                    color = CustomColors.fc1,
                    fontSize = 14.sp,
                )
            }, rightView = {
                Text(
                    text = "确定",
                    modifier = Modifier.fantasyClick { model.clickSure(activity) },
                    color = CustomColors.main,
                    fontSize = 14.sp,
                )
            }) {
            }
        },
    ) {
        // The order of branches matters: while isShowLoading is true the spinner wins even if the
        // list is still empty, so the empty view only appears after loading ends.
        when {
            model.isShowLoading -> {
                FantasyLoading()
            }

            model.list.isEmpty() -> {
                FantasyEmptyView(image = R.drawable.empty_default)
            }

            else -> {
                LazyColumn(
                    contentPadding = PaddingValues(bottom = 50.dp),
                    verticalArrangement = Arrangement.spacedBy(0.5.dp)
                ) {
                    items(model.list) {
                        Row(modifier = Modifier
                            .fantasyClick {
                                // The flag is flipped on the item object itself, so a second tap
                                // returns the row to unselected.
                                it.isSelected = !it.isSelected
                            }
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 18.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            Icon(if (it.isSelected) {R.drawable.cart_chosen} else {R.drawable.cart_un_chosen})
                            // A null supplierName is shown as a blank label rather than failing.
                            Text(text = it.data.supplierName ?: "",
                                color = CustomColors.fc1,
                                fontSize = 14.sp)
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun FactoryStructureChooseViewPreview() {
    // The preview passes an empty id string and relies on the default viewModel().
    FactoryStructureChooseView("")
}
