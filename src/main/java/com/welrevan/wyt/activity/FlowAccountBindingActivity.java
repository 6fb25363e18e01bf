/*
 * Hosts a screen that either binds or unbinds a flow account. The choice comes from a required
 * FLAG intent extra, which is passed on to FlowAccountBindingViewModel. A missing or empty flag
 * stops start-up with an IllegalArgumentException.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityFlowAccountBindingBinding;
import com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel;

public class FlowAccountBindingActivity extends BaseMVVMActivity<ActivityFlowAccountBindingBinding, FlowAccountBindingViewModel> {

    /**
     * Intent extra key; the exception text gives 1 for unbind and 2 for bind as its values.
     */
    public static final String KEY_FLAG = "FLAG";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_flow_account_binding;
    }

    @Override
    protected FlowAccountBindingViewModel createViewModel() {
        return new FlowAccountBindingViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        String flag = getIntent().getStringExtra(KEY_FLAG);
        if (TextUtils.isEmpty(flag)) {
            throw new IllegalArgumentException("KEY_FLAG 不能为空 1：解绑；2：绑定；");
        }
        FlowAccountBindingViewModel viewModel = createViewModel();
        // The model gets the activity and the flag rather than the binding, and no lifecycle
        // registration is made here.
        viewModel.init(this, flag);
        mViewDataBinding.setViewmodel(viewModel);
    }
}
