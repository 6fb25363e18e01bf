package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGoToVisitBinding;
import com.welrevan.wyt.fragment.VisitBranchFragment;
import com.welrevan.wyt.mvvm.vm.GoToVisitViewModel;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * The visit form in two levels: the first level (VisitMainFragment: customer, location, the
 * template's steps) and the second level of one step (VisitBranchFragment), both in R.id.content.
 * The activity is its own TakePhoto result and permission listener; photo results go to the
 * IPhotoBack that the view model set before it started the camera.
 */
public class GoToVisitActivity extends BaseMVVMActivity<ActivityGoToVisitBinding, GoToVisitViewModel>
        implements TakePhoto.TakeResultListener, InvokeListener {
    private static final String TAG = GoToVisitActivity.class.getName();

    private GoToVisitWholeActivity.IPhotoBack mIPhotoBack;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private GoToVisitViewModel mGoToVisitViewModel;

    @Override
    protected GoToVisitViewModel createViewModel() {
        return new GoToVisitViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_go_to_visit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its state before the base activity builds the page.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mGoToVisitViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mGoToVisitViewModel);
        mGoToVisitViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mGoToVisitViewModel);
    }

    public void setIPhotoBack(GoToVisitWholeActivity.IPhotoBack iPhotoBack) {
        mIPhotoBack = iPhotoBack;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        LoggerUtils.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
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
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * From the second level, back returns to the first level with its state; from the first level
     * it closes the page.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.content) instanceof VisitBranchFragment) {
            mGoToVisitViewModel.onBack();
        } else {
            super.onBackPressed();
        }
    }
}
