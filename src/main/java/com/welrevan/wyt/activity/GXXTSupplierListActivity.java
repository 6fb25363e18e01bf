/*
 * Supplier list filtered by a keyword. The first keyword comes from the "keyword" intent extra,
 * and later ones arrive on RxBus as GXXTSupplierSearchKeyEvent and are pushed into the view model.
 * Any GXXTSupplierCloseEvent finishes the activity. Both subscriptions are kept in fields and
 * disposed in onDestroy.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtSupplierListBinding;
import com.welrevan.wyt.event.GXXTSupplierCloseEvent;
import com.welrevan.wyt.event.GXXTSupplierSearchKeyEvent;
import com.welrevan.wyt.mvvm.vm.GXXTSupplierListViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GXXTSupplierListActivity extends BaseMVVMActivity<ActivityGxxtSupplierListBinding, GXXTSupplierListViewModel> {
    /**
     * Subscription for keyword updates, which onDestroy disposes.
     */
    Disposable refreshDisposable;
    /**
     * Subscription for close requests, which onDestroy disposes.
     */
    Disposable closeDisposable;
    GXXTSupplierListViewModel viewModel;
    @Override
    protected GXXTSupplierListViewModel createViewModel() {

        return new GXXTSupplierListViewModel(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_supplier_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only calls super, so all setup happens in initAfterView.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setNavigationIcon(R.drawable.back_dark);
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        // A missing "keyword" extra passes null to init.
        viewModel.init(mViewDataBinding, getIntent().getStringExtra("keyword"));
        mViewDataBinding.setViewmodel(viewModel);
        refreshDisposable = RxBusManager.getInstance().registerEvent(GXXTSupplierSearchKeyEvent.class, searchKeyEvent -> {
            // Events whose keyword StringUtils.isEmpty reports as empty are ignored, so the
            // current filter stays in place.
            if (null != searchKeyEvent && !StringUtils.isEmpty(searchKeyEvent.keyword)) {
                viewModel.setKeyword(searchKeyEvent.keyword);
            }
        }, Throwable::printStackTrace);
        // Any close event finishes this screen, whatever the event contains.
        closeDisposable = RxBusManager.getInstance()
                .registerEvent(GXXTSupplierCloseEvent.class, new Consumer<GXXTSupplierCloseEvent>() {
                    @Override
                    public void accept(GXXTSupplierCloseEvent closeEvent) throws Exception {
                        finish();
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each subscription is disposed only when it exists and is still live. The fields stay
        // null if initAfterView never ran.
        if (null != refreshDisposable && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }

        if (null != closeDisposable && !closeDisposable.isDisposed()) {
            closeDisposable.dispose();
        }
    }
}
