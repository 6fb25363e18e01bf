/*
 * Runs the startup screen. It shows a privacy consent dialog until consent has been stored. After
 * consent it reads the login state and listens for InstallEvent before starting the view model's
 * update check. An install event sends control through read-storage and install-source permission
 * checks and then to the installer. The network permission chain hands off to the location
 * permission dispatcher, whose callbacks set isCheck so that jumpLogin can schedule checkLogin.
 * checkLogin either routes to login or fetches account info, then routes to the guide, media or
 * main page, and retries through errorHandler when the request fails.
 */
package com.welrevan.wyt.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.b2b.platform.kit.util.PermissionUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.tools.LibsInitManager;
import com.welrevan.wyt.aaakotlin.tools.LoginTool;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityWelcomeBinding;
import com.welrevan.wyt.entity.StartPageResource;
import com.welrevan.wyt.event.InstallEvent;
import com.welrevan.wyt.im.IMManage;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.inter.IGoToLogin;
import com.welrevan.wyt.mvvm.vm.WelcomeViewModel;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.GuideUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

public class WelcomeActivity extends BaseMVVMActivity<ActivityWelcomeBinding, WelcomeViewModel> implements IGoToLogin {

    /**
     * Message codes for DelayHandler; each one ends in checkLogin.
     */
    private final int MSG_DELAY_TIME = 1;
    private final int MSG_JUMP_LOGIN = 2;
    /**
     * Request codes for the settings and upgrade round trips; onActivityResult matches them to
     * resume the step that sent the user away, and REQUESTCODE_READ is also handed to the view
     * model's settings dialog.
     */
    public static final int REQUESTCODE_INSTALL = 888;
    public static final int REQUESTCODE_READ = 666;
    public static final int REQUESTCODE_WRITE = 777;
    public static final int REQUESTCODE_INTERNET = 555;

    /**
     * Snapshot taken in realInit; checkLogin uses it to choose between fetching account info and
     * going to the login page.
     */
    private boolean isLogin = true;

    /**
     * Gate for jumpLogin; only the three location permission callbacks set it, so earlier
     * jumpLogin calls do nothing.
     */
    private boolean isCheck = false;
    private boolean isMustUpdate = false;
    private long startTime;
    Disposable disposable;
    Disposable checkDisposable;
    Disposable checkInternetDisposable;
    Disposable checkConnectDisposable;
    /**
     * Installer intent taken from the latest InstallEvent; onActivityResult returns early for the
     * install request while it is null.
     */
    Intent installIntent;
    WelcomeViewModel viewModel;
    RxPermissions rxPermissions;
    /**
     * Deep-link extra from the launching intent, passed on unchanged to every page this screen
     * routes to.
     */
    String jumpUri;
    private DelayHandler mDelayHandler;

    @Override
    protected WelcomeViewModel createViewModel() {
        return new WelcomeViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Consent is stored as the non-empty string "showed", so any non-empty value skips the
        // dialog and an absent or empty one shows it.
        boolean isShowPrivacyPolicy = !TextUtils.isEmpty(SPUtils.getInstance("IS_SHOW_PRIVACY_POLICY").getString("isShowPrivacyPolicy"));
        if (isShowPrivacyPolicy) {
            realInit();
        } else {
            // 弹出隐私保护弹框
            showPrivacyPolicy();
        }
    }

    /**
     * Only runs once consent exists; the handler, view model binding and RxPermissions it creates
     * are used by every later step.
     */
    private void realInit() {
        isLogin = UserInfoForCgiUtils.isLogined();
        startTime = SystemClock.elapsedRealtime();
        jumpUri = getIntent().getStringExtra("jumpUri");
        mDelayHandler = new WelcomeActivity.DelayHandler();

        viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding, this);

