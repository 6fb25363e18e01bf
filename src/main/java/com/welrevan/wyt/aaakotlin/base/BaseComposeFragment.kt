/*
 * Base fragment that inflates a fixed layout, finds the ComposeView inside it and renders the
 * subclass's ComposeContent there. The initAfterView hook runs after inflation but before the
 * ComposeView is looked up and its content is set.
 */
package com.welrevan.wyt.aaakotlin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.welrevan.wyt.R
import com.welrevan.wyt.fragment.base.BaseFragment

abstract class BaseComposeFragment : BaseFragment() {

    var composeView: ComposeView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeLayout = inflater.inflate(R.layout.fragment_compose_view, container, false)
        initAfterView()
        composeView = composeLayout.findViewById(R.id.composeView)
        // If the layout has no composeView, composeView stays null, no content is set, and the
        // bare layout is still returned.
        composeView?.setContent { ComposeContent() }
        return composeLayout
    }

    @Composable
    abstract fun ComposeContent()

    open fun initAfterView() {}

}
