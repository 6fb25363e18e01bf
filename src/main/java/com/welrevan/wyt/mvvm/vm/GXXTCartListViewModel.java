/*
 * Drives a shopping-cart screen whose list groups cart lines under supplier headers, lets the user
 * select lines, and either submits the selection or deletes it. fetchData loads the cart for the
 * branch taken from the launching Intent. handleList then flattens it into adapter rows, and
 * refreshState recomputes counts, totals and header states after every change to the data or the
 * selection. Edit mode, toggled by onClickRight, switches the bottom bar and the select-all
 * control from submitting to deleting. Selected cart ids are kept in mSelectedIdSet, so selections
 * survive a reload. RxBus events trigger account switches and reloads, and every subscription is
 * disposed in onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.cgi.data.GXXTCartDetailItem;
import com.welrevan.wyt.cgi.data.GXXTCartDetailResult;
import com.welrevan.wyt.cgi.data.GXXTCartDetailSupplierTitle;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.GXXTCartRepository;
import com.welrevan.wyt.databinding.GxxtActivityCartListBinding;
import com.welrevan.wyt.entity.GXXTCartItemStatus;
import com.welrevan.wyt.event.GXXTAccountChangedEvent;
import com.welrevan.wyt.event.GXXTCartListRefreshEvent;
import com.welrevan.wyt.event.GXXTCartNumChangedEvent;
import com.welrevan.wyt.fragment.GXXTAddCartDialogFragment;
import com.welrevan.wyt.impl.SimpleBaseLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.GXXTShoppingUtils;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.RxViewUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Screen logic bound to an activity and its data binding; init must run before any other method,
 * since all the view and adapter fields are set there.
 */
public class GXXTCartListViewModel implements SimpleBaseLifecycle {

    /**
     * Holds the two RxBus event subscriptions made in initEvents; it is disposed as a whole in
     * onDestroyed.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * The running cart-detail request; fetchData disposes it before starting a new one, so a late
     * result from an earlier load never overwrites a newer list.
     */
    private Disposable mCartsDisposable;
    private Disposable mCartStatusDisposable;
    private Disposable mCartSelectedStatusDisposable;
    private Disposable mClickCartPriceDisposable;
    private Disposable mClickCartCountDisposable;

    private BaseActivity mBaseActivity;
    private GxxtActivityCartListBinding mViewDataBinding;
    private GXXTCartDetailItemAdapter mAdapter;
    private PageControl<MultiItemEntity> mPageControl; // 主数据list分页管理器

    private TextView tv_edit; // 编辑

    private String mBranchId;
    private String mBranchName;

    private boolean isNeedToRefresh;

    private final String f_system_error_txt = "系统异常，点击刷新";

    /**
     * Number of chosen detail rows in edit mode, recomputed by calculateTotalDelNum;
     * submitDeletingItems refuses to open the confirm dialog while it is 0.
     */
    private int mTotalNum;
    /**
     * Chosen rows to delete, keyed by cartId, so the same cart line is counted once; rebuilt from
     * scratch on every calculateTotalDelNum.
     */
    private Map<String, GXXTCartDetailItem> mDelCartList = new HashMap<>();
    /**
     * Cart ids chosen at the last recount; handleList reads it while rebuilding rows, so a reload
     * keeps what the user had selected.
     */
    private Set<String> mSelectedIdSet = new HashSet<>();

    /**
     * Reads branchId and branchName from the launching Intent before initData, because the first
     * fetch and the supply-account header both use them.
     */
    public void init(BaseActivity baseActivity, GxxtActivityCartListBinding viewDataBinding, Bundle savedInstanceState) {
        mBaseActivity = baseActivity;
        mViewDataBinding = viewDataBinding;

        mBranchId = baseActivity.getIntent().getStringExtra("branchId");
        mBranchName = mBaseActivity.getIntent().getStringExtra("branchName");

        initData();
    }

    /**
     * Sets up the list, the empty-state texts and the click and refresh listeners, then starts the
     * first load with the loading animator shown.
     */
    private void initData() {
        mBaseActivity.setTitleRight("编辑");
        tv_edit = (TextView) mViewDataBinding.llToolbar.findViewById(R.id.activity_right);
        // Load-more is turned off because fetchData asks for the whole cart in one request and
        // replaces the list.
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new GXXTCartDetailItemAdapter(null);
        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        // The adapter is bound to the RecyclerView first, so PageControl can manage the adapter's
        // data and its empty and error views.
        mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list, 1000);
        Map<PageControl.EmptyType, Pair<String, Integer>> params = new HashMap<>();
        params.put(PageControl.EmptyType.Empty, new Pair<>("暂无数据", R.drawable.empty_default));
        mPageControl.initEmptyViewParams(params);
        fetchData(false);
        isNeedToRefresh = false;

