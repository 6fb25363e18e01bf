package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import com.welrevan.wyt.aaakotlin.tools.currentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun OnlineOpenQueryContentView(vm: OnlineOpenQueryViewModel) {
    // The empty view shows only once loading has finished with no items. While the first page is
    // still loading, the list branch renders instead.
    if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
        FantasyEmptyView(R.drawable.empty_default)
    } else {
        val listStates = rememberLazyListState()
        // This check runs on every recomposition while a scroll is in progress, so the keyboard is
        // dismissed as soon as the user drags the list.
        if (listStates.isScrollInProgress) {
            LocalSoftwareKeyboardController.current?.hide()
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listStates,
            contentPadding = PaddingValues(bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The next-page check runs on every composition of the last item. This relies on
            // canLoad to avoid requesting the same page repeatedly.
            itemsIndexed(vm.items) { index, item ->
                // Reaching the last item triggers loading of the next page
                if (index >= vm.items.size - 1 && vm.canLoad) {
                    vm.loadNextItems()
                }
                OnlineOpenQueryCell(item = item)
            }
            item {
                // During the first load the list is still empty, so the footer is hidden until
                // that load completes.
                if (!vm.isFirstLoading()) {
                    FantasyNormalRefreshFooter(vm.loadState)
                }
            }
        }
    }
}

@Composable
fun OnlineOpenQueryCell(item: CustOpenAccountInfoModel) {
    currentActivity()
    Column(
        modifier = Modifier
            .fantasyClick {
                // Only the 平台开户注册 and 商业公司建档 types navigate. Tapping a cell of any other type does
                // nothing.
                when (item.onlineOpenType) {
                    CustOpenType.平台开户注册 -> {
                        routeToPage("/activity/CustLicenceDetail") {
                            withString("erpCustId", item.id)
                        }
                    }

                    CustOpenType.商业公司建档 -> {
                        // recordId and branchId are passed explicitly as null, and only
                        // sendCompanyId carries the item id.
                        routeToPage("/activity/LicenceSendDetail") {
                            withString("sendCompanyId", item.id)
                            withString("recordId", null)
                            withString("branchId", null)
                        }
                    }

                    else -> {}
                }
            }
            .background(Color.White)
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Items of type 全部 get no type tag.
        if (item.onlineOpenType != CustOpenType.全部) {
            // Only the right-side corners are rounded, so the tag sits flush against the cell's
            // left edge.
            Text(
                text = item.onlineOpenType.title,
                modifier = Modifier
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 20.dp,
                            bottomEnd = 20.dp,
                            bottomStart = 0.dp,
                        )
                    )
                    .background(CustomColors.main.copy(0.1f))
                    .padding(5.dp),
                color = CustomColors.main,
                fontSize = 12.sp,
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) lets the name take the remaining width and wrap, which keeps the
                // status text pinned to the end of the row.
                Text(
                    text = item.custName ?: "",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                )
                Text(
                    text = item.applyStatusDesc ?: "",
                    color = item.statusColor,
                    fontSize = 15.sp,
                )
            }
            Text(
                text = item.address ?: "",
                color = CustomColors.fc3,
                fontSize = 15.sp,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "联系电话：",
                    color = CustomColors.fc3,
                    fontSize = 15.sp,
                )
                Text(
                    text = item.linkPhone ?: "",
                    color = CustomColors.fc3,
                    fontSize = 15.sp,
                )
            }
            // The whole 开户企业 row is omitted when companyName is null or empty. Other fields fall
            // back to "" instead.
            if (!item.companyName.isNullOrEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "开户企业：",
                        color = CustomColors.fc3,
                        fontSize = 15.sp,
                    )
                    Text(
                        text = item.companyName,
                        color = CustomColors.fc3,
                        fontSize = 15.sp,
                    )
                }
            }
            // When createDate is null, the label still shows with an empty value.
            Text(
                text = "创建时间：${item.createDate ?: ""}",
                color = CustomColors.fc3,
                fontSize = 15.sp,
            )
        }
    }
}
