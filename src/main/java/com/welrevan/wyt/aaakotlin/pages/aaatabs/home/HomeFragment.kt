/*
 * Shows the home tab as a Compose screen. On create it seeds the view model's message count from
 * the host activity's bean, and each resume refreshes the sales overview. The message icon opens
 * the message page and passes that same bean along.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import android.os.Bundle
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.activity.MainActivity

class HomeFragment : BaseComposeFragment() {

    private val vm by viewModels<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the host is not MainActivity, or the bean or its total is null, the count becomes 0.
        vm.messageCount = (activity as? MainActivity)?.dynamicMessageCountBean?.totalCount ?: 0
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another page fetches the overview again.
        vm.getHomeSalesOverview()
    }

    @Composable
    override fun ComposeContent() {
        HomeView()
    }

    @Composable
    fun navBarLeftView() {

    }

    @Composable
    fun navBarRightView() {
        BadgedBox(badge = { }) {
            Icon(
                id = R.drawable.sv_message,
                modifier = Modifier.fantasyClick {
                    // The bean is attached only when it exists; otherwise the message page opens
                    // without that extra.
                    routeToPage("/activity/Message") {
                        (activity as? MainActivity)?.dynamicMessageCountBean?.let { data ->
                            withSerializable("dynamicMessageCountBean", data)
                        }
                    }
                },
            )
        }
    }

    @Composable
    fun NavBar() {

    }
}
