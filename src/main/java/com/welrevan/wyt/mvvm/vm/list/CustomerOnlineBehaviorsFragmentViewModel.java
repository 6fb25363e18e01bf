/*
 * Shows one customer's online behaviour records as a paged list inside a fragment, with one layout
 * per behaviour type. init reads the customer, branch and type from the fragment's arguments,
 * binds the list and refresh views, and attaches scroll listeners. onTabChanged swaps the type,
 * rebuilds the adapter and reloads from the first page. Each page comes from
 * VisitManageRepository.behaviorOnline with the current type, so mType decides both the request
 * and the item layout. Tapping a row opens the product detail screen for that product and
 * customer.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.FragmentCustomerOnlineBehaviorsBinding;
import com.welrevan.wyt.fragment.CustomerOnlineBehaviorsFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;

import java.util.List;

public class CustomerOnlineBehaviorsFragmentViewModel extends ViewBindingListViewModel<CustomerOnlineBehaviorsResult.DataBean.ListBean, CustomerOnlineBehaviorsResult.DataBean, CustomerOnlineBehaviorsResult, ViewDataBinding, FragmentCustomerOnlineBehaviorsBinding>
    implements SimpleFragmentLifecycle {
    /**
     * Current behaviour type, defaulting to 6. Its value picks the tracking event, the item layout
     * and the request parameter, so it must be set before the adapter is built or a query is sent.
     */
    public ObservableField<Integer> mType = new ObservableField<>(6);
    private FragmentCustomerOnlineBehaviorsBinding mBinding;
    /**
     * One-based index of the first visible row, kept as text for the position indicator.
     */
    public ObservableField<String> currPos = new ObservableField<>();
    private String custId;
    private String custName;
    private String branchId;
    private boolean isShowCart;
    /**
     * The owning fragment, told when the first refresh succeeds.
     */
    private CustomerOnlineBehaviorsFragment mProductNewRecommendationFragment;

    /**
     * The bundle must hold the customer, branch and type keys; a missing type falls back to 6.
     * Pull-to-refresh is turned off here, so the list loads only through explicit queries and
     * paging.
     */
    public void init(CustomerOnlineBehaviorsFragment productNewRecommendationFragment, FragmentCustomerOnlineBehaviorsBinding binding, BaseActivity baseActivity, Bundle bundle) {
        mType.set(bundle.getInt("type", 6));
        super.init(baseActivity, binding);
        mProductNewRecommendationFragment = productNewRecommendationFragment;
        mBinding = binding;
        custId = bundle.getString("custId");
        custName = bundle.getString("custName");
        branchId = bundle.getString("branchId");
        isShowCart = bundle.getBoolean("isShowCart");
        mType.set(bundle.getInt("type", 6));
        mBinding.refreshLayout.setEnableRefresh(false);


        initListeners();
    }

    /**
     * The adapter is rebuilt before reloading because getAdapter picks the row layout from mType;
     * reusing the old adapter would draw new rows with the previous tab's layout.
     */
    public void onTabChanged(int tabType) {
        mType.set(tabType);
        onTabEvent();
        initAdapter();
        reload();
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        mPageControl.disableClick();
    }

    /**
     * Sends one tracking event per known type (3, 4 or 6); any other type sends nothing.
     */
    public void onTabEvent(){
        if (mType.get() == 3) {
            UMengTrackingTool.getInstance().pushCustomerDetailOnlineNotStockClick();
        }else if (mType.get() == 4) {
            UMengTrackingTool.getInstance().pushCustomerDetailOnlineVisitClick();
        }else if (mType.get() == 6){
            UMengTrackingTool.getInstance().pushCustomerDetailOnlineCartClick();
        }
    }

    public void clickHelp() {
        DialogUtils.buildTipDialog(mBaseActivity, "数据说明", R.layout.dialog_customer_behavior_tip)
            .show();
    }

    private void reload() {
        query(true);
    }

    @Override
    protected String getErrorText() {
        return "网络不给力";
    }

    private void initListeners() {
        // The back-to-top button is hidden while the list moves. When the list stops, it shows
        // only if the list is scrolled away from the top, meaning the vertical offset is above 0.
        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:{
                        mDataBinding.ivTop.setVisibility(View.GONE);
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_IDLE:{
                        mDataBinding.ivTop.setVisibility(mDataBinding.list.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.GONE);
                        break;
                    }
                    default:{
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                    int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Converts the zero-based adapter position to a one-based label; for example,
                    // first visible position 0 gives "1" and position 9 gives "10".
                    currPos.set((firstVisibleItem+1)+"");
                } else {
                    mDataBinding.ivTop.setVisibility(View.GONE);
                }
            }
        });

        mSmartRefreshLayout.setOnRefreshListener((refreshLayout) -> query(true, true, false));
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }

    /**
     * A response without data yields null. When the server says no further page exists, a "no
     * more" footer is inflated and set on the adapter.
     */
    @Override
    protected List<CustomerOnlineBehaviorsResult.DataBean.ListBean> getList(CustomerOnlineBehaviorsResult result) {
        if (result.data == null){
            return null;
        }

        if (!result.data.isCanGoNext){
            View footer = LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_recommend, null);
            mAdapter.setFooterView(footer);
        }

        return result.data.list;
    }

    /**
     * Clears any footers and, when the total is positive, resets the indicator to the first item
     * and shows the total; a totalSize of 42 shows "1" and "42". With a zero total the indicator
     * keeps its old text.
     */
    @Override
    protected void doAfterCorrectlyRefresh(CustomerOnlineBehaviorsResult data) {
        mProductNewRecommendationFragment.finishFirstLoad();

        mAdapter.removeAllFooterView();


        if (data.data != null && data.data.totalSize > 0){
            mDataBinding.tvMerPosition.setText("1");
            mDataBinding.tvMerTotal.setText(data.data.totalSize +"");
        }

    }

    public void initData() {
        query(true);
    }

    @Override
    protected BaseQuickAdapter<CustomerOnlineBehaviorsResult.DataBean.ListBean, BaseBindingViewHolder<ViewDataBinding>> getAdapter() {

        // Type 3 uses the stock-out row, type 4 the browse row, and every other type, including
        // the default 6, uses the cart row.
        int layout = R.layout.item_customer_online_behaviors_cart;
        if (mType.get() == 3){
            layout = R.layout.item_customer_online_behaviors_stock_out;
        }else if (mType.get() == 4){
            layout = R.layout.item_customer_online_behaviors_browse;
        }

        return new ViewBindingAdapter(layout);
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected Observable<CustomerOnlineBehaviorsResult> getObservable(PageControl<CustomerOnlineBehaviorsResult.DataBean.ListBean> pageControl) {
        // Sends the current mType, so a tab change after onTabChanged requests the new type's
        // data.
        return VisitManageRepository.getInstance().behaviorOnline(custId, branchId, mType.get(),
            pageControl.getPageIndex(), pageControl.getPageSize());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<CustomerOnlineBehaviorsResult.DataBean.ListBean, BaseBindingViewHolder<ViewDataBinding>> adapter, View view, int position) {
        // Passes the stored customer and branch along with the tapped product; addCart carries the
        // isShowCart flag read in init.
        CustomerOnlineBehaviorsResult.DataBean.ListBean data = adapter.getItem(position);
        ARouter.getInstance().build("/activity/productDetail")
                .withString("prodId", data.prodId)
                .withString("prodNo", data.prodNo)
                .withString("branchId", branchId)
                .withString("cusId", custId)
                .withString("custName", custName)
                .withBoolean("addCart", isShowCart)
                .navigation();
    }

    @Override
    protected void clearList() {
        super.clearList();

        // Also hides the scroll-state overlay whenever the list is cleared.
        mDataBinding.rlScrollstate.setVisibility(View.GONE);
    }


    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ViewDataBinding> helper, CustomerOnlineBehaviorsResult.DataBean.ListBean item) {
        // Exposes this view model to each row's layout through its data-binding variable, then
        // loads the product image built from prodNo at 85dp.
        helper.getBinding().setVariable(77, this);
        FrescoHelper.fetchImage((SimpleDraweeView) helper.getView(R.id.ll_avatar), ImageUtils.genImageUrl(item.prodNo), true, SizeUtils.dp2px(85.0F));
    }

    @Override
    void doBeforeItemConvert(BaseBindingViewHolder<ViewDataBinding> helper, CustomerOnlineBehaviorsResult.DataBean.ListBean item) {
        // Copies the package unit into whichever detail block is present, so each row layout can
        // show the unit from its own block.
        if (item.custBrowseInfo != null){
            item.custBrowseInfo.unit = item.packageUnit;
        }
        if (item.stockoutInfo != null){
            item.stockoutInfo.unit = item.packageUnit;
        }
        if (item.custCartInfo != null){
            item.custCartInfo.unit = item.packageUnit;
        }
    }

    /**
     * Jumps to the first row without animation and hides the back-to-top button right away.
     */
    public void scrollTop(){
        mDataBinding.list.scrollToPosition(0);
        mDataBinding.ivTop.setVisibility(View.GONE);
    }

    public void doNothing(View view){}


}
