/*
 * Shows a customer list screen: a Compose list backed by AllCustomerViewModel, with
 * pull-to-refresh, a paging footer and a loading overlay, next to a customer search fragment in
 * its own container. initAfterView sets the Compose content first, then hands three intent extras
 * to the view model, then finds or creates the search fragment. The search icon in the nav bar
 * reaches that fragment only through mCustomersSearchFragment. A tap before the field is set does
 * nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.all

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import com.welrevan.wyt.inter.ISearchCustomersQuery
import com.welrevan.wyt.aaakotlin.pages.customer.all.items.AllCustomerCell
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.FantasyNavigationBar
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.b2b.platform.kit.util.FragmentUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.fragment.CustomersSearchFragment

class AllCustomerActivity : BaseActivity() {
    /**
     * Set once in initAfterView. It is null until then, so SearchClickAction has to tolerate null.
     */
    var mCustomersSearchFragment: CustomersSearchFragment? = null
    val vm: AllCustomerViewModel by viewModels()
    override fun getLayoutResourceId() = R.layout.activity_all_customer
    override fun initAfterView(savedInstanceState: Bundle?) {
        super.initAfterView(savedInstanceState)
        // The safe call means a layout without composeView shows no list, while the rest of the
        // setup still runs.
        findViewById<ComposeView>(R.id.composeView)?.apply {
            setContent {
                this@AllCustomerActivity.ComposeContent()
            }
        }
        // Each extra is null when the launching intent did not put it, so commonInit receives
        // nullable values.
        vm.commonInit(
            intent.getStringExtra("supplierId"),
            intent.getStringExtra("structureId"),
            intent.getStringExtra("identityType"),
        )

        // The search fragment is looked up by class first. This stops a second copy being added
        // when the fragment manager already holds one.
        val customersSearchFragment = FragmentUtils.findFragment<Fragment>(
            supportFragmentManager,
            CustomersSearchFragment::class.java
        )
        if (customersSearchFragment is CustomersSearchFragment) {
            mCustomersSearchFragment = customersSearchFragment
        } else {
            mCustomersSearchFragment = CustomersSearchFragment.newInstance(
                1,
                "1",
                true,
                false
            )
            // The !! cannot fail here because the field was assigned on the line before.
            FragmentUtils.replace(
                supportFragmentManager,
                mCustomersSearchFragment!!,
                R.id.search_container
            )
        }

    }

    @Composable
    fun ComposeContent() {
        getCurrentActivity()
        FantasyScaffold(
            topBar = { NavBar() },
        ) { pv ->
            Box(Modifier.fillMaxSize(), Alignment.TopStart) {
                // The refresh indicator follows requestState's loading flag. The 60dp bottom
                // padding keeps the last rows and the footer clear of the bottom edge.
                FantasyHeaderRefresh(
                    vm.requestState.isLoading(),
                    onRefresh = { vm.refresh() },
                    contentPadding = PaddingValues(bottom = 60.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Rows are keyed by position, so Compose matches rows by index and not by
                    // customer after inserts or reorders.
                    itemsIndexed(vm.items, key = { index, _ -> index }) { _, item ->
                        AllCustomerCell(item)
                    }
                    // paging footer below the customer list
                    item {
                        // Added as the last lazy item, so the footer appears only after scrolling
                        // past every customer row.
                        FantasyNormalRefreshFooter(vm.loadState, vm.isFirstLoading())
                    }
                }
                // Drawn after the list inside the same Box, so the loading overlay sits above it.
                FantasyLoading(vm.showLoading)
            }
        }
    }

    @Composable
    fun NavBar() {
        // The activity may be null, in which case the back icon's click does nothing.
        val activity = getCurrentActivity()
        FantasyNavigationBar(
            leftView = { NavBarLeading(activity) },
            rightView = {
                Icon(
                    R.drawable.sv_home_search, Modifier
                        .fantasyClick(onClick = { SearchClickAction(this@AllCustomerActivity) })
                        .size(22.dp),
                    CustomColors.fc1
                )
            },
            titleView = { NavBarTitle(activity) }
        )
    }
}

/** 导航栏返回 */
@Composable
private fun NavBarLeading(activity: AppCompatActivity?) {
    Icon(R.drawable.back_dark, Modifier.fantasyClick { activity?.finish() })
}

@Composable
private fun NavBarTitle(activity: AppCompatActivity?) {
    Text("我的客户", color = CustomColors.fc1, fontSize = 18.sp)
}

/** 打开客户搜索 */
private fun SearchClickAction(activity: AllCustomerActivity) {
    // Each tap opens the search with a fresh default QueryParams, so earlier query state is not
    // passed in.
    activity.mCustomersSearchFragment?.showSearch(ISearchCustomersQuery.QueryParams())
}
