/*
 * Drives a screen for composing an order report: picking a customer, a shipper and products,
 * totalling their price, then submitting and sharing the result. All state lives in one
 * ShareReportOrderSubmitObject, which is read from stored history at init, written back to history
 * after most edits and rebuilt after a successful submit. Choices made on other screens arrive as
 * RxBus events, subscribed in setup and disposed in onDestroyed. resetList turns the object's
 * products and gifts into adapter rows and recomputes the total, so it follows every change to
 * either list. init must run before any other method, because they all read the submit object it
 * creates.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ShareReportOrderActivity;
import com.welrevan.wyt.cgi.data.DeclarationCustResult;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.cgi.data.ShareReportOrderSubmitObject;
import com.welrevan.wyt.cgi.data.ShipperListResult;
import com.welrevan.wyt.cgi.data.source.DeclarationRepository;
import com.welrevan.wyt.databinding.ActivityShareReportOrderBinding;
import com.welrevan.wyt.databinding.ItemReportOrderProductBinding;
import com.welrevan.wyt.event.ReportOrderCustomerChangeEvent;
import com.welrevan.wyt.event.ReportOrderProductChangeEvent;
import com.welrevan.wyt.event.ReportOrderSenderChangeEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.EmojiFilter;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ShowCaseUtils;
import com.welrevan.wyt.utils.WXShareUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

/**
 * Bindable view model for the order report screen; it also receives lifecycle callbacks so it can
 * drop its event subscriptions when the activity is destroyed.
 */
public class ShareReportOrderViewModel extends BaseObservable implements SimpleActivityLifecycle {

    /**
     * Row view type for the single remark field that always closes the list.
     */
    public final static int TYPE_INPUT_TXT = 34;

    /**
     * Row view type for a product or gift row.
     */
    public final static int TYPE_LEVEL_ONE_ITEM = 21;

    private ShareReportOrderActivity mShareReportOrderActivity;

    /**
     * The order being edited; replaced wholesale on customer change, on product edits and after a
     * successful submit, so never hold a reference to it across those calls.
     */
    private ShareReportOrderSubmitObject mShareReportOrderSubmitObject;

    private ActivityShareReportOrderBinding mDataBinding;

    private ShareReportOrderAdapter mAdapter;

    /**
     * The same list instance is handed to the adapter, so resetList mutates it in place and then
     * notifies the adapter instead of passing a new list.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * Set while a submit request is in flight so repeated taps are ignored; cleared in doFinally
     * on both success and failure.
     */
    private boolean isSubmitting;

    /**
     * Mirrors the submit object's deleteFlag for the layout; it must be re-set whenever the submit
     * object is replaced, as loadFromCache and the customer-change path do.
     */
    public ObservableField<Boolean> deleteReport = new ObservableField<>(false);

    private Disposable mReportOrderSenderChangeEventDisposable;
    private Disposable mReportOrderCustomerChangeEventDisposable;
    private Disposable mReportOrderProductChangeEventDisposable;


    /**
     * setup must come before loadFromCache, because resetList uses the adapter and binding views
     * that setup prepares.
     */
    public void init(ShareReportOrderActivity shareReportOrderActivity, ActivityShareReportOrderBinding dataBinding) {
        mShareReportOrderActivity = shareReportOrderActivity;
        mDataBinding = dataBinding;
        setup();
        loadFromCache();

    }

    /**
     * Restores the order from history or starts an empty one, then rebuilds the rows; also reused
     * after product changes and after submit to pick up whatever history now holds.
     */
    private void loadFromCache() {
        mShareReportOrderSubmitObject = ShareReportOrderSubmitObject.getHistoryData();
        if (mShareReportOrderSubmitObject == null) {
            mShareReportOrderSubmitObject = new ShareReportOrderSubmitObject();
        } else {
            // These ids are the same ones setCustomer and setShipper raise; they are raised only
            // on the cached path, which is why submit raises them again itself.
            notifyPropertyChanged(30);
            notifyPropertyChanged(61);
            if (mShareReportOrderSubmitObject.custInfo != null) {
                // The tip banner is animated only when a restored order already has a customer.
                startAnimation();
            }
        }
        deleteReport.set(mShareReportOrderSubmitObject.deleteFlag);
        resetList();
    }

