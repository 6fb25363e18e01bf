/*
 * Runs the home screen of a fragment: it builds a vlayout list of three sections (sales board,
 * common functions, product management) and loads their data for the current branch. Each section
 * adapter reads its data through an IUsingData getter that returns a field of this model at the
 * moment it is read, so a load only swaps the field and notifies that adapter. A homepage load is
 * followed by a workflow-count load, and RxBus events for branch selection or workflow changes
 * start these loads again. init must run first because it sets the lateinit binding, activity and
 * disposable container; onDestroyView disposes every subscription and drops the adapters, pool and
 * layout manager.
 */
package com.welrevan.wyt.mvvm.vm

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseViewHolder
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.activity.GXXTMainActivity
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.adapter.main.gxxt.GXXTDataBoardAdapter
import com.welrevan.wyt.adapter.main.gxxt.GXXTNormalFunctionsAdapter
import com.welrevan.wyt.adapter.main.gxxt.GXXTProductManagementAdapter
import com.welrevan.wyt.adapter.main.gxxt.GXXTSingleItemAdapter
import com.welrevan.wyt.cgi.data.GXXTHomePageDataResult
import com.welrevan.wyt.cgi.data.GXXTHomePageWorkFlowQtyResult
import com.welrevan.wyt.cgi.data.MenuResponseResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.cgi.data.source.GXXTHomePageAndMyPageRepository
import com.welrevan.wyt.databinding.FragmentGxxtMainHomeBinding
import com.welrevan.wyt.event.GXXTBranchSelEvent
import com.welrevan.wyt.event.GXXTWorkFlowEvent
import com.welrevan.wyt.impl.SimpleFragmentLifecycle
import com.welrevan.wyt.inter.IFetchBranchProperties
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.FunctionListUtils
import com.welrevan.wyt.utils.GXXTBranchForCgiUtils

import io.reactivex.disposables.CompositeDisposable

import java.util.LinkedList

/**
 * Also serves as the IFetchBranchProperties source, so anything holding this model reads the
 * branch id and name it currently loads with.
 */
