/*
 * Shows one sales bill. init reads the customer name, order code, invoice date and title from the
 * intent, then loads the bill once. The result fills the detail and total fields and a
 * RecyclerView of product lines through the inner adapter. A failed request, an error or an empty
 * line list sets showEmpty instead. The request is held in one Disposable that onDestroyed
 * cancels.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.SalesBillResult;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.ActivitySalesBillDetailBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SalesBillDetailViewModel implements SimpleActivityLifecycle {

    /**
     * Observable fields notify their observers when set. showEmpty starts false and is only ever
     * set to true.
     */
    public ObservableField<String> custName = new ObservableField<>();

    public ObservableField<String> amountTotal = new ObservableField<>();

    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);

    public ObservableField<SalesBillResult.DataBean> detail = new ObservableField<>();

    private BaseMVVMActivity mContext;
    Disposable disposable;

    private ActivitySalesBillDetailBinding mViewDataBinding;
    private String orderCode;
    private String invoicesDate;

    public void init(ActivitySalesBillDetailBinding activitySalesBillDetailBinding, BaseMVVMActivity context){
        mViewDataBinding = activitySalesBillDetailBinding;
        mContext = context;
        custName.set(context.getIntent().getStringExtra("custName"));
        orderCode = (context.getIntent().getStringExtra("orderCode"));
        invoicesDate = context.getIntent().getStringExtra("invoicesDate");
        context.setTitle(context.getIntent().getStringExtra("title"));

        getList();
    }


    /**
     * Loads the bill for orderCode and invoicesDate on the io scheduler and applies it on the ui
     * scheduler; doFinally stops the loading animation in every outcome.
     */
    private void getList(){
        closeDisposable();
        mContext.startAnimator(false, null);
        disposable = MapSearchUserRepository.getInstance().myPerformanceSaleOrdeDetail(orderCode, invoicesDate)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(()-> mContext.stopAnimator())
                .subscribe(result -> {
                    if(result.code == 1 && result.data != null) {
                        // detail and the total are set even when the bill has no product lines, so
                        // they still fill while showEmpty is raised. An amountTotal of "58.50" is
                        // shown as the currency prefix resource followed by "58.50".
                        detail.set(result.data);
                        amountTotal.set(mContext.getResources().getString(R.string.rmb_prefix) + result.data.amountTotal);
                        if(result.data.orderDetailList != null && result.data.orderDetailList.size() > 0){
                            fillList(result.data.orderDetailList);
                        } else {
                            showEmpty.set(true);
                        }
                    } else {
                        showEmpty.set(true);
                    }
                }, e->{
                    e.printStackTrace();
                    showEmpty.set(true);
                });
    }


    /**
     * Creates a fresh layout manager and adapter from the given list; getList calls it at most
     * once per load.
     */
    private void fillList(List<SalesBillResult.ListBean> list){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(linearLayoutManager);
        CustBillProdAdapter adapter = new CustBillProdAdapter(list);
        mViewDataBinding.list.setAdapter(adapter);
    }

    private void closeDisposable(){
        if(null != disposable && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    /**
     * An inner, non-static class so convert can read resources through the view model's mContext.
     */
    public class CustBillProdAdapter extends BaseQuickAdapter<SalesBillResult.ListBean, BaseViewHolder> {

        public CustBillProdAdapter(List<SalesBillResult.ListBean> data) {
            super(R.layout.item_sales_bill_prod, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SalesBillResult.ListBean item) {
            // Each text falls back to empty on null: quantity 3 shows "x3", a missing quantity
            // shows just "x", and the batch text always keeps its fixed label prefix.
            helper.setText(R.id.tv_name, item.prodName == null ? "" : item.prodName);
            // Spec and manufacturer are joined by two spaces; a null part shows as empty.
            helper.setText(R.id.tv_desc, (item.prodSpecification == null ? "" : item.prodSpecification) + "  " + (item.manufacturer == null ? "" : item.manufacturer));
            helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.rmb_prefix) + (item.price == null ? "" : item.price));
            helper.setText(R.id.tv_count, "x" + (item.quantity == null ? "" : item.quantity));
            helper.setText(R.id.tv_no, item.prodNo == null ? "" : item.prodNo);
            helper.setText(R.id.tv_ph, "批号 " + (item.passfileNumber == null ? "" : item.passfileNumber));
        }
    }
}
