/*
 * Shows one customer's sold items for today or month to date, building on the paging logic in
 * MyPerformanceCommonViewModel, which calls back here for the refresh layout, the list, the data
 * request and post-refresh work. init reads the customer and a display name from the launching
 * intent; without a customer it shows a toast and finishes before any query runs. mType selects
 * both the title text and the period sent with the request.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.activity.MyPerformanceCustomersActivity;
import com.welrevan.wyt.cgi.data.MyPerformanceCustomersResult;
import com.welrevan.wyt.cgi.data.MyPerformanceTabCustomersResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityMyPerformanceCustomersBinding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.mvvm.vm.list.MyPerformanceCommonViewModel;

import io.reactivex.Observable;

public class MyPerformanceCustomersViewModel extends
        MyPerformanceCommonViewModel<MyPerformanceCustomersResult.DataBean.ListBean,
                MyPerformanceCustomersResult.DataBean, MyPerformanceCustomersResult, ActivityMyPerformanceCustomersBinding>
        implements SimpleFragmentLifecycle {


    private int mType;
    private MyPerformanceTabCustomersResult.DataBean.ListBean mCustomer;
    private String mCustName;

    public void init(MyPerformanceCustomersActivity activity, ActivityMyPerformanceCustomersBinding binding, int type) {
        this.mType = type;
        super.init(activity, binding);
        // The customer comes from the parcelable "bean" extra, while the display name comes from a
        // separate "custName" extra.
        mCustomer = activity.getIntent().getParcelableExtra("bean");
        mCustName = activity.getIntent().getStringExtra("custName");
        if (mCustomer == null) {
            ToastUtils.showShort("客户对象为空");
            activity.finish();
            return;
        }

        // Type 0 gives the today label; any other value gives the month-to-date label.
        mDataBinding.title.setText(String.format("销售品种（%s）", type == 0 ? "今日" : "本月累计"));
        query(true);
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
    protected Observable<MyPerformanceCustomersResult> getObservable(PageControl<MyPerformanceCustomersResult.DataBean.ListBean> pc) {
        // Each page request sends the period type, the intent customer's id and bill type, and the
        // page index and size from PageControl.
        return AccountRepository.getInstance().myPerformanceCustomers(mType, mCustomer.custId, mCustomer.billType, pc.getPageIndex(), pc.getPageSize());
    }

    @Override
    protected void doAfterCorrectlyRefresh(MyPerformanceCustomersResult result) {
        // The name shown is the intent extra, not a value from the response; the two totals come
        // from the response data.
        mDataBinding.customerName.setText(mCustName);
        mDataBinding.total1.setText(result.data.totalAmount);
        mDataBinding.total2.setText(result.data.totalQty);
    }

    @Override
    protected void clickName(MyPerformanceCustomersResult.DataBean.ListBean item) {

    }
}
