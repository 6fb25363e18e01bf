/*
 * Renders an editable licence card for an approval form. LicenceCell either draws a radio-style
 * row of child licence types and hands the chosen child to LicenceInfoCell, or hands over the item
 * itself. LicenceInfoCell shows a photo slot, a tip (built in or supplied by the caller), an
 * upload button and one input row per entry in licenceTypeFieldList. Edits are written straight
 * back into the LicenceModel objects passed in. Picture taps and example links share one preview
 * state that opens a fullscreen popup, while adding a photo is left entirely to the clickAdd
 * callback.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.items

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.toDate
import com.zalrelin.components.extension.toString
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyIcon
import com.zalrelin.components.widget.FantasyImage
import com.zalrelin.components.widget.popup.FullscreenPopup
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImagesPreviewView
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.WXShareUtils

/**
 * The same pattern both parses stored time-field input into a date and formats picked dates back
 * into input, so a value survives the round trip unchanged.
 */
private val dateFormatter = "yyyy-MM-dd"

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LicenceCell(
    item: LicenceModel,
    isRequired: Boolean = false,
    tipView: (@Composable () -> Unit)? = null,
    clickAdd: () -> Unit
) {
    // Both a null child list and an empty one fall back to rendering item itself, and only a
    // non-empty list gets the selector. For example, with child = [a, b] and childChooseIndex = 1,
    // the selector is drawn and then b's details.
    item.child?.let { children ->
        if (children.isNotEmpty()) {
            Column(
                Modifier.background(Color.White),
                Arrangement.spacedBy(0.dp),
                Alignment.Start
            ) {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 10.dp).padding(top = 10.dp),
                    Arrangement.Start,
                    Alignment.CenterVertically
                ) {
                    // Each child becomes a tappable option whose click stores its index in
                    // item.childChooseIndex, and the option at that index gets the selected icon.
                    children.forEachIndexed { index, it ->
                        Row(
                            Modifier.fantasyClick { item.childChooseIndex = index },
                            Arrangement.spacedBy(1.dp), Alignment.CenterVertically
                        ) {
                            Icon(if (index == item.childChooseIndex) R.drawable.sv_selected else R.drawable.sv_unselected)
                            Text(
                                it.licenceTypeName ?: "",
                                color = CustomColors.fc1,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        // Spacers go only between options. With three children, two equal-weight
                        // spacers split the leftover width, pushing the first option to the start
                        // and the last to the end.
                        if (index != children.lastIndex) {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
                NDLine(Modifier.padding(horizontal = 10.dp).padding(top = 10.dp))
                // childChooseIndex must lie within 0..children.lastIndex, or this indexing throws.
                LicenceInfoCell(
                    isRequired,
                    children[item.childChooseIndex],
                    tipView,
                    clickAdd
                )
            }
        } else {
            LicenceInfoCell(isRequired, item, tipView, clickAdd)
        }
    } ?: LicenceInfoCell(isRequired, item, tipView, clickAdd)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LicenceInfoCell(
    isRequired: Boolean = false,
    item: LicenceModel,
    tipView: (@Composable () -> Unit)?,
    clickAdd: () -> Unit
) {
    // The activity is needed only by the share call in download mode.
    val activity = getCurrentActivity()
    // Keyboard and focus handles are used to dismiss any open text input before a preview or add
    // action.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Holds whatever is being previewed, either the picked picture or the example picture. Null
    // means no popup, and tapping the preview content resets it to null, which closes the popup.
    var showImagePreview by remember { mutableStateOf<Any?>(null) }
    showImagePreview?.also {
        FullscreenPopup {
            ImagesPreviewView(listOf(it), clickContent = { showImagePreview = null })
        }
    }
    Column(
        Modifier.background(Color.White).fillMaxWidth().padding(10.dp),
        Arrangement.spacedBy(10.dp),
        Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (isRequired) {
                Text("*", color = CustomColors.danger, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            }
            Text(item.licenceTypeName ?: "", color = CustomColors.fc1, fontSize = 16.sp)
        }
        Column(
            Modifier.background(CustomColors.bg).fillMaxWidth().padding(10.dp),
            Arrangement.spacedBy(10.dp),
            Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    Modifier.size(72.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // When a picture exists, the image and a delete badge are shown. Otherwise
                    // only the add icon is shown.
                    if (item.pictureFiled != null) {
                        FantasyImage(item.pictureFiled, modifier = Modifier.fantasyClick {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            showImagePreview = item.pictureFiled
                        }.fillMaxSize())
                        // Deleting clears both pictureFiled and input on this item. The padding is
                        // larger on the start and bottom sides, widening the tap area toward the
                        // image.
                        Box(Modifier.align(Alignment.TopEnd).fantasyClick {
                            item.pictureFiled = null
                            item.input = null
                        }.padding(start = 10.dp, top = 2.dp, end = 2.dp, bottom = 10.dp),
                            contentAlignment = Alignment.TopEnd) {
                            FantasyIcon(R.drawable.ic_del_pic, tint = CustomColors.fc3)
                        }
                    } else {
                        // Hides the keyboard and clears focus before delegating to clickAdd.
                        Icon(R.drawable.sv_add_photo, Modifier.fantasyClick {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            clickAdd()
                        }.fillMaxSize())
                    }
                }
                // The built-in tip is composed only when the caller supplies no tipView.
                if (tipView == null) {
                    @Suppress("INACCESSIBLE_TYPE")
                    val annotatedString = buildAnnotatedString {
                        append("请上传清晰的证照/认证图片，保证无遮挡且边缘完整无缺失，图片中无杂物，否则可能导致认证失败。")
                        // The styled link part is appended only when examplePic is neither null
                        // nor empty. Popping in finally keeps the style stack balanced, so the
                        // link style cannot spill onto later text.
                        item.examplePic.takeUnless { it.isNullOrEmpty() }?.also { examplePic ->
                            val index = pushStyle(SpanStyle(color = CustomColors.main, textDecoration = TextDecoration.Underline))
                            try {
                                // An isDownload value of exactly 1 selects the download label, and
                                // any other value, including null, selects the sample-image label.
                                if (item.isDownload == 1) {
                                    append("下载模版")
                                } else {
                                    append("查看示例图")
                                }
                            } finally {
                                pop(index)
                            }
                        }
                    }
                    // The click callback receives the character offset that was tapped.
                    ClickableText(annotatedString, style = TextStyle(color = CustomColors.fc3, fontSize = 14.sp)) {
                        // offsets past the tip text belong to the link part
                        if (it > 44) {
                            // Download mode shares examplePic as a WeChat link, with title and
                            // description built from licenceTypeName.
                            if (item.isDownload == 1) {
                                WXShareUtils.getInstance().shareWXLink(
                                    activity,
                                    "",
                                    item.examplePic ?: "",
                                    item.licenceTypeName + "模板",
                                    item.licenceTypeName + "下载与发送模板"
                                )
                            } else {
                                // Any other mode opens the example picture in the shared preview
                                // popup.
                                showImagePreview = item.examplePic
                            }
                        }
                    }
                } else {
                    tipView.invoke()
                }
            }
            // This button calls clickAdd directly, without hiding the keyboard or clearing focus
            // as the add icon does.
            Text("上传图片",
                Modifier.align(Alignment.End).clip(RoundedCornerShape(4.dp)).fantasyClick { clickAdd() }
                    .background(CustomColors.main).padding(horizontal = 30.dp, vertical = 5.dp),
                color = Color.White, fontSize = 14.sp)
        }
        // Each field gets a date-picker row when its type is "time" and a text input row
        // otherwise.
        item.licenceTypeFieldList?.also { licenceTypeFieldList ->
            licenceTypeFieldList.forEach {
                if (it.type == "time") {
                    // The first argument tells the picker whether a value is already set. The
                    // second parses the existing text with dateFormatter.
                    ZhenZhaoYouXiaoQiView(it.input.isNullOrEmpty(), it.input?.toDate(dateFormatter)) { isClear, data ->
                        if (isClear) {
                            // Clearing stores an empty string rather than null. A picked date is
                            // formatted back, and a null date also yields an empty string.
                            it.input = ""
                        } else {
                            it.input = data?.toString(dateFormatter).orEmpty()
                        }
                    }
                } else {
                    LeftTitleAttachView(it.name ?: "", 16.sp, Alignment.Bottom) {
                        // Every keystroke is written straight into the field's input, and the IME
                        // action moves to the next field.
                        FantasyBaseTextField(it.input, { text -> it.input = text },
                            placeholder = it.placeholderText,
                            textStyle = TextStyle(fontSize = 16.sp),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next))
                    }
                }
                // The separator is omitted only after the last entry. Because the check compares
                // by equality, an earlier entry equal to the last one also gets no separator.
                if (it != licenceTypeFieldList.lastOrNull()) {
                    NDLine()
                }
            }
        }
    }
}
