/*
 * Drives an address-list screen: it loads addresses from PointsMallRepository through the
 * inherited list machinery, renders each row, and lets the user pick, edit, delete or set a
 * default address. init must run first, because it binds the views, reads the jump mode from the
 * intent, wires the empty view, starts the first load and subscribes to a bus event that reloads
 * the list after an add or edit. Row actions store the tapped position in a field, confirm in a
 * dialog and call the repository. On success they patch the adapter's data and post bus events for
 * other screens. Network subscriptions gather in a CompositeDisposable that onDestroyed clears,
 * and onDestroyed also disposes the bus subscription.
 */
package com.welrevan.wyt.mvvm.vm.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.cgi.data.MyAddressResult
import com.welrevan.wyt.cgi.data.source.PointsMallRepository
import com.welrevan.wyt.databinding.ActivityMyAddressBinding
import com.welrevan.wyt.databinding.ItemAddressLayoutBinding
import com.welrevan.wyt.event.AddOrModifyAddressRefreshEvent
import com.welrevan.wyt.event.ChangeAddreeEvent
import com.welrevan.wyt.event.DeleteAddreeEvent
import com.welrevan.wyt.event.SetDefaultAddreeEvent
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.impl.SimpleDialogClickListener
import com.welrevan.wyt.list.pager.PageControl
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder
import com.welrevan.wyt.utils.DialogUtils

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.Serializable

/**
 * Fills the base list view model's type slots with the address item, its data wrapper, the
 * response, the row binding and the screen binding; from SimpleActivityLifecycle only onDestroyed
 * is overridden here.
 */
