/*
 * Shows a paged list of customers from CustomerRepository.getOverdueUserListResult, filtered by
 * the "id" intent extra and the local branch id. A tap on a row or on one of two buttons opens the
 * customer map detail screen on a chosen tab. A third button opens the shared visit dialog. Before
 * navigating, each detail opening logs a tracking event that records the source and the row's
 * 1-based position. Child-button clicks depend on both doAfterItemConvert registering the view ids
 * and the listener installed in initAdapter.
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
import com.welrevan.wyt.cgi.data.OverdueUserListResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityOverdueUserListBinding;
import com.welrevan.wyt.databinding.ItemOverdueUserBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;

import java.util.List;

public class OverdueUserListViewModel extends ViewBindingListViewModel<OverdueUserListResult.DataBean.ItemBean,
        OverdueUserListResult.DataBean,
        OverdueUserListResult,
        ItemOverdueUserBinding,
        ActivityOverdueUserListBinding> implements SimpleActivityLifecycle {

    private OverdueUserListResult mOverdueUserListResult;
    /**
     * Comes from the "id" intent extra and is sent with every list request.
     */
    private String mId;

    @Override
    public void init(BaseActivity baseActivity, ActivityOverdueUserListBinding viewDataBinding) {
        super.init(baseActivity, viewDataBinding);
        // Must be read before query(true) below, since getObservable sends it.
        mId = baseActivity.getIntent().getStringExtra("id");
        // A fixed footer is attached once with no parent and is never removed.
        mAdapter.addFooterView(LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false));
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
        // Each button maps to a childIndex for the detail screen: history shopping opens 1 and
        // frequent purchase opens 2. Both pass fromType 1, which the tracking event records as a
        // button tap.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            OverdueUserListResult.DataBean.ItemBean itemBean = (OverdueUserListResult.DataBean.ItemBean) adapter.getData().get(i);
            switch (view.getId()) {
                case R.id.tv_history_shopping:
                    goToCustMapDetail(1, i, itemBean, 1);
                    break;
                case R.id.tv_frequent_purchase:
                    goToCustMapDetail(1, i, itemBean, 2);
                    break;
                case R.id.tv_add_visit:
                    // The row is reported 1-based: i = 2 is sent as 3.
                    DialogUtils.showCommonVisitDialog(mBaseActivity, itemBean.custId, "超周期未采购列表", i + 1);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }

    @Override
    protected List<OverdueUserListResult.DataBean.ItemBean> getList(OverdueUserListResult result) {
        return result.data.custList;
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected Observable<OverdueUserListResult> getObservable(PageControl<OverdueUserListResult.DataBean.ItemBean> mPageControl) {
        // The branch id is looked up on every request.
        return CustomerRepository.getInstance().getOverdueUserListResult(mId, BranchForCgiUtils.getLocalBranch().branchId, mPageControl.getPageIndex(), mPageControl.getPageSize());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<OverdueUserListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemOverdueUserBinding>> adapter, View view, int position) {
        // A plain row tap uses fromType 0, so tracking records it as a list tap, and it opens the
        // same tab as the history-shopping button.
        goToCustMapDetail(0, position, adapter.getItem(position), 1);
    }

    @Override
    protected BaseQuickAdapter<OverdueUserListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemOverdueUserBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_overdue_user);
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemOverdueUserBinding> helper, OverdueUserListResult.DataBean.ItemBean item) {
        super.doAfterItemConvert(helper, item);
        // These ids are the only child views whose clicks reach the listener installed in
        // initAdapter.
        helper.addOnClickListener(R.id.tv_history_shopping);
        helper.addOnClickListener(R.id.tv_frequent_purchase);
        helper.addOnClickListener(R.id.tv_add_visit);
    }


    /**
     * Builds a CustomerModel from the row. Coordinates are parsed in a try block whose exceptions
     * are swallowed, so a missing or non-numeric coordinate leaves that field unset. It then logs
     * the tracking event and navigates, passing childIndex as the "index" extra.
     */
    private void goToCustMapDetail(int fromType, int position, OverdueUserListResult.DataBean.ItemBean itemBean, int childIndex) {
        CustomerModel customerModel = new CustomerModel();
        customerModel.custName = itemBean.custName;
        customerModel.supCustId = itemBean.supCustId;
        customerModel.danwNm = itemBean.danwNm;
        try {
            customerModel.lat = Double.valueOf(itemBean.centerLat);
            customerModel.lng = Double.valueOf(itemBean.centerLng);
        } catch (Exception e) {

        }
        // The position is made 1-based, and the source label depends only on fromType: 0 gives the
        // list label and any other value gives the button label. For example, a frequent-purchase
        // tap on the fourth row logs position 4 with the button label.
        UMengTrackingTool.getInstance().pushCustomerClueCustomerClick(
                "超周期未采购",
                customerModel.custName,
                itemBean.custId,
                customerModel.danwNm,
                position + 1,
                fromType == 0 ? "客户列表" : "线索按钮");
        // The raw coordinate strings are passed along even when parsing them failed above.
        ARouter.getInstance().build("/activity/custMapDetail")
                .withInt("fromType", 3)
                .withBoolean("special_handle", true)
                .withBoolean("showAll", true)
                .withString("centerLat", itemBean.centerLat)
                .withString("centerLng", itemBean.centerLng)
                .withInt("index", childIndex)
                .withParcelable("cus", customerModel)
                .navigation();
    }



}
