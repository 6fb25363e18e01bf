/*
 * Drives a screen that lists the customer rows recorded against one product for a time range, and
 * lets the user add a row to the cart or delete rows. init must run first: it builds the adapter
 * and PageControl, reads the product and time range from the launching intent, and starts the
 * first fetch. fetch is the single loading path, and it cancels any pending search first. After an
 * add-to-cart or a delete, fetch(true, true) recomputes the product's customer count and total and
 * posts an OutOfStoreEvent. It also finishes the activity once no rows remain. Edit mode and the
 * select-all flag are shared with the adapter, which reads them while binding rows.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.cgi.data.StockOutCustResult;
import com.welrevan.wyt.cgi.data.StockOutProdResult;
import com.welrevan.wyt.cgi.data.source.StockOutDataSource;
import com.welrevan.wyt.cgi.data.source.StockOutRepository;
import com.welrevan.wyt.databinding.ActivityOutOfStoreDetailBinding;
import com.welrevan.wyt.databinding.ItemOutOfStoreDetailBinding;
import com.welrevan.wyt.event.OutOfStoreEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.ShoppingCartUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OutOfStoreDetailViewModel implements SimpleActivityLifecycle {
    /**
     * Intent extra keys read in init. The product extra must be present, because fetch and the
     * click handlers read its fields without a null check.
     */
    public static final String KEY_STOCK_OUT_PROD = "stockOutProd";
    public static final String KEY_START_TIME = "startTime";
    public static final String KEY_END_TIME = "endTime";

    private ActivityOutOfStoreDetailBinding mBinding;
    private BaseActivity mBaseActivity;
    private OutOfOrderDetailAdapter mOutOfOrderDetailAdapter;
    /**
     * Edit mode turns on swiping for each row, so the delete menu can open, and sets the title
     * button text; the adapter reads it in convert.
     */
    public ObservableField<Boolean> isEditStatus = new ObservableField<>(false);
    /**
     * Whether every row's isChosen is set. It is recomputed after each single-row toggle and
     * pushed onto all rows by refreshFromAllChosen.
     */
    public ObservableField<Boolean> isAllChosen = new ObservableField<>(false);
    private PageControl<StockOutCustResult.DataBean.ListBean> mPageControl;
    private StockOutDataSource mStockOutDataSource = StockOutRepository.getInstance();
    /**
     * Holds only the current search request, so a new fetch or onDestroyed can cancel it.
     */
    private Disposable mDisposable;

    private StockOutProdResult.DataBean.ListBean mStockOutProd;
    private String mStartTime;
    private String mEndTime;

    /**
     * Order matters: the adapter is bound and PageControl created before the intent is read, and
     * both exist before fetch runs, since fetch uses mPageControl and mStockOutProd. Load-more is
     * off because one search returns the whole list.
     */
    public void init(ActivityOutOfStoreDetailBinding activityOutOfStoreDetailBinding, BaseActivity baseActivity) {
        this.mBinding = activityOutOfStoreDetailBinding;
        this.mBaseActivity = baseActivity;
        mBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mOutOfOrderDetailAdapter = new OutOfOrderDetailAdapter(R.layout.item_out_of_store_detail, this);
        mOutOfOrderDetailAdapter.bindToRecyclerView(mBinding.list);
        mPageControl = new PageControl<>(mOutOfOrderDetailAdapter, mBinding.list);
        mBinding.refreshLayout.setEnableLoadMore(false);

        mStockOutProd = mBaseActivity.getIntent().getParcelableExtra(KEY_STOCK_OUT_PROD);
        mStartTime = mBaseActivity.getIntent().getStringExtra(KEY_START_TIME);
        mEndTime = mBaseActivity.getIntent().getStringExtra(KEY_END_TIME);

        mBinding.setBean(mStockOutProd);
        fetch(true);
        mOutOfOrderDetailAdapter.setOnItemChildClickListener(this::handleChildViewOnClick);
    }


    /**
     * Toggles edit mode and clears select-all. On entering edit mode every row is unchecked, so no
     * old selection remains. notifyDataSetChanged makes convert rerun, which updates each row's
     * swipe state.
     */
    public void onClickRight(View view) {
        isEditStatus.set(!isEditStatus.get());
        isAllChosen.set(false);
        if (isEditStatus.get()) {
            refreshFromAllChosen();
        }
        mBaseActivity.setTitleRight(isEditStatus.get() ? "完成" : "编辑");
        mOutOfOrderDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches the child clicks registered in the adapter's convert by view id.
     */
    private void handleChildViewOnClick(BaseQuickAdapter adapter, View view, int position) {
        StockOutCustResult.DataBean.ListBean listBean = (StockOutCustResult.DataBean.ListBean) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.add_cart) {
            // Opens the cart dialog only when storageNumber is non-null and above zero; for
            // example 0 or null does nothing. This matches the disabled icon chosen in the
            // adapter.
            if (mStockOutProd.storageNumber != null && !(mStockOutProd.storageNumber.doubleValue() <= 0)) {
                openCartDialog(listBean);
            }
        } else if (id == R.id.button_cart_two_view_animator) {
            listBean.isChosen = !listBean.isChosen;
            mOutOfOrderDetailAdapter.notifyItemChanged(position, listBean);

            // Any unchecked row makes select-all false. For example, with 3 rows of which 2 are
            // chosen, the result is false.
            boolean isAllChosen = true;
            List<StockOutCustResult.DataBean.ListBean> list = mOutOfOrderDetailAdapter.getData();
            for (StockOutCustResult.DataBean.ListBean item : list) {
                if (!item.isChosen) {
                    isAllChosen = false;
                    break;
                }
            }
            this.isAllChosen.set(isAllChosen);
        } else if (id == R.id.smMenuViewRight) {
            // Swipe-menu delete passes a single basketId to the same confirm-and-delete path used
            // by submit. The menu closes at once, while the dialog is still open.
            delBaskets(listBean.basketId);
            SwipeHorizontalMenuLayout swipeHorizontalMenuLayout = (SwipeHorizontalMenuLayout) view.getParent();
            swipeHorizontalMenuLayout.closeEndMenuWithoutAnimation();
        }
    }

    /**
     * Product-level fields (unit, packaging, storage, decimal and unpick flags) come from
     * mStockOutProd. Price, count, branch and customer come from the clicked row. On completion, a
     * refetch with the event updates the header totals.
     */
    private void openCartDialog(StockOutCustResult.DataBean.ListBean listBean) {
        CartItem cartItem = new CartItem();
        cartItem.packageUnit = mStockOutProd.packageUnit;
        cartItem.price = listBean.price;
        cartItem.midPackageQuantity = mStockOutProd.midPackageQuantity;
        cartItem.bigPackageQuantity = mStockOutProd.bigPackageQuantity;
        // A null storageNumber is passed on as 0.
        cartItem.storageNumber = mStockOutProd.storageNumber == null ? 0 : mStockOutProd.storageNumber.doubleValue();
        cartItem.isDecimal = mStockOutProd.isDecimal;
        cartItem.isUnpick = mStockOutProd.isUnpick;
        cartItem.count = listBean.stockNum;
        cartItem.branchId = listBean.branchId;
        cartItem.custId = listBean.custId;

        CheckNewCart cart = new CheckNewCart();
        cart.basketId = listBean.basketId;
        cart.prodId = mStockOutProd.prodId;
        cart.prodNo = mStockOutProd.prodNo;
        cart.editPriceLimit = mStockOutProd.editPriceLimit;
        cart.editPriceTip = mStockOutProd.editPriceTip;
        cart.manufacturer = mStockOutProd.manufacturer;
        cart.prodName = mStockOutProd.prodName;
        cart.custName = listBean.custName;
        cart.memberPrice = listBean.memberPrice;
        cart.prodSpecification = mStockOutProd.prodSpecification;
        cart.retailPrice = mStockOutProd.retailPrice;
        cart.source = "其他";

        cartItem.checkNewCart = cart;

        ShoppingCartUtils.addToShoppingCart(mBaseActivity, false, null, cartItem,
                () -> fetch(true, true),
                false,
                false);
    }

    /**
     * Public entry point for a full reload from the first page.
     */
    public void query() {
        fetch(true);
    }

    private void fetch(boolean isRefresh) {
        fetch(isRefresh, false);
    }

    /**
     * isRefresh clears the list, shows the loading state and opens a dismissable progress dialog;
     * dismissing it cancels the request. isSendEvent recomputes the product totals from the
     * result.
     */
    private void fetch(boolean isRefresh, boolean isSendEvent) {
        closeDisposable();
        if (isRefresh) {
            mPageControl.setPageList(null);
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
            mPageControl.pageReset();
            mBaseActivity.startAnimatorWithDismiss(false, "搜索关键字", dialog -> closeDisposable());
        }
        mDisposable = mStockOutDataSource.searchStorckOutCust(mStockOutProd.branchId, mStartTime, mEndTime, mStockOutProd.prodNo)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                })
                .subscribe(result -> {
                    if (result.code == 1) {
                        if (isSendEvent) {
                            // custNum is the row count and stockoutNum is the sum of each row's
                            // stockNum. For example, rows with stockNum 2 and 3.5 give custNum 2
                            // and stockoutNum 5.5.
                            mStockOutProd.custNum = new BigDecimal(result.data.list == null ? 0 : result.data.list.size());

                            BigDecimal total = new BigDecimal(0);

                            if (result.data.list != null) {
                                for (StockOutCustResult.DataBean.ListBean listBean : result.data.list) {
                                    total = total.add(listBean.stockNum);
                                }
                            }
                            mStockOutProd.stockoutNum = total;
                            // The event is posted before the empty check below, so listeners get
                            // totals of 0 even when the activity then closes.
                            RxBusManager.getInstance().post(new OutOfStoreEvent(mStockOutProd));
                            mBinding.setBean(mStockOutProd);
                        }
                        // An empty or null list ends the screen, including on the first load.
                        if (result.data.list == null || result.data.list.isEmpty()) {
                            mBaseActivity.finish();
                            return;
                        }
                        mPageControl.setPageList(result.data.list);
                    } else {
                        // Non-1 codes show the server message. The error view, with its retry,
                        // replaces the list only on a full refresh.
                        ToastUtils.showShort(result.msg);
                        if (isRefresh) {
                            setErrorEmptyView();
                        }
                    }
                }, e -> {
                    // A failed request shows the error view only on a refresh; otherwise the
                    // current rows stay.
                    e.printStackTrace();
                    if (isRefresh) {
                        setErrorEmptyView();
                    }
                });
    }


    /**
     * The error view's retry runs a full refresh.
     */
    private void setErrorEmptyView() {
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, view -> fetch(true));
    }

    public void onClick(View view) {
        int id = view.getId();
        // Select-all does nothing but show a toast when the list is empty. Otherwise it flips the
        // flag, copies it onto every row and rebinds all rows.
        if (id == R.id.button_view_animator) {
            if (mOutOfOrderDetailAdapter.getData() == null || mOutOfOrderDetailAdapter.getData().isEmpty()) {
                ToastUtils.showShort("暂无可选择的客户");
                return;
            }
            isAllChosen.set(!isAllChosen.get());
            refreshFromAllChosen();
            mOutOfOrderDetailAdapter.notifyDataSetChanged();
        } else if (id == R.id.submit) {
            if (mOutOfOrderDetailAdapter.getData() == null || mOutOfOrderDetailAdapter.getData().isEmpty()) {
                ToastUtils.showShort("请选择客户");
                return;
            }
            // Collects the chosen rows in list order. Their basketIds are joined with commas, so
            // two rows "a" and "b" become "a,b".
            List<StockOutCustResult.DataBean.ListBean> chosenBean = new ArrayList<>();
            for (StockOutCustResult.DataBean.ListBean listBean : mOutOfOrderDetailAdapter.getData()) {
                if (listBean.isChosen) {
                    chosenBean.add(listBean);
                }
            }
            if (chosenBean.isEmpty()) {
                ToastUtils.showShort("请选择客户");
                return;
            }
            String[] array = new String[chosenBean.size()];
            for (int i = 0; i < chosenBean.size(); i++) {
                array[i] = chosenBean.get(i).basketId;
            }
            delBaskets(TextUtils.join(",", array));
        }
    }

    /**
     * Asks for confirmation first. Only the positive button sends the delete, which passes basket
     * ids and nulls for the other three parameters. The server message is shown for success and
     * failure codes alike.
     */
    private void delBaskets(String basketIds) {
        DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
        dialogParams.type = 1;
        dialogParams.title = "提示";
        dialogParams.content = "确认删除选中客户吗？";
        dialogParams.globalListener = new SimpleDialogClickListener() {
            @Override
            public void clickNormalPositive() {
                mBaseActivity.startAnimator(false, "删除缺货篮");
                mStockOutDataSource.deleteStockOut(null, basketIds, null, null)
                        .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                        .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                        .doFinally(() -> mBaseActivity.stopAnimator())
                        .subscribe(result -> {
                            if (result.code == 1) {
                                // Rows are cleared before the refetch so deleted entries disappear
                                // at once. The refetch then refreshes totals and closes the screen
                                // if nothing is left.
                                mOutOfOrderDetailAdapter.setNewData(null);
                                fetch(true, true);
                            }
                            ToastUtils.showShort(result.msg);
                        }, e -> {
                            e.printStackTrace();
                        });
            }
        };
        DialogUtils.openDialog(mBaseActivity, dialogParams);
    }

    /**
     * Copies isAllChosen onto every row and does nothing when the adapter has no data. Callers
     * must notify the adapter themselves.
     */
    private void refreshFromAllChosen() {
        if (mOutOfOrderDetailAdapter.getData() == null) return;
        for (StockOutCustResult.DataBean.ListBean listBean : mOutOfOrderDetailAdapter.getData()) {
            listBean.isChosen = isAllChosen.get();
        }
    }

    /**
     * Can be called repeatedly: a disposable that is null or already disposed is skipped.
     */
    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Cancels any pending search when the activity is destroyed.
        this.closeDisposable();
    }

    /**
     * Keeps a reference to the view model so row binding can read edit mode and the product's
     * storage.
     */
    private static class OutOfOrderDetailAdapter extends BaseDataBindingAdapter<StockOutCustResult.DataBean.ListBean, ItemOutOfStoreDetailBinding> {
        private OutOfStoreDetailViewModel outOfStoreDetailViewModel;

        public OutOfOrderDetailAdapter(int layoutResId, OutOfStoreDetailViewModel outOfStoreDetailViewModel) {
            super(layoutResId);
            this.outOfStoreDetailViewModel = outOfStoreDetailViewModel;
        }

        @Override
        protected void convert(ItemOutOfStoreDetailBinding binding, StockOutCustResult.DataBean.ListBean item) {
            // 76 and 75 are the generated binding variable ids of the view model and the bean
            binding.setVariable(76, outOfStoreDetailViewModel);
            // The content view gets the row bean and the view model, while the outer binding gets
            // only the view model.
            binding.smContentView.setVariable(75, item);
            binding.smContentView.setVariable(76, outOfStoreDetailViewModel);
            MathUtils.showPhoneAndName(binding.smContentView.phone, item.linkPhone, item.linkMan);

            // Same storage condition as the add_cart click check: null or at most zero shows the
            // disabled icon.
            binding.smContentView.addCart.setImageResource(
                    (outOfStoreDetailViewModel.mStockOutProd.storageNumber == null || outOfStoreDetailViewModel.mStockOutProd.storageNumber.doubleValue() <= 0)
                    ? R.drawable.out_of_store_add_disable : R.drawable.out_of_store_add);
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemOutOfStoreDetailBinding> helper, StockOutCustResult.DataBean.ListBean item) {
            // Registers the three child views whose clicks handleChildViewOnClick handles.
            super.convert(helper, item);
            helper.addOnClickListener(R.id.button_cart_two_view_animator);
            helper.addOnClickListener(R.id.add_cart);
            helper.addOnClickListener(R.id.smMenuViewRight);
            SwipeHorizontalMenuLayout itemView = (SwipeHorizontalMenuLayout) helper.itemView;
            // Swiping is allowed only in edit mode. A recycled row left open outside edit mode is
            // closed without animation, so no delete menu stays visible.
            itemView.setSwipeEnable(outOfStoreDetailViewModel.isEditStatus.get());
            if (!outOfStoreDetailViewModel.isEditStatus.get() && itemView.isNotInPlace()) {
                itemView.closeEndMenuWithoutAnimation();
            }
        }
    }
}
