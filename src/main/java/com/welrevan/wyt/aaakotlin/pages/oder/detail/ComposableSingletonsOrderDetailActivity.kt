/*
 * Keeps fixed lazy-list item lambdas for the order detail page in one object, so the same
 * instances can be passed as item content on every composition instead of being recreated.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderProductsCell
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderRemainInfoCell

object ComposableSingletonsOrderDetailActivity {
	internal var remainInfoItem: @Composable (LazyItemScope.() -> Unit) = {
		OrderRemainInfoCell()
	}

	internal var productsItem: @Composable (LazyItemScope.() -> Unit) = {
		OrderProductsCell()
	}

	/**
	 * Adds 50dp of blank vertical space.
	 */
	internal var bottomSpacer: @Composable (LazyItemScope.() -> Unit) = {
		Spacer(modifier = Modifier.height(50.dp))
	}
}
