/*
 * Picks, once when the class loads, which IHostFetcher supplies the server addresses, and wraps it
 * in the single instance that getInstance() returns. Every getter forwards to that wrapped
 * fetcher. In a non-debug build the host type is forced to -1, so the switch falls to HostRelease
 * and saved custom hosts are never read. In a debug build a non-empty saved custom host wins over
 * HOST_TYPE. Otherwise 1 selects HostRelease, 2 HostDebug, 3 HostPrepare, and any other value
 * HostRelease.
 */
package com.welrevan.cgi.urls;

import android.text.TextUtils;

import com.welrevan.b2b.platform.kit.util.BuildConfigUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;

public class ApiConfig implements IHostFetcher{

    public static final String CUSTOMHOST = "customHost";
    public static final String CUSTOMIMAGEHOST= "customImageHost";
    public static final String CUSTOMIMHOST = "IM_URL";

    private IHostFetcher iHostFetcher;
    private static final IHostFetcher sApiConfig;

    static {
        int hostype = BuildConfigUtils.getBuildConfigValue("HOST_TYPE",2);
        boolean isDeBug = BuildConfigUtils.getBuildConfigValue("DEBUG", true);
        String customHost=null;
        IHostFetcher iHostFetcher= null;
        String customImageHost= null;
        if(!isDeBug) {
            hostype = -1;
        }else {
            customHost = SPUtils.getInstance().getString(CUSTOMHOST);
            customImageHost = SPUtils.getInstance().getString(CUSTOMIMAGEHOST);
        }
        // Only the main custom host decides this branch; the custom image host is passed on as
        // read, even when it is empty.
        if(!TextUtils.isEmpty(customHost)){
            iHostFetcher = new HostCustom();
            ((HostCustom) iHostFetcher).setfHOST(customHost);
            ((HostCustom) iHostFetcher).setfHOST_IMG(customImageHost);
        }else {
            switch (hostype) {
                case 1:
                    iHostFetcher = new HostRelease();
                    break;
                case 2:
                    iHostFetcher = new HostDebug();
                    break;
                case 3:
                    iHostFetcher = new HostPrepare();
                    break;
                default:
                    iHostFetcher = new HostRelease();
            }
        }
        // The one-argument private constructor is the only path that builds an instance.
        sApiConfig = new ApiConfig(iHostFetcher);
    }

    private ApiConfig(IHostFetcher iHostFetcher){
        this.iHostFetcher = iHostFetcher;
    }

    private ApiConfig(){
        // Always throws, so the no-argument constructor cannot create a second instance.
        throw new IllegalArgumentException("\u5355\u4f8b\u6a21\u5f0f\u4e0d\u80fd\u521b\u5efa\u5b9e\u4f8b");
    }

    public static IHostFetcher getInstance(){
        return sApiConfig;
    }

    @Override
    public final String getDomain() {
        return iHostFetcher.getDomain();
    }

    @Override
    public String getImgDomain() {
        return iHostFetcher.getImgDomain();
    }

    @Override
    public String getChartSuffix() {
        return iHostFetcher.getChartSuffix();
    }

    @Override
    public String getWSDomain() {
        return iHostFetcher.getWSDomain();
    }

    @Override
    public int getDownloadQR() {
        return iHostFetcher.getDownloadQR();
    }
}
