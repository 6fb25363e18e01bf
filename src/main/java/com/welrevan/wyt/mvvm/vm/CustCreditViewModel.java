/*
 * Shows four credit values for one customer and opens that customer's account statement. init
 * stores the context and binding. Each loadData call resets the four values to "-" and cancels any
 * pending lookup. When danwNm is non-empty it then queries credit info by branch and unit, and
 * copies the four fields from a code-1 response. Errors and other codes leave the dashes.
 * goCurrentAccount opens the statement screen with the stored values as the intent extras
 * CustBillViewModel.init reads.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.cgi.data.MapCustCreditResult;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.FragmentCustCreditBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

public class CustCreditViewModel implements SimpleActivityLifecycle {
    Context mContext;
    FragmentCustCreditBinding mViewDataBinding;

    /**
     * "-" stays shown until a successful response replaces it.
     */
    public ObservableField<String> xdqValue = new ObservableField<>("-");
    public ObservableField<String> qktsValue = new ObservableField<>("-");
    public ObservableField<String> xdedValue = new ObservableField<>("-");
    public ObservableField<String> ysyeValue = new ObservableField<>("-");

    String branchId;
    String danwNm;
    Disposable disposable;
    String custName;

    public void init(Context context, FragmentCustCreditBinding dataBinding){
        mContext = context;
        mViewDataBinding = dataBinding;
    }

    public void loadData(String branchId,String danwNm,String custName){
        this.branchId = branchId;
        this.danwNm = danwNm;
        this.custName = custName;
        // Reset before the danwNm check, so switching to a customer with no unit still clears the
        // previous values.
        xdqValue.set("-");
        qktsValue.set("-");
        xdedValue.set("-");
        ysyeValue.set("-");

        // Cancel before the empty check, so an earlier lookup cannot refill values after the
        // reset.
        closeDisposable();
        if(StringUtils.isEmpty(danwNm)){
            return;
        }
        disposable = MapSearchUserRepository.getInstance()
                .searchCreditInfo(branchId,danwNm)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // The four fields are copied exactly as the server sends them.
                    if(result.code == 1 && result.data != null){
                        xdqValue.set(result.data.creditTime);
                        qktsValue.set(result.data.owedDays);
                        xdedValue.set(result.data.creditLmit);
                        ysyeValue.set(result.data.receivableAccount);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }


    private void closeDisposable(){
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    /**
     * 点击也跳转到往来账
     */
    public void goCurrentAccount(){
        // Both values come from an earlier loadData; before that, or when either is blank, the tap
        // does nothing.
        if(StringUtils.isEmpty(branchId) || StringUtils.isEmpty(danwNm)){
            return;
        }
        ARouter.getInstance().build("/activity/custMapBill").withString("branchId",branchId).withString("danwNm",danwNm).withString("custName",custName).navigation(mContext);
    }
}
