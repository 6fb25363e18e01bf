// Stand-in for the face-verification vendor's H5 helper (WBH5FaceVerifySDK, the vendor's class that apps
// copy into their own package), written from the app's callers. The vendor's service can't be had here.
package com.welrevan.wyt.aaakotlin.pages.components;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * No page here is the vendor's face-verification page, so none is treated as one, and any
 * verification asked for ends unverified: the page's pending file callbacks get no video.
 */
public class WBH5FaceVerifySDK {
    private static final WBH5FaceVerifySDK instance = new WBH5FaceVerifySDK();

    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadCallbackAboveL;

    public static WBH5FaceVerifySDK getInstance() {
        return instance;
    }

    public boolean isTencentH5FaceVerify(String origin) {
        return false;
    }

    public boolean isTencentH5FaceVerify(WebView webView, WebChromeClient.FileChooserParams fileChooserParams, String acceptType) {
        return false;
    }

    public void setmUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> uploadCallbackAboveL) {
        this.uploadCallbackAboveL = uploadCallbackAboveL;
    }

    /** No video can be recorded for the vendor: the page is told so at once. */
    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        uploadMsg.onReceiveValue(null);
        return false;
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity, WebChromeClient.FileChooserParams fileChooserParams) {
        filePathCallback.onReceiveValue(null);
        return false;
    }

    /** Whatever came back, the page gets no verification video: not verified. */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadCallbackAboveL != null) {
            uploadCallbackAboveL.onReceiveValue(null);
            uploadCallbackAboveL = null;
        }
        return false;
    }
}
