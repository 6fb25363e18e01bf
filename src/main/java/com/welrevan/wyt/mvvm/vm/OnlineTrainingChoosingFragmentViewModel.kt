/*
 * Backs the online-training step of the membership application. Two ViewAnimators act as a yes/no
 * radio pair, and handleRadioBtn updates them from a displayChild value. initData sets them from
 * the stored isTrainOnline, and a click passes its displayChild value the same way. getPageContent
 * reads back whichever animator shows child 1, and it returns an error message when neither does.
 */
package com.welrevan.wyt.mvvm.vm

import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentOnlineTrainingChoosingBinding

import kotlin.Pair

class OnlineTrainingChoosingFragmentViewModel :
    MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.OnlineTrainingChoosing>() {

    private lateinit var mFragmentOnlineTrainingChoosingBinding: FragmentOnlineTrainingChoosingBinding
    private lateinit var mMembershipApplyingActivity: MembershipApplyingActivity


    override val key = "onlineTrainingChoosing"

    fun init(
        membershipApplyingActivity: MembershipApplyingActivity,
        fragmentOnlineTrainingChoosingBinding: FragmentOnlineTrainingChoosingBinding,
    ) {
        super.init(membershipApplyingActivity)
        mMembershipApplyingActivity = membershipApplyingActivity
        mFragmentOnlineTrainingChoosingBinding = fragmentOnlineTrainingChoosingBinding

        initData()
    }

    private fun initData() {
        val content = content

        // A null isTrainOnline is treated as 0.
        handleRadioBtn(
            content.isTrainOnline ?: 0,
            mFragmentOnlineTrainingChoosingBinding.viewAnimatorNeedSystemOnline1,
            mFragmentOnlineTrainingChoosingBinding.viewAnimatorNeedSystemOnline2
        )
    }

    fun clickNeedSystemOnline(displayChild: Int) {
        handleRadioBtn(
            displayChild,
            mFragmentOnlineTrainingChoosingBinding.viewAnimatorNeedSystemOnline1,
            mFragmentOnlineTrainingChoosingBinding.viewAnimatorNeedSystemOnline2
        )
    }

    override fun getPageContent(isChecking: Boolean): Pair<String, MembershipApplyingStepsResult.OnlineTrainingChoosing?> {
        val onlineTrainingChoosing =
            MembershipApplyingStepsResult.OnlineTrainingChoosing()


        // The first animator is checked first, so it wins if both show child 1. Child 1 on the
        // first animator gives 1, and child 1 on only the second gives 0.
        if (mFragmentOnlineTrainingChoosingBinding.viewAnimatorNeedSystemOnline1.displayedChild == 1) {
            onlineTrainingChoosing.isTrainOnline = 1
        } else if (mFragmentOnlineTrainingChoosingBinding.viewAnimatorNeedSystemOnline2.displayedChild == 1) {
            onlineTrainingChoosing.isTrainOnline = 0
        } else {
            // This path ignores isChecking and always reports the missing answer, formatted with
            // "是否系统上线".
            return Pair(
                mMembershipApplyingActivity.getString(
                    R.string.business_applying_tip_null,
                    "是否系统上线"
                ), onlineTrainingChoosing
            )
        }

        // An empty string means the page passed.
        return Pair("", onlineTrainingChoosing)
    }
}
