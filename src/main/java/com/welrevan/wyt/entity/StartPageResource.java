/*
 * Manages the start page resource, whose server config and local file path are stored as one JSON
 * string in SPUtils under S_KEY_START_PAGE_RESOURCE. fetchStartPageInfo asks the server for the
 * config. It replaces the stored record when the data is newer, or clears it when none comes back,
 * and then calls downloadResource. That method saves the picture to a local file and writes the
 * path back into the record when the download completes. isNeedToPlayAd reloads the record on
 * every call and checks the file, the time window and today's play count. The static task and
 * disposable are shared so that stopTask can halt both.
 */
package com.welrevan.wyt.entity;

import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.cgi.data.StartPageResult;
import com.welrevan.wyt.cgi.data.source.remote.AccountRemoteDataSource;
import com.welrevan.wyt.utils.ImageValidator;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.version.VersionAndStartPageUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.joda.time.DateTime;

/**
 * 启动页资源
 */
public class StartPageResource {
    /**
     * Server config for the start page; any record that fetchStartPageInfo creates has it set.
     */
    public StartPageResult.DataBean dataBean;
    /**
     * Full path of the downloaded file; empty until a download completes.
     */
    public String fileName;
    /**
     * Plays counted for the day in playDate; isNeedToPlayAd compares it with the repetitions limit
     * and resets it to 0 on a new day.
     */
    public int playTimes;
    /**
     * Millisecond time of the day that playTimes belongs to; a new record starts with the current
     * time.
     */
    public long playDate = DateTime.now().getMillis();
    public static final String S_KEY_START_PAGE_RESOURCE = "START_PAGE_RESOURCE";

