/*
 * Renders a white rounded card of debug details: the phone brand, the push registration ID and a
 * combined device alias. The ID is fetched once and remembered, and the alias is built from it
 * plus the current user's account role. Tapping either ID row copies its value through the app's
 * copy helper.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.jpush.android.api.JPushInterface
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.b2b.platform.kit.util.Utils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.DeviceName
import com.welrevan.wyt.aaakotlin.model.LocalUserManager

@Composable
fun MineDebugInfo() {
     // remember keeps the ID across recompositions, so the push SDK is queried only when this
     // composable first enters the composition, not on every redraw.
     val jpushId = remember {
          JPushInterface.getRegistrationID(Utils.getApp())
     }
     // Read straight from the shared user manager without remember, so the alias reflects whatever
     // user is set when this recomposes; it may be null.
     val currentUser = LocalUserManager.shared.userInfo
     // String templates print null as "null", so with ID "abc" and no user the alias is
     // "abc|null".
     val deviceId = "$jpushId|${currentUser?.supAccountRole}"
     Column(
          modifier = Modifier
               .background(color = Color.White, shape = RoundedCornerShape(10.dp))
               .fillMaxWidth()
               .padding(horizontal = 15.dp, vertical = 12.dp),
          verticalArrangement = Arrangement.spacedBy(14.dp)
     ) {
          MenuSectionTitleView("Debug Info 正式包不会显示")
          Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
               Text(text = "当前手机品牌：${DeviceName.current().desc}", fontSize = 14.sp, color = CustomColors.fc3)
               // The click modifier is on the whole Row, so tapping the label, value or icon all
               // copy the same ID.
               Row(
                    modifier = Modifier.fantasyClick {
                         com.welrevan.wyt.utils.Utils.copyStr(jpushId)
                    },
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
               ) {
                    // weight(1f) lets the label take the leftover width, pushing the value and
                    // copy icon to the right edge.
                    Text(text = "RegistrationID", modifier = Modifier.weight(1f), fontSize = 14.sp, color = CustomColors.fc3)
                    Text(text = jpushId, fontSize = 14.sp, color = CustomColors.fc3, modifier = Modifier.padding(start = 10.dp))
                    // The 2dp downward offset lines the icon up with the text, since the row
                    // aligns children to the top.
                    Icon(id = R.drawable.sv_copy, modifier = Modifier.offset(y = 2.dp))
               }
               // Same layout as the ID row, but copies the combined alias instead.
               Row(
                    modifier = Modifier.fantasyClick {
                         com.welrevan.wyt.utils.Utils.copyStr(deviceId)
                    },
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
               ) {
                    Text(text = "设备别名", modifier = Modifier.weight(1f), fontSize = 14.sp, color = CustomColors.fc3)
                    Text(text = deviceId, fontSize = 14.sp, modifier = Modifier.padding(start = 10.dp), color = CustomColors.fc3)
                    Icon(id = R.drawable.sv_copy, modifier = Modifier.offset(y = 2.dp))
               }
          }
     }
}
