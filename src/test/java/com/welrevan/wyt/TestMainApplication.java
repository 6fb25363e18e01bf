package com.welrevan.wyt;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.urls.ApiConfig;

import stubserver.StubServer;

/**
 * The application of every Robolectric test (Robolectric picks "Test" + the manifest's application
 * by name): the stub server runs, and the app's debug custom host points at it before the app
 * reads its host.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        StubServer.ensureRunning();
        Utils.init(this);
        SPUtils.getInstance().put(ApiConfig.CUSTOMHOST, StubServer.baseUrl(), true);
        super.onCreate();
    }
}
