/*
 * Group sell screen: it sets the status bar to dark text when the layout has a v_sb view. It then
 * creates and initializes GroupSellViewModel and forwards each activity result to it.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGroupSellBinding;
import com.welrevan.wyt.mvvm.vm.GroupSellViewModel;

public class GroupSellActivity extends BaseMVVMActivity<ActivityGroupSellBinding, GroupSellViewModel> {

    private GroupSellViewModel viewModel;
    @Override
    protected GroupSellViewModel createViewModel() {
        return new GroupSellViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_group_sell;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        View sb = findViewById(R.id.v_sb);
        if (null != sb) {
            // Runs only when v_sb exists. true asks for dark status bar text, and 0.2f is the
            // library's fallback alpha.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarView(sb)
                    .keyboardEnable(true)
                    .init();

        }

        // A new instance is made on each run and is not registered for lifecycle callbacks, unlike
        // the sibling screens that call setActivityLifecycle.
        viewModel = createViewModel();
        viewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded after super, whatever the request code. A result that arrives
        // before initAfterView throws a NullPointerException.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
