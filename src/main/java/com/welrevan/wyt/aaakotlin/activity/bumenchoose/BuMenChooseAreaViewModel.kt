/*
 * Drives an Android screen for picking entries from a two-level area tree. config sets up the
 * lateinit fields from the activity, the binding and the launching intent, then calls fetchData,
 * so it must run before any other member. fetchData picks one of two requests, keeps the returned
 * tree in mTotalList, and hands it to refreshUI, which pre-checks children listed in chooseIds.
 * Taps toggle the checked flags, and refreshRightBtn shows the right button while any child is
 * checked. onSubmit posts the tree on the bus and closes the activity.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose

import android.view.View
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.data.BuMenAreaModel
import com.welrevan.wyt.aaakotlin.data.BuMenAreaResult
import com.welrevan.wyt.aaakotlin.tools.ApiTool
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.cgi.data.ResponseBaseResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.databinding.ActivityBuMenChooseAreaBinding
import com.welrevan.wyt.exception.ToastShowException
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.list.pager.PageControl
import com.welrevan.wyt.utils.SchedulerProviderUtil
import com.welrevan.wyt.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.Serializable

class BuMenChooseAreaViewModel : SimpleActivityLifecycle {

    data class BusiAreaTreeReq(
        var supplierId: String? = AccountRepository.getInstance().mCurrentAccount.supplierId,
        var nodeId: String = "",
        var nodeArea: String = "",
        var nodeLevel: String = "",
    )

    data class SalesManAreaTreeReq(
        var structureAreaCode: String = "",
        var structureAreaLevel: String = "",
        var supplierId: String? = null
    ) : Serializable {
        /**
         * Either field being non-empty is enough, and that choice makes fetchData call the
         * salesman endpoint instead of the busi-area one.
         */
        fun isValidate() = structureAreaCode.isNotEmpty() || structureAreaLevel.isNotEmpty()
    }

    private val adapter = BuMenChooseAreaAdapter(emptyList())
    private lateinit var binding: ActivityBuMenChooseAreaBinding
    private var disposable: Disposable? = null
    private lateinit var mBaseActivity: BaseActivity
    private lateinit var mPageControl: PageControl<BuMenAreaModel>
    private var supplierId: String? = null
    private var chooseIds: List<String> = emptyList()
    private var mTotalList: List<BuMenAreaModel> = emptyList()
    private val busiAreaTreeReq = BusiAreaTreeReq()
    private var salesManAreaTreeReq = SalesManAreaTreeReq()
    fun config(
        baseActivity: BaseActivity, binding: ActivityBuMenChooseAreaBinding
    ) {
        mBaseActivity = baseActivity
        this.binding = binding
        mPageControl = PageControl(adapter, binding.list)
        val intent = mBaseActivity.intent
        supplierId = intent.getStringExtra("supplierId")
        // Missing string extras fall back to an empty string here instead of staying null.
        busiAreaTreeReq.nodeId = intent.getStringExtra("nodeId") ?: ""
        busiAreaTreeReq.nodeArea = intent.getStringExtra("nodeArea") ?: ""
        // A missing nodeLevel extra becomes the string "-1", not an empty string.
        busiAreaTreeReq.nodeLevel = intent.getIntExtra("nodeLevel", -1).toString()
        // The intent must carry both salesManAreaTreeReq and chooseIds, because the non-null cast
        // and the !! throw if either one is absent.
        salesManAreaTreeReq = intent.getSerializableExtra("salesManAreaTreeReq") as SalesManAreaTreeReq
        chooseIds = intent.getStringArrayListExtra("chooseIds")!!
        adapter.bindToRecyclerView(binding.list)
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as? BuMenAreaModel)?.apply {
                // Rows with level 1 ignore taps. Other rows flip checked, redraw the list and
                // re-evaluate the right button.
                if (level != 1) {
                    checked = !checked
                    adapter.notifyDataSetChanged()
                    refreshRightBtn()
                }
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.arrow -> (adapter.getItem(position) as? BuMenAreaModel)
                    ?.apply {
                        // Only entries that have children can expand or collapse, and isExpanded
                        // decides which of the two happens.
                        if (children.isNotEmpty()) {
                            if (isExpanded) adapter.collapse(position)
                            else adapter.expand(position)
                        }
                    }
            }
        }
        fetchData()
    }

    private fun fetchData() {
        // Disposing the previous request first keeps a retry from the error view from delivering
        // two results.
        disposable?.dispose()
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading)
        mBaseActivity.startAnimator(false, "请求数据中...")
        val observable: Observable<ResponseBaseResult<BuMenAreaResult>> = if (
            salesManAreaTreeReq.isValidate()
        ) {
            ApiTool.getSalesManAreaTree(salesManAreaTreeReq)
        } else {
            ApiTool.getBusiArea(busiAreaTreeReq)
        }
        disposable = observable
            .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui()).doFinally {
                mBaseActivity.stopAnimator()
            }
            .subscribe({ result ->
                result.data?.areaTree?.let {
                    mTotalList = it
                }
                refreshUI()
            }, { throwable ->
                throwable.printStackTrace()
                if (throwable is ToastShowException) {
                    ToastUtils.showShort(throwable.message)
                }
                // The error view offers a retry that runs fetchData again.
                mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error) {
                    fetchData()
                }
            })
    }

    private fun refreshUI() {
        // Only children are matched: with chooseIds ["a","c"], children a and c become checked and
        // child b becomes unchecked. With an empty chooseIds the flags stay as the server returned
        // them.
        if (chooseIds.isNotEmpty()) {
            mTotalList.forEach { area ->
                area.children.forEach { children ->
                    children.checked = chooseIds.contains(children.id)
                }
            }
        }
        // Paging is reset before the whole tree is set as the list, and then every parent is
        // expanded.
        mPageControl.pageReset()
        mPageControl.setPageList(mTotalList)
        adapter.expandAll()
        refreshRightBtn()
    }

    private fun refreshRightBtn() {
        val list = arrayListOf<BuMenAreaModel>()
        mTotalList.forEach {
            list.addAll(it.children)
        }
        // Only second-level children are scanned, so a checked top-level entry alone leaves the
        // button hidden.
        val model = list.find { it.checked }
        binding.root.findViewById<View>(R.id.activity_right).visibility =
            if (model != null) View.VISIBLE else View.GONE
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // Disposing stops the pending request, so its callbacks don't reach a destroyed activity.
        disposable?.dispose()
    }

    fun onSubmit() {
        RxBusManager.getInstance().post(BuMenChooseAreaEvent().also {
            // The event carries the whole tree, checked and unchecked alike, so receivers must
            // filter on checked themselves.
            it.list = mTotalList
        })
        mBaseActivity.finish()
    }
}
