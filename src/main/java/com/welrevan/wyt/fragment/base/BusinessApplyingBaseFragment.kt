/*
 * A generic base for business applying step fragments. It links the binding type, a membership
 * applying view model and the step result type V that the view model works with. It also holds
 * request code constants shared by the subclasses.
 */
package com.welrevan.wyt.fragment.base

import androidx.databinding.ViewDataBinding

import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.mvvm.vm.MembershipApplyingBaseFragmentViewModel

abstract class BusinessApplyingBaseFragment<T : ViewDataBinding?, VM : MembershipApplyingBaseFragmentViewModel<V>?, V : MembershipApplyingStepsResult.Available> : BaseMVVMFragment<T, VM>() {
    /**
     * Kept in one place so subclasses draw their request codes from a single set.
     */
    companion object {
        const val INTENT_REQUEST_CODE_11 = 11
        const val INTENT_REQUEST_CODE_12 = 12
        const val INTENT_REQUEST_CODE_13 = 13
        const val INTENT_REQUEST_CODE_21 = 21
        const val INTENT_REQUEST_CODE_22 = 22
        const val INTENT_REQUEST_CODE_31 = 31
        const val INTENT_REQUEST_CODE_51 = 51
        const val INTENT_REQUEST_CODE_61 = 61
        const val INTENT_REQUEST_CODE_71 = 71
    }

    /**
     * Unlike the nullable VM type parameter, this must return a non-null view model typed to the
     * same V.
     */
    abstract fun getViewModel(): MembershipApplyingBaseFragmentViewModel<V>
}