        rxPermissions = new RxPermissions(this);
        // Only events that carry an intent start the install path; an error in the event stream
        // falls back to jumpLogin so startup can still move on.
        disposable = RxBusManager.getInstance().registerEvent(InstallEvent.class, event -> {
            if (event.intent != null) {
                isMustUpdate = event.mustUpdate;
                installIntent = event.intent;
                checkReadPermissions();
            }
        }, throwable -> jumpLogin());
        // The InstallEvent listener is registered first, so an event posted in answer to this
        // check can already be received.
        viewModel.checkUpdate();
    }

    /**
     * An absent active network (null) counts as offline, as does one that exists but is not
     * connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The code is the child index of the error view animator; errorHandler uses 0 for offline, 1
     * for a general error and 2 for a timeout.
     */
    public void showErrorInfo(int code) {
        mViewDataBinding.errorAnimator.setVisibility(View.VISIBLE);
        mViewDataBinding.errorAnimator.setDisplayedChild(code);
    }

    /**
     * Entry point after returning from the internet settings screen. A grant hides the internet
     * dialog and moves on to the network-state check, while a denial or an error shows the dialog
     * again.
     */
    private void checkInternetPermissions() {
        checkInternetDisposable = rxPermissions.request(Manifest.permission.INTERNET).subscribe(aBoolean -> {
            if (aBoolean) {
                viewModel.toggleInternetSettingDialog(false);
                checkAccessInternetPermissions();
            } else {
                viewModel.toggleInternetSettingDialog(true);
            }
        }, throwable -> viewModel.toggleInternetSettingDialog(true));
    }

    private void checkAccessInternetPermissions() {
        // Whatever the result, control passes to the location permission dispatcher. Only a grant
        // also updates the error panel: it is hidden when online and shown with child 0 when
        // offline.
        checkConnectDisposable = rxPermissions.request(Manifest.permission.ACCESS_NETWORK_STATE).subscribe(aBoolean -> {
            if (aBoolean) {
                if (isNetworkAvailable())
                    mViewDataBinding.errorAnimator.setVisibility(View.GONE);
                else
                    showErrorInfo(0);
            }
            WelcomeActivityPermissionsDispatcher.requestPermissionsWithPermissionCheck(this);
        }, throwable -> WelcomeActivityPermissionsDispatcher.requestPermissionsWithPermissionCheck(this));
    }

    /**
     * A read-storage grant leads to the installer, or to the install-source permission when
     * installs from this app are not yet allowed. A denial or an error opens the view model's
     * settings dialog with REQUESTCODE_READ, and returning from there re-runs this check.
     */
    private void checkReadPermissions() {
        checkDisposable = rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                if (!getPackageManager().canRequestPackageInstalls()) {
                    checkInstall();
                } else {
                    // The installer is started and the splash finishes, so startup routing does
                    // not continue past this point.
                    startActivity(installIntent);
                    ActivityCompat.finishAfterTransition(WelcomeActivity.this);
                }
            } else {
                viewModel.showGoSettingDialog(REQUESTCODE_READ);
            }
        }, throwable -> viewModel.showGoSettingDialog(REQUESTCODE_READ));
    }

    /**
     * Shows a dialog that cannot be dismissed and has only a positive button, which opens the
     * unknown-app-sources settings for REQUESTCODE_INSTALL. The result is handled in
     * onActivityResult.
     */
    private void showGoSetting() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = "请前往设置中打开安装未知应用权限";
        params.hideNegative = true;
        params.cancelable = false;
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNegative() {
            }

            @Override
            public void clickNormalPositive() {
                Intent packageIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(packageIntent, REQUESTCODE_INSTALL);
            }

            @Override
            public void clickCartPositive(String priceStr, String countStr) {

            }

            @Override
            public void clickOrderPositive() {

            }

        };
        DialogUtils.openDialog(this, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUESTCODE_INSTALL) {
            if (installIntent == null) {
                return;
            }
            // The install permission is checked again after the settings screen closes. While it
            // is still refused, checkInstall shows the settings dialog again, so the user loops
            // until they allow it.
            if (!getPackageManager().canRequestPackageInstalls()) {
                checkInstall();
            } else {
                startActivity(installIntent);
                ActivityCompat.finishAfterTransition(this);
            }
        } else if (requestCode == REQUESTCODE_READ) {
            checkReadPermissions();
        } else if (requestCode == REQUESTCODE_WRITE) {
            viewModel.goUpgrade();
        } else if (requestCode == REQUESTCODE_INTERNET) {
            checkInternetPermissions();
        }
        // The superclass is called after the local handling for every request code, including
        // codes that are not handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The installer is launched only when REQUEST_INSTALL_PACKAGES is granted; a denial or an
     * error sends the user to the unknown-sources settings instead.
     */
    private void checkInstall() {
        rxPermissions.request(Manifest.permission.REQUEST_INSTALL_PACKAGES).subscribe(aBoolean -> {
            if (aBoolean) {
                startActivity(installIntent);
                ActivityCompat.finishAfterTransition(WelcomeActivity.this);
            } else {
                showGoSetting();
            }
        }, throwable -> showGoSetting());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each subscription is disposed only if it was created and is still live, so that no
        // callback reaches the activity after it is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (checkDisposable != null && !checkDisposable.isDisposed()) {
            checkDisposable.dispose();
        }
        if (checkInternetDisposable != null && !checkInternetDisposable.isDisposed()) {
            checkInternetDisposable.dispose();
        }
        if (checkConnectDisposable != null && !checkConnectDisposable.isDisposed()) {
            checkConnectDisposable.dispose();
        }
    }

    @Override
    public void jumpLogin() {
        if (isCheck) {
            // checkLogin runs 500 ms later through DelayHandler, which drops the message if the
            // activity is finishing by then.
            mDelayHandler.sendEmptyMessageDelayed(MSG_JUMP_LOGIN, 500);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes only the request code and grant results on; the dispatcher chooses which of the
        // three location callbacks below to call.
        WelcomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called when both location permissions are held. It opens the jumpLogin gate and runs the
     * update check again.
     */
    void requestPermissions() {
        isCheck = true;
        viewModel.checkUpdate();
    }


    /**
     * A denial takes the same path as a grant, so startup goes on without location.
     */
    void showDeniedForLocation() {
        isCheck = true;
        viewModel.checkUpdate();
    }

    /**
     * Reached when the user has blocked the prompt for good; startup carries on just as after a
     * grant.
     */
    void showNeverAskForLocation() {
        isCheck = true;
        viewModel.checkUpdate();
    }

    private void openPermissionInSetting(MaterialDialog dialog, DialogAction which) {
        ActivityCompat.finishAfterTransition(this);
        PermissionUtils.openPhoneSetting(this);
    }

    /**
     * Routing order for a logged-in user who is not isWyc: an unfinished guide goes to the guide
     * page with main as its next page; otherwise an ad still to play goes to the media page;
     * otherwise the app goes straight to main with isNeedFetchStartPage. Users who are not logged
     * in go through goToLogin with the same two flags.
     */
    public void checkLogin() {
        boolean isNotNeedToPlayAd = !StartPageResource.isNeedToPlayAd();
        boolean needPalyGuide = GuideUtils.isNeedPalyGuide();
        if (isLogin) {
            // isWyc users go straight to the business main page, with no account fetch.
            if (UserInfoForCgiUtils.getLocalUserInfo().isWyc()) {
                LoginTool.routePageToBusinessMain(null);
            }else {
                // The device ANDROID_ID and "1" are sent. The request runs on the io scheduler and
                // its result is handled on the ui scheduler, because the handler changes views and
                // starts activities.
                ApiServiceInstance.getInstance().getBaseInfo(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), "1").compose(new GlobalTransformer<>()).map(new GlobalMapFunction<>()).subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe(result -> {
                    stopAnimator();
                    // A null result, a code other than 1, null data or success false are all
                    // treated as a changed account: the local user is cleared and the login page
                    // opens.
                    if (result == null || result.code != 1 || result.data == null || !result.data.success) {
                        accountError(isNotNeedToPlayAd, needPalyGuide);
                        return;
                    }
                    // The fetched account is saved in the repository and in local storage before
                    // the branch and device checks below.
                    AccountRepository.getInstance().mCurrentAccount = result.data;
                    UserInfoForCgiUtils.putLocalUserInfo(result.data);
                    // Accounts that are not GXXT must have at least one branch and an authorized
                    // device; GXXT accounts skip both checks.
                    if (!AccountRepository.getInstance().isGXXTAccount() && ((result.data.branchList == null || result.data.branchList.isEmpty()) )) {
                        accountError(isNotNeedToPlayAd, needPalyGuide);
                    }else if(!AccountRepository.getInstance().isGXXTAccount() && result.data.deviceUnauthorized){
                        accountError(isNotNeedToPlayAd, needPalyGuide);
                    } else {
                        // IM login starts only for an account that passed every check, before
                        // leaving this screen.
                        new IMManage().IMLogin();
                        if (needPalyGuide) {
                            ARouter.getInstance().build("/activity/guide").withString("next_page_path", "/activity/main").withString("jumpUri", jumpUri).navigation(this);
                        } else if (!isNotNeedToPlayAd) {
                            ARouter.getInstance().build("/activity/media").withString("next_page_path", "/activity/main").withString("jumpUri", jumpUri).withTransition(com.welrevan.wyt.R.anim.activity_hold_clear, com.welrevan.wyt.R.anim.activity_hold).navigation(this);
                        } else {
                            ARouter.getInstance().build("/activity/main").withString("jumpUri", jumpUri)
                                    .withBoolean("isNeedFetchStartPage", true)
                                    .withTransition(com.welrevan.wyt.R.anim.fragment_next_enter, com.welrevan.wyt.R.anim.fragment_next_exit).navigation(this);
                        }
                        ActivityCompat.finishAfterTransition(this);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // checkLogin retries itself, so a fetch that keeps failing with no network or
                    // a timeout is retried every 3333 ms until it succeeds or the activity
                    // finishes.
                    errorHandler(throwable, this::checkLogin);
                });
            }
        } else {
            goToLogin(isNotNeedToPlayAd, needPalyGuide);
        }
    }

    /**
     * Offline shows panel 0 and a timeout shows panel 2, and both schedule the retry; any other
     * error while online shows panel 1 and returns without a retry. A null runnable only shows the
     * panel.
     */
    public void errorHandler(Throwable throwable, Runnable runnable) {
        if (!isNetworkAvailable()) {
            showErrorInfo(0);
        } else {
            if (throwable instanceof SocketTimeoutException) {
                showErrorInfo(2);
            } else {
                showErrorInfo(1);
                return;
            }
        }
        // The retry is posted on the current thread's looper; the UI-thread callers make that the
        // main thread.
        new Handler().postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            if (runnable != null) {
                runnable.run();
            }
        }, 3333);
    }

    /**
     * 展示隐私保护
     */
    private void showPrivacyPolicy() {
        // The two bracketed titles in the text are turned into links in the main color.
        SpannableString text = TextUtils.linkText(getResources().getColor(R.color.main),
                "\t\t\t\t依据法律最新要求，我们更新了《隐私政策》，《用户协议》，请您务必审核阅读，充分理解相关条款内容。\n" +
                        "\n" +
                        "\t\t\t\t点击同意即代表您已阅读并同意《隐私政策》，《用户协议》，如果您不同意隐私政策的内容，请您停止使用我们的服务。\n" +
                        "\n" +
                        "\t\t\t\t我们会尽力保护您的个人信息安全。", "《隐私政策》", "《用户协议》");
        DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
        dialogParams.cancelable = false;
        dialogParams.title = "《隐私政策》更新提示";
        dialogParams.spannable = text;
        dialogParams.negative = "不同意，退出";
        dialogParams.positive = "同意";
        // Declining closes this screen and does nothing else. Agreeing sets up the libraries,
        // saves the consent flag and goes straight to login with no ad and no guide, so realInit
        // does not run on this launch.
        dialogParams.globalListener = new SimpleDialogClickListener() {
            @Override
            public void clickNegative() {
                // 弹框上点击 不同意 退出
                WelcomeActivity.this.finish();
            }

            @Override
            public void clickNormalPositive() {
                LibsInitManager.INSTANCE.initAll();
                SPUtils.getInstance("IS_SHOW_PRIVACY_POLICY").put("isShowPrivacyPolicy", "showed");
                goToLogin(true, false);
            }
        };
        DialogUtils.buildPrivacyPolicyDialog(this, dialogParams);
    }

    /**
     * 前往登陆页
     *
     * @param isNotNeedToPlayAd 是否不需要展示开屏动画
     * @param isNeedGoGuide     是否需要展示引导页
     */
    private void goToLogin(boolean isNotNeedToPlayAd, boolean isNeedGoGuide) {
        // The guide takes priority, then the direct login page, and otherwise the media page. The
        // next_page_path extra tells the guide or media page to continue to login.
        if (isNeedGoGuide) {
            // 需要前往引导页
            ARouter.getInstance().build("/activity/guide")
                    .withString("next_page_path", "/activity/login")
                    .withString("jumpUri", jumpUri)
                    .navigation(this);
        } else if (isNotNeedToPlayAd) {
            // 直接前往登陆页
            ARouter.getInstance().build("/activity/login")
                    .withString("jumpUri", jumpUri)
                    .withBoolean("isNeedFetchStartPageInLogin", true)
                    .withTransition(com.welrevan.wyt.R.anim.activity_hold_clear, com.welrevan.wyt.R.anim.activity_hold)
                    .navigation(this);
        } else {
            // 前往开屏页
            ARouter.getInstance().build("/activity/media")
                    .withString("next_page_path", "/activity/login")
                    .withString("jumpUri", jumpUri)
                    .withTransition(com.welrevan.wyt.R.anim.activity_hold_clear, com.welrevan.wyt.R.anim.activity_hold)
                    .navigation(this);
        }

        // Finishes once navigation has started, so back does not return to the splash.
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * 处理账号信息异常，清除本地用户后前往登陆页
     *
     * @param isNotNeedToPlayAd 是否不需要展示开屏动画
     * @param isNeedGoGuide     是否需要展示引导页
     */
    private void accountError(boolean isNotNeedToPlayAd, boolean isNeedGoGuide) {
        // Shows a toast and clears the local user before routing, so the next launch reads the
        // user as logged out.
        ToastUtils.showShort("账号信息发生变化，请重新登录");
        UserInfoForCgiUtils.clearLocalUser();
        goToLogin(isNotNeedToPlayAd, isNeedGoGuide);
        ActivityCompat.finishAfterTransition(this);
    }

    public void showDownloadError() {
        viewModel.showDownloadError();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_welcome;
    }

    /**
     * Created in realInit, so it is bound to the looper of that thread. It ignores any message
     * that arrives after the activity has started finishing.
     */
    private class DelayHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) return;
            switch (msg.what) {
                case MSG_DELAY_TIME:
                    checkLogin();
                    break;
                case MSG_JUMP_LOGIN:
                    checkLogin();
                    break;
                default:
                    break;
            }
        }
    }


}
