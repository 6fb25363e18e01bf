/*
 * Runs a customer search screen for a week plan. onCreate reads the launch extras (team,
 * temporary-plan flag, day plan, keyword and date), passes them to the ViewModel and starts a
 * nearby-customer fetch. ComposeContent shows a search bar above a lazy list built by
 * WeekPlanCustomerListContent, with a loading overlay driven by vm.requestState. The bar's back,
 * keyword-change and search handlers are action objects built from this activity. The ViewModel
 * holds the shared state that the text field, list and overlay all read.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.wyt.R
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult

class WeekPlanSearchCustomerActivity : BaseComposableActivity() {
    internal val vm: WeekPlanSearchCustomerViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a var because it is forced to true when no team extra is present.
        var isTem = intent.getBooleanExtra("temPlan", false)
        var checkedTeam = intent.getParcelableExtra<TeamModel>("team")
        if (checkedTeam == null) {
            // No team passed: build one from the supplier extras and treat it as a temporary plan
            val isConnectUser = intent.getStringExtra("supUserId") ?: ""
            val isDcCode = intent.getStringExtra("supplierId") ?: ""
            val isName = intent.getStringExtra("supplierName") ?: ""
            // Any missing supplier extra becomes an empty string, so the TeamModel is never built
            // from nulls.
            checkedTeam = TeamModel(isName, supUserId = isConnectUser, supplierId = isDcCode)
            isTem = true
        }
        // If "dayPlan" is absent or not a DayPlanBean, a new bean is created whose only set field
        // is dayPlanTime, taken from the "dayPlanTime" extra or empty.
        val day = (intent.getSerializableExtra("dayPlan") as? VisitWeekPlanResult.DayPlanBean
                ?: VisitWeekPlanResult.DayPlanBean().apply {
                    dayPlanTime = intent.getStringExtra("dayPlanTime") ?: ""
                })
        val isFormSearchResult = intent.getBooleanExtra("fromSearchResult", false)
        // Unlike the other string extras, keyword has no default and can reach config as null.
        val keyword = intent.getStringExtra("keyword")
        val orderDate = intent.getStringExtra("day") ?: ""
        // The ViewModel from viewModels() is retained across configuration changes, so it is
        // configured and fetched only when no retained instance was carried over.
        if (lastNonConfigurationInstance == null) {
            // config is called before the fetch so the ViewModel already holds this intent's
            // values when fetchNearCustomers runs.
            vm.config(isFormSearchResult, keyword, orderDate, isTem, day, checkedTeam)
            vm.fetchNearCustomers()
        }
    }

    @Composable
    override fun ComposeContent() {
        val current = getCurrentActivity()
        FantasyScaffold(
            backgroundColor = Color.White,
            topBar = {
                 NavBar()
            }
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // WeekPlanCustomerListContent returns a builder that is applied to this
                // LazyListScope. When getCurrentActivity gives null, this activity is passed
                // instead.
                WeekPlanCustomerListContent(this@WeekPlanSearchCustomerActivity, current ?: this@WeekPlanSearchCustomerActivity)(this)
            }
            // This comes after the list in the same content block, so it is drawn above the list.
            FantasyLoading(isLoading = vm.requestState.isLoading())
        }
    }

    @Composable
    fun NavBar() {
        val current = getCurrentActivity()
        // remember keeps one FocusRequester across recompositions, so the text field's modifier
        // and the launched effect share the same instance.
        val focusRequest = remember {
            FocusRequester()
        }
        val keyboard = LocalSoftwareKeyboardController.current
        // The Unit key runs this effect only when NavBar first enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            requestNavBarFocus(focusRequest, keyboard)
        }
        FantasyNavigationBar(titleView = {
            navBarContent(current, vm, focusRequest)
        })
    }

    /**
     * 搜索栏：返回、关键字输入框（打开即获得焦点）、搜索。
     */
    @Composable
    private fun navBarContent(current: AppCompatActivity?, vm: WeekPlanSearchCustomerViewModel, focusRequest: FocusRequester) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(R.drawable.back_dark, modifier = Modifier.fantasyClick(onClick = NavBarFinishAction(current)))
            // The field shows vm.keyword, so typed text appears only after the change handler
            // updates that value.
            FantasyBaseTextField(
                value = vm.keyword,
                onValueChange = NavBarKeywordChange(this@WeekPlanSearchCustomerActivity),
                modifier = Modifier
                    .focusRequester(focusRequest)
                    .background(CustomColors.b2, CircleShape)
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .weight(1f),
                placeholder = "请输入客户名称"
            )
            Text(
                text = "搜索",
                fontSize = 15.sp,
                color = CustomColors.main,
                modifier = Modifier.fantasyClick(
                    onClick = NavBarSearchAction(this@WeekPlanSearchCustomerActivity, current ?: this@WeekPlanSearchCustomerActivity)
                )
            )
        }
    }
}
