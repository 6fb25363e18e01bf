/*
 * Builds the scrollable body of the unexchanged-points screen as a padded LazyColumn: the view
 * model's loaded record gives a header and one merchandise row per detail entry, both drawn by the
 * activity's cell functions. In an IDE preview, mock rows are appended so the layout shows without
 * data.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.data.IntegralDetail

internal class JiFenUnExchangeBody(private val viewModel: JiFenUnExchangeViewModel, private val activity: JiFenDetailActivity) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        val ispre = LocalInspectionMode.current

        // The content lambda is remembered with viewModel, activity and ispre as keys, so the same
        // lambda is kept while those are unchanged.
        LazyColumn(
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = remember<LazyListScope.() -> Unit>(viewModel, activity, ispre) {
                {
                    // When requestState.isEmpty() is true, an empty full-width Box is added as the
                    // first item.
                    if (viewModel.requestState.isEmpty()) {
                        item { Box(Modifier.fillMaxWidth()) }
                    }

                    viewModel.mod?.let { mod ->
                        item {
                            activity.unexchangedHeader(mod)
                        }
                        // A null detail list gives no rows instead of failing, and the header
                        // still shows.
                        items(mod.integralIncomeDetailVoList ?: emptyList()) { item ->
                            activity.merchandiseCell(item)
                        }
                    }

                    // Sample rows shown in the IDE preview
                    if (ispre) {
                        item{ activity.unexchangedHeader(IntegralDetail.mock()) }
                        // Three identical mock rows, with no item keys.
                        items(3, null) { activity.merchandiseCell(IntegralDetail.Merchandise.mock()) }
                    }

                    // Always the last item, adding 10dp below the final row on top of the content
                    // padding.
                    item { Spacer(Modifier.height(10.dp)) }
                }
            }
        )
    }
}
