/*
 * Attendance sign-in screen that hosts a TakePhoto instance and hands its results to a registered
 * IPhotoBack callback. The library's lifecycle hooks run before the matching super calls. A
 * permission check that must wait stores its InvokeParam until the system result arrives. The view
 * model handles screen logic, back press, resume and the top-right button.
 */
package com.welrevan.wyt.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welrevan.cgi.utils.LoggerUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityAttendanceSignInBinding
import com.welrevan.wyt.mvvm.vm.AttendanceSignInViewModel
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler

class AttendanceSignInActivity : BaseMVVMActivity<ActivityAttendanceSignInBinding, AttendanceSignInViewModel>(), TakePhoto.TakeResultListener, InvokeListener{
    private val TAG = AttendanceSignInActivity::class.java.name

    /** 照片Interface */
    private var mIPhotoBack: GoToVisitWholeActivity.IPhotoBack? = null

    /**
     * Built lazily by getTakePhoto; every use goes through that getter.
     */
    private var takePhoto: TakePhoto? = null
    /**
     * Set only when a permission check returns WAIT, then handed back in
     * onRequestPermissionsResult.
     */
    private var invokeParam: InvokeParam? = null

    lateinit var mAttendanceSignInViewModel: AttendanceSignInViewModel


    override fun createViewModel(): AttendanceSignInViewModel {
        return AttendanceSignInViewModel()
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        // Must be assigned first, since the lateinit field throws if read earlier.
        mAttendanceSignInViewModel = findOrCreateViewModel()
        mViewDataBinding.viewmodel = mAttendanceSignInViewModel
        mAttendanceSignInViewModel.init(mViewDataBinding, this)

        activityLifecycle = mAttendanceSignInViewModel

        // 顶部右侧按钮
        setTitleRight(R.drawable.icon_calendar)
    }

    override fun onClickRight(v: View?) {
        mAttendanceSignInViewModel.onClickRight(v)
    }

    fun setIPhotoBack(iPhotoBack: GoToVisitWholeActivity.IPhotoBack?){
        mIPhotoBack = iPhotoBack
    }

    /** Take Photo    */
    fun getTakePhoto(): TakePhoto {
        // Built on first use, with this activity as both the context and the result listener.
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this).bind(
                TakePhotoImpl(
                    this,
                    this
                )
            ) as TakePhoto
        }
        return takePhoto as TakePhoto
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // TakePhoto gets the saved state before super.onCreate runs.
        val takePhoto: TakePhoto = getTakePhoto()
        takePhoto.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val takePhoto: TakePhoto = getTakePhoto()
        takePhoto.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val takePhoto: TakePhoto = getTakePhoto()
        // Every activity result goes to TakePhoto first, whatever its request code.
        takePhoto.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun takeSuccess(result: TResult?) {
        // A null result throws here, before the callback runs.
        LoggerUtils.i(TAG, "takeSuccess：" + result!!.image.compressPath)

        // Nothing is delivered if no callback was registered through setIPhotoBack.
        mIPhotoBack?.let {
            it.photoBack(result, true, null)
        }
    }

    /**
     * Cancel is only logged; the callback is not told.
     */
    override fun takeCancel() {
        LoggerUtils.i(TAG, resources.getString(R.string.msg_operation_canceled))
    }

    override fun takeFail(result: TResult?, msg: String?) {
        LoggerUtils.i(TAG, "takeFail:$msg")

        // On failure the callback gets false and the library's message, and the result may be
        // null.
        mIPhotoBack?.let {
            it.photoBack(result, false, msg)
        }
    }

    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        val wrap = TContextWrap.of(this)
        // A null invokeParam throws; its method decides which permissions are checked.
        val type = PermissionManager.checkPermission(wrap, invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        // A null permission type from the manager throws instead of being returned.
        return type!!
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resumes the stored invokeParam with the outcome; it is null if no WAIT happened.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    // 监听返回
    override fun onBackPressed() {
        // super is not called, so the view model alone decides whether the screen closes.
        mAttendanceSignInViewModel.onBack()
    }

    override fun onResume() {
        super.onResume()
        mAttendanceSignInViewModel.onResumed()
    }

    override fun getLayoutResourceId() = R.layout.activity_attendance_sign_in
}
