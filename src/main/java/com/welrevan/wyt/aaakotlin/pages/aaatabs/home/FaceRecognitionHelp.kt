/*
 * Runs the face recognition entry in three steps: a confirmation dialog, then a camera permission
 * check, then a background request for a login URL that is opened in the web view page. Declining
 * in the dialog does nothing. A loading animator wraps the request on BaseActivity and
 * BaseComposeActivity hosts.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import android.app.Activity
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.activity.base.BaseActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * [人脸识别帮助类]
 * [从后台获取登录URL并使用WebView打开]
 */
object FaceRecognitionHelp {
    
    /**
     * 检查并处理人脸识别流程
     * 先显示FaceRecognitionDialog对话框
     */
    fun checkFaceRecognition(activity: Activity) {
        // 显示人脸识别确认弹窗
        FaceRecognitionDialog.show(
            activity = activity,
            onAgree = {
                // 用户同意后，继续跳转人脸识别
                gotoFaceRecognition(activity)
            },
            onConsider = {
                // 不执行任何操作
            }
        )
    }
    
    /**
     * 跳转到人脸识别
     * 使用后台获取的 loginUrl 以 WebView 打开
     */
    fun gotoFaceRecognition(activity: Activity) {
        // 先检查相机权限
        PermissionsAlert.shared.alertCapture(activity, true) { ret ->
            if (ret == 1) {
                // 显示loading状态
                if (activity is BaseActivity) {
                    // This point is reached only when the permission callback reports 1. Only
                    // these two activity types get a loading indicator, and any other Activity
                    // continues without one.
                    activity.startAnimator()
                } else if (activity is BaseComposeActivity) {
                    activity.startAnimator()
                }

                // 调用接口获取登录URL
                GlobalScope.launch {
                    val response = networking.getFaceRecognition()
                    val model = response.data
                    val loginUrl = model?.loginUrl

                    // A missing data object or a null loginUrl skips navigation silently, and the
                    // loading state is still cleared below.
                    if (loginUrl != null) {
                        // 使用WebView打开登录URL
                        routeToPage("/activity/ComposeWebview") {
                            withString("url", loginUrl)  // 作为url参数传递给WebView
                        }
                    }

                    // 隐藏loading状态
                    if (activity is BaseActivity) {
                        // This runs whether or not navigation happened, so the indicator started
                        // above is cleared in both outcomes.
                        activity.stopAnimator()
                    } else if (activity is BaseComposeActivity) {
                        activity.stopAnimator()
                    }
                }
            }
        }
    }
}
