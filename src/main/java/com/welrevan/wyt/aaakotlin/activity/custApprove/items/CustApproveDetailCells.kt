/*
 * Composable detail cells for a licence record: a status header, an image thumbnail that opens a
 * fullscreen preview, and labelled text rows built on LeftTitleAttachView. Each image cell keeps
 * two pieces of remembered state, the picture being previewed and a loading flag, and both are
 * driven by callbacks rather than by the caller. Text rows turn null values into "--".
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.zalrelin.components.widget.popup.FullscreenPopup
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImagesPreviewView
import com.welrevan.wyt.aaakotlin.data.LicenceAuthStatus
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel

@Composable
internal fun CustApproveDetailStatusCell(model: LicenceDetailModel) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the label take the spare width, so the status name sits at the right
            // edge of the row.
            Text(
                text = "审核状态：",
                modifier = Modifier.weight(1f),
                fontSize = 18.sp,
                color = CustomColors.fc1,
                fontWeight = FontWeight.SemiBold
            )
            // A null authStatusName shows an empty string, while the text colour comes from
            // model.status.
            Text(
                text = model.authStatusName ?: "",
                fontSize = 16.sp,
                color = model.status.color
            )
        }
        // The reason line appears only for LicenceAuthStatus.未通过, aligned to the end, and a null
        // failReason leaves just the label.
        if (model.status == LicenceAuthStatus.未通过) {
            Text(
                modifier = Modifier.align(Alignment.End),
                text = "理由：${model.failReason ?: ""}",
                fontSize = 16.sp,
                color = CustomColors.fc3
            )
        }
    }
}

// 详情图片
@Composable
internal fun DetailCellPicturePreview(
    showBoard: Boolean = true,
    modifier: Modifier = Modifier.size(192.dp),
    picture: Any?
) {
    // A non-null value opens the fullscreen popup for that picture, and resetting it to null
    // closes the popup.
    var showImagePreview: Any? by remember { mutableStateOf(null) }

    showImagePreview?.let { uri ->
        FullscreenPopup {
            // The preview gets a one-item list, and its click callback clears the state to dismiss
            // itself.
            ImagesPreviewView(listOf(uri), clickContent = {
                showImagePreview = null
            })
        }
    }


    // FantasyImage's onLoading sets this flag, and onSuccess or onError clears it, so the spinner
    // is shown only while a load is in progress.
    var isLoading by remember { mutableStateOf(false) }

    Box(contentAlignment = Alignment.Center) {
        FantasyImage(
            picture,
            modifier = Modifier
                .fantasyClick { showImagePreview = picture }
                .then(if (showBoard) Modifier.border(0.5.dp, CustomColors.line) else Modifier)
                .then(modifier),
            onLoading = {
                isLoading = true
            },

            onSuccess = {
                isLoading = false
            },

            onError = {
                isLoading = false
            }
        )

        if (isLoading) {
            // The Box centres this 16.dp spinner over the image.
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = CustomColors.line)
        }
    }
}

@Composable
internal fun DetailCellTitleContentView(title: String, content: String?) {
    LeftTitleAttachView(title, verticalAlignment = Alignment.Bottom) {
        Text(
            text = content ?: "--",
            color = CustomColors.fc1,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
internal fun DetailCellYouQiView(isLongUse: Int?, licenceDate: String?) {
    LeftTitleAttachView("有效期", verticalAlignment = Alignment.Bottom) {
        Text(
            text = when (isLongUse) {
                1 -> "长期有效"
                else -> licenceDate ?: "--"
            },
            color = CustomColors.fc1,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
