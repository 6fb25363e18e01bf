/*
 * Hosts the membership application form: initAfterView obtains the MembershipApplyingViewModel,
 * binds it, passes it three launch extras and registers it with setActivityLifecycle. Image picks
 * from Matisse come back through onActivityResult and are forwarded to the ViewModel. Both back
 * paths hide the soft keyboard and then leave the outcome to the ViewModel's onBack.
 */
package com.welrevan.wyt.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welrevan.b2b.platform.kit.util.KeyboardUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityMembershipApplyingBinding
import com.welrevan.wyt.mvvm.vm.MembershipApplyingViewModel
import com.zhihu.matisse.Matisse

/**
 * 新客之社会统一信用代码办证页
 */
class MembershipApplyingActivity : BaseMVVMActivity<ActivityMembershipApplyingBinding, MembershipApplyingViewModel>() {

    private lateinit var mMembershipApplyingViewModel: MembershipApplyingViewModel

    override fun getLayoutResourceId() = R.layout.activity_membership_applying

    override fun createViewModel(): MembershipApplyingViewModel {
        return MembershipApplyingViewModel()
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        mMembershipApplyingViewModel = findOrCreateViewModel() as MembershipApplyingViewModel
        mViewDataBinding.viewmodel = mMembershipApplyingViewModel
        // Missing extras become false, false and null; callers should set them with the companion
        // keys below.
        mMembershipApplyingViewModel.init(
                this,
                mViewDataBinding,
                intent.getBooleanExtra(BUNDLE_IS_FETCH_DETAIL, false),
                intent.getBooleanExtra(BUNDLE_IS_FIRST, false),
                intent.getStringExtra(BUNDLE_MEMBERID))

        setActivityLifecycle(mMembershipApplyingViewModel)
    }

    val viewModel: MembershipApplyingViewModel
        get() = mMembershipApplyingViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picks are forwarded; requestCode goes along so the ViewModel can tell
        // which picker returned.
        if (resultCode == RESULT_OK) {
            val mSelected = Matisse.obtainResult(data)
            val pathList = Matisse.obtainPathResult(data)
            mMembershipApplyingViewModel.onMatisseResult(mSelected, pathList, requestCode)
        }
    }

    /**
     * Routes the title bar back button into the same path as the system back key.
     */
    override fun onClickBack(view: View) {
        onBackPressed()
    }

    /**
     * super is not called, so pressing back does not finish the activity by itself here.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(this)
        mMembershipApplyingViewModel.onBack()
    }

    companion object {
        const val BUNDLE_IS_FETCH_DETAIL = "is_fetch_detail"
        const val BUNDLE_IS_FIRST = "is_first"
        const val BUNDLE_MEMBERID = "memberId"
    }
}
