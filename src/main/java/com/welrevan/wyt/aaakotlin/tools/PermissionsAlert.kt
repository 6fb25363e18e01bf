/*
 * Requests either the camera and storage permissions or the location permissions through
 * PermissionUtils, and shows an explanatory popup before the system prompt until a first result
 * for that group has been stored in SPUtils. The callback records that flag, dismisses the popup
 * held on the shared instance, and calls completion with 1 when all permissions are granted or
 * with 2 when some are denied forever. After a 2 it can also show a dialog that leads to the app
 * settings.
 */
package com.welrevan.wyt.aaakotlin.tools

import android.Manifest
import android.content.Context
import com.blankj.utilcode.util.PermissionUtils
import com.lxj.xpopup.XPopup
import com.welrevan.b2b.platform.kit.util.SPUtils

class PermissionsAlert {
    companion object {
        /**
         * A single instance keeps the flags and popup references shared by every caller.
         */
        val shared: PermissionsAlert = PermissionsAlert()
    }

    val locationAlertKey: String
        get() {
            return "locationAlert8.6.0"
        }

    private var capturePopup: PermissionsTipPopup? = null
    private var locationPopup: PermissionsTipPopup? = null
    /**
     * This is read once when the instance is built. After that, the in-memory flag set in the
     * callback decides whether the location popup is shown.
     */
    private var hasLocationAlert: Boolean = SPUtils.getInstance()
        .getBoolean(locationAlertKey, false)
    /**
     * Mirrors the persisted "hasCapture" entry, and only the capture callback sets it.
     */
    var hasCapture: Boolean = SPUtils.getInstance().getBoolean("hasCapture", false)
        private set

    //查看摄像头权限
    fun alertCapture(
        context: Context?,
        deniedAfterOpenSetting: Boolean = true,
        completion: (Int) -> Unit
    ) {
        PermissionUtils.permission(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).explain { activity, denied, shouldRequest ->
            if (hasCapture.not()) {
                capturePopup = PermissionsTipPopup(
                    activity,
                    "万药通需要申请摄像头及相册权限",
                    "万药通需要申请摄像头及相册权限以便您能上传照片，摄像头实现扫描，拍照等服务，拒绝或取消授权不影响使用其他服务"
                )
                XPopup.Builder(activity)
                    .autoDismiss(false)
                    .asCustom(capturePopup)
                    .show()
            }
            // The system request goes ahead whether or not a popup was shown. Because autoDismiss
            // is off, the popup stays up until the callback dismisses it.
            shouldRequest.start(true)
        }.callback { allGranted, granted, deniedForever, denied ->
            SPUtils.getInstance().put("hasCapture", true)
            // This is set on any result, granted or not, so later requests skip the explanatory
            // popup.
            hasCapture = true
            capturePopup?.dismiss()
            if (allGranted) {
                //直接打开
                completion(1)
            } else {
                if (deniedForever.isNotEmpty()) {
                    //此时有权限被永久拒绝，需要弹窗引导至设置页面打开

                    completion(2)
                    // Completion runs before the optional settings dialog, so callers receive 2
                    // even when the dialog is suppressed.
                    if(deniedAfterOpenSetting) {
                        showNoCaptureOpenSettingDialog(context)
                    }
                }
            }
        }.request()

    }

    //查看定位服务
    fun alertLocation(
        context: Context,
        deniedAfterOpenSetting: Boolean = true,
        completion: (Int) -> Unit
    ) {
        PermissionUtils.permission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).explain { activity, denied, shouldRequest ->
            if (hasLocationAlert.not()) {
                locationPopup = PermissionsTipPopup(
                    activity,
                    "万药通需要申请定位权限",
                    "万药通需要申请定位权限，以计算出您与客户的距离，在地图上显示客户位置，在地图上显示品种铺货情况等，拒绝或取消授权不影响使用其他服务，请在系统设置中开启定位服务。"
                )
                XPopup.Builder(activity)
                    .autoDismiss(false)
                    .asCustom(locationPopup)
                    .show()
            }
            shouldRequest.start(true)
        }.callback { allGranted, granted, deniedForever, denied ->

            SPUtils.getInstance().put(locationAlertKey, true)
            hasLocationAlert = true
            locationPopup?.dismiss()
            if (allGranted) {
                //直接打开
                completion(1)
            } else {
                if (deniedForever.isNotEmpty()) {
                    //此时有定位权限被永久拒绝，需要弹窗引导至设置页面打开
                    completion(2)
                    if(deniedAfterOpenSetting) {
                        showNoLocationOpenSettingDialog(context)
                    }
                }
            }
        }.request()

    }

    /**
     * The positive button opens this app's system details page, where location can be granted by
     * hand.
     */
    fun showNoLocationOpenSettingDialog(context: Context) {
        KTDialogTool.openNormal(
            context,
            "万药通需要申请定位权限，以计算出您与客户的距离，在地图上显示客户位置，在地图上显示品种铺货情况等，拒绝或取消授权不影响使用其他服务。",
            "定位服务未开启",
            positive = "去设置",
            clickPositive = {
                PermissionUtils.launchAppDetailsSettings()
            }
        )
    }

    /**
     * Context may be null here because it is passed straight through from alertCapture.
     */
    fun showNoCaptureOpenSettingDialog(context: Context?) {
        KTDialogTool.openNormal(
            context,
            "万药通需要申请摄像头及相册权限以便您能通过扫一扫，上传照片，摄像头实现扫描，拍照等服务，拒绝或取消授权不影响使用其他服务。",
            "摄像头权限未开启",
            positive = "去设置",
            clickPositive = {
                PermissionUtils.launchAppDetailsSettings()
            }
        )
    }
}
