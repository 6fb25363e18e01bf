/*
 * Shows the shipper list with a "新增" action in the toolbar. initAfterView builds the view model
 * with this activity, hands it to setActivityLifecycle, initializes it with the binding and only
 * then binds it to the layout. A tap on the right toolbar text asks the view model to open the add
 * flow.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityShipperListBinding;
import com.welrevan.wyt.mvvm.vm.ShipperListViewModel;

public class ShipperListActivity extends BaseMVVMActivity<ActivityShipperListBinding, ShipperListViewModel> {
    ShipperListViewModel viewModel;
    @Override
    protected ShipperListViewModel createViewModel() {
        return new ShipperListViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setTitleRight("新增");
        setToolbarTitleRightColor(R.color.colorButtonBG);
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    protected void onClickRight(View view) {
        // The null check covers a tap that arrives before initAfterView has assigned the field.
        if(viewModel != null){
            viewModel.goAdd();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_shipper_list;
    }
}
