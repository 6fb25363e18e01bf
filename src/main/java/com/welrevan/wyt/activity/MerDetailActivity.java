/*
 * Product detail screen with a custom title bar whose share and back buttons are wired in
 * initAfterView. A MerDetailViewModel built with this activity receives the binding and the
 * lifecycle. A CusRefreshEventNew on the RxBus makes it refresh, and onResume asks it to
 * checkError. onActivityResult forwards results to UMShareAPI so share callbacks can complete, and
 * the event subscription is disposed in onDestroy.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.UMShareAPI;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMerDetailBinding;
import com.welrevan.wyt.event.CusRefreshEventNew;
import com.welrevan.wyt.mvvm.vm.MerDetailViewModel;

import io.reactivex.disposables.Disposable;

public class MerDetailActivity extends BaseMVVMActivity<ActivityMerDetailBinding, MerDetailViewModel> {


    /**
     * Intent extra key constants; none of them is read inside this class.
     */
    public static final String KEY_CUSID = "cusId";
    public static final String KEY_PRODID = "prodId";
    public static final String KEY_STORE_TYPE = "storeType";
    public static final String KEY_PRODNO = "prodNo";
    public static final String KEY_ADDCART = "addCart";
    public static final String KEY_CUSTNAME = "custName";
    public static final String KEY_BRANCHID = "branchId";
    public static final String OWNER_ID = "ownerId";
    Disposable disposable;
    MerDetailViewModel viewModel;

    @Override
    protected MerDetailViewModel createViewModel() {
        return new MerDetailViewModel(this);
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_product_detail;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.setBinding(mViewDataBinding);
        setActivityLifecycle(viewModel);
        // The share button is found inside mViewDataBinding.bar, the title layout supplied by
        // getTitleLayout.
        mViewDataBinding.bar.findViewById(R.id.share).setOnClickListener(v -> viewModel.clickRight());

        disposable = RxBusManager.getInstance().registerEvent(CusRefreshEventNew.class, cren ->
        {
            // Any non-null event triggers a refresh; its contents are not inspected.
            if (cren != null) {
                if (viewModel != null) {
                    viewModel.refresh();
                }
            }
        }, Throwable::printStackTrace);

        mViewDataBinding.bar.findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers any resume that happens before initAfterView has assigned the
        // field.
        if (viewModel != null) {
            viewModel.checkError();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the result forwarded here to finish its login or share flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_mer_detail;
    }
}
