/*
 * Shows one activity merchandise item in a scaffold, with its data loaded through
 * HuanGouDetailViewModel from the launching intent. On first composition a one-shot effect takes
 * one of two paths: in preview mode it puts a mock model into the view model; otherwise it copies
 * six string extras into the view model and calls getDetail. The list renders the cell only once
 * vm.mod is non-null. The cell's callbacks add to the cart through the view model or route to the
 * gift pop and product detail pages, and the bottom box closes the screen.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.welrevan.wyt.inPreview
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.components.MerchandiseCell
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseModel

class HuanGouDetailActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        val vm: HuanGouDetailViewModel = viewModel()
        // Keyed on Unit, the effect runs once when the content enters composition, not on each
        // recomposition, so the extras are copied and getDetail is requested a single time.
        LaunchedEffect(key1 = Unit) {
            //运行vm相关代码
            if (inPreview) {
                // In preview the mock model is used, and returning here skips both the intent
                // reads and getDetail.
                vm.mod = MerchandiseModel.mock()
                return@LaunchedEffect
            }
            // A missing extra becomes an empty string rather than null, so each of these view
            // model fields holds a non-null string before getDetail runs.
            vm.branchId = intent.getStringExtra("branchId") ?: ""
            vm.supplierId = intent.getStringExtra("supplierId") ?: ""
            vm.custId = intent.getStringExtra("custId") ?: ""
            vm.prodNo = intent.getStringExtra("prodNo") ?: ""
            vm.custName = intent.getStringExtra("custName") ?: ""
            vm.ownerId = intent.getStringExtra("ownerId") ?: ""
            vm.getDetail()
        }
        FantasyScaffold(
            title = "活动商品",
            isLoading = vm.requestState.isLoading(),
            content = {
                Column(modifier = Modifier.fillMaxSize()) {
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Read into a local so the smart cast to non-null holds inside the item
                        // lambdas; until vm.mod is set the list shows nothing.
                        val mod = vm.mod
                        if (mod != null) {
                            item {
                                MerchandiseCell(
                                    mod,
                                    inHuanGouDetail = true,
                                    onClickAddCart = { vm.clickAddCart(mod, this@HuanGouDetailActivity) },
                                    onClickAddZP = { zp, _ ->
                                        // open the gift pop page for the chosen item
                                        routeToPage("/activity/HuanGouPopActivity") {
                                            // zp is passed whole as a Serializable extra, together
                                            // with this page's customer and branch ids.
                                            withSerializable("model", zp)
                                            withString("custId", vm.custId)
                                            withString("branchId", vm.branchId)
                                        }
                                    },
                                    // the detail for this page's customer, as the help-order list opens it
                                    goDetail = {
                                        routeToPage("/activity/productDetail") {
                                            // prodNo and supplierId come from the clicked model
                                            // it, while branch, customer and name come from the
                                            // view model, and addCart is passed as true.
                                            withString("prodNo", it.prodNo)
                                            withString("branchId", vm.branchId)
                                            withString("cusId", vm.custId)
                                            withString("custName", vm.custName)
                                            withBoolean("addCart", true)
                                            withString("supplierId", it.supplierId)
                                        }
                                    }
                                )
                            }
                        }
                    }
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The inner box fills the width and calls finish on click, closing this
                        // activity.
                        Box(modifier = Modifier.fillMaxWidth().clickable { finish() })
                    }
                }
            }
        )
    }

    @Preview(apiLevel = 26, widthDp = 360, heightDp = 760, showBackground = true)
    @Composable
    fun pr() {
        // Set before ComposeContent so its effect takes the mock branch instead of reading the
        // intent.
        inPreview = true
        ComposeContent()
    }
}
