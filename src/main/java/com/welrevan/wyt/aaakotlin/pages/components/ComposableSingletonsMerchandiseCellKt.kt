/*
 * Holds a preview lambda that stacks three MerchandiseCell rows built from
 * MerchandiseModel.mock(), each with a click callback that ignores both of its arguments.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.cgi.data.MerchandiseModel

object ComposableSingletonsMerchandiseCellKt {
	
	/**
	 * The first two calls leave the cell's other parameters at their defaults, while the third
	 * passes false as the second positional argument, so one preview shows both variants.
	 */
	internal var cellsPreview: @Composable ColumnScope.() -> Unit = {
		com.welrevan.wyt.aaakotlin.pages.components.MerchandiseCell(
				MerchandiseModel.mock(),
				onClickAddZP = { _, _ -> }
		)
		com.welrevan.wyt.aaakotlin.pages.components.MerchandiseCell(
				MerchandiseModel.mock(),
				onClickAddZP = { _, _ -> }
		)
		com.welrevan.wyt.aaakotlin.pages.components.MerchandiseCell(
				MerchandiseModel.mock(),
				false,
				onClickAddZP = { _, _ -> }
		)
	}
}
