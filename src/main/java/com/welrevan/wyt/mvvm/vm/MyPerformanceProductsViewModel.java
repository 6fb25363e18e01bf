/*
 * Backs a paged list for one product's sales records. init reads the product from the launching
 * intent, sets the title from the type, and starts the first query. The base class is given the
 * refresh layout and list views and receives a request for each page through getObservable. After
 * a successful refresh, the product header and totals are filled from the response.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.activity.MyPerformanceProductsActivity;
import com.welrevan.wyt.cgi.data.MyPerformanceProductsResult;
import com.welrevan.wyt.cgi.data.MyPerformanceTabProductsResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityMyPerformanceProductsBinding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.mvvm.vm.list.MyPerformanceCommonViewModel;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;

public class MyPerformanceProductsViewModel extends MyPerformanceCommonViewModel<MyPerformanceProductsResult.DataBean.ListBean,
        MyPerformanceProductsResult.DataBean,
        MyPerformanceProductsResult, ActivityMyPerformanceProductsBinding> implements SimpleFragmentLifecycle {

    private int mType;
    private MyPerformanceTabProductsResult.DataBean.ListBean mProduct;

    public void init(MyPerformanceProductsActivity myPerformanceProductsActivity, ActivityMyPerformanceProductsBinding binding, int type) {
        // Stored before super.init and query, because getObservable passes it to the repository.
        this.mType = type;
        super.init(myPerformanceProductsActivity, binding);
        mProduct = myPerformanceProductsActivity.getIntent().getParcelableExtra("bean");
        // A missing extra shows a toast and finishes the activity. The return skips query, so
        // getObservable never reads a null product.
        if (null == mProduct) {
            ToastUtils.showShort("客户对象为空");
            myPerformanceProductsActivity.finish();
            return;
        }

        // Type 0 gives the "today" title, and any other value gives the monthly cumulative title.
        mDataBinding.title.setText(String.format("销售客户（%s）", type == 0 ? "今日" : "本月累计"));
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

    /**
     * Intentionally empty: tapping a name in this list does nothing.
     */
    @Override
    protected void clickName(MyPerformanceProductsResult.DataBean.ListBean item) {
    }

    @Override
    protected Observable<MyPerformanceProductsResult> getObservable(PageControl<MyPerformanceProductsResult.DataBean.ListBean> mPageControl) {
        // Each page is requested with the product number, bill type and branch, plus the page
        // control's index and size.
        return AccountRepository.getInstance().myPerformanceProducts(mType, mProduct.prodNo, mProduct.billType, mProduct.branchId, mPageControl.getPageIndex(), mPageControl.getPageSize());
    }

    @Override
    protected void doAfterCorrectlyRefresh(MyPerformanceProductsResult result) {
        mDataBinding.productName.setText(result.data.prodName);
        // Empty spec or manufacturer becomes "", so a product with only a manufacturer shows "
        // maker" with a leading space.
        mDataBinding.productSpec.setText(String.format("%s %s",
                TextUtils.isEmpty(result.data.prodSpecification) ? "" : result.data.prodSpecification,
                TextUtils.isEmpty(result.data.manufacturer) ? "" : result.data.manufacturer
        ));
        mDataBinding.total1.setText(result.data.totalAmount);
        mDataBinding.total2.setText(result.data.totalQty);
    }
}
