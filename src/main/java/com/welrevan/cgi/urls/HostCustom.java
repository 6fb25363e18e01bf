/*
 * Host set whose main and image domains are filled in at runtime through the setters; ApiConfig
 * does this from saved preferences. The websocket address is chosen by substring match on the main
 * domain, checking t-wyt first, then d-wyt, then falling back. For example, a domain of
 * "t-wyt.service.example" takes the first branch.
 */
package com.welrevan.cgi.urls;

import com.welrevan.cgi.R;

public final class HostCustom implements IHostFetcher {

     /**
      * The defaults apply until a setter runs. The main domain must not be set to null, because
      * getWSDomain calls contains on it.
      */
     private String fHOST = "wyt.service.example";
     private String fHOST_IMG = "";
     private String fChart_suffix = "_test";

    public void setfHOST(String fHOST) {
        this.fHOST = fHOST;
    }

    public void setfHOST_IMG(String fHOST_IMG) {
        this.fHOST_IMG = fHOST_IMG;
    }

    public void setfChart_suffix(String fChart_suffix) {
        this.fChart_suffix = fChart_suffix;
    }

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
        if(fHOST.contains("t-wyt")){
            return "wss://t-wyt-websocket.service.example/websocket?authentication=";
        }
        if(fHOST.contains("d-wyt")){
            return "wss://d-wyt-websocket.service.example/websocket?authentication=";
        }else {
            return "wss://wyt-websocket.service.example/websocket?authentication=";
        }
    }

    @Override
    public int getDownloadQR() {
        return R.drawable.qr_download_debug;
    }

}