        // Pull-to-refresh passes true, which skips the full-screen animator and the scroll to top,
        // since the refresh header already shows progress.
        mViewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> fetchData(true));
        mAdapter.setOnItemChildClickListener(this::handleChildViewOnClick);
        mViewDataBinding.submit.setOnClickListener(this::handleClick);
        mViewDataBinding.delConfirm.setOnClickListener(this::handleClick);
        mViewDataBinding.selectionDisplay.setOnClickListener(this::handleClick);
        mViewDataBinding.buttonViewAnimator.setOnClickListener(this::handleClick);

        // Supply accounts get the branch header row and supply-plan wording; other accounts hide
        // that row and use purchase-plan wording.
        if (AccountRepository.getInstance().isGXXTSupplyAccount()) {
            mViewDataBinding.title.setVisibility(View.VISIBLE);
            mBaseActivity.setTitle("供货计划");
            mViewDataBinding.submit.setText("提交供货计划");
            mViewDataBinding.branchName.setText(mBranchName);
        } else {
            mViewDataBinding.title.setVisibility(View.GONE);
            mBaseActivity.setTitle("采购计划");
            mViewDataBinding.submit.setText("提交采购计划");
        }

        initEvents();

    }

    /**
     * Both subscriptions run for the life of the screen and end only when onDestroyed disposes
     * mCompositeDisposable.
     */
    private void initEvents() {
        mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(GXXTAccountChangedEvent.class, event -> {
            // Only type 1 events are handled, the same type the change_account click passes to the
            // account list screen; an event without a cartId or account is ignored.
            if (event.type != 1) {
                return;
            }
            if (TextUtils.isEmpty(event.cartId)) {
                return;
            }
            if (event.account == null) {
                return;
            }
            changeAccount(event.cartId, event.account);
        }, Throwable::printStackTrace));

        // Any refresh event, whatever its contents, reloads the list after the short delay in
        // delayRefresh.
        mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(GXXTCartListRefreshEvent.class, type -> delayRefresh(), Throwable::printStackTrace));
    }

    /**
     * Reloads the full cart for mBranchId and replaces the rows; the flag is true only for
     * pull-to-refresh and suppresses the blocking animator and the scroll to top.
     */
    private void fetchData(boolean isDoNotShowToast) {
        closeCartListDisposal();
        mPageControl.pageReset();

        if (!isDoNotShowToast) {
            mBaseActivity.startAnimator(false, "");
        }
        // Puts the list's empty area into its loading state while the request runs, so a list that
        // starts out empty does not show "no data" in the meantime.
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        mCartsDisposable = GXXTCartRepository.getInstance().getCartDetail(null, mBranchId)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    // Runs on success, error or dispose, so the animator and the pull-to-refresh
                    // header are always stopped.
                    mBaseActivity.stopAnimator();
                    mViewDataBinding.refreshLayout.finishRefresh();
                })
                .subscribe(result -> {
                    // A result code of 1 means success; any other code shows the server message
                    // and the fixed error text, with a tap on it reloading.
                    if (result.code == 1) {
                        handleListResults(result.data);
                        if (!isDoNotShowToast) {
                            // Scrolling is posted to the main looper so it runs after the adapter
                            // has laid out the new rows.
                            new Handler().post(() -> {
                                mViewDataBinding.list.scrollToPosition(0);
                            });
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        handleError(view -> fetchData(false), f_system_error_txt);
                    }
                }, error -> {
                    error.printStackTrace();
                    // A failed request, such as a network error, uses the default error string
                    // from resources, and tapping it retries with the animator shown.
                    handleError(view -> fetchData(false));
                });
    }

    /**
     * Moves one cart line to another supplier account by calling addCart again with the line's
     * product, cartId, price and quantity plus the new account's erpId, supplierType and
     * supplierNm.
     */
    private void changeAccount(String cartId, GXXTAccountListResult.AccountObject account) {
        for (MultiItemEntity data : mAdapter.getData()) {
            if (data.getItemType() != GXXTCartDetailItemAdapter.TYPE_DETAIL) {
                continue;
            }
            GXXTCartDetailItem item = (GXXTCartDetailItem) data;
            // Only detail rows whose cartId matches are handled, and the break below stops after
            // the first match, so at most one request is sent.
            if (!cartId.equals(item.cartListBean.cartId)) {
                continue;
            }

            mBaseActivity.startAnimator();
            GXXTCartRepository.getInstance()
                    .addCart(
                            mBranchId,
                            item.cartListBean.prodNo,
                            item.cartListBean.prodId,
                            item.cartListBean.cartId,
                            item.cartListBean.price == null ? null : item.cartListBean.price.toString(),
                            item.cartListBean.number == null ? null : item.cartListBean.number.toString(),
                            account.erpId,
                            account.supplierType,
                            item.cartListBean.prodscopeno,
                            account.supplierNm
                    )
                    .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                    .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                    .doFinally(() -> {
                        mBaseActivity.stopAnimator();
                    })
                    .subscribe(result -> {
                        if (result.code == 1) {
                            // On success the list is reloaded after a short delay, so the row
                            // shows the supplier data now held on the server.
                            delayRefresh();
                        } else {
                            ToastUtils.showShort(result.msg);
                        }
                    }, error -> {
                        error.printStackTrace();
                        ToastUtils.showShort("切换账号失败，请重试");
                    });

            break;
        }
    }

    private void handleError(View.OnClickListener listener) {
        handleError(listener, null);
    }

    /**
     * Shows the error state: it clears every row, hides the bottom bar, and stores the text and
     * image for EmptyType.Error before switching to it; a null tips falls back to
     * R.string.empty_error_str.
     */
    private void handleError(View.OnClickListener listener, String tips) {
        mAdapter.setNewData(null);
        mViewDataBinding.llBottom.setVisibility(View.GONE);

        String txt = tips;
        if (txt == null) {
            txt = mBaseActivity.getResources().getString(R.string.empty_error_str);
        }
        mPageControl.getParams().put(PageControl.EmptyType.Error, new Pair<>(txt, R.drawable.error_load));
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, listener);
    }

    /**
     * Builds new rows from the response, resets the pager and installs the rows, then recounts
     * selection and totals before one notifyDataSetChanged. refreshState must come after
     * setPageList because it reads the adapter's data.
     */
    private void handleListResults(GXXTCartDetailResult.DataBean data) {
        List<MultiItemEntity> list = new ArrayList<>();
        handleList(list, data.shoppingCartList);
        // The bottom bar is shown only when at least one supplier group produced rows.
        mViewDataBinding.llBottom.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        mPageControl.pageReset();
        mPageControl.setPageList(list);
        refreshState();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Flattens supplier groups into a header row followed by its detail rows. Each detail also
     * goes into its header's list, and that list is what header toggles, submitOrders and
     * checkAllSupplierStatus walk.
     */
    private void handleList(List<MultiItemEntity> list, List<GXXTCartDetailResult.DataBean.SupplierBean> dataSource) {
        // A null or empty response adds no rows and only resets the selection label.
        if (dataSource == null || dataSource.isEmpty()) {
            mViewDataBinding.selectionDisplay.setText("全选");
            return;
        }

        boolean isFirst = true;
        for (GXXTCartDetailResult.DataBean.SupplierBean bean : dataSource) {
            // A supplier with no products gets no header, so every header added here has at least
            // one detail row.
            if (bean.prodList == null || bean.prodList.isEmpty()) {
                continue;
            }

            GXXTCartDetailSupplierTitle title = new GXXTCartDetailSupplierTitle(bean);
            list.add(title);
            // Only the first supplier that gets a header is marked isFirst, because the flag is
            // cleared after each added group.
            bean.isFirst = isFirst;
            for (GXXTCartDetailResult.DataBean.CartListBean cartListBean : bean.prodList) {
                // Null quantity and price become 0, so the sum is always computed and later
                // BigDecimal arithmetic never gets null.
                if (cartListBean.number == null) {
                    cartListBean.number = new BigDecimal(0);
                }
                if (cartListBean.price == null) {
                    cartListBean.price = new BigDecimal(0);
                }
                GXXTCartDetailItem detail = new GXXTCartDetailItem(cartListBean, title);
                generateSumAndPackageSpec(cartListBean);
                list.add(detail);

                title.list.add(detail);
                // Restores the chosen state for cart ids that were selected before the reload;
                // rows whose ids are not in the set keep the item's own status.
                if (mSelectedIdSet.contains(detail.cartListBean.cartId)) {
                    detail.cartItemStatus = GXXTCartItemStatus.chosen;
                }

            }

            isFirst = false;
        }
    }

    /**
     * Derives the line total and the packing text. For example, price 2.5 and number 4 give sum
     * 10. Number 25 with bigPackageQuantity 12 gives quotient 2 and remainder 1, which reads as 2
     * whole packs plus 1 loose unit followed by packageUnit.
     */
    private void generateSumAndPackageSpec(GXXTCartDetailResult.DataBean.CartListBean cartListBean) {
        if (cartListBean.price != null && cartListBean.number != null) {
            cartListBean.sum = cartListBean.price.multiply(cartListBean.number);
        }

        // Without a bigPackageQuantity the packing text is left as it came from the server.
        if (cartListBean.bigPackageQuantity != null && cartListBean.number != null) {
            BigDecimal[] ll = cartListBean.number.divideAndRemainder(cartListBean.bigPackageQuantity);
            cartListBean.packageSpec = String.format("整装%s件", BigDecimalUtil.formatFloatNum(ll[0])) + String.format("  散装%s%s", BigDecimalUtil.formatFloatNum(ll[1]), cartListBean.packageUnit);
        }
    }

    /**
     * Recounts against the mode in effect: edit mode fills the delete count and map, normal mode
     * fills the submit total. Both update the header states and drop headers left without rows.
     */
    private void refreshState() {
        if (mAdapter.isEditStatus) {
            calculateTotalDelNum();
        } else {
            checkAllChosen();
        }
    }

    /**
     * A list with zero or one row counts as empty.
     */
    public boolean isEmpty() {
        return mAdapter.getData() == null || mAdapter.getData().size() <= 1;
    }

    /**
     * Inner adapter with three row types; isEditStatus is flipped by onClickRight and read
     * throughout the outer class to choose between delete and submit behaviour.
     */
    public class GXXTCartDetailItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public static final int TYPE_TITLE = 1;
        public static final int TYPE_SUPPLIER_TITLE = 2;
        public static final int TYPE_DETAIL = 3;
        public boolean isEditStatus;

        public GXXTCartDetailItemAdapter(List<MultiItemEntity> data) {
            super(data);

            addItemType(TYPE_TITLE, R.layout.gxxt_item_cart_title);
            addItemType(TYPE_SUPPLIER_TITLE, R.layout.gxxt_item_cart_supplier);
            addItemType(TYPE_DETAIL, R.layout.gxxt_item_cart_detail_swipe);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // Rows are bound from the holder's view type, and each row's selected state drives a
            // ViewAnimator: child 0 shows unchosen and child 1 shows chosen.
            int position = helper.getAdapterPosition();
            int itemType = helper.getItemViewType();

            switch (itemType) {
                // Plain title rows need no binding.
                case TYPE_TITLE:
                    break;
                case TYPE_SUPPLIER_TITLE:
                    // Registering the child id routes taps on this view to handleChildViewOnClick,
                    // where the header toggles its whole group.
                    helper.addOnClickListener(R.id.button_cart_one_view_animator);
                    GXXTCartDetailSupplierTitle cartDetailSupplierTitle = (GXXTCartDetailSupplierTitle) item;
                    helper.setText(R.id.cust_name, cartDetailSupplierTitle.supplierBean.supplierName);
                    helper.setText(R.id.cust_no, cartDetailSupplierTitle.supplierBean.supplierBh);
                    ViewAnimator button_cart_one_view_animator = helper.getView(R.id.button_cart_one_view_animator);

                    switch (cartDetailSupplierTitle.cartItemStatus) {
                        case unChosen:
                            button_cart_one_view_animator.setDisplayedChild(0);
                            break;
                        case chosen:
                            button_cart_one_view_animator.setDisplayedChild(1);
                            break;
                    }

                    break;
                case TYPE_DETAIL:
                    // Each registered id is dispatched in handleChildViewOnClick: the select
                    // toggle, the swipe delete button, the price and count areas, the row body and
                    // the change-account button.
                    helper.addOnClickListener(R.id.button_cart_two_view_animator);
                    helper.addOnClickListener(R.id.smMenuViewRight);
                    helper.addOnClickListener(R.id.ll_product_price);
                    helper.addOnClickListener(R.id.ll_product_count);
                    helper.addOnClickListener(R.id.smContentView);
                    helper.addOnClickListener(R.id.change_account);

                    GXXTCartDetailItem cartDetailItem = (GXXTCartDetailItem) item;
                    // 显示药品图片
                    FrescoHelper.fetchMerImage(
                            helper.getView(R.id.medicine_icon),
                            ImageUtils.genImageUrl(cartDetailItem.cartListBean.prodNo),
                            true);

                    SwipeHorizontalMenuLayout sml = helper.getView(R.id.sml);
                    sml.setSwipeEnable(true);

                    // Recycled holders can still have their swipe menu open from another row, so
                    // it is closed without animation before new content is bound.
                    if (sml.isNotInPlace()) {
                        sml.closeEndMenuWithoutAnimation();
                    }

                    helper.setText(R.id.product_property, helper.itemView.getContext().getString(R.string.list_cart_level_two_product_property, cartDetailItem.cartListBean.prodSpecification, cartDetailItem.cartListBean.manufacturer));
                    helper.setText(R.id.product_title, cartDetailItem.cartListBean.prodName);
                    helper.setText(R.id.et_product_price, BigDecimalUtil.formatFloatNum(cartDetailItem.cartListBean.price));
                    helper.setText(R.id.et_product_count, BigDecimalUtil.formatFloatNum(cartDetailItem.cartListBean.number));
                    // Shows the line total computed in generateSumAndPackageSpec, which is price
                    // times number.
                    helper.setText(R.id.price_sum, String.format("小计 ¥%s", BigDecimalUtil.formatFloatNumTailZero(cartDetailItem.cartListBean.sum)));
                    helper.setText(R.id.package_spec, cartDetailItem.cartListBean.packageSpec);
                    // The change-account button is visible only when cutoverSupplier is 1, and
                    // gone otherwise.
                    helper.setGone(R.id.change_account, cartDetailItem.cartListBean.cutoverSupplier == 1);

                    ViewAnimator button_cart_two_view_animator = helper.getView(R.id.button_cart_two_view_animator);

                    switch (cartDetailItem.cartItemStatus) {
                        case unChosen:
                            button_cart_two_view_animator.setDisplayedChild(0);
                            break;
                        case chosen:
                            button_cart_two_view_animator.setDisplayedChild(1);
                            break;
                    }

                    TextView et_product_price_unit = helper.getView(R.id.et_product_price_unit);
                    TextView et_product_price = helper.getView(R.id.et_product_price);
                    break;
            }
        }
    }

    /**
     * Handles the bottom bar: confirm delete, submit, and the select-all label and toggle, which
     * both share one branch.
     */
    private void handleClick(View view) {

        switch (view.getId()) {
            case R.id.del_confirm:
                submitDeletingItems();
                break;
            case R.id.submit:
                submitOrders();
                break;
            case R.id.selection_display:
            case R.id.button_view_animator:
                // With no rows at all, nothing happens outside edit mode. In edit mode the toggle
                // is reset and the delete count is recomputed so the bar shows nothing selected.
                if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                    if (!mAdapter.isEditStatus) {
                        return;
                    }
                    mViewDataBinding.buttonViewAnimator.setDisplayedChild(0); // 保持非选中状态
                    ToastUtils.showShort("暂无可选择的商品");
                    if (mAdapter.isEditStatus) {
                        calculateTotalDelNum();
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                }

                // Outside edit mode, select-all needs at least one detail row; rows holding only
                // headers or titles do not count.
                if (!mAdapter.isEditStatus) {
                    boolean haveProduct = false;

                    for (MultiItemEntity cartDetailItem : mAdapter.getData()) {
                        if (cartDetailItem.getItemType() == GXXTCartDetailItemAdapter.TYPE_DETAIL) {
                            haveProduct = true;
                            break;
                        }
                    }

                    if (!haveProduct) {
                        mViewDataBinding.buttonViewAnimator.setDisplayedChild(0);
                        ToastUtils.showShort("暂无可选择的商品");
                        return;
                    }
                }

                // Flips the select-all toggle: if it showed 1, meaning all chosen, every detail
                // becomes unchosen; otherwise every detail becomes chosen. For example, 2 of 3
                // chosen shows 0, so a tap chooses all 3.
                int itemStatus = mViewDataBinding.buttonViewAnimator.getDisplayedChild() == 1 ? 0 : 1;
                mViewDataBinding.buttonViewAnimator.setDisplayedChild(itemStatus);

                for (MultiItemEntity cartDetailItem : mAdapter.getData()) {
                    if (cartDetailItem.getItemType() == GXXTCartDetailItemAdapter.TYPE_DETAIL) {
                        ((GXXTCartDetailItem) cartDetailItem).cartItemStatus = itemStatus == 1 ?
                                GXXTCartItemStatus.chosen :
                                GXXTCartItemStatus.unChosen;
                    }
                }

                // Headers are not touched here; refreshState derives their state from their rows
                // and recomputes counts before redrawing.
                refreshState();

                mAdapter.notifyDataSetChanged();


                break;
            default:
                break;
        }
    }


    /**
     * Dispatches taps on child views registered in convert; position is the adapter position of
     * the tapped row.
     */
    private void handleChildViewOnClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.button_cart_one_view_animator: {
                GXXTCartDetailSupplierTitle item = (GXXTCartDetailSupplierTitle) mAdapter.getItem(position);
                // A header tap sets the header and every detail in its group to the same state:
                // all chosen if the header was unchosen, otherwise all unchosen.
                boolean flag = item.cartItemStatus == GXXTCartItemStatus.unChosen;
                item.cartItemStatus = flag ?
                        GXXTCartItemStatus.chosen :
                        GXXTCartItemStatus.unChosen;

                for (MultiItemEntity cartDetailItem : item.list) {
                    if (cartDetailItem.getItemType() == GXXTCartDetailItemAdapter.TYPE_DETAIL) {
                        ((GXXTCartDetailItem) cartDetailItem).cartItemStatus = flag ?
                                GXXTCartItemStatus.chosen :
                                GXXTCartItemStatus.unChosen;
                    }
                }

                refreshState();

                mAdapter.notifyDataSetChanged();

            }
            break;

            case R.id.button_cart_two_view_animator: {
                GXXTCartDetailItem item = (GXXTCartDetailItem) mAdapter.getItem(position);

                // Toggles just this row; the header's state is recomputed by refreshState from all
                // of its rows.
                switch (item.cartItemStatus) {
                    case unChosen:
                        item.cartItemStatus = GXXTCartItemStatus.chosen;
                        break;
                    case chosen:
                        item.cartItemStatus = GXXTCartItemStatus.unChosen;
                        break;
                }

                refreshState();

                mAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.ll_product_price:
            case R.id.ll_product_count: {
                // Price and count share one path; the flag tells the dialog which field is being
                // edited.
                boolean isCountSelected = view.getId() == R.id.ll_product_count;
                // Registers a debounced handler on the tapped view through RxViewUtils, and
                // performClick below replays this tap so the handler opens the edit dialog.
                mClickCartCountDisposable = RxViewUtils.onClickDebounce(view, () -> openCartDialog(position, isCountSelected));
                view.performClick();
            }
            break;
            case R.id.smContentView: {
                GXXTCartDetailItem item = (GXXTCartDetailItem) adapter.getItem(position);

                // Tapping the row body opens the product detail page with the branch, the product
                // number and the line's supplier account, flagged as opened from the cart.
                ARouter.getInstance().build("/activity/gxxtMerchandiseDetail")
                        .withString("prodNo", item.cartListBean.prodNo)
                        .withString("branchId", mBranchId)
                        .withString("branchName", mBranchName)
                        .withBoolean("isFromCart", true)
                        .withSerializable("supplier", item.cartListBean.supplierAccountDTO)
                        .navigation(mBaseActivity);
            }

            break;
            case R.id.smMenuViewRight: {
                // 移除
                DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                // Confirmation dialog for deleting one line through the swipe menu; nothing is
                // deleted until its positive button is pressed.
                params.type = 1;
                params.title = "提示";
                params.content = "确认删除选中商品吗？";
                params.globalListener = new SimpleDialogClickListener() {
                    @Override
                    public void clickNormalPositive() {
                        // The row is read again at confirm time from the stored position, and a
                        // missing row or bean stops the delete.
                        GXXTCartDetailItem item = (GXXTCartDetailItem) adapter.getItem(position);
                        if (item == null) {
                            return;
                        }
                        if (item.cartListBean == null) {
                            return;
                        }

                        List<String> list = new ArrayList<>();
                        list.add(item.cartListBean.cartId);

                        mBaseActivity.startAnimator(false, "删除购物车数据中...");
                        // A single cartId makes a one-item id string, and the same item is passed
                        // so it can be taken out of the rows after the server succeeds.
                        deletetCarts(generateIds(list), Arrays.asList(item));
                    }
                };

                DialogUtils.openDialog(mBaseActivity, params);
            }

            break;
            case R.id.change_account: {
                GXXTCartDetailItem item = (GXXTCartDetailItem) adapter.getItem(position);

                // Opens the account picker with type 1 and this line's cartId; the picker's
                // GXXTAccountChangedEvent with type 1 comes back to initEvents, which calls
                // changeAccount.
                ARouter.getInstance().build("/activity/GXXTAccountList")
                        .withInt("type", 1)
                        .withString("branchId", mBranchId)
                        .withString("prodNo", item.cartListBean.prodNo)
                        .withString("cartId", item.cartListBean.cartId)
                        .withSerializable("account", item.cartListBean.supplierAccountDTO)
                        .withSerializable("product", item.cartListBean)
                        .navigation();
            }

            break;

        }


    }

    /**
     * Opens the add-to-cart dialog prefilled with this line's account, product, price, quantity
     * and cartId; a successful result updates the row locally rather than reloading.
     */
    private void openCartDialog(int position, boolean isCountSelceted) {
        GXXTCartDetailItem item = (GXXTCartDetailItem) mAdapter.getItem(position);
        GXXTAddCartDialogFragment.Params params = new GXXTAddCartDialogFragment.Params();
        params.account = item.cartListBean.supplierAccountDTO;
        params.merchandise = item.cartListBean;
        params.price = item.cartListBean.price;
        params.count = item.cartListBean.number;
        params.branchId = mBranchId;
        params.cartId = item.cartListBean.cartId;
        params.isCountSelected = isCountSelceted;

        GXXTShoppingUtils.openCartDialog(mBaseActivity.getSupportFragmentManager(), params, (isSuc, data) -> {
            // A cancelled or failed dialog leaves the row as it was.
            if (!isSuc) {
                return;
            }

            notifyCartItemChanged(item.cartListBean, data.price, data.count);
        });
    }


    /**
     * Writes the new price and quantity into the bean, recomputes sum and packing text, and
     * recounts totals so the bottom bar matches the row.
     */
    private void notifyCartItemChanged(GXXTCartDetailResult.DataBean.CartListBean cartListBean, BigDecimal price, BigDecimal count) {
        cartListBean.price = price;
        cartListBean.number = count;
        generateSumAndPackageSpec(cartListBean);
        refreshState();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads after 50 ms on the main looper, and skips it if the activity is finishing by then,
     * so no request is started for a closing screen.
     */
    private void delayRefresh() {
        new Handler().postDelayed(() -> {
            if (mBaseActivity.isFinishing()) {
                return;
            }
            fetchData(false);
        }, 50);
    }

    /**
     * Deletes every row collected in mDelCartList by the last calculateTotalDelNum, after the user
     * confirms.
     */
    private void submitDeletingItems() {
        if (mTotalNum == 0) {
            ToastUtils.showShort("您还未选择商品");
            return;
        }

        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.type = 1;
        params.title = "提示";
        params.content = "确认删除选中商品吗？";
        params.globalListener = new SimpleDialogClickListener() {
            @Override
            public void clickNormalPositive() {
                List<String> list = new ArrayList<>();
                // Ids come from the map's keys, so each cartId is sent once even if rows repeated
                // it.
                for (String id : mDelCartList.keySet()) {
                    list.add(id);
                }

                deletetCarts(generateIds(list), mDelCartList.values());
            }
        };

        DialogUtils.openDialog(mBaseActivity, params);
    }

    /**
     * Deletes the given cart ids on the server and, only when the code is 1, removes the matching
     * rows locally, so a failure leaves the list untouched.
     */
    private void deletetCarts(String cartIds, Collection<GXXTCartDetailItem> items) {
        mBaseActivity.startAnimator(false, "删除购物车数据中...");
        GXXTCartRepository.getInstance().deleteShoppingCart(cartIds)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                })
                .subscribe(result -> {
                    if (result.code == 1) {
                        // Rows are removed from both the flat adapter data and their header's
                        // list, because the header's list decides its state and whether it is
                        // removed.
                        mAdapter.getData().removeAll(items);
                        for (GXXTCartDetailItem item : items) {
                            item.fatherLevel.list.remove(item);
                        }
                        // refreshState drops headers that lost all their rows, and checkEmpty then
                        // shows the empty view if nothing remains.
                        refreshState();
                        checkEmpty();
                        mAdapter.notifyDataSetChanged();
                        // Announces the changed cart size on RxBus once the local list matches the
                        // server.
                        RxBusManager.getInstance().post(new GXXTCartNumChangedEvent());
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, error -> {
                    error.printStackTrace();
                    ToastUtils.showShort("删除失败，请重试");
                });
    }

    /**
     * Collects the chosen lines per supplier and opens the confirm page. For each header it resets
     * supplierBean.list and supplierBean.sum, then adds the chosen lines and their sums; suppliers
     * with nothing chosen are left out.
     */
    private void submitOrders() {
        ArrayList listSupplier = new ArrayList<GXXTCartDetailSupplierTitle>();
        if (mAdapter.getData() != null) {
            for (MultiItemEntity data : mAdapter.getData()) {
                if (data.getItemType() != GXXTCartDetailItemAdapter.TYPE_SUPPLIER_TITLE) {
                    continue;
                }

                GXXTCartDetailSupplierTitle supplier = (GXXTCartDetailSupplierTitle) data;
                supplier.supplierBean.list = new ArrayList<>();
                supplier.supplierBean.sum = new BigDecimal(0);
                for (MultiItemEntity temp : supplier.list) {
                    GXXTCartDetailItem item = (GXXTCartDetailItem) temp;
                    if (item.cartItemStatus != GXXTCartItemStatus.chosen) {
                        continue;
                    }
                    supplier.supplierBean.list.add(item.cartListBean);
                    // Each line's sum was set by generateSumAndPackageSpec when the rows were
                    // built or edited, so it is present for rows made by handleList.
                    supplier.supplierBean.sum = supplier.supplierBean.sum.add(item.cartListBean.sum);
                }

                if (supplier.supplierBean.list.size() > 0) {
                    listSupplier.add(supplier.supplierBean);
                }
            }
        }

        // With no supplier having a chosen line, only a toast is shown and no page is opened.
        if (listSupplier.isEmpty()) {
            ToastUtils.showShort("您还未选择商品");
            return;
        }

        ARouter.getInstance().build("/activity/GXXTConfirmCartList")
                .withSerializable("branchName", mBranchName)
                .withSerializable("list", listSupplier)
                .navigation();
    }

    /**
     * Toolbar right-button handler; toggles edit mode, then redraws the bars and counts for the
     * new mode.
     */
    public void onClickRight(View view) {
        mAdapter.isEditStatus = !mAdapter.isEditStatus;
        resetStatus();
    }

    /**
     * Updates the toolbar label and the select-all text, then shows bottom child 1, the delete
     * bar, in edit mode or child 0, the submit bar, otherwise, and recounts for that mode.
     */
    private void resetStatus() {
        tv_edit.setText(mAdapter.isEditStatus ? "完成" : "编辑");
        mViewDataBinding.selectionDisplay.setText("全选");

        if (mAdapter.isEditStatus) {
            mViewDataBinding.bottomContentViewAnimator.setDisplayedChild(1);
            calculateTotalDelNum();
        } else {
            mViewDataBinding.bottomContentViewAnimator.setDisplayedChild(0);
            checkAllChosen();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Normal-mode recount: it rebuilds mSelectedIdSet, counts chosen details and adds up their
     * sums. The submit button is enabled only with at least one choice, and the select-all toggle
     * shows 1 only when every detail is chosen. For example, chosen sums 10 and 5.5 with one
     * unchosen row give a total of 2 and a price of 15.5, and the toggle shows 0.
     */
    private void checkAllChosen() {
        mSelectedIdSet.clear();

        boolean isAllSelected = true;

        BigDecimal sum = new BigDecimal(0);
        int total = 0;
        for (MultiItemEntity data : mAdapter.getData()) {
            if (data.getItemType() != GXXTCartDetailItemAdapter.TYPE_DETAIL) {
                continue;
            }

            GXXTCartDetailItem item = (GXXTCartDetailItem) data;
            if (item.cartItemStatus == GXXTCartItemStatus.chosen) {
                mSelectedIdSet.add(item.cartListBean.cartId);
                total++;

                if (item.cartListBean.sum != null) {
                    sum = sum.add(item.cartListBean.sum);
                }
            } else {
                isAllSelected = false;
            }
        }

        // Header states and empty-header removal are updated before the counts are shown, so the
        // redraw after this sees the final rows.
        checkAllSupplierStatus();

        if (total == 0) {
            mViewDataBinding.submit.setEnabled(false);
            mViewDataBinding.selectionDisplay.setText("全选");
            mViewDataBinding.buttonViewAnimator.setDisplayedChild(0);
        } else {
            mViewDataBinding.submit.setEnabled(true);
            mViewDataBinding.selectionDisplay.setText(String.format("已选 (%s)", total));
            mViewDataBinding.buttonViewAnimator.setDisplayedChild(isAllSelected ? 1 : 0);
        }

        mViewDataBinding.totalPrice.setText(BigDecimalUtil.formatFloatNumTailZero(sum));
    }

    /**
     * Sets each header to chosen only when none of its rows is unchosen, and removes headers whose
     * list is empty, which happens after deletions.
     */
    private void checkAllSupplierStatus() {
        List<GXXTCartDetailSupplierTitle> deletingTitles = new ArrayList<>();
        for (MultiItemEntity data : mAdapter.getData()) {
            if (data.getItemType() != GXXTCartDetailItemAdapter.TYPE_SUPPLIER_TITLE) {
                continue;
            }

            GXXTCartDetailSupplierTitle item = (GXXTCartDetailSupplierTitle) data;

            if (item.list.isEmpty()) {
                deletingTitles.add(item);
            } else {
                GXXTCartItemStatus status;
                boolean isAllChosen = true;
                for (MultiItemEntity temp : item.list) {
                    if (((GXXTCartDetailItem) temp).cartItemStatus == GXXTCartItemStatus.unChosen) {
                        isAllChosen = false;
                        break;
                    }
                }
                if (isAllChosen) {
                    status = GXXTCartItemStatus.chosen;
                } else {
                    status = GXXTCartItemStatus.unChosen;
                }

                item.cartItemStatus = status;
            }
        }

        mAdapter.getData().removeAll(deletingTitles);
    }

    /**
     * Edit-mode recount: mTotalNum, mDelCartList and mSelectedIdSet are all rebuilt from the
     * chosen details; delete is enabled only when mTotalNum is above 0.
     */
    private void calculateTotalDelNum() {
        mTotalNum = 0;
        mDelCartList.clear();

        mSelectedIdSet.clear();
        // With no rows, the counters stay at zero and the select-all control is reset; header
        // states are skipped because there are none.
        if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
            mViewDataBinding.selectionDisplay.setText("全选");
            mViewDataBinding.buttonViewAnimator.setDisplayedChild(0);
            return;
        }

        boolean isAllSelected = true;
        for (MultiItemEntity data : mAdapter.getData()) {
            if (data.getItemType() != GXXTCartDetailItemAdapter.TYPE_DETAIL) {
                continue;
            }

            GXXTCartDetailItem item = (GXXTCartDetailItem) data;
            if (item.cartItemStatus == GXXTCartItemStatus.unChosen) {
                isAllSelected = false;
            } else if (item.cartItemStatus == GXXTCartItemStatus.chosen) {
                mTotalNum++;
                mDelCartList.put(item.cartListBean.cartId, item);
                mSelectedIdSet.add(item.cartListBean.cartId);
            }
        }

        checkAllSupplierStatus();

        if (mTotalNum == 0) {
            mViewDataBinding.delConfirm.setEnabled(false);
            mViewDataBinding.selectionDisplay.setText("全选");
            mViewDataBinding.buttonViewAnimator.setDisplayedChild(0);

        } else {
            mViewDataBinding.delConfirm.setEnabled(true);
            mViewDataBinding.selectionDisplay.setText(String.format("已选 (%s)", mTotalNum));
            mViewDataBinding.buttonViewAnimator.setDisplayedChild(isAllSelected ? 1 : 0);
        }
    }

    /**
     * Joins ids with commas and no spaces, for example a, b, c gives "a,b,c"; a null or empty list
     * gives an empty string.
     */
    public static String generateIds(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return "";
        }
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < ids.size(); ++i) {
            if (i > 0) {
                ret.append(",");
            }
            ret.append(ids.get(i));
        }
        return ret.toString();
    }

    /**
     * After deletions, an empty adapter hides the bottom bar and switches the list to its empty
     * view.
     */
    private void checkEmpty() {
        if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
            mViewDataBinding.llBottom.setVisibility(View.GONE);
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Empty);
        }
    }

    private void closeTimeJob() {
        if (mCartStatusDisposable != null && !mCartStatusDisposable.isDisposed()) {
            mCartStatusDisposable.dispose();
        }
    }

    private void closeCartListDisposal() {
        if (mCartsDisposable != null && !mCartsDisposable.isDisposed()) {
            mCartsDisposable.dispose();
        }
    }

    private void closeCartSelectedStatusDisposal() {
        if (mCartSelectedStatusDisposable != null && !mCartSelectedStatusDisposable.isDisposed()) {
            mCartSelectedStatusDisposable.dispose();
        }
    }

    private void closeClickCartPrice() {
        if (mClickCartPriceDisposable != null && !mClickCartPriceDisposable.isDisposed()) {
            mClickCartPriceDisposable.dispose();
        }
    }

    private void closeClickCartCount() {
        if (mClickCartCountDisposable != null && !mClickCartCountDisposable.isDisposed()) {
            mClickCartCountDisposable.dispose();
        }
    }

    /**
     * Lifecycle end: it disposes each tracked request and click subscription, then the composite
     * holding the RxBus event subscriptions.
     */
    @Override
    public void onDestroyed() {
        closeTimeJob();
        closeCartListDisposal();
        closeCartSelectedStatusDisposal();
        closeClickCartPrice();
        closeClickCartCount();

        mCompositeDisposable.dispose();
    }
}
