/*
 * Binds a new NewMemberDetailViewModel to the activity_new_member_detail layout, initialises it
 * with the binding and this activity, then passes it to setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityNewMemberDetailBinding;
import com.welrevan.wyt.mvvm.vm.NewMemberDetailViewModel;

public class NewMemberDetailActivity extends BaseMVVMActivity<ActivityNewMemberDetailBinding, NewMemberDetailViewModel> {

    NewMemberDetailViewModel viewModel;



    @Override
    protected NewMemberDetailViewModel createViewModel() {
        return new NewMemberDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Like the add screen, this builds the view model directly through createViewModel.
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding,this);

        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_new_member_detail;
    }
}
