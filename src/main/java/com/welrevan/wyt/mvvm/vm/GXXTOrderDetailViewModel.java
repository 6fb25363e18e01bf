/*
 * Loads one order's detail, keyed by the orderCode extra, and shows it in a RecyclerView with a
 * header and footer bound to this view model and a flat list of product and batch rows. init wires
 * the adapter, inflates the header and footer, labels the submit button by account type and calls
 * getDetail. getDetail fetches on the io scheduler and handles the result on the ui scheduler,
 * filling detail and pageStatus; then setList re-attaches the header and footer and fetchProdList
 * rebuilds the rows. The disposable field is shared by getDetail, onDestroyed and closeDisposable.
 * buyAgain copies the loaded detail into ReAddParams for GXXTShoppingUtils.reAdd, and goTel opens
 * the dialer.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.GXXTOrderDetailResult;
import com.welrevan.wyt.cgi.data.ReAddParams;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.GXXTCartRepository;
import com.welrevan.wyt.databinding.ActivityGxxtOrderDetailBinding;
import com.welrevan.wyt.databinding.ActivityGxxtOrderDetailFooterBinding;
import com.welrevan.wyt.databinding.ActivityGxxtOrderDetailHeaderBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.GXXTShoppingUtils;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GXXTOrderDetailViewModel implements SimpleActivityLifecycle {
	public ObservableField<GXXTOrderDetailResult.DataBean> detail = new ObservableField<>();
	/**
	 * 0 before any load, 1 after a valid response, 2 after a request error; a response that fails
	 * the validity checks leaves it unchanged.
	 */
	public ObservableField<Integer> pageStatus = new ObservableField<>(0);
	String orderCode;

	/**
	 * Holds the in-flight detail request so it can be cancelled on reload or when the screen is
	 * destroyed.
	 */
	Disposable disposable;

	private ActivityGxxtOrderDetailBinding mViewDataBinding;
	ActivityGxxtOrderDetailHeaderBinding headerBinding;
	ActivityGxxtOrderDetailFooterBinding footerBinding;
	private BaseMVVMActivity mContext;
	GXXTOrderDetailAdapter mAdapter;

	public GXXTOrderDetailViewModel(BaseMVVMActivity context) {
		mContext = context;
	}

	public void init(ActivityGxxtOrderDetailBinding mViewDataBinding) {
		this.mViewDataBinding = mViewDataBinding;
		orderCode = mContext.getIntent().getStringExtra("orderCode");

		// The adapter starts empty; rows arrive from fetchProdList after the request succeeds.
		mAdapter = new GXXTOrderDetailAdapter(new ArrayList<>());
		mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
		mViewDataBinding.list.setAdapter(mAdapter);

		LayoutInflater layoutInflater = LayoutInflater.from(mContext);
		// The header and footer are inflated without a parent and stay detached until setList adds
		// them to the adapter; setViewmodel lets their layouts read detail from this object.
		headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_gxxt_order_detail_header, null, false);
		headerBinding.setViewmodel(this);
		footerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_gxxt_order_detail_footer, null, false);
		footerBinding.setViewmodel(this);

		footerBinding.orderInfoUserPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		footerBinding.supplierInfoPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		footerBinding.receiveInfoUserPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		// Supply accounts and other accounts get different labels on the same submit button.
		if (AccountRepository.getInstance().isGXXTSupplyAccount()) {
			mViewDataBinding.submit.setText("再次供货");
		} else {
			mViewDataBinding.submit.setText("再次采购");
		}

		getDetail();
	}

	public void copyOrderCode(String copyStr) {
	}

	public void getDetail() {
		// Cancels any earlier request, so only the latest response can write detail and the list.
		closeDisposable();
		mContext.startAnimator(false, null);
		disposable = GXXTCartRepository.getInstance().getOrderDetail(orderCode)
				.subscribeOn(AppSchedulerProvider.getInstance().io())
				.observeOn(AppSchedulerProvider.getInstance().ui())
				.doFinally(() -> {
					mContext.stopAnimator();
				})
				.subscribe(baseRespData -> {
					// A null response, a code other than 1, or missing data or orderDetail counts
					// as failure: the server message is shown if present, and the page status and
					// list stay as they were.
					if (baseRespData == null || baseRespData.code != 1 || baseRespData.data == null || baseRespData.data.orderDetail == null) {
						if (baseRespData != null && baseRespData.msg != null) {
							ToastUtils.showShort(baseRespData.msg);
						}
						return;
					}
					pageStatus.set(1);
					detail.set(baseRespData.data.orderDetail);
					setList();
					// Orders whose channel is "2" hide the submit button; the adapter uses the
					// same check to make product rows inert.
					if ("2".equals(baseRespData.data.orderDetail.orderChannel)) {
						mViewDataBinding.submit.setVisibility(View.GONE);
					} else {
						mViewDataBinding.submit.setVisibility(View.VISIBLE);
					}
				}, error -> {
					// Only a thrown error switches the page to status 2; invalid responses are
					// handled above.
					pageStatus.set(2);
					error.printStackTrace();
				});
	}

	private void setList() {
		// Removing before adding keeps repeated loads from stacking extra headers and footers.
		mAdapter.removeAllFooterView();
		mAdapter.removeAllHeaderView();
		mAdapter.addFooterView(footerBinding.getRoot());
		mAdapter.addHeaderView(headerBinding.getRoot());
		fetchProdList();
	}

	private void fetchProdList() {
		// With a null or empty product list setNewData is never called, so the adapter keeps
		// whatever rows it already had (none on the first load).
		if (detail.get().prodList == null || detail.get().prodList.size() <= 0) {
			return;
		}
		List<MultiItemEntity> list = new ArrayList<>();
		for (GXXTOrderDetailResult.GXXTOrderProdBean orderProd : detail.get().prodList) {
			Level0Item level0Item = new Level0Item(orderProd);
			list.add(level0Item);
			// A product with no batch info gets only its product row followed by a line row.
			if (orderProd.appProdStockInfoList == null || orderProd.appProdStockInfoList.size() <= 0) {
				list.add(new Level4Item());
				continue;
			}
			// More than two batches: the first pair becomes an expandable row and each later pair
			// a sub item. With 5 batches the size is odd, so the bound is 6 and i takes 0, 2, 4:
			// i=0 pairs batches 0 and 1, i=2 pairs 2 and 3, i=4 pairs 4 with null because index 5
			// is out of range. With 4 batches the bound is 4 and i takes 0 and 2.
			if (orderProd.appProdStockInfoList.size() > 2) {
				// First pair of batches is shown directly, the remaining pairs are collapsible sub items
				Level2Item level2Item = null;
				for (int i = 0; i < (orderProd.appProdStockInfoList.size() % 2 == 1 ? orderProd.appProdStockInfoList.size() + 1 : orderProd.appProdStockInfoList.size()); i += 2) {
					if (i == 0) {
						// At i=0 index 1 always exists, because this branch needs at least three
						// batches.
						level2Item = new Level2Item(orderProd.appProdStockInfoList.get(i), orderProd.appProdStockInfoList.get(i + 1));
					} else {
						Level3Item level3Item = new Level3Item(orderProd.appProdStockInfoList.get(i), i + 1 < orderProd.appProdStockInfoList.size() ? orderProd.appProdStockInfoList.get(i + 1) : null);
						level2Item.addSubItem(level3Item);
					}
				}
				// Only the head row goes into the list; its sub items are inserted by the adapter
				// when the row is expanded and start out hidden.
				list.add(level2Item);
			} else {
				// One or two batches fit in a single non-expandable row; with one batch the second
				// slot is null and its view is hidden.
				Level1Item level1Item = new Level1Item(orderProd.appProdStockInfoList.get(0), orderProd.appProdStockInfoList.size() > 1 ? orderProd.appProdStockInfoList.get(1) : null);
				list.add(level1Item);
			}
			// Each product with batch info ends with a space row and then a line row.
			list.add(new Level5Item());
			list.add(new Level4Item());
		}
		mAdapter.setNewData(list);
	}

	/**
	 * Maps each row type to a layout; types 1 to 3 share the batch layout and differ only in
	 * whether the title and arrow are shown.
	 */
	class GXXTOrderDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

		public static final int TYPE_LEVEL_0 = 0;
		public static final int TYPE_LEVEL_1 = 1;
		public static final int TYPE_LEVEL_2 = 2;
		public static final int TYPE_LEVEL_3 = 3;
		public static final int TYPE_LEVEL_4 = 4;
		public static final int TYPE_LEVEL_5 = 5;

		public GXXTOrderDetailAdapter(List<MultiItemEntity> data) {
			super(data);
			addItemType(TYPE_LEVEL_0, R.layout.item_gxxt_order_mer);
			addItemType(TYPE_LEVEL_1, R.layout.item_gxxt_order_batch_title);
			addItemType(TYPE_LEVEL_2, R.layout.item_gxxt_order_batch_title);
			addItemType(TYPE_LEVEL_3, R.layout.item_gxxt_order_batch_title);
			addItemType(TYPE_LEVEL_4, R.layout.item_gxxt_order_line);
			addItemType(TYPE_LEVEL_5, R.layout.item_gxxt_order_space);
		}

		@Override
		protected void convert(BaseViewHolder helper, MultiItemEntity mItem) {
			switch (mItem.getItemType()) {
				case TYPE_LEVEL_0:
					Level0Item level0Item = (Level0Item) mItem;
					FrescoHelper.fetchMerImage(helper.getView(R.id.iv_mer), ImageUtils.genImageUrl(level0Item.orderProd.prodNo), true);
					helper.setText(R.id.tv_mer_title, level0Item.orderProd.prodName);
					// The specification and a trailing space are prefixed only when the
					// specification is non-null; the manufacturer follows directly.
					helper.setText(R.id.tv_mer_desc, (level0Item.orderProd.prodSpecification == null ? "" : level0Item.orderProd.prodSpecification + " ") + level0Item.orderProd.manufacturer);
					// Shows unit price times quantity, for example "¥ 12.5 x 3".
					helper.setText(R.id.tv_mer_price, "¥ " + BigDecimalUtil.formatFloatNum(level0Item.orderProd.prodPrice) + " x " + BigDecimalUtil.formatFloatNum(level0Item.orderProd.prodNum));
					helper.setText(R.id.tv_mer_amount, "小计 ¥ " + BigDecimalUtil.formatFloatNumTailZero(level0Item.orderProd.prodSumAmount));
					helper.setText(R.id.tv_mer_package, level0Item.orderProd.packageDescription);
					helper.itemView.setOnClickListener(
							v -> {
								// Products of channel "2" orders do not open the merchandise
								// detail page.
								if ("2".equals(detail.get().orderChannel)) {
									return;
								}
								ARouter.getInstance()
										.build("/activity/gxxtMerchandiseDetail")
										.withString("prodNo", level0Item.orderProd.prodNo)
										.withString("branchId", detail.get().branchId)
										.withString("branchName", detail.get().branchName)
										.withSerializable("supplier", detail.get().supplierAccountDTO)
										.navigation();
							}
					);
					break;
				case TYPE_LEVEL_1:
					Level1Item level1Item = (Level1Item) mItem;
					helper.getView(R.id.tv_batch_title).setVisibility(View.VISIBLE);
					helper.getView(R.id.iv_batch_arr).setVisibility(View.INVISIBLE);
					helper.setVisible(R.id.ll_batch1, level1Item.stockInfo1 != null);
					helper.setVisible(R.id.ll_batch2, level1Item.stockInfo2 != null);
					helper.setText(R.id.tv_batchno_title1, getBatchNoTitle(level1Item.stockInfo1));
					helper.setText(R.id.tv_batchno_desc1, getBatchNoContent(level1Item.stockInfo1));
					helper.setText(R.id.tv_batchno_title2, getBatchNoTitle(level1Item.stockInfo2));
					helper.setText(R.id.tv_batchno_desc2, getBatchNoContent(level1Item.stockInfo2));
					break;
				case TYPE_LEVEL_2:
					Level2Item level2Item = (Level2Item) mItem;
					helper.getView(R.id.tv_batch_title).setVisibility(View.VISIBLE);
					helper.getView(R.id.iv_batch_arr).setVisibility(View.VISIBLE);
					// The arrow image follows the row's expanded state whenever the row is bound
					// again.
					if (level2Item.isExpanded()) {
						((ImageView) helper.getView(R.id.iv_batch_arr)).setImageResource(R.drawable.gxxt_order_arrow_up);
					} else {
						((ImageView) helper.getView(R.id.iv_batch_arr)).setImageResource(R.drawable.gxxt_order_arrow_down);
					}
					// The position is read at click time rather than bind time, because expanding
					// or collapsing other rows inserts or removes rows and shifts positions; false
					// means no animation.
					helper.getView(R.id.iv_batch_arr).setOnClickListener(v -> {
						if (level2Item.isExpanded()) {
							collapse(helper.getAdapterPosition(), false);
						} else {
							expand(helper.getAdapterPosition(), false);
						}
					});
					helper.setVisible(R.id.ll_batch1, level2Item.stockInfo1 != null);
					helper.setVisible(R.id.ll_batch2, level2Item.stockInfo2 != null);
					helper.setText(R.id.tv_batchno_title1, getBatchNoTitle(level2Item.stockInfo1));
					helper.setText(R.id.tv_batchno_desc1, getBatchNoContent(level2Item.stockInfo1));
					helper.setText(R.id.tv_batchno_title2, getBatchNoTitle(level2Item.stockInfo2));
					helper.setText(R.id.tv_batchno_desc2, getBatchNoContent(level2Item.stockInfo2));
					break;
				case TYPE_LEVEL_3:
					Level3Item level3Item = (Level3Item) mItem;
					// Sub rows hide the title and arrow so they read as more batches of the row
					// above.
					helper.getView(R.id.tv_batch_title).setVisibility(View.INVISIBLE);
					helper.getView(R.id.iv_batch_arr).setVisibility(View.INVISIBLE);
					helper.setVisible(R.id.ll_batch1, level3Item.stockInfo1 != null);
					helper.setVisible(R.id.ll_batch2, level3Item.stockInfo2 != null);
					helper.setText(R.id.tv_batchno_title1, getBatchNoTitle(level3Item.stockInfo1));
					helper.setText(R.id.tv_batchno_desc1, getBatchNoContent(level3Item.stockInfo1));
					helper.setText(R.id.tv_batchno_title2, getBatchNoTitle(level3Item.stockInfo2));
					helper.setText(R.id.tv_batchno_desc2, getBatchNoContent(level3Item.stockInfo2));
					break;
				// Line and space rows have static layouts with nothing to bind.
				case TYPE_LEVEL_4:
					break;
				case TYPE_LEVEL_5:
					break;
				default:
					break;
			}
		}

		/**
		 * Gives "lotNo x quantity" with a missing lot number shown as empty, or an empty string
		 * for a null slot, so a hidden slot never keeps stale text.
		 */
		private String getBatchNoContent(GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo1) {
			if (stockInfo1 != null) {
				return (stockInfo1.lotNo != null ? stockInfo1.lotNo : "") + " x " + stockInfo1.quantity;
			}
			return "";
		}

		private String getBatchNoTitle(GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo1) {
			if (stockInfo1 != null) {
				return stockInfo1.title;
			}
			return "";
		}
	}

	/**
	 * Product row type; it carries the order line shown by the type 0 layout.
	 */
	public class Level0Item extends AbstractExpandableItem<Level3Item> implements MultiItemEntity {

		public GXXTOrderDetailResult.GXXTOrderProdBean orderProd;

		public Level0Item(GXXTOrderDetailResult.GXXTOrderProdBean orderProd) {
			this.orderProd = orderProd;
		}

		@Override
		public int getItemType() {
			return GXXTOrderDetailAdapter.TYPE_LEVEL_0;
		}

		@Override
		public int getLevel() {
			return 0;
		}
	}

	/**
	 * A further pair of batches, created only as a sub item of Level2Item, so it appears only
	 * while that row is expanded; the second slot is null when the batch count is odd and this is
	 * the last pair.
	 */
	public class Level3Item implements MultiItemEntity {

		public GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo1;
		public GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo2;

		public Level3Item(GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo1, GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo2) {
			this.stockInfo1 = stockInfo1;
			this.stockInfo2 = stockInfo2;
		}

		@Override
		public int getItemType() {
			return GXXTOrderDetailAdapter.TYPE_LEVEL_3;
		}
	}

	/**
	 * Expandable head row holding the first two batches of a product with more than two.
	 */
	public class Level2Item extends AbstractExpandableItem<Level3Item> implements MultiItemEntity {

		public GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo1;
		public GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo2;

		public Level2Item(GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo1, GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo2) {
			this.stockInfo1 = stockInfo1;
			this.stockInfo2 = stockInfo2;
		}

		@Override
		public int getItemType() {
			return GXXTOrderDetailAdapter.TYPE_LEVEL_2;
		}

		@Override
		public int getLevel() {
			return 0;
		}
	}

	/**
	 * Row for a product with one or two batches; it never receives sub items.
	 */
	public class Level1Item extends AbstractExpandableItem<Level3Item> implements MultiItemEntity {

		public GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo1;
		public GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo2;

		public Level1Item(GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo1, GXXTOrderDetailResult.GXXTOrderProdStockInfo stockInfo2) {
			this.stockInfo1 = stockInfo1;
			this.stockInfo2 = stockInfo2;
		}

		@Override
		public int getItemType() {
			return GXXTOrderDetailAdapter.TYPE_LEVEL_1;
		}

		@Override
		public int getLevel() {
			return 0;
		}
	}

	/**
	 * Separator row with no data; it closes every product's group.
	 */
	public class Level4Item extends AbstractExpandableItem<Level3Item> implements MultiItemEntity {

		public Level4Item() {
		}

		@Override
		public int getItemType() {
			return GXXTOrderDetailAdapter.TYPE_LEVEL_4;
		}

		@Override
		public int getLevel() {
			return 0;
		}
	}

	/**
	 * Spacing row placed between the batch rows and the closing line.
	 */
	public class Level5Item extends AbstractExpandableItem<Level3Item> implements MultiItemEntity {

		public Level5Item() {
		}

		@Override
		public int getItemType() {
			return GXXTOrderDetailAdapter.TYPE_LEVEL_5;
		}

		@Override
		public int getLevel() {
			return 0;
		}
	}

	public void goTel(String mobile) {
		// A null or empty number does nothing; ACTION_DIAL opens the dialer with the number filled
		// in and does not place the call.
		if (!TextUtils.isEmpty(mobile)) {
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse(String.format("tel:%s", mobile)));
			mContext.startActivity(intent);
		}
	}

	@Override
	public void onDestroyed() {
		// Disposing here keeps a late response from touching the destroyed screen's views.
		closeDisposable();
	}

	public void buyAgain() {

		// 参数
		GXXTOrderDetailResult.DataBean dataBean = detail.get();
		// Needs a loaded detail: before getDetail succeeds detail is null, so only a toast is
		// shown.
		if (dataBean == null || dataBean.prodList == null) {
			ToastUtils.showShort("参数为空");
			return;
		}
		ReAddParams reAddParams = new ReAddParams();
		reAddParams.branchId = dataBean.branchId;
		reAddParams.branchName = dataBean.branchName;
		reAddParams.custId = dataBean.custId;
		reAddParams.orderCode = dataBean.orderCode;
		// The supplier type and name stay null when the order has no supplier account.
		reAddParams.supplierType = (dataBean.supplierAccountDTO == null) ? null : dataBean.supplierAccountDTO.supplierType;
		reAddParams.danwNm = (dataBean.supplierAccountDTO != null) ? dataBean.supplierAccountDTO.supplierNm : null;
		reAddParams.supplierCode = dataBean.supplierCode;
		reAddParams.orderCode = dataBean.orderCode;

		reAddParams.prodList = new ArrayList<>();

		// One Prod per order line, copying id, number, quantity, price and scope; batch info is
		// not carried over.
		for (GXXTOrderDetailResult.GXXTOrderProdBean orderProd : dataBean.prodList) {
			ReAddParams.Prod prod = new ReAddParams.Prod();
			prod.prodId = orderProd.prodId;
			prod.prodNo = orderProd.prodNo;
			prod.number = orderProd.prodNum;
			prod.price = orderProd.prodPrice;
			prod.prodscopeno = orderProd.prodscopeno;
			reAddParams.prodList.add(prod);
		}

		GXXTShoppingUtils.reAdd(mContext, reAddParams);
	}

	private void closeDisposable() {
		// Skips a request that is null or already disposed.
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
		}
	}
}
