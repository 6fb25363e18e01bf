/*
 * Provides a lazy-loading list fragment for customer joins that hands its work to
 * CustomerJoinListFragmentViewModel. The LazyFragment base is supplied the layout id, the bindView
 * and createViewModel hooks, and the setup steps. initAfterView obtains the view model, binds it
 * to the layout and registers it with the base. initData uses the lateinit field that this step
 * sets, so it must run after initAfterView.
 */
package com.welrevan.wyt.fragment

import android.os.Bundle
import android.view.View
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.CustomerJoinListAcivity
import com.welrevan.wyt.databinding.FragmentCustomerJoinBinding
import com.welrevan.wyt.fragment.base.LazyFragment
import com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel

class CustomerJoinListFragment  : LazyFragment<FragmentCustomerJoinBinding, CustomerJoinListFragmentViewModel>() {
    private lateinit var mCustomerJoinListViewModel: CustomerJoinListFragmentViewModel

    override fun initAfterView(savedInstanceState: Bundle?) {
        mCustomerJoinListViewModel = findOrCreateViewModel() as CustomerJoinListFragmentViewModel
        mViewDataBinding.viewmodel = mCustomerJoinListViewModel
        // The hosting activity must be a CustomerJoinListAcivity, or this cast throws
        // ClassCastException.
        mCustomerJoinListViewModel.init(this, activity as CustomerJoinListAcivity, mViewDataBinding)
        // Hands the view model to the base so that it receives the fragment's lifecycle callbacks.
        setFragmentLifecycle(mCustomerJoinListViewModel)
    }

    override fun createViewModel(): CustomerJoinListFragmentViewModel {
        return CustomerJoinListFragmentViewModel()
    }

    /**
     * Left empty, so any title passed in is ignored.
     */
    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun bindView(root: View?): FragmentCustomerJoinBinding {
        // Throws if the base passes a null root.
        return FragmentCustomerJoinBinding.bind(root!!)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_customer_join
    }

    override fun initData() {
        mCustomerJoinListViewModel.initData()
    }

    companion object {
        fun newInstance(type: Int): CustomerJoinListFragment {
            val args = Bundle()
            val fragment = CustomerJoinListFragment()
            // Stored in the arguments bundle under "type", which survives fragment recreation,
            // unlike constructor values.
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
