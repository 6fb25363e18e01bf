/*
 * Backs the signature step of the membership application form, which has two image pickers: one
 * for the contract and one for the preparation notice. init must run first, because it sets the
 * lateinit activity and binding and then calls initData. initData prepares each picker and fills
 * it from the stored content. It also subscribes to MembershipRequestMatisseEvent on RxBusManager
 * and sends the picked images to a picker by request code. getPageContent later reads both pickers
 * back into a new MembershipSignature and returns it with an error message, or with an empty
 * string when the page passes.
 */
package com.welrevan.wyt.mvvm.vm

import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentMembershipSignatureBinding
import com.welrevan.wyt.event.MembershipRequestMatisseEvent

import io.reactivex.functions.Consumer

import kotlin.Pair

class MembershipSignatureFragmentViewModel :
    MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.MembershipSignature>() {

    /**
     * Set only in init; any access before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mMembershipApplyingActivity: MembershipApplyingActivity

    private lateinit var mFragmentMembershipSignatureBinding: FragmentMembershipSignatureBinding


    override val key = "membershipSignature"

    fun init(
        membershipApplyingActivity: MembershipApplyingActivity,
        fragmentMembershipSignatureBinding: FragmentMembershipSignatureBinding
    ) {
        // The base init runs before initData, which uses the base members content, initUploadImg,
        // fillImgs and mCompositeDisposable.
        super.init(membershipApplyingActivity)
        mMembershipApplyingActivity = membershipApplyingActivity
        mFragmentMembershipSignatureBinding = fragmentMembershipSignatureBinding

        initData()
    }

    private fun initData() {
        val content = content

        // request code 21: membership contract, 22: preparation notice
        initUploadImg(
            mFragmentMembershipSignatureBinding.imagePickerViewMembershipContractUpload,
            10,
            21
        )
        // Fills the contract picker from the saved contractImgUrl, so a reopened step shows
        // earlier uploads.
        fillImgs(
            content.contractImgUrl,
            mFragmentMembershipSignatureBinding.imagePickerViewMembershipContractUpload
        )

        initUploadImg(
            mFragmentMembershipSignatureBinding.imagePickerViewPrepareNotificationUpload,
            22
        )
        fillImgs(
            content.preparationNoticeImgUrl,
            mFragmentMembershipSignatureBinding.imagePickerViewPrepareNotificationUpload
        )

        // Because this is a safe call, a null mCompositeDisposable skips the whole registerEvent
        // call, so no subscription is made.
        mCompositeDisposable?.add(
            RxBusManager.getInstance().registerEvent(
                MembershipRequestMatisseEvent::class.java,
                Consumer<MembershipRequestMatisseEvent> {
                    // Any other request code is ignored, so events meant for other pickers leave
                    // these two unchanged.
                    when (it.requestCode) {
                        21 -> {
                            handlePics(
                                it.uriList,
                                it.pathList,
                                mFragmentMembershipSignatureBinding.imagePickerViewMembershipContractUpload
                            )
                        }
                        22 -> {
                            handlePics(
                                it.uriList,
                                it.pathList,
                                mFragmentMembershipSignatureBinding.imagePickerViewPrepareNotificationUpload
                            )
                        }
                    }
                },
                Consumer<Throwable> { it.printStackTrace() })
        )
    }

    /**
     * The first value of the pair is the error text, and an empty string means no error. When
     * isChecking is false, messages from checkImageList are skipped, but a missing contract still
     * returns the required-picture message.
     */
    override fun getPageContent(isChecking: Boolean): Pair<String, MembershipApplyingStepsResult.MembershipSignature?> {
        val membershipSignature = MembershipApplyingStepsResult.MembershipSignature()

        // message may be null. The contract check passes true as the third argument, while the
        // notice check passes false.
        var (message, imgUrlString) = checkImageList(
            "加盟合同",
            mFragmentMembershipSignatureBinding.imagePickerViewMembershipContractUpload,
            true
        )
        if (message != null && isChecking) {
            return Pair(message, membershipSignature)
        }
        membershipSignature.contractImgUrl = imgUrlString


        // This check runs whatever isChecking is. For example, with isChecking false and an empty
        // contract picker, the code returns here, and preparationNoticeImgUrl is never read.
        if (membershipSignature.contractImgUrl.isNullOrEmpty()) {
            return Pair(
                mMembershipApplyingActivity.getString(
                    R.string.business_applying_pic_required,
                    "加盟合同"
                ), membershipSignature
            )
        }

        val imagePickerViewPrepareNotificationUpload =
            mFragmentMembershipSignatureBinding.imagePickerViewPrepareNotificationUpload
        val pairPrepareNotification = checkImageList(
            "筹建通知书",
            imagePickerViewPrepareNotificationUpload,
            false
        )
        if (pairPrepareNotification.first != null && isChecking) {
            // The null check just above makes the !! safe to apply here.
            return Pair(pairPrepareNotification.first!!, membershipSignature)
        }
        membershipSignature.preparationNoticeImgUrl = pairPrepareNotification.second

        // The notice URL may still be null or empty here, because only the contract is enforced.
        return Pair("", membershipSignature)
    }
}
