/*
 * One product management list, selected by an int type, shown inside
 * GXXTProductManagementTabActivity. newInstance puts the type into the arguments. initAfterView
 * creates the view model and passes it the activity, binding, fragment and the whole bundle. It
 * also registers the view model as the lifecycle listener. initData only delegates, so it depends
 * on initAfterView having run first.
 */
package com.welrevan.wyt.fragment

import android.os.Bundle
import android.view.View

import com.welrevan.wyt.R
import com.welrevan.wyt.activity.GXXTProductManagementTabActivity
import com.welrevan.wyt.databinding.FragmentProductManagementListBinding
import com.welrevan.wyt.fragment.base.LazyFragment
import com.welrevan.wyt.mvvm.vm.list.ProductManagementFragmentViewModel

class ProductManagementFragment :
    LazyFragment<FragmentProductManagementListBinding, ProductManagementFragmentViewModel>() {

    /**
     * lateinit, so initData before initAfterView throws UninitializedPropertyAccessException.
     */
    private lateinit var mProductManagementFragmentViewModel: ProductManagementFragmentViewModel

    override fun createViewModel(): ProductManagementFragmentViewModel? {
        return ProductManagementFragmentViewModel()
    }

    override fun bindView(v: View?): FragmentProductManagementListBinding? {
        // Assumes the base passes a non-null root view; null throws here.
        return FragmentProductManagementListBinding.bind(v!!)
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        mProductManagementFragmentViewModel = findOrCreateViewModel()
        // The nullable cast lets a null activity through, but a host of another type throws;
        // arguments!! requires creation through newInstance.
        mProductManagementFragmentViewModel.init(
            activity as GXXTProductManagementTabActivity?,
            mViewDataBinding,
            this,
            arguments!!)
        // Assigned without a cast, so the view model type itself provides the lifecycle callbacks.
        fragmentLifecycle = mProductManagementFragmentViewModel
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_product_management_list
    }

    override fun initData() {
        mProductManagementFragmentViewModel.initData()
    }

    companion object {

        fun newInstance(type: Int): ProductManagementFragment {
            val args = Bundle()
            val fragment = ProductManagementFragment()
            // The type is stored under "type", and the bundle goes to the view model unchanged.
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
