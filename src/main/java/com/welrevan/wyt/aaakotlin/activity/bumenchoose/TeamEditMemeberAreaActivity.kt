/*
 * Screen for picking areas from a tree of BuMenAreaModel held by TeamEditMemeberAreaViewModel.
 * onCreate passes the intent extras to vm.config before any content is composed. ComposeContent
 * then shows a select-all and search toolbar, a lazy list of top-level models and a submit bar, or
 * an empty view. Each row calls vm.clickAreaModel to change selection, while its arrow flips a
 * local expand flag that recursively renders the children. Selection lives in the models and view
 * model; expansion lives only in composition state.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.items.AreaChooseTopToolBar
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDBottomToolBar
import com.welrevan.wyt.aaakotlin.data.BuMenAreaModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.cgi.data.source.AccountRepository

/**
 * 团队成员编辑-选择业务区域的页面
 * 规则：
 * 左侧点击选中，右侧点击箭头展开
 *
 */
class TeamEditMemeberAreaActivity : BaseComposableActivity() {

  private val vm by viewModels<TeamEditMemeberAreaViewModel>()
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Missing string extras become empty strings; supplierId first falls back to the current
    // selected team's supplierId, and dontAutoSave defaults to false.
    vm.config(
      structureAreaCode = intent.getStringExtra("structureAreaCode") ?: "",
      structureCode = intent.getStringExtra("structureCode") ?: "",
      supUserId = intent.getStringExtra("supUserId") ?: "",
      supplierId = intent.getStringExtra("supplierId") ?: AccountRepository.getInstance().currentSelectedTeam?.supplierId ?: "",
      chooseIds = intent.getStringExtra("chooseIds") ?: "",
      dontAutoSave = intent.getBooleanExtra("dontAutoSave", false),
    )
    // The bottom-in enter animation pairs with the bottom-out exit set in finish.
    overridePendingTransition(R.anim.anim_bottom_in, R.anim.activity_hold)
  }

  override fun finish() {
    super.finish()
    // Called after super.finish so the transition applies to this activity closing.
    overridePendingTransition(R.anim.activity_hold, R.anim.anim_bottom_out)
  }

  @Composable
  override fun ComposeContent() {
    val activity = getCurrentActivity()
    FantasyScaffold(
      title = "业务区域选择",
      onBack = { finish() },
    ) {
      Column(modifier = Modifier.fillMaxSize()) {
        // The toolbar, tree and save bar appear only when the list has items. The empty view waits
        // until loading ends, so an empty list during loading shows only the spinner.
        if (vm.list.isNotEmpty()) {
          // toollBar
          AreaChooseTopToolBar(vm.isSelectedAll(), { vm.clickAllSelected() }, { vm.clickSearch() })
          // tree
          LazyColumn(
            Modifier
              .weight(1f)
              .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.5.dp)
          ) {
            // Each top-level model gets its own Section; deeper levels are drawn inside it by
            // AreaRow.
            items(vm.list) { model -> Section(model) }
          }
          // save
          NDBottomToolBar(onClickSure = { vm.onSubmit(activity) })
        }
        // emptyView
        else if (!vm.isLoading) {
          FantasyEmptyView(R.drawable.empty_default)
        }
      }
      FantasyLoading(vm.isLoading)
    }
  }

  @Composable
  fun Section(model: BuMenAreaModel) {
    Column(
      Modifier
        .fillMaxWidth()
        .animateContentSize(),
      verticalArrangement = Arrangement.spacedBy(0.5.dp))
    {
      // Tapping any row in this section toggles selection through the view model.
      AreaRow(model) { vm.clickAreaModel(it) }
    }
  }

  @Composable
  fun ColumnScope.AreaRow(model: BuMenAreaModel, onClickItem: (BuMenAreaModel) -> Unit) { //递归渲染
    // Expansion is remembered per composed row. Collapsing a parent removes its children from
    // composition, so their own expand flags reset to false.
    var isExpand by remember { mutableStateOf(false) }
    Row(
      modifier = Modifier
        .fantasyClick { onClickItem(model) }
        .fillMaxWidth()
        .background(Color.White)
        .padding(start = (12 * model.showLevel).dp)
        .padding(vertical = 12.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
      // The checkbox icon reflects model.isSelected, so it redraws only when the view model
      // changes that state.
      val selectResID = if(model.isSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen
      Image(resId = selectResID)
      Text(text = model.text, modifier = Modifier.weight(1f), fontSize = 14.sp, color = CustomColors.fc1)
      if (model.children.isNotEmpty()) {
        val resID = if (isExpand) R.drawable.company_arrow else R.drawable.company_arrow_down
        Image(
          resId = resID,
          modifier = Modifier
            .clip(CircleShape)
            .fantasyClick() {
              // Only the arrow changes expansion; a tap elsewhere on the row goes to onClickItem.
              isExpand = !isExpand
            }
            .padding(12.dp)
        )
      }
    }
    if (model.children.isNotEmpty()) {
      if (isExpand) {
        // Children are emitted into the same ColumnScope, one recursive AreaRow each. Nested rows
        // call vm.clickAreaModel directly rather than the passed onClickItem.
        model.children.forEach { this@AreaRow.AreaRow(it) { vm.clickAreaModel(it) } }
      }
    }
  }


}
