/*
 * Backs the version screen. init fills in fixed texts and a QR image, then asks the server for
 * version data. getVersion compares the returned codes with the fixed value 70481. If a newer or
 * required version exists, it stores it in version and sets hasNewVersion. versionUpdate acts only
 * after that: it asks for storage permission and either starts the upgrade service or shows a
 * dialog pointing to settings. showDownloadError is a flag the download popup toggles.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;

import androidx.databinding.ObservableField;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.cgi.urls.URLs;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.VersionResult;
import com.welrevan.wyt.databinding.ActivityVersionUpdateBinding;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.version.VersionAndStartPageUtils;

/**
 * 版本更新
 */
public class VersionUpdateViewModel {

    public ObservableField<String> currVersion = new ObservableField<>();
    /**
     * Set false in init before anything reads it, which versionUpdate relies on because it unboxes
     * get().
     */
    public ObservableField<Boolean> hasNewVersion = new ObservableField<>();
    public ObservableField<String> newVersion = new ObservableField<>();

    public ObservableField<Boolean> showDownloadError = new ObservableField<>(false);
    /**
     * Holds the response only when an update was found, and is non-null exactly when hasNewVersion
     * was set true.
     */
    VersionResult.VersionBean version;
    private ActivityVersionUpdateBinding mViewDataBinding;
    private BaseMVVMActivity mContext;

    /**
     * Sets defaults first, so the screen shows "暂无最新版本" unless getVersion finds an update.
     */
    public void init(ActivityVersionUpdateBinding binding, BaseMVVMActivity context) {
        this.mViewDataBinding = binding;
        this.mContext = context;
        hasNewVersion.set(false);
        // Loads the QR image from a path under URLs.DOMAIN into ivQr through Fresco.
        FrescoHelper.fetchImage(binding.ivQr, Uri.parse(URLs.DOMAIN + String.format("h5/download/image/qcode%s.png", "")));
        currVersion.set("当前版本号 " + VersionAndStartPageUtils.getCurrentVersionName(context));
        newVersion.set("暂无最新版本");
        // Html.fromHtml lets the br tag split lines and the font tag color part of the text.
        binding.tvTip.setText(Html.fromHtml("扫描二维码<br/>您的朋友也可以下载 <font color='#f54323'>万药通营销商务服务平台</font>"));
        binding.tvCopyright.setText(Html.fromHtml("Copyright © 2022<br/>Example Corp.  版权所有"));

        getVersion();
    }

    private void getVersion() {
        // The loader is stopped in doFinally after either outcome.
        mContext.startAnimator(false, null);
        ApiServiceInstance.getInstance()
                .checkUpdate("5" ,ImageUtils.getUpdateUrl())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe((VersionResult result) -> {
                    // A versionCode of 0 is treated as no version data and changes nothing.
                    if (result != null && result.data != null && result.data.versionCode != 0) {
                        // versionCode 70500 with minSupportVersionCode 70490 gives both flags
                        // true, so isMustUpdate is set. With minSupportVersionCode 70000 only
                        // hasNewVersion holds and isMustUpdate keeps its response value. The local
                        // boolean shadows the field, hence this.hasNewVersion below.
                        boolean hasNewVersion = result.data.versionCode > 70481;
                        boolean mustUpdate = 70481 < result.data.minSupportVersionCode;
                        if (hasNewVersion || mustUpdate) {
                            if (mustUpdate) {
                                result.data.isMustUpdate = true;
                            }
                            version = result.data;
                            this.hasNewVersion.set(true);
                            newVersion.set("升级版本 V " + result.data.versionName);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    // On error hasNewVersion stays false, so versionUpdate does nothing.
                    newVersion.set("检查更新失败");
                });
    }

    /**
     * 版本更新
     */
    public void versionUpdate() {
        // Requests storage permission before handing the url, the required-update flag and the
        // size to the upgrade service.
        if (hasNewVersion.get() && version != null) {
            new RxPermissions(mContext).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(
                            granted -> {
                                if (granted) {
                                    VersionAndStartPageUtils.toUpgradeService(mContext, version.url, version.isMustUpdate, version.size);
                                } else {
                                    // A denial and an error in the permission stream both lead to
                                    // the same settings dialog.
                                    showGoSettingDialog(777);
                                }
                            }, e -> showGoSettingDialog(777)
                    );
        }
    }

    // 存储权限设置
    public void showGoSettingDialog(final int requestCode) {
        // Builds a single-button dialog that cannot be cancelled, so the user can only go to
        // settings.
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = "请前往设置中打开存储权限";
        params.hideNegative = true;
        params.cancelable = false;

        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNormalPositive() {
                // Tries this app's details page first, and falls back to the general settings
                // screen if starting it throws. Either result returns to the activity under
                // requestCode.
                try {
                    Intent intent = getAppDetailSettingIntent();
                    mContext.startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    mContext.startActivityForResult(intent, requestCode);
                }
            }

            @Override
            public void clickOrderPositive() {

            }

            @Override
            public void clickNegative() {

            }

            @Override
            public void clickCartPositive(String price, String num) {

            }
        };
        DialogUtils.openDialog(mContext, params);
    }

    public Intent getAppDetailSettingIntent() {
        // Uses a package URI for the hard-coded package name, so it always opens that app's
        // details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", "com.welrevan.wyt", null));
        return intent;
    }

    ////////////////////下载弹窗事件///////////////////

    public void cancelUpgrade() {
        // Hides the download-error popup, which showDownloadError shows.
        showDownloadError.set(false);
    }

    public void showDownloadError() {
        showDownloadError.set(true);
    }

}
