/*
 * Drives one step of a membership application form. It fills a data-bound fragment layout from the
 * step's saved content, sets up three image pickers and three paired yes/no toggles, and lets the
 * user pick a branch from a popup list. init must run first: it stores the activity and binding,
 * then calls initData, which calls initWidget to build the popup that showArea later opens. Picked
 * images come back as bus events tagged with request codes 11, 12 and 13, the same codes each
 * picker is set up with. getPageContent reads every input into a new MembershipApplication and,
 * when checking, stops at the first field that fails.
 */
package com.welrevan.wyt.mvvm.vm

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import com.welrevan.b2b.platform.kit.util.SizeUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.adapter.B2bArrayAdapter
import com.welrevan.wyt.builder.ListPopupWindowBuilder
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.databinding.FragmentMembershipApplicationBinding
import com.welrevan.wyt.event.MembershipRequestMatisseEvent
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.MathUtils
import com.welrevan.wyt.utils.TextUtils
import java.math.BigDecimal
import org.joda.time.DateTime

class MembershipApplicationFragmentViewModel : MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.MembershipApplication>() {
    override val key: String
        get() = "membershipApplication"

    /**
     * Branch chosen for the application. It starts from the saved content, initWidget may replace
     * it with a matched branch, and a popup click overwrites it. getPageContent rejects an empty
     * value only when checking.
     */
    private var mBranchId: String? = null
    private lateinit var mMembershipApplyingActivity: MembershipApplyingActivity
    private lateinit var mFragmentMembershipApplicationBinding: FragmentMembershipApplicationBinding

    /**
     * The base init runs before the fields are stored, and initData runs last. initData and
     * everything it calls reads the binding, so this order must stay.
     */
    fun init(membershipApplyingActivity: MembershipApplyingActivity,
        fragmentMembershipApplicationBinding: FragmentMembershipApplicationBinding
    ) {
        super.init(membershipApplyingActivity)
        this.mMembershipApplyingActivity = membershipApplyingActivity
        this.mFragmentMembershipApplicationBinding = fragmentMembershipApplicationBinding

        initData()
    }

    private fun initData() {
        // Every view is filled from the step's saved content before initWidget runs, because
        // initWidget reads mBranchId, which is set here.
        content.let { content ->
            mBranchId = content.branchId
            mFragmentMembershipApplicationBinding.step = content
            // 初始处理身份证照片
            with(mFragmentMembershipApplicationBinding.imagePickerViewIdentificationUpload) {
                // Each picker's request code must match a branch of the when block below, or
                // images chosen for it are never routed back.
                initUploadImg(this, 11)
                fillImgs(content.identityCardsImgUrl, this)
            }

            // 初始处理营业执照
            with(mFragmentMembershipApplicationBinding.imagePickerViewBusinessLicenceUpload) {
                initUploadImg(this, 12)
                fillImgs(content.businessLicenseImgUrl, this)
            }

            // 初始处理药品许可证
            with(mFragmentMembershipApplicationBinding.imagePickerViewMedicalLicenceUpload) {
                initUploadImg(this, 13)
                fillImgs(content.drugLicenseImgUrl, this)
            }

            // 初始化经营面积和月销售额输入框的过滤器
            setFilter(mFragmentMembershipApplicationBinding.requireOperatingAreaInput)
            setFilter(mFragmentMembershipApplicationBinding.requireMonthSaleInput)

            // matisse返回值事件
            mCompositeDisposable?.add(
                RxBusManager.getInstance()
                    .registerEvent(MembershipRequestMatisseEvent::class.java, {
                        // Routes the returned uris and paths to the picker whose code was sent. An
                        // unknown code matches no branch and is ignored.
                        when (it.requestCode) {
                            11 -> {
                                handlePics(
                                    it.uriList,
                                    it.pathList,
                                    mFragmentMembershipApplicationBinding.imagePickerViewIdentificationUpload
                                )
                            }
                            12 -> {
                                handlePics(
                                    it.uriList,
                                    it.pathList,
                                    mFragmentMembershipApplicationBinding.imagePickerViewBusinessLicenceUpload
                                )
                            }
                            13 -> {
                                handlePics(
                                    it.uriList,
                                    it.pathList,
                                    mFragmentMembershipApplicationBinding.imagePickerViewMedicalLicenceUpload
                                )
                            }
                        }
                    },
                        {
                            // Errors from the event stream are only printed. The form keeps
                            // whatever images it already holds.
                            it.printStackTrace()
                        })
            )

            // A missing flag counts as 0 when the paired toggles are restored. getPageContent
            // later reads the same pair back through displayedChild.
            handleRadioBtn(
                content.isYibao ?: 0,
                mFragmentMembershipApplicationBinding.viewAnimatorHasMedicalInsurance1,
                mFragmentMembershipApplicationBinding.viewAnimatorHasMedicalInsurance2
            )


            handleRadioBtn(
                content.isNewStore ?: 0,
                mFragmentMembershipApplicationBinding.viewAnimatorIsNew1,
                mFragmentMembershipApplicationBinding.viewAnimatorIsNew2
            )

            handleRadioBtn(
                content.isCommercialHouse ?: 0,
                mFragmentMembershipApplicationBinding.viewAnimatorIsCommercial1,
                mFragmentMembershipApplicationBinding.viewAnimatorIsCommercial2
            )

            mFragmentMembershipApplicationBinding.certificateExpiringDateTxt.text = content.licenseExpireTime

            mFragmentMembershipApplicationBinding.rentExpiringDateTxt.text = content.rentExpireTime
            // Today's date in yyyy-MM-dd form is the lower bound for both expiry pickers, so
            // neither expiry date can be set in the past.
            val todayStr = DateTime().toString("yyyy-MM-dd")
            mFragmentMembershipApplicationBinding.certificateExpiringDateTxt.setMinDate(todayStr)

            mFragmentMembershipApplicationBinding.rentExpiringDateTxt.setMinDate(todayStr)
        }
        initWidget()
    }

