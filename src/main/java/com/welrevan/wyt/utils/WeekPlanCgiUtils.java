/*
 * Keeps a per-account cache of week visit plans in shared preferences, stored as one JSON map from
 * a begin-end date key to a plan. Every method rebuilds the preference key from the current
 * account's login name plus "_weekplan", so each account has its own entry and the methods act on
 * whichever account is current when they are called. The readers parse the whole map on each call,
 * and addWeekPlanCache reads, updates and writes back the whole map. clearWeekPlanCache overwrites
 * the entry with an empty string rather than removing the key.
 */
package com.welrevan.wyt.utils;

import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;

import java.util.HashMap;
import java.util.Map;

public class WeekPlanCgiUtils {

    /**
     * Returns true only when the stored JSON parses to a non-null map; the map may still be empty.
     */
    public static boolean hasWeekPlanCache(){
        Map<String,VisitWeekPlanResult.DataBean> allWeekPlan=null;
        try {
            String mapJson=SPUtils.getInstance().getString(AccountRepository.getInstance().getCurrentAccount().loginName+"_weekplan");
            allWeekPlan= HttpClient.getGson().fromJson(mapJson, new TypeToken<Map<String,VisitWeekPlanResult.DataBean>>() {
            }.getType());
        }catch (Exception e){
           e.printStackTrace();
        }
        return allWeekPlan!=null;
    }

    /**
     * 获取本地缓存的拜访（可能为null）
     */
    public static VisitWeekPlanResult.DataBean getWeekPlanCache(String beginData,String endDate){
        VisitWeekPlanResult.DataBean dataBean=null;
        try {
            String mapJson=SPUtils.getInstance().getString(AccountRepository.getInstance().getCurrentAccount().loginName+"_weekplan");
            Map<String,VisitWeekPlanResult.DataBean> cacheMap= HttpClient.getGson().fromJson(mapJson, new TypeToken<Map<String,VisitWeekPlanResult.DataBean>>() {
            }.getType());
            // The map key joins the two arguments with a hyphen: begin "x" and end "y" look up
            // "x-y", so callers must pass the same strings used when adding.
            if(cacheMap!=null){
                dataBean= cacheMap.get(beginData+"-"+endDate);
            }
        }catch (Exception e){
           // On any exception the method returns null, the same as a missing entry, so callers
           // cannot tell the two apart.
           e.printStackTrace();
        }
        return dataBean;
    }

    /**
     * 根据beginDate 和endDate添加缓存
     */
    public static void addWeekPlanCache(String beginDate,String endDate,VisitWeekPlanResult.DataBean dataBean){
        try {
            String mapJson=SPUtils.getInstance().getString(AccountRepository.getInstance().getCurrentAccount().loginName+"_weekplan");
            Map<String,VisitWeekPlanResult.DataBean> cacheMap= HttpClient.getGson().fromJson(mapJson, new TypeToken<Map<String,VisitWeekPlanResult.DataBean>>() {
            }.getType());
            // A missing or unparsable entry starts a fresh map, so the first add creates the
            // cache.
            if(cacheMap==null){
                cacheMap = new HashMap<>();
            }
            // An existing entry for the same begin-end pair is replaced, and all other entries are
            // kept and re-serialized.
            cacheMap.put(beginDate+"-"+endDate,dataBean);
            SPUtils.getInstance().put(AccountRepository.getInstance().getCurrentAccount().loginName+"_weekplan",HttpClient.getGson().toJson(cacheMap, new TypeToken<Map<String,VisitWeekPlanResult.DataBean>>() {
            }.getType()));
        }catch (Exception e){
           e.printStackTrace();
        }
    }

    public static void clearWeekPlanCache(){
        try {
            SPUtils.getInstance().put(AccountRepository.getInstance().getCurrentAccount().loginName+"_weekplan","");
        }catch (Exception e){
           e.printStackTrace();
        }
    }
}
