/*
 * Drives a paged, pull-to-refresh list of products for one tab. The tab's type number comes from
 * the fragment arguments and goes both to the list request and to the row adapters. The base list
 * view model calls getObservable to fetch a page and getList to pull rows out of the result, then
 * calls doAfterCorrectlyRefresh after a successful refresh, which tells the fragment its first
 * load finished. ProductItemAdapter binds each product row and gives it a nested batch list with
 * its own BatchItemAdapter. Batches beyond three stay hidden until a toggle row flips the
 * product's isOpened flag and the outer adapter rebinds. init must run before initData, because
 * later calls read the type, binding and fragment that init stores.
 */
package com.welrevan.wyt.mvvm.vm.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.GXXTProductManagementTabActivity
import com.welrevan.wyt.cgi.data.ProductManagementListResult
import com.welrevan.wyt.cgi.data.ProductManagementListResult.BatchNum
import com.welrevan.wyt.cgi.data.ProductManagementListResult.Product
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.cgi.data.source.GXXTHomePageAndMyPageRepository
import com.welrevan.wyt.databinding.FragmentProductManagementListBinding
import com.welrevan.wyt.databinding.ItemGxxtBatchBottomBinding
import com.welrevan.wyt.databinding.ItemGxxtBatchNumBinding
import com.welrevan.wyt.databinding.ItemGxxtProdManagementBinding
import com.welrevan.wyt.fragment.ProductManagementFragment
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.list.pager.PageControl
import com.welrevan.wyt.utils.FrescoHelper
import com.welrevan.wyt.utils.ImageUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ProductManagementFragmentViewModel : BaseListViewModel<MultiItemEntity, ProductManagementListResult.DataBean, ProductManagementListResult, BaseViewHolder, FragmentProductManagementListBinding>(), SimpleActivityLifecycle {
    /**
     * Nullable host activity; ProductItemAdapter reads the branch id and name extras from its
     * intent.
     */
    private var mGXXTProductManagementTabActivity: GXXTProductManagementTabActivity? = null
    private lateinit var mProductManagementFragment: ProductManagementFragment
    /**
     * Tab type from the arguments. Bundle.getInt gives 0 when the "type" key is absent. It selects
     * the server list and changes how rows are labelled.
     */
    private var type = 0
    /**
     * Disposed when the lifecycle reports destruction, so any subscriptions added to it end with
     * the screen.
     */
    private val mCompositeDisposable = CompositeDisposable()
    fun init(baseActivity: GXXTProductManagementTabActivity?, viewDataBinding: FragmentProductManagementListBinding?, productManagementFragment: ProductManagementFragment, args: Bundle) {
        mGXXTProductManagementTabActivity = baseActivity
        // Read before super.init, so type is already set if the base setup calls getAdapter or
        // getObservable.
        type = args.getInt("type")
        super.init(baseActivity, viewDataBinding)
        // lateinit field; it must be assigned before doAfterCorrectlyRefresh runs, or reading it
        // throws.
        mProductManagementFragment = productManagementFragment
    }

    fun initData() {
        query(true)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mDataBinding.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mDataBinding.list
    }

    override fun onDestroyed() {
        mCompositeDisposable.dispose()
    }

    override fun getList(result: ProductManagementListResult): List<MultiItemEntity> {
        // When the server reports no further page, a white "no more" footer is appended below the
        // list.
        if (!result.data.isCanGoNext) {
            val footView = LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_recommend, null, false)
            footView.setBackgroundColor(Color.WHITE)
            mAdapter.addFooterView(footView)
        }
        // Products are returned as they are, because each Product is itself a MultiItemEntity row
        // of type TYPE_ITEM.
        return result.data.prodList
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // Starts empty; the base class fills it from getList. type and the activity are passed on
        // for navigation extras and batch labels.
        return ProductItemAdapter(type, mGXXTProductManagementTabActivity, null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<MultiItemEntity, BaseViewHolder>, view: View?, position: Int) {
        val multiItemEntity = adapter.getItem(position)
        // Only TYPE_ITEM is matched and nothing happens here; product navigation comes from the
        // listener set on each row in convert.
        when (multiItemEntity!!.itemType) {
            ProductItemAdapter.TYPE_ITEM -> {
            }
        }
    }

    override fun getEmptyText(): String {
        // Empty-state text meaning "no data yet".
        return "暂无数据"
    }

    override fun getObservable(mPageControl: PageControl<MultiItemEntity>?): Observable<ProductManagementListResult> {
        // Builds the page request from the tab type, the account's branch id and the page index
        // and size. mPageControl must be non-null, because the !! throws otherwise.
        return GXXTHomePageAndMyPageRepository.getInstance()!!.getProductManagementList(
                type,
                AccountRepository.getInstance().gxxtBranchId,
                mPageControl!!.pageIndex,
                mPageControl.pageSize
        )
    }

    override fun doAfterCorrectlyRefresh(result: ProductManagementListResult?) {
        // Called only after a refresh succeeds, so the fragment learns that the first page
        // arrived.
        mProductManagementFragment.finishFirstLoad()
    }

    /**
     * Binds product rows. type and activity are kept so clicks can pass tab-specific flags and
     * branch data to the detail screen.
     */
    class ProductItemAdapter(var type: Int, var activity: GXXTProductManagementTabActivity?, data: List<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        /**
         * Both values are read once in init; they stay null when there is no activity or the
         * intent lacks the extra.
         */
        private var mBranchId: String? = null
        private var mBranchName: String? = null
        override fun convert(helper: BaseViewHolder, multiItemEntity: MultiItemEntity?) {
            val position = helper.adapterPosition
            when (helper.itemViewType) {
                TYPE_ITEM -> {
                    val product: Product = multiItemEntity as Product
                    // Views are recycled, so every view below is reset on each bind instead of
                    // keeping the previous product's state.
                    val binding = DataBindingUtil.bind<ItemGxxtProdManagementBinding>(helper.itemView)!!
                    // Replaces any earlier listener on the recycled view. isShowBottom is true
                    // only on tab type 1.
                    helper.itemView.setOnClickListener {
                        ARouter.getInstance().build("/activity/gxxtMerchandiseDetail")
                                .withBoolean("isShowBottom", type == 1)
                                .withString("prodNo", product.prodNo)
                                .withString("branchId", mBranchId)
                                .withString("branchName", mBranchName)
                                .withSerializable("supplier", product.supplierAccountDTO)
                                .navigation(mContext)
                    }
                    // The image URL is built from the product number alone.
                    FrescoHelper.fetchMerImage(binding.ivMer, ImageUtils.genImageUrl(product.prodNo), true)
                    binding.tvMerTitle.text = product.prodName
                    binding.tvMerCode.text = product.prodNo
                    // The specification and the manufacturer are joined by one space, e.g. "10ml"
                    // and "X" give "10ml X". A null specification blanks the line.
                    binding.tvMerDesc.text = if (product.prodSpecification == null) "" else product.prodSpecification + " " + product.manufacturer
                    // The sales/storage block shows when either label list has at least one entry.
                    if (product.salesLabel != null && !product.salesLabel.isEmpty() || product.storageLabel != null && !product.storageLabel.isEmpty()) {
                        binding.storageAndSales.visibility = View.VISIBLE
                        // All six slots are cleared first, so a null or short list leaves blanks
                        // instead of the previous product's labels.
                        helper.setText(R.id.tv_sale_desc1, "")
                        helper.setText(R.id.tv_sale_desc2, "")
                        helper.setText(R.id.tv_sale_desc3, "")
                        helper.setText(R.id.tv_storenum_desc1, "")
                        helper.setText(R.id.tv_storenum_desc2, "")
                        helper.setText(R.id.tv_storenum_desc3, "")
                        // At most three sales labels are shown, and any extra ones are ignored.
                        // For example, two labels fill slots 1 and 2 and leave slot 3 blank.
                        if (product.salesLabel != null && product.salesLabel.size > 0) {
                            binding.tvSaleDesc1.text = product.salesLabel[0]
                            binding.tvSaleDesc2.text = if (product.salesLabel.size > 1) product.salesLabel[1] else ""
                            binding.tvSaleDesc3.text = if (product.salesLabel.size > 2) product.salesLabel[2] else ""
                        }
                        // Storage labels follow the same three-slot rule as the sales labels.
                        if (product.storageLabel != null && product.storageLabel.size > 0) {
                            binding.tvStorenumDesc1.text = product.storageLabel[0]
                            binding.tvStorenumDesc2.text = if (product.storageLabel.size > 1) product.storageLabel[1] else ""
                            binding.tvStorenumDesc3.text = if (product.storageLabel.size > 2) product.storageLabel[2] else ""
                        }
                    } else {
                        binding.storageAndSales.visibility = View.GONE
                    }
                    if (product.storageLotnoLabel != null && !product.storageLotnoLabel.isEmpty()) {
                        binding.batchList.visibility = View.VISIBLE
                        // A new layout manager and adapter are created on every bind, so the
                        // nested list always matches the current product and its isOpened flag.
                        binding.batchList.layoutManager = LinearLayoutManager(mContext)
                        val batchNumList: MutableList<MultiItemEntity> = ArrayList()
                        // more than three batches are collapsed behind a toggle row unless opened
                        val hasMore = product.storageLotnoLabel.size > 3
                        // With five batches, hasMore is true and batchCount is 3 while collapsed
                        // or 5 once opened. With two batches, batchCount is 2 and no toggle row
                        // follows.
                        var batchCount = if (hasMore) 3 else product.storageLotnoLabel.size
                        if (!hasMore) {
                            batchCount = product.storageLotnoLabel.size
                        } else {
                            if (product.isOpened) {
                                batchCount = product.storageLotnoLabel.size
                            }
                        }
                        for (i in 0 until batchCount) {
                            val batchNum = product.storageLotnoLabel[i]
                            // Only the last visible batch loses its divider; e.g. in collapsed
                            // mode with five batches, index 2 has none. This sets a flag on the
                            // product's own BatchNum objects.
                            if (i == batchCount - 1) {
                                batchNum.hasBottomLine = false
                            } else {
                                batchNum.hasBottomLine = true
                            }
                            batchNumList.add(batchNum)
                        }
                        // The expand/collapse toggle row is appended after the batches, and only
                        // when there are more than three.
                        if (hasMore) {
                            val bottom = BatchBottom(product)
                            batchNumList.add(bottom)
                        }
                        // The outer adapter is passed so the toggle can rebind the product rows
                        // after flipping isOpened.
                        val adapter = BatchItemAdapter(type, product, this, batchNumList)
                        adapter.bindToRecyclerView(binding.batchList)
                    } else {
                        binding.batchList.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Renders one product's batch rows and its toggle row. The type decides which columns and
         * labels appear.
         */
        class BatchItemAdapter(var type: Int, var product: Product, var adapter: ProductItemAdapter, data: List<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
            override fun convert(childViewHolder: BaseViewHolder, childMultiItemEntity: MultiItemEntity) {
                when (childViewHolder.itemViewType) {
                    TYPE_ITEM -> {
                        val binding = DataBindingUtil.bind<ItemGxxtBatchNumBinding>(childViewHolder.itemView)!!
                        val batchNum = childMultiItemEntity as BatchNum
                        binding.value1.text = batchNum.lotno
                        binding.value3.text = batchNum.expirydate
                        binding.value4.text = batchNum.invbalqtyLabel
                        // Cost and total are prefixed with the yuan sign.
                        binding.value5.text = "¥" + batchNum.costpriceLabel
                        binding.value6.text = "¥" + batchNum.sumpriceLabel
                        if (batchNum.hasBottomLine) {
                            binding.bottom.visibility = View.VISIBLE
                        } else {
                            binding.bottom.visibility = View.GONE
                        }
                        // On tabs 4 and 5, a supply account hides the cost column. INVISIBLE keeps
                        // its layout space so the other columns do not shift.
                        if (AccountRepository.getInstance().isGXXTSupplyAccount) {
                            if (type == 4 || type == 5) {
                                binding.label5.visibility = View.INVISIBLE
                                binding.value5.visibility = View.INVISIBLE
                            } else {
                                binding.label5.visibility = View.VISIBLE
                                binding.value5.visibility = View.VISIBLE
                            }
                        } else {
                            binding.label5.visibility = View.VISIBLE
                            binding.value5.visibility = View.VISIBLE
                        }
                        // Tabs 4 and 5 label the figure as "quantity"; other tabs label it as
                        // "sales volume".
                        if (type == 4 || type == 5) {
                            binding.label4.text = "数量"
                        } else {
                            binding.label4.text = "销量"
                        }
                    }
                    TYPE_BOTTOM -> {
                        val binding = DataBindingUtil.bind<ItemGxxtBatchBottomBinding>(childViewHolder.itemView)!!
                        val bottom = childMultiItemEntity as BatchBottom
                        // The icon shows whether the list is open or collapsed, through two
                        // drawables.
                        if (bottom.product.isOpened) {
                            binding.icon.setImageResource(R.drawable.fh_f)
                        } else {
                            binding.icon.setImageResource(R.drawable.fh)
                        }
                        binding.root.setOnClickListener { v: View? ->
                            bottom.product.isOpened = !bottom.product.isOpened
                            // Rebinding the outer adapter re-runs its convert, which rebuilds this
                            // batch list with the new count and toggle icon.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            companion object {
                /**
                 * These values only need to be unique within this adapter; matching the outer
                 * TYPE_ITEM value has no effect across adapters.
                 */
                const val TYPE_ITEM = 1
                const val TYPE_BOTTOM = 2
            }

            init {
                addItemType(TYPE_ITEM, R.layout.item_gxxt_batch_num)
                addItemType(TYPE_BOTTOM, R.layout.item_gxxt_batch_bottom)
            }
        }

        /**
         * Toggle row entity. It holds the product so a click can flip that product's isOpened
         * flag.
         */
        class BatchBottom(var product: Product) : MultiItemEntity {
            override fun getItemType(): Int {
                return BatchItemAdapter.TYPE_BOTTOM
            }

        }

        companion object {
            const val TYPE_ITEM = 1
        }

        init {
            addItemType(TYPE_ITEM, R.layout.item_gxxt_prod_management)
            // The branch extras are read once per adapter and forwarded on every product click.
            mBranchId = activity?.intent?.getStringExtra("branchId")
            mBranchName = activity?.intent?.getStringExtra("branchName")
        }
    }
}
