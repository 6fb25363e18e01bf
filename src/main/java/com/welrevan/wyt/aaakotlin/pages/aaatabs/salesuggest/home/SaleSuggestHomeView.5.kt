package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesRowData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WareHouseModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WareHouseResult
import kotlin.random.Random

// Preview of the home screen filled with mock sales and warehouse data.
@Preview
@Composable
private fun _preview(){
    PreviewScreen(content = {
    })
    // The initializer runs only on the first lookup in this store owner; later lookups return the
    // stored instance.
    val model = viewModel<SaleSuggestHomeViewModel>(
        initializer = {
            SaleSuggestHomeViewModel()
        }
    )
    // These fields are set before SaleSuggestHomeView is called, so its first composition already
    // sees the mock state.
    model.mod = ThisMonthSalesData.mock
    model.manager = true
    model.showAll = true
    // Random.nextInt() spans the whole Int range, so amounts may be negative or ten digits long.
    model.wareHouse = WareHouseResult(
        title = "12313",
        lists = (1..3).map { WareHouseModel(id = "仓库${it}", totalSaleCostAmount = Random.nextInt().toString(),
            totalSaleCustomerNum = Random.nextInt().toString(),
            totalSaleNum =  Random.nextInt().toString(),) }
    )
    model.items.addAll((1..10).map { ThisMonthSalesRowData.mock })
    // The view resolves the same view model itself from the store owner.
    SaleSuggestHomeView {}
}
