/*
 * Backs the UnionBrandImage step of the membership application by pairing its layout with
 * FragmentUnionBrandImageBinding and a UnionBrandImageFragmentViewModel. Setup happens in
 * initAfterView in a fixed order. The view model is obtained and stored, then attached to the
 * binding as its viewmodel variable. It is then given the MembershipApplyingActivity and binding
 * through init, and finally passed to setFragmentLifecycle.
 */
package com.welrevan.wyt.fragment.membership

import android.os.Bundle
import android.view.View
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentUnionBrandImageBinding
import com.welrevan.wyt.fragment.base.BusinessApplyingBaseFragment
import com.welrevan.wyt.mvvm.vm.MembershipApplyingBaseFragmentViewModel
import com.welrevan.wyt.mvvm.vm.UnionBrandImageFragmentViewModel

class UnionBrandImageFragment : BusinessApplyingBaseFragment<FragmentUnionBrandImageBinding, UnionBrandImageFragmentViewModel, MembershipApplyingStepsResult.UnionBrandImage>()
{
    companion object {
        const val FRAGMENT_KEY = "unionBrandImage"
        const val FRAGMENT_TAG = "统一品牌"
    }

    private lateinit var mUnionBrandImageFragmentViewModel: UnionBrandImageFragmentViewModel

    override fun bindView(root: View?): FragmentUnionBrandImageBinding {
        // Binds an already inflated root; a null root fails with an exception.
        return FragmentUnionBrandImageBinding.bind(root!!)
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        // The result is cast to the concrete view model, throwing ClassCastException if another
        // type comes back.
        mUnionBrandImageFragmentViewModel = findOrCreateViewModel() as UnionBrandImageFragmentViewModel
        mViewDataBinding.viewmodel = mUnionBrandImageFragmentViewModel
        mUnionBrandImageFragmentViewModel.init(activity as MembershipApplyingActivity, mViewDataBinding as FragmentUnionBrandImageBinding)
        setFragmentLifecycle(mUnionBrandImageFragmentViewModel)
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_union_brand_image

    override fun createViewModel(): UnionBrandImageFragmentViewModel {
        return UnionBrandImageFragmentViewModel()
    }

    override fun getViewModel(): MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.UnionBrandImage> {
        // This is valid only once initAfterView has assigned the lateinit field.
        return mUnionBrandImageFragmentViewModel
    }
}
