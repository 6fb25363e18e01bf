/*
 * Hosts a customer search screen for one day of a weekly plan. The day extra is passed to the view
 * model. Refresh events from the RxBus update a customer's state in the list while the screen
 * lives. The back button first closes the recommended panel, then the search panel, and only then
 * leaves.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityWeekplanCustSearchBinding;
import com.welrevan.wyt.event.RefreshWeekPlanCustEvent;
import com.welrevan.wyt.mvvm.vm.WeekPlanCustViewModel;

import io.reactivex.disposables.Disposable;

public class WeekPlanCustSearchActivity extends BaseMVVMActivity<ActivityWeekplanCustSearchBinding, WeekPlanCustViewModel> {

    /**
     * Intent extra keys. EXTRA_DAY is read here, while EXTRA_TOMORROW is only declared in this
     * class.
     */
    public static final String EXTRA_DAY = "day";
    public static final String EXTRA_TOMORROW = "tomorrowEnable";
    WeekPlanCustViewModel viewModel;
    Disposable disposable;

    @Override
    protected WeekPlanCustViewModel createViewModel() {
        return new WeekPlanCustViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        viewModel.setBinding(mViewDataBinding, this, getIntent().getStringExtra(EXTRA_DAY));
        setActivityLifecycle(viewModel);
        // Events with a null custId are dropped. Errors from the stream are only printed. The
        // subscription is kept so onDestroy can end it.
        disposable = RxBusManager.getInstance().registerEvent(RefreshWeekPlanCustEvent.class, event -> {
            if (event.custId != null) {
                viewModel.modifyCustState(event.custId, event.type);
            }
        }, e -> e.printStackTrace());
    }

    /**
     * Each back press closes at most one layer: the recommended panel first, then the search
     * panel, and only when both are hidden does the activity handle back normally.
     */
    @Override
    public void onBackPressed() {
        if (viewModel.isRecVisible()) {
            viewModel.hideRecommended();
        } else if (viewModel.isSearchVisible()) {
            viewModel.hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_weekplan_cust_search;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_week_plan_cust;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposed once, so no refresh event reaches the view model after the activity is
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Public entry point that lets outside callers start the view model's guide.
     */
    public void startShowGuide() {
        viewModel.startShowGuide();
    }
}
