/*
 * Loads one bill's detail from SalesCreditRepository and shows it through observable fields, a
 * product list and balance and amount labels. init takes the customer name, bill id and bill date
 * from the intent, along with a billType argument, and starts the request at once. When the
 * request succeeds with at least one product line, fillData fills the screen; in every other case
 * showEmpty is set. The one open request is kept in disposable, and closeDisposable cancels it
 * both before a new request and on destroy.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.Html;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillDetailResult;
import com.welrevan.wyt.cgi.data.source.SalesCreditRepository;
import com.welrevan.wyt.databinding.ActivitySalesCreditOrderDetailBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SalesCreditOrderDetailViewModel implements SimpleActivityLifecycle {
    private ActivitySalesCreditOrderDetailBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    public ObservableField<String> custName =new ObservableField<String>();
    public ObservableField<String> billId =new ObservableField<String>();
    public ObservableField<String> billDate = new ObservableField<String>();
    /**
     * Starts false and only ever becomes true, when the request fails or returns no product lines.
     */
    public ObservableField<Boolean> showEmpty = new ObservableField<Boolean>(false);
    public ObservableField<SalesCreditCustBillDetailResult.BillInfoBean> billInfo =new ObservableField<SalesCreditCustBillDetailResult.BillInfoBean>();
    /**
     * Passed by the caller to init and sent with each detail request.
     */
    int billType;
    Disposable disposable;

    public void init(ActivitySalesCreditOrderDetailBinding viewDataBinding, BaseMVVMActivity context, int billType) {
        this.mViewDataBinding = viewDataBinding;
        this.mContext = context;
        custName.set(mContext.getIntent().getStringExtra("custName"));
        this.billType = billType;
        billId.set(mContext.getIntent().getStringExtra("billId"));
        billDate.set(mContext.getIntent().getStringExtra("billDate"));

        getList();
    }

    /**
     * Any earlier request is cancelled before a new one starts, so only one response can reach the
     * fields.
     */
    private void getList() {
        if (billId != null) {
            closeDisposable();
            mContext.startAnimator(false, null);

            disposable = SalesCreditRepository.getInstance().getControlSaleOrderDetail(billId.get(), billType, billDate.get())
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .doFinally(() -> mContext.stopAnimator())
                    .subscribe(result -> {
                        // A result counts as usable only when code is 1 and the detail list holds
                        // at least one row; anything else, including null data, shows the empty
                        // state.
                        if (result.code == 1 && result.data != null
                                && result.data.billDetailList != null && result.data.billDetailList.size() > 0
                        ) {
                            fillData(result.data);
                        } else {
                            showEmpty.set(true);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        showEmpty.set(true);
                    });
        }
    }

    private void fillData(SalesCreditCustBillDetailResult.DataBean data) {
        billInfo.set(data.billInfo);
        // The bill date from the response replaces the one passed in the intent, but only when
        // billInfo is present.
        if (billInfo.get() != null) {
            billDate.set(billInfo.get().billDate);
        }
        // Vertical scrolling is turned off for this list's layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewDataBinding.list.setLayoutManager(linearLayoutManager);

        SalesCreditOrderProdAdapter prodAdapter = new SalesCreditOrderProdAdapter(data.billDetailList);
        mViewDataBinding.list.setAdapter(prodAdapter);
        if(data.billOtherInfo != null) {
            // balanceLable "1" and "2" pick the text, background and colour of the balance label,
            // and any other non-empty value hides it. An empty value leaves the label as the
            // layout sets it.
            if(!TextUtils.isEmpty(data.billOtherInfo.balanceLable)) {
                if("1".equals(data.billOtherInfo.balanceLable)) {
                    mViewDataBinding.tvBalanceLabel.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvBalanceLabel.setText("未回款");
                    mViewDataBinding.tvBalanceLabel.setBackgroundResource(R.drawable.bg_noreturn);
                    mViewDataBinding.tvBalanceLabel.setTextColor(0xFFFA0200);
                } else if("2".equals(data.billOtherInfo.balanceLable)) {
                    mViewDataBinding.tvBalanceLabel.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvBalanceLabel.setText("部分回款");
                    mViewDataBinding.tvBalanceLabel.setBackgroundResource(R.drawable.bg_partreturn);
                    mViewDataBinding.tvBalanceLabel.setTextColor(0xFFFF6F21);
                } else {
                    mViewDataBinding.tvBalanceLabel.setVisibility(View.GONE);
                }
            }

            // At most the first two money entries are shown, in the two fixed title and price
            // rows. Later entries are ignored, and a null entry leaves its row untouched.
            if(data.billOtherInfo.billMoneyInfoList != null && data.billOtherInfo.billMoneyInfoList.size() > 0) {
                if(data.billOtherInfo.billMoneyInfoList.get(0) != null) {
                    mViewDataBinding.tvPriceTitle1.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvPrice1.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvPriceTitle1.setText(data.billOtherInfo.billMoneyInfoList.get(0).title);
                    mViewDataBinding.tvPrice1.setText(data.billOtherInfo.billMoneyInfoList.get(0).moneyStr);
                }

                if(data.billOtherInfo.billMoneyInfoList.size() > 1) {
                    if(data.billOtherInfo.billMoneyInfoList.get(1) != null) {
                        mViewDataBinding.tvPriceTitle2.setVisibility(View.VISIBLE);
                        mViewDataBinding.tvPrice2.setVisibility(View.VISIBLE);
                        mViewDataBinding.tvPriceTitle2.setText(data.billOtherInfo.billMoneyInfoList.get(1).title);
                        mViewDataBinding.tvPrice2.setText(data.billOtherInfo.billMoneyInfoList.get(1).moneyStr);
                    }
                }
            }
        }
    }

    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    /**
     * Binds one product line per row, turning null fields into empty text.
     */
    public class SalesCreditOrderProdAdapter extends BaseQuickAdapter<SalesCreditCustBillDetailResult.ListBean, BaseViewHolder> {
        public SalesCreditOrderProdAdapter(List<SalesCreditCustBillDetailResult.ListBean> data) {
            super(R.layout.item_sales_credit_order_prod, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SalesCreditCustBillDetailResult.ListBean item) {
            helper.setText(R.id.tv_name, item.prodName == null ? "" : item.prodName);
            // The specification and manufacturer are joined with two spaces, and the manufacturer
            // is wrapped in a grey font tag before Html.fromHtml parses it. For example, spec
            // "10mg" and manufacturer "M" give "10mg  " followed by a grey "M".
            helper.setText(R.id.tv_desc,
                    Html.fromHtml((item.prodSpecification == null ? "" : item.prodSpecification) + "  "
                            + (item.manufacturer == null ? "" : "<font color='#999999'>" + item.manufacturer + "</font>"))
            );
            helper.setText(R.id.tv_price, item.priceStr == null ? "" : item.priceStr);
            // A null quantity still shows the "x" prefix, with nothing after it.
            helper.setText(R.id.tv_count, "x" + (item.quantity == null ? "" : item.quantity));
            helper.setText(R.id.tv_no, "商品编号 " + (item.prodNo == null ? "" : item.prodNo));
            helper.setText(R.id.tv_ph, "批号 " + (item.passfileNumber != null ? item.passfileNumber : ""));
        }
    }
}
