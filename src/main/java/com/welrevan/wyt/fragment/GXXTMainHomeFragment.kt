/*
 * Sets up the home tab of GXXTMainActivity, tinting the status bar and wiring
 * GXXTMainHomeFrgViewModel to the layout. When the binding has a status-bar spacer view,
 * initAfterView registers it with ImmersionBar and turns on dark status-bar text. The view model
 * is kept in a field that outlives the view, and the isInited flag tells init whether this is a
 * repeat setup.
 */
package com.welrevan.wyt.fragment

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.GXXTMainActivity
import com.welrevan.wyt.databinding.FragmentGxxtMainHomeBinding
import com.welrevan.wyt.fragment.base.LazyImmersionFragment
import com.welrevan.wyt.mvvm.vm.GXXTMainHomeFrgViewModel

class GXXTMainHomeFragment : LazyImmersionFragment<FragmentGxxtMainHomeBinding?, GXXTMainHomeFrgViewModel?>() {
    private var viewModel: GXXTMainHomeFrgViewModel? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_gxxt_main_home
    }

    override fun setDefaultFragmentTitle(title: String) {

    }

    override fun bindView(root: View): FragmentGxxtMainHomeBinding {
        return FragmentGxxtMainHomeBinding.bind(root)
    }

    override fun createViewModel(): GXXTMainHomeFrgViewModel {
        return GXXTMainHomeFrgViewModel()
    }

    /**
     * Empty: nothing is loaded from this hook.
     */
    override fun initData() {}

    override fun initAfterView(savedInstanceState: Bundle?) {
        // If the spacer is null in the binding, the status-bar setup is skipped entirely.
        if (mViewDataBinding!!.vSb != null) {
            ImmersionBar.setStatusBarView(activity, mViewDataBinding!!.vSb)
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .init()
        }

        // When the view is rebuilt, the field still holds the view model, so the same one is
        // reused and init receives true.
        val isInited = viewModel != null
        if (!isInited) {
            viewModel = findOrCreateViewModel()
        }
        // Throws unless the fragment is hosted by a GXXTMainActivity.
        viewModel!!.init(activity as GXXTMainActivity, mViewDataBinding!!, isInited)
        mViewDataBinding!!.viewmodel = viewModel
        setFragmentLifecycle(viewModel)
    }

    companion object {
        fun newInstance(): GXXTMainHomeFragment {
            val args = Bundle()
            val fragment = GXXTMainHomeFragment()
            // The bundle is empty; it only gives the fragment a non-null arguments object.
            fragment.arguments = args
            return fragment
        }
    }
}
