/*
 * Drives a product detail screen. The constructor watches the soft keyboard, and setBinding must
 * run next because every loader writes into the binding it stores. setBinding reads the launching
 * Intent, then starts the image probe, the cart count and the detail request. A successful detail
 * fills the labels and starts batch-number paging, and the detail's finally step measures the
 * purchase note. The detail field is the shared state most handlers read, and imgUrls and imgUris
 * are shared with the inner pager adapter. onDestroyed disposes every request still running.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.GXXTBatchNoAdapter;
import com.welrevan.wyt.adapter.GXXTHistorySupplierAdapter;
import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseDetailResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.GXXTCartRepository;
import com.welrevan.wyt.cgi.data.source.GXXTMerchandiseRepository;
import com.welrevan.wyt.databinding.ActivityGxxtMerDetailBinding;
import com.welrevan.wyt.fragment.GXXTAddCartDialogFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.GXXTShoppingUtils;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.SoftKeyboardListener;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 功能描述：商品详情页
 */
public class GXXTMerDetailViewModel implements SimpleActivityLifecycle {

    private BaseMVVMActivity mContext;
    private ActivityGxxtMerDetailBinding mViewDataBinding;

    /**
     * When true, the cart button closes this screen instead of opening another cart list on top of
     * it.
     */
    private boolean isFromCart;
    String branchId;
    public ObservableField<String> branchName = new ObservableField<>();
    String prodNo;
    /**
     * Optional account from the Intent or from refresh; when null, the detail request gets null
     * supplier fields and purchaseAddCart routes to account selection instead of opening the
     * dialog.
     */
    GXXTAccountListResult.AccountObject supplier;

    /**
     * Each request stores its handle here so that starting it again, or destroying the screen, can
     * dispose the earlier one through the matching close method.
     */
    Disposable detailDisposable, imgDisposable, mCartNumDisposable, mCartNumEventDisposable, batchNoDisposable;

    /**
     * Cleared only after a detail response with code 1 and non-null data; failures leave it true.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);// 是否加载中
    public ObservableField<Boolean> isShowBottom = new ObservableField<>(true);// 是否显示底部栏
    public ObservableField<Boolean> isSupply = new ObservableField<>(false);// 是否供应账号
    public ObservableField<Boolean> isPurchase = new ObservableField<>(false);// 是否采购账号
    public ObservableField<String> supplierName = new ObservableField<>();
    /**
     * One-based page label in the form "current/total", e.g. "2/4".
     */
    public ObservableField<String> imgIndex = new ObservableField<>(); //当前图片位置
    /**
     * Starts false and is set only by the keyboard listener.
     */
    public ObservableField<Boolean> showAddCart = new ObservableField<>(false);
    public ObservableField<Integer> cartNum = new ObservableField<>(0);// 购物车商品数
    public ObservableField<GXXTMerchandiseDetailResult.DataBean> detail = new ObservableField<>();

    /**
     * Parallel lists built in initImgs: imgUrls backs the pager pages and imgUris is passed to the
     * full-screen browser, so index i in both refers to the same picture.
     */
    ArrayList<String> imgUrls = new ArrayList<>();
    ArrayList<Uri> imgUris = new ArrayList<>();
    GXXTHistorySupplierAdapter historySupplierAdapter;
    GXXTBatchNoAdapter batchNoAdapter;

