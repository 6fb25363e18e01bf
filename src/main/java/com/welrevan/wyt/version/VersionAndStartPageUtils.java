/*
 * Provides the app's version-upgrade flow and the file paths it and other screens use under a
 * "gysapp" base directory. showfinadUpdateDialog asks the user to upgrade, requests storage
 * permission, then calls toUpgradeService, which shows a progress dialog, downloads the APK with
 * FileDownloader and posts an InstallEvent on RxBus when done. Declines and failures go to
 * cancelUpgrade or to the calling activity's showDownloadError. The remaining methods create
 * timestamp-named files under the internal files directory for the start page, a general cache and
 * camera photos, and delete those directories or add up their size.
 */
package com.welrevan.wyt.version;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.PathUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.IntentUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.VersionUpdateActivity;
import com.welrevan.wyt.activity.WelcomeActivity;
import com.welrevan.wyt.cgi.data.VersionResult;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.event.InstallEvent;

import java.io.File;

public class VersionAndStartPageUtils {
    private VersionAndStartPageUtils() {
    }

    /**
     * All directory constants begin with a separator and are appended to a root path (the internal
     * files directory or external storage), never used alone.
     */
    public static final String BASE_DIR = File.separator + "gysapp";
    public static final String VERSION_DOWNLOAD_DIR = BASE_DIR + File.separator + "download" + File.separator;
    public static final String START_PAGE_DIR = BASE_DIR + File.separator + "startPage" + File.separator;
    public static final String CAMERA_DIR = BASE_DIR + File.separator + "camera" + File.separator;
    public static final String CAMERA_DIR_VISIT = CAMERA_DIR + "visit" + File.separator;
    public static final String CAMERA_DIR_WROKSUMMARY = CAMERA_DIR + "wrokSummary" + File.separator;
    public static final String CACHE_DIR = BASE_DIR + File.separator + "cache" + File.separator;
    /**
     * Holds the progress dialog of the latest toUpgradeService call so its download listener can
     * update and dismiss it; a new call replaces it.
     */
    static MaterialDialog dialog;

