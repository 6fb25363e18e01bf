/*
 * Group flow tab screen: it sets up the status bar when the layout has a v_sb view, then reuses or
 * creates GroupFlowTabViewModel. It sets that model on the binding, initializes it with the
 * binding and activity, and registers it for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGroupFlowTabBinding;
import com.welrevan.wyt.mvvm.vm.GroupFlowTabViewModel;

public class GroupFlowTabActivity extends BaseMVVMActivity<ActivityGroupFlowTabBinding, GroupFlowTabViewModel> {

    private GroupFlowTabViewModel mGroupFlowTabViewModel;

    @Override
    protected GroupFlowTabViewModel createViewModel() {
        return new GroupFlowTabViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_group_flow_tab;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        View sb = findViewById(R.id.v_sb);
        // If the layout has no v_sb view, ImmersionBar is not initialized at all and the status
        // bar keeps its default look.
        if (null != sb) {
            // false asks for light status bar text, and 0.2f is the library's fallback alpha.
            // keyboardEnable lets the library adjust the layout when the soft keyboard shows.
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarView(sb)
                    .keyboardEnable(true)
                    .init();

        }

        // findOrCreateViewModel can return an existing instance. init is still called on it every
        // time.
        mGroupFlowTabViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mGroupFlowTabViewModel);
        mGroupFlowTabViewModel.init(mViewDataBinding, this);
        setActivityLifecycle(mGroupFlowTabViewModel);
    }
}
