/*
 * Holds Compose lambdas built once and shared by the visit list screen: a title text, a 10 dp
 * spacer and an empty placeholder typed as LazyItemScope extensions for lazy-list items, and a
 * search icon. As vals of an object, each lambda is created a single time and the same instance is
 * reused on every recomposition.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.R

/**
 * Shared composable lambdas used by CustVisitListActivity.
 */
object ComposableSingletonsCustVisitListActivityKt {

  // Page title
  internal val pageTitle: (@Composable () -> Unit) = {
    Text(
        text = "拜访客户",
        color = CustomColors.fc1,
        fontSize = 18.sp
    )
  }
    
  /**
   * Has a LazyItemScope receiver, so it can only be passed where lazy-list item content is
   * expected.
   */
  internal val topSpacer: (@Composable LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.height(10.dp))
  }
    
  // Empty list placeholder
  internal val emptyView: (@Composable LazyItemScope.() -> Unit) = {
    FantasyEmptyView(
        modifier = Modifier
            .padding(top = 100.dp)
            .fillMaxWidth()
    )
  }

  /**
   * Has no receiver, unlike the list-item lambdas, so it can fill any plain composable slot.
   */
  internal val searchIcon: (@Composable () -> Unit) = {
    Icon(R.drawable.gray_search)
  }
}
