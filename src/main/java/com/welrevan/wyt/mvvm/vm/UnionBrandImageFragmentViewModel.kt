/*
 * Backs the union brand-image step of the membership application, where one image picker is filled
 * from the saved content and later read back into a new UnionBrandImage. init must run first,
 * because it sets the lateinit binding that both initData and getPageContent use. Images picked
 * elsewhere come back as MembershipRequestMatisseEvent on the RxBus and are routed to this picker
 * only when their request code is 61. getPageContent validates the picker and returns an error
 * message paired with the collected content.
 */
package com.welrevan.wyt.mvvm.vm

import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.UnionBrandImage
import com.welrevan.wyt.databinding.FragmentUnionBrandImageBinding
import com.welrevan.wyt.event.MembershipRequestMatisseEvent

/**
 * 联盟品牌形象
 */
class UnionBrandImageFragmentViewModel : MembershipApplyingBaseFragmentViewModel<UnionBrandImage>() {
    private var mMembershipApplyingActivity: MembershipApplyingActivity? = null
    private lateinit var mFragmentUnionBrandImageBinding: FragmentUnionBrandImageBinding

    override val key: String
        get() = "unionBrandImage"

    fun init(
        membershipApplyingActivity: MembershipApplyingActivity,
        FragmentUnionBrandImageBinding: FragmentUnionBrandImageBinding
    ) {
        super.init(membershipApplyingActivity)
        mMembershipApplyingActivity = membershipApplyingActivity
        mFragmentUnionBrandImageBinding = FragmentUnionBrandImageBinding
        // initData reads the binding, so the binding has to be assigned before this call.
        initData()
    }

    private fun initData() {
        val unionBrandImage = content
        //组品牌形象上传
        mFragmentUnionBrandImageBinding.imagePickerViewBrandFigureUpload.apply {
            // Request code 61 links this picker to the bus events filtered below.
            initUploadImg(this, 61)
            fillImgs(unionBrandImage.brandImageImg, this)
        }
        mCompositeDisposable?.add(
            RxBusManager.getInstance()
                .registerEvent(MembershipRequestMatisseEvent::class.java, {
                    // Other pickers post the same event type on the bus, so only code 61 is
                    // applied here.
                    if (it.requestCode == 61) {
                        val uriList = it.uriList
                        val pathList = it.pathList
                        val imagePickerStateView =
                            mFragmentUnionBrandImageBinding.imagePickerViewBrandFigureUpload
                        handlePics(uriList, pathList, imagePickerStateView)
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * The first value is an error message and is empty when there is no error; the second value is
     * the page content.
     */
    override fun getPageContent(isChecking: Boolean): Pair<String, UnionBrandImage> {
        val unionBrandImage = UnionBrandImage()
        //品牌形象
        mFragmentUnionBrandImageBinding.imagePickerViewBrandFigureUpload.apply {
            val checkPair = checkImageList("品牌形象", this, false)
            // When isChecking is false, a validation error is ignored and whatever images the
            // picker holds are still stored.
            if (checkPair.first != null && isChecking) {
                return Pair(checkPair.first!!, unionBrandImage)
            }
            unionBrandImage.brandImageImg = checkPair.second
        }
        return Pair("", unionBrandImage)
    }
}
