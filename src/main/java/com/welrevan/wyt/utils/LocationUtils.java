/*
 * Wraps one Baidu location client for the app and caches the last coordinates and area code in
 * shared preferences. Callers get the instance, call init(context) to build the client with the
 * default options, then register listeners and start or request a fix; results reach those
 * listeners. The client and option fields live on the instance, and creating, starting, stopping
 * and requesting share one lock. Cached values are stored as strings under fixed keys.
 */
package com.welrevan.wyt.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;

/**
 * 描述：百度定位工具类
 */
public class LocationUtils {

    /**
     * Created on first use; the static init() swaps in a fresh instance, which has no client until
     * init(Context) runs again.
     */
    private static LocationUtils locationUtils;
    private Object objLock = new Object();
    private static final String KEYLAT = "lat";
    private static final String KEYLNG = "lng";
    private static final String KEYADCODE = "adcode";

    private LocationUtils(){}

    public static LocationUtils getInstance() {
        if (locationUtils!=null){
            return locationUtils;
        }
        locationUtils = new LocationUtils();
        return locationUtils;
    }

    public static void init(){
        locationUtils = new LocationUtils();
    }

    public LocationClient mLocationClient = null;
    public LocationClientOption mLocationOption = null;

    /**
     * Later calls do nothing, so the first context and options stay in use.
     */
    public void init(Context context){
        synchronized (objLock) {
            if (mLocationClient == null) {
                mLocationClient = new LocationClient(context);
                mLocationClient.setLocOption(getDefOptions());//设置定位参数
            }
        }
    }

    /**
     * Built once and reused; high accuracy, address lookup and a single result per request with a
     * five-second timeout.
     */
    public LocationClientOption getDefOptions(){
        if (mLocationOption == null) {
            mLocationOption = new LocationClientOption();
            mLocationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
            mLocationOption.setCoorType("bd09ll");//百度经纬度坐标系
            mLocationOption.setIsNeedAddress(true);//查询地址
            mLocationOption.setScanSpan(0);//一次请求结果
            mLocationOption.setOpenGps(true);
            mLocationOption.setTimeOut(5000);//5秒超时
        }
        return mLocationOption;
    }


    /**
     * Needs init(Context) first because the client is used directly; returns false only for a null
     * listener.
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        if (listener != null) {
            mLocationClient.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }


    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            mLocationClient.unRegisterLocationListener(listener);
        }
    }


    /**
     * Returns false when the client is missing or already running.
     */
    public boolean start() {
        synchronized (objLock) {
            if (mLocationClient != null && !mLocationClient.isStarted()) {
                mLocationClient.start();
                return true;
            }
        }
        return false;
    }


    /**
     * Returns false when the client is missing or not running.
     */
    public boolean stop() {
        synchronized (objLock) {
            if (mLocationClient != null && mLocationClient.isStarted()) {
                mLocationClient.stop();
                return true;
            }
        }
        return false;
    }

    /**
     * 描述：请求定位
     *
     * @return true 定位开始，false 定位未开始
     */
    public boolean requestLocation() {
        // If the client is stopped it is started instead of asked, and true is returned either
        // way.
        synchronized (objLock) {
            if (mLocationClient != null) {
                if (mLocationClient.isStarted()) {
                    mLocationClient.requestLocation();
                }else {
                    mLocationClient.start();
                }
                return true;
            }

        }
        return false;
    }

    /**
     * 描述：保存定位信息
     *
     * @param latLng 经纬度
     */
    public void setLocationCache(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        try {
            // Stored as decimal text, so 31.23 becomes "31.23".
            SPUtils.getInstance().put(KEYLAT, latLng.latitude + "");
            SPUtils.getInstance().put(KEYLNG, latLng.longitude + "");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * 描述：取保存的定位信息
     *
     * @return the location 位置信息
     */
    public LatLng getLocationCache() {
        LatLng latLng = null;
        try {
            // Any read or parse failure is caught below and the method returns null.
            double ylat = Double.parseDouble(SPUtils.getInstance().getString(KEYLAT));
            double ylng = Double.parseDouble(SPUtils.getInstance().getString(KEYLNG));
            // Only positive values pass: (31.23, 121.47) is returned, while (-33.8, 151.2) or a
            // zero coordinate gives null.
            if (ylat > 0 && ylng > 0) {
                latLng = new LatLng(ylat, ylng);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return latLng;
    }


    /**
     * 描述：保存地区编码
     *
     * @param adCode the ad code 地区编码
     */
    public void putLocationAdCode(String adCode) {
        // Empty codes are skipped, so an earlier code stays cached.
        if(StringUtils.isEmpty(adCode)){
            return;
        }
        try {
            SPUtils.getInstance().put(KEYADCODE, adCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 描述：获取保存的地区编码
     *
     * @return the ad code 地区编码
     */
    public String getLocationAdCodeCache() {
        // Stays null when the read throws.
        String adCode = null;
        try {
            adCode = SPUtils.getInstance().getString(KEYADCODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adCode;
    }


}
