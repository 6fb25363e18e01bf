/*
 * A list of integral exchange details for one detail type. newInstance stores that type in the
 * arguments bundle. initAfterView reads it back and hands it to the view model with the host
 * activity, the fragment, the binding and animatorLoading. The view model is then bound to the
 * layout and registered as the fragment's lifecycle listener.
 */
package com.welrevan.wyt.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.databinding.FragmentIntegralExchangeDetailsLayoutBinding
import com.welrevan.wyt.fragment.base.LazyImmersionFragment
import com.welrevan.wyt.inter.IFragmentLifecycle
import com.welrevan.wyt.mvvm.vm.list.IntegralExChangeDetailsFragmentViewModel

class IntegralExChangeDetailsFragment :
    LazyImmersionFragment<FragmentIntegralExchangeDetailsLayoutBinding, IntegralExChangeDetailsFragmentViewModel>() {

    private var viewModel: IntegralExChangeDetailsFragmentViewModel? = null

    override fun createViewModel(): IntegralExChangeDetailsFragmentViewModel {
        return IntegralExChangeDetailsFragmentViewModel()
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        // vSb may be absent from the binding, so status bar padding and dark status bar text are
        // applied only when the layout has it.
        if (mViewDataBinding.vSb != null) {
            ImmersionBar.setStatusBarView(activity as Activity?, mViewDataBinding.vSb)
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        }

        // Unlike the "mine" page, the view model is looked up again on every call, with no reuse
        // flag.
        viewModel = findOrCreateViewModel()

        // If the fragment has no arguments, init is skipped entirely; if the key is missing, the
        // type defaults to 0.
        arguments?.getInt(EXCHANGE_DETAILS_TYPE, 0)?.let {
            // The host must be a BaseActivity, or the cast throws.
            viewModel?.init(activity as BaseActivity, this, mViewDataBinding, animatorLoading, it)
        }

        mViewDataBinding.viewmodel = viewModel
        fragmentLifecycle = viewModel as IFragmentLifecycle?
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }


    override fun bindView(root: View): FragmentIntegralExchangeDetailsLayoutBinding {
        return FragmentIntegralExchangeDetailsLayoutBinding.bind(root)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_integral_exchange_details_layout
    }

    override fun initData() {
    }

    companion object {
        /**
         * 参数key，存入和读取兑换明细类型时使用
         */
        private const val EXCHANGE_DETAILS_TYPE = "Exchange_Details_Type"

        /**
         * The id given here becomes the detail type that initAfterView reads back, for example
         * newInstance(2) leads to init(..., 2).
         */
        fun newInstance(id: Int): IntegralExChangeDetailsFragment {
            val args = Bundle()
            args.putInt(EXCHANGE_DETAILS_TYPE, id)
            val fragment = IntegralExChangeDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
