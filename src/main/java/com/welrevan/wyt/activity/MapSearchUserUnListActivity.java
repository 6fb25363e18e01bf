/*
 * List screen for MapSearchUserUn data that also listens on the RxBus for
 * MapSearchUserRefreshEvent. The handler routes each event three ways. An Al bean is reposted as a
 * CusMapChooseEvent and the screen closes; an Un bean goes to the view model; anything else clears
 * the keyword. The subscription is disposed in onDestroy, and the toolbar's right-hand search icon
 * forwards taps to the view model.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMapSearchUserUnListBinding;
import com.welrevan.wyt.event.CusMapChooseEvent;
import com.welrevan.wyt.event.MapSearchUserRefreshEvent;
import com.welrevan.wyt.mvvm.vm.MapSearchUserUnListViewModel;

import io.reactivex.disposables.Disposable;

public class MapSearchUserUnListActivity extends BaseMVVMActivity<ActivityMapSearchUserUnListBinding, MapSearchUserUnListViewModel> {
    /**
     * Subscription to MapSearchUserRefreshEvent, kept so onDestroy can dispose it and stop events
     * reaching a destroyed activity.
     */
    private Disposable refreshDisposable;
    MapSearchUserUnListViewModel viewModel;

    @Override
    protected MapSearchUserUnListViewModel createViewModel() {
        return new MapSearchUserUnListViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setNavigationIcon(R.drawable.back_dark);
        setToolbarBackGroundDraw(R.drawable.toolbar_bg_white);
        setToolbarTitleColor(R.color.dialog_content);
        setTitleRight(R.drawable.icon_search);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        viewModel = createViewModel();
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
        refreshDisposable = RxBusManager.getInstance().registerEvent(MapSearchUserRefreshEvent.class, s -> {
            if (viewModel != null) {
                // The Al bean check runs first, so an event carrying both beans counts as a
                // selection: it is reposted and the activity finishes, and the Un bean is ignored.
                if (s != null && s.mapSearchUserAlListBean != null) {
                    RxBusManager.getInstance().post(new CusMapChooseEvent(s.mapSearchUserAlListBean));
                    finish();
                } else if (s != null && s.mapSearchUserUnListBean != null) {
                    viewModel.setMapSearchUserUnListBean(s.mapSearchUserUnListBean);
                } else {
                    // Reached for a null event or one carrying neither bean; an empty keyword is
                    // passed to the view model.
                    viewModel.setKeyword("");
                }
            }
        }, throwable -> throwable.printStackTrace());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_map_search_user_un_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    protected void onClickRight(View view) {
        // Depends on viewModel having been assigned in initAfterView.
        viewModel.onClickRight(view);
    }

}
