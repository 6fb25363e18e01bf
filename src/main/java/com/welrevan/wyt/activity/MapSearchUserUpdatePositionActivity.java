/*
 * Sets up the page that moves a customer's map position. initAfterView assembles the customer from
 * the intent and hands it, with the getaddr flag, to the view model. It also subscribes to
 * MapSearchAddressRefreshEvent on the RxBus, so a searched address recentres the map through
 * refreshMap. The subscription is held in refreshDisposable and ended in onDestroy. The right
 * toolbar button is forwarded to the view model.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMapSearchUserPositionBinding;
import com.welrevan.wyt.event.MapSearchAddressRefreshEvent;
import com.welrevan.wyt.mvvm.vm.MapSearchUserUpdatePositionViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Moves a customer's map position: the customer comes as the "custInfo" extra or as its
 * "supCustId" and "custSurveyId"; with "getaddr" the chosen place is only handed back to the
 * caller. The toolbar's right button searches an address, whose result recentres the map.
 */
public class MapSearchUserUpdatePositionActivity extends BaseMVVMActivity<ActivityMapSearchUserPositionBinding, MapSearchUserUpdatePositionViewModel> {

    private MapSearchUserUpdatePositionViewModel viewModel;
    /**
     * Subscription to address refresh events, kept so onDestroy can end it and stop events from
     * reaching the view model of a destroyed page.
     */
    private Disposable refreshDisposable;

    @Override
    protected MapSearchUserUpdatePositionViewModel createViewModel() {
        return new MapSearchUserUpdatePositionViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_map_search_user_position;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        CustomerModel custInfo = getIntent().getParcelableExtra("custInfo");
        // A parcelable custInfo is used first. Only when it is absent and supCustId is present is
        // a bare CustomerModel built from the two id extras. Otherwise custInfo stays null.
        if (custInfo == null && getIntent().hasExtra("supCustId")) {
            custInfo = new CustomerModel();
            custInfo.supCustId = getIntent().getStringExtra("supCustId");
            custInfo.custSurveyId = getIntent().getStringExtra("custSurveyId");
        }
        viewModel = createViewModel();
        viewModel.init(mViewDataBinding, this, custInfo, getIntent().getBooleanExtra("getaddr", false));
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);

        refreshDisposable = RxBusManager.getInstance().registerEvent(MapSearchAddressRefreshEvent.class, event -> {
            // Events carrying no address are ignored, and errors in the event stream are printed
            // rather than passed on.
            if (viewModel != null && event.mapSearchAddressListBean != null) {
                viewModel.refreshMap(event.mapSearchAddressListBean);
            }
        }, Throwable::printStackTrace);
    }

    @Override
    protected void onClickRight(View v) {
        viewModel.onClickRight(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }
}
