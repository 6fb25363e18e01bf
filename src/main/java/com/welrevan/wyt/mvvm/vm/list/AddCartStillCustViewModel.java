/*
 * Lists customers who added items to the cart but have not ordered, built on
 * ViewBindingListViewModel, which this class feeds with its refresh layout, recycler view,
 * adapter, paged request and list extraction. Pages are requested for the locally selected branch
 * with the page index and size from the page control. A row tap and the row's clue button both
 * open the customer map detail, and the visit button opens the visit dialog; each path reports a
 * tracking event with a 1-based position.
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
import com.welrevan.wyt.cgi.data.AddCartStillCustResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityAddCartStillCustBinding;
import com.welrevan.wyt.databinding.ItemAddCartStillCustBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;

import java.util.List;

/**
 * 加入购物车还未下单客户
 */

public class AddCartStillCustViewModel extends ViewBindingListViewModel<AddCartStillCustResult.Data.CustBean,
        AddCartStillCustResult.Data,
        AddCartStillCustResult, ItemAddCartStillCustBinding, ActivityAddCartStillCustBinding>
        implements SimpleActivityLifecycle {


    @Override
    public void init(BaseActivity activity, ActivityAddCartStillCustBinding viewDataBinding) {
        // The base init runs first, then the first query, then the title action is set.
        super.init(activity, viewDataBinding);
        query(true);
        activity.setTitleRight("数据说明");

    }


    @Override
    protected void initAdapter() {
        super.initAdapter();
        // Child clicks arrive here only for views registered with addOnClickListener in
        // doAfterItemConvert; the view id decides between the map-detail jump and the visit
        // dialog.
        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // The listener's adapter is untyped, so the row item has to be cast back to CustBean.
            AddCartStillCustResult.Data.CustBean itemBean = (AddCartStillCustResult.Data.CustBean) adapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.tv_no_order_md) {
                //1-线索按钮跳转
                goToCustMapDetail(1, position, itemBean);
            } else if (id == R.id.tv_add_visit) {
                //拜访
                DialogUtils.showCommonVisitDialog(mBaseActivity, itemBean.custId, "加入购物车未下单列表", position+1);
            }
        }));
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
    protected List<AddCartStillCustResult.Data.CustBean> getList(AddCartStillCustResult response) {
            // When the server reports no next page, a "no more" footer is inflated and appended
            // below the list.
            if (!response.data.isCanGoNext) {
                mAdapter.addFooterView(LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false));
            }
            return response.data.custList;
    }

    @Override
    protected BaseQuickAdapter<AddCartStillCustResult.Data.CustBean, BaseBindingViewHolder<ItemAddCartStillCustBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_add_cart_still_cust);
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected Observable<AddCartStillCustResult> getObservable(PageControl<AddCartStillCustResult.Data.CustBean> mPageControl) {
        // A missing local branch sends a null branch id instead of failing.
        return CustomerRepository.getInstance().getCartStillCust(
                BranchForCgiUtils.getLocalBranch() == null ? null : BranchForCgiUtils.getLocalBranch().branchId,
                mPageControl.getPageIndex(),
                mPageControl.getPageSize()
        );
    }

    /**
     * A plain row tap is type 0, which the tracking event records as the customer list source.
     */
    @Override
    protected void onItemClick(BaseQuickAdapter<AddCartStillCustResult.Data.CustBean, BaseBindingViewHolder<ItemAddCartStillCustBinding>> adapter, View view, int position) {
        //0-客户列表跳转
        goToCustMapDetail(0, position, adapter.getItem(position));
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemAddCartStillCustBinding> helper, AddCartStillCustResult.Data.CustBean item) {
        super.doAfterItemConvert(helper, item);
        // Registering these ids is what lets the child-click listener in initAdapter receive taps
        // on the two buttons.
        helper.addOnClickListener(R.id.tv_no_order_md);
        helper.addOnClickListener(R.id.tv_add_visit);
    }

    /**
     * type 0 marks a row tap and 1 the clue button; the position is sent to tracking as 1-based,
     * e.g. the first row reports 1.
     */
    private void goToCustMapDetail(int type, int position, AddCartStillCustResult.Data.CustBean itemBean){
        CustomerModel customerModel = new CustomerModel();
        customerModel.custName = itemBean.custName;
        customerModel.supCustId = itemBean.supCustId;
        customerModel.danwNm = itemBean.danwNm;
        // Non-numeric or null coordinates throw and are swallowed, leaving lat and lng at their
        // default; navigation still happens and the raw coordinate strings are passed as extras.
        try {
            customerModel.lat = Double.valueOf(itemBean.centerLat);
            customerModel.lng = Double.valueOf(itemBean.centerLng);
        } catch (Exception e) {
        }
        // 埋点
        UMengTrackingTool.getInstance().pushCustomerClueCustomerClick("加购未下单", customerModel.custName,
                itemBean.custId, customerModel.danwNm, position + 1, type == 0 ? "客户列表" : "线索按钮");

        // Opens the map detail with fixed routing extras, the raw coordinates and the customer
        // model as a parcelable.
        ARouter.getInstance()
                .build("/activity/custMapDetail")
                .withInt("fromType", 3)
                .withBoolean("special_handle", true)
                .withBoolean("showAll", true)
                .withInt("childIndex", 6)
                .withInt("index", 3)
                .withString("centerLat", itemBean.centerLat)
                .withString("centerLng", itemBean.centerLng)
                .withParcelable("cus", customerModel)
                .navigation();
    }
}