    private void setup() {
        // Hides the bottom submit bar while the soft keyboard is open; a reported height up to the
        // navigation bar height is treated as keyboard hidden.
        KeyboardUtils.registerSoftInputChangedListener(mShareReportOrderActivity, height -> {
            boolean isVisible = height > BarUtils.getNavBarHeight();
            mDataBinding.llSubmit.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        });

        TextView toolbarRight = mDataBinding.llToolbar.findViewById(R.id.activity_right);
        toolbarRight.setText("报单记录");
        toolbarRight.setOnClickListener(this::clickRight);

        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mShareReportOrderActivity));
        mAdapter = new ShareReportOrderAdapter(mList);
        mAdapter.bindToRecyclerView(mDataBinding.list);
        mAdapter.setOnItemClickListener(this::onItemChildClick);
        // Dragging the list closes the keyboard so the remark field does not keep focus while
        // scrolling.
        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideSoftInput(mShareReportOrderActivity);
                }
            }
        });

        initEvents();

        // Queues a guided tour over the app bar, the submit button and the toolbar record link,
        // shown in that order.
        final List<ShowCaseUtils.TipItem> tipsList = new ArrayList<>();
        tipsList.add(new ShowCaseUtils.TipItem(mDataBinding.appbarLayout, "您可以依次选择客户，发货方，商品"));
        tipsList.add(new ShowCaseUtils.TipItem(mDataBinding.submit, "选择完成之后就可以点击分享啦~", ShowcaseTooltip.Position.TOP));
        tipsList.add(new ShowCaseUtils.TipItem(mDataBinding.llToolbar.findViewById(R.id.activity_right), "点击这里还可以查看报单记录哦~"));
        ShowCaseUtils.startSequentialShowCase(mShareReportOrderActivity, tipsList, "32");
    }

    /**
     * Rows are all products, then all gifts, then one remark row, so the remark field appears even
     * when the order is empty.
     */
    private void resetList() {
        mList.clear();
        if (mShareReportOrderSubmitObject.products != null && mShareReportOrderSubmitObject.products.size() > 0) {
            mList.addAll(mShareReportOrderSubmitObject.products);
        }
        if (mShareReportOrderSubmitObject.gifts != null && mShareReportOrderSubmitObject.gifts.size() > 0) {
            mList.addAll(mShareReportOrderSubmitObject.gifts);
        }

        // The lambda is a MultiItemEntity whose getItemType returns TYPE_INPUT_TXT; it carries no
        // data of its own.
        mList.add(() -> TYPE_INPUT_TXT);

        calculateTotalPrice();

        // Shows a counts suffix, for example 2 products and 1 gift give "（商品2 赠品1）"; with both
        // lists null or empty the label is cleared.
        mDataBinding.productInfoDetail.setText(((mShareReportOrderSubmitObject.products != null && mShareReportOrderSubmitObject.products.size() > 0) || (mShareReportOrderSubmitObject.gifts != null && mShareReportOrderSubmitObject.gifts.size() > 0)) ? String.format("（商品%d 赠品%d）", mShareReportOrderSubmitObject.products == null ? 0 : mShareReportOrderSubmitObject.products.size(), mShareReportOrderSubmitObject.gifts == null ? 0 : mShareReportOrderSubmitObject.gifts.size()) : "");

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores and notifies; callers decide whether to save to history.
     */
    public void setCustomer(DeclarationCustResult.CustBean custBean) {
        mShareReportOrderSubmitObject.custInfo = custBean;
        notifyPropertyChanged(30);
    }

    public void setShipper(ShipperListResult.ShipperBean shipperBean) {
        mShareReportOrderSubmitObject.companyInfo = shipperBean;
        notifyPropertyChanged(61);
    }

    /**
     * Rebinds customer and shipper, rebuilds rows and returns to the top after the submit object
     * has been replaced.
     */
    private void refreshAll() {
        setCustomer(mShareReportOrderSubmitObject.custInfo);
        setShipper(mShareReportOrderSubmitObject.companyInfo);
        resetList();
        mDataBinding.list.scrollToPosition(0);
    }

    @Bindable
    public DeclarationCustResult.CustBean getCustomer() {
        return mShareReportOrderSubmitObject.custInfo;
    }

    @Bindable
    public ShipperListResult.ShipperBean getShipper() {
        return mShareReportOrderSubmitObject.companyInfo;
    }

    @Bindable
    public String getTotalPrice() {
        // A null total, meaning unknown or no items, is shown as "--".
        return mShareReportOrderSubmitObject.declarationPrice == null ? "--" : mShareReportOrderSubmitObject.declarationPrice.toString();
    }

    /**
     * Sums products and gifts into declarationPrice; a gift costs the shared gift unit price times
     * its quantity, any other item costs its purchase price times its quantity, and a null
     * quantity counts as zero. Example: one product at 3.50 with quantity 2 adds 7.00, a product
     * at 1.005 with quantity 1 adds 1.005, and the total 8.005 is stored as 8.01 after HALF_UP
     * rounding.
     */
    private void calculateTotalPrice() {
        BigDecimal tmp = new BigDecimal(0);
        // a non-gift item without a purchase price makes the total unknown
        boolean invalid = false;
        boolean hasItems = false;

        // The label lets the first priceless non-gift item leave both loops at once, since any
        // further summing cannot change the null result.
        Loop1:
        for (List<DeclarationProductResult.ProductBean> list : Arrays.asList(mShareReportOrderSubmitObject.products, mShareReportOrderSubmitObject.gifts)) {
            if (list == null) {
                continue;
            }
            for (DeclarationProductResult.ProductBean item : list) {
                // Items with prodType 2 are treated as gifts here and in the row delete and edit
                // handlers.
                if (item.prodType != 2 && item.purchasePrice == null) {
                    invalid = true;
                    hasItems = true;
                    break Loop1;
                } else {
                    hasItems = true;

                    if (item.prodType == 2) {
                        tmp = tmp.add(ShareReportOrderSubmitObject.getGiftPrice().multiply(item.prodQty == null ? new BigDecimal(0) : item.prodQty));
                    } else {
                        tmp = tmp.add(item.purchasePrice == null ? new BigDecimal(0) : item.purchasePrice.multiply(item.prodQty == null ? new BigDecimal(0) : item.prodQty));
                    }
                }
            }
        }

        // Null when the total is unknown or there are no items.
        mShareReportOrderSubmitObject.declarationPrice = invalid || !hasItems ? null : tmp;
        if (mShareReportOrderSubmitObject.declarationPrice != null) {
            mShareReportOrderSubmitObject.declarationPrice = mShareReportOrderSubmitObject.declarationPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        // Submit is enabled whenever any item exists, even when the total is unknown.
        mDataBinding.submit.setEnabled(hasItems);
        notifyPropertyChanged(73);
    }

    private void initEvents() {
        // 发货方选择
        mReportOrderSenderChangeEventDisposable = RxBusManager.getInstance().registerEvent(ReportOrderSenderChangeEvent.class, reportOrderSenderChangeEvent -> {
            // Events without a shipper are ignored.
            if (reportOrderSenderChangeEvent.shipperBean == null) {
                return;
            }
            setShipper(reportOrderSenderChangeEvent.shipperBean);
            ShareReportOrderSubmitObject.saveToHistory(mShareReportOrderSubmitObject);
        }, Throwable::printStackTrace);

        //客户选择
        mReportOrderCustomerChangeEventDisposable = RxBusManager.getInstance().registerEvent(ReportOrderCustomerChangeEvent.class, reportOrderCustomerChangeEvent -> {
            if (reportOrderCustomerChangeEvent.custBean == null) {
                return;
            }
            // Asks for confirmation only when a customer with a non-null id is already chosen and
            // the new customer's id differs; otherwise the new customer is set directly and the
            // rest of the order is kept.
            if (mShareReportOrderSubmitObject.custInfo != null && mShareReportOrderSubmitObject.custInfo.custId != null && (mShareReportOrderSubmitObject.custInfo.custId == null || !mShareReportOrderSubmitObject.custInfo.custId.equals(reportOrderCustomerChangeEvent.custBean.custId))) {
                DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                params.type = 1;
                params.title = "是否更换用户";
                params.content = "确定更换后，当前页面信息不做保留";
                params.negative = "取消";
                params.positive = "确定";
                params.globalListener = new SimpleDialogClickListener() {
                    @Override
                    public void clickNormalPositive() {
                        // Confirming starts a fresh order holding only the new customer,
                        // discarding shipper, products, gifts, remark and delete flag.
                        mShareReportOrderSubmitObject = new ShareReportOrderSubmitObject();
                        mShareReportOrderSubmitObject.custInfo = reportOrderCustomerChangeEvent.custBean;
                        deleteReport.set(mShareReportOrderSubmitObject.deleteFlag);
                        refreshAll();
                        ShareReportOrderSubmitObject.saveToHistory(mShareReportOrderSubmitObject);
                    }
                };
                DialogUtils.openDialog(mShareReportOrderActivity, params);
                return;
            }
            setCustomer(reportOrderCustomerChangeEvent.custBean);
            ShareReportOrderSubmitObject.saveToHistory(mShareReportOrderSubmitObject);
        }, Throwable::printStackTrace);

        //商品变更
        mReportOrderProductChangeEventDisposable = RxBusManager.getInstance().registerEvent(ReportOrderProductChangeEvent.class, reportOrderProductChangeEvent -> {
            // The event carries no data; the current product lists are re-read from stored
            // history.
            loadFromCache();
        }, Throwable::printStackTrace);
    }

    /**
     * Shows the tip view and starts its animation only after the next layout pass, so the view has
     * its size before it moves.
     */
    private void startAnimation() {
        mDataBinding.tip.setVisibility(View.VISIBLE);
        mDataBinding.tip.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removing the listener first makes the animation run once per call rather than on
                // every later layout change.
                mDataBinding.tip.removeOnLayoutChangeListener(this);
                // Fades in over 1 second, waits 2 seconds, then fades out over 1 second.
                YoYo.with(Techniques.FadeInDown).interpolate(new AccelerateInterpolator()).duration(1000).onEnd(animator -> YoYo.with(Techniques.FadeOutUp).delay(2000).duration(1000).interpolate(new DecelerateInterpolator()).playOn(mDataBinding.tip)).playOn(mDataBinding.tip);
            }
        });
    }

    public void clickRight(View view) {
        ARouter.getInstance().build("/activity/ReportShareRecord").navigation();
    }

    /**
     * Products and shippers can only be picked after a customer is set; otherwise a toast asks for
     * a customer first.
     */
    public void addProduct(View view) {
        if (mShareReportOrderSubmitObject.custInfo == null) {
            ToastUtils.showShort("请先选择客户");
            return;
        }
        ARouter.getInstance().build("/activity/searchProductOfDeclaration").navigation(mShareReportOrderActivity);
    }

    public void changeSender(View view) {
        if (mShareReportOrderSubmitObject.custInfo == null) {
            ToastUtils.showShort("请先选择客户");
            return;
        }
        ARouter.getInstance().build("/activity/listShipper").navigation(mShareReportOrderActivity);
    }

    public void changeCustomer(View view) {
        ARouter.getInstance().build("/activity/searchCustOfDeclaration").navigation(mShareReportOrderActivity);
    }

    /**
     * Flips the delete option and saves it at once, so a restored order keeps the choice.
     */
    public void clickDeleteButton(View view) {
        deleteReport.set(!deleteReport.get());
        if (mShareReportOrderSubmitObject != null) {
            mShareReportOrderSubmitObject.deleteFlag = deleteReport.get();
            ShareReportOrderSubmitObject.saveToHistory(mShareReportOrderSubmitObject);
        }
    }

    public void tips(View v) {
        DialogUtils.alert(mShareReportOrderActivity, "提示", "勾选后报单记录在示例应用不再保留，但是不影响开票员处理订单。", "我知道了", Gravity.CENTER, null);
    }

    public void submit(View view) {
        if (isSubmitting) {
            return;
        }

        // prodList is rebuilt on every submit as products followed by gifts.
        mShareReportOrderSubmitObject.prodList = new ArrayList<>();
        if (mShareReportOrderSubmitObject.products != null) {
            mShareReportOrderSubmitObject.prodList.addAll(mShareReportOrderSubmitObject.products);
        }

        if (mShareReportOrderSubmitObject.gifts != null) {
            mShareReportOrderSubmitObject.prodList.addAll(mShareReportOrderSubmitObject.gifts);
        }

        // Copies the checkbox state into the object in case it changed after the last save.
        mShareReportOrderSubmitObject.deleteFlag = deleteReport.get();

        mShareReportOrderActivity.startAnimator(false, "");
        isSubmitting = true;
        DeclarationRepository.getInstance().submitDeclarationProductList(mShareReportOrderSubmitObject).subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
            mShareReportOrderActivity.stopAnimator();
            isSubmitting = false;
        }).subscribe(result -> {
            // Success needs both a code of 1 and data.success; otherwise the matching message from
            // the response is shown as a toast.
            if (result.code == 1) {
                if (result.data.success) {
                    // When the delete option is on, the detail screen is skipped and only the
                    // share runs.
                    if (!deleteReport.get()) {
                        ARouter.getInstance().build("/activity/ReportShareOrderDetail").withString("declarationId", result.data.declarationId).navigation();
                    }

                    WXShareUtils wxShareUtils = new WXShareUtils();

                    wxShareUtils.shareWXLink(mShareReportOrderActivity, result.data.shareImage, result.data.shareUrl, result.data.shareTitle, result.data.shareContent);
                    // Clearing history first means loadFromCache reads from the cleared history
                    // and resets the screen for a new order.
                    ShareReportOrderSubmitObject.clearHistory();
                    mShareReportOrderSubmitObject = null;
                    loadFromCache();
                    // Raised here because loadFromCache raises these ids only when it restores
                    // stored data.
                    notifyPropertyChanged(30);
                    notifyPropertyChanged(61);
                    mDataBinding.list.scrollToPosition(0);
                    mDataBinding.appbarLayout.setExpanded(true, false);
                } else {
                    ToastUtils.showShort(result.data.message);
                }
            } else {
                ToastUtils.showShort(result.msg);
            }
        }, throwable -> {
            throwable.printStackTrace();
            ToastUtils.showShort("提交失败，请稍后重试");
        });
    }

    /**
     * Each close helper disposes its subscription only if it exists and is still live, so repeated
     * calls are harmless.
     */
    private void closeProductSenderChangeEvent() {
        if (mReportOrderSenderChangeEventDisposable != null && !mReportOrderSenderChangeEventDisposable.isDisposed()) {
            mReportOrderSenderChangeEventDisposable.dispose();
        }
    }

    private void closeReportOrderCustomerChangeEvent() {
        if (mReportOrderCustomerChangeEventDisposable != null && !mReportOrderCustomerChangeEventDisposable.isDisposed()) {
            mReportOrderCustomerChangeEventDisposable.dispose();
        }
    }

    private void closeReportOrderProductChangeEvent() {
        if (mReportOrderProductChangeEventDisposable != null && !mReportOrderProductChangeEventDisposable.isDisposed()) {
            mReportOrderProductChangeEventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeProductSenderChangeEvent();
        closeReportOrderCustomerChangeEvent();
        closeReportOrderProductChangeEvent();
    }

    public void onItemChildClick(BaseQuickAdapter<MultiItemEntity, BaseViewHolder> adapter, View view, int position) {
    }

    /**
     * Binds the two row types: product or gift rows, and the one remark input row.
     */
    public class ShareReportOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ShareReportOrderAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_ONE_ITEM, R.layout.item_report_order_product);
            addItemType(TYPE_INPUT_TXT, R.layout.item_report_order_input_text);
        }

        /**
         * Opens the quantity and price dialog prefilled from the row; the flag passed through
         * chooses whether the price field starts active, depending on which edit button was
         * tapped.
         */
        private void openEditDialog(DeclarationProductResult.ProductBean productBean, final int position, boolean isPriceActivated) {
            final DialogUtils.DialogParams params = new DialogUtils.DialogParams();
            params.packagUnit = productBean.packageUnit;
            params.reportOrderPrice = productBean.purchasePrice;
            params.reportOrderNum = productBean.prodQty;
            params.showPriceEdit = true;
            params.isGift = productBean.prodType == 2;
            params.type = 5;
            // Writes the dialog values into the bean, then takes the submit object returned by
            // addProductsToLocal, putting the bean in gifts when prodType is 2 and in products
            // otherwise, and rebuilds the rows.
            params.cartNum2Listener = (cartNum, reportNum, reportOrderPrice) -> {
                productBean.prodQty = cartNum;
                productBean.purchasePrice = reportOrderPrice;
                if (productBean.prodType == 2) {
                    mShareReportOrderSubmitObject = ShareReportOrderSubmitObject.addProductsToLocal(null, productBean);
                } else {
                    mShareReportOrderSubmitObject = ShareReportOrderSubmitObject.addProductsToLocal(productBean, null);
                }

                resetList();
            };
            DialogUtils.openDialog(mShareReportOrderActivity, params, isPriceActivated);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // Position is captured at bind time and passed to the edit dialog.
            final int pos = helper.getAdapterPosition();

            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_ONE_ITEM:
                    // The row binding is reused and rebound to this bean on each convert call.
                    final DeclarationProductResult.ProductBean productBean = (DeclarationProductResult.ProductBean) item;

                    ItemReportOrderProductBinding rootView = DataBindingUtil.bind(helper.itemView);
                    rootView.setViewmodel(productBean);
                    rootView.del.setOnClickListener(v -> {
                        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                        params.type = 1;
                        params.title = "提示";
                        params.content = "确定要删除当前商品？";
                        // On confirmation the bean leaves the gift or product list matching its
                        // prodType, and the order is rebuilt and saved.
                        params.globalListener = new SimpleDialogClickListener() {
                            @Override
                            public void clickNormalPositive() {
                                if (productBean.prodType == 2) {
                                    mShareReportOrderSubmitObject.gifts.remove(productBean);
                                } else {
                                    mShareReportOrderSubmitObject.products.remove(productBean);
                                }
                                resetList();
                                ShareReportOrderSubmitObject.saveToHistory(mShareReportOrderSubmitObject);
                            }
                        };
                        DialogUtils.openDialog(mShareReportOrderActivity, params);
                    });
                    rootView.editPrice.setOnClickListener(v -> {
                        openEditDialog(productBean, pos, true);
                    });
                    rootView.editCount.setOnClickListener(v -> {
                        openEditDialog(productBean, pos, false);
                    });

                    if (item instanceof DeclarationProductResult.ProductBean) {
                        // A missing or empty front picture falls back to the default product
                        // image; fetched images use an 85dp size.
                        if (productBean.frontPic != null && productBean.frontPic.length() > 0) {
                            FrescoHelper.fetchImage(helper.getView(R.id.ll_avatar), productBean.frontPic, true, SizeUtils.dp2px(85));
                        } else {
                            ((SimpleDraweeView) helper.getView(R.id.ll_avatar)).setImageResource(R.drawable.mer_img_def);
                        }
                    }
                    break;
                case TYPE_INPUT_TXT:
                    // keeps the remark field's own text watcher attached to this holder
                    helper.setIsRecyclable(false);
                    // The previous watcher is stored in the view's tag so it can be removed before
                    // a new one is added; without that, each rebind would stack one more watcher
                    // and every keystroke would save several times.
                    EditText editText = helper.getView(R.id.notes);
                    if (editText.getTag() instanceof TextWatcher) {
                        editText.removeTextChangedListener((TextWatcher) editText.getTag());
                    }
                    if (editText.getFilters() == null || editText.getFilters().length > 0) {
                        editText.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(500)});
                    }

                    editText.setOnTouchListener(GoToVisitWholeViewModel.mOnTouchListener);
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                            // Every text change updates the counter, for example 12 characters
                            // show "12/500", and saves the remark to history immediately.
                            final TextView num = helper.getView(R.id.input_text_num);
                            num.setText(charSequence.length() + "/500");
                            mShareReportOrderSubmitObject.remark = charSequence.toString();
                            ShareReportOrderSubmitObject.saveToHistory(mShareReportOrderSubmitObject);

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    };

                    editText.addTextChangedListener(watcher);
                    editText.setTag(watcher);
                    // Setting the text after the watcher is attached fires onTextChanged, which
                    // fills the counter and saves; a null remark is shown as empty text, so it is
                    // saved back as an empty string.
                    editText.setText(mShareReportOrderSubmitObject.remark);

                    break;

            }
        }
    }
}
