/*
 * Shows the shipment tracking for one order with Compose. The activity passes the
 * "relationOrderCode" extra to its view model in onCreate, then ComposeContent reads the view
 * model's list and isLoading to choose between an empty view, an optional row of tabs and one
 * parcel's track. WuLiuTrackItemView lays out that parcel as a scrolling list: a header with the
 * shipper and code, one WuliuTrackCell per timeline entry, and a bottom spacer. Each cell draws
 * its own piece of a vertical line so that adjacent cells join into one continuous timeline.
 */
package com.welrevan.wyt.aaakotlin.activity.logistics

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.data.WuliuTimelineModel
import com.welrevan.wyt.aaakotlin.data.WuliuTrackModel
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.utils.Utils

/**
 * With null details only the header and spacer appear. The maxIndex passed down is
 * details.lastIndex, so with 3 entries the row at index 2 is marked last.
 */
@Composable
fun WuLiuTrackItemView(
    model: WuliuTrackModel
) {
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            WuLiuTrackItemHeader(
                model,
                // Copies the transport code to the clipboard
                onCopy = {
                    model.transportCode?.let {
                        // A null transportCode makes the tap do nothing.
                        Utils.copyStr(it)
                    }
                }
            )
        }

        model.details?.let { details ->
            itemsIndexed(details) { index, item ->
                WuLiuTrackDetailsItem(
                    index = index,
                    details = item,
                    maxIndex = details.lastIndex,
                )
            }
        }

        item {
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

@Composable
fun WuLiuTrackItemHeader(model: WuliuTrackModel, onCopy: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        // orEmpty turns null parts into "", so shipper "A" with no code renders as "A " and both
        // null renders as a single space.
        Text("${model.shipperName.orEmpty()} ${model.transportCode.orEmpty()}", color = CustomColors.fc1, fontSize = 14.sp)
        // The label does not copy anything itself; it only calls the onCopy lambda supplied by the
        // caller.
        Text("复制", color = CustomColors.main, fontSize = 13.sp, modifier = Modifier.fantasyClick { onCopy() })
    }
}

/**
 * Builds the title from state text and location, skipping nulls. State "X" with no location gives
 * "X", and both null gives "". A null time becomes "".
 */
@Composable
fun WuLiuTrackDetailsItem(index: Int, details: WuliuTimelineModel, maxIndex: Int) {
    WuliuTrackCell(
        isFirst = index == 0,
        isLast = index == maxIndex,
        title = listOfNotNull(details.specificStateText, details.specificLocation).joinToString(" "),
        time = details.acceptTime.orEmpty(),
    )
}

/**
 * The first cell's dot and texts use the main colour and later cells are greyed, so the newest
 * entry is expected at index 0.
 */
@Composable
fun WuliuTrackCell(
    isFirst: Boolean,
    isLast: Boolean,
    title: String,
    time: String,
) {
    // Min intrinsic height gives the row a bounded height equal to its tallest child, which lets
    // fillMaxHeight and the weighted bottom line stretch to the row's bottom inside the
    // LazyColumn.
    Row(
        verticalAlignment = Alignment.Top,

        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .height(IntrinsicSize.Min)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxHeight()
        ) {
            // This 16dp segment above the dot is transparent on the first row, so the line starts
            // at the first dot.
            Box(
                modifier = Modifier
                    .background(
                        if (isFirst) Color.Transparent else CustomColors.line,
                    )
                    .size(
                        height = 16.dp,
                        width = 1.dp
                    )
            )
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (isFirst) CustomColors.main else CustomColors.CCCCCC)
                    .size(10.dp)
            )
            // The weight takes up whatever height is left below the dot. It is transparent on the
            // last row, so the line stops at the last dot. The rows have no vertical padding, so
            // consecutive segments touch.
            Box(
                modifier = Modifier
                    .background(if (isLast) Color.Transparent else CustomColors.line)
                    .width(1.dp)
                    .weight(1f)
            )
        }
        // With 12dp top padding the text starts near the dot, which sits between 16dp and 26dp
        // from the row top.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(vertical = 12.dp)
        ) {
            Text(
                title,
                color = if (isFirst) CustomColors.main else CustomColors.fc3,
                fontSize = 13.sp
            )
            Text(
                time,
                color = if (isFirst) CustomColors.main else CustomColors.fc3,
                fontSize = 13.sp
            )
        }
    }
}

@Preview()
@Composable
private fun preview() {
    PreviewScreen()
    WuLiuTrackItemView(WuliuTrackModel.mock())
}

/**
 * The logistics of an order ("relationOrderCode"): one tab per parcel, each with its waybill and
 * its track.
 */
class WuLiuTrackActivity : BaseComposableActivity() {

    /**
     * The viewModels delegate creates the view model lazily and keeps it across configuration
     * changes.
     */
    val vm by viewModels<WuLiuTrackViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        vm.config(intent.getStringExtra("relationOrderCode"))
    }

    @Composable
    override fun ComposeContent() {
        // remember keeps the selected tab only while this composition lives, so it returns to 0
        // when the activity is recreated.
        var selected by remember { mutableIntStateOf(0) }
        FantasyScaffold(title = "物流轨迹", isLoading = vm.isLoading) {
            val list = vm.list
            if (list.isEmpty()) {
                // While loading, an empty list shows nothing besides the scaffold's loading state,
                // so the empty view does not flash before data arrives.
                if (!vm.isLoading) {
                    FantasyEmptyView()
                }
            } else {
                Column {
                    // A single parcel needs no tabs.
                    if (list.size > 1) {
                        Row(modifier = Modifier.background(Color.White).fillMaxWidth().height(44.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Each title gets an equal share of the width through weight(1f), and
                            // tapping one only changes selected.
                            vm.getSegmentTitles().forEachIndexed { index, title ->
                                Text(
                                    text = title,
                                    textAlign = TextAlign.Center,
                                    fontSize = 14.sp,
                                    color = if (index == selected) CustomColors.main else CustomColors.fc2,
                                    modifier = Modifier.weight(1f).fantasyClick { selected = index }
                                )
                            }
                        }
                    }
                    // Clamping keeps the index valid if the list shrinks, for example selected 2
                    // with two parcels shows index 1. lastIndex is at least 0 here because this
                    // branch runs only when the list is not empty.
                    WuLiuTrackItemView(list[selected.coerceIn(0, list.lastIndex)])
                }
            }
        }
    }
}
