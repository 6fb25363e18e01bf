/*
 * Hosts the outer performance screen. After optional ImmersionBar styling keyed on v_sb, it
 * obtains a MyNewOuterPerformanceViewModel through findOrCreateViewModel, binds it, initialises it
 * with the binding and this activity, and attaches it to the lifecycle. setUpdateTime is public
 * and writes straight to tvUpdateTime, so it can only be used once the binding exists.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMyNewOuterPerformanceBinding;
import com.welrevan.wyt.mvvm.vm.MyNewOuterPerformanceViewModel;
import com.welrevan.wyt.utils.TextUtils;

public class MyNewOuterPerformanceActivity extends BaseMVVMActivity<ActivityMyNewOuterPerformanceBinding, MyNewOuterPerformanceViewModel> {

    private MyNewOuterPerformanceViewModel mMyNewOuterPerformanceViewModel;

    @Override
    protected MyNewOuterPerformanceViewModel createViewModel()  {
        return new MyNewOuterPerformanceViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        View v_sb = findViewById(R.id.v_sb);
        // Styling runs only when the layout provides v_sb.
        if(v_sb != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarView(v_sb)
                    .keyboardEnable(true)
                    .init();
        }
        mMyNewOuterPerformanceViewModel = findOrCreateViewModel();
        // The binding gets the view model before init, the opposite of MyInvitationCodeActivity's
        // order.
        mViewDataBinding.setViewmodel(mMyNewOuterPerformanceViewModel);

        mMyNewOuterPerformanceViewModel.init(mViewDataBinding, this);
        setActivityLifecycle(mMyNewOuterPerformanceViewModel);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_my_new_outer_performance;
    }

    public void setUpdateTime(String updateTime) {
        // Emptiness is decided by the project's own TextUtils, not by the Android class of the
        // same name.
        if (TextUtils.isEmpty(updateTime)) {
            // INVISIBLE rather than GONE keeps the label's space, so the surrounding views do not
            // shift.
            mViewDataBinding.tvUpdateTime.setVisibility(View.INVISIBLE);
        } else {
            mViewDataBinding.tvUpdateTime.setVisibility(View.VISIBLE);
            // The value follows a fixed prefix, so an input of "10:30" displays as "数据更新时间 10:30".
            mViewDataBinding.tvUpdateTime.setText("数据更新时间 " + updateTime);
        }
    }
}
