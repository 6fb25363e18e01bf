package com.welrevan.wyt.aaakotlin.pages.oder.detail.items

import androidx.compose.runtime.Composable
import com.welrevan.wyt.cgi.data.MerchandiseModel

/**
 * onClick defaults to a no-op, so callers may omit it.
 */
@Composable internal fun OrderProductItemView(model: MerchandiseModel, onClick: (MerchandiseModel) -> Unit = {}) {


}
