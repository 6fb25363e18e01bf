/*
 * Shows a message list driven by its view model and tells the rest of the app when the screen
 * closes. The view model is bound to the layout, initialised with this activity and binding, and
 * tied to the lifecycle. Closing through finish posts a refresh-count event on the shared RxBus.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitMsgListBinding;
import com.welrevan.wyt.event.VisitMsgRefreshCountEvent;
import com.welrevan.wyt.mvvm.vm.list.VisitMsgListViewModel;

public class VisitMsgListActivity extends BaseMVVMActivity<ActivityVisitMsgListBinding, VisitMsgListViewModel> {
    private VisitMsgListViewModel viewModel;

    @Override
    protected VisitMsgListViewModel createViewModel() {
        return new VisitMsgListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this,mViewDataBinding);
        setActivityLifecycle(viewModel);
    }

    @Override
    public void finish() {
        // Posted before super.finish(), so every close that goes through finish() notifies any
        // subscriber to this event type.
        RxBusManager.getInstance().post(new VisitMsgRefreshCountEvent());
        super.finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_msg_list;
    }
}
