/*
 * Builds the content of a modal sheet that shows the licence list's example picture under its name
 * and a hint line. Both values are read from activity.licenceListVM on each composition. Tapping
 * the image hands the picture to the full-screen preview through ShowExamplePictureAction. The
 * close icon in the top-end corner nulls the picture through ClearExamplePictureTapAction.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.zalrelin.components.widget.popup.ModalSheetScope
import com.welrevan.wyt.R

internal class OnlineOpenBodyContent(
    private val activity: OnlineOpenActivity
) : @Composable ModalSheetScope.(Any) -> Unit {
    @Composable
    override fun invoke(scope: ModalSheetScope, it: Any) {
        // The two padding calls add up: 16dp on every side and then a further 80dp at the bottom,
        // so the bottom inset is 96dp in all.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .padding(bottom = 80.dp)
        ) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = activity.licenceListVM.examplePictureName,
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The hint tells the user to tap the image for a larger view, which
                // ShowExamplePictureAction provides.
                Text(
                    text = "点击图片查看大图",
                    color = CustomColors.fc3,
                    fontSize = 14.sp
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The image is 240dp high and fills the column's width less 10dp on each side.
                // Tapping it runs ShowExamplePictureAction.
                FantasyImage(
                    data = activity.licenceListVM.examplePicture,
                    modifier = Modifier
                        .fantasyClick(onClick = ShowExamplePictureAction(activity))
                        .height(240.dp)
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                )
            }

            // The close icon sits in the Box at its top-end corner, drawn over the column, and a
            // tap on it runs ClearExamplePictureTapAction.
            Icon(
                R.drawable.ic_close_gray,
                Modifier
                    .fantasyClick(onClick = ClearExamplePictureTapAction(activity))
                    .padding(start = 16.dp, bottom = 16.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd),
                Color.Unspecified
            )
        }
    }
}
