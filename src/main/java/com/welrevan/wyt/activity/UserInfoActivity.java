/*
 * Shows the user info screen and works as a picker. When a MapSearchUserRefreshEvent carrying a
 * user arrives on the RxBus, the screen re-posts that user as a CusMapChooseEvent and closes
 * itself. The bus subscription is kept in refreshDisposable and released in onDestroy.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityUserInfoBinding;
import com.welrevan.wyt.event.CusMapChooseEvent;
import com.welrevan.wyt.event.MapSearchUserRefreshEvent;
import com.welrevan.wyt.mvvm.vm.UserInfoViewModel;

import io.reactivex.disposables.Disposable;

public class UserInfoActivity extends BaseMVVMActivity<ActivityUserInfoBinding, UserInfoViewModel> {

    /**
     * Subscription to the refresh event, kept so onDestroy can stop event handling once the screen
     * is gone.
     */
    private Disposable refreshDisposable;
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected UserInfoViewModel createViewModel() {
        return new UserInfoViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        UserInfoViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding,this);
        refreshDisposable = RxBusManager.getInstance().registerEvent(MapSearchUserRefreshEvent.class, event -> {
            // Events without a user bean are ignored, and the screen stays open.
            if (event!=null && event.mapSearchUserAlListBean!=null){
                RxBusManager.getInstance().post(new CusMapChooseEvent(event.mapSearchUserAlListBean));
                finish();
            }
        }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // refreshDisposable is still null if initAfterView never ran, hence the null check before
        // disposing.
        if (refreshDisposable!=null && !refreshDisposable.isDisposed()){
            refreshDisposable.dispose();
        }
    }
}