    /**
     * Row adapter for the branch popup. Each row hides its title and divider, shows only the
     * branch name, and uses the main color for the row at chosenPosition and the default filter
     * color for every other row.
     */
    class PpwAdapter(context: Context, resource: Int) :
        B2bArrayAdapter<BranchModel>(context, resource, R.id.tv_name) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val rootView = super.getView(position, convertView, parent)
            rootView.setBackgroundColor(Color.parseColor("#fafafa"))
            val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
            val vLine = rootView.findViewById<View>(R.id.v_line)
            tvTitle.visibility = View.GONE
            vLine.visibility = View.GONE
            val tvName = rootView.findViewById<TextView>(R.id.tv_name)
            val item = getItem(position)
            tvName.text = item?.branchName
            // chosenPosition is compared on every bind, so the highlight follows whatever value
            // the adapter holds when the list is drawn.
            if (chosenPosition == position) {
                tvTitle.setTextColor(context.resources.getColor(R.color.main))
                tvName.setTextColor(context.resources.getColor(R.color.main))
            } else {
                tvTitle.setTextColor(context.resources.getColor(R.color.item_filter_def))
                tvName.setTextColor(context.resources.getColor(R.color.item_filter_def))
            }
            return rootView
        }
    }

    private lateinit var branchPopupWindow: ListPopupWindow

    private fun initWidget() {
        val ppwAdapter = PpwAdapter(mMembershipApplyingActivity, R.layout.item_branch_sel_membership)
        // Defaults the highlight to the first row. This holds when no branch matches below or the
        // account has no branch list.
        ppwAdapter.chosenPosition = 0
        // Without a current account or branch list, the adapter stays empty, the label is left as
        // it is, and mBranchId keeps its saved value.
        if (AccountRepository.getInstance().currentAccount != null && AccountRepository.getInstance().currentAccount.branchList != null) {
            ppwAdapter.addAll(AccountRepository.getInstance().currentAccount.branchList ?: emptyList<BranchModel>())
            // Picks which branch to preselect: the saved branch first, then the locally stored
            // branch, then the first branch in the account list. For example, if nothing is saved
            // and the local branch is B in the list [A, B, C], then select is B.
            var select = mBranchId
            if (select == null) {
                val local = BranchForCgiUtils.getLocalBranch()
                select = local?.branchId ?: AccountRepository.getInstance().currentAccount.branchList!!.firstOrNull()?.branchId
            }
            // Linear search for select in the account's branch list. With [A, B, C] and select B,
            // it stops at i = 1, sets chosenPosition to 1, stores B as mBranchId and shows B's
            // name. If nothing matches, mBranchId is left as it was, so a local or fallback id is
            // never stored.
            var i = 0
            val size = (AccountRepository.getInstance().currentAccount.branchList ?: emptyList<BranchModel>()).size
            while (true) {
                if (i >= size) break
                if (select != null && select == AccountRepository.getInstance().currentAccount.branchList!![i].branchId) {
                    mBranchId = select
                    ppwAdapter.chosenPosition = i
                    mFragmentMembershipApplicationBinding.requireAreaCompanyTxt.text = AccountRepository.getInstance().currentAccount.branchList!![i].branchName
                    break
                }
                i++
            }
        }

        branchPopupWindow = ListPopupWindowBuilder()
            .anchorView(mFragmentMembershipApplicationBinding.requireAreaCompanyTxt)
            .adapter(ppwAdapter)
            .onItemClickListener { _, _, position, _ ->
                val branchModel = ppwAdapter.getItem(position)!!
                mBranchId = branchModel.branchId
                mFragmentMembershipApplicationBinding.requireAreaCompanyTxt.text = branchModel.branchName
                branchPopupWindow.dismiss()
            }
            .apply {
                // Lists with more than six branches get a fixed 230dp height. Shorter lists keep
                // the builder's default height.
                if (ppwAdapter.count > 6) {
                    height(SizeUtils.dp2px(230f))
                }
            }
            .build(mMembershipApplyingActivity)
    }

    /**
     * Depends on initWidget having built the popup. Calling this before init throws, because the
     * lateinit field is still unset.
     */
    fun showArea() {
        branchPopupWindow.show()
    }

    /**
     * Builds a fresh application from the current inputs. With isChecking false, every field is
     * collected and no message is returned. With isChecking true, it returns the first error
     * message together with the fields filled so far. An empty first element means every check
     * passed.
     */
    override fun getPageContent(isChecking: Boolean): Pair<String, MembershipApplyingStepsResult.MembershipApplication> {
        val application = MembershipApplyingStepsResult.MembershipApplication()
        val name = mFragmentMembershipApplicationBinding.requireNameInput.text.toString().trim()
        // Each required text field follows this pattern: an empty value fails only when checking,
        // and otherwise it is stored even if blank.
        if (TextUtils.isEmpty(name) && isChecking) {
            return Pair(mMembershipApplyingActivity.getString(R.string.business_applying_tip_null, "\u76df\u53cb\u59d3\u540d"), application)
        } else {
            application.ownerName = name
        }
        val phone = mFragmentMembershipApplicationBinding.requirePhoneInput.text.toString().trim()
        if (TextUtils.isEmpty(phone) && isChecking) {
            return Pair(mMembershipApplyingActivity.getString(R.string.business_applying_tip_null, "\u8054\u7cfb\u7535\u8bdd"), application)
        } else {
            application.storePhone = phone
        }
        val pharmacyName = mFragmentMembershipApplicationBinding.requirePharmacyNameInput.text.toString().trim()
        if (TextUtils.isEmpty(pharmacyName) && isChecking) {
            return Pair(mMembershipApplyingActivity.getString(R.string.business_applying_tip_null, "\u836f\u5e97\u540d\u79f0"), application)
        } else {
            application.storeName = pharmacyName
        }
        val pharmacyAddress = mFragmentMembershipApplicationBinding.requirePharmacyAddressInput.text.toString().trim()
        if (TextUtils.isEmpty(pharmacyAddress) && isChecking) {
            return Pair(mMembershipApplyingActivity.getString(R.string.business_applying_tip_null, "\u836f\u5e97\u5730\u5740"), application)
        } else {
            application.storeAddress = pharmacyAddress
        }

        // This field has no emptiness check, so a blank value is stored as is.
        application.qualityManager = mFragmentMembershipApplicationBinding.responsiblePersonInput.text.toString().trim()

        val operateSquare = mFragmentMembershipApplicationBinding.requireOperatingAreaInput.text.toString().trim()
        if (TextUtils.isEmpty(operateSquare) && isChecking) {
            return Pair(mMembershipApplyingActivity.getString(R.string.business_applying_tip_null, "\u7ecf\u8425\u9762\u79ef"), application)
        } else {
            try {
                // The text goes through MathUtils.subZeroAndDot before parsing. If BigDecimal
                // cannot parse the result, the catch below handles it.
                val tempo = MathUtils.subZeroAndDot(operateSquare)
                application.manageArea = BigDecimal(tempo)
                // The null case becomes 0, and 0 is not below 0, so it passes. For example, 59.5
                // compares as -1 against 60 and fails when checking. 60 compares as 0 and passes.
                if (application.manageArea?.compareTo(BigDecimal(60)) ?: 0 < 0 && isChecking) {
                    return Pair("\u8be5\u836f\u7ecf\u8425\u9762\u79ef\u5c0f\u4e8e60\u5e73\u7c73\uff0c\u4e0d\u7b26\u5408\u52a0\u76df\u6807\u51c6\uff01", application)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (isChecking) {
                    return Pair(mMembershipApplyingActivity.getString(R.string.business_applying_tip_format, "\u7ecf\u8425\u9762\u79ef"), application)
                }
                // When not checking, an unparsable area is stored as zero instead of failing.
                application.manageArea = BigDecimal("0")
            }
        }
        val monthlySales = mFragmentMembershipApplicationBinding.requireMonthSaleInput.text.toString().trim()
        if (TextUtils.isEmpty(monthlySales) && isChecking) {
            return Pair(mMembershipApplyingActivity.getString(R.string.business_applying_tip_null, "\u6708\u9500\u552e\u989d"), application)
        } else {
            try {
                val tempo = MathUtils.subZeroAndDot(monthlySales)
                application.monthlySales = BigDecimal(tempo)
                // The same rule as the area check, with 4.5 as the limit. For example, 4.4 fails
                // when checking, while 4.5 and 10 pass.
                if (application.monthlySales?.compareTo(BigDecimal(4.5)) ?: 0 < 0 && isChecking) {
                    return Pair("\u8be5\u836f\u5e97\u6708\u9500\u552e\u989d\u5c0f\u4e8e4.5\u4e07\u5143\uff0c\u4e0d\u7b26\u5408\u52a0\u76df\u6807\u51c6\uff01", application)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (isChecking) {
                    return Pair(mMembershipApplyingActivity.getString(R.string.business_applying_tip_format, "\u6708\u9500\u552e\u989d"), application)
                }
                application.monthlySales = BigDecimal("0")
            }
        }

        // The first view of a pair showing child 1 gives 1, and the second one showing child 1
        // gives 0. If neither shows child 1, the field is left as the new object holds it.
        if (mFragmentMembershipApplicationBinding.viewAnimatorHasMedicalInsurance1.displayedChild == 1) {
            application.isYibao = 1
        } else if (mFragmentMembershipApplicationBinding.viewAnimatorHasMedicalInsurance2.displayedChild == 1) {
            application.isYibao = 0
        }

        if (mFragmentMembershipApplicationBinding.viewAnimatorIsNew1.displayedChild == 1) {
            application.isNewStore = 1
        } else if (mFragmentMembershipApplicationBinding.viewAnimatorIsNew2.displayedChild == 1) {
            application.isNewStore = 0
        }

        if (mFragmentMembershipApplicationBinding.viewAnimatorIsCommercial1.displayedChild == 1) {
            application.isCommercialHouse = 1
        } else if (mFragmentMembershipApplicationBinding.viewAnimatorIsCommercial2.displayedChild == 1) {
            application.isCommercialHouse = 0
        }

        // Dates are copied from the picker labels as text. No format check is done here.
        application.rentExpireTime = mFragmentMembershipApplicationBinding.rentExpiringDateTxt.text.toString().trim()

        application.licenseExpireTime = mFragmentMembershipApplicationBinding.certificateExpiringDateTxt.text.toString().trim()

        // A non-null first value from checkImageList is an error message, used only when checking.
        // Otherwise the second value is stored as the image URLs.
        checkImageList("\u8eab\u4efd\u8bc1\u4ef6", mFragmentMembershipApplicationBinding.imagePickerViewIdentificationUpload, false).run {
            if (first != null && isChecking) {
                return Pair(first!!, application)
            } else {
                application.identityCardsImgUrl = second
            }
        }

        checkImageList("\u8425\u4e1a\u6267\u7167", mFragmentMembershipApplicationBinding.imagePickerViewBusinessLicenceUpload, false).run {
            if (first != null && isChecking) {
                return Pair(first!!, application)
            } else {
                application.businessLicenseImgUrl = second
            }
        }

        checkImageList("\u836f\u54c1\u8bb8\u53ef\u8bc1", mFragmentMembershipApplicationBinding.imagePickerViewMedicalLicenceUpload, false).run {
            if (first != null && isChecking) {
                return Pair(first!!, application)
            } else {
                application.drugLicenseImgUrl = second
            }
        }

        // The branch is checked last, so the branch message appears only after every other field
        // passes.
        if (TextUtils.isEmpty(mBranchId) && isChecking) {
            return Pair(mMembershipApplyingActivity.getString(R.string.business_applying_tip_null, "\u533a\u57df\u516c\u53f8"), application)
        }
        application.branchId = mBranchId
        return Pair("", application)
    }

    /**
     * Each click handler passes the chosen child to handleRadioBtn with both views of its pair,
     * the same call initData uses to restore the saved flags.
     */
    fun clickHasMedicalInsurance(displayChild: Int) {
        mFragmentMembershipApplicationBinding.viewAnimatorHasMedicalInsurance1.run {
            mFragmentMembershipApplicationBinding.viewAnimatorHasMedicalInsurance2.let {
                handleRadioBtn(displayChild, this, it)
            }
        }
    }

    fun clickIsNew(displayChild: Int) {
        mFragmentMembershipApplicationBinding.viewAnimatorIsNew1.run {
            mFragmentMembershipApplicationBinding.viewAnimatorIsNew2.let {
                handleRadioBtn(displayChild, this, it)
            }
        }
    }

    fun clickIsCommercial(displayChild: Int) {
        mFragmentMembershipApplicationBinding.viewAnimatorIsCommercial1.run {
            mFragmentMembershipApplicationBinding.viewAnimatorIsCommercial2.let {
                handleRadioBtn(displayChild, this, it)
            }
        }
    }
}
