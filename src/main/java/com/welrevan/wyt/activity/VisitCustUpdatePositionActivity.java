/*
 * Lets the user update a customer's position on a map. The custId extra goes to a new
 * VisitCustUpdatePositionViewModel, which also handles taps on the toolbar's right button
 * forwarded by onClickRight. Addresses picked elsewhere arrive as MapSearchAddressRefreshEvent on
 * the RxBus and are passed to refreshMap, and that subscription is disposed in onDestroy. The
 * beforeContentView, onResume and onPause overrides only call the base.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitCustUpdatePositionBinding;
import com.welrevan.wyt.event.MapSearchAddressRefreshEvent;
import com.welrevan.wyt.mvvm.vm.VisitCustUpdatePositionViewModel;

import io.reactivex.disposables.Disposable;

public class VisitCustUpdatePositionActivity extends BaseMVVMActivity<ActivityVisitCustUpdatePositionBinding, VisitCustUpdatePositionViewModel> {
    /**
     * Extra key under which callers put the customer id; a missing extra gives init a null custId.
     */
    public static final String EXTAR_CUSTID = "custId";
    /**
     * Subscription for address refresh events; it is null until initAfterView runs, hence the
     * check in onDestroy.
     */
    private Disposable refreshDisposable;

    private VisitCustUpdatePositionViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_cust_update_position;
    }

    @Override
    protected VisitCustUpdatePositionViewModel createViewModel() {
        return new VisitCustUpdatePositionViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();

        viewModel = createViewModel();
        String custId = getIntent().getStringExtra(EXTAR_CUSTID);
        viewModel.init(mViewDataBinding,this, custId);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);

        refreshDisposable = RxBusManager.getInstance().registerEvent(MapSearchAddressRefreshEvent.class, event -> {
            if (viewModel!=null){
                viewModel.refreshMap(event.mapSearchAddressListBean);
            }
        }, Throwable::printStackTrace);
    }

    @Override
    protected void beforeContentView() {
        super.beforeContentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshDisposable!=null && !refreshDisposable.isDisposed()){
            refreshDisposable.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onClickRight(View v) {
        // Handling of the right toolbar button lives in the view model.
        viewModel.onClickRight(v);
    }
}
