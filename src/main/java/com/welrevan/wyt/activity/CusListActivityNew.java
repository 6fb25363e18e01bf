/*
 * Shows a customer list driven by CusListViewModelNew, starting from the intent's "keyword" extra.
 * It listens on RxBus for CusRefreshEvent, which either applies a new keyword or reloads the
 * current data. It also listens for CloseCusEvent, which finishes the screen together with any
 * other screen subscribed to that event. Both subscriptions run from initAfterView until
 * onDestroy.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCusListNewBinding;
import com.welrevan.wyt.event.CloseCusEvent;
import com.welrevan.wyt.event.CusRefreshEvent;
import com.welrevan.wyt.mvvm.vm.CusListViewModelNew;

import io.reactivex.disposables.Disposable;

public class CusListActivityNew extends BaseMVVMActivity<ActivityCusListNewBinding, CusListViewModelNew> {

    CusListViewModelNew viewModel;

    @Override
    protected CusListViewModelNew createViewModel() {
        return new CusListViewModelNew(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cus_list_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setNavigationIcon(R.drawable.back_dark);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        // The view model is created directly and registered for lifecycle events, then init
        // receives the binding and the keyword, which is null when the extra is absent.
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding,getIntent().getStringExtra("keyword"));
        mViewDataBinding.setViewmodel(viewModel);

        refreshDisposable = RxBusManager.getInstance().registerEvent(CusRefreshEvent.class, cusRefreshEvent -> {
            // A non-empty keyword goes to setKeyword alone; the event's branch is not passed here,
            // unlike the other list screen. For example, keyword "abc" calls setKeyword("abc"),
            // while an empty keyword calls refreshData().
            if(cusRefreshEvent!=null){
                if(!StringUtils.isEmpty(cusRefreshEvent.keyword)){
                    viewModel.setKeyword(cusRefreshEvent.keyword);
                }else{
                    viewModel.refreshData();
                }
            }
        }, e->{
            e.printStackTrace();
        });
        closeDisposable = RxBusManager.getInstance().registerEvent(CloseCusEvent.class, cusRefreshEvent -> {
            finish();
        }, e->{
            e.printStackTrace();
        });
    }
    /**
     * Handles for both bus subscriptions, released in onDestroy so events stop reaching a
     * destroyed activity.
     */
    Disposable refreshDisposable,closeDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy before initAfterView assigned the handles.
        if(refreshDisposable!=null&&!refreshDisposable.isDisposed()){
            refreshDisposable.dispose();
        }
        if(closeDisposable!=null&&!closeDisposable.isDisposed()){
            closeDisposable.dispose();
        }
    }

}
