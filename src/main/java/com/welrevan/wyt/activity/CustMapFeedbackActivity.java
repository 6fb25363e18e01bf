/*
 * Lets a user send a correction for a map customer, with the form state held in
 * CustMapFeedbackViewModel. initAfterView creates the view model with this activity, hands it the
 * binding, binds it to the layout and ties it to the activity lifecycle. Photo picking starts from
 * openGalleryWithPermissionCheck, whose dispatcher calls openGallery when allowed; the picker
 * returns under REQUEST_CODE_CHOOSE, and only successful results reach viewModel.onActivityResult.
 */
package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCustMapFeedbackBinding;
import com.welrevan.wyt.mvvm.vm.CustMapFeedbackViewModel;
import com.welrevan.wyt.utils.GYSGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * Sends a correction of a map customer's name and status with photos (extras "custName",
 * "supCustId", "custSurveyId"). The photos come from the gallery once the storage and camera
 * permissions are held.
 */
public class CustMapFeedbackActivity extends BaseMVVMActivity<ActivityCustMapFeedbackBinding, CustMapFeedbackViewModel> {
    /**
     * Shared between the gallery launch and onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 100;
    /**
     * Set in initAfterView; the result handler uses it, so it must be set before any pick returns.
     */
    private CustMapFeedbackViewModel viewModel;

    @Override
    protected CustMapFeedbackViewModel createViewModel() {
        // Builds a new instance on each call and gives it this activity.
        return new CustMapFeedbackViewModel(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cust_map_feedback;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        // The view model is given the binding before the layout is bound to it.
        viewModel.setBinding(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }

    /**
     * maxSelectable caps the number of images picked; only JPEG and PNG are listed, and camera
     * shots go through the app's FileProvider authority.
     */
    public void openGallery(int maxSelectable) {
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
        // Callers go through this so the permission dispatcher runs before openGallery.
        CustMapFeedbackActivityPermissionsDispatcher.openGalleryWithPermissionCheck(this, maxSelectable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the grant results to the dispatcher lets a pending gallery open go ahead once
        // permissions are granted.
        CustMapFeedbackActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            viewModel.onActivityResult(data);
        }
    }
}
