/*
 * Composable tile for uploading one document picture: a rounded, bordered box 140dp tall that
 * shows an add prompt while picture is null and the image with a delete badge otherwise. A tap on
 * the box first hides the soft keyboard, then calls clickPicture with the current picture or
 * clickAdd when there is none; the badge calls clickDelete. The caller holds the picture value and
 * must pass the new value back after an add or delete before the tile changes mode. A fixed
 * requirement caption sits under the box.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.items

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyIcon
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R

/**
 * 资料认证，上传证件的视图
 */
@Composable
fun UploadZhenJianView(
    picture : Any?,//图片地址
    addTitle : String,//加号按钮提示
    clickAdd : ()-> Unit,//点击加号
    clickPicture : (url : Any?)-> Unit,
    clickDelete : ()-> Unit,
) {
    // 软键盘控制器
    val softKeyboardController = LocalSoftwareKeyboardController.current
    Column(modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier.padding(horizontal = 40.dp).fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .fantasyClick {
                    // The keyboard is hidden before either callback runs, so it does not stay open
                    // over whatever the callback opens; the controller can be null, hence the safe
                    // call.
                    softKeyboardController?.hide()
                    // This is the same null test the content below uses, so the tap always matches
                    // what is on screen.
                    if(picture != null) {
                        clickPicture(picture)
                    } else {
                        clickAdd()
                    }
                }.height(140.dp).border(0.5.dp, CustomColors.CCCCCC, shape = RoundedCornerShape(6.dp))
                   ,
            contentAlignment = Alignment.Center,
        ) {
            if (picture != null) {
                FantasyImage(
                    model = picture,
                    modifier = Modifier.fillMaxSize(),
                )
                // The badge has its own click handler, aligned to the top-end corner of the image
                // box.
                var modifier: Modifier = Modifier.align(Alignment.TopEnd).fantasyClick {
                    clickDelete()
                }
                // The padding comes after the click modifier, so it widens the tap target, with an
                // extra 10dp on the start and bottom sides.
                modifier = modifier.padding(start = 10.dp, top = 2.dp, end = 2.dp, bottom = 10.dp)
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.TopEnd
                ){
                    FantasyIcon(
                        id = R.drawable.ic_del_pic,
                        tint = CustomColors.fc3,
                    )
                }
            } else {
                // Empty state: the add icon and addTitle sit side by side, centred by the outer
                // box's contentAlignment.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    FantasyIcon(
                        id = R.drawable.ic_add_pic,
                        tint = CustomColors.fc3,
                    )
                    Text(
                        text = addTitle,
                        color = CustomColors.fc3,
                        fontSize = 12.sp,
                    )
                }
            }

        }

        // 证件要求
        Text(
            text = "证件清晰无遮挡，边缘完整无缺失",
            color = CustomColors.fzFA021A,
            fontSize = 11.sp
        )
    }
}
