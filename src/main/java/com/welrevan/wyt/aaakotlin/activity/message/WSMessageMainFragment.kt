package com.welrevan.wyt.aaakotlin.activity.message

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.activity.MainActivity

/**
 * The "消息" tab of the dynamic-message page; starts from the counts the main page already holds.
 */
class WSMessageMainFragment : BaseComposeFragment() {

    @Composable
    override fun ComposeContent() {
        val vm = viewModel<WSMessageMainViewModel>()
        vm.refreshWith((activity as? MainActivity)?.dynamicMessageCountBean)
        WSMessageMainView(vm)
    }
}
