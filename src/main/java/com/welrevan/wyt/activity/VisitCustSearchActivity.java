/*
 * Customer search screen for visits: the VisitCustViewModel receives the binding through
 * setBinding and controls a search panel. Back first closes that panel, and the screen finishes
 * itself when a VisitCustSetEvent is posted on the RxBus.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitCustSearchBinding;
import com.welrevan.wyt.event.VisitCustSetEvent;
import com.welrevan.wyt.mvvm.vm.VisitCustViewModel;

import io.reactivex.disposables.Disposable;

public class VisitCustSearchActivity extends BaseMVVMActivity<ActivityVisitCustSearchBinding, VisitCustViewModel> {
    VisitCustViewModel viewModel;
    Disposable disposable;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_cust_search;
    }

    @Override
    protected VisitCustViewModel createViewModel() {
        return new VisitCustViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        viewModel.setBinding(mViewDataBinding, this);
        setActivityLifecycle(viewModel);
        // Any VisitCustSetEvent closes the screen, whatever its content; the subscription is
        // disposed in onDestroy.
        disposable = RxBusManager.getInstance().registerEvent(VisitCustSetEvent.class, event -> finish(), Throwable::printStackTrace);
    }

    @Override
    public void onBackPressed() {
        // Back only hides an open search panel, and a second press leaves the screen.
        if (viewModel.isSearchVisible()) {
            viewModel.hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
