/*
 * Runs a multi-step account-opening flow whose steps are fragments in R.id.container, driven by an
 * OpenAccountViewModel. Setup binds the view model, hands it to setActivityLifecycle and
 * initializes it. It then styles the status bar with dark text and keyboard handling through
 * ImmersionBar. Back presses on the second or third step go to the view model instead of leaving
 * the screen.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityOpenAccountBinding;
import com.welrevan.wyt.fragment.OpenAccountSecondFragment;
import com.welrevan.wyt.fragment.OpenAccountThirdFragment;
import com.welrevan.wyt.mvvm.vm.OpenAccountViewModel;

public class OpenAccountActivity extends BaseMVVMActivity<ActivityOpenAccountBinding, OpenAccountViewModel> {

    private OpenAccountViewModel mOpenAccountViewModel;

    private ImmersionBar mImmersionBar;

    @Override
    protected OpenAccountViewModel createViewModel() {
        return new OpenAccountViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mOpenAccountViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mOpenAccountViewModel);
        setActivityLifecycle(mOpenAccountViewModel);
        mOpenAccountViewModel.init(this, mViewDataBinding);

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        int page;
        // The step number is derived from the fragment's class. OpenAccountSecondFragment gives 2
        // and OpenAccountThirdFragment gives 3. Any other fragment, or an empty container, gives
        // 0.
        if (fragment instanceof OpenAccountSecondFragment) {
            page = 2;
        } else if (fragment instanceof OpenAccountThirdFragment) {
            page = 3;
        } else {
            page = 0;
        }

        //只有在第二页和第三页的时候才处理逻辑
        if (page > 1) {
            // For example, page 3 calls onBack(3) and the activity stays open, while page 0 falls
            // through to the default back handling.
            mOpenAccountViewModel.onBack(page);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_open_account;
    }
}
