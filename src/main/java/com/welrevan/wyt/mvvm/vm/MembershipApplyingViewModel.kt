/*
 * Drives a seven-step membership application screen: a ViewPager shows one fragment per step, and
 * a step-flow view above it tracks progress. The view model either starts with empty step objects
 * or loads a saved application by member id. In both cases it fills mChildrenContentMap and mStep
 * before it builds the pager. Pages post their content back through handleStep, which submits it
 * and moves the pager on. The last submitted content per step is also what onBack compares against
 * to warn about unsaved edits. init must be called first, because every other method uses the
 * lateinit activity and binding it sets.
 */
package com.welrevan.wyt.mvvm.vm

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.b2b.platform.kit.util.BarUtils
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil
import com.welrevan.b2b.platform.kit.util.KeyboardUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.Available
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.BusinessCertificateChecking
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.BusinessLicenceChecking
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.MembershipApplication
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.MembershipSignature
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.OnlineTrainingChoosing
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.SignboardMaking
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.UnionBrandImage
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.WandianUnionDetail
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.databinding.ActivityMembershipApplyingBinding
import com.welrevan.wyt.event.MembershipNextEvent
import com.welrevan.wyt.event.MembershipRequestMatisseEvent
import com.welrevan.wyt.fragment.base.BusinessApplyingBaseFragment
import com.welrevan.wyt.fragment.membership.BusinessCertificateCheckingFragment
import com.welrevan.wyt.fragment.membership.BusinessLicenceCheckingFragment
import com.welrevan.wyt.fragment.membership.MembershipApplicationFragment
import com.welrevan.wyt.fragment.membership.MembershipSignatureFragment
import com.welrevan.wyt.fragment.membership.OnlineTrainingChoosingFragment
import com.welrevan.wyt.fragment.membership.SignboardMakingFragment
import com.welrevan.wyt.fragment.membership.UnionBrandImageFragment
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.impl.SimpleDialogClickListener
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.TextUtils
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime

class MembershipApplyingViewModel : SimpleActivityLifecycle {
    private lateinit var mMembershipApplyingActivity: MembershipApplyingActivity
    private lateinit var mActivityMembershipApplyingBinding: ActivityMembershipApplyingBinding
    /**
     * Created in init and disposed in onDestroyed; every network call is added here so that it is
     * cancelled with the activity.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Replaced with the id returned by each successful submit, so later submits send the id the
     * server last returned.
     */
    private var mMemberId: String? = null
    private var mIsFirst = false

    //用于保存子页面内容，同时防止重复提交，子页面缓存到这份map里，只有在提交成功以后才把子页面内容替换成最新的
    private val mChildrenContentMap = mutableMapOf<String, Available?>()
    /**
     * Index in fragmentList of the furthest step that has been submitted or loaded; -1 means no
     * step is saved yet, so only page 0 is open.
     */
    private var mStep = -1

    /**
     * Each entry holds the step key, its fragment and its title, in display order. The position in
     * this list is the index used by mStep, the pager and the step-flow view.
     */
    private val fragmentList = listOf(
        PageAttribute("membershipApplication", MembershipApplicationFragment(), "加盟申请"),
        PageAttribute("membershipSignature", MembershipSignatureFragment(), "加盟签约"),
        PageAttribute("businessLicenceChecking", BusinessLicenceCheckingFragment(), "核名执照"),
        PageAttribute("onlineTrainingChoosing", OnlineTrainingChoosingFragment(), "系统上线"),
        PageAttribute("signboardMaking", SignboardMakingFragment(), "制作招牌"),
        PageAttribute("unionBrandImage", UnionBrandImageFragment(), "统一品牌"),
        PageAttribute("businessCertificateChecking", BusinessCertificateCheckingFragment(), "许可证办理")
    )

    private val mStepList = fragmentList.map { it.third }
    /**
     * Maps a step key to its pager index, e.g. "signboardMaking" to 4; handleStep and submit use
     * it to compare a step with mStep.
     */
    private val mKeyToPositionMap = fragmentList.withIndex().associate { (index, value) -> value.first to index }
    /**
     * Filled only by PagerAdapter.instantiateItem, so it holds a page only after the pager has
     * created it; its size is used as the page count once all pages exist.
     */
    private val mFragmentList = mutableMapOf<Int, Fragment>()

