/*
 * Runs the welcome screen's startup step. init stores the activity and binding and seeds the login
 * flag. checkUpdate then asks the server for version data and either raises the upgrade dialog
 * through the observable fields or falls through to cancelUpgrade, which clears the dialog flags
 * and hands control to the activity's login check. goUpgrade may open a market app, then asks for
 * storage write permission before starting the upgrade service with the stored version bean; a
 * denial opens a dialog that leads to the app's settings page. Every path calls back into the
 * activity, so init must run before any other method.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.tools.Tools;
import com.welrevan.wyt.activity.WelcomeActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.VersionResult;
import com.welrevan.wyt.databinding.ActivityWelcomeBinding;
import com.welrevan.wyt.inter.IGoToLogin;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;
import com.welrevan.wyt.version.VersionAndStartPageUtils;

public class WelcomeViewModel {

    private IGoToLogin mIGoToLogin;
    private ActivityWelcomeBinding mDataBinding;
    /**
     * Starts as true and is overwritten in init with the current login state.
     */
    public final ObservableField<Boolean> isLogin = new ObservableField<>(true);

    /**
     * Set by checkUpdate, goUpgrade, cancelUpgrade and showDownloadError; each set notifies
     * observers of the field.
     */
    public ObservableField<Boolean> showDialog = new ObservableField<>(false);
    public ObservableField<Boolean> showDownloadError = new ObservableField<>(false);

    public ObservableField<Boolean> showInternetSetting = new ObservableField<>(false);

    /**
     * Holds the server bean that raised the dialog; goUpgrade and requestPermission read it, so it
     * is only meaningful after checkUpdate has set it.
     */
    public ObservableField<VersionResult.VersionBean> versionBean = new ObservableField<>();
    WelcomeActivity activity;

    public WelcomeViewModel() {

    }

    /**
     * Must run before checkUpdate and the dialog actions, since they dereference activity and
     * mDataBinding without null checks.
     */
    public void init(IGoToLogin goToLogin, ActivityWelcomeBinding dataBinding, WelcomeActivity welcomeActivity) {
        mIGoToLogin = goToLogin;
        activity = welcomeActivity;
        mDataBinding = dataBinding;
        isLogin.set(UserInfoForCgiUtils.isLogined());
    }


    private int i;

    /**
     * The request runs on the io scheduler and results come back on the ui scheduler, so the
     * binding and the fields are touched only on the UI thread.
     */
    public void checkUpdate() {
        ApiServiceInstance
                .getInstance()
                .checkUpdate("5", ImageUtils.getUpdateUrl())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(
                        versionResult -> {
                            // Hidden on every successful emission, including the "no data" case
                            // below.
                            mDataBinding.errorAnimator.setVisibility(View.GONE);
                            // A null result, missing data or a versionCode of 0 counts as "no
                            // update info", and startup continues to the login check.
                            if (null == versionResult ||
                                    null == versionResult.data ||
                                    versionResult.data.versionCode == 0) {
                                cancelUpgrade();
                                return;
                            }
                            VersionResult.VersionBean versionBean = versionResult.data;
                            // Fixed versionCode compared with the server values: with server
                            // versionCode 70500 and minSupportVersionCode 70000, needUpdate is
                            // true and mustUpdate false, so an optional dialog shows; with
                            // minSupportVersionCode 70490 both are true and the bean is flagged as
                            // mandatory.
                            int versionCode = 70481;
                            boolean needUpdate = versionBean.versionCode > versionCode;
                            boolean mustUpdate = versionCode < versionBean.minSupportVersionCode;
                            if (needUpdate || mustUpdate) {
                                if (mustUpdate) {
                                    // Mutates the bean itself, so the mandatory flag travels to
                                    // the upgrade service through versionBean.
                                    versionBean.isMustUpdate = true;
                                }
                                this.versionBean.set(versionBean);
                                showDialog.set(true);
                            } else {
                                cancelUpgrade();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // Passing this::checkUpdate lets the activity's error handling re-run
                            // the whole request as a retry.
                            activity.errorHandler(throwable, this::checkUpdate);
                        }
                );
    }

    /**
     * Ends the update step: both dialogs are cleared before the activity moves on to its login
     * check.
     */
    public void cancelUpgrade() {
        showDialog.set(false);
        showDownloadError.set(false);
        activity.checkLogin();
    }

    public void goUpgrade() {
        showDialog.set(false);
        if (null != versionBean.get()) {
            // A market intent is sent only when a non-empty package is returned, and it is pinned
            // to that package; the permission request below runs whether or not the market was
            // opened.
            String marketPkg = Tools.getMarketPkg();
            if (!marketPkg.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.welrevan.wyt"));
                intent.setPackage(marketPkg);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }

            // 处理版本更新
            requestPermission();
        } else {
            // Without a stored version bean there is nothing to install, so this behaves like a
            // cancel.
            cancelUpgrade();
        }
    }

    /**
     * On grant, the upgrade service gets the bean's url, mandatory flag and size; a denial or an
     * error from the request both show the settings dialog with request code 777.
     */
    private void requestPermission() {
        RxPermissions rpm = new RxPermissions(activity);
        rpm.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(
                        aBoolean -> {
                            if (aBoolean) {
                                // Reads versionBean three times and relies on goUpgrade's non-null
                                // check having passed.
                                VersionAndStartPageUtils.toUpgradeService(activity, versionBean.get().url, versionBean.get().isMustUpdate, versionBean.get().size);
                            } else {
                                showGoSettingDialog(777);
                            }
                        },
                        throwable -> showGoSettingDialog(777));
    }

    /**
     * 跳转设置项用户授权
     */
    public void showGoSettingDialog(final int requestCode) {
        // No negative button and not cancelable, so the positive action is the only way to dismiss
        // it.
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = "请前往设置中打开存储权限";
        params.hideNegative = true;
        params.cancelable = false;
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickCartPositive(String price, String count) {

            }

            @Override
            public void clickNormalPositive() {
                // Tries the app-details settings page first; if starting it throws, the general
                // settings screen is opened with the same request code.
                try {
                    activity.startActivityForResult(getAppDetailSettingIntent(), requestCode);
                } catch (Exception e) {
                    final Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    activity.startActivityForResult(intent, requestCode);
                }
            }

            @Override
            public void clickNegative() {

            }

            @Override
            public void clickOrderPositive() {

            }
        };
        DialogUtils.openDialog(activity, params);
    }

    /**
     * Targets an explicit component in the phone package and starts it with request code 555.
     */
    public void openInternetSetting() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName("com.android.phone", "com.android.phone.NetworkSetting");
        activity.startActivityForResult(intent, 555);
    }

    public void toggleInternetSettingDialog(boolean show){
        showInternetSetting.set(show);
    }

    /**
     * Builds an app-details settings intent for the fixed package using a "package:" URI.
     */
    public Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", "com.welrevan.wyt", null));
        return localIntent;
    }

    //下载apk错误
    public void showDownloadError() {
        // Only raises the flag; cancelUpgrade is what clears it again.
        showDownloadError.set(true);
    }

    public void openHostSetting() {
    }
}
