/*
 * Shows a two-column grid of gifts from PointsMallRepository, loaded a page at a time through the
 * inherited list machinery. getObservable builds each request from sortType and sort, and getList
 * unpacks each result into the points, tips and address fields. The three sort methods change
 * those two values and reload through refreshData. RxBus address events keep addressId and the
 * open exchange dialog's address text in step with dataAddressId, the address from the latest
 * result. The exchange button opens a dialog that edits num, and exchangeGift then submits
 * addressId, giftId and num. Every subscription goes into one CompositeDisposable, which
 * onDestroyed clears.
 */
package com.welrevan.wyt.mvvm.vm.list

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welrevan.b2b.platform.kit.util.StringUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.kit.util.Utils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.cgi.data.PointsMallResult
import com.welrevan.wyt.cgi.data.source.PointsMallRepository
import com.welrevan.wyt.databinding.ActivityPointsMallBinding
import com.welrevan.wyt.databinding.ItemPointsMallLayoutBinding
import com.welrevan.wyt.event.ChangeAddreeEvent
import com.welrevan.wyt.event.DeleteAddreeEvent
import com.welrevan.wyt.event.ModifyAddreeEvent
import com.welrevan.wyt.event.MyProfileRefreshEvent
import com.welrevan.wyt.event.SetDefaultAddreeEvent
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.list.pager.PageControl
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder
import com.welrevan.wyt.utils.CommonUtils
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.FrescoHelper
import com.welrevan.wyt.utils.RefreshUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class PointsMallViewModel : ViewBindingListViewModel<PointsMallResult.PointsMallDataBean.GiftBean, PointsMallResult.PointsMallDataBean, PointsMallResult, ItemPointsMallLayoutBinding, ActivityPointsMallBinding>(), SimpleActivityLifecycle {

    /**
     * Address the exchange is sent to. It starts as dataAddressId but can differ from it after a
     * ChangeAddreeEvent or SetDefaultAddreeEvent.
     */
    var addressId = ObservableField<String>()
    var giftId = ObservableField<String>()
    /**
     * integral and tips copy integralVal and tips from the latest result; showTips reads tips.
     */
    var integral = ObservableField<String>()
    var tips: ObservableField<String> = ObservableField<String>()

    /**
     * Created on first use by addSubscribe.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Record which sort button was pressed last, so that a repeated press of the same button
     * reverses its direction.
     */
    private var isExchangeSelect: Boolean = false
    private var isTimeSelect: Boolean = false
    /**
     * Last exchange dialog opened. The event handlers find addressTv in its custom view through
     * safe calls, so an event that arrives before any dialog exists only updates the fields.
     */
    var dialog: MaterialDialog? = null
    /**
     * Latest result. It is passed to the exchange dialog and used to rebuild the address text when
     * the chosen address is deleted.
     */
    var pointsMallResult = PointsMallResult()
    /**
     * Quantity to exchange, set back to 1 each time the dialog opens.
     */
    var num = 1

    /**
     * Address id from the server result, kept apart from the user's current choice in addressId.
     */
    private var dataAddressId: String? = null
    /**
     * sort is 0 for none or 1 and 2 for the two directions, and sortType holds one of the
     * companion constants; getObservable passes both to the query.
     */
    private var sort = 0
    private var sortType = 1
    /**
     * Inflated once in init and reused by getList each time the last page is reached.
     */
    private lateinit var footerView: View

    fun init(mViewDataBinding: ActivityPointsMallBinding, baseActivity: BaseActivity) {
        // Runs the inherited setup before the refresh layout is reached through mDataBinding
        // below.
        super.init(baseActivity, mViewDataBinding)

        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false)

        // Initial load; refreshData makes the same call when the list is empty.
        query(true, true, true)

        mDataBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        // Shows the picked address in an open dialog and makes it the exchange target.
        // dataAddressId is left alone, so the next dialog opens with the server address again.
        addSubscribe(RxBusManager.getInstance().registerEvent(ChangeAddreeEvent::class.java, { event ->
            val textView = dialog?.customView?.findViewById<TextView>(R.id.addressTv)
            textView?.let {
                // A null part of the address is written as the text "null" by the string template.
                textView.text = "${event?.addressBaen?.provinceName}${event?.addressBaen?.cityName}${event?.addressBaen?.cantonName}${event?.addressBaen?.detailedAddress}"
            }
            addressId.set(event?.addressBaen?.id)
        }, {
            it.printStackTrace()
        }))

        // If the deleted id is the current target, the target is cleared when it was also the
        // server address. Otherwise it falls back to the server address, or is cleared if the
        // result has none. For example, with server address A, chosen B and B deleted, the target
        // becomes A.
        addSubscribe(RxBusManager.getInstance().registerEvent(DeleteAddreeEvent::class.java, {
            if (it?.id == addressId.get()) {
                if (it?.id == dataAddressId) {
                    addressId.set("")
                    val textView = dialog?.customView?.findViewById<TextView>(R.id.addressTv)
                    textView?.text = ""
                } else {
                    if (pointsMallResult.data?.address != null) {
                        addressId.set(dataAddressId)
                        val textView = dialog?.customView?.findViewById<TextView>(R.id.addressTv)
                        textView?.text = "${pointsMallResult.data?.address?.provinceName}${pointsMallResult.data?.address?.cityName}${pointsMallResult.data?.address?.cantonName}${pointsMallResult.data?.address?.detailedAddress}"
                    } else {
                        addressId.set("")
                        val textView = dialog?.customView?.findViewById<TextView>(R.id.addressTv)
                        textView?.text = ""
                    }
                }
            }
            // Deleting the server's own address re-fetches the result so that dataAddressId picks
            // up whatever address the server now reports.
            if (it?.id == dataAddressId) {
                refreshAddress()
            }
        }, {
            it.printStackTrace()
        }))

        // Re-fetches if the server's address was edited, and updates the dialog text if the edited
        // address is the current target.
        addSubscribe(RxBusManager.getInstance().registerEvent(ModifyAddreeEvent::class.java, { event ->
            if (event?.addressBaen?.id == dataAddressId) {
                refreshAddress()
            }
            if (event?.addressBaen?.id == addressId.get()) {
                val textView = dialog?.customView?.findViewById<TextView>(R.id.addressTv)
                textView?.let {
                    textView.text = "${event?.addressBaen?.provinceName}${event?.addressBaen?.cityName}${event?.addressBaen?.cantonName}${event?.addressBaen?.detailedAddress}"
                }
            }
        }, {
            it.printStackTrace()
        }))

        // Re-fetches so dataAddressId follows the new default, and at once makes the new default
        // the target without waiting for that request.
        addSubscribe(RxBusManager.getInstance().registerEvent(SetDefaultAddreeEvent::class.java, { event ->
            refreshAddress()
            val textView = dialog?.customView?.findViewById<TextView>(R.id.addressTv)
            textView?.let {
                textView.text = "${event?.addressBaen?.provinceName}${event?.addressBaen?.cityName}${event?.addressBaen?.cantonName}${event?.addressBaen?.detailedAddress}"
            }
            addressId.set(event?.addressBaen?.id)
        }, {
            it.printStackTrace()
        }))
    }

    //刷新地址
    private fun refreshAddress() {
        // Uses the same fixed arguments as the fallback in getObservable. Only integral, tips and
        // the address id are taken from the result, and addressId is not changed here.
        addSubscribe(PointsMallRepository.getInstance().queryjfGiftPageList(1, 1, 30, 0)
            .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe({
            if (it != null) {
                pointsMallResult = it
                integral.set(pointsMallResult.data?.integralVal)
                tips.set(pointsMallResult.data?.tips)
                dataAddressId = it.data?.address?.id
            }
        }, {
            it.printStackTrace()
        }))
    }

    private fun refreshData() {
        // Resets paging through RefreshUtils before reloading; the first query flag depends only
        // on whether the adapter already holds items.
        RefreshUtils.initRefresh(mAdapter, mPageControl, mDataBinding!!.refreshLayout)
        if (mAdapter.data != null && mAdapter.data.size > 0) {
            query(false, true, true)
        } else {
            query(true, true, true)
        }
    }

    override fun getLinearLayoutManager(): RecyclerView.LayoutManager {
        // Two gifts per row.
        return GridLayoutManager(mBaseActivity, 2)
    }

    override fun getAdapter(): BaseQuickAdapter<PointsMallResult.PointsMallDataBean.GiftBean, BaseBindingViewHolder<ItemPointsMallLayoutBinding>> {
        return ViewBindingAdapter(R.layout.item_points_mall_layout)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mDataBinding!!.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mDataBinding!!.list
    }

    /**
     * Runs for every loaded page. Each call resets addressId to the server address, so a user's
     * pick made through ChangeAddreeEvent is replaced when the list reloads.
     */
    override fun getList(result: PointsMallResult?): MutableList<PointsMallResult.PointsMallDataBean.GiftBean>? {
        if (result != null) {
            pointsMallResult = result
            integral.set(pointsMallResult.data?.integralVal)
            tips.set(pointsMallResult.data?.tips)
            addressId.set(result.data?.address?.id)
            dataAddressId = result.data?.address?.id
        }

        //是否还有更多数据
        if (result?.data?.isCanGoNext != null && !result.data?.isCanGoNext!!) {
            //显示footer
            if (mAdapter.footerLayoutCount == 0) {
                mAdapter.addFooterView(footerView)
            }
        } else {
            mAdapter.removeAllFooterView()
        }

        // May be null when the result or its data is missing.
        return result?.data?.giftList
    }

    override fun getObservable(mPageControl: PageControl<PointsMallResult.PointsMallDataBean.GiftBean>?): Observable<PointsMallResult> {
       // The page index and size come from the page control. Without one the request falls back to
       // page 1 of 30 with sortType 1 and sort 0.
       return if(mPageControl != null) {
           PointsMallRepository.getInstance().queryjfGiftPageList(sortType, mPageControl.pageIndex, mPageControl.pageSize, sort)
        } else PointsMallRepository.getInstance().queryjfGiftPageList(1, 1, 30, 0)
    }

    override fun doAfterItemConvert(helper: BaseBindingViewHolder<ItemPointsMallLayoutBinding>, item: PointsMallResult.PointsMallDataBean.GiftBean) {
        super.doAfterItemConvert(helper, item)

        //礼品图片
        FrescoHelper.fetchImage(
            helper.getView<SimpleDraweeView>(
                R.id.giftPicIv
            ), item.picUrl, true, 0
        )

        //点击兑换按钮
        helper.getView<TextView>(R.id.exchangeTv).setOnClickListener {
            // Each opening starts from quantity 1 and the server address, or from an empty target
            // when dataAddressId is blank.
            num = 1
            giftId.set(item.id)
            if (StringUtils.isTrimEmpty(dataAddressId)) {
                addressId.set("")
            } else {
                addressId.set(dataAddressId)
            }
            // The callbacks, in order, handle confirm, plus, minus and text changes in the
            // quantity field; each writes to the shared num.
            dialog = DialogUtils.showPointMallExchangeDialog(mBaseActivity, pointsMallResult, helper.layoutPosition, mAdapter.data, {
                // num becomes 0 only when the text watcher's parse yields 0, and in that case
                // confirm shows buy_tips instead of exchanging.
                if (num == 0) {
                    ToastUtils.showLong(mBaseActivity.resources.getString(R.string.buy_tips))
                    return@showPointMallExchangeDialog
                }
                exchangeGift()
            },{
                num++
                it.setText("${num}")
                // Moves the cursor to the end of the new number.
                it.setSelection(it.text.toString().trim().length)
            }, {
                // Minus never goes below 1.
                if (num > 1) {
                    num--
                } else {
                    num = 1
                }
                it.setText("${num}")
                it.setSelection(it.text.toString().trim().length)
            }, { textView, editText, editable ->
                num = with(CommonUtils) { editable!!.toString().toIntForDefault() }
                if (!StringUtils.isTrimEmpty(editable.toString()) && with(CommonUtils) { editable.toString().toIntForDefault() } == 0) {
                    editText.setText("${1}")
                    editText.setSelection(editText.text.toString().trim().length)
                    num = 1
                }

                // Total cost is the unit amount times num, computed as a Long so large quantities
                // do not overflow Int. For example, amount 150 and num 3 show 450.
                textView.text = "${with(CommonUtils) { item.amount.toString().toIntForDefault() }.toLong() * num}"
            })
        }
    }

    /**
     * doFinally stops the animator after success and after error alike. With code 1 and a null
     * data nothing visible happens beyond that.
     */
    fun exchangeGift() {
        mBaseActivity.startAnimator(false, null)
        addSubscribe(PointsMallRepository.getInstance().exchangeGift(addressId.get(), giftId.get(), num)
            .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
            .doFinally {
                mBaseActivity.stopAnimator()
            }.subscribe({
                if (it.code == 1) {
                    if (it.data != null) {
                        // On success the dialog closes, the list reloads from the top, a
                        // MyProfileRefreshEvent is posted and the success screen opens with the
                        // returned amount.
                        if (it.data!!.success) {
                            dialog?.dismiss()
                            refreshData()
                            if (mAdapter.data.size > 0) {
                                mDataBinding.list.scrollToPosition(0)
                            }
                            RxBusManager.getInstance().post(MyProfileRefreshEvent())
                            ARouter.getInstance().build("/activity/successfulExchange")
                                .withString("amount", it.data!!.amount)
                                .navigation()
                        } else {
                            // code 1 with success false shows the server's message; any other code
                            // shows msg.
                            ToastUtils.showShort(it.data!!.message)
                        }
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                it.printStackTrace()
            }))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<PointsMallResult.PointsMallDataBean.GiftBean, BaseBindingViewHolder<ItemPointsMallLayoutBinding>>, view: View, position: Int) {
    }

    fun goExchangeInfo() {
        // Opens the points detail screen; nothing is passed with the route.
        val postcard = ARouter.getInstance().build("/activity/integralDetails")
        postcard.navigation()
    }

    fun showTips() {
        val data = tips.get()
        DialogUtils.alertTips(mBaseActivity, data)
    }

    override fun getEmptyText(): String {
        return mBaseActivity.resources.getString(R.string.empty_str)
    }

    /**
     * Collects every request and event subscription so that onDestroyed can stop them together.
     */
    private fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    private fun unSubscribe() {
        // clear disposes the current subscriptions but leaves the container usable for later adds.
        mCompositeDisposable?.clear()
    }

    /**
     * Clearing here stops event handlers and pending requests from touching views after the screen
     * ends.
     */
    override fun onDestroyed() {
        super.onDestroyView()
        unSubscribe()
    }


    //综合排序按钮事件
    fun comprehensiveSort() {
        // Resets both direction flags and sort to 0, so the next exchange or time press starts
        // from its first direction.
        sortType = COMPREHENSIVE_TYPE
        isTimeSelect = false
        isExchangeSelect = false
        sort = 0
        //更新icon
        mDataBinding.exchangeValueIv.setImageResource(R.drawable.filter_default_icon)
        mDataBinding.timeTypeIv.setImageResource(R.drawable.filter_default_icon)


        //更新文字颜色
        mDataBinding.comprehensiveTypeTv.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.color_FF6F21))
        mDataBinding.exchangeValueTv.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.text_666666))
        mDataBinding.timeTypeTv.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.text_666666))
        refreshData()
        if (mAdapter.data.size > 0) {
            mDataBinding.list.scrollToPosition(0)
        }
    }

    //兑换值排序按钮事件
    fun exchangeSort() {
        // First press, or a press coming from another sort, gives 1 with the up icon; pressing
        // again gives 2, then 1 again. The trace runs false→1, then (true, 1)→2, then (true, 2)→1.
        sort = if ((isExchangeSelect && sort != 2)) {
            2
        } else {
            1
        }
        when (sort) {
            1 -> {
                mDataBinding.exchangeValueIv.setImageResource(R.drawable.filter_up_icon)
            }
            2 -> {
                mDataBinding.exchangeValueIv.setImageResource(R.drawable.filter_down_icon)
            }
            else -> {
                mDataBinding.exchangeValueIv.setImageResource(R.drawable.filter_default_icon)
            }
        }
        mDataBinding.timeTypeIv.setImageResource(R.drawable.filter_default_icon)

        //更新文字颜色
        mDataBinding.comprehensiveTypeTv.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.text_666666))
        mDataBinding.exchangeValueTv.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.color_FF6F21))
        mDataBinding.timeTypeTv.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.text_666666))

        isTimeSelect = false
        isExchangeSelect = true
        sortType = EXCHANGE_TYPE
        refreshData()
        if (mAdapter.data.size > 0) {
            mDataBinding.list.scrollToPosition(0)
        }
    }

    //时间排序按钮事件
    fun timeSort() {
        // The first press gives 2 with the down icon, the reverse of exchangeSort; repeated
        // presses alternate 2→1→2.
        sort = if ((isTimeSelect && sort == 2)) {
            1
        } else {
            2
        }
        when (sort) {
            1 -> {
                mDataBinding.timeTypeIv.setImageResource(R.drawable.filter_up_icon)
            }
            2 -> {
                mDataBinding.timeTypeIv.setImageResource(R.drawable.filter_down_icon)
            }
            else -> {
                mDataBinding.timeTypeIv.setImageResource(R.drawable.filter_default_icon)
            }
        }
        mDataBinding.exchangeValueIv.setImageResource(R.drawable.filter_default_icon)

        //更新文字颜色
        mDataBinding.comprehensiveTypeTv.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.text_666666))
        mDataBinding.exchangeValueTv.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.text_666666))
        mDataBinding.timeTypeTv.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.color_FF6F21))


        isTimeSelect = true
        isExchangeSelect = false
        sortType = TIME_TYPE
        refreshData()
        if (mAdapter.data.size > 0) {
            mDataBinding.list.scrollToPosition(0)
        }
    }

    companion object {
        /**
         * Sent as the sortType argument of queryjfGiftPageList by getObservable.
         */
        const val COMPREHENSIVE_TYPE: Int = 1//综合排序
        const val EXCHANGE_TYPE: Int = 2//兑换值排序
        const val TIME_TYPE: Int = 3//时间排序
    }
}
