/*
 * Builds and runs a profile screen inside a fragment: `init` stores the activity and binding,
 * subscribes to workflow events, then assembles a vlayout `RecyclerView` from a profile section
 * and a functions section. It also fades the title bar in as the list scrolls and loads a workflow
 * count into the functions section. The event subscription and every count request go into one
 * `CompositeDisposable`, which `onDestroyView` disposes. `init` must run before any other member,
 * since the `lateinit` fields are only set there.
 */
package com.welrevan.wyt.mvvm.vm

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.b2b.platform.kit.util.SizeUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.activity.GXXTMainActivity
import com.welrevan.wyt.adapter.main.gxxt.GXXTMyProfileAdapter
import com.welrevan.wyt.adapter.main.gxxt.GXXTNormalFunctionsAdapter
import com.welrevan.wyt.adapter.main.gxxt.GXXTSingleItemAdapter
import com.welrevan.wyt.cgi.data.GXXTHomePageWorkFlowQtyResult
import com.welrevan.wyt.cgi.data.MenuResponseResult.ChildrenBean
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.cgi.data.source.GXXTHomePageAndMyPageRepository
import com.welrevan.wyt.databinding.FragmentGxxtMainMineBinding
import com.welrevan.wyt.event.GXXTWorkFlowEvent
import com.welrevan.wyt.impl.SimpleFragmentLifecycle
import com.welrevan.wyt.utils.FunctionListUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.LinkedList

/**
 * 我的页面ViewModel
 */
class GXXTMainMineFrgViewModel : SimpleFragmentLifecycle {
    private lateinit var mGXXTMainActivity: GXXTMainActivity
    /**
     * Sections appear in the list in the order they are added here: profile first, then functions.
     */
    private val adapters: MutableList<DelegateAdapter.Adapter<BaseViewHolder>> = LinkedList()
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var delegateAdapter: DelegateAdapter
    /**
     * Stays null until `initVLayout` creates it; a second `init` reuses the existing pool.
     */
    private var viewPool: RecyclerView.RecycledViewPool? = null
    private lateinit var mViewDataBinding: FragmentGxxtMainMineBinding
    /**
     * Kept nullable so each init helper builds its adapter only once, and repeated `init` calls
     * never add the same adapter to `adapters` twice.
     */
    private var mGXXTMyProfileAdapter: GXXTMyProfileAdapter? = null
    private var mGXXTNormalFunctionsAdapter: GXXTNormalFunctionsAdapter? = null
    /**
     * After `dispose`, RxJava disposes any disposable added to it straight away, so a late refetch
     * cannot keep running.
     */
    private lateinit var mCompositeDisposable: CompositeDisposable
    /**
     * 顶部title滑动距离
     */
    private var overallXScroll = 0

    fun init(
        context: GXXTMainActivity,
        viewDataBinding: FragmentGxxtMainMineBinding,
        isRestored: Boolean
    ) {
        mViewDataBinding = viewDataBinding
        mGXXTMainActivity = context
        // `initData` must run before `fetchWorkFlowQty`, because the fetch adds its subscription
        // to the composite created there.
        initData()
        initVLayout()
        initOthers()
        fetchWorkFlowQty()
    }

    private fun initData() {
        mCompositeDisposable = CompositeDisposable()
        // Each posted `GXXTWorkFlowEvent` triggers a fresh count request; bus errors are only
        // printed.
        mCompositeDisposable.add(RxBusManager.getInstance()
            .registerEvent(GXXTWorkFlowEvent::class.java, { event ->
                fetchWorkFlowQty()
            }, { obj -> obj.printStackTrace() })
        )
    }

    /**
     * 前往设置页面
     *
     * @param view
     */
    fun toSetting(view: View) {
        // Navigation starts from the clicked view's context, so the `ARouter` route opens from
        // whatever screen hosts the button.
        ARouter.getInstance().build("/activity/setting")
            .navigation(view.context)
    }

    private fun initVLayout() {
        // Init RecyclerView.
        layoutManager = VirtualLayoutManager(mGXXTMainActivity)
        mViewDataBinding.mainList.layoutManager = layoutManager
        // Each of view types 1, 2 and 3 keeps at most one recycled view.
        if (viewPool == null) {
            //设置缓存个数 如果要设置多个 可以统一使用 setMaxRecycledViews
            viewPool = RecyclerView.RecycledViewPool()
            viewPool!!.setMaxRecycledViews(1, 1)
            viewPool!!.setMaxRecycledViews(2, 1)
            viewPool!!.setMaxRecycledViews(3, 1)
        }

        // init adapters.
        initAdapters()
        // The pool is attached once the adapters exist, just before the `DelegateAdapter` takes
        // the adapter list.
        mViewDataBinding.mainList.setRecycledViewPool(viewPool)
        // Setup adapter.
        delegateAdapter = DelegateAdapter(layoutManager, false)
        delegateAdapter.setAdapters(adapters)
        mViewDataBinding.mainList.adapter = delegateAdapter
    }

