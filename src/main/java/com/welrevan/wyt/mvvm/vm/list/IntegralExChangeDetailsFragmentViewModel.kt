/*
 * Shows a paged list of points records, with the running total bound through cumulativeNum; the
 * same screen serves two record kinds chosen by type. init must run first: it stores type and
 * inflates the footer before the first query, because getObservable sends type to
 * PointsMallRepository.queryJfDetail and getList may attach footerView. Each response goes through
 * getList, which updates the total and the isCanGoNext flag and shows or removes the footer.
 * doAfterItemConvert then reads isCanGoNext to decide how the last row is styled.
 */
package com.welrevan.wyt.mvvm.vm.list

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welrevan.b2b.platform.kit.util.Utils
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.cgi.data.IntegralExChangeDetailsResult
import com.welrevan.wyt.cgi.data.source.PointsMallRepository
import com.welrevan.wyt.databinding.FragmentIntegralExchangeDetailsLayoutBinding
import com.welrevan.wyt.databinding.ItemIntegralExchangeBinding
import com.welrevan.wyt.fragment.IntegralExChangeDetailsFragment
import com.welrevan.wyt.impl.SimpleFragmentLifecycle
import com.welrevan.wyt.inter.IAnimatorLoading
import com.welrevan.wyt.list.pager.PageControl
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder
import com.welrevan.wyt.utils.RefreshUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class IntegralExChangeDetailsFragmentViewModel : ViewBindingListViewModel<IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean,IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean,IntegralExChangeDetailsResult,ItemIntegralExchangeBinding,FragmentIntegralExchangeDetailsLayoutBinding>(), SimpleFragmentLifecycle{
    var cumulativeNum = ObservableField<String>()
    private var type:Int = 0
    /**
     * Null until the first response, and stays null if the response has no data; in that case
     * getList leaves the footer alone and the last row's style is not set.
     */
    var isCanGoNext: Boolean? = null
    private lateinit var footerView:View
    private var mCompositeDisposable: CompositeDisposable? = null
    fun init(
        mBaseActivity: BaseActivity? ,
        integralExChangeDetailsFragment: IntegralExChangeDetailsFragment,
        mViewDataBinding: FragmentIntegralExchangeDetailsLayoutBinding?,
        animatorLoading: IAnimatorLoading?,
        type:Int
    ) {
        // type is set before super.init and query so that the first request already carries it.
        this.type = type
        super.init(mBaseActivity, mViewDataBinding)
        // Only type 1 gets the expenditure label; every other value, 0 included, gets the revenue
        // label.
        if (type == 1){
             mDataBinding.cumulativeTypeTv.text = mBaseActivity?.resources?.getString(R.string.accumulated_expenditure)
        }else{
            mDataBinding.cumulativeTypeTv.text = mBaseActivity?.resources?.getString(R.string.accumulated_revenue)
        }
        // footerView is lateinit, and getList reads it, so it must be inflated before any result
        // can arrive.
        footerView =  LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false)
        query(true, false, true)
        mDataBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData(){
        RefreshUtils.initRefresh(mAdapter, mPageControl, mDataBinding.refreshLayout)
        // With no rows loaded, the refresh repeats the first-load query flags; otherwise it uses a
        // different flag set.
        if(mAdapter.data == null || mAdapter.data.size<=0){
            query(true, true, true)
        }else{
            query(false, true, false)
        }
    }

    override fun getAdapter(): BaseQuickAdapter<IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean, BaseBindingViewHolder<ItemIntegralExchangeBinding?>> {
        return ViewBindingAdapter(R.layout.item_integral_exchange)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mDataBinding.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mDataBinding.list
    }

    override fun getList(result: IntegralExChangeDetailsResult?): List<IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean>? {
        cumulativeNum.set(result?.data?.totalJf)
        isCanGoNext = result?.data?.isCanGoNext
        // true removes every footer. false adds the footer only when none is attached, so repeated
        // last pages don't stack copies. null changes nothing.
        isCanGoNext?.let {
            if (it){
                mAdapter.removeAllFooterView()
            }else{
                if (mAdapter.footerLayoutCount == 0){
                    mAdapter.addFooterView(footerView)
                }
            }

        }
        // Returns null when the result or its data is missing.
        return result?.data?.recordVoList
    }

    override fun getObservable(mPageControl: PageControl<IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean>?): Observable<IntegralExChangeDetailsResult>? {
        // Without a PageControl, page 1 with 30 records is requested.
        return if (mPageControl != null) {
            PointsMallRepository.getInstance().queryJfDetail(
                type,
                mPageControl.pageIndex,
                mPageControl.pageSize
            )
        } else PointsMallRepository.getInstance().queryJfDetail(type,1, 30)
    }

    override fun doAfterItemConvert(
        helper:BaseBindingViewHolder<ItemIntegralExchangeBinding?>?,
        item:   IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean?
    ) {
        super.doAfterItemConvert(helper, item)
        val itemLayout = helper?.getView<ConstraintLayout>(
            R.id.itemLayout
        )
        val bottomLine = helper?.getView<View>(
            R.id.bottomLine
        )
        val bottomView = helper?.getView<View>(
            R.id.bottomView
        )
        val position = helper?.layoutPosition
        // A single-row list falls in this branch, so it gets only the top-rounded style and never
        // the last-row style. For example, with 1 row, size-1 is 0, so the bottom line is hidden.
        if (position == 0){
            itemLayout?.setBackgroundResource(R.drawable.bg_corners_4_top_fff)
            bottomView?.visibility = View.GONE
            if (mAdapter.data.size - 1 == 0){
                bottomLine?.visibility = View.GONE
            }else{
                bottomLine?.visibility = View.VISIBLE
            }
        }else if (position == mAdapter.data.size - 1){
            isCanGoNext?.let {
                // More pages can follow, so the row is styled as a middle row. On the final page
                // it gets bottom corners and bottomView instead.
                if (it){
                    itemLayout?.setBackgroundResource(R.color.white)
                    bottomLine?.visibility = View.VISIBLE
                    bottomView?.visibility = View.GONE
                }else{
                    itemLayout?.setBackgroundResource(R.drawable.bg_corners_4_bottom_fff)
                    bottomLine?.visibility = View.GONE
                    bottomView?.visibility = View.VISIBLE
                }
            }
        }else{
            itemLayout?.setBackgroundResource(R.color.white)
            bottomLine?.visibility = View.VISIBLE
            bottomView?.visibility = View.GONE
        }
    }

    override fun getEmptyText(): String {
        return mBaseActivity.resources.getString(R.string.no_record)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<IntegralExChangeDetailsResult.IntegralExChangeDetailsDataBean.RecordVoBean, BaseBindingViewHolder<ItemIntegralExchangeBinding?>>?,
        view: View?,
        position: Int
    ) {
    }


}
