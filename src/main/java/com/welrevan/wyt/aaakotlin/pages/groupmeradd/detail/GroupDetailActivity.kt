/*
 * Loads one product combination and shows it as a list of product rows with a price summary and an
 * add-to-cart bar. onCreate reads the intent extras and starts the view model request.
 * ComposeContent then draws from vm.group and vm.isLoading, and the list rows are built by
 * GroupDetailComposeContentItems using this activity. pushMerDetailInput is set in onCreate before
 * any route reads it, and it is reused both for the request and for the add-to-cart route.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.NDColor
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.PushMerDetailInput
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.MathUtils

/**
 * The products of one combination activity ("activityId") for the customer and branch of
 * "pushMerDetailInput": each opens its product detail; the bottom bar adds the whole combination
 * through the add-to-cart sheet.
 */
class GroupDetailActivity : BaseComposableActivity() {

    /**
     * Scoped to this activity by viewModels and created on first access, which happens in
     * onCreate.
     */
    val vm by viewModels<GroupDetailViewModel>()

    /**
     * Starts as an empty instance and is replaced in onCreate, so the click handlers that read it
     * later never see null.
     */
    var pushMerDetailInput = PushMerDetailInput()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, falls back to an empty input so the request
        // below still runs.
        pushMerDetailInput = (intent.getSerializableExtra("pushMerDetailInput") as? PushMerDetailInput) ?: PushMerDetailInput()
        // Missing ids are sent as empty strings rather than skipping the call; the arguments are
        // the customer id, then the activity id, then the supplier id.
        vm.requestData(
            pushMerDetailInput.custId ?: "",
            intent.getStringExtra("activityId") ?: "",
            pushMerDetailInput.supplierId ?: ""
        )
    }

    @Composable
    override fun ComposeContent() {
        // Read on each composition; while it is null the title falls back to the default text and
        // the bottom bar is not drawn.
        val group = vm.group
        FantasyScaffold(
            title = group?.activityName ?: "组合详情",
            isLoading = vm.isLoading,
            bottomBar = {
                if (group != null) {
                    Row(
                        modifier = Modifier.background(Color.White).fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            // A null total is formatted from "0", so the price line always has a
                            // value.
                            Text(text = "￥${MathUtils.subZeroAndDot(group.totalPrice ?: "0")}", color = CustomColors.danger, fontSize = 14.sp)
                            // The saved amount uses salesTotalPrice with the same "0" fallback.
                            Text(text = "已优惠￥${MathUtils.subZeroAndDot(group.salesTotalPrice ?: "0")}", color = CustomColors.danger, fontSize = 12.sp)
                        }
                        // Sends the add-to-cart route the same input that was used for loading,
                        // plus the loaded group, which is known to be non-null inside the
                        // enclosing check.
                        FantasyButtonNormal(onClick = {
                            routeToPage("/activity/GroupAddPop") {
                                withSerializable("pushMerDetailInput", pushMerDetailInput)
                                withParcelable("groupModel", group)
                            }
                        }) {
                            Text("加入购物车", fontSize = 14.sp)
                        }
                    }
                }
            }
        ) {
            // Receives this activity so the generated rows can call ProductCell.
            LazyColumn(
                contentPadding = PaddingValues(14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = GroupDetailComposeContentItems(this@GroupDetailActivity)
            )
        }
    }

    @Composable
    fun ProductCell(item: MerchandiseModel) {
        // The whole row is clickable and opens product detail, with route config built by
        // GroupDetailRouteInit from this item and the activity.
        Row(
            modifier = Modifier
                .fantasyClick { routeToPage("/activity/productDetail", config = GroupDetailRouteInit(item, this@GroupDetailActivity)) }
                .background(Color.White)
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            FantasyImage(
                item.cartProImage,
                modifier = Modifier.border(0.5.dp, NDColor.b2, RectangleShape).size(60.dp),
                placeholder = painterResource(id = R.drawable.mer_img_def)
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = item.prodName ?: "", color = CustomColors.fc1, fontSize = 12.sp)
                Text(text = item.prodSpecification ?: "", color = CustomColors.fc3, fontSize = 10.sp)
                Text(text = item.manufacturer ?: "", color = CustomColors.fc3, fontSize = 10.sp)
                Row(verticalAlignment = Alignment.Bottom) {
                    // The group price is shown in the danger colour, followed by the
                    // struck-through sale price for comparison; null prices show as formatted "0".
                    Text(text = "￥${MathUtils.subZeroAndDot(item.groupPrice ?: "0")}", color = CustomColors.danger, fontSize = 12.sp)
                    Text(text = "￥${MathUtils.subZeroAndDot(item.salePrice ?: "0")}", color = CustomColors.fc3, fontSize = 10.sp, textDecoration = TextDecoration.LineThrough)
                    Spacer(Modifier.weight(1f))
                    // The weight-1 spacer pushes groupNum, prefixed with "x", to the end of the
                    // price row.
                    Text(text = "x${MathUtils.subZeroAndDot(item.groupNum ?: "0")}", color = CustomColors.fc2, fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * The item content of the product rows: row index draws items[index].
 */
internal fun defaultContentWrapper(
    items: List<MerchandiseModel>,
    activity: GroupDetailActivity
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    activity.ProductCell(items[index])
}
