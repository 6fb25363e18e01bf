/*
 * License-upload screen. The title from the KEY_TITLE extra is shown and passed to the view model,
 * which is obtained through the base class, bound, initialized and attached to the lifecycle. When
 * a Matisse picker result comes back with REQUEST_CODE_CHOOSE and RESULT_OK, the picked Uris and
 * file paths go to the view model.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityLicenseUploadBinding;
import com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel;
import com.zhihu.matisse.Matisse;

public class LicenseUploadActivity extends BaseMVVMActivity<ActivityLicenseUploadBinding, LicenseUploadViewModel> {
    public static final String KEY_TITLE = "key_title";
    private LicenseUploadViewModel mLicenseUploadViewModel;

    @Override
    protected LicenseUploadViewModel createViewModel() {
        return new LicenseUploadViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // A missing extra gives a null title, which is both shown and passed on to init.
        String title = getIntent().getStringExtra(KEY_TITLE);
        setTitle(title);
        mLicenseUploadViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mLicenseUploadViewModel);
        mLicenseUploadViewModel.init(this, mViewDataBinding, title);
        setActivityLifecycle(mLicenseUploadViewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, and cancelled picks, are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mLicenseUploadViewModel.onMatisseResult(Matisse.obtainResult(data), Matisse.obtainPathResult(data));
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_license_upload;
    }


    /**
     * Request code a picker result must carry to be handled in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
}
