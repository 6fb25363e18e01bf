/*
 * Holds the fixed composable bodies of the home page's lazy-list items: the header, the to-do
 * list, the manager header, a sales-target cell and an order cell fed with sample data, and 10 dp
 * spacers between them. Each body is built once, when the object is initialised, and every read
 * returns that same instance.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeSalesOverview

internal object ComposableSingletonsHomeViewItemsKt {
    @JvmField
    val homeHeaderItem: @Composable LazyItemScope.() -> Unit = {
        HomeHeaderView()
    }

    @JvmField
    val lambda6: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    @JvmField
    val lambda8: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    @JvmField
    val toDoListItem: @Composable LazyItemScope.() -> Unit = {
        HomeToDoListView()
    }

    @JvmField
    val lambda10: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    @JvmField
    val lambda11: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    /**
     * The target view gets fixed literal arguments, not data from a request.
     */
    @JvmField
    val saleTargetSampleItem: @Composable LazyItemScope.() -> Unit = {
        HomeSaleTargetView(HomeSalesOverview("!23", null, "23"))
    }

    @JvmField
    val lambda13: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    /**
     * The cell renders whatever OrderModel.mock() returns.
     */
    @JvmField
    val orderSampleItem: @Composable LazyItemScope.() -> Unit = {
        HomeOrderCell(OrderModel.mock())
    }

    @JvmField
    val lambda15: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    @JvmField
    val managerHeaderItem: @Composable LazyItemScope.() -> Unit = {
        HomeManagerHeaderView()
    }
}
