/*
 * The "mine" tab page of GXXTMainActivity: the overrides give LazyImmersionFragment its layout id,
 * binding factory and view model factory, and initAfterView does the wiring. initAfterView pads
 * the status bar and makes or reuses the view model. It passes the host activity and binding to
 * that view model, then binds it to the layout and registers it as the fragment's lifecycle
 * listener.
 */
package com.welrevan.wyt.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.GXXTMainActivity
import com.welrevan.wyt.databinding.FragmentGxxtMainMineBinding
import com.welrevan.wyt.fragment.base.LazyImmersionFragment
import com.welrevan.wyt.inter.IFragmentLifecycle
import com.welrevan.wyt.mvvm.vm.GXXTMainMineFrgViewModel

class GXXTMainMineFragment :
    LazyImmersionFragment<FragmentGxxtMainMineBinding, GXXTMainMineFrgViewModel>() {
    private var viewModel: GXXTMainMineFrgViewModel? = null
    companion object {
        /**
         * Builds the fragment with an empty arguments bundle, since this page reads no arguments.
         */
        fun newInstance(): GXXTMainMineFragment {
            val args = Bundle()
            val fragment = GXXTMainMineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setDefaultFragmentTitle(title: String) {

    }

    override fun createViewModel(): GXXTMainMineFrgViewModel {
        return GXXTMainMineFrgViewModel()
    }

    override fun bindView(root: View): FragmentGxxtMainMineBinding {
        return FragmentGxxtMainMineBinding.bind(root)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_gxxt_main_mine
    }

    override fun initData() {

    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        // Sizes the layout's vSb view to the status bar height, so content laid out below it is
        // not drawn under the bar.
        ImmersionBar.setStatusBarView(activity as Activity?, mViewDataBinding.vSb)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        // The field survives while this fragment instance lives, so the flag is true only when
        // initAfterView runs again on the same instance; the existing view model is then reused
        // and told so.
        val isActivityCreated = viewModel != null
        if (!isActivityCreated) {
            viewModel = findOrCreateViewModel()
        }
        // Requires the host to be a GXXTMainActivity; any other host, or no host, makes the cast
        // throw.
        viewModel!!.init(this.activity as GXXTMainActivity, mViewDataBinding, isActivityCreated)
        mViewDataBinding.viewmodel = viewModel
        // The view model must implement IFragmentLifecycle, or this cast throws.
        fragmentLifecycle = viewModel as IFragmentLifecycle?
    }
}
