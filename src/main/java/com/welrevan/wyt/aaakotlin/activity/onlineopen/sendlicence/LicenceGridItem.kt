/*
 * Builds a grid cell lambda that shows one LicenceModel from items, chosen by the index the grid
 * passes. The cell has a picture preview of imageW by imageH dp above a centred caption of the
 * same width, with 4 dp between them. The grid's item count must not exceed items.size.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.DetailCellPicturePreview
import com.welrevan.wyt.aaakotlin.data.LicenceModel

/**
 * imageW and imageH are read as dp, so 100f and 80f give a 100 by 80 dp preview and a 100 dp wide
 * caption.
 */
fun LicenceGridItem(
    items: List<LicenceModel>,
    imageW: Float,
    imageH: Float,
): @Composable (LazyGridItemScope, Int) -> Unit = { gridItemScope, index ->
        // index must lie within items, or this throws.
        val model = items[index]
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DetailCellPicturePreview(
                modifier = Modifier.size(imageW.dp, imageH.dp),
                picture = model.licencePicUrl
            )
            // A null licenceTypeName shows as empty text, and long names are cut to two lines with
            // an ellipsis.
            Text(
                modifier = Modifier.width(imageW.dp),
                text = model.licenceTypeName ?: "",
                fontSize = 14.sp,
                color = CustomColors.fc1,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,

            )
        }
}