    /**
     * Returns null when nothing is stored or the JSON fails to parse; a parse error is only
     * printed.
     */
    public static StartPageResource loadStartPageResourceFromSP() {
        String json = SPUtils.getInstance().getString(S_KEY_START_PAGE_RESOURCE);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        StartPageResource startPageResource = null;
        try {
            startPageResource = HttpClient.getGson().fromJson(json, StartPageResource.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startPageResource;
    }

    /**
     * Passing null stores Gson's "null" text, which the load method reads back as null, so this
     * call clears the record.
     */
    public static void storeStartPageResourceToSP(StartPageResource startPageResource) {
        SPUtils.getInstance().put(S_KEY_START_PAGE_RESOURCE, HttpClient.getGson().toJson(startPageResource), true);
    }

    /**
     * Returns the downloaded file only when the record, its dataBean and fileName all exist and
     * the file is non-empty; otherwise returns null.
     */
    private static File getResourceFile() {
        StartPageResource startPageResource = loadStartPageResourceFromSP();
        if (startPageResource == null || startPageResource.dataBean == null) {
            return null;
        }
        if (TextUtils.isEmpty(startPageResource.fileName)) {
            return null;
        }
        File resFile = new File(startPageResource.fileName);
        if (resFile.exists() && FileUtils.getFileLength(resFile) > 0) {
            return resFile;
        }
        return null;
    }

    /**
     * Each check below returns false on failure: a missing record or file, an image ImageValidator
     * rejects, a time outside the window, or the daily play limit already reached.
     */
    public static boolean isNeedToPlayAd() {
        StartPageResource startPageResource = loadStartPageResourceFromSP();
        if (startPageResource == null || startPageResource.dataBean == null) {
            return false;
        }
        if (TextUtils.isEmpty(startPageResource.fileName)) {
            return false;
        }
        File resFile = new File(startPageResource.fileName);
        if (!resFile.exists() || FileUtils.getFileLength(resFile) <= 0) {
            return false;
        }
        if(!ImageValidator.getInstance().validate(startPageResource.fileName)){
            return false;
        }
        DateTime startTime = null;
        DateTime endTime = null;
        // Both bounds are parsed in one try, so a start time that fails to parse also leaves the
        // end time null; a null bound is then not checked.
        try {
            startTime = new DateTime(startPageResource.dataBean.startTime);
            endTime = new DateTime(startPageResource.dataBean.endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Bounds are inclusive because isBefore and isAfter are strict; for example, with a window
        // of 10:00 to 18:00, a time of 09:00 or 19:00 returns false, while exactly 18:00 passes.
        DateTime now = DateTime.now();
        if (startTime != null) {
            if (now.isBefore(startTime)) {
                return false;
            }
        }
        if (endTime != null) {
            if (now.isAfter(endTime)) {
                return false;
            }
        }

        DateTime playDateTime = new DateTime(startPageResource.playDate);
        // A new day means a later year, or the same year with a later day of year; a December play
        // followed by a January call counts as new through the year test.
        if ((now.getYear() > playDateTime.getYear()) ||
                (now.getYear() == playDateTime.getYear() && now.dayOfYear().get() > playDateTime.dayOfYear().get())) {
            // 第二天重置播放次数
            startPageResource.playDate = now.getMillis();
            startPageResource.playTimes = 0;
            StartPageResource.storeStartPageResourceToSP(startPageResource);
        } else {
            int repetitions = startPageResource.dataBean.repetitions;
            if (repetitions <= 0) {
                // 未配置播放次数时默认为2次
                repetitions = 2;
            }
            // With repetitions 2 the test is playTimes > 1, so counts 0 and 1 may play and a count
            // of 2 is refused.
            if (startPageResource.playTimes > repetitions - 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Latest download task, replaced on every downloadResource call that gets past its early
     * returns.
     */
    private static BaseDownloadTask sResourceTask;
    private static Disposable mDisposable;

    /**
     * The request runs on the io scheduler and its result is handled on the ui scheduler; a result
     * whose code is not 1 returns without downloading.
     */
    public static void fetchStartPageInfo() {
        mDisposable = AccountRemoteDataSource.getInstance().getAppStartupConfigInfo()
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .subscribe(result -> {
                    if (result.code != 1) {
                        return;
                    }
                    if(result.data == null){
                        StartPageResource.storeStartPageResourceToSP(null);
                        VersionAndStartPageUtils.clearStartPageCache();
                    }else{
                        StartPageResource startPageResource = StartPageResource.loadStartPageResourceFromSP();
                        // The record is replaced only when none exists or the server's
                        // lastModifyTime is larger; the new record has no fileName, so
                        // downloadResource fetches the picture again.
                        if (startPageResource == null || result.data.lastModifyTime > startPageResource.dataBean.lastModifyTime) {
                            StartPageResource newStartPageResource = new StartPageResource();
                            newStartPageResource.dataBean = result.data;
                            StartPageResource.storeStartPageResourceToSP(newStartPageResource);
                            VersionAndStartPageUtils.clearStartPageCache();
                        }
                    }
                    // Runs in both branches; after the record is cleared it returns at once
                    // because nothing is loaded.
                    downloadResource();
                }, e -> {
                    e.printStackTrace();
                    // A failed request still tries to download using whatever record is already
                    // stored.
                    downloadResource();
                });
    }

    /**
     * Returns early when there is no record, no picUrl, or the stored file already exists with a
     * non-zero length.
     */
    public static void downloadResource() {
        StartPageResource startPageResource = loadStartPageResourceFromSP();
        if (startPageResource == null) {
            return;
        }
        if (startPageResource.dataBean == null || TextUtils.isEmpty(startPageResource.dataBean.picUrl)) {
            return;
        }
        if (!TextUtils.isEmpty(startPageResource.fileName) && FileUtils.isFile(startPageResource.fileName)
                && FileUtils.getFileLength(startPageResource.fileName) > 0) {
            return;
        }
        // The extension is the text after the last dot of the file name, e.g. "x/a.png" gives
        // ".png". A file name without a dot gets ".unknown".
        String picName = startPageResource.dataBean.picUrl.substring(startPageResource.dataBean.picUrl.lastIndexOf('/') + 1);
        // split takes a regex, so the dot is escaped; a name of "a.b.png" splits into three parts
        // and keeps "png".
        String[] strings = picName.split("\\.");
        String ext = null;
        if (strings.length > 1) {
            ext = strings[strings.length - 1];
        }
        if (ext == null) {
            ext = ".unknown";
        } else {
            ext = "." + ext;
        }
        // VersionAndStartPageUtils picks the target file from the extension.
        File file = VersionAndStartPageUtils.getStartPageResourceFile(ext);
        String path = file.getPath();

        // A current-time query is appended so each request URL is unique, and the task retries
        // automatically up to 3 times before failing.
        sResourceTask = FileDownloader.getImpl().create(startPageResource.dataBean.picUrl + "?" + System.currentTimeMillis()).
                setAutoRetryTimes(3).setPath(path);
        sResourceTask.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            // The path is saved only here, so an interrupted download leaves fileName empty and
            // the next call starts again.
            @Override
            protected void completed(BaseDownloadTask task) {             // 下载完成
                LoggerUtils.d("sResourceTask", "下载完成");
                startPageResource.fileName = path;
                StartPageResource.storeStartPageResourceToSP(startPageResource);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        }).start();
    }

    private static void saveFilePath(String filepath) {
    }

    /**
     * Pauses the download, if one has been created, and disposes the fetch.
     */
    public static void stopTask() {
        if (sResourceTask != null) {
            sResourceTask.pause();
        }
        // Skips disposal when no fetch has started or the subscription is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
