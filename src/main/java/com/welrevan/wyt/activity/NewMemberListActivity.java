/*
 * Hosts the new-member list screen backed by a NewMemberListViewModel. The view model comes from
 * findOrCreateViewModel and is set on the binding before init receives this activity and the
 * binding. It is then handed to setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityNewMemberListBinding;
import com.welrevan.wyt.mvvm.vm.list.NewMemberListViewModel;

public class NewMemberListActivity extends BaseMVVMActivity<ActivityNewMemberListBinding, NewMemberListViewModel> {


    private NewMemberListViewModel mNewMemberListViewModel;

    @Override
    protected NewMemberListViewModel createViewModel() {
        return new NewMemberListViewModel();
    }


    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        mNewMemberListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mNewMemberListViewModel);
        mNewMemberListViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mNewMemberListViewModel);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_new_member_list;
    }
}
