/*
 * Sets up a screen driven by AddCustByExternalViewModel and tints the status bar when the layout
 * provides a v_sb view. When the activity is destroyed, it posts a CusAlterEvent through
 * RxBusManager if the view model's hasAlter flag is set, so CusAlterEvent subscribers hear about
 * the change.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityAddCustByExternalBinding;
import com.welrevan.wyt.event.CusAlterEvent;
import com.welrevan.wyt.mvvm.vm.AddCustByExternalViewModel;

public class AddCustByExternalActivity extends BaseMVVMActivity<ActivityAddCustByExternalBinding, AddCustByExternalViewModel> {

    private AddCustByExternalViewModel mViewModel;

    @Override
    protected AddCustByExternalViewModel createViewModel() {
        return new AddCustByExternalViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        View statusBar = findViewById(R.id.v_sb);
        // Immersion setup is skipped entirely when the layout has no v_sb view.
        // keyboardEnable(true) asks ImmersionBar to account for the soft keyboard.
        if(statusBar != null){
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarView(statusBar)
                    .keyboardEnable(true)
                    .init();
        }

        // The view model is kept in a field because onDestroy reads its hasAlter flag.
        mViewModel = createViewModel();
        this.setActivityLifecycle(mViewModel);
        mViewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void onDestroy() {
        // This relies on initAfterView having run, since mViewModel is only assigned there. The
        // event is posted before super.onDestroy.
        if(mViewModel.hasAlter){
            RxBusManager.getInstance().post(new CusAlterEvent());
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_cust_by_external;
    }
}
