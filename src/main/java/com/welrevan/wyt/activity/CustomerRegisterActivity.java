/*
 * Registers a new customer through a form bound to CusRegViewModel. initAfterView creates the view
 * model with this activity, gives it the binding, binds it to the layout and registers it for
 * lifecycle calls. Photos are picked with openGalleryWithPermissionCheck, which asks the
 * dispatcher to run openGallery when permissions allow. The picker reports back under
 * REQUEST_CODE_CHOOSE, and only a successful result with that code is passed on to
 * viewModel.onActivityResult.
 */
package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCusRegBinding;
import com.welrevan.wyt.mvvm.vm.CusRegViewModel;
import com.welrevan.wyt.utils.GYSGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * Registers a new customer (name, address, description, photos). The photos come from the gallery
 * once the storage and camera permissions are held.
 */
public class CustomerRegisterActivity extends BaseMVVMActivity<ActivityCusRegBinding, CusRegViewModel> {
    /**
     * Shared between the gallery launch and onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 100;
    /**
     * Assigned in initAfterView and read by onActivityResult when a pick comes back.
     */
    private CusRegViewModel viewModel;

    @Override
    protected CusRegViewModel createViewModel() {
        // Each call gives a fresh instance tied to this activity.
        return new CusRegViewModel(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cus_reg;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        // The binding reaches the view model before the layout is bound to it.
        viewModel.setBinding(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }

    public void openGallery(int maxSelectable) {
        // At most maxSelectable JPEG or PNG images, from the gallery or the camera; camera files
        // go through the app's FileProvider authority.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                .theme(R.style.Matisse_Dracula)
                .maxSelectable(maxSelectable)
                .thumbnailScale(0.85f)
                .imageEngine(new GYSGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    public void openGalleryWithPermissionCheck(int maxSelectable) {
        // The entry point for callers, so the permission check always comes before the picker.
        CustomerRegisterActivityPermissionsDispatcher.openGalleryWithPermissionCheck(this, maxSelectable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher receives the grant results so a pending gallery open can continue after
        // the user allows it.
        CustomerRegisterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are left alone.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            viewModel.onActivityResult(data);
        }
    }
}
