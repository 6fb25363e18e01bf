/*
 * Shows a bottom-sheet dialog in which the user picks one warehouse and confirms it. The incoming
 * list is first narrowed by the optional info text, and the starting selection is looked up by
 * owner id. The chosen warehouse lives in remembered state that each cell updates through its
 * onSelect callback, and the confirm button passes that state to onConfirm. Cancel, back press and
 * a tap outside all call onDismiss. WarehouseCell draws one entry and marks it with a border
 * colour and an icon when it equals the current selection.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.WarehouseModel

/**
 * 仓库选择底部弹窗
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WarehouseSelectionDialog(
    wareHouseList: List<WarehouseModel>,
    selectedOwnerId: String? = null,
    hasStorageWareHouseInfoText: String? = null,
    onDismiss: () -> Unit,
    onConfirm: (WarehouseModel) -> Unit) {
    
    // 仅保留名称或货主出现在有库存信息文本中的仓库
    val filteredWareHouseList = if (!hasStorageWareHouseInfoText.isNullOrEmpty()) {
        // A warehouse is kept when its name or its owner name appears anywhere in the text,
        // ignoring case; for example, the text "Stock at East Hub" keeps a warehouse named "east
        // hub".
        wareHouseList.filter { 
            hasStorageWareHouseInfoText.contains(it.wareHouseName, ignoreCase = true) || 
            hasStorageWareHouseInfoText.contains(it.ownerName, ignoreCase = true) 
        }
    } else {
        // With null or empty text, nothing is filtered and every warehouse is shown.
        wareHouseList
    }

    // remember has no keys, so the starting selection is computed once on first composition, and
    // later changes to selectedOwnerId or the list do not reset it. The first warehouse with a
    // matching ownerId wins. If none matches, nothing starts selected and the confirm button does
    // nothing until a cell is tapped.
    var selectedWarehouse by remember {
        mutableStateOf(filteredWareHouseList.firstOrNull { it.ownerId == selectedOwnerId })
    }
    
    // 使用 Dialog 实现透明背景和动画效果
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false // 关键：不使用平台默认宽度，以便占满屏幕
        )
    ) {
        // The full-size transparent box fills the dialog window, which is not limited to the
        // platform default width, so the sheet can be pinned to the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {
            // visible is always true here, so the sheet slides in when it first appears. The
            // offset of fullHeight starts it exactly one sheet height below its resting place.
            AnimatedVisibility(
                visible = true,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                enter = slideInVertically(
                    initialOffsetY = { fullHeight -> fullHeight }
                ),
                exit = slideOutVertically(
                    targetOffsetY = { fullHeight -> fullHeight }
                )
            ) {
                // Clipping comes before the background so that the white fill follows the rounded
                // top corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(Color.White)
                ) {
                    // 顶部操作栏
                    CenterAlignedTopAppBar(
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxWidth(),
                        title = {
                            Title(
                                content = { Text(text = "选择仓库") },
                                left = {
                                    TextIcon(
                                        text = "取消",
                                        contentColor = CustomColors.fc2,
                                        onClick = onDismiss
                                    )
                                },
                                right = {
                                    TextIcon(
                                        text = "确定",
                                        contentColor = CustomColors.fc2,
                                        onClick = {
                                            selectedWarehouse?.let { onConfirm(it) }
                                        }
                                    )
                                }
                            )
                        }
                    )
                    
                    // 列表内容
                    LazyColumn(
                        modifier = Modifier
                            .heightIn(max = 500.dp)
                            .fillMaxWidth(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // isSelected compares with ==, so it follows WarehouseModel's equals. A
                        // tap replaces the remembered selection, which recomposes the cells, and
                        // the confirm action then reads the new value.
                        items(filteredWareHouseList) { item ->
                            WarehouseCell(
                                warehouse = item,
                                isSelected = selectedWarehouse == item,
                                onSelect = { selectedWarehouse = item }
                            )
                        }
                    }
                    
                    // The spacer takes the height of the navigation bar inset, so the bottom of
                    // the list is not covered by the system bar.
                    Spacer(modifier = Modifier.navigationBarsPadding())
                }
            }
        }
    }
}

/**
 * 仓库单元格
 */
@Composable
private fun WarehouseCell(
    warehouse: WarehouseModel,
    isSelected: Boolean,
    onSelect: () -> Unit) {
    // The modifier order matters. The clip and border share the 8dp shape, and the click comes
    // before the padding, so the whole card, padding included, reacts to taps. The main colour
    // border marks the selected cell and the line colour marks the others.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = if (isSelected) CustomColors.main else CustomColors.line,
                shape = RoundedCornerShape(8.dp)
            )
            .background(Color(0xFFF7F9FA))
            .fantasyClick(onClick = { onSelect() })
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 仓库名称和所有者名称
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the two names all the width that the selection icon leaves free, so
            // long names are cut with an ellipsis instead of pushing the icon out.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With maxLines 1 and softWrap off, the warehouse name stays on a single line and
                // is truncated at the end.
                Text(
                    text = warehouse.wareHouseName,
                    style = XMFont.f16.copy(color = Color.Black, fontSize = 16.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
                // The owner name shares the row with the warehouse name. It is shown smaller and
                // is truncated on its own when space runs out.
                Text(
                    text = warehouse.ownerName,
                    style = XMFont.f12.copy(color = Color.Black, fontSize = 12.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
            }
            
            // 选中状态图标
            Icon(if (isSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen)
        }
        
        // 无库存信息
        if (!warehouse.noStorageInfo.isNullOrEmpty()) {
            // The fallback to an empty string is never reached, because this branch runs only when
            // noStorageInfo is non-empty.
            Text(
                text = warehouse.noStorageInfo ?: "",
                style = XMFont.f14.copy(color = Color(0xFFFF3635), fontSize = 14.sp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
        }
        
        // 无库存商品
        if (!warehouse.noStorageProdNames.isNullOrEmpty()) {
            // softWrap is off, so the text breaks only at explicit line breaks in the product
            // names, and at most two such lines are shown.
            Text(
                text = warehouse.noStorageProdNames ?: "",
                style = XMFont.f12.copy(color = CustomColors.fc3, fontSize = 12.sp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
        }
    }
}
