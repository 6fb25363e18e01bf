/*
 * Production host set, chosen for every non-debug build and for any unrecognised HOST_TYPE. Its
 * image domain and chart suffix are empty strings, so callers receive empty values from those
 * getters.
 */
package com.welrevan.cgi.urls;

import com.welrevan.cgi.R;

public final class HostRelease implements IHostFetcher {

    static final String fHOST_WS = "wss://wyt-websocket.service.example/websocket?authentication=";

    private static final String fHOST = "wyt.service.example";
    private static final String fHOST_IMG = "";
    private static final String fChart_suffix = "";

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
