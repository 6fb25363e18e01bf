/*
 * Contract that each host set implements and ApiConfig forwards to.
 */
package com.welrevan.cgi.urls;

public interface IHostFetcher {
    String S_PORT = "";
    String getDomain();
    String getImgDomain();
    String getChartSuffix();
    String getWSDomain();
    int getDownloadQR();
}
