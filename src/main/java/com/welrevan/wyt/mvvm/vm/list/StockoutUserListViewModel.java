/*
 * Lists customers tied to a stockout record whose id comes from the launching intent, scoped to
 * the local branch, in a paged, pull-to-refresh list. Each row supports three actions. Tapping the
 * row or its backorder button leads to goToCustMapDetail, which sends a tracking event and opens
 * the map detail screen. The add-visit button opens a visit dialog. The row buttons work only
 * because doAfterItemConvert registers their ids, which lets the child-click listener set in
 * initAdapter receive them.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.StockoutUserListResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityStockoutUserListBinding;
import com.welrevan.wyt.databinding.ItemStockoutUserBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;

import java.util.List;

public class StockoutUserListViewModel extends ViewBindingListViewModel<StockoutUserListResult.DataBean.ItemBean,
        StockoutUserListResult.DataBean, StockoutUserListResult, ItemStockoutUserBinding,
        ActivityStockoutUserListBinding> implements SimpleActivityLifecycle{
    /**
     * Stockout record id from the intent extra "id", sent with every page request.
     */
    private String mId;
    private StockoutUserListResult mStockoutUserListResult;
    @Override
    public void init(BaseActivity baseActivity, ActivityStockoutUserListBinding viewDataBinding) {
        super.init(baseActivity, viewDataBinding);
        // Read before query(true) because getObservable sends mId.
        mId = baseActivity.getIntent().getStringExtra("id");
        View footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false);
        // The footer is added once at init and stays attached, whatever the number of pages.
        mAdapter.addFooterView(footerView);
        initArguments();
        query(true);

    }

    private void initArguments() {
        mBaseActivity.setTitleRight("数据说明");
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The item is looked up by adapter position in the adapter's data and cast to the row
            // type.
            StockoutUserListResult.DataBean.ItemBean itemBean = (StockoutUserListResult.DataBean.ItemBean) adapter.getData().get(i);
            switch (view.getId()) {
                case R.id.tv_add_visit: {
                    // The visit dialog receives the position as a 1-based index (i + 1).
                    DialogUtils.showCommonVisitDialog(mBaseActivity, itemBean.custId, "登记缺货列表", i + 1);
                    break;
                }
                case R.id.tv_backorder: {
                    // Type 1 labels this as a button tap in tracking; onItemClick passes 0 for a
                    // row tap.
                    goToCustMapDetail(1, i, itemBean);
                    break;
                }
            }
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }

    @Override
    protected List<StockoutUserListResult.DataBean.ItemBean> getList(StockoutUserListResult stockoutUserListResult) {
        // The customer list is returned as-is, with no success check.
        return stockoutUserListResult.data.custList;
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected Observable<StockoutUserListResult> getObservable(PageControl<StockoutUserListResult.DataBean.ItemBean> pageControl) {
        return CustomerRepository.getInstance().getStockoutUserListResult(mId, BranchForCgiUtils.getLocalBranch().branchId, pageControl.getPageIndex(), pageControl.getPageSize());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<StockoutUserListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemStockoutUserBinding>> adapter, View view, int position) {
        goToCustMapDetail(0, position, adapter.getItem(position));
    }

    @Override
    protected BaseQuickAdapter<StockoutUserListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemStockoutUserBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_stockout_user);
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemStockoutUserBinding> helper, StockoutUserListResult.DataBean.ItemBean item) {
        super.doAfterItemConvert(helper, item);
        // Registering these ids lets clicks on the two buttons reach the listener set in
        // initAdapter.
        helper.addOnClickListener(R.id.tv_backorder);
        helper.addOnClickListener(R.id.tv_add_visit);
    }

    /**
     * type selects the tracking source label (0 for a row tap, any other value for the backorder
     * button). The position is reported 1-based.
     */
    private void goToCustMapDetail(int type, int position, StockoutUserListResult.DataBean.ItemBean itemBean) {

        CustomerModel cus = new CustomerModel();
        cus.custName = itemBean.custName;
        cus.supCustId = itemBean.supCustId;
        cus.danwNm = itemBean.danwNm;
        // A null or non-numeric coordinate throws here. The catch leaves lat and lng unset and
        // continues with tracking and navigation.
        try {
            cus.lat = Double.valueOf(itemBean.centerLat);
            cus.lng = Double.valueOf(itemBean.centerLng);
        } catch (Exception e) {
            //do nothing
        }
        UMengTrackingTool.getInstance().pushCustomerClueCustomerClick("登记缺货", cus.custName,
                itemBean.custId, cus.danwNm, position + 1, type == 0 ? "客户列表" : "线索按钮");

        // Same route and extras as the short-receive list, except childIndex is 3.
        ARouter.getInstance()
                .build("/activity/custMapDetail")
                .withInt("fromType", 3)
                .withBoolean("special_handle", true)
                .withBoolean("showAll", true)
                .withString("centerLat", itemBean.centerLat)
                .withString("centerLng", itemBean.centerLng)
                .withInt("childIndex", 3)
                .withInt("index", 3)
                .withParcelable("cus", cus)
                .navigation();

    }
}
