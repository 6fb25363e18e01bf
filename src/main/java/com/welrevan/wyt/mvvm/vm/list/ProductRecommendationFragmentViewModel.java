/*
 * Drives a paged product-recommendation list inside a fragment, with one of five item layouts
 * chosen by mType. The base list view model loads pages through getObservable, and the hooks here
 * extract the items, react to a completed refresh and bind each row. Customer and branch ids come
 * from the host activity's intent and are reused for paging queries, recommend toggles and detail
 * navigation. A scroll listener keeps a back-to-top button and a 1-based position counter in step
 * with the list. init must run before initData, because both the listeners and the query depend on
 * fields it sets.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ProductRecommendationActivity;
import com.welrevan.wyt.cgi.data.ProductRecommendationResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.FragmentProductRecommendationBinding;
import com.welrevan.wyt.fragment.ProductRecommendationFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.Observable;

import java.util.List;

public class ProductRecommendationFragmentViewModel extends ViewBindingListViewModel<ProductRecommendationResult.DataBean.ListBean,
        ProductRecommendationResult.DataBean, ProductRecommendationResult,
        ViewDataBinding, FragmentProductRecommendationBinding>
        implements SimpleFragmentLifecycle {

    /**
     * Selects both the item layout in getAdapter and the type sent with every list and recommend
     * request.
     */
    public int mType;
    private ProductRecommendationFragment mProductRecommendationFragment;
    private String branchId;
    private String custId;
    private String custName;
    /**
     * Holds the 1-based position of the first visible row as text for the layout to display.
     */
    public ObservableField<String> currPos = new ObservableField<>();

    public void init(ProductRecommendationFragment productRecommendationFragment, FragmentProductRecommendationBinding productRecommendationBinding, ProductRecommendationActivity productRecommendationActivity, int mType) {
        // mType is assigned before the base init runs, so it is already in place for anything that
        // init triggers.
        this.mType = mType;
        super.init(productRecommendationActivity, productRecommendationBinding);
        this.mProductRecommendationFragment = productRecommendationFragment;
        // Extras are read through mBaseActivity after super.init, and each may be null if the
        // intent lacks it.
        custId = mBaseActivity.getIntent().getStringExtra("custId");
        custName = mBaseActivity.getIntent().getStringExtra("custName");
        branchId = mBaseActivity.getIntent().getStringExtra("branchId");
        initListeners();
    }

    private void initListeners() {
        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, the back-to-top button shows only if the list is
                        // scrolled away from its top. An offset of 0 keeps it hidden.
                        mDataBinding.ivTop.setVisibility(mDataBinding.list.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.GONE);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mDataBinding.ivTop.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                    mDataBinding.ivTop.setVisibility(View.GONE);
                } else {
                    // Converts the zero-based first visible index to a 1-based count: an index of
                    // 0 displays "1". The cast assumes the list uses a LinearLayoutManager.
                    currPos.set((((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1) + "");
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> query(true, true, false));
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }

    @Override
    protected List<ProductRecommendationResult.DataBean.ListBean> getList(ProductRecommendationResult baseResult) {
        // When the server reports no further page, a "no more" footer is attached below the loaded
        // rows.
        if(!baseResult.data.isCanGoNext){
            View footerView = LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_visit, null);
            mAdapter.setFooterView(footerView);
        }
        return baseResult.data.list;
    }

    @Override
    protected void doAfterCorrectlyRefresh(ProductRecommendationResult baseResult) {
        mProductRecommendationFragment.finishFirstLoad();
        // Clears earlier footers after a successful refresh. The position bar appears only when
        // totalSize is positive, starting at "1" against the total, such as "1" of "37".
        mAdapter.removeAllFooterView();
        if(baseResult.data.totalSize > 0){
            mDataBinding.rlScrollstate.setVisibility(View.VISIBLE);
            mDataBinding.tvMerPosition.setText("1");
            mDataBinding.tvMerTotal.setText(baseResult.data.totalSize + "");
        }
    }

    public void initData() {
        query(true);
    }

    @Override
    protected BaseQuickAdapter<ProductRecommendationResult.DataBean.ListBean, BaseBindingViewHolder<ViewDataBinding>> getAdapter() {
        int layoutId;
        // Types 1 to 5 each pick their own row layout. Any other value falls back to the featured
        // layout, the same as type 1.
        switch (mType){
            case 1:
                layoutId = R.layout.item_product_recommendation_featured_mer_info;
                break;
            case 2:
                layoutId = R.layout.item_product_recommendation_last_month_best_seller_info;
                break;
            case 3:
                layoutId = R.layout.item_product_recommendation_stockout_info;
                break;
            case 4:
                layoutId = R.layout.item_product_recommendation_cust_browse_info;
                break;
            case 5:
                layoutId = R.layout.item_product_recommendation_cust_attention_info;
                break;
            default:
                layoutId = R.layout.item_product_recommendation_featured_mer_info;
                break;
        }
        return new ViewBindingAdapter(layoutId);
    }

    @Override
    protected String getEmptyText() {
        // Returned as the list's empty-state text.
        return "暂无内容";
    }

    @Override
    protected Observable<ProductRecommendationResult> getObservable(PageControl<ProductRecommendationResult.DataBean.ListBean> pageControl) {
        // Paging comes from pageControl, so the base class decides which page and size are
        // requested.
        return VisitManageRepository.getInstance().getProductRecommendation(mType, custId, branchId, pageControl.getPageIndex(), pageControl.getPageSize());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<ProductRecommendationResult.DataBean.ListBean, BaseBindingViewHolder<ViewDataBinding>> adapter, View view, int position) {
        ProductRecommendationResult.DataBean.ListBean item = adapter.getItem(position);
        // Opens product detail for the tapped row and passes the customer and branch read in init.
        // addCart is false.
        ARouter.getInstance().build("/activity/productDetail")
                .withString("prodId", item.prodId)
                .withString("prodNo", item.prodNo)
                .withString("branchId", branchId)
                .withString("cusId", custId)
                .withString("custName", custName)
                .withBoolean("addCart", false)
                .navigation();
    }

    @Override
    protected void clearList() {
        // Hides the position bar. Only doAfterCorrectlyRefresh shows it again, and only when
        // totalSize is positive.
        mDataBinding.rlScrollstate.setVisibility(View.GONE);
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ViewDataBinding> helper, ProductRecommendationResult.DataBean.ListBean dataBean) {
        helper.getBinding().setVariable(77, this);
        // The thumbnail URL is built from the product number and requested at 85dp.
        FrescoHelper.fetchImage((SimpleDraweeView) helper.getView(R.id.ll_avatar), ImageUtils.genImageUrl(dataBean.prodNo), true, SizeUtils.dp2px(85));
        helper.getView(R.id.recommend).setOnClickListener((View v) -> {
            // Starts the activity's busy animation, which doFinally stops on every outcome.
            mBaseActivity.startAnimator(false, "");
            // flag 2 cancels an existing recommendation, 1 adds one
            VisitManageRepository.getInstance()
                    .recommend(mType, custId, branchId, dataBean.prodNo, dataBean.recommendFlag? 2 : 1)
                    .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                    .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                    .doFinally(() -> {
                        // doFinally runs after success, server rejection or error, so the refresh
                        // indicator and the animation always end.
                        mSmartRefreshLayout.finishRefresh();
                        mBaseActivity.stopAnimator();
                    })
                    .subscribe(recommendResultBaseResult -> {
                        if (recommendResultBaseResult.code == 1) {
                            if (recommendResultBaseResult.data.success) {
                                // The local flag is flipped only when both the response code is 1
                                // and data.success is true. The whole adapter then redraws so the
                                // row shows the new state without a reload.
                                dataBean.recommendFlag = !dataBean.recommendFlag;
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A rejected request leaves the flag unchanged and shows the
                                // server's message. A non-1 code shows the top-level msg instead.
                                ToastUtils.showShort(recommendResultBaseResult.data.message);
                            }
                        } else {
                            ToastUtils.showShort(recommendResultBaseResult.msg);
                        }
                    }, Throwable::printStackTrace);
        });
    }

    @Override
    void doBeforeItemConvert(BaseBindingViewHolder<ViewDataBinding> helper, ProductRecommendationResult.DataBean.ListBean listDtl) {
        // Copies the package unit into whichever nested info objects are present, so the row
        // layouts can read the unit from them. Null nested objects are skipped.
        if(listDtl.custBrowseInfo != null) listDtl.custBrowseInfo.unit = listDtl.packageUnit;
        if(listDtl.stockoutInfo != null) listDtl.stockoutInfo.unit = listDtl.packageUnit;
    }

    /**
     * Has the shape of a click handler but does nothing.
     */
    public void doNothing(View view) {
    }

    public void scrollTop() {
        // Jumps straight to the first row without animation, and hides the button at once rather
        // than waiting for the next idle scroll state.
        mDataBinding.list.scrollToPosition(0);
        mDataBinding.ivTop.setVisibility(View.GONE);
    }
}