class GXXTMainHomeFrgViewModel : BaseLocationViewModel(), SimpleFragmentLifecycle,
    IFetchBranchProperties {

    /**
     * Holds the negation of the repository's inner ERP binding flag; it is only written in this
     * class.
     */
    private val isBindingErp = ObservableField<Boolean>(false)

    private lateinit var mViewDataBinding: FragmentGxxtMainHomeBinding
    private lateinit var mGXXTMainActivity: GXXTMainActivity
    private lateinit var mCompositeDisposable: CompositeDisposable

    private var layoutManager: VirtualLayoutManager? = null
    /**
     * The order of this list is the order of the sections on screen, because initAdapters fills it
     * and DelegateAdapter.setAdapters takes it as is.
     */
    private val adapters: MutableList<DelegateAdapter.Adapter<BaseViewHolder>> = LinkedList()
    private var delegateAdapter: DelegateAdapter? = null
    private var viewPool: RecyclerView.RecycledViewPool? = null

    private var rxPermissions: RxPermissions? = null

    // region adapter
    private var mGXXTDataBoardAdapter: GXXTDataBoardAdapter? = null
    private var mGXXTNormalFunctionsAdapter: GXXTNormalFunctionsAdapter? = null
    private var mGXXTProductManagementAdapter: GXXTProductManagementAdapter? = null
    // endregion

    var merchandiseDifferentStateTotalDto: ArrayList<GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto>? =
        null
    /**
     * Read by the data board adapter's getter on each access; onDestroyView does not clear it, so
     * a rebuilt list shows the last loaded sales at once.
     */
    var sales: List<GXXTHomePageDataResult.SaleObject>? = null

    /**
     * 是否供应链账号
     */
    var isSupply = ObservableField<Boolean>(false)

    private var mGXXTHomePageDataResult: GXXTHomePageDataResult? = null

    /**
     * Filled only by refreshBranch, with fixed prefix text, the branch name and a trailing space.
     */
    var branchNameShow = ObservableField<String>()

    // region 分公司信息
    private var branchId: String? = null
    private var branchName: String? = null
    var hasChanged = false
    // endregion


    fun init(gxxtMainActivity: GXXTMainActivity, viewDataBinding: FragmentGxxtMainHomeBinding, isRestored: Boolean) {
        // The base model gets the activity before anything else runs.
        super.init(gxxtMainActivity as BaseActivity)
        this.mViewDataBinding = viewDataBinding
        this.mGXXTMainActivity = gxxtMainActivity
        initData()

        initVLayout()
        // Must come before any fetch, since fetchData and fetchWorkFlowQty add their subscriptions
        // to mCompositeDisposable.
        initEvents()
        // A restored view skips the full homepage load: finishRefresh ends any pending refresh
        // indicator, then a picked branch is reloaded in full, while otherwise only the workflow
        // counts are updated.
        if (isRestored) {
            mViewDataBinding.refreshLayout.finishRefresh()
            if (hasChanged) {
                refreshBranch()
            } else {
                fetchWorkFlowQty()
            }
        } else {
            // A fresh view does a full load with the activity's animator shown.
            fetchData(false)
        }
    }

    private fun initEvents() {
        // A new container on each init, because the previous one was disposed in onDestroyView and
        // a disposed CompositeDisposable disposes anything added to it later.
        mCompositeDisposable = CompositeDisposable()

        // Picking a branch re-reads the saved local branch and reloads everything; errors are only
        // printed.
        mCompositeDisposable.add(
            RxBusManager.getInstance()
                .registerEvent(
                    GXXTBranchSelEvent::class.java,
                    { refreshBranch() },
                    {
                        it.printStackTrace()
                    })
        )

        // A workflow event reloads only the counts on the functions section.
        mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(
            GXXTWorkFlowEvent::class.java,
            { fetchWorkFlowQty() },
            { it.printStackTrace() }
        ))
    }

    /**
     * Runs on each init through initData; whether the dialog shows depends only on the repository
     * flag.
     */
    fun initAccountSecurity() {
        if (AccountRepository.getInstance().isShowAccountSafetyDialog) {
            DialogUtils.buildAccountSafetyAlertDialog(mGXXTMainActivity).show()
            AccountRepository.getInstance().putAccountSafetyInfo()
        }
    }

    private fun initData() {
        rxPermissions = RxPermissions(mGXXTMainActivity)
        isBindingErp.set(!AccountRepository.getInstance().isInnerBindErpAccount)
        isSupply.set(AccountRepository.getInstance().isGXXTSupplyAccount)

        // Records whether an earlier init had picked a branch, before the branch is reset, so a
        // restored fragment reloads the picked branch from the saved local branch.
        hasChanged = branchId != null
        branchId = null
        branchName = null
        // a supply account works on its first store until another is picked in the store list
        if (isSupply.get() == true && GXXTBranchForCgiUtils.getLocalBranch() == null) {
            // firstOrNull gives null when there is no account or its branch list is empty, and
            // then branchId stays null and the homepage is requested with a null id.
            GXXTBranchForCgiUtils.putLocalBranch(AccountRepository.getInstance().currentAccount?.branchList?.firstOrNull())
            branchId = GXXTBranchForCgiUtils.getLocalBranch()?.branchId
            branchName = GXXTBranchForCgiUtils.getLocalBranch()?.branchName
        }
        // Pull-to-refresh passes true, so no animator is started; the refresh indicator is ended
        // in fetchData's doFinally.
        mViewDataBinding.refreshLayout.setOnRefreshListener { fetchData(true) }

        initAccountSecurity()
    }

    private fun initVLayout() {
        // A new layout manager on each init, while the pool below is reused if it still exists.
        layoutManager = VirtualLayoutManager(mGXXTMainActivity)
        mViewDataBinding.mainList.layoutManager = layoutManager

        // The pool is built once for each view and keeps at most one recycled view for each of
        // types 1, 2 and 3.
        if (viewPool == null) {
            viewPool = RecyclerView.RecycledViewPool().apply {
                setMaxRecycledViews(1, 1)
                setMaxRecycledViews(2, 1)
                setMaxRecycledViews(3, 1)
            }
        }

        // Each init* creates its adapter only when the field is null, so calling init again
        // without onDestroyView adds no duplicate sections.
        initAdapters()
        mViewDataBinding.mainList.setRecycledViewPool(viewPool)
        delegateAdapter = DelegateAdapter(layoutManager, true)
        delegateAdapter!!.setAdapters(adapters)
        mViewDataBinding.mainList.adapter = delegateAdapter
    }

    private fun initAdapters() {
        initGXXTDataBoardAdapter()
        initGXXTNormalFunctionsAdapter()
        initGXXTProductManagementAdapter()
    }


    /**
     * 初始化GXXT数据板块
     */
    private fun initGXXTDataBoardAdapter() {
        if (mGXXTDataBoardAdapter == null) {
            // The getter returns sales when it is read, not when the adapter is built, so
            // handleSales only needs to replace the field and notify.
            mGXXTDataBoardAdapter = GXXTDataBoardAdapter(
                mGXXTMainActivity,
                LinearLayoutHelper(),
                object : GXXTSingleItemAdapter.IUsingData<List<GXXTHomePageDataResult.SaleObject>?> {
                    override val data: List<GXXTHomePageDataResult.SaleObject>?
                        get() = sales
                })
            adapters.add(mGXXTDataBoardAdapter!!)
        }
    }

    /**
     * 初始化GXXT常用功能
     */
    private fun initGXXTNormalFunctionsAdapter() {
        if (mGXXTNormalFunctionsAdapter == null) {
            mGXXTNormalFunctionsAdapter = GXXTNormalFunctionsAdapter(
                mGXXTMainActivity,
                LinearLayoutHelper(),
                object : GXXTSingleItemAdapter.IUsingData<List<MenuResponseResult.ChildrenBean?>> {
                    // The function list comes from FunctionListUtils on each read; the workflow
                    // counts are set apart through workFlowQtyList.
                    override val data: List<MenuResponseResult.ChildrenBean>
                        get() = FunctionListUtils.getFunctionList()
                })
            adapters.add(mGXXTNormalFunctionsAdapter!!)
        }
    }

    /**
     * 初始化GXXT商品管理
     */
    private fun initGXXTProductManagementAdapter() {
        if (mGXXTProductManagementAdapter == null) {
            // Unlike the other two sections, this adapter is also given this model.
            mGXXTProductManagementAdapter = GXXTProductManagementAdapter(
                this,
                mGXXTMainActivity,
                LinearLayoutHelper(),
                object :
                    GXXTSingleItemAdapter.IUsingData<ArrayList<GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto>?> {
                    override val data: ArrayList<GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto>?
                        get() = merchandiseDifferentStateTotalDto
                })
            adapters.add(mGXXTProductManagementAdapter!!)
        }
    }


    private fun fetchData(isUser: Boolean) {
        // When isUser is false the animator starts here; doFinally stops it and the refresh
        // indicator after success or error alike.
        if (!isUser) mGXXTMainActivity.startAnimator()
        GXXTHomePageAndMyPageRepository.getInstance().getHomepage(branchId)
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())
            .doFinally { mGXXTMainActivity.stopAnimator(); mViewDataBinding.refreshLayout.finishRefresh() }.subscribe({
                // Only code 1 counts as success; any other code shows the server message and does
                // not load the workflow counts.
                if (it.code == 1) {
                    handleResult(it.data!!)
                    // Chained after the homepage load, so both requests use the same branchId.
                    fetchWorkFlowQty()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
            }).apply { mCompositeDisposable.add(this) }
    }

    private fun fetchWorkFlowQty() {
        // Touches neither the animator nor the refresh indicator; the result only changes the
        // functions section.
        GXXTHomePageAndMyPageRepository.getInstance().queryWorkFlowQty(branchId)
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())
            .subscribe({
                if (it.code == 1) {
                    // A null data or list clears the counts shown on the functions section.
                    mGXXTNormalFunctionsAdapter?.workFlowQtyList = it.data?.list
                    mGXXTNormalFunctionsAdapter?.notifyDataSetChanged()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
            })
            .apply { mCompositeDisposable.add(this) }

    }


    private fun handleResult(data_bean: GXXTHomePageDataResult.DataBean) {
        val merchandiseDifferentState =
            data_bean.merchandiseDifferentStateTotalDto
        // Both checks are strict: a list of exactly 5 states or a single sale entry leaves the
        // previously shown data unchanged.
        if (merchandiseDifferentState != null && merchandiseDifferentState.size > 5) {
            handleMerchandiseDifferentStateTotal(merchandiseDifferentState)
        }
        val sales = data_bean.sales
        if (sales != null && sales.size > 1) {
            handleSales(sales)
        }
    }


    private fun handleMerchandiseDifferentStateTotal(merchandiseDifferentStateTotalDto: ArrayList<GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto>) {
        this.merchandiseDifferentStateTotalDto = merchandiseDifferentStateTotalDto
        mGXXTProductManagementAdapter?.notifyDataSetChanged()
    }


    private fun handleSales(sales: List<GXXTHomePageDataResult.SaleObject>) {
        this.sales = sales
        mGXXTDataBoardAdapter?.notifyDataSetChanged()
    }


    override fun actionAfterLocation(latLng: LatLng, bdLocation: BDLocation) {
        TODO("Not yet implemented")
    }

    override fun notObtainedLocation() {
        TODO("Not yet implemented")
    }

    fun goSelBranch() {
        // Navigates by route path, with the activity as the context.
        val postcard = ARouter.getInstance().build("/activity/gxxtBranchSel")
        postcard.navigation(mGXXTMainActivity)
    }

    /**
     * 刷新分公司信息并重新加载数据
     */
    fun refreshBranch() {
        // Without a saved local branch nothing happens, so the id, name and title keep their last
        // values.
        if (GXXTBranchForCgiUtils.getLocalBranch() != null) {
            branchId = GXXTBranchForCgiUtils.getLocalBranch().branchId
            branchName = GXXTBranchForCgiUtils.getLocalBranch().branchName
            branchNameShow.set("万药通 $branchName ")
            // A full reload with the animator, which then reloads the workflow counts with the new
            // branchId.
            fetchData(false)
        }
    }

    override fun onDestroyView() {
        // Cancels in-flight requests and both RxBus subscriptions, so no callback reaches the
        // binding of a destroyed view.
        mCompositeDisposable.dispose()
        // The adapters and the pool hold the activity, so they go with the view and the next
        // init builds them again.
        adapters.clear()
        mGXXTDataBoardAdapter = null
        mGXXTNormalFunctionsAdapter = null
        mGXXTProductManagementAdapter = null
        viewPool = null
        delegateAdapter = null
        layoutManager = null
    }


    // region IFetchBranchProperties 接口实现
    override fun getBranchName(): String? {
        // Null until initData or refreshBranch takes a branch from the saved local branch.
        return branchName
    }

    override fun getBranchId(): String? {
        return branchId
    }
    // endregion
}
