/*
 * Backs the business-licence step: init stores the activity and binding and hands the activity to
 * the base class, then initData fills the new-licence picker from saved content, listens for
 * picked images, and restores and wires a two-option choice on whether name checking is needed.
 * getPageContent reads the choice and the picker into a fresh BusinessLicenceChecking and pairs it
 * with a message, which is empty when nothing blocked it. Clicks go through clickNeedCheckName,
 * which sets the two view animators that getPageContent later reads, so the choice lives in the
 * views rather than in a field.
 */
package com.welrevan.wyt.mvvm.vm

import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentBusinessLicenceCheckingBinding
import com.welrevan.wyt.event.MembershipRequestMatisseEvent
import kotlin.Pair

class BusinessLicenceCheckingFragmentViewModel :
        MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.BusinessLicenceChecking>() {
    private lateinit var mMembershipApplyingActivity: MembershipApplyingActivity
    private lateinit var mFragmentBusinessLicenceCheckingBinding: FragmentBusinessLicenceCheckingBinding
    fun init(
            membershipApplyingActivity: MembershipApplyingActivity,
            fragmentBusinessLicenceCheckingBinding: FragmentBusinessLicenceCheckingBinding
    ) {
        super.init(membershipApplyingActivity)
        mMembershipApplyingActivity = membershipApplyingActivity
        mFragmentBusinessLicenceCheckingBinding = fragmentBusinessLicenceCheckingBinding

        // Must follow the assignments, since initData reads the binding and the base content.
        initData()
    }

    override val key: String
        get() = "businessLicenceChecking"

    private fun initData(){
        val content = content
        mFragmentBusinessLicenceCheckingBinding.apply {

            // Only events carrying this request code are passed to the new-licence picker; others
            // are ignored.
            val businessLicenceUploadRequestCode = 31
            initUploadImg(
                    imagePickerViewNewLicenceUpload,
                    businessLicenceUploadRequestCode
            )
            fillImgs(
                    content.businessLicenseForNewImgUrl,
                    imagePickerViewNewLicenceUpload
            )

            //处理uri
            mCompositeDisposable?.add(
                    RxBusManager.getInstance()
                            .registerEvent(
                                    MembershipRequestMatisseEvent::class.java,
                                    {
                                        if (it.requestCode == businessLicenceUploadRequestCode) {
                                            handlePics(
                                                    it.uriList,
                                                    it.pathList,
                                                    mFragmentBusinessLicenceCheckingBinding.imagePickerViewNewLicenceUpload
                                            )
                                        }
                                    },
                                    { it.printStackTrace() }
                            )
            )

            //是否需要核名
            if(content.isCheckName != null){
                // Called only when a saved value exists; with none, handleRadioBtn is not called
                // here and the animators keep their layout state until a click.
                handleRadioBtn(content.isCheckName?:0,
                        viewAnimatorNeedCheckName1,
                        viewAnimatorNeedCheckName2
                )
            }
            // Option 1 passes 1 and option 2 passes 0, the same values getPageContent later writes
            // to isCheckName.
            llNeedCheckName1.setOnClickListener { clickNeedCheckName(1) }
            llNeedCheckName2.setOnClickListener { clickNeedCheckName(0) }
        }
    }

    /**
     * Example: option 1 chosen with an empty picker returns the tip message even when isChecking
     * is false, because the empty check below does not test isChecking; option 2 with an empty
     * picker returns an empty message.
     */
    override fun getPageContent(isChecking: Boolean): Pair<String, MembershipApplyingStepsResult.BusinessLicenceChecking> {
        val businessLicenceChecking = MembershipApplyingStepsResult.BusinessLicenceChecking()
        mFragmentBusinessLicenceCheckingBinding.apply {
            // A child index of 1 marks the selected option. If neither option is selected,
            // isCheckName is left unset and no images are collected.
            if(viewAnimatorNeedCheckName1.displayedChild == 1){//是需要核名的
                businessLicenceChecking.isCheckName = 1
                checkImageList(
                    "新营业执照",
                    imagePickerViewNewLicenceUpload,
                    false
                ).let { (message, list) ->
                    if (message != null && isChecking) {
                        return Pair(message, businessLicenceChecking)
                    }
                    businessLicenceChecking.businessLicenseForNewImgUrl = list
                }

                // Applies only to the option-1 branch; the option-2 branch accepts an empty list.
                if (businessLicenceChecking.businessLicenseForNewImgUrl.isNullOrEmpty()) {
                    return Pair(
                            mMembershipApplyingActivity.getString(
                                    R.string.business_applying_tip_null,"新营业执照"
                            ),
                        businessLicenceChecking
                    )
                }
            }else if(viewAnimatorNeedCheckName2.displayedChild == 1){
                businessLicenceChecking.isCheckName = 0
                checkImageList(
                    "新营业执照",
                    imagePickerViewNewLicenceUpload,
                    false
                ).let { (message, list) ->
                    if (message != null && isChecking) {
                        return Pair(message, businessLicenceChecking)
                    }
                    businessLicenceChecking.businessLicenseForNewImgUrl = list
                }
            }


            return Pair("", businessLicenceChecking)
        }
    }

    /**
     * Shared by both click listeners; it passes 1 or 0 to handleRadioBtn with the two animators,
     * the same call that initData makes for a saved value.
     */
    fun clickNeedCheckName(displayChild: Int) {
        mFragmentBusinessLicenceCheckingBinding.apply {
            handleRadioBtn(displayChild,
                    viewAnimatorNeedCheckName1,
                    viewAnimatorNeedCheckName2)
        }
    }

}