    private fun initOthers() {
        mViewDataBinding.mainList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                overallXScroll += dy
                fetchTitleBg()
            }
        })
        // Applies the title state for the current offset at once, so at offset 0 the title starts
        // fully transparent.
        fetchTitleBg()
    }

    private fun fetchTitleBg() {
        //最大滑动距离
        val titleMaxDis: Int = SizeUtils.dp2px(64f)
        var alpha: Float
        // overallXScroll holds the accumulated vertical scroll. Title alpha grows linearly over
        // 64dp; at density 3 that is 192px, so an offset of 96 gives alpha 127. At or below 0 the
        // title is fully transparent, and past the limit it is opaque.
        if (overallXScroll <= 0) {
            //不显示分割线，字体x,背景x
            mViewDataBinding.vLine.visibility = View.GONE
            mViewDataBinding.tvTitle1
                .setTextColor(Color.argb(0, 0, 0, 0))
            mViewDataBinding.clLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))
        } else if (overallXScroll > 0 && overallXScroll <= titleMaxDis) {
            //显示分割线,字体渐变，背景渐变
            alpha = (255 * (overallXScroll.toFloat() / titleMaxDis)).toInt().toFloat()
            mViewDataBinding.tvTitle1
                .setTextColor(Color.argb(alpha.toInt(), 0, 0, 0))
            mViewDataBinding.clLayout.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
            // The divider shows for any positive offset, even though alpha is still partial here.
            mViewDataBinding.vLine.visibility = View.VISIBLE
        } else {
            //显示分割线，字体o，背景o
            mViewDataBinding.vLine.visibility = View.VISIBLE
            mViewDataBinding.tvTitle1
                .setTextColor(Color.argb(255, 0, 0, 0))
            mViewDataBinding.clLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
        }
    }

    private fun initAdapters() {
        initmGXXTMyProfileAdapter()
        initGXXTNormalFunctionsAdapter()
    }

    private fun initmGXXTMyProfileAdapter() {
        if (mGXXTMyProfileAdapter == null) {
            mGXXTMyProfileAdapter = GXXTMyProfileAdapter(mGXXTMainActivity, LinearLayoutHelper(),
                object : GXXTSingleItemAdapter.IUsingData<UserInfoModel?> {
                    // The getter reads the current account on every access and throws if no
                    // account is set.
                    override val data: UserInfoModel
                        get() = AccountRepository.getInstance().currentAccount!!
                })
            adapters.add(mGXXTMyProfileAdapter!!)
        }
    }

    private fun initGXXTNormalFunctionsAdapter() {
        if (mGXXTNormalFunctionsAdapter == null) {
            mGXXTNormalFunctionsAdapter =
                GXXTNormalFunctionsAdapter(mGXXTMainActivity, LinearLayoutHelper(),
                    object : GXXTSingleItemAdapter.IUsingData<List<ChildrenBean?>?> {
                        // The list is rebuilt through `FunctionListUtils` on every access.
                        override val data: List<ChildrenBean>
                            get() = FunctionListUtils.getFunctionList()
                    }, true)
            adapters.add(mGXXTNormalFunctionsAdapter!!)
        }
    }

    /**
     * 获取代办事项数
     */
    private fun fetchWorkFlowQty() {
        // The count is queried for the current branch id on the io scheduler and delivered on the
        // ui scheduler, so the adapter is touched only on the main thread.
        val disposable: Disposable = GXXTHomePageAndMyPageRepository.getInstance()
            .queryWorkFlowQty(AccountRepository.getInstance().gxxtBranchId)
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())
            .subscribe({ result: GXXTHomePageWorkFlowQtyResult ->
                if (result.code != 1) {
                    // Only code 1 counts as success; any other code shows the server message as a
                    // toast.
                    ToastUtils.showShort(result.msg)
                } else {
                    if (mGXXTNormalFunctionsAdapter != null) {
                        // The list can be null when the response has no data.
                        mGXXTNormalFunctionsAdapter!!.workFlowQtyList = result.data?.list
                    }
                    if (mGXXTNormalFunctionsAdapter != null) {
                        // Rebinds the whole functions section so the new counts appear.
                        mGXXTNormalFunctionsAdapter!!.notifyDataSetChanged()
                    }
                }
            }, {})
        // Tracking the request lets `onDestroyView` cancel it along with the event subscription.
        mCompositeDisposable.add(disposable)
    }

    override fun onDestroyView() {
        // Also ends the event-bus subscription, so later workflow events no longer trigger
        // fetches.
        mCompositeDisposable.dispose()
    }

    override fun onResumed() {
        if (mGXXTMyProfileAdapter != null) {
            // The profile adapter reads the account through its getter, so rebinding on resume
            // shows account changes made on other screens.
            mGXXTMyProfileAdapter!!.notifyDataSetChanged()
        }
    }
}
