/*
 * Hosts the main screen: it gets GXXTMainViewModel through findOrCreateViewModel, passes it the
 * activity and binding, sets it on the layout, and forwards every later intent to it. It also
 * makes the back key need a second press: the first press only shows a toast, and a second press
 * within 2.5 seconds goes to the default handling.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtMainBinding;
import com.welrevan.wyt.mvvm.vm.GXXTMainViewModel;

public class GXXTMainActivity extends BaseMVVMActivity<ActivityGxxtMainBinding, GXXTMainViewModel> {
    public static final String KEY_DEFPAGE = "defPage";
    public static final int PAGE_HOME = 0;
    public static final int PAGE_MSG = 1;
    public static final int PAGE_SUPPLY = 2;
    public static final int PAGE_ORDER = 3;
    public static final int PAGE_MINE = 4;
    private ImmersionBar mImmersionBar;

    public GXXTMainViewModel mGXXTMainViewModel;
    @Override
    protected GXXTMainViewModel createViewModel() {
        return new GXXTMainViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_main;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        isOpenAlarm = true;

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.keyboardEnable(true).init();

        disableHiddenKeyBoard();

        // This field must be set here before onNewIntent runs, because onNewIntent uses it without
        // a null check.
        mGXXTMainViewModel = findOrCreateViewModel();
        mGXXTMainViewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(mGXXTMainViewModel);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mGXXTMainViewModel.onNewIntent(intent);
    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always show the toast, since the current millis minus 0 is far above 2500.
     */
    long clickTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at t=10000 shows the toast, stores 10000 and is consumed. A press at
        // t=11000 gives a difference of 1000, which is not over 2500, so it falls to super. A
        // press at t=13000 gives 3000 and shows the toast again. Keys other than back always go to
        // super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ((System.currentTimeMillis() - clickTime) > 2500)) {
            clickTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出!");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
