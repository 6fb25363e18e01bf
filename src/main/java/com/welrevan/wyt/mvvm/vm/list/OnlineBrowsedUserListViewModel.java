/*
 * Shows a paged customer list from CustomerRepository.getOnlineBrowsedUserList, filtered by the
 * "id" intent extra and the local branch id. A tap on a row or on its interest button opens the
 * customer map detail screen. The visit button opens the shared visit dialog instead. Button
 * clicks need two things to work together: doAfterItemConvert registers which child views report
 * clicks, and the listener set in initAdapter dispatches those clicks by view id. A "no more"
 * footer is attached once in init and is never removed.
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
import com.welrevan.wyt.cgi.data.OnlineBrowsedUserListResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityOnlineBrowsedUserListBinding;
import com.welrevan.wyt.databinding.ItemOnlineBrowsedUserBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.Observable;

import java.util.List;

public class OnlineBrowsedUserListViewModel extends ViewBindingListViewModel<OnlineBrowsedUserListResult.DataBean.ItemBean,
        OnlineBrowsedUserListResult.DataBean,
        OnlineBrowsedUserListResult,
        ItemOnlineBrowsedUserBinding,
        ActivityOnlineBrowsedUserListBinding> implements SimpleActivityLifecycle {

    private OnlineBrowsedUserListResult mOnlineBrowsedUserListResult;
    /**
     * Read from the launching intent in init and sent with every list request.
     */
    private String mId;

    @Override
    public void init(BaseActivity baseActivity, ActivityOnlineBrowsedUserListBinding viewDataBinding) {
        super.init(baseActivity, viewDataBinding);
        // Must be set before query(true) below, because getObservable reads mId when the first
        // request is built.
        mId = baseActivity.getIntent().getStringExtra("id");
        // Added unconditionally with no parent, so the footer stays visible whether or not more
        // pages exist.
        mAdapter.addFooterView(LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false));
        initArguments();
        query(true);
    }

    private void initArguments() {
        // Sets the text of the activity's right-hand title slot.
        mBaseActivity.setTitleRight("数据说明");
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        // Only the view ids registered in doAfterItemConvert reach this listener. Any other id
        // falls through to the default case and does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            OnlineBrowsedUserListResult.DataBean.ItemBean itemBean = (OnlineBrowsedUserListResult.DataBean.ItemBean) adapter.getData().get(i);
            switch (view.getId()) {
                case R.id.tv_add_visit:
                    // The row is reported 1-based, so the first row (i = 0) is passed as 1.
                    DialogUtils.showCommonVisitDialog(mBaseActivity, itemBean.custId, "浏览未下单列表", i + 1);

                    break;
                case R.id.tv_interested_md:
                    goToCustMapDetail(1, i, itemBean);
                    break;
                default:
                    break;
            }
        });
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
    protected List<OnlineBrowsedUserListResult.DataBean.ItemBean> getList(OnlineBrowsedUserListResult result) {
        return result.data.custList;
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected Observable<OnlineBrowsedUserListResult> getObservable(PageControl<OnlineBrowsedUserListResult.DataBean.ItemBean> mPageControl) {
        // The branch id is looked up on every request rather than cached.
        return CustomerRepository.getInstance().getOnlineBrowsedUserList(mId, BranchForCgiUtils.getLocalBranch().branchId, mPageControl.getPageIndex(), mPageControl.getPageSize());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<OnlineBrowsedUserListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemOnlineBrowsedUserBinding>> adapter, View view, int position) {
        goToCustMapDetail(0, position, adapter.getItem(position));
    }

    @Override
    protected BaseQuickAdapter<OnlineBrowsedUserListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemOnlineBrowsedUserBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_online_browsed_user);
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemOnlineBrowsedUserBinding> helper, OnlineBrowsedUserListResult.DataBean.ItemBean item) {
        super.doAfterItemConvert(helper, item);
        // Without these registrations, taps on the two buttons would never reach the child-click
        // listener set in initAdapter.
        helper.addOnClickListener(R.id.tv_interested_md);
        helper.addOnClickListener(R.id.tv_add_visit);
    }

    /**
     * Copies the row's name and ids into a CustomerModel. Latitude and longitude are parsed inside
     * a try block: a null or non-numeric value makes Double.valueOf throw, and the exception is
     * swallowed. For example, centerLat "30.5" with an empty centerLng sets lat to 30.5 and leaves
     * lng unset. The raw coordinate strings are forwarded as extras whether or not parsing
     * succeeded.
     */
    private void goToCustMapDetail(int fromType, int position, OnlineBrowsedUserListResult.DataBean.ItemBean itemBean) {
        CustomerModel customerModel = new CustomerModel();
        customerModel.custName = itemBean.custName;
        customerModel.supCustId = itemBean.supCustId;
        customerModel.danwNm = itemBean.danwNm;
        try {
            customerModel.lat = Double.valueOf(itemBean.centerLat);
            customerModel.lng = Double.valueOf(itemBean.centerLng);
        } catch (Exception e) {

        }
        ARouter.getInstance().build("/activity/custMapDetail")
                .withInt("fromType", 3)
                .withBoolean("special_handle", true)
                .withBoolean("showAll", true)
                .withInt("index", 1)
                .withString("centerLat", itemBean.centerLat)
                .withString("centerLng", itemBean.centerLng)
                .withInt("childIndex", 4)
                .withInt("index", 3)
                .withParcelable("cus", customerModel)
                .navigation();
    }
}
