/*
 * Intercepts camera permission requests and file chooser requests from pages that
 * WBH5FaceVerifySDK recognizes as H5 face verification, and passes camera requests from other
 * pages to the default handling. An intercepted request or callback is stored in the fields, and a
 * capture alert from PermissionsAlert is shown. When the alert answers 1, the stored permission is
 * granted, or the stored callbacks are handed to the SDK's video recording. The enter methods
 * therefore depend on an intercept method having filled the fields first, and cleanup clears them
 * all.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.google.accompanist.web.AccompanistWebChromeClient
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert

/**
 * 提供H5刷脸场景下对应的Chromeclient接口，提前拦截腾讯H5的刷脸场景
 */
class FaceVerifyWebChromeClient(private val activity: Activity? = null,
                                private var  webView:WebView? = null) :
    AccompanistWebChromeClient() {
    /**
     * Written by the intercept callbacks and read later, when the alert answers, by the enter
     * methods.
     */
    private var uploadMsg: ValueCallback<Uri>? = null;
    private var  acceptType:String? = null;
    private var  filePathCallback:ValueCallback<Array<Uri>>? = null
    private var  fileChooserParams:WebChromeClient.FileChooserParams? = null
    private var  permissionRequest:PermissionRequest? = null


    override fun onPermissionRequest(request: PermissionRequest?) {
        if (request != null && request.origin != null && WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.origin.toString() ) ) {
            Log.d(TAG,"onPermissionRequest 收到腾讯h5刷脸页面的相机授权")
            this.permissionRequest = request;
            activity?.let {
                PermissionsAlert.shared.alertCapture(it,true){
                    // Only a result of 1 proceeds; any other value leaves the stored request
                    // unanswered here.
                    if (it ==1 ) {
                        enterTrtcFaceVerify();
                    }
                };
            }

        } else {
            super.onPermissionRequest(request);
        }
    }

    /**
     * The origin is checked again before every requested resource is granted. With no stored
     * request, the web view steps back one page if it can.
     */
    fun enterTrtcFaceVerify(){
        if (permissionRequest!= null && permissionRequest!!.origin != null && (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(permissionRequest!!.origin.toString()))) {
            if (permissionRequest != null) {
                permissionRequest!!.grant(permissionRequest!!.resources);
            }
        }

        if (permissionRequest == null) {
            Log.d(TAG, "enterTrtcFaceVerify request==null");
            webView?.let {
                if (it.canGoBack()) {
                    it.goBack();
                }
            }

        }
    }

    /**
     * This older single-Uri chooser path registers the callback with the SDK so the SDK can
     * deliver the recorded video to it.
     */
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String?) {
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null, null, acceptType)) {
            this.uploadMsg = uploadMsg;
            this.acceptType = acceptType;
            WBH5FaceVerifySDK.getInstance().setmUploadMessage(uploadMsg);
            activity?.let {
                PermissionsAlert.shared.alertCapture(it,true){
                    if (it ==1 ) {
                        enterOldModeFaceVerify(true);
                    }
                };
            }
        }
    }

    /**
     * Returning true claims the callback for this class. On denial, an empty array is delivered so
     * that the page's pending chooser is answered.
     */
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(webView, fileChooserParams, null)) {
            this.webView = webView;
            this.filePathCallback = filePathCallback;
            this.fileChooserParams = fileChooserParams;
            WBH5FaceVerifySDK.getInstance().setmUploadCallbackAboveL(filePathCallback);
            activity?.let {
                PermissionsAlert.shared.alertCapture(it,true){
                    if (it ==1 ) {
                        enterOldModeFaceVerify(false);
                    } else {
                        filePathCallback.onReceiveValue(emptyArray<Uri>());
                    }
                };
            }
            return true;
        }
        // Other pages get the default chooser handling.
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * When belowApi21 is true, the single-Uri path is used; otherwise the Uri array path is used.
     * For example, after onShowFileChooser has filled webView and filePathCallback, passing false
     * calls recordVideoForApi21. The method returns false when the fields that path needs are
     * null.
     */
    fun enterOldModeFaceVerify(belowApi21:Boolean): Boolean {
        var  api21 = false;
        if (belowApi21) {
            if (uploadMsg != null && acceptType != null) {
                api21 = WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg!!,acceptType!!,activity);
            }
        } else {
            if (webView != null && filePathCallback != null) {
                api21 = WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView!!, filePathCallback!!, activity, fileChooserParams)
            }
        }
        return api21
    }


    /**
     * 重置相关设置
     */
    fun cleanup() {
        // After this, enterTrtcFaceVerify finds no request and webView is null, so that call does
        // nothing.
        permissionRequest = null;
        uploadMsg = null;
        acceptType = null;
        filePathCallback = null;
        fileChooserParams = null;
        webView = null;
    }

    companion object {
        
        private const val TAG = "FaceVerifyChromeClient"
    }
}
