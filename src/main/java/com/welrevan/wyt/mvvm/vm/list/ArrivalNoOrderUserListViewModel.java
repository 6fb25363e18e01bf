/*
 * Lists customers whose goods arrived but who have not ordered, built on ViewBindingListViewModel,
 * which this class supplies with its views, adapter, paged request and list extraction. The
 * request carries the id from the launching intent and the local branch id with the page index and
 * size. Each page is checked for success first; a failed page shows a toast and throws, and a "no
 * more" footer is shown or removed according to whether further pages exist. Row taps and the clue
 * button open the customer map detail, and the visit button opens the visit dialog, each reporting
 * a tracking event.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.ArrivalNoOrderUserListResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityArrivalNoOrderUserListBinding;
import com.welrevan.wyt.databinding.ItemArrivalNoOrderUserBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;

import java.util.List;

/**
 *  到货无订单客户
 */

public class ArrivalNoOrderUserListViewModel extends ViewBindingListViewModel<ArrivalNoOrderUserListResult.DataBean.ItemBean,
        ArrivalNoOrderUserListResult.DataBean,
        ArrivalNoOrderUserListResult, ItemArrivalNoOrderUserBinding, ActivityArrivalNoOrderUserListBinding>
        implements SimpleActivityLifecycle {

    private View footerView;

    /**
     * Taken from the launching intent's "id" extra in init and sent as the first argument of every
     * page request.
     */
    private String mId;

    @Override
    public void init(BaseActivity baseActivity, ActivityArrivalNoOrderUserListBinding viewDataBinding) {
        super.init(baseActivity, viewDataBinding);
        mId = baseActivity.getIntent().getStringExtra("id");
        // Inflated once and reused, so the footer count check in getList can keep it from being
        // added twice.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false);
        initArguments();
        // The id and footer are set up before the first query because getObservable and getList
        // read them.
        query(true);
    }

    private void initArguments() {
        mBaseActivity.setTitleRight("数据说明");
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            ArrivalNoOrderUserListResult.DataBean.ItemBean itemBean = (ArrivalNoOrderUserListResult.DataBean.ItemBean) adapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.tv_arrival_no_order_md) {
                //1-线索按钮跳转
                goToCustMapDetail(1, position, itemBean);
            } else if (id == R.id.tv_add_visit) {
                //拜访
                DialogUtils.showCommonVisitDialog(mBaseActivity, itemBean.custId, "到货未下单列表", position+1);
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
    protected List<ArrivalNoOrderUserListResult.DataBean.ItemBean> getList(ArrivalNoOrderUserListResult response) {

        // An unsuccessful page shows the server message, then throws so no list is returned for
        // it; what happens after the throw is up to whoever calls getList.
        if (!response.data.success) {
            ToastUtils.showShort(response.data.message);
            throw new IllegalStateException(response.data.message);
        }

        // The footer is added only when absent, e.g. when several final-page replies arrive; when
        // the server says more pages follow, any footer is removed again.
        if (!response.data.isCanGoNext) {
            if (mAdapter.getFooterLayoutCount() == 0) {
                mAdapter.addFooterView(footerView);
            }
        } else {
            mAdapter.removeAllFooterView();
        }
        return response.data.custList;
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected Observable<ArrivalNoOrderUserListResult> getObservable(PageControl<ArrivalNoOrderUserListResult.DataBean.ItemBean> mPageControl) {
        // Unlike the paged request in the cart list, this reads branchId directly, so a local
        // branch must be set before paging.
        return CustomerRepository.getInstance().getArrivalNoOrderUserList(mId, BranchForCgiUtils.getLocalBranch().branchId,
                mPageControl.getPageIndex(), mPageControl.getPageSize());
    }

    /**
     * A plain row tap is type 0, recorded by tracking as coming from the customer list.
     */
    @Override
    protected void onItemClick(BaseQuickAdapter<ArrivalNoOrderUserListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemArrivalNoOrderUserBinding>> adapter, View view, int position) {
        //0-客户列表跳转
        goToCustMapDetail(0, position, adapter.getItem(position));
    }

    /**
     * type 0 marks a row tap and 1 the clue button; tracking gets the 1-based position, e.g. the
     * third row reports 3.
     */
    private void goToCustMapDetail(int type, int position, ArrivalNoOrderUserListResult.DataBean.ItemBean itemBean){
        CustomerModel customerModel = new CustomerModel();
        customerModel.custName = itemBean.custName;
        customerModel.supCustId = itemBean.supCustId;
        customerModel.danwNm = itemBean.danwNm;
        // A parse failure is logged and lat and lng keep their default, but navigation still
        // proceeds with the raw coordinate strings.
        try {
            customerModel.lat = Double.parseDouble(itemBean.centerLat);
            customerModel.lng = Double.parseDouble(itemBean.centerLng);
        } catch (Exception e) {
            LoggerUtils.e("TAG", "onItemClick: " + e.getMessage());
        }
        // 埋点
        UMengTrackingTool.getInstance().pushCustomerClueCustomerClick("到货未下单", customerModel.custName,
                itemBean.custId, customerModel.danwNm, position + 1, type == 0 ? "客户列表" : "线索按钮");

        // Opens the map detail with fixed routing extras, the coordinates and the customer model
        // as a parcelable.
        ARouter.getInstance()
                .build("/activity/custMapDetail")
                .withInt("fromType", 3)
                .withBoolean("special_handle", true)
                .withBoolean("showAll", true)
                .withString("centerLat", itemBean.centerLat)
                .withString("centerLng", itemBean.centerLng)
                .withInt("childIndex", 3)
                .withInt("index", 3)
                .withParcelable("cus", customerModel)
                .navigation();
    }


    @Override
    protected BaseQuickAdapter<ArrivalNoOrderUserListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemArrivalNoOrderUserBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_arrival_no_order_user);
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemArrivalNoOrderUserBinding> helper, ArrivalNoOrderUserListResult.DataBean.ItemBean item) {
        // These registrations route taps on the clue and visit buttons to the child-click listener
        // set in initAdapter.
        helper.addOnClickListener(R.id.tv_arrival_no_order_md);
        helper.addOnClickListener(R.id.tv_add_visit);
    }
}
