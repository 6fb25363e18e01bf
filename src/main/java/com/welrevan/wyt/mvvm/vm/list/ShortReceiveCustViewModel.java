/*
 * Lists customers for the locally selected branch in a paged, pull-to-refresh list, and opens a
 * map detail screen when a row is tapped. init starts the first load, getObservable fetches each
 * page using the branch id and the page control's index and size, and getList unwraps each
 * response. When the server reports no next page, getList attaches a "no more" footer. The tap
 * handler copies the row's name, id and coordinates into a CustomerModel and passes it, together
 * with the raw coordinate strings, to the map route.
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
import com.welrevan.wyt.cgi.data.ShortReceiveCustResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityShortReceiveCustBinding;
import com.welrevan.wyt.databinding.ItemShortReceiveCustBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;

import io.reactivex.Observable;

import java.util.List;

public class ShortReceiveCustViewModel extends ViewBindingListViewModel<ShortReceiveCustResult.Data.CustBean, ShortReceiveCustResult.Data,
        ShortReceiveCustResult, ItemShortReceiveCustBinding, ActivityShortReceiveCustBinding> implements SimpleActivityLifecycle{
    @Override
    public void init(BaseActivity activity, ActivityShortReceiveCustBinding activityShortReceiveCustBinding) {
        super.init(activity, activityShortReceiveCustBinding);
        // The first page is requested before the title's right-hand text is set.
        query(true);
        activity.setTitleRight("数据说明");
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
    protected List<ShortReceiveCustResult.Data.CustBean> getList(ShortReceiveCustResult result) {
        // A new footer view is inflated and added on each response that reports no next page.
        if (!result.data.isCanGoNext) {
            View footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false);
            mAdapter.addFooterView(footerView);

        }
        return result.data.custList;
    }

    @Override
    protected BaseQuickAdapter<ShortReceiveCustResult.Data.CustBean, BaseBindingViewHolder<ItemShortReceiveCustBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_short_receive_cust);
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected Observable<ShortReceiveCustResult> getObservable(PageControl<ShortReceiveCustResult.Data.CustBean> pageControl) {
        // The branch id is read from the local branch on every request, so each page follows the
        // branch selected at that moment.
        return CustomerRepository.getInstance().getShortReceiveCust(BranchForCgiUtils.getLocalBranch().branchId, pageControl.getPageIndex(), pageControl.getPageSize());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<ShortReceiveCustResult.Data.CustBean, BaseBindingViewHolder<ItemShortReceiveCustBinding>> adapter, View view, int position) {
        ShortReceiveCustResult.Data.CustBean custBean = adapter.getItem(position);
        CustomerModel cus = new CustomerModel();
        cus.custName = custBean.custName;
        cus.supCustId = custBean.supCustId;
        // Double.valueOf throws on a null or non-numeric coordinate. The catch then leaves lat and
        // lng unset, and navigation still goes ahead.
        try {
            cus.lat = Double.valueOf(custBean.centerLat);
            cus.lng = Double.valueOf(custBean.centerLng);
        } catch (Exception e) {
            // do nothing
        }
        // The raw coordinate strings are passed as well as the parsed model, so the target screen
        // gets them even when parsing failed. childIndex here is 6.
        ARouter.getInstance()
                .build("/activity/custMapDetail")
                .withInt("fromType", 3)
                .withBoolean("special_handle", true)
                .withBoolean("showAll", true)
                .withString("centerLat", custBean.centerLat)
                .withString("centerLng", custBean.centerLng)
                .withInt("childIndex", 6)
                .withInt("index", 3)
                .withParcelable("cus", cus)
                .navigation();


    }
}
