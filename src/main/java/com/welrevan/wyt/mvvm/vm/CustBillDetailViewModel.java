/*
 * Loads and shows the product lines of one customer bill. init takes the customer name and branch
 * id from the launching intent and keeps the passed bill row. It then requests that row's detail
 * by branch, order code and bill date on the io scheduler, and handles the result on the UI
 * scheduler. A non-empty item list sets the prefixed total and builds a fresh vertical list. Any
 * other code, missing data, empty list or error sets showEmpty instead. The one subscription is
 * disposed when a new request starts and in onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.MapCustBillDetailResult;
import com.welrevan.wyt.cgi.data.MapCustBillResult;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.ActivityCustBillDetailBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CustBillDetailViewModel implements SimpleActivityLifecycle{
    private BaseMVVMActivity mContext;
    private ActivityCustBillDetailBinding mViewDataBinding;

    Disposable disposable;

    public ObservableField<String> custName = new ObservableField<>();
    public ObservableField<String> amountTotal = new ObservableField<>();
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    /**
     * The row passed in from the bill list; getList reads its orderCode and invoicesDate.
     */
    public ObservableField<MapCustBillResult.ListBean> detail = new ObservableField<>();

    /**
     * Comes from the intent rather than the row, so the caller must supply it as an extra
     * alongside the row.
     */
    String branchId;

    public void init(ActivityCustBillDetailBinding dataBinding, BaseMVVMActivity context, MapCustBillResult.ListBean data){
        mViewDataBinding = dataBinding;
        mContext = context;

        custName.set(mContext.getIntent().getStringExtra("custName"));
        branchId = mContext.getIntent().getStringExtra("branchId");
        detail.set(data);


        getList();
    }


    private void getList() {
        // With a null row no request runs, the loading animator never starts and showEmpty stays
        // false.
        if (detail.get() != null) {
            // Cancel any earlier request so its late result cannot overwrite this one.
            closeDisposable();
            mContext.startAnimator(false,null);
            disposable = MapSearchUserRepository.getInstance().getCustInvoicesDetail(branchId, detail.get().orderCode, detail.get().invoicesDate)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .doFinally(() -> mContext.stopAnimator())
                    .subscribe(result -> {
                        // All checks must pass; for example code 1 with an empty orderDetailList
                        // still shows the empty state and leaves amountTotal unset.
                        if (result.code == 1 && result.data != null && result.data.orderDetailList != null && result.data.orderDetailList.size() > 0) {
                            // The total is the rmb_prefix string resource joined to the server's
                            // raw value, with no formatting.
                            amountTotal.set(mContext.getResources().getString(R.string.rmb_prefix) + result.data.amountTotal);

                            fillList(result.data.orderDetailList);
                        } else {
                            showEmpty.set(true);
                        }
                    }, e -> {
                        e.printStackTrace();
                        showEmpty.set(true);
                    });
        }
    }

    private void fillList(List<MapCustBillDetailResult.ListBean> orderDetailList) {
        // Layout manager and adapter are created only after a successful load, so the list has no
        // adapter until data arrives.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(manager);

        CustBillProdAdapter adapter = new CustBillProdAdapter(orderDetailList);
        mViewDataBinding.list.setAdapter(adapter);
    }








    private void closeDisposable(){
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    /**
     * Inner class so convert can reach mContext for the currency prefix resource.
     */
    public class CustBillProdAdapter extends BaseQuickAdapter<MapCustBillDetailResult.ListBean, BaseViewHolder>{

        public CustBillProdAdapter(List<MapCustBillDetailResult.ListBean> list) {
            super(R.layout.item_cust_bill_prod, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MapCustBillDetailResult.ListBean item) {
            helper.setText(R.id.tv_name,item.prodName == null ? "" : item.prodName);
            // A null specification blanks the whole line even when manufacturer is set; otherwise
            // it shows the specification, two spaces and the manufacturer, or blank if that is
            // null.
            helper.setText(R.id.tv_desc,item.prodSpecification == null ? "" : item.prodSpecification+"  "+(item.manufacturer == null ? "":item.manufacturer));
            helper.setText(R.id.tv_price,mContext.getResources().getString(R.string.rmb_prefix)+(item.price == null ? "":item.price));
            // Null quantity, number and batch fields become empty text after their fixed prefixes,
            // so no row shows the word null.
            helper.setText(R.id.tv_count,"x" + (item.quantity == null ? "" : item.quantity));
            helper.setText(R.id.tv_no,"" + (item.prodNo == null ? "" : item.prodNo));
            helper.setText(R.id.tv_ph,"批号 "+(item.passfileNumber == null ? "": item.passfileNumber));
        }
    }
}
