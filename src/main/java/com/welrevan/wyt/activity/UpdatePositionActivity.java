/*
 * Opens the position-editing screen with a white toolbar, a dark back icon and dark status-bar
 * text, then hands the caller's location, branch id and name to a new UpdatePositionViewModel.
 * Callers pass these values as Intent extras under the three KEY_ constants.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityUpdatePositionBinding;
import com.welrevan.wyt.mvvm.vm.UpdatePositionViewModel;

public class UpdatePositionActivity extends BaseMVVMActivity<ActivityUpdatePositionBinding, UpdatePositionViewModel> {
    /**
     * Extra key for a BDLocation parcelable; getParcelableExtra yields null when the extra is
     * absent, and that null goes straight to init.
     */
    public static final String KEY_LOCATION = "location";
    public static final String KEY_DANWNM = "danwNm";
    public static final String KEY_BRANCH_ID = "branchId";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_update_position;
    }

    @Override
    protected UpdatePositionViewModel createViewModel() {
        return new UpdatePositionViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setToolbarBackGroundDraw(R.drawable.toolbar_bg_white);
        setNavigationIcon(R.drawable.back_dark);
        setToolbarTitleColor(R.color.dialog_content);
        // Turns on dark status-bar font, matching the white toolbar background set above.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        UpdatePositionViewModel vm = createViewModel();
        Intent intent = this.getIntent();
        BDLocation location = intent.getParcelableExtra(KEY_LOCATION);
        String danwNm = intent.getStringExtra(KEY_DANWNM);
        String branchId = intent.getStringExtra(KEY_BRANCH_ID);

        // Argument order matters: branchId comes before danwNm here, the reverse of the order the
        // extras are read above.
        vm.init(mViewDataBinding, this,location, branchId,danwNm);
        mViewDataBinding.setViewmodel(vm);
        setActivityLifecycle(vm);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