    private var mPagerAdapter: PagerAdapter? = null

    fun init(
        membershipApplyingActivity: MembershipApplyingActivity,
        activityMembershipApplyingBinding: ActivityMembershipApplyingBinding,
        isFetchDetail: Boolean,
        isFirst: Boolean,
        memberId: String?
    ) {
        mMembershipApplyingActivity = membershipApplyingActivity
        mActivityMembershipApplyingBinding = activityMembershipApplyingBinding
        mCompositeDisposable = CompositeDisposable()

        mMemberId = memberId
        mIsFirst = isFirst

        initTwoWays(isFetchDetail, memberId)
    }

    private fun initTwoWays(
        isFetchDetail: Boolean,
        memberId: String?
    ) {
        // The detail path shows the loading or error animator and builds the pager only after the
        // response arrives. The new-application path fills defaults and builds the pager at once.
        if (isFetchDetail) {
            if (TextUtils.isEmpty(memberId)) {
                ToastUtils.showShort("memberId不能为空")
                mMembershipApplyingActivity.finish()
                return
            }
            mActivityMembershipApplyingBinding.viewAnimator.visibility = View.VISIBLE
            mActivityMembershipApplyingBinding.error.setOnClickListener { fetchDetail(memberId) }
            fetchDetail(memberId)
        } else {
            val application = MembershipApplication().apply {
                // Both expiry dates start as today's date in yyyy-MM-dd form, and branchId comes
                // from the locally stored branch.
                licenseExpireTime = DateTime().toString("yyyy-MM-dd")
                rentExpireTime = licenseExpireTime
                branchId = BranchForCgiUtils.getLocalBranch()?.branchId
                manageArea = BigDecimalUtil.delBigDecimalTail(manageArea)
                monthlySales = BigDecimalUtil.delBigDecimalTail(monthlySales)
            }
            // Every key gets a non-null object so that getChildContent and the equality checks in
            // handleStep and onBack never see a missing entry.
            mChildrenContentMap["membershipApplication"] = application
            mChildrenContentMap["membershipSignature"] = MembershipSignature()
            mChildrenContentMap["businessLicenceChecking"] = BusinessLicenceChecking()
            mChildrenContentMap["onlineTrainingChoosing"] = OnlineTrainingChoosing()

            val making = SignboardMaking().apply {
                signLength = BigDecimalUtil.delBigDecimalTail(signLength)
                signWidth = BigDecimalUtil.delBigDecimalTail(signWidth)
                signHeight = BigDecimalUtil.delBigDecimalTail(signHeight)
            }
            mChildrenContentMap["signboardMaking"] = making

            mChildrenContentMap["unionBrandImage"] = UnionBrandImage()
            mChildrenContentMap["businessCertificateChecking"] = BusinessCertificateChecking()
            initViewpager()
        }
        initOthers()
    }

