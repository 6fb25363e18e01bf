/*
 * Shows a bottom sheet that lists the videos of one merchandise item. onCreate passes the
 * serialized "model" extra to the view model. ComposeContent then reads vm.model to build a title
 * row and a scrolling list of video cells. The sheet's height stays between 166dp and 80% of
 * getScreenHeight().
 */
package com.welrevan.wyt.aaakotlin.pages.videos

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.BottomSheetActivity
import com.welrevan.wyt.aaakotlin.tools.getScreenHeight
import com.welrevan.wyt.cgi.data.MerchandiseModel

class MerchandiseVideosPopActivity : BottomSheetActivity() {

    internal val vm: MerchandiseVideosPopViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the extra is missing or holds another type, so initWith
        // can be called with null.
        vm.initWith(intent.getSerializableExtra("model") as? MerchandiseModel)
    }

    @Composable
    override fun ComposeContent() {
        Column(
            Modifier.background(Color.White, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .padding(horizontal = 10.dp, vertical = 20.dp)
                .heightIn(min = 166.dp, max = (getScreenHeight() * 0.8).toFloat().dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Invisible placeholder that keeps the title centered against the close icon
                Icon(R.drawable.sv_close, tint = Color.Transparent)
                Text(
                    "视频资料", fontSize = 16.sp,
                    fontWeight = FontWeight.Medium, color = CustomColors.fc1
                )
                // Only this icon is clickable; it shows no ripple and calls dismiss().
                Icon(R.drawable.sv_close, Modifier.fantasyClick(enableRipple = false) { dismiss() })
            }
            LazyColumn(
                Modifier.weight(1f, false),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                val model = vm.model
                // A null model or null videoList both give an empty list, so only the header
                // shows.
                val list = model?.videoList ?: emptyList()
                items(list) { video ->
                    MerchandiseVideoCell(vm.model?.prodName ?: "", video)
                }
            }
        }
    }

}
