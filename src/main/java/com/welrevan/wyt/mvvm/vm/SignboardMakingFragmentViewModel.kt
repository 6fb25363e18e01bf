/*
 * Backs the signboard-making step of a membership application. init stores the activity and
 * binding, puts the step's saved content into the view, and sets up the old-signboard image picker
 * under request code 51. It also subscribes to RxBus image-selection events and applies setFilter
 * to the three size inputs. getPageContent reads the view back into a new SignboardMaking: it
 * checks the image list only when checking, and it parses height, length and width with a zero
 * fallback. init must run before getPageContent, because both lateinit fields are set only there.
 */
package com.welrevan.wyt.mvvm.vm

import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentSignboardMakingBinding
import com.welrevan.wyt.event.MembershipRequestMatisseEvent
import com.welrevan.wyt.utils.MathUtils
import java.math.BigDecimal

class SignboardMakingFragmentViewModel :
    MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.SignboardMaking>() {
    private lateinit var mFragmentSignboardMakingBinding: FragmentSignboardMakingBinding
    private lateinit var mMembershipApplyingActivity: MembershipApplyingActivity
    override val key = "signboardMaking"

    fun init(
        membershipApplyingActivity: MembershipApplyingActivity,
        fragmentSignboardMakingBinding: FragmentSignboardMakingBinding,
    ) {
        super.init(membershipApplyingActivity)
        mMembershipApplyingActivity = membershipApplyingActivity
        // The binding must be assigned before initData runs, because initData reads it; otherwise
        // UninitializedPropertyAccessException is thrown.
        mFragmentSignboardMakingBinding = fragmentSignboardMakingBinding
        initData()
    }

    private fun initData() {
        // The saved step content is bound into the layout, and its oldSignImg pre-fills the
        // picker.
        val signboardMaking = content
        mFragmentSignboardMakingBinding.step = signboardMaking
        val imagePickerViewOldSignboardUpload =
            mFragmentSignboardMakingBinding.imagePickerViewOldSignboardUpload
        // 51: 旧招牌图片选择的请求码
        initUploadImg(
            imagePickerViewOldSignboardUpload,
            51
        )
        fillImgs(
            signboardMaking.oldSignImg,
            mFragmentSignboardMakingBinding.imagePickerViewOldSignboardUpload
        )
        // The picker result arrives later as a bus event; events with any other request code are
        // ignored, and subscription errors are only printed.
        mCompositeDisposable?.add(
            RxBusManager.getInstance().registerEvent(
                MembershipRequestMatisseEvent::class.java,
                { membershipRequestMatisseEvent: MembershipRequestMatisseEvent ->
                    if (membershipRequestMatisseEvent.requestCode == 51) handlePics(
                        membershipRequestMatisseEvent.uriList,
                        membershipRequestMatisseEvent.pathList,
                        mFragmentSignboardMakingBinding
                            .imagePickerViewOldSignboardUpload
                    )
                },
                { throwable: Throwable -> throwable.printStackTrace() }
            )
        )
        setFilter(mFragmentSignboardMakingBinding.etHeight)
        setFilter(mFragmentSignboardMakingBinding.etLength)
        setFilter(mFragmentSignboardMakingBinding.etWidth)
    }

    override fun getPageContent(isChecking: Boolean): Pair<String, MembershipApplyingStepsResult.SignboardMaking> {
        val signboardMaking = MembershipApplyingStepsResult.SignboardMaking()

        // 旧招牌图片收集
        val oldSignImg = checkImageList(
            "旧招牌图片",
            mFragmentSignboardMakingBinding.imagePickerViewOldSignboardUpload,
            false
        )
        // When isChecking is true and the image check reports an error message, that message is
        // returned with a mostly empty object. Otherwise the images are stored even if they failed
        // the check, so a non-checking call never stops here.
        if (oldSignImg.first == null || !isChecking)
            signboardMaking.oldSignImg = oldSignImg.second
        else
            return Pair(oldSignImg.first!!, signboardMaking)

        // 招牌高度
        val heightStr = mFragmentSignboardMakingBinding.etHeight.text.toString().trim()
        // Any exception from either call, such as BigDecimal rejecting an empty or non-numeric
        // string, stores 0 instead, so a blank height field saves as 0. The length and width
        // fields below follow the same rule.
        try {
            val heightStrPure = MathUtils.subZeroAndDot(heightStr)
            signboardMaking.signHeight = BigDecimal(heightStrPure)
        } catch (e: Exception) {
            signboardMaking.signHeight = BigDecimal("0")
        }

        // 招牌长度
        val lengthStr = mFragmentSignboardMakingBinding.etLength.text.toString().trim()
        try {
            val lengthStrPure = MathUtils.subZeroAndDot(lengthStr)
            signboardMaking.signLength = BigDecimal(lengthStrPure)
        } catch (e: Exception) {
            signboardMaking.signLength = BigDecimal("0")
        }

        // 招牌宽度
        val widthStr = mFragmentSignboardMakingBinding.etWidth.text.toString().trim()
        try {
            val widthStrPure = MathUtils.subZeroAndDot(widthStr)
            signboardMaking.signWidth = BigDecimal(widthStrPure)
        } catch (e: Exception) {
            signboardMaking.signWidth = BigDecimal("0")
        }
        // An empty first element signals that no validation error occurred.
        return Pair("", signboardMaking)
    }
}
