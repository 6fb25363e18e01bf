/*
 * Uses the same main domain, image domain and chart suffix as HostDebug. Only its websocket
 * address differs, pointing at the t-wyt host itself. ApiConfig picks it for HOST_TYPE 3 in a
 * debug build that has no saved custom host.
 */
package com.welrevan.cgi.urls;

import com.welrevan.cgi.R;

public final class HostPrepare implements IHostFetcher {

    static final String fHOST_WS = "wss://t-wyt.service.example/websocket?authentication=";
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
