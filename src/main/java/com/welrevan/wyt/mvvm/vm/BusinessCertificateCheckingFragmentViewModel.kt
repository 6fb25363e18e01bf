/*
 * Backs the business-certificate step of the membership application: init stores the activity and
 * view binding, passes the activity to the base class, and then initData fills the image picker
 * from saved content and wires it to picked-image events. getPageContent reads the picker back
 * into a fresh BusinessCertificateChecking and pairs it with a message, where an empty string
 * means nothing blocked it. init must run before getPageContent, because both lateinit fields are
 * read there and reading them earlier throws.
 */
package com.welrevan.wyt.mvvm.vm

import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentBusinessCertificateCheckingBinding
import com.welrevan.wyt.event.MembershipRequestMatisseEvent
import kotlin.Pair

class BusinessCertificateCheckingFragmentViewModel :
        MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.BusinessCertificateChecking>() {
    private lateinit var mMembershipApplyingActivity: MembershipApplyingActivity
    private lateinit var mFragmentBusinessCertificateCheckingBinding: FragmentBusinessCertificateCheckingBinding
    fun init(
            membershipApplyingActivity: MembershipApplyingActivity,
            fragmentBusinessCertificateCheckingBinding: FragmentBusinessCertificateCheckingBinding
    ) {
        super.init(membershipApplyingActivity)
        mMembershipApplyingActivity = membershipApplyingActivity
        mFragmentBusinessCertificateCheckingBinding = fragmentBusinessCertificateCheckingBinding

        // Runs last, so that the base class and both fields are already set when initData reads
        // content and the binding.
        initData()
    }

    /**
     * Overrides the base key with this page's fixed name.
     */
    override val key: String
        get() = "businessCertificateChecking"

    private fun initData(){
        // Reads the base content once into a local, so the picker fill below uses that single
        // value.
        val content = content
        mFragmentBusinessCertificateCheckingBinding.apply {

            // Picked-image events carry a request code, and only events with this value are handed
            // to this page's picker; all others are ignored.
            val businessLicenceUploadRequestCode = 71
            initUploadImg(
                imagePickerViewBusinessLicenceUpload,
                businessLicenceUploadRequestCode
            )
            fillImgs(
                content.businessCertificateImg,
                imagePickerViewBusinessLicenceUpload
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
                                                    mFragmentBusinessCertificateCheckingBinding.imagePickerViewBusinessLicenceUpload
                                            )
                                        }
                                    },
                                    { it.printStackTrace() }
                            )
            )
        }
    }

    /**
     * With isChecking true, the first problem found returns early as the message; with false, no
     * check stops it, and the collected list comes back with an empty message. Example: isChecking
     * true and an empty picker give the required-picture message.
     */
    override fun getPageContent(isChecking: Boolean): Pair<String, MembershipApplyingStepsResult.BusinessCertificateChecking> {
        val businessCertificateChecking =
                MembershipApplyingStepsResult.BusinessCertificateChecking()
        mFragmentBusinessCertificateCheckingBinding.apply {
            checkImageList(
                    "经营许可证",
                    imagePickerViewBusinessLicenceUpload,
                    false
            ).let { (message, list) ->
                if (message != null && isChecking) {
                    return Pair(message, businessCertificateChecking)
                }
                businessCertificateChecking.businessCertificateImg = list
            }


            // Runs only when checking; a null or empty list yields the required-picture string,
            // formatted with the document name.
            if (businessCertificateChecking.businessCertificateImg.isNullOrEmpty() && isChecking) {
                return Pair(
                        mMembershipApplyingActivity.getString(
                                R.string.business_applying_pic_required,
                                "经营许可证"
                        ),
                        businessCertificateChecking
                )
            }

            return Pair("", businessCertificateChecking)
        }
    }


}