    /**
     * 显示自定义的升级弹窗
     */
    public static void showfinadUpdateDialog(final VersionResult.VersionBean versionBean, final Activity c) {
        // Not cancelable, so the dialog only closes through one of its two buttons.
        final MaterialDialog dialog = new MaterialDialog.Builder(c)
                .customView(R.layout.dialog_version, true)
                .cancelable(false)
                .build();
        TextView tvUpdateLog = (TextView) dialog.getCustomView().findViewById(R.id.tv_versioninfo);
        tvUpdateLog.setText(versionBean.versionDescription);
        TextView tvDialogCancel = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_negative);
        TextView tvDialogOk = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_positive);
        // For a forced update only the OK button remains, though a refused permission still ends
        // in cancelUpgrade.
        if (versionBean.isMustUpdate) {
            tvDialogCancel.setVisibility(View.GONE);
        }
        tvDialogCancel.setOnClickListener(view -> {
            dialog.dismiss();
            cancelUpgrade(c,versionBean.isMustUpdate);
        });
        tvDialogOk.setOnClickListener(view -> {
            dialog.dismiss();
            //判断是否获取sd卡权限，有则升级，没有则申请
            RxPermissions rxPermissions = new RxPermissions(c);
            // Granted permission starts the download; a denial or an error in the request is
            // treated as the user declining the upgrade.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            toUpgradeService(c,versionBean.url, versionBean.isMustUpdate,versionBean.size);
                        } else {
                            ToastUtils.showShort("下载失败,读写sd卡权限被拒绝");
                            cancelUpgrade(c,versionBean.isMustUpdate);
                        }


                    }, throwable -> {
                        ToastUtils.showShort("下载失败,获取读写sd卡权限失败");
                        cancelUpgrade(c,versionBean.isMustUpdate);
                    });
        });
        // The custom view and the window are both sized to wrap content and centred, and the
        // transparent background lets the layout's own background show.
        ViewGroup.LayoutParams cparams = dialog.getCustomView().getLayoutParams();
        cparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        cparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getCustomView().setLayoutParams(cparams);
        WindowManager.LayoutParams lps = dialog.getWindow().getAttributes();
        lps.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lps.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lps.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lps);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Acts only when the context is WelcomeActivity: a forced update finishes it, an optional one
     * continues to login; any other context is left as is.
     */
    public static void cancelUpgrade(Context context,boolean isMustUpdate){

        //如果是强制更新不允许通过，否则都能通过
        if(isMustUpdate){
            if (context instanceof WelcomeActivity) {
                ((WelcomeActivity) context).finish();
            }

        }else{
            if (context instanceof WelcomeActivity) {
                ((WelcomeActivity) context).jumpLogin();
            }
        }
    }



    /**
     * 获取当前的VersionCode
     */
    public static int getCurrentVersionCode(Context c) {

        // The inner catch returns 0 for exceptions such as a missing package; the outer one
        // returns 0 for errors that are not exceptions, so 0 means unknown.
        try {
            try {
                return c.getPackageManager().getPackageInfo(c.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * 获取当前的VersionName
     */
    public static String getCurrentVersionName(Context c) {
        try {
            try {
                // The name gets a "V" prefix, so versionName "1.2" becomes "V1.2"; any failure
                // gives an empty string.
                return "V" + c.getPackageManager().getPackageInfo(c.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } catch (Throwable e) {
            return "";
        }
    }

    public static void toUpgradeService(Context context, String apkUrl, boolean isMustUpdate, long size) {
        // A determinate dialog with a maximum of 100, so progress is set as a percentage.
        dialog = new MaterialDialog.Builder(context)
                .title("下载更新")
                .content("正在下载")
                .cancelable(false)
                .progress(false, 100, false)
                .show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.d_dialog_bg);
        // This call empties the download directory first, so only the APK being downloaded stays
        // there.
        File mPostThesDir = getDownloadApkFile(context);
        // FileDownloader retries the task up to three times by itself before reporting an error.
        FileDownloader.getImpl().create(apkUrl).setPath(mPostThesDir.getPath()).setAutoRetryTimes(3).setListener(new FileDownloadListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Percent is bytes done divided by one hundredth of the expected size, capped at
                // 100: size 5,000,000 gives 50,000 bytes per percent, so 1,250,000 bytes shows 25.
                // Sizes below 100 are skipped because size / 100 would be 0.
                if (null != dialog && size >= 100) {
                    dialog.setProgress((int) (soFarBytes / (size / 100)) < 100 ? (int) (soFarBytes / (size / 100)) : 100);
                }

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                if (null != dialog) {
                    dialog.dismiss();
                    ToastUtils.showShort("下载完成");
                }
                // The install intent is built from the downloaded file through the app's
                // FileProvider authority; installing is left to whoever subscribes to
                // InstallEvent, which also carries whether the update is forced.
                InstallEvent installEvent = new InstallEvent(IntentUtils.getInstallAppIntent(mPostThesDir, "com.welrevan.wyt.FileProvider", true), isMustUpdate);
                RxBusManager.getInstance().post(installEvent);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (null != dialog) {
                    dialog.dismiss();
                }
                // Each of the two activities handles the failure itself; any other context only
                // gets a toast.
                if (context instanceof WelcomeActivity) {
                    ((WelcomeActivity) context).showDownloadError();
                } else if (context instanceof VersionUpdateActivity) {
                    ((VersionUpdateActivity) context).showDownloadError();
                } else {
                    ToastUtils.showShort("下载失败");
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                super.retry(task, ex, retryingTimes, soFarBytes);
            }
        }).start();
    }


    /**
     * Uses the public downloads directory plus "/gysapp" when external storage is mounted,
     * otherwise the internal files directory plus "/gysapp/download/".
     */
    private static File getDownloadApkFile(Context context) {
        File dir=null;
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                dir = new File(PathUtils.getExternalDownloadsPath() + BASE_DIR);
            } else {
                dir = new File(context.getFilesDir() + VERSION_DOWNLOAD_DIR);
            }
        // An existing directory is emptied, so earlier APKs are removed before each new download.
        if (!dir.exists()) {
            dir.mkdirs();
        } else {
            FileUtils.deleteAllInDir(dir);
        }
        // The name is the base directory without its separator plus the current millis, for
        // example "gysapp" + millis + ".apk".
        return new File(dir, BASE_DIR.replace(File.separator, "") + System.currentTimeMillis() + ".apk");
    }

    /**
     * format is appended as is, so it must include the dot: ".png" gives "gysapp" + millis +
     * ".png".
     */
    public static File getStartPageResourceFile(String format) {
        File dir = new File(Utils.getApp().getFilesDir() + START_PAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir, BASE_DIR.replace(File.separator, "") + System.currentTimeMillis() + format);
    }

    public static File getCacheResourceFile(){
        File dir = new File(Utils.getApp().getFilesDir() + CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "cache" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 获取某个客户拍照用的临时文件（按客户分目录存放）
     */
    public static File getVisitPlanCameraResourceFile(VisitCustomerResult.CustBean custBean) {
        // A null customer or an empty id falls back to the "default" folder, so each customer's
        // photos sit in a folder named by its id.
        String cacheID="default";
        if(custBean != null && !TextUtils.isEmpty(custBean.custId)){
            cacheID=custBean.custId;
        }
        File dir = new File(Utils.getApp().getFilesDir() + CAMERA_DIR_VISIT+cacheID+File.separator);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "camera_" + System.currentTimeMillis()  + ".jpg");
    }

    /**
     * 清除对应客户的相机缓存
     */
    public static void clearVisitPlanCameraResourceFile(VisitCustomerResult.CustBean custBean) {
        String cacheID="default";
        if(custBean != null && !TextUtils.isEmpty(custBean.custId)){
            cacheID=custBean.custId;
        }
        // Builds the same path as getVisitPlanCameraResourceFile, so it removes exactly the photos
        // made for that customer.
        File dir = new File(Utils.getApp().getFilesDir() + CAMERA_DIR_VISIT+cacheID+File.separator);
        if(dir.exists())
        FileUtils.deleteAllInDir(dir);
    }

    /**
     * 工作总结拍照用的临时文件，统一存放在default目录
     */
    public static File getWorkSummaryResourceFile() {
        // Work-summary photos are not split by anything and always go to the "default" subfolder.
        File dir = new File(Utils.getApp().getFilesDir() + CAMERA_DIR_WROKSUMMARY+"default"+File.separator);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "camera_" + System.currentTimeMillis()  + ".jpg");
    }

    public static void clearCameraWrokSummaryCache(){
        // Clears the whole work-summary camera directory, every subfolder included, while
        // clearWorkSummaryResourceFile below clears only "default".
        File dir = new File(Utils.getApp().getFilesDir() + CAMERA_DIR_WROKSUMMARY);
        if(dir.exists())
            FileUtils.deleteAllInDir(dir);
    }

    public static void clearWorkSummaryResourceFile() {
        File dir = new File(Utils.getApp().getFilesDir() + CAMERA_DIR_WROKSUMMARY+"default"+File.separator);
        if(dir.exists())
            FileUtils.deleteAllInDir(dir);
    }

    /**
     * 清除版本缓存
     */
    public static void clearVersionCache(Context context) {
        // When external storage is not mounted the base directory is the internal "gysapp" folder,
        // which also holds the start page, cache and camera folders, so all of them are cleared
        // too.
        File dir = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            dir = new File(Environment.getExternalStorageDirectory().getPath()
                    + BASE_DIR);
        } else {
            dir = new File(context.getFilesDir() + BASE_DIR);
        }
        if (dir.exists()) {
            FileUtils.deleteAllInDir(dir);
        }
        // The APK download folder is cleared on its own because with external storage it lies
        // outside the base directory.
        File apkDir = new File(PathUtils.getExternalDownloadsPath() + BASE_DIR);
        if (apkDir.exists())
            FileUtils.deleteAllInDir(apkDir);
        // The two camera folders live under internal storage, so they are cleared whichever root
        // was chosen above.
        File tempCamera = new File(context.getFilesDir() + CAMERA_DIR_VISIT);
        if (tempCamera.exists())
            FileUtils.deleteAllInDir(tempCamera);
        File cameraSummary = new File(context.getFilesDir() + CAMERA_DIR_WROKSUMMARY);
        if(cameraSummary.exists())
            FileUtils.deleteAllInDir(cameraSummary);

    }

    public static void clearStartPageCache() {
        // Only start page files are removed; the folder is recreated by getStartPageResourceFile
        // when next needed.
        File dir = new File(Utils.getApp().getFilesDir() + START_PAGE_DIR);
        if (dir.exists()) {
            FileUtils.deleteAllInDir(dir);
        }
    }

    public static void clearCameraVisitPageCache() {
        File dir = new File(Utils.getApp().getFilesDir() + CAMERA_DIR_VISIT);
        if (dir.exists()) {
            FileUtils.deleteAllInDir(dir);
        }
    }

    /**
     * 获取版本缓存
     *
     * @return 缓存长度，单位b
     */
    public static long getVersionCache(Context context) {
        // Checks the same four locations as clearVersionCache, so the size shown matches what
        // clearing removes; a missing directory adds nothing.
        File dir = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            dir = new File(Environment.getExternalStorageDirectory().getPath()
                    + BASE_DIR);
        } else {
            dir = new File(context.getFilesDir() + BASE_DIR);
        }
        long cache = 0;
        if (dir.exists()) {
            cache += FileUtils.getDirLength(dir);
        }
        File apkDir = new File(PathUtils.getExternalDownloadsPath() + BASE_DIR);
        if (apkDir.exists())
            cache += FileUtils.getDirLength(apkDir);
        File tempCamera = new File(context.getFilesDir() + CAMERA_DIR_VISIT);
        if (tempCamera.exists())
            cache += FileUtils.getDirLength(tempCamera);
        File cameraSummary = new File(context.getFilesDir() + CAMERA_DIR_WROKSUMMARY);
        if(cameraSummary.exists())
            cache+=FileUtils.getDirLength(cameraSummary);
        return cache;
    }
}
