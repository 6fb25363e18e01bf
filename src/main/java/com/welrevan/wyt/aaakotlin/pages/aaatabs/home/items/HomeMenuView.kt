/*
 * Lays out home menu entries in a fixed four-column grid sized to fit every row, and gives each
 * cell a click callback bound to the current activity. It also shows the branch-choice dialog when
 * the shared view model asks for it and the user's branch list is not empty.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrevan.wyt.aaakotlin.data.MenuModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.BranchChooser
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.DeclarationViewModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.screenWith

@Composable
fun HomeMenuView(
    items: List<MenuModel>, vm: DeclarationViewModel = viewModel()
) {
    // Four items per row; each row is 70dp high with 15dp spacing between rows
    val height = remember {
        if (items.isEmpty()) {
            0
        } else {
            // Ceiling division by four: 5 items give (5+3)/4 = 2 rows, so the height is 2*70 +
            // 1*15 + 1 = 156dp.
            val lines = (items.size + 3) / 4
            lines * 70 + (lines -1) * 15 + 1
        }

    }
    val activity = getCurrentActivity()
    // Scrolling is off, so the computed height must hold every row or the lower rows are cut off.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        userScrollEnabled = false,
        modifier = Modifier
            .height(height.dp)
            .requiredWidth(screenWith.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.SpaceBetween) {
            items(items) { item ->
                HomeMenuItem(item, vm, HomeMenuItemClick(item, activity))
            }
    }
    // Branch selection is only offered when the user has branches to choose from
    if (vm.showAlertChooseBranch && !vm.userInfo?.branchList.isNullOrEmpty()) {
        // A null branch from the dialog is ignored; any other branch is passed to BranchChooser.
        HomeAlertChooseBranchDialog(vm.userInfo) { branch -> branch?.let(BranchChooser(vm)) }
    }
}
