/*
 * Shows the outcome of submitting an order: onCreate hands the parcelable "orderSubmitResult"
 * extra to the view model, and the list content builds one card per split order from its model. A
 * header card reports the order count and offers two exits, to the main page or to the order list,
 * and the alert from vm.alertVM is composed over the list. OrderListContentType gives the lazy
 * list a content type for each split order.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.result

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullStrokeButton
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlert
import com.welrevan.wyt.aaakotlin.data.OrderSubmitResult
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * The result of a submitted order: the split orders of the "orderSubmitResult" extra, one card
 * each, with the ways on to the order list or the home page.
 */
class OrderResultActivity : BaseComposableActivity() {

    /**
     * Activity-scoped, so the header composable reads the same model through activity.vm.
     */
    val vm by viewModels<OrderResultViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The suppression covers the untyped getParcelableExtra overload; the result is null when
        // the extra is missing.
        @Suppress("DEPRECATION")
        vm.config(intent.getParcelableExtra("orderSubmitResult"))
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(title = "提交成功") {
            LazyColumn(
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = OrderListContent(this@OrderResultActivity)
            )
            // Composed after the list, so the alert draws above it.
            NDCustomAlert(vm.alertVM)
        }
    }
}

/**
 * The success card above the orders, with the two ways on.
 */
@Composable
internal fun OrderResultHeaderContent(activity: OrderResultActivity) {
    Column(
        Modifier
            .ndCard()
            .background(Color.White, RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "订单提交成功", fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = CustomColors.fc1)
        // A null model or list counts as 0 orders.
        Text(text = "共${activity.vm.model?.list?.size ?: 0}个订单", fontSize = 14.sp, color = CustomColors.fc3)
        Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
            NDNormalButton(text = "返回首页", modifier = Modifier.weight(1f)) {
                // CLEAR_TOP removes the pages above an existing main activity instead of stacking
                // a new one, and defPage 0 is passed as the page to open.
                routeToPage("/activity/main") {
                    withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    withInt("defPage", 0)
                }
            }
            NDFullStrokeButton(text = "查看订单", modifier = Modifier.weight(1f)) {
                // This page is finished only after the route completes, and CLEAR_TOP with
                // SINGLE_TOP reuses an order list already on the stack rather than creating
                // another.
                routeToPage("/activity/orderState", onRouteCompleted = { activity.finish() }) {
                    withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
        }
    }
}

/**
 * All order cards share one content type.
 */
internal class OrderListContentType(private val list: List<OrderSubmitResult.OrderSplitModel>) : (Int) -> Any? {
    /**
     * Returns the element's runtime class as its content type, so items of one class can reuse
     * each other's compositions; index must lie within list.
     */
    override fun invoke(index: Int): Any? = list[index].javaClass
}
