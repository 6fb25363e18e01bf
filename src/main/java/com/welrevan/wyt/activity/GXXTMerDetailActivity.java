/*
 * Shows a detail screen through GXXTMerDetailViewModel and keeps it current with two RxBus events.
 * An account change of type 3 refreshes it with the event's account, and any cart-count change
 * makes it fetch the cart number again. Both subscriptions live in one CompositeDisposable, which
 * initAfterView creates and onDestroy clears. The KEY_* constants name intent extras for callers.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtMerDetailBinding;
import com.welrevan.wyt.event.GXXTAccountChangedEvent;
import com.welrevan.wyt.event.GXXTCartNumChangedEvent;
import com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class GXXTMerDetailActivity extends BaseMVVMActivity<ActivityGxxtMerDetailBinding, GXXTMerDetailViewModel> {
    public static final String KEY_IS_FROM_CART = "isFromCart";
    public static final String KEY_BRANCHNAME = "branchName";
    public static final String KEY_BRANCHID = "branchId";
    public static final String KEY_SUPPLIER = "supplier";
    public static final String KEY_PRODNO = "prodNo";
    public static final String KEY_ADDCART = "addCart";
    public static final String KEY_IS_SHOW_BOTTOM = "isShowBottom";
    /**
     * Made by createViewModel, so each run of initAfterView builds a new instance. The bus
     * consumers read this field, so they act on the instance assigned most recently.
     */
    GXXTMerDetailViewModel viewModel;
    @Override
    protected GXXTMerDetailViewModel createViewModel() {
        return new GXXTMerDetailViewModel(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_mer_detail;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.setBinding(mViewDataBinding);
        setActivityLifecycle(viewModel);

        // The null check means the two subscriptions are registered only once per activity
        // instance. Without it, a repeat run would refresh twice for each event.
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(GXXTAccountChangedEvent.class, new Consumer<GXXTAccountChangedEvent>() {
                @Override
                public void accept(GXXTAccountChangedEvent booleanEvent) throws Exception {
                    // Events of any type other than 3 are ignored. The viewModel check guards
                    // against an event that arrives before the field is set.
                    if (null != viewModel && booleanEvent.type == 3) {
                        viewModel.refresh(booleanEvent.account);
                    }

                }
            }, Throwable::printStackTrace));

            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(GXXTCartNumChangedEvent.class, new Consumer<GXXTCartNumChangedEvent>() {
                @Override
                public void accept(GXXTCartNumChangedEvent booleanEvent) throws Exception {
                    if (null != viewModel) {
                        viewModel.fetchCartNum();
                    }
                }
            }, Throwable::printStackTrace));
        }
    }

    /**
     * Holds both bus subscriptions. clear() disposes them in onDestroy, so the consumers stop
     * reaching viewModel once the screen is destroyed.
     */
    CompositeDisposable mCompositeDisposable;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mCompositeDisposable) {
            mCompositeDisposable.clear();
        }
    }
}
