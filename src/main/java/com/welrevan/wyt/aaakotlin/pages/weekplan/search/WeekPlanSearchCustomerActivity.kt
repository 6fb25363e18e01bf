package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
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
        var isTem = intent.getBooleanExtra("temPlan", false)
        var checkedTeam = intent.getParcelableExtra<TeamModel>("team")
        if (checkedTeam == null) {
            // No team passed: build one from the supplier extras and treat it as a temporary plan
            val isConnectUser = intent.getStringExtra("supUserId") ?: ""
            val isDcCode = intent.getStringExtra("supplierId") ?: ""
            val isName = intent.getStringExtra("supplierName") ?: ""
            checkedTeam = TeamModel(isName, supUserId = isConnectUser, supplierId = isDcCode)
            isTem = true
        }
        // A passed "dayPlan" is used as is. When it is missing or not a DayPlanBean, an empty bean
        // is built that carries only "dayPlanTime", which defaults to "" when absent.
        val day = (intent.getSerializableExtra("dayPlan") as? VisitWeekPlanResult.DayPlanBean
                ?: VisitWeekPlanResult.DayPlanBean().apply {
                    dayPlanTime = intent.getStringExtra("dayPlanTime") ?: ""
                })
        val isFormSearchResult = intent.getBooleanExtra("fromSearchResult", false)
        // Unlike the other string extras, keyword has no "" default and may reach config as null.
        val keyword = intent.getStringExtra("keyword")
        val orderDate = intent.getStringExtra("day") ?: ""
        // This runs again on every onCreate, including recreation. The ViewModel from viewModels()
        // is retained, so it is reconfigured and fetches again.
        vm.config(isFormSearchResult, keyword, orderDate, isTem, day, checkedTeam)
        vm.fetchNearCustomers()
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
                customerList(vm, current)
            }
            FantasyLoading(isLoading = vm.requestState.isLoading())
        }
    }

    @Composable
    fun NavBar() {
        val current = getCurrentActivity()
        // remember keeps one FocusRequester across recompositions, so the effect and the bar
        // content share the same instance.
        val focusRequest = remember {
            FocusRequester()
        }
        val keyboard = LocalSoftwareKeyboardController.current
        // Keyed on Unit, this runs once when NavBar enters composition, not on each recomposition.
        LaunchedEffect(Unit) {
            navBarEffect(focusRequest, keyboard)
        }
        FantasyNavigationBar(title = {
            navBarContent(current, vm, focusRequest)
        })
    }
}
