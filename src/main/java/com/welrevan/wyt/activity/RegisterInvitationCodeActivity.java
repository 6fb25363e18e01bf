/*
 * Hosts the registration invitation code screen on activity_register_invitation_code. Setup builds
 * a new view model, initialises it with this activity and the binding, and then sets it as the
 * layout's viewmodel. No lifecycle registration or field keeps it, so in this class the binding is
 * its only holder.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityRegisterInvitationCodeBinding;
import com.welrevan.wyt.mvvm.vm.RegisterInvitationCodeViewModel;

public class RegisterInvitationCodeActivity
        extends BaseMVVMActivity<ActivityRegisterInvitationCodeBinding, RegisterInvitationCodeViewModel> {

    @Override
    protected RegisterInvitationCodeViewModel createViewModel() {
        return new RegisterInvitationCodeViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        RegisterInvitationCodeViewModel viewModel = createViewModel();
        viewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_register_invitation_code;
    }
}
