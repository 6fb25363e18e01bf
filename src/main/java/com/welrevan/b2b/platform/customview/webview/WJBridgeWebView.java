package com.welrevan.b2b.platform.customview.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the H5 pages. Pages reach the app through the JavaScript interface that
 * WebViewViewModel adds to it.
 */
public class WJBridgeWebView extends WebView {

    public WJBridgeWebView(Context context) {
        super(context);
    }

    public WJBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WJBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
