/*
 * Shows one home-page block holding a four-column grid of menu shortcuts, each with an icon, a
 * label and an optional pending-count badge. The outer adapter inflates the block, and each bind
 * builds a fresh inner data-binding adapter over the menu list read from iUsingData. A tap on a
 * shortcut either routes to a fixed screen chosen by the item id or, for any other id, fetches a
 * token in the background and opens the item's url with that token appended. workFlowQtyList is
 * read only while binding, so it has to be set before the block is bound or rebound for badges to
 * show.
 */
package com.welrevan.wyt.adapter.main.gxxt

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.cgi.data.GXXTHomePageWorkFlowQtyResult
import com.welrevan.wyt.cgi.data.MenuResponseResult
import com.welrevan.wyt.cgi.data.MobileCommerceTokenResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.databinding.GxxtItemFirstPageNormalFunctionsBinding
import com.welrevan.wyt.databinding.GxxtItemNormalFunctionBinding
import com.welrevan.wyt.impl.SimpleDialogClickListener
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter
import com.welrevan.wyt.utils.DialogUtils
import io.reactivex.functions.Consumer

/**
 * Single-item block registered under const_item_type_normal_functions. It reads its menu list from
 * iUsingData on every bind instead of keeping its own copy.
 */
class GXXTNormalFunctionsAdapter : GXXTSingleItemAdapter<List<MenuResponseResult.ChildrenBean?>?, BaseViewHolder> {

    var context: BaseActivity
    /**
     * Set only by the four-argument constructor. It changes just the background and the title text
     * when binding.
     */
    private var isFromMine = false
    var workFlowQtyList: List<GXXTHomePageWorkFlowQtyResult.WorkFlowQty>? = null

    constructor(context: BaseActivity, layoutHelper: LayoutHelper, iUsingData: IUsingData<List<MenuResponseResult.ChildrenBean?>?>)
            : super(context, layoutHelper, const_item_type_normal_functions, iUsingData) {
        this.context = context
    }

    constructor(context: BaseActivity, layoutHelper: LayoutHelper, iUsingData: IUsingData<List<MenuResponseResult.ChildrenBean?>?>, isFromMine: Boolean)
            : this(context, layoutHelper, iUsingData) {
        this.isFromMine = isFromMine
    }

    companion object {
        /**
         * View type passed to the parent adapter. It differs from the product board's type (3), so
         * the two blocks keep separate view types.
         */
        const val const_item_type_normal_functions = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gxxt_item_first_page_normal_functions, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding: GxxtItemFirstPageNormalFunctionsBinding = DataBindingUtil.bind(holder.itemView)!!
        // There is no else branch, so when the flag is false the layout's own background and title
        // are left in place.
        if (isFromMine) {
            binding.root.setBackgroundResource(R.drawable.normal_functions_bg)
            binding.title.text = "工作台"
        }
        binding.list.layoutManager = GridLayoutManager(mContext, 4)
        // A new inner adapter is built on every bind, so each click listener and badge uses the
        // item and workFlowQtyList current at that bind.
        val adapter = object : BaseDataBindingAdapter<MenuResponseResult.ChildrenBean, GxxtItemNormalFunctionBinding>(R.layout.gxxt_item_normal_function) {
            override fun convert(binding: GxxtItemNormalFunctionBinding, item: MenuResponseResult.ChildrenBean) {
                binding.functionDesc.text = item.text
                binding.functionIc.setActualImageResource(item.drawableId)
                binding.root.setOnClickListener {
                    // The two ids below go straight to fixed routes. Every other id takes the
                    // token-and-url path.
                    when (item.id) {
                        "pzlx0001" -> {
                            // If no flow account is bound, a dialog is shown first, and its
                            // positive button opens the binding screen with FLAG "2". If an
                            // account is bound, the flow tab opens directly.
                            if (TextUtils.isEmpty(AccountRepository.getInstance().currentAccount.flowAccount)) {
                                val dialogParams = DialogUtils.DialogParams()
                                dialogParams.type = 1
                                dialogParams.title = "提示"
                                dialogParams.content = "未绑定流向账号，请先绑定账号"
                                dialogParams.negative = "取消"
                                dialogParams.positive = "去绑定"
                                dialogParams.globalListener = object : SimpleDialogClickListener() {
                                    override fun clickNormalPositive() {
                                        ARouter.getInstance()
                                            .build("/activity/FlowAccountBinding")
                                            .withString("FLAG", "2")
                                            .navigation()
                                    }
                                }
                                DialogUtils.openDialog(mContext, dialogParams)
                            } else {
                                ARouter.getInstance().build("/activity/groupFlowTab").navigation()
                            }
                        }
                        "zzzz0001" -> {
                            ARouter.getInstance()
                                .build("/activity/custMapLicense")
                                .withString("branchId", AccountRepository.getInstance().gxxtBranchId)
                                .withBoolean("isFromGXXTSupplier", true)
                                .navigation()
                        }
                        else -> {
                            // The loading animation is ended in doFinally below, so it stops on
                            // success, on error and on dispose alike.
                            this@GXXTNormalFunctionsAdapter.context.startAnimator(false, "")
                            // The token request runs on the io scheduler and its result is
                            // delivered on ui, because toasts and startActivity must run on the
                            // main thread.
                            AccountRepository.getInstance().mobileCommerceToken
                                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                                    .observeOn(AppSchedulerProvider.getInstance().ui())
                                    .doFinally { this@GXXTNormalFunctionsAdapter.context.stopAnimator() }
                                    .subscribe(Consumer<MobileCommerceTokenResult> {
                                        // There are two levels of failure: a non-1 code shows the
                                        // response msg, and a false data.success shows
                                        // data.message.
                                        if (it.code == 1) {
                                            if (it.data.success) {
                                                val uri: Uri = Uri.parse(item.url).buildUpon()
                                                        .appendQueryParameter("mobileCommerceToken", it.data.token)
                                                        .build()
                                                val intent = Intent()
                                                intent.data = uri
                                                // The intent carries only data and no action, and
                                                // setPackage limits resolution to activities inside
                                                // that package.
                                                intent.setPackage("com.welrevan.wyt")
                                                mContext.startActivity(intent)
                                            } else {
                                                ToastUtils.showShort(it.data.message)
                                            }
                                        } else {
                                            ToastUtils.showShort(it.msg)
                                        }
                                    }, Consumer { it.printStackTrace() })
                        }
                    }
                }

                // The badge is reset to hidden first because item views are reused, so a badge
                // from an earlier item must not carry over.
                binding.num.visibility = View.GONE
                // Show the todo count of the first workflow matching this menu item
                workFlowQtyList?.let {
                    if (it.isNotEmpty() && item.id != null) {
                        for (i in it) {
                            if (item.id == i.startId && i.todoNumber > 0) {
                                binding.num.visibility = View.VISIBLE
                                // Counts are capped for display: 5 shows "5", and 100 shows "99+".
                                binding.num.text = if (i.todoNumber > 99) "99+" else i.todoNumber.toString()
                                // Leaves the let block at the first matching workflow, so later
                                // entries with the same startId are ignored.
                                return@let
                            }
                        }
                    }
                }
            }
        }
        adapter.bindToRecyclerView(binding.list)
        // When data is null, an empty list is used, and the grid renders no shortcuts.
        adapter.setNewData((iUsingData.data ?: mutableListOf<MenuResponseResult.ChildrenBean>()) as MutableList<MenuResponseResult.ChildrenBean>)
    }

}
