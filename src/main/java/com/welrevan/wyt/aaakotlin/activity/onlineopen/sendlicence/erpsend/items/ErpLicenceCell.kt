/*
 * Renders one licence card in two forms: an editable card backed by an ErpBranchLicenceModelState
 * and a read-only card for a plain ErpBranchLicenceModel. The editable card reads the current
 * model from licenceState.mod. Each edit builds a copy of that model and assigns it back to mod:
 * removing a picture, typing a licence number or picking a date. The delete button only sets
 * licenceState.isSelected to false, and adding a picture is handed to the caller's
 * onClickAddPicture callback. Both cards show pictures in a three-column grid, pad the last row
 * with empty boxes, and open the tapped picture through ImageViewerViewModel.show with the whole
 * list and its index.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.toDate
import com.zalrelin.components.extension.toString
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.LicenceErpSendViewModel
import com.welrevan.wyt.aaakotlin.components.FantasyLoadingImage
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceModel
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceModelState
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.WXShareUtils
import org.joda.time.DateTime

/**
 * Editable card for one licence. It never changes fields in place. Every handler copies the
 * `licence` snapshot taken at composition and assigns the whole new model to licenceState.mod, so
 * two edits are only combined if the card recomposes between them. The maximum of nine pictures
 * applies only to the add button here. Picking and uploading pictures happen elsewhere through
 * onClickAddPicture.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ErpLicenceCell(
    licenceState: ErpBranchLicenceModelState,
    vm: LicenceErpSendViewModel = viewModel(),
    imageVM: ImageViewerViewModel = viewModel(),
    onClickAddPicture: () -> Unit
) {
    // Kept so both date pickers can close the soft keyboard first, because the licence number
    // field above them may still hold focus.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The current activity, used as the context for the share call and for the date dialogs.
    val context = getCurrentActivity()
    // Snapshot read once per composition. All the copy() calls below start from this value, not
    // from a fresh read of licenceState.mod.
    val licence = licenceState.mod

    Column(
        modifier = Modifier
            .background(CustomColors.bg)
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ){
        // title
        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            // Weight 1 lets the title group take the remaining width, so the delete button on the
            // right keeps its natural size even when the name is long.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ){
                // weight(1f, false) lets a long type name shrink to the free space without forcing
                // a short name to fill it, so the template chip stays right next to the name.
                Text(
                    text = licence.licenceTypeName ?: "",
                    modifier = Modifier.weight(1f, false),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                // The chip only appears when templateUrl has text. Tapping it shares that URL
                // through WXShareUtils, with a title and description built from the licence type
                // name.
                if (!licence.templateUrl.isNullOrEmpty()) Text(
                    text = "下载模板",
                    modifier = Modifier
                        .fantasyClick {
                            WXShareUtils.getInstance().shareWXLink(
                                context,
                                "",
                                licence.templateUrl ?: "",
                                "${licence.licenceTypeName}模板",
                                "${licence.licenceTypeName}下载与发送模板"
                            )
                        }
                        .background(CustomColors.main.copy(.1f), CircleShape)
                        .padding(horizontal = 10.dp, vertical = 3.dp),
                    color = CustomColors.mainColor,
                    fontSize = 12.sp
                )
            }

            // "Delete" only clears licenceState.isSelected. The pictures, number and dates in mod
            // stay as they are, so selecting the licence again brings them back.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fantasyClick { licenceState.isSelected = false }
                    .border(1.dp, CustomColors.fc3, RoundedCornerShape(4.dp))
                    .padding(horizontal = 10.dp, vertical = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ){
                Icon(
                    com.welrevan.wyt.R.drawable.sv_delete,
                    Modifier.size(14.dp),
                    CustomColors.fc3
                )
                Text(
                    text = "删除",
                    color = CustomColors.fc3,
                    fontSize = 12.sp
                )
            }
        }

        // Fixed instruction about photo quality, shown on every editable card whatever the licence
        // type.
        Text(
            text = "*请上传清晰的证照图片，保证无遮挡，边缘完整无缺失，图片中无其他杂物。",
            color = CustomColors.fc3,
            fontSize = 14.sp
        )

        // The highlighted tip row is drawn only when the model carries a non-empty tips string.
        if (!licence.tips.isNullOrEmpty()) Row(
            modifier = Modifier
                .clip(RoundedCornerShape(2.dp))
                .background(CustomColors.main.copy(.1f))
                .padding(horizontal = 10.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ){
            Icon(com.welrevan.wyt.R.drawable.sv_tip_fill)

            Text(
                text = licence.tips,
                modifier = Modifier.weight(1f),
                color = CustomColors.mainColor,
                fontSize = 12.sp
            )
        }

        // Grid of at most three cells per row. Each cell uses weight 1 and a 1:1 aspect ratio, so
        // every row splits the width into equal squares.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalArrangement = Arrangement.spacedBy(7.dp),
            maxItemsInEachRow = 3
        ){
            // A null picture list draws no pictures, and the add button and filler logic below
            // then count it as zero.
            licence.licencePicUrlList?.forEachIndexed { index, url ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                ){
                    FantasyLoadingImage(
                        url,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .fantasyClick {
                                // Passes the full list and this index so the viewer opens on the
                                // tapped picture and can page through the others.
                                imageVM.show(licence.licencePicUrlList, index)
                            }
                            .fillMaxSize()
                    )

                    Icon(
                        com.welrevan.wyt.R.drawable.alert_delete,
                        Modifier
                            .fantasyClick {
                                // Removes by position, not by URL. If the same URL appears twice,
                                // only the tapped copy is dropped. Example: removing index 1 from
                                // [a, b, c] stores [a, c].
                                licenceState.mod = licence.copy(
                                    licencePicUrlList = licence.licencePicUrlList.filterIndexed { i, _ -> i != index }
                                )
                            }
                            .padding(2.dp)
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }

            // The add tile is hidden once nine pictures exist. At 0 to 8 pictures it takes one
            // grid cell after the last picture.
            if ((licence.licencePicUrlList?.size ?: 0) < 9) Icon(
                com.welrevan.wyt.R.drawable.imageadd,
                Modifier
                    .fantasyClick(enableRipple = false) { onClickAddPicture() }
                    .weight(1f)
                    .aspectRatio(1f),
                CustomColors.fc3.copy(.5f)
            )

            // Fill the last row with empty cells (counting the add button) so the images keep equal widths
            val count = (licence.licencePicUrlList?.size ?: 0) + 1
            // count is the pictures plus the add tile. At nine pictures count is 10, the add tile
            // is gone and three full rows need no filler, so the block is skipped.
            if (count < 10) {
                // How many cells the last row already holds. Example: 4 pictures give count 5, 5 %
                // 3 = 2, so one empty box is added and the last row stays at three equal cells.
                // Without it, the two weighted cells would stretch to half the width each.
                val fillSize = count % 3

                // A remainder of 0 means the last row is already full, so no filler is drawn.
                if (fillSize > 0) for (i in 0 until (3 - fillSize)) Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ){
            Text(
                text = "证照编码",
                modifier = Modifier
                    .width(65.dp),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )

            // Each keystroke stores a copy with the new licenceNo. A null number is shown as an
            // empty field so the placeholder appears.
            FantasyBaseTextField(
                value = licence.licenceNo ?: "",
                onValueChange = { licenceState.mod = licence.copy(licenceNo = it) },
                modifier = Modifier
                    .fillMaxWidth(),
                placeholder = "自动识别第一张照片数字编码",
                textStyle = TextStyle(fontSize = 16.sp)
            )
        }

        NDLine()

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ){
            Text(
                text = "发证日期",
                modifier = Modifier
                    .width(65.dp),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )

            // An empty issueDate shows the "select a date" prompt. A null one shows blank text.
            // Both cases use the grey fc3 colour, and any set date uses fc1.
            Text(
                text = licence.issueDate?.ifEmpty { "请选择日期" } ?: "",
                modifier = Modifier
                    .fantasyClick {
                        // Hides the keyboard before the dialog opens so it does not stay over the
                        // picker.
                        keyboardController?.hide()

                        // The current value is parsed from the "yyyy-MM-dd" pattern into a Joda
                        // DateTime and used as the starting date. A null date passes null. The
                        // callback formats the chosen date with the same pattern and stores it as
                        // issueDate, and it assumes the date is non-null because of the !!.
                        DialogUtils.showTime(
                            context,
                            licence.issueDate?.toDate("yyyy-MM-dd")?.run { DateTime(this) },
                            null,
                            null
                        ) { date, _ ->
                            licenceState.mod = licence.copy(issueDate = date!!.toString("yyyy-MM-dd"))
                        }
                    }
                    .weight(1f),
                color = if (licence.issueDate.isNullOrEmpty()) CustomColors.fc3 else CustomColors.fc1,
                fontSize = 16.sp
            )
        }

        NDLine()

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ){
            Text(
                text = "期限至",
                modifier = Modifier
                    .width(65.dp),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )

            // Same display rule as the issue date: an empty value shows the prompt, a null value
            // shows blank, and both are grey.
            Text(
                text = licence.licenceDate?.ifEmpty { "请选择日期" } ?: "",
                modifier = Modifier
                    .fantasyClick {
                        // Closes the keyboard before the dialog, as for the issue date.
                        keyboardController?.hide()

                        // Same round trip as the issue date: it parses "yyyy-MM-dd" to a DateTime
                        // for the starting date, formats the chosen date back with that pattern,
                        // and stores it as licenceDate.
                        DialogUtils.showTime(
                            context,
                            licence.licenceDate?.toDate("yyyy-MM-dd")?.run { DateTime(this) },
                            null,
                            null
                        ) { date, _ ->
                            licenceState.mod = licence.copy(licenceDate = date!!.toString("yyyy-MM-dd"))
                        }
                    }
                    .weight(1f),
                color = if (licence.licenceDate.isNullOrEmpty()) CustomColors.fc3 else CustomColors.fc1,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * Read-only form of the card. It takes the model directly instead of a state holder, has no add,
 * delete or edit controls, and only lets pictures be opened in the viewer.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ErpLicencePreviewCell(
    licence: ErpBranchLicenceModel,
    imageVM: ImageViewerViewModel = viewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = getCurrentActivity()

    Column(
        modifier = Modifier
            .background(CustomColors.bg)
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ){
        // Type name without the template chip or delete button of the editable card. A null name
        // shows as empty.
        Text(
            text = licence.licenceTypeName ?: "",
            color = CustomColors.fc1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        // Same three-column square grid as the editable card, but with no add tile taking a cell.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalArrangement = Arrangement.spacedBy(7.dp),
            maxItemsInEachRow = 3
        ){
            // Tapping a picture opens the viewer on that index within the full list, as in the
            // editable card.
            licence.licencePicUrlList?.forEachIndexed { i, it ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                ){
                    FantasyLoadingImage(
                        it,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .fantasyClick {
                                imageVM.show(
                                    licence.licencePicUrlList,
                                    i
                                )
                            }
                            .fillMaxSize()
                    )
                }
            }

            // Fill the last row with empty cells so the images keep equal widths
            if ((licence.licencePicUrlList?.size ?: 0) < 9) {
                // Only pictures are counted here, since there is no add tile. Example: 4 pictures
                // give 4 % 3 = 1, so two empty boxes complete the last row. With 3, 6 or 9
                // pictures the remainder is 0 and nothing is added.
                val fillSize = (licence.licencePicUrlList?.size ?: 0) % 3

                if (fillSize > 0) for (i in 0 until (3 - fillSize)) Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ){
            Text(
                text = "证照编码",
                modifier = Modifier
                    .width(65.dp),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )

            // A null licence number shows blank. Unlike the editable card, there is no
            // placeholder.
            Text(
                text = licence.licenceNo ?: "",
                modifier = Modifier.weight(1f),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ){
            Text(
                text = "发证日期",
                modifier = Modifier
                    .width(65.dp),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )

            // Shows the stored string as it is. A null date is blank and an empty one is not
            // replaced by the prompt.
            Text(
                text = licence.issueDate ?: "",
                modifier = Modifier.weight(1f),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ){
            Text(
                text = "期限至",
                modifier = Modifier
                    .width(65.dp),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )

            // Same as the issue date: the raw stored value, with null shown as blank.
            Text(
                text = licence.licenceDate ?: "",
                modifier = Modifier.weight(1f),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )
        }
    }
}

@Preview
@Composable
private fun Preview() = PreviewScreen{

}
