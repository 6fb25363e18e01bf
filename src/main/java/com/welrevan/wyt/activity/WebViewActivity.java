/*
 * Shows a web page in a WebView, with the title bar and back behaviour chosen by the string TYPE
 * extra. initAfterView reads the URL, initialises the view model, and loads the page. It then sets
 * up the title bar for the type and subscribes to screen-orientation changes. Back presses and
 * title back buttons both go through onClickBack, which walks web history or finishes. When the
 * view model marks the page as opened from the start page, finish first routes to a next page.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.cgi.urls.URLs;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.ScreenOrientation;
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityWebviewBinding;
import com.welrevan.wyt.fragment.ShareUrlFragment;
import com.welrevan.wyt.mvvm.vm.WebViewViewModel;

import kotlinx.coroutines.Job;

public class WebViewActivity extends BaseMVVMActivity<ActivityWebviewBinding, WebViewViewModel> {
    /**
     * These page addresses are all built on URLs.DOMAIN, so they follow whatever domain that
     * constant holds.
     */
    public static final String INFORMATION = URLs.DOMAIN + "front/wytPublish";

    /**
     * Keys for extras read from the launching intent. EXTRA_TYPE selects the title layout, click
     * wiring, toolbar hiding and back behaviour.
     */
    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_ACTIVITY_ID = "activityId";
    public static final String EXTRA_INFORMATION = "supInformationId";
    public static final String EXTRA_INFORMATION_STATE = "state";
    public static final String EXTRA_ZHUGE_TYPE = "zhugeType";

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_BRANCH_ID = "branchId";
    public static final String EXTRA_MOBILE_COMMERCE_TOKEN = "mobileCommerceToken";

    /**
     * Any loaded URL containing either of these first two addresses makes initAfterView turn
     * location off in the view model.
     */
    public static final String PRIVACY_POLICY = URLs.DOMAIN + "front/wytPrivacyPolicy/index.html";
    public static final String USER_AGREEMENT = URLs.DOMAIN + "front/wytUserPolicy/index.html";
    public static final String SALES_CREDIT_EXPLAIN = URLs.DOMAIN + "h5/help-document/controlSaleDoc.html";
    public static final String VISIT_ANALYSIS_HELP = URLs.DOMAIN + "h5/help-document/visitAnalysisHelp.html";
    public static final String CLASSIFY_VISIT_ANALYSIS_HELP = URLs.DOMAIN + "h5/help-document/classifyVisitAnalysisHelp.html";
    public static final String ATTENDANCE_STATISTICS = URLs.DOMAIN + "h5/attendanceStatistics/index.html#/attendanceStatistics";
    public static final String UPDATE_LOG = URLs.DOMAIN + "front/wytPublish/#/updateLog";

    private WebViewViewModel mWebViewViewModel;
    /**
     * Handle for the orientation subscription made in initAfterView. It is cancelled in onDestroy
     * so the callback stops once the activity is gone.
     */
    private Job orientationJob;
    public static final String EXTRA_GGBB_USERNAME = "username";
    public static final String EXTRA_GGBB_BRANCHID = "branchid";
    public static final int REQUEST_GET_PERMISSION = 1;
    public static final int REQUEST_UPDATE_TARGET_INNER = 2;

    @Override
    protected WebViewViewModel createViewModel() {
        return new WebViewViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mWebViewViewModel = findOrCreateViewModel();
        // The URL is set on the view model before init so init and the load below both see it.
        mWebViewViewModel.url = getIntent().getStringExtra(EXTRA_URL);
        mWebViewViewModel.init(mViewDataBinding, this);
        mViewDataBinding.detailWebview.loadUrl(mWebViewViewModel.url);
        // contains rather than equals, so the privacy policy address followed by a query or
        // fragment such as "?v=2" still skips location.
        if (mWebViewViewModel.url.contains(PRIVACY_POLICY) || mWebViewViewModel.url.contains(USER_AGREEMENT)) {
            mWebViewViewModel.setSkipLocation(true);
        }
        // initTitleClickEvent checks shareUrlEntity at this point, so the share button shows only
        // if the view model already holds one after init.
        initOthers();
        initTitleClickEvent();
        setActivityLifecycle(mWebViewViewModel);
        // Remote WebView debugging is on only when the app's FLAG_DEBUGGABLE bit is set.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Payloads that are not a ScreenOrientation are ignored. The callback returns null because
        // it must return a value.
        orientationJob = SharedFlowBus.onJavaKeyWithData("screenOrientationChange", (o) -> {
            if (o instanceof ScreenOrientation) {
                setRequestedOrientation( ((ScreenOrientation) o).getOrientation());
            }
            return null;
        });

    }

    /**
     * For types "41", "6" and "61", hides the progress bar and the toolbar and lays the page under
     * a dark-font status bar. vSb5 is used as the status bar spacer. With no ll_toolbar view in
     * the layout, nothing changes.
     */
    private void initOthers() {
        LinearLayout floatLayout = mViewDataBinding.getRoot().findViewById(R.id.ll_toolbar);
        if (floatLayout != null) {
            if ("41".equals(getIntent().getStringExtra(EXTRA_TYPE))
                    || "6".equals(getIntent().getStringExtra(EXTRA_TYPE))
                    || "61".equals(getIntent().getStringExtra(EXTRA_TYPE))) {
                mViewDataBinding.myProgressBar.setVisibility(View.GONE);
                floatLayout.setVisibility(View.GONE);
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(mViewDataBinding.vSb5).keyboardEnable(true).init();
            }
        }
    }

    /**
     * Type "1" gives a title with close and optional share, "3" gives back plus close, and "4"
     * gives close only. These ids must match the ones initTitleClickEvent looks up for the same
     * type.
     */
    @Override
    protected int getTitleLayout() {
        if ("1".equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            return R.layout.title_webview;
        } else if ("3".equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            return R.layout.title_webview_has_close;
        } else if ("4".equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            return R.layout.title_webview_only_close;
        } else {
            return super.getTitleLayout();
        }
    }

    private void initTitleClickEvent() {
        // A switch on a null String throws, so a missing or empty type returns before reaching it.
        if (ObjectUtils.isEmpty(getIntent().getStringExtra(EXTRA_TYPE))) {
            return;
        }
        switch (getIntent().getStringExtra(EXTRA_TYPE)) {
            // The share button is shown only when the view model has a share entity and the layout
            // has the view. Its clicks go to onClickRight with a null view.
            case "1":
                TextView title = mViewDataBinding.getRoot().findViewById(R.id.webview_title);
                title.setText(getIntent().getStringExtra(EXTRA_TITLE));
                mViewDataBinding.getRoot().findViewById(R.id.close).setOnClickListener(v -> finish());
                if (mWebViewViewModel.shareUrlEntity != null) {
                    if(mViewDataBinding.getRoot().findViewById(R.id.share)!=null) {
                        mViewDataBinding.getRoot().findViewById(R.id.share).setVisibility(View.VISIBLE);
                        mViewDataBinding.getRoot().findViewById(R.id.share).setOnClickListener(v -> onClickRight(null));
                    }
                }
                break;

            case "3":
                TextView titleText = mViewDataBinding.getRoot().findViewById(R.id.activity_title);
                titleText.setText(getIntent().getStringExtra(EXTRA_TITLE));
                // The back arrow goes through onClickBack, so it walks web history instead of
                // closing at once.
                mViewDataBinding.getRoot().findViewById(R.id.iv_back).setOnClickListener(this::onClickBack);
                mViewDataBinding.getRoot().findViewById(R.id.iv_close).setOnClickListener(v -> finish());
                break;

            case "4":
                TextView titleText2 = mViewDataBinding.getRoot().findViewById(R.id.activity_title);
                titleText2.setText(getIntent().getStringExtra(EXTRA_TITLE));
                mViewDataBinding.getRoot().findViewById(R.id.iv_close).setOnClickListener(v -> finish());
                break;

            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order. A start-page launch always finishes, and a hidden WebView
     * finishes. Types "2", "3", "5", "6" and "61" go back whenever history allows. Other types go
     * back only if history has more than two entries and the current index is above 1. For
     * example, history [a, b, c] at index 2 goes back to b, while [a, b] at index 1 finishes.
     */
    @Override
    protected void onClickBack(View v) {
        if (mWebViewViewModel.isFromStartPage) {
            finish();
            return;
        }
        if (mViewDataBinding.detailWebview.getVisibility() == View.GONE) {
            finish();
        } else {
            if (("2".equals(getIntent().getStringExtra(EXTRA_TYPE))
                    || "3".equals(getIntent().getStringExtra(EXTRA_TYPE))
                    || "5".equals(getIntent().getStringExtra(EXTRA_TYPE))
                    || "61".equals(getIntent().getStringExtra(EXTRA_TYPE))
                    || "6".equals(getIntent().getStringExtra(EXTRA_TYPE)))
                    && mViewDataBinding.detailWebview.canGoBack()) {
                mViewDataBinding.detailWebview.goBack();
                return;
            }
            if (mViewDataBinding.detailWebview.copyBackForwardList() != null
                    && mViewDataBinding.detailWebview.copyBackForwardList().getSize() > 2
                    && mViewDataBinding.detailWebview.copyBackForwardList().getCurrentIndex() > 1
                    && mViewDataBinding.detailWebview.canGoBack()) {
                mViewDataBinding.detailWebview.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed here, so the system default never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickBack(null);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Before closing a start-page launch, navigates to "next_page_path", or to the login route
        // when that extra is empty, carrying "jumpUri" along.
        if (mWebViewViewModel.isFromStartPage) {
            String nextPagePath;
            if (!TextUtils.isEmpty(getIntent().getStringExtra("next_page_path"))) {
                nextPagePath = getIntent().getStringExtra("next_page_path");
            } else {
                nextPagePath = "/activity/login";
            }
            // With no next path, the target is login: isNeedFetchStartPageInLogin is true,
            // isNeedFetchStartPage is false, and the hold animations are used. Any other path
            // flips both flags and uses the fragment-style animations.
            boolean isLoginPage = "/activity/login".equals(nextPagePath);
            ARouter.getInstance().build(nextPagePath)
                    .withString("jumpUri", getIntent().getStringExtra("jumpUri"))
                    .withBoolean("is_from_media", true)
                    .withBoolean("isNeedFetchStartPageInLogin", isLoginPage)
                    .withBoolean("isNeedFetchStartPage", !isLoginPage)
                    .withTransition(isLoginPage ? R.anim.activity_hold_clear : R.anim.fragment_next_enter,
                            isLoginPage ? R.anim.activity_hold : R.anim.fragment_next_exit)
                    .navigation(this);
        }
        super.finish();
    }


    @Override
    protected void onClickRight(View v) {
        // A share sheet opens only when a share entity exists and the type is not "2".
        // commitAllowingStateLoss lets the transaction commit even after the activity has saved
        // its state.
        if (mWebViewViewModel.shareUrlEntity != null && !"2".equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            ShareUrlFragment shareUrlFragment = ShareUrlFragment.newInstance(mWebViewViewModel.shareUrlEntity, mWebViewViewModel.mZhuGeType);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(shareUrlFragment, "shareFragment")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the view model after the base class has handled it.
        mWebViewViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the orientation subscription before the view model releases its own resources.
        orientationJob.cancel(null);
        mWebViewViewModel.onDestroy();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_webview;
    }


}