    private fun fetchDetail(memberId: String?) {
        // Child 0 of viewAnimator is the loading state and child 1 the error state; the error
        // view's click listener calls this method again to retry.
        mActivityMembershipApplyingBinding.viewAnimator.displayedChild = 0
        mMembershipApplyingActivity.startAnimator()
        mCompositeDisposable?.add(
            AccountRepository.getInstance()
                .getMembershipDetail(memberId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally { mMembershipApplyingActivity.stopAnimator() }
                .subscribe({
                    // The result counts as good only when code is 1 and data.success is true; any
                    // other outcome shows a message and switches to the error child.
                    if (it.code == 1) {
                        if (it.data.success == true) {
                            mActivityMembershipApplyingBinding.viewAnimator.visibility = View.GONE
                            handle(it.data.wandianUnionDetail)
                        } else {
                            ToastUtils.showShort(it.data.message)
                            mActivityMembershipApplyingBinding.viewAnimator.displayedChild = 1
                        }
                    } else {
                        ToastUtils.showShort(it.msg)
                        mActivityMembershipApplyingBinding.viewAnimator.displayedChild = 1
                    }
                }, {
                    it.printStackTrace()
                    mActivityMembershipApplyingBinding.viewAnimator.displayedChild = 1
                })
        )
    }

    private fun handle(wandianUnionDetail: WandianUnionDetail?) {
        // A null detail leaves the loading overlay hidden but never builds the pager.
        if (wandianUnionDetail == null) return
        wandianUnionDetail.signboardMaking?.apply {
            signLength = BigDecimalUtil.delBigDecimalTail(signLength)
            signWidth = BigDecimalUtil.delBigDecimalTail(signWidth)
            signHeight = BigDecimalUtil.delBigDecimalTail(signHeight)
        }
        listOf(
            Pair("membershipApplication", wandianUnionDetail.membershipApplication),
            Pair("membershipSignature", wandianUnionDetail.membershipSignature),
            Pair("businessLicenceChecking", wandianUnionDetail.businessLicenceChecking),
            Pair("onlineTrainingChoosing", wandianUnionDetail.onlineTrainingChoosing),
            Pair("signboardMaking", wandianUnionDetail.signboardMaking),
            Pair("unionBrandImage", wandianUnionDetail.unionBrandImage),
            Pair("businessCertificateChecking", wandianUnionDetail.businessCertificateChecking)
        ).forEachIndexed { index, pair ->
            if (pair.second != null) mStep = index
            // Missing parts are replaced with empty objects of the matching type, so every key has
            // an entry.
            mChildrenContentMap[pair.first] = pair.second ?: when (pair.first) {
                "membershipApplication" -> MembershipApplication()
                "membershipSignature" -> MembershipSignature()
                "businessLicenceChecking" -> BusinessLicenceChecking()
                "onlineTrainingChoosing" -> OnlineTrainingChoosing()
                "signboardMaking" -> SignboardMaking()
                "unionBrandImage" -> UnionBrandImage()
                "businessCertificateChecking" -> BusinessCertificateChecking()
                else -> null
            }
        }
        initViewpager()
        // Opens the first page that is not yet saved; with mStep = 3 this is page 4.
        mActivityMembershipApplyingBinding.viewpager.currentItem = currentAvailablePosition()
    }

    fun next() {
        // Sends the key of the visible page over the bus, so whatever listens for
        // MembershipNextEvent can react to that page.
        val first = fragmentList[mActivityMembershipApplyingBinding.viewpager.currentItem].first
        RxBusManager.getInstance().post(MembershipNextEvent(first))
    }

    /**
     * This is an unchecked cast, and it returns null for a page the adapter has not created yet.
     */
    private fun <F> getFragmentByPosition(position: Int): F? {
        return mFragmentList[position] as F?
    }

    /**
     * A step beyond mStep is always submitted. An earlier step is submitted only if its content
     * differs, by equals, from the stored copy; otherwise the pager just moves on. For example,
     * with mStep = 2 and an unchanged step at position 1, the pager moves to page 2 without a
     * request.
     */
    fun handleStep(key: String, step: Available) {
        if (mKeyToPositionMap[key]!! > mStep) {
            submit(key, step)
        } else {
            if (step == getChildContent<Available>(key)) {
                if (mKeyToPositionMap[key] == mFragmentList.size - 1) mMembershipApplyingActivity.finish()
                goToNextPage(mKeyToPositionMap[key]!!)
            } else {
                submit(key, step)
            }
        }
    }

    private fun submit(key: String, step: Available) {
        mMembershipApplyingActivity.startAnimator()
        mCompositeDisposable?.add(
            AccountRepository.getInstance()
                .submitMembershipStep(mMemberId, key, step)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally { mMembershipApplyingActivity.stopAnimator() }
                .subscribe({ result ->
                    if (result.code == 1) {
                        if (result.data.success == true) {
                            // The stored content and the member id change only after the server
                            // reports success, so a failed submit keeps the old copy and the same
                            // step can be submitted again.
                            mMemberId = result.data.memberId
                            putNewObject(key, step)
                            // putNewObject has already raised mStep through goToNextPage. So when
                            // step 6 is submitted with mStep = 5, mStep becomes 6 here and the
                            // activity finishes. The finished page opens only when isFirst was
                            // passed to init.
                            if (mStep == mFragmentList.size - 1 && mKeyToPositionMap[key] == mFragmentList.size - 1) {
                                mMembershipApplyingActivity.finish()
                                if (mIsFirst) {
                                    ARouter.getInstance()
                                        .build("/activity/membershipFinished").navigation()
                                }
                            }
                        } else {
                            ToastUtils.showShort(result.data.message)
                        }
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }, {
                    it.printStackTrace()
                    ToastUtils.showShort("提交失败，请检查网络后重试")
                })
        )
    }

    /**
     * Stores the accepted content as the new baseline for change checks, then advances from that
     * step's position.
     */
    private fun putNewObject(key: String, step: Available) {
        mChildrenContentMap[key] = step
        goToNextPage(mKeyToPositionMap[key]!!)
    }

    inner class PagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        /**
         * Returns the same fragment instance from fragmentList every time, so each step has a
         * single fragment object.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position].second
        }

        /**
         * Records each fragment the pager creates or restores, so getFragmentByPosition and onBack
         * can reach the live page.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
            return (super.instantiateItem(container, position) as Fragment).apply {
                mFragmentList[position] = this
            }
        }
    }

    private fun initViewpager() {
        val fragmentManager = mMembershipApplyingActivity.supportFragmentManager
        mPagerAdapter = PagerAdapter(fragmentManager)
        mActivityMembershipApplyingBinding.viewpager.adapter = mPagerAdapter
        // Keeps every other page alive (6 for 7 pages), so all fragments are created and stay in
        // mFragmentList.
        mActivityMembershipApplyingBinding.viewpager.offscreenPageLimit = mPagerAdapter!!.count - 1
        mActivityMembershipApplyingBinding.viewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The flow view is redrawn on each scroll frame from the saved step, the page
                // position and the scroll offset.
                mActivityMembershipApplyingBinding.flow.changeStatus(mStep, position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                // Pages beyond the first unsaved one are covered by an overlay that takes all
                // touches, so they can be viewed but not edited.
                mActivityMembershipApplyingBinding.cover.visibility = if (position > currentAvailablePosition()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The button text depends on whether the page is the last one.
                mActivityMembershipApplyingBinding.btnNextOrSubmit.text = if (position == mFragmentList.size - 1) {
                    "完成"
                } else {
                    "下一步"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        mActivityMembershipApplyingBinding.cover.setOnTouchListener(object : View.OnTouchListener {
            private val scrollLimit = 66f

            //按下时手指的位置，用于在抬起事件中计算滑动距离
            private var mDownX = 0f

            // Returning true consumes every touch on the cover. Paging happens only through this
            // handler: a horizontal move of more than 66 px between down and up goes one page back
            // or forward, clamped to 0 and 6, the first and last indexes of the seven pages.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> mDownX = event.x
                    MotionEvent.ACTION_UP -> {
                        val distance = event.x - mDownX
                        // 滑动距离超过阈值才切换页面
                        if (kotlin.math.abs(distance) > scrollLimit) {
                            val position = mActivityMembershipApplyingBinding.viewpager.currentItem
                            if (distance > 0) { // 表示手指向右拖动，切换至上一页
                                mActivityMembershipApplyingBinding.viewpager.setCurrentItem(
                                    Math.max(0, position - 1)
                                )
                            } else { // 表示手指向左拖动，切换至下一页
                                mActivityMembershipApplyingBinding.viewpager.setCurrentItem(
                                    Math.min(6, position + 1)
                                )
                            }
                        }
                    }
                }
                return true
            }
        })
    }

    private fun initOthers() {
        mActivityMembershipApplyingBinding.flow.init(mStepList)
        mActivityMembershipApplyingBinding.flow.setOnTouchListener(object : View.OnTouchListener {

            private var mStartTime = 0L

            // Only a touch shorter than 300 ms between down and up counts as a tap on the flow
            // view. Longer presses return false.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    mStartTime = System.currentTimeMillis()
                    return true
                } else if (event?.action == MotionEvent.ACTION_UP) {
                    return if (System.currentTimeMillis() - mStartTime < 300) {
                        val x = event?.x
                        // Selects the first step whose clickX boundary lies to the right of the
                        // touch. For example, with boundaries 100, 200 and 300 and x = 150, this
                        // jumps to page 1; a tap past the last boundary does nothing.
                        for (i in 0 until mActivityMembershipApplyingBinding.flow.clickX.size) {
                            if (x != null && x < mActivityMembershipApplyingBinding.flow.clickX[i]) {
                                clickPosition(i)
                                break
                            }
                        }
                        true
                    } else {
                        false
                    }
                }
                System.currentTimeMillis()
                return false
            }

            fun clickPosition(position: Int) {
                mActivityMembershipApplyingBinding.viewpager.currentItem = position
            }
        })

        // Hides the next/submit button while the reported soft-keyboard height is larger than the
        // navigation bar height.
        KeyboardUtils.registerSoftInputChangedListener(mMembershipApplyingActivity) { height ->
            mActivityMembershipApplyingBinding.btnNextOrSubmit.visibility =
                if (height > BarUtils.getNavBarHeight()) View.GONE else View.VISIBLE
        }
    }

    /**
     * This is an unchecked cast to the caller's type; the caller must ask for the type that
     * matches the key.
     */
    fun <T : Available> getChildContent(key: String): T {
        return mChildrenContentMap[key] as T
    }

    override fun onDestroyed() {
        mCompositeDisposable?.dispose()
    }

    private fun goToNextPage(savedPage: Int) {
        // Indexes past the last step are ignored.
        if (savedPage > mStepList.size - 1) return
        // mStep only ever grows. Saving an earlier step again advances the pager but never lowers
        // progress.
        if (mStep < savedPage) mStep = savedPage
        // Moves to the following page, or stays on the last page; for example, savedPage 2 goes to
        // 3 and savedPage 6 stays at 6.
        mActivityMembershipApplyingBinding.viewpager.currentItem = if (savedPage < fragmentList.size - 1) {
            savedPage + 1
        } else {
            savedPage
        }
    }

    /**
     * Gives the first page that is not yet saved, capped at the last index: mStep -1 gives 0, 2
     * gives 3, and 6 gives 6.
     */
    private fun currentAvailablePosition(): Int {
        return if (mStep < fragmentList.size - 1) {
            mStep + 1
        } else {
            mStep
        }
    }

    fun onBack() {
        // If the pager was never built, as when loading fails or is still running, there is
        // nothing to compare, so back simply finishes.
        if (mPagerAdapter == null) {
            mMembershipApplyingActivity.finish()
        } else {
            val list = ArrayList<PageAttribute>()
            // Checks every open page from the first unsaved one down to 0. A page is listed when
            // its current content differs by equals from the last saved copy. Each of these pages
            // must already exist in mFragmentList, or the !! throws.
            for (i in currentAvailablePosition() downTo 0) {
                val fragment: BusinessApplyingBaseFragment<*, *, *> =
                    getFragmentByPosition<BusinessApplyingBaseFragment<*, *, *>>(i)!!
                if (fragment.getViewModel().getPageContent(false).second != getChildContent<Available>(
                        fragmentList[i].first
                    )
                ) {
                    list.add(fragmentList[i])
                }
            }
            if (list.size > 0) {
                //有内容发生修改
                val stepName = StringBuilder()
                // The list was filled in descending order, so it is read backwards to name the
                // steps in page order. For example, changed pages 3 and 1 give the two titles
                // joined as page 1 / page 3.
                for (i in list.size - 1 downTo 0) {
                    if (i < list.size - 1) stepName.append("/")
                    stepName.append(list[i].third)
                }
                val params = DialogUtils.DialogParams()
                params.type = 1
                params.title = "提示"
                params.content = "您的【$stepName】流程有修改是否需要留下？"
                params.negative = "取消"
                params.positive = "留下"
                // Only the negative button finishes the activity here; the positive button has no
                // override in this listener.
                params.globalListener = object : SimpleDialogClickListener() {
                    override fun clickNegative() {
                        mMembershipApplyingActivity.finish()
                    }
                }
                DialogUtils.openDialog(mMembershipApplyingActivity, params)
            } else {
                mMembershipApplyingActivity.finish()
            }
        }
    }

    /**
     * Forwards image-picker results over the bus with the request code, so that the page that
     * asked for the images can pick them up.
     */
    fun onMatisseResult(uriList: List<Uri>, pathList: List<String>, requestCode: Int) {
        RxBusManager.getInstance().post(MembershipRequestMatisseEvent(uriList, pathList, requestCode))
    }

    // 即将添加页面时的属性
    class PageAttribute(
        var first: String,
        var second: Fragment,
        var third: String
    )
}