class MyAddressViewModel : ViewBindingListViewModel<MyAddressResult.AddressDataBean.AddressBaen, MyAddressResult.AddressDataBean,
        MyAddressResult, ItemAddressLayoutBinding, ActivityMyAddressBinding>(),
    SimpleActivityLifecycle {

    /**
     * The same binding object given to super.init, kept as the concrete screen type so the top
     * add-address button can be shown or hidden.
     */
    lateinit var mViewDataBinding: ActivityMyAddressBinding

    /**
     * Adapter index of the row whose set-default area was tapped; the success callback reads it
     * later, so another tap before the reply arrives replaces it.
     */
    private var defaultPosition = 0 //默认的地址
    /**
     * Adapter index of the row whose delete icon was tapped; the delete success callback removes
     * the item at this index, not by id.
     */
    var deletePosition = 0

    /**
     * Read from the JUMP_TYPE intent extra, defaulting to 0; only the value 1 turns a row tap into
     * returning the address.
     */
    private var jumpType: Int = 0 //为1时点击地址后回传并关闭页面

    /**
     * Created lazily by addSubscribe, so it stays null until a set-default or delete request is
     * sent.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Held apart from the composite so the bus subscription lasts until onDestroyed, not until the
     * next clear.
     */
    private var mEventDisposable: Disposable? = null

    /**
     * super.init has to run first, because mPageControl and mDataBinding are used right after it.
     */
    fun init(mViewDataBinding: ActivityMyAddressBinding, baseActivity: BaseActivity) {
        super.init(baseActivity, mViewDataBinding)
        this.mViewDataBinding = mViewDataBinding
        jumpType = baseActivity.intent.getIntExtra(JUMP_TYPE, 0)
        // The empty layout is installed before the first load so an empty response can show it;
        // its own tv_add button opens the add screen.
        mPageControl.initEmptyViews(R.layout.empty_view_address)
        mPageControl.getStatusView(PageControl.EmptyType.Empty)?.apply {
            findViewById<TextView>(R.id.tv_add)?.also {
                it.setOnClickListener { addNewAddress() }
            }
        }
        // Starts the first load right away, with the same arguments the refresh event uses later.
        query(true, true, false)

        // Any add-or-modify event reloads the whole list; errors from the bus are only printed.
        mEventDisposable = RxBusManager.getInstance().registerEvent(AddOrModifyAddressRefreshEvent::class.java, { it ->
            query(true, true, false)
        }, {
            it.printStackTrace()
        })
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout = mDataBinding.refreshLayout

    override fun getRecyclerView(): RecyclerView = mDataBinding.list

    /**
     * Hides the top add button when the list is null or empty, because the empty view brings its
     * own add button. The list is returned unchanged and may be null.
     */
    override fun getList(result: MyAddressResult?): MutableList<MyAddressResult.AddressDataBean.AddressBaen>? {
        if (result?.data?.addressList == null || result.data?.addressList!!.isEmpty()) {
            mViewDataBinding.addAddressTv.visibility = View.GONE
        } else {
            mViewDataBinding.addAddressTv.visibility = View.VISIBLE
        }
        return result?.data?.addressList
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<MyAddressResult.AddressDataBean.AddressBaen, BaseBindingViewHolder<ItemAddressLayoutBinding>>,
        view: View, position: Int
    ) {
        // Only in picking mode (jumpType 1) does a tap post the chosen address and close the
        // screen; otherwise row taps do nothing.
        if (jumpType == 1) {
            RxBusManager.getInstance().post(ChangeAddreeEvent(mAdapter.data[position]))
            mBaseActivity.finish()
        }
    }

    /**
     * The page control is ignored and the repository returns a single request, so each query
     * fetches the whole list.
     */
    override fun getObservable(mPageControl: PageControl<MyAddressResult.AddressDataBean.AddressBaen>): Observable<MyAddressResult> {
        return PointsMallRepository.getInstance().addressList
    }

    override fun getAdapter(): BaseQuickAdapter<MyAddressResult.AddressDataBean.AddressBaen, BaseBindingViewHolder<ItemAddressLayoutBinding>> =
        ViewBindingAdapter(
            R.layout.item_address_layout
        )

    override fun doAfterItemConvert(
        helper: BaseBindingViewHolder<ItemAddressLayoutBinding>,
        item: MyAddressResult.AddressDataBean.AddressBaen
    ) {
        super.doAfterItemConvert(helper, item)
        val nameTextView = helper.getView<TextView>(R.id.nameTv)
        // Names longer than four characters are cut to four plus "...": a six-character name shows
        // its first four and the ellipsis, while a name of exactly four shows in full.
        if (item.linkMan.length > 4) {
            val subString = item.linkMan.substring(0, 4)
            nameTextView.text = "$subString..."
        } else {
            nameTextView.text = item.linkMan
        }
        val viewAnimator = helper.getView<ViewAnimator>(R.id.view_animator)
        // ViewAnimator child 1 marks the default address and child 0 every other row.
        viewAnimator.displayedChild = if (item.isDefault) 1 else 0
        val setDefaultLayout = helper.getView<ConstraintLayout>(R.id.setDefaultLayout)
        setDefaultLayout.setOnClickListener {
            // Tapping the row that is already default does nothing; the position is taken at click
            // time, not at bind time.
            if (!item.isDefault) {
                defaultPosition = helper.layoutPosition
                setDefaultAddress(item.id)
            }
        }

        val deleteIv = helper.getView<ImageView>(R.id.deleteIv)
        deleteIv.setOnClickListener {
            deletePosition = helper.layoutPosition
            deleteAddress(item.id)
        }
        val modifyIv = helper.getView<ImageView>(R.id.modifyIv)
        modifyIv.setOnClickListener {
            // Editing uses the same route as adding but passes the item under ADDRESS_BEAN, which
            // is how the target can tell the two cases apart.
            val postCard = ARouter.getInstance().build("/activity/AddOrModifyAddress")
            postCard.withSerializable(ADDRESS_BEAN, item as Serializable)
            postCard.navigation()
        }
    }

    /**
     * Asks for confirmation first; only the dialog's positive button sends the request, on the io
     * scheduler, with results handled on the ui scheduler.
     */
    private fun setDefaultAddress(id: String) {
        val params = DialogUtils.DialogParams()
        params.type = 1
        params.content = mBaseActivity.resources.getString(R.string.is_set_default_address)
        params.globalListener = object : SimpleDialogClickListener() {
            override fun clickNormalPositive() {
                // The loading animation starts here, and doFinally stops it on success and on
                // error alike.
                mBaseActivity.startAnimator(false, null)
                val subscription = PointsMallRepository.getInstance().setDefault(id)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .doFinally { mBaseActivity.stopAnimator() }
                    .subscribe({
                        // Success needs code 1, a non-null data and data.success; any other case
                        // shows data.message or msg in a toast.
                        if (it.code == 1) {
                            if (it.data != null) {
                                if (it.data.success) {
                                    // Posts the row at defaultPosition, then marks only that index
                                    // as default; for example, defaultPosition 2 in four rows
                                    // gives false, false, true, false. The query afterwards
                                    // reloads the list from the server anyway.
                                    RxBusManager.getInstance()
                                        .post(SetDefaultAddreeEvent(mAdapter.data[defaultPosition]))
                                    for (i in 0 until mAdapter.data.size) {
                                        mAdapter.data[i].isDefault = i == defaultPosition
                                    }
                                    mAdapter.notifyDataSetChanged()
                                    query(true, true, false)
                                    ToastUtils.showShort(
                                        mBaseActivity.resources.getString(
                                            R.string.setting_success_tips
                                        )
                                    )
                                } else {
                                    ToastUtils.showShort(it.data.message)
                                }
                            } else {
                                ToastUtils.showShort(it.msg)
                            }
                        } else {
                            ToastUtils.showShort(it.msg)
                        }
                    }, {
                        // Errors are only printed, with no toast.
                        it.printStackTrace()
                    })
                addSubscribe(subscription)
            }
        }
        DialogUtils.openDialog(mBaseActivity, params)
    }

    override fun getEmptyText(): String = mBaseActivity.resources.getString(R.string.no_address_tips)

    override fun getEmptyDrawable(): Int = R.drawable.address_icon

    /**
     * 添加地址
     */
    fun addNewAddress() {
        val postCard = ARouter.getInstance().build("/activity/AddOrModifyAddress")
        postCard.navigation()
    }

    /**
     * Follows the same confirm, request and result pattern as setDefaultAddress, but for removing
     * a row.
     */
    fun deleteAddress(id: String) {
        val params = DialogUtils.DialogParams()
        params.type = 1
        params.content = mBaseActivity.resources.getString(R.string.is_delete_the_address)
        params.globalListener = object : SimpleDialogClickListener() {
            override fun clickNormalPositive() {
                mBaseActivity.startAnimator(false, null)
                val subscription = PointsMallRepository.getInstance().deleteAddress(id)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .doFinally { mBaseActivity.stopAnimator() }
                    .subscribe({
                        if (it.code == 1) {
                            if (it.data != null) {
                                if (it.data.success) {
                                    // The event carries the id, while the local removal uses
                                    // deletePosition.
                                    RxBusManager.getInstance().post(DeleteAddreeEvent(id))
                                    mAdapter.data.removeAt(deletePosition)
                                    // When the last row is gone, the top button is hidden and the
                                    // empty view is shown without a new query.
                                    if (mAdapter.data.size == 0) {
                                        mViewDataBinding.addAddressTv.visibility = View.GONE
                                        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Empty)
                                    }
                                    mAdapter.notifyDataSetChanged()
                                    ToastUtils.showShort(
                                        mBaseActivity.resources.getString(
                                            R.string.delete_success_tips
                                        )
                                    )
                                } else {
                                    ToastUtils.showShort(it.data.message)
                                }
                            } else {
                                ToastUtils.showShort(it.msg)
                            }
                        } else {
                            ToastUtils.showShort(it.msg)
                        }
                    }, {
                        it.printStackTrace()
                    })
                addSubscribe(subscription)
            }
        }
        DialogUtils.openDialog(mBaseActivity, params)
    }

    private fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(subscription)
    }

    /**
     * clear disposes the current requests but keeps the composite usable for later ones.
     */
    private fun unSubscribe() {
        mCompositeDisposable?.clear()
    }

    private fun closeEventDisposable() {
        mEventDisposable?.dispose()
    }

    /**
     * Cancels pending requests and stops listening for refresh events when the activity is
     * destroyed.
     */
    override fun onDestroyed() {
        unSubscribe()
        closeEventDisposable()
    }

    companion object {
        /**
         * Intent extra key read in init to set jumpType.
         */
        const val JUMP_TYPE = "JumpType"
        /**
         * Key under which the tapped address is passed to the add-or-modify screen.
         */
        const val ADDRESS_BEAN = "AddressBean"
    }
}
