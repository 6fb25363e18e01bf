package com.welrevan.wyt;

import android.content.ComponentName;
import android.content.Intent;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.urls.ApiConfig;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import stubserver.StubServer;

/**
 * The application of every Robolectric test (Robolectric picks "Test" + the manifest's application
 * by name): the stub server runs, and the app's debug custom hosts (company and IM server) point at
 * it before the app reads them, and the download service of FileDownloader is bound. Each test has a new application while ARouter's state is static:
 * ARouter starts again on each, so that navigation without a context starts from this test's app,
 * and the location helper is new, as in a new process.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        StubServer.ensureRunning();
        Utils.init(this);
        SPUtils.getInstance().put(ApiConfig.CUSTOMHOST, StubServer.baseUrl(), true);
        SPUtils.getInstance().put(ApiConfig.CUSTOMIMHOST, StubServer.baseUrl(), true);
        for (String router : new String[]{"ARouter", "_ARouter"}) {
            try {
                java.lang.reflect.Field hasInit = Class.forName("com.alibaba.android.arouter.launcher." + router).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        com.welrevan.wyt.utils.LocationUtils.init();
        // the download service FileDownloader binds (the start page's picture), handed over as the system would
        ComponentName downloads = new ComponentName(this, FileDownloadService.SeparateProcessService.class);
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(downloads,
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(new Intent().setComponent(downloads)));
        super.onCreate();
    }
}