    public GXXTMerDetailViewModel(BaseMVVMActivity context) {
        this.mContext = context;
        // Hides the add-to-cart control while the keyboard is up and shows it again once the
        // keyboard closes.
        SoftKeyboardListener.setListener(context, new SoftKeyboardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                showAddCart.set(false);
            }

            @Override
            public void keyBoardHide(int height) {
                showAddCart.set(true);
            }
        });
    }

    /**
     * Extras default to isShowBottom=true and isFromCart=false when absent, and supplierName stays
     * empty without a supplier extra.
     */
    public void setBinding(ActivityGxxtMerDetailBinding binding) {
        this.mViewDataBinding = binding;
        isShowBottom.set(mContext.getIntent().getBooleanExtra("isShowBottom", true));
        prodNo = mContext.getIntent().getStringExtra("prodNo");
        isFromCart = mContext.getIntent().getBooleanExtra("isFromCart", false);
        branchId = mContext.getIntent().getStringExtra("branchId");
        branchName.set(mContext.getIntent().getStringExtra("branchName"));
        supplier = (GXXTAccountListResult.AccountObject) mContext.getIntent().getSerializableExtra("supplier");
        if (supplier != null) {
            supplierName.set(supplier.supplierName);
        }
        // Account type flags are read once here; fillData and showAddCartDialog rely on them
        // later.
        isSupply.set(AccountRepository.getInstance().isGXXTSupplyAccount());
        isPurchase.set(AccountRepository.getInstance().isGXXTPurchaseAccount());

        // initList must run before getDetail, because a successful detail calls refreshBatchNo,
        // which uses batchNoAdapter.
        initList();
        initImgs(prodNo);
        fetchCartNum();
        getDetail();
    }

    /**
     * Refresh stays disabled and load-more stays off until a batch page reports isCanGoNext.
     */
    private void initList() {
        //初始化采购批次
        mViewDataBinding.refreshLayout.setEnableRefresh(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(true);
        // The requested page really comes from batchNoPage inside getBatchList; the argument
        // passed here only decides whether the result is appended (anything but 1) or replaces the
        // list.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout ->
                getBatchList(batchNoPage + 1));
        //初始化最近采购商
        mViewDataBinding.historySupplierList.setLayoutManager(new LinearLayoutManager(mContext));
        historySupplierAdapter = new GXXTHistorySupplierAdapter(new ArrayList<>());
        mViewDataBinding.historySupplierList.setAdapter(historySupplierAdapter);
        //采购批次
        mViewDataBinding.batchnoList.setLayoutManager(new LinearLayoutManager(mContext));
        batchNoAdapter = new GXXTBatchNoAdapter(new ArrayList<>());
        mViewDataBinding.batchnoList.setAdapter(batchNoAdapter);

    }

    public void clickCartBox(View view) {
        // Opened from the cart list, so finishing returns the user there.
        if (isFromCart) {
            mContext.finish();
            return;
        }
        ARouter.getInstance()
                .build("/activity/GXXTCartList")
                .withString("branchId", branchId)
                .withString("branchName", branchName.get())
                .navigation();
    }

    /**
     * 获取购物车商品数
     */
    public void fetchCartNum() {
        // No branch means no cart to count, so the badge keeps its last value (initially 0).
        if (TextUtils.isEmpty(branchId)) {
            return;
        }
        // Only the latest request may update the badge, so an earlier one still running is
        // dropped.
        closeCartNumDisposable();

        mCartNumDisposable = GXXTCartRepository.getInstance()
                .getCountCartNum(branchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // Errors are only printed and leave cartNum unchanged.
                    cartNum.set(result.data.countCartNum);
                }, Throwable::printStackTrace);
    }

    /**
     * Probes the five candidate banner URLs for indexes 0 to 4 and keeps the ones that come back
     * non-empty.
     */
    private void initImgs(String prodNo) {
        List<String> originImgs = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            originImgs.add(ImageUtils.genBannerImageUrl(prodNo, i));
        }
        closeImgDisposable();
        ArrayList<String> useUrls = new ArrayList<>();
        // concatMap checks the candidates one after another, so the kept URLs stay in index order;
        // e.g. if only indexes 0 and 3 pass, imgUrls gets two entries and the label reads "1/2".
        imgDisposable = Observable.fromIterable(originImgs)
                .concatMap(FrescoHelper::checkImage)
                .collect((Callable<ArrayList<String>>) ArrayList::new, (strings, s) -> {
                    if (!TextUtils.isEmpty(s)) {
                        strings.add(s);
                        // imgUris is filled here as each URL is accepted, which keeps it aligned
                        // with the list collected for imgUrls.
                        imgUris.add(Uri.parse(s));
                    }
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    if (result != null && result.size() > 0) {
                        useUrls.addAll(result);
                    } else {
                        // With no usable image, one empty entry is stored so the pager still shows
                        // a single page, which instantiateItem leaves unclickable.
                        useUrls.add("");
                        imgUris.add(Uri.parse(""));
                    }

                    imgUrls.addAll(useUrls);
                    fillImgData();
                });
    }

    /**
     * Called only after imgUrls is final, so the adapter's count is fixed when it is attached.
     */
    private void fillImgData() {
        mViewDataBinding.vpImages.setAdapter(new GXXTGoodsDetailImagePagerAdapter(mContext.getLayoutInflater()));

        mViewDataBinding.vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so page 0 of 3 shows "1/3".
                imgIndex.set((position + 1) + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // onPageSelected does not fire for the initial page, so the first label is set by hand.
        imgIndex.set("1/" + imgUrls.size());
    }

    /**
     * 跳转到此页面，根据传入的账号信息，获取详情
     */
    public void getDetail() {
        closeDetailDisposable();
        // The loading animation is stopped in doFinally, which runs on success, on error and on
        // dispose.
        mContext.startAnimator(false, null);
        detailDisposable = GXXTMerchandiseRepository.getInstance()
                .getMerchandiseDetail(branchId, supplier == null ? null : supplier.supplierNm, supplier == null ? null : supplier.supplierBh, prodNo)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    // fetchNote runs after every outcome, but returns at once if no detail was
                    // ever loaded.
                    fetchNote();
                })
                .subscribe(result -> {
                    // Only code 1 with data counts as success; otherwise the server message is
                    // shown and any earlier detail stays on screen.
                    if (result == null || result.code != 1 || result.data == null) {
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }
                        return;
                    }
                    isLoading.set(false);
                    detail.set(result.data);
                    fillData();
                    // Batch paging needs prodId from this detail, so it can only start here.
                    refreshBatchNo();
                }, throwable -> {
                    throwable.printStackTrace();
                    // A network or parsing error closes the screen rather than leaving it half
                    // filled.
                    mContext.finish();
                });
    }

    private void fetchNote() {
        if (detail.get() == null || detail.get().purchaseNote == null) {
            return;
        }
        // Posted to the view so the check runs after the note view is attached and laid out.
        mViewDataBinding.tvPurchaseNote.post(() -> {
            // Space left for the note is the screen width minus 145dp; e.g. on a 1080px screen at
            // density 3 that is 1080 - 435 = 645px, so a note measuring 700px at 13sp shows the
            // "more" link.
            int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(145);
            try {
                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(SizeUtils.sp2px(13));
                if (textPaint.measureText(detail.get().purchaseNote) > width) {
                    mViewDataBinding.tvPurchaseNoteMore.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the link's space, so the layout does not
                    // shift.
                    mViewDataBinding.tvPurchaseNoteMore.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {
            }
        });
    }


    /**
     * Each label group fills up to three text views; missing second or third labels are blanked,
     * while a null or empty group leaves all three views as they were.
     */
    private void fillData() {

        //销售
        if (detail.get().salesLabel != null && detail.get().salesLabel.size() > 0) {
            mViewDataBinding.tvSaleDesc1.setText(detail.get().salesLabel.get(0));
            mViewDataBinding.tvSaleDesc2.setText(detail.get().salesLabel.size() > 1 ? detail.get().salesLabel.get(1) : "");
            mViewDataBinding.tvSaleDesc3.setText(detail.get().salesLabel.size() > 2 ? detail.get().salesLabel.get(2) : "");
        }
        //库存
        if (detail.get().storageLabel != null && detail.get().storageLabel.size() > 0) {
            mViewDataBinding.tvStorenumDesc1.setText(detail.get().storageLabel.get(0));
            mViewDataBinding.tvStorenumDesc2.setText(detail.get().storageLabel.size() > 1 ? detail.get().storageLabel.get(1) : "");
            mViewDataBinding.tvStorenumDesc3.setText(detail.get().storageLabel.size() > 2 ? detail.get().storageLabel.get(2) : "");
        }

        if (detail.get().transfersSalesLabel != null && detail.get().transfersSalesLabel.size() > 0) {
            mViewDataBinding.tvSaleDesc21.setText(detail.get().transfersSalesLabel.get(0));
            mViewDataBinding.tvSaleDesc22.setText(detail.get().transfersSalesLabel.size() > 1 ? detail.get().transfersSalesLabel.get(1) : "");
            mViewDataBinding.tvSaleDesc23.setText(detail.get().transfersSalesLabel.size() > 2 ? detail.get().transfersSalesLabel.get(2) : "");
        }

        //最近采购商
        if (isPurchase.get() && detail.get().merchandiseHistorySupplier != null && detail.get().merchandiseHistorySupplier.size() > 0) {
            mViewDataBinding.llHistorySupplierTitle.setVisibility(View.VISIBLE);
            mViewDataBinding.historySupplierList.setVisibility(View.VISIBLE);
            // The "all" link depends on the total carried by the first row; e.g. total 5 shows it,
            // total 3 hides it.
            mViewDataBinding.tvHistorySupplierAll.setVisibility(detail.get().merchandiseHistorySupplier.get(0).total <= 3 ? View.GONE : View.VISIBLE);
            historySupplierAdapter.setNewData(detail.get().merchandiseHistorySupplier);
        } else {
            mViewDataBinding.llHistorySupplierTitle.setVisibility(View.GONE);
            mViewDataBinding.historySupplierList.setVisibility(View.GONE);
        }

    }

    /**
     * Dereferences detail, so it assumes a detail has loaded.
     */
    public void goHistorySupplier() {
        ARouter.getInstance()
                .build("/activity/gxxtHistorySupplier")
                .withString("prodNo", prodNo)
                .withString("branchId", branchId)
                .withString("prodName", detail.get().prodName)
                .withString("prodSpecification", detail.get().prodSpecification)
                .withString("manufacturer", detail.get().manufacturer)
                .navigation(mContext);
    }

    //最近采购批次
    int batchNoPage = 1;

    private void refreshBatchNo() {
        batchNoPage = 1;
        getBatchList(batchNoPage);
        // The response arrives later through the UI scheduler, so the list is cleared before the
        // first page replaces it.
        batchNoAdapter.setNewData(new ArrayList<>());
    }

    private void getBatchList(int goPage) {

        closeBatchNoDisposable();
        // Requests 30 rows per page for the detail's prodId.
        batchNoDisposable = GXXTMerchandiseRepository.getInstance()
                .getMerchandiseBatchNo(detail.get().prodId, branchId, 30, batchNoPage)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    if (result != null && result.data != null && result.data.merchandiseHistorySupplierList != null) {
                        if (result.data.isCanGoNext) {
                            // Load-more is re-enabled only while the server reports a further
                            // page; the last page adds a transparent "no more" footer instead.
                            mViewDataBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                            View empty = LayoutInflater.from(mContext).inflate(R.layout.nomore_recommend, null, false);
                            empty.setBackgroundColor(Color.TRANSPARENT);
                            batchNoAdapter.setFooterView(empty);
                        }
                        mViewDataBinding.refreshLayout.finishLoadMore();
                        // The first page makes the section visible and replaces the rows; later
                        // pages append.
                        if (goPage == 1) {
                            mViewDataBinding.clBatchno.setVisibility(View.VISIBLE);
                            mViewDataBinding.batchnoList.setVisibility(View.VISIBLE);
                            batchNoAdapter.setNewData(result.data.merchandiseHistorySupplierList);
                        } else {
                            batchNoAdapter.addData(result.data.merchandiseHistorySupplierList);
                        }
                        batchNoPage++;
                    } else {
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }
                        // Only a failed first page hides the section; a failed later page keeps
                        // the rows already shown.
                        if (goPage == 1) {
                            mViewDataBinding.clBatchno.setVisibility(View.GONE);
                            mViewDataBinding.batchnoList.setVisibility(View.GONE);
                            mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }
                }, throwable -> {
                    // Passing false marks the load-more attempt as failed.
                    mViewDataBinding.refreshLayout.finishLoadMore(false);
                    if (goPage == 1) {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.clBatchno.setVisibility(View.GONE);
                        mViewDataBinding.batchnoList.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Supply accounts add to the cart under the supplier account carried in the detail.
     */
    public void supplyAddCart() {
        if (detail.get() != null && detail.get().supplierAccountDTO != null) {
            showAddCartDialog(detail.get().supplierAccountDTO);
        }
    }

    public void purchaseAddCart() {
        // Without a chosen supplier, opens the account list with type 3, passing the product,
        // instead of the dialog.
        if (supplier == null) {
            ARouter.getInstance()
                    .build("/activity/GXXTAccountList")
                    .withString("branchId", branchId)
                    .withString("prodNo", prodNo)
                    .withInt("type", 3)
                    .withSerializable("product", detail.get())
                    .navigation(mContext);
            return;
        }
        showAddCartDialog(supplier);
    }

    /**
     * Prefills the dialog with the last purchase price and the large-package quantity; the account
     * can only be changed by supply accounts.
     */
    private void showAddCartDialog(GXXTAccountListResult.AccountObject supplier) {
        GXXTAddCartDialogFragment.Params params = new GXXTAddCartDialogFragment.Params();
        params.merchandise = detail.get();
        params.account = supplier;
        params.price = detail.get().lastBuyPrice;
        params.count = detail.get().bigPackageQuantity;
        params.branchId = branchId;
        params.isAccountClickable = isSupply.get();

        GXXTShoppingUtils.openCartDialog(mContext.getSupportFragmentManager(), params, (success, cart) -> {
            if (success) {
                // Only a successful add changes the cart, so only then is the badge reloaded.
                fetchCartNum();
            }
        });
    }

    /**
     * A null supplier is ignored; otherwise the badge and detail are reloaded for the new
     * supplier, and the detail reload restarts batch paging.
     */
    public void refresh(GXXTAccountListResult.AccountObject supplier) {
        if (supplier != null) {
            this.supplier = supplier;
            supplierName.set(supplier.supplierName);
            fetchCartNum();
            getDetail();
        }
    }

    public void closePage() {
        mContext.finish();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs no call permission; without
     * a number a toast is shown.
     */
    public void telPurchase() {
        if (detail.get() == null || TextUtils.isEmpty(detail.get().purchaseMobile)) {
            ToastUtils.showShort("未维护采购员电话");
            return;
        }
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse(String.format("tel:%s", detail.get().purchaseMobile)));
        mContext.startActivity(i);
    }

    public void showSaleDialog() {
        // Tells the user that sales figures count up to yesterday.
        DialogUtils.alert(mContext, null, "销量数据统计截止昨日", null);
    }

    public void showPreSaleDialog() {
        // Explains the estimated days of sale as stock on hand divided by average daily sales over
        // the last 30 days.
        DialogUtils.alert(mContext, null, "预计可销=在库库存/近30天的日均销量", null);
    }

    public void showPurchaseNoteDialog() {
        if (detail.get() != null) {
            DialogUtils.alert(mContext, "采购备注", detail.get().purchaseNote, "完成");
        }
    }


    /**
     * Inner class so its pages can read the outer imgUrls and imgUris and start the browser from
     * mContext.
     */
    public class GXXTGoodsDetailImagePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        public GXXTGoodsDetailImagePagerAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            return imgUrls != null ? imgUrls.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            SimpleDraweeView img = (SimpleDraweeView) inflater.inflate(R.layout.item_mer_detail_paged_img, container, false);
            // valiImageUrl is applied to every entry, including the empty placeholder.
            img.setImageURI(FrescoHelper.valiImageUrl(imgUrls.get(position)));
            container.addView(img);
            if (!TextUtils.isEmpty(imgUrls.get(position))) {
                // Only real images open the full-screen browser, starting at this page's index in
                // imgUris.
                img.setOnClickListener(v -> ImageBrowseActivity.start(mContext, img, imgUris, position, true));
            }
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so restoreState has nothing to read.
            return null;
        }
    }

    /**
     * Each close helper disposes only a live handle, so calling it twice or before any request is
     * harmless.
     */
    private void closeDetailDisposable() {
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
    }

    private void closeImgDisposable() {
        if (imgDisposable != null && !imgDisposable.isDisposed()) {
            imgDisposable.dispose();
        }
    }

    private void closeCartNumDisposable() {
        if (mCartNumDisposable != null && !mCartNumDisposable.isDisposed()) {
            mCartNumDisposable.dispose();
        }
    }

    private void closeCartNumEventDisposable() {
        if (mCartNumEventDisposable != null && !mCartNumEventDisposable.isDisposed()) {
            mCartNumEventDisposable.dispose();
        }
    }

    private void closeBatchNoDisposable() {
        if (batchNoDisposable != null && !batchNoDisposable.isDisposed()) {
            batchNoDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Stops every pending callback so none writes into the binding after the screen is gone.
        closeDetailDisposable();
        closeImgDisposable();
        closeCartNumDisposable();
        closeCartNumEventDisposable();
        closeBatchNoDisposable();
    }

}
