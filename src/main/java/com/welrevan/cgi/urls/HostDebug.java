/*
 * Fixed test-environment host set: a t-wyt main domain, an f-wyt image domain, the _test chart
 * suffix and a separate t-wyt websocket host. ApiConfig picks it for HOST_TYPE 2 in a debug build
 * that has no saved custom host.
 */
package com.welrevan.cgi.urls;

import com.welrevan.cgi.R;

public final class HostDebug implements IHostFetcher {

    static final String fHOST_WS = "wss://t-wyt-websocket.service.example/websocket?authentication=";
    private static final String fHOST = "t-wyt.service.example";
    private static final String fHOST_IMG = "f-wyt.service.example";
    private static final String fChart_suffix = "_test";

    @Override
    public String getDomain() {
        return fHOST;
    }

    @Override
    public String getImgDomain() {
        return fHOST_IMG;
    }

    @Override
    public String getChartSuffix() {
        return fChart_suffix;
    }

    @Override
    public String getWSDomain() {
        return fHOST_WS;
    }

    @Override
    public int getDownloadQR() {
        return R.drawable.qr_download_debug;
    }
}
