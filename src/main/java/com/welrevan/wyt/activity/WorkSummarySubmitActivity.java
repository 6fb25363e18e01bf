/*
 * Hosts the work summary form and supplies its photo sources. Camera shots go through a TakePhoto
 * instance that getTakePhoto creates lazily behind TakePhotoInvocationHandler, so permission
 * checks pass through invoke; success and failure go to whatever IPhotoBack was registered with
 * setIPhotoBack. Gallery picks go through Matisse under REQUEST_CODE_CHOOSE and come back as URIs
 * to the view model's onImgSelect. TakePhoto is fed onCreate, onSaveInstanceState,
 * onActivityResult and permission results by the matching overrides.
 */
package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityWorkSummarySubmitBinding;
import com.welrevan.wyt.mvvm.vm.WorkSummarySubmitViewModel;
import com.welrevan.wyt.utils.GYSGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * The work summary form (the template's items, photos, check-in persons). Photos come from the
 * camera through TakePhoto (the activity is its result and permission listener) or from the
 * gallery through Matisse, once the storage and camera permissions are held.
 */
public class WorkSummarySubmitActivity extends BaseMVVMActivity<ActivityWorkSummarySubmitBinding, WorkSummarySubmitViewModel>
        implements TakePhoto.TakeResultListener, InvokeListener {
    private static final String TAG = WorkSummarySubmitActivity.class.getName();
    /**
     * Shared between the gallery launch and onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 100;

    /**
     * Receiver of camera results. It stays null until setIPhotoBack is called; until then
     * takeSuccess and takeFail only log.
     */
    private GoToVisitWholeActivity.IPhotoBack mIPhotoBack;
    private TakePhoto takePhoto;
    /**
     * The TakePhoto call parked while permissions are being asked for, handed back to
     * handlePermissionsResult once the answer arrives.
     */
    private InvokeParam invokeParam;
    private WorkSummarySubmitViewModel mWorkSummarySubmitViewModel;

    @Override
    protected WorkSummarySubmitViewModel createViewModel() {
        return new WorkSummarySubmitViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_work_summary_submit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its state before the base activity builds the page.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // This is the instance that onActivityResult and onBackPressed later rely on, so it must
        // be set before either runs.
        mWorkSummarySubmitViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mWorkSummarySubmitViewModel);
        mWorkSummarySubmitViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mWorkSummarySubmitViewModel);
    }

    public void setIPhotoBack(GoToVisitWholeActivity.IPhotoBack iPhotoBack) {
        mIPhotoBack = iPhotoBack;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy lets invoke check permissions before each TakePhoto call, and the impl
            // reports results to this activity as its TakeResultListener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state next to the activity's, and getTakePhoto().onCreate reads
        // it back after a recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public void openGallery(int maxSelectable) {
        // Only JPEG and PNG are offered. Picks are numbered, and a camera tile is added whose
        // files are exposed through the given FileProvider authority. maxSelectable caps how many
        // images can be picked.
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
        // Goes through the generated permissions dispatcher, which calls openGallery only after
        // the required permissions are granted.
        WorkSummarySubmitActivityPermissionsDispatcher.openGalleryWithPermissionCheck(this, maxSelectable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, because its camera requests return here too. A
        // Matisse pick is taken only when it matches REQUEST_CODE_CHOOSE with RESULT_OK, so a
        // cancelled pick is dropped.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            mWorkSummarySubmitViewModel.onImgSelect(Matisse.obtainResult(data));
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        LoggerUtils.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
        // The receiver gets the whole TResult with a true flag and no message; takeFail passes
        // false with the failure message.
        if (mIPhotoBack != null) {
            mIPhotoBack.photoBack(result, true, null);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LoggerUtils.i(TAG, "takeFail:" + msg);
        if (mIPhotoBack != null) {
            mIPhotoBack.photoBack(result, false, msg);
        }
    }

    @Override
    public void takeCancel() {
        LoggerUtils.i(TAG, getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT: permissions are being asked for; the call resumes in onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is offered to both permission paths: TakePhoto's PermissionManager resumes
        // the parked camera call, and the generated dispatcher resumes a waiting gallery launch.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        WorkSummarySubmitActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The view model decides whether the page closes (it asks when the form has changes).
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the page stays open unless the view model closes
        // it.
        mWorkSummarySubmitViewModel.onBack();
    }
}
