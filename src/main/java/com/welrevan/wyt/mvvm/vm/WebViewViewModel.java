/*
 * Hosts an in-app web page and supplies its WebView behaviour, cookies, photo upload and a
 * location-driven jump to a customer list. The caller sets the public url field and then calls
 * init, which reads the launching intent, configures the WebView clients and JavaScript bridge,
 * and rewrites url and syncs cookies according to the TYPE extra. File-chooser requests from the
 * page go through a permission request and an image picker, and the result returns through
 * onActivityResult to the stored WebView callback. startLocation checks providers and permissions,
 * starts a fix guarded by a 15 second timer, and the registered listener navigates with the
 * resulting coordinates or shows a failure dialog. The lifecycle callbacks register, stop and
 * unregister the location listener, and onDestroy clears cookies and web storage, destroys the
 * WebView and disposes every pending subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.cookie.PersistentCookieStore;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.pages.components.JsInteraction;
import com.welrevan.wyt.aaakotlin.tools.Tools;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityWebviewBinding;
import com.welrevan.wyt.entity.ShareUrlEntity;
import com.welrevan.wyt.event.GXXTWorkFlowEvent;
import com.welrevan.wyt.impl.SimpleAllLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.GYSGlideEngine;
import com.welrevan.wyt.utils.LocationUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WebViewViewModel implements SimpleAllLifecycle {
    /**
     * Name of a JavaScript function the page is called back with once, after a result with request
     * code 2 or on resume; it is cleared after each call so the callback runs only once.
     */
    private String handlerName;
    public String mZhuGeType;
    private String userName;
    private String userId;
    private Handler mHandler;
    private ActivityWebviewBinding mViewDataBinding;
    private BaseActivity mBaseActivity;
    /**
     * Must be set before init, because handleUrlByType rewrites it and syncs cookies for it while
     * init runs.
     */
    public String url;
    private String mMobileCommerceToken;
    /**
     * Reset to false at the start of each fetch; the 15 second timer returns early when it is
     * true.
     */
    private boolean isLocationFinished;
    /**
     * Time of the last started fetch in milliseconds, used to ignore repeated taps within 1.5
     * seconds.
     */
    private long clickLocationTime = 0;
    private Disposable permissionsDisposable;
    private Disposable permissionsDisposableCamera;
    private RxPermissions rxPermissions;

    private String mType;

    private Disposable mTimerDisposable;
    private Disposable mBannerCheckDisposable;

    /**
     * Pending WebView file-chooser callback; every path that finishes a choose request delivers a
     * value and sets this to null, so each request is answered once.
     */
    private ValueCallback<Uri[]> uploadCallBack;

    private String activityId;
    private boolean isFromTask = false;
    public boolean isFromStartPage;
    public ShareUrlEntity shareUrlEntity;
    public boolean isError;
    public boolean isFromFragment;

    /**
     * Request code passed to the image picker and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 9;
    /**
     * When true, onStarted, onStopped and onDestroy leave the location listener registration
     * untouched.
     */
    private boolean isSkipLocation;

    /**
     * Takes effect only for lifecycle callbacks that run after it is set.
     */
    public void setSkipLocation(boolean skipLocation) {
        isSkipLocation = skipLocation;
    }

    /**
     * Both arguments are stored before initData runs, since every setup step reads them; the
     * WebView and handler are created here, so call this once on the main thread.
     */
    public void init(ActivityWebviewBinding dataBinding, BaseActivity baseActivity) {
        mViewDataBinding = dataBinding;
        mBaseActivity = baseActivity;
        initData();
    }

    private void initData() {
        // Share entity presence adds a share icon to the title bar, except when TYPE is "2".
        isFromFragment = mBaseActivity.getIntent().getBooleanExtra("isFromFragment", false);
        isFromStartPage = mBaseActivity.getIntent().getBooleanExtra("isFromStartPage", false);
        mMobileCommerceToken = mBaseActivity.getIntent().getStringExtra("mobileCommerceToken");
        mZhuGeType = mBaseActivity.getIntent().getStringExtra("zhugeType");
        mBaseActivity.setTitle(mBaseActivity.getIntent().getStringExtra("title"));
        shareUrlEntity = (ShareUrlEntity) mBaseActivity.getIntent().getSerializableExtra("shareEntity");
        if (shareUrlEntity != null && !"2".equals(mBaseActivity.getIntent().getStringExtra("TYPE"))) {
            mBaseActivity.setTitleRight(R.drawable.ic_share);
        }
        rxPermissions = new RxPermissions(mBaseActivity);
        // The Handler binds to the looper of the thread running init, so showBadLocationDialog
        // later posts its dialog to that thread.
        mHandler = new Handler();
        WebSettings webSettings = mViewDataBinding.detailWebview.getSettings();
        // Appends a marker to the default user agent so the server sees every request from this
        // WebView as carrying it.
        String ua = webSettings.getUserAgentString() + " apiPrefixPath=v2";
        webSettings.setUserAgentString(ua);
        mViewDataBinding.detailWebview.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs a console log script after each page load, which gives a visible sign that
                // injected JavaScript executes.
                view.loadUrl("javascript:console.log('detailWebview 掉 js at onPageFinished');");
            }

            // Legacy error overload: shows the error description as a toast and records the error
            // so the share title is no longer overwritten by page titles.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ToastUtils.showShort(description);
                handleError();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // main-frame errors reach the overload above through super
            }

            // Cancelling refuses the connection, so any page with a certificate error does not
            // load.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            // URLs with any scheme other than http or https are only logged and not loaded, since
            // returning true tells the WebView the app handled them; web URLs fall through to the
            // default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    Log.e("重定向到: ", url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        mViewDataBinding.detailWebview.setWebChromeClient(new WebChromeClient() {
            // Keeps the page's callback and opens the picker limited to one image; returning true
            // tells the WebView a result will be delivered later through that callback.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadCallBack = filePathCallback;
                doOpenPhotoAlbum(1);
                return true;
            }

            // At 100 the bar is hidden; below 100 it is shown again if it was hidden and set to
            // the current value, so a new load after a finished one brings the bar back.
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                if (progress == 100) {
                    mViewDataBinding.myProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == mViewDataBinding.myProgressBar.getVisibility()) {
                        mViewDataBinding.myProgressBar.setVisibility(View.VISIBLE);
                    }
                    mViewDataBinding.myProgressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

            // Grants geolocation to every requesting origin without asking, and the false flag
            // means the grant is not remembered.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                //这是设置接收授予权限
                callback.invoke(origin, true, false);
            }

            // When opened from the start page, the page title becomes the screen title and also
            // the share title unless a load error was recorded earlier.
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);

                if (isFromStartPage) {
                    mBaseActivity.setTitle(s);
                    if (!isError && shareUrlEntity != null) {
                        shareUrlEntity.title = s;
                    }
                }

                // For TYPE "2" or "3" an empty title, or one that is part of the page URL (as when
                // the page has no title of its own), falls back to the title passed in the intent.
                if ("2".equals(mBaseActivity.getIntent().getStringExtra("TYPE"))
                        || "3".equals(mBaseActivity.getIntent().getStringExtra("TYPE"))) {
                    if (TextUtils.isEmpty(s) || webView.getUrl().contains(s)) {
                        mBaseActivity.setTitle(mBaseActivity.getIntent().getStringExtra("title"));
                    } else {
                        mBaseActivity.setTitle(s);
                    }
                }
            }
        });
        WebSettings webSetting = mViewDataBinding.detailWebview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Pages are always fetched from the network instead of the cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //向js提供名为supapp的调用接口
        // the bridge acts on this page and its web view, as the compose web view's does
        JsInteraction jsInteraction = new JsInteraction();
        jsInteraction.setCurrentActivity(mBaseActivity);
        jsInteraction.setCurrentWebView(mViewDataBinding.detailWebview);
        // Exposes the bridge object to page scripts under the global name supapp.
        mViewDataBinding.detailWebview.addJavascriptInterface(jsInteraction, "supapp");

        handleUrlByType();


        //屏幕宽度
        final DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) mBaseActivity.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(metrics);
        //左右滑动冲突
        mViewDataBinding.detailWebview.setOnTouchListener((v, event) -> {
            // Only the initial touch decides who owns the gesture; with a width of 1080 pixels,
            // touches at x 1 to 49 or 1031 to 1079 let a parent view take the swipe, while
            // everywhere else the WebView keeps it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                //x范围0-50，即最左边的50像素区域和 最右边的50像素区域
                if ((x > 0 && x < 50) || (x > metrics.widthPixels - 50 && x < metrics.widthPixels)) {
                    //允许父View拦截事件
                    mViewDataBinding.detailWebview.requestDisallowInterceptTouchEvent(false);
                } else {
                    //禁止父View拦截事件
                    mViewDataBinding.detailWebview.requestDisallowInterceptTouchEvent(true);
                }
            }
            // Returning false lets the WebView still process the event itself.
            return false;
        });
    }

    /**
     * Rewrites url according to the TYPE extra and puts cookies for it into the WebView cookie
     * store; no TYPE means cookies from the persistent store only.
     */
    private void handleUrlByType() {
        mType = mBaseActivity.getIntent().getStringExtra("TYPE");
        if (mType == null) {
            syncCookie(mBaseActivity, url);
        } else {
            switch (mType) {
                // These types set only the token cookie, on the full url rather than on its host.
                case "4":
                case "41":
                    syncCookie(mBaseActivity, url, mMobileCommerceToken);
                    break;
                case "5":
                    if (url != null) {
                        // A "?" is added when the url has none, or has it at index 0; for example
                        // a url ending in /b becomes /b?&username=..., while /b?x=1 becomes
                        // /b?x=1&username=....
                        url += (url.indexOf("?") <= 0 ? "?" : "")
                                + "&username=" + AccountRepository.getInstance().getCurrentAccount().erpUserLoginName
                                + "&branchid=" + AccountRepository.getInstance().getCurrentAccount().erpUserBranchId;
                    }
                    break;
                case "7":
                    if (url != null) {
                        // The check matches "state" anywhere in the url, so any parameter whose
                        // name or value contains it suppresses the default state=0.
                        if (!url.contains("state")) {
                            url += "&state=0";
                        }
                        url += "&applySource=1";
                    }
                    LoggerUtils.i("TAG", "handleUrlByType: " + url);
                    syncCookie(mBaseActivity, url);
                    break;
                case "6":
                case "61":
                    if (url != null) {
                        url += (url.indexOf("?") <= 0 ? "?" : "")
                                + "&roleType=" + AccountRepository.getInstance().getCurrentAccount().roleType
                                + "&isInner=" + (AccountRepository.getInstance().isNotExternalAccount() ? "1" : "2");

                        // Only type "6", not "61", hides the page header when the screen is hosted
                        // in a fragment.
                        if ("6".equals(mType) && isFromFragment) {
                            url += "&isShowHead=false";
                        }
                    }
                    syncCookie(mBaseActivity, url);
                    break;
                case "8":
                    syncCookie(mBaseActivity, url);
                    break;
                default:
                    // Unlisted types look for a TYPE query parameter inside the url itself and
                    // apply the same state and applySource rule as type "7".
                    String type = Tools.INSTANCE.getQueryValue(url, "TYPE");
                    if ("7".equals(type)) {
                        if (url != null) {
                            if (!url.contains("state")) {
                                url += "&state=0";
                            }
                            url += "&applySource=1";
                        }
                    }
                    syncCookie(mBaseActivity, url);
                    break;
            }
        }
    }

    /**
     * The error flag stops onReceivedTitle from later replacing the fixed fallback share title set
     * here.
     */
    private void handleError() {
        isError = true;
        if(isFromStartPage){
            if(shareUrlEntity != null){
                shareUrlEntity.title = "万药通分享";
            }
        }
    }

    /**
     * Cookies and web storage are cleared before the WebView is destroyed, then every live
     * subscription is disposed so no callback reaches the finished screen.
     */
    public void onDestroy() {
        clearCookies(mBaseActivity);
        mViewDataBinding.detailWebview.removeAllViews();
        mViewDataBinding.detailWebview.destroy();

        if (mBannerCheckDisposable != null && !mBannerCheckDisposable.isDisposed()) {
            mBannerCheckDisposable.dispose();
        }
        closePermissions();
        closePermissionsCamera();
        closeTimerDisposable();
        if (!isSkipLocation) {
            LocationUtils.getInstance().unregisterListener(mListener);
        }

        // Type "41" announces on the event bus that the screen is closing.
        if("41".equals(mType)){
            RxBusManager.getInstance().post(new GXXTWorkFlowEvent());
        }
    }

    /**
     * 页面返回结果时回调
     */
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        // Results other than OK are ignored except a cancelled picker, which still has to release
        // the page's file chooser.
        if (resultCode == Activity.RESULT_OK) {
            //当授权成功后，我们需要调起js的刷新方法
            switch (requestCode){
                case 2:
                    if (!StringUtils.isEmpty(handlerName)) {
                        mViewDataBinding.detailWebview.loadUrl("javascript:" + handlerName + "()");
                        handlerName = null;
                    }
                    break;
                case REQUEST_CODE_CHOOSE:
                    // An empty or missing picker result is delivered as null, which the WebView
                    // treats as no file chosen.
                    Uri[] results = null;
                    List<Uri> uriList = Matisse.obtainResult(data);
                    if (ObjectUtils.isNotEmpty(uriList)) {
                        results = new Uri[uriList.size()];
                        for (int i = 0; i < uriList.size(); i++) {
                            results[i] = uriList.get(i);
                        }
                    }
                    if (uploadCallBack != null) {
                        uploadCallBack.onReceiveValue(results);
                        uploadCallBack = null;
                    }
                    break;
                default:
                    break;
            }
        }
    else if(resultCode == Activity.RESULT_CANCELED && requestCode==REQUEST_CODE_CHOOSE){
            if (uploadCallBack != null) {
                uploadCallBack.onReceiveValue(null);
                uploadCallBack = null;
            }
        }
    }

    /**
     * 清除Cookie
     */
    public static void clearCookies(Context context) {
        // Turns cookie acceptance on, removes session cookies and then all cookies, flushes them
        // to storage and deletes all web storage data; it does not depend on any instance state,
        // hence static.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookies(null);
        CookieManager.getInstance().flush();
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * 手动添加cookie sup_token
     */
    private void syncCookie(Context context, String url, String token) {
        // Session cookies are dropped first, then a single sup_token cookie is written for the
        // exact url; any exception is caught and printed.
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();

            Map<String, String> values = new HashMap<>();
            values.put("sup_token", token);
            for (Map.Entry<String, String> cookie : values.entrySet()) {
                String key = cookie.getKey();
                String value = cookie.getValue();
                String cookieVal = key + "=" + value;
                cookieManager.setCookie(url, cookieVal);
            }

            cookieManager.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies every named cookie from the app's persistent cookie store into the WebView store for
     * the url's host; any exception is caught and printed, leaving cookies already written in
     * place.
     */
    private void syncCookie(Context context, String url) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();

            // Collecting into a map means that when two stored cookies share a name, the later
            // one's value wins.
            Map<String, String> values = new HashMap<>();
            List<HttpCookie> lists = PersistentCookieStore.getInstance(mBaseActivity).getCookies();
            for (HttpCookie cookie : lists) {
                if (cookie != null) {
                    values.put(cookie.getName(), cookie.getValue());
                }
            }

            for (Map.Entry<String, String> cookie : values.entrySet()) {
                String key = cookie.getKey();
                String value = cookie.getValue();
                String cookieVal = key + "=" + value;
                cookieManager.setCookie(getDomain(url), cookieVal);
            }

            cookieManager.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将url转换为域名，传递给cookie
     */
    private String getDomain(String url) {
        url = url.replace("http://", "").replace("https://", "");
        if (url.contains("/")) {
            int pos = url.indexOf('/');
            url = url.substring(0, pos);
        }
        return url;
    }

    //开始百度定位
    public void startLocation() {
        // With both GPS and network providers off, or with permission refused or failed, a cached
        // location is used when one exists; otherwise the no-location dialog is shown.
        closeTimerDisposable();
        LocationManager locationManager;
        String contextService = Context.LOCATION_SERVICE;
        locationManager = (LocationManager) mBaseActivity.getSystemService(contextService);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            if (LocationUtils.getInstance().getLocationCache() != null) {
                goToMyCustomers(LocationUtils.getInstance().getLocationCache());
            } else {
                showNoLocationDialog();
            }
        } else {
            // The request emits true only when both location permissions are granted.
            permissionsDisposable = rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            fetchLocation();
                        } else {
                            if (LocationUtils.getInstance().getLocationCache() != null) {
                                goToMyCustomers(LocationUtils.getInstance().getLocationCache());
                            } else {
                                showNoLocationDialog();
                            }
                        }
                    }, e -> {
                        e.printStackTrace();
                        if (LocationUtils.getInstance().getLocationCache() != null) {
                            goToMyCustomers(LocationUtils.getInstance().getLocationCache());
                        } else {
                            showNoLocationDialog();
                        }
                    });
        }
    }

    private void fetchLocation() {
        // Calls within 1.5 seconds of the previous start do nothing, so repeated taps do not start
        // overlapping fixes.
        if (System.currentTimeMillis() - clickLocationTime > 1500) {
            closeTimerDisposable();
            isLocationFinished = false;
            // Watchdog for the fix: a successful fix disposes it through closeResources in the
            // listener, so it fires only when no usable location arrives within 15 seconds.
            mTimerDisposable = Observable.timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        //已经定位成功
                        if (isLocationFinished)
                            return;
                        showBadLocationDialog();
                    }, Throwable::printStackTrace);

            clickLocationTime = System.currentTimeMillis();
            if (LocationUtils.getInstance().requestLocation()) {
                //开始定位,显示加载框。
                mBaseActivity.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mBaseActivity.stopAnimator();
                        closeResources();
                    }
                    return true;
                });
            } else {
                // When the request could not be started only the loading state is cleared; the
                // watchdog still runs.
                mBaseActivity.stopAnimator();
            }
        }
    }

    /**
     * Does nothing when nothing was subscribed or it was already disposed, so it may be called
     * repeatedly.
     */
    private void closePermissions() {
        if (permissionsDisposable != null && !permissionsDisposable.isDisposed()) {
            permissionsDisposable.dispose();
        }
    }

    private void closeTimerDisposable() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
    }

    /**
     * Stops the location client and the watchdog timer together; used on success, on failure and
     * on back.
     */
    protected void closeResources() {
        LocationUtils.getInstance().stop();
        closeTimerDisposable();
    }

    //百度定位监听，定位完成后调用
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        // Only GPS or network fix types count as success; any other type or a null result shows
        // the failure dialog, and a success stops location, caches the point and navigates with
        // it.
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null || (((bdLocation.getLocType() != BDLocation.TypeGpsLocation)
                    && (bdLocation.getLocType() != BDLocation.TypeNetWorkLocation)))) {
                showBadLocationDialog();
            } else {
                LatLng point = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                //已经定位完成，更新状态
                closeResources();
                LocationUtils.getInstance().setLocationCache(point);
                actionAfterLocation(point, bdLocation);
            }
        }
    };

    /**
     * Runs the pending JavaScript handler only when both the task flag is set and a handler name
     * is present.
     */
    @Override
    public void onResumed() {
        if (isFromTask) {
            if (!StringUtils.isEmpty(handlerName)) {
                mViewDataBinding.detailWebview.loadUrl("javascript:" + handlerName + "()");
                handlerName = null;
                isFromTask = false;
            }
        }
    }

    /**
     * Closing stops the location client before unregistering the listener, so no further fixes are
     * delivered.
     */
    public void toggleLocationListener(boolean isOpen) {
        if (isOpen) {
            registerLocation();
        } else {
            LocationUtils.getInstance().stop();
            LocationUtils.getInstance().unregisterListener(mListener);
        }
    }

    /**
     * 开启定位监听
     */
    public void registerLocation() {
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onPaused() {
        // Location updates stop whenever the screen pauses, whatever the skip setting.
        LocationUtils.getInstance().stop();
    }

    @Override
    public void onStarted() {
        if (isSkipLocation) {
            return;
        }
        registerLocation();
    }

    @Override
    public void onStopped() {
        if (isSkipLocation) {
            return;
        }
        LocationUtils.getInstance().unregisterListener(mListener);
    }

    /**
     * Acknowledging the dialog calls notObtainedLocation.
     */
    private void showNoLocationDialog() {
        DialogUtils.alert(mBaseActivity, "定位服务未开启",
                "请在系统设置中开启定位服务", "确定", Gravity.CENTER,
                dialog -> notObtainedLocation());
    }

    /**
     * Resources are released right away, but the dialog is posted to the handler's thread and
     * skipped when the activity is already finishing.
     */
    private void showBadLocationDialog() {
        closeResources();
        //Activity已结束时不再弹出dialog
        mHandler.post(() -> {
            if (mBaseActivity.isFinishing())
                return;
            mBaseActivity.stopAnimator();
            DialogUtils.alert(mBaseActivity, "获取定位失败",
                    "请检查网络或稍后重试", "确定", Gravity.CENTER,
                    dialog -> notObtainedLocation());
        });
    }

    //定位结束
    private void actionAfterLocation(LatLng point, BDLocation location) {
        // The full location object is received but only the point is used.
        goToMyCustomers(point);
    }

    /**
     * Coordinates are passed to the customer list as decimal strings along with the page type 1
     * and the current user fields.
     */
    private void goToMyCustomers(LatLng point) {
        mBaseActivity.stopAnimator();
        ISearchCustomersQuery.QueryParams queryParams = new ISearchCustomersQuery.QueryParams();
        queryParams.centerLat = point.latitude + "";
        queryParams.centerLng = point.longitude + "";
        ARouter.getInstance().build("/activity/myCustomersByExternal")
                .withInt("pageType", 1)
                .withString("areaName", null)
                .withString("querySupUserId", userId)
                .withString("username", userName)
                .withParcelable("params", queryParams)
                .navigation();
    }

    private void notObtainedLocation() {
    }

    /**
     * Camera and both storage permissions must all be granted before the picker opens; its result
     * arrives in onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void doOpenPhotoAlbum(int maxSelectable){
        permissionsDisposableCamera = rxPermissions.request(Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Matisse.from(mBaseActivity)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                                .theme(R.style.Matisse_Dracula)
                                .maxSelectable(maxSelectable)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GYSGlideEngine())
                                .forResult(REQUEST_CODE_CHOOSE);
                    } else {
                        // On denial or error the page still receives null, so its file input is
                        // released instead of waiting for a choice.
                        ToastUtils.showShort("请打开访问相机和相册权限再试。");
                        if (uploadCallBack != null) {
                            uploadCallBack.onReceiveValue(null);
                            uploadCallBack = null;
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.showShort("请打开访问相机和相册权限再试。");
                    if (uploadCallBack != null) {
                        uploadCallBack.onReceiveValue(null);
                        uploadCallBack = null;
                    }
                });
    }

    /**
     * Like closePermissions, a missing or already disposed subscription is left alone.
     */
    private void closePermissionsCamera() {
        if (permissionsDisposableCamera != null && !permissionsDisposableCamera.isDisposed()) {
            permissionsDisposableCamera.dispose();
        }
    }
}
