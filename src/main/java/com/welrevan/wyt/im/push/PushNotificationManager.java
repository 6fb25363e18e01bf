/*
 * Handles incoming JPush events and the app's notification badge count. The three public handlers
 * tag the bundle with a type, and handlerBaseBg moves main-thread calls onto SmartExecutorManager.
 * handlerBase then dispatches. A click parses the extra JSON into a PushBean, tracks it and opens
 * its linkUrl. A displayed notification increments the badge and restarts PushService with the
 * bundle. Pass-through type 1 matches neither branch. The badge count lives in the "push"
 * SharedPreferences file under "msg_count" and is pushed to DifferentNotifications on every
 * change.
 */
package com.welrevan.wyt.im.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.welrevan.b2b.platform.kit.util.ActivityUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ServiceUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

public class PushNotificationManager {
    public static final int HANDLEPASS = 1;
    public static final int NOTIFICATIONMSG = 2;
    public static final int MSGCLICKED = 3;
    /**
     * Key name exposed to callers; nothing in this class reads it.
     */
    public static final String NOTICE_ID_KEY = "NOTICE_ID";

    public static final String PUSH = "push";
    private static Gson gson;

    public static void handlePassThroughNotify(Context context, Bundle customContentString) {
        //透传
        handlerBaseBg(context,customContentString,HANDLEPASS);
    }

    public static void handleNotificationMsg(Context context, Bundle customContentString) {
        handlerBaseBg(context,customContentString,NOTIFICATIONMSG);
    }

    public static void handleMsgClicked(Context context, Bundle customContentString) {
        handlerBaseBg(context,customContentString,MSGCLICKED);
    }

    private static void handlerBase(Context context, Bundle customContentString,int type){
        try{
            if(type == MSGCLICKED){//推送点击事件
                clickMessage(customContentString);
            }
            if(type == NOTIFICATIONMSG){//推送状态显示
                addBubble();
                showNotification(customContentString);
            }
        }catch (Exception e){
            // Any exception is logged and swallowed, so a bad payload never reaches the JPush
            // receiver. Examples are malformed JSON or a missing linkUrl.
            LoggerUtils.d("jpush",e.toString());
        }
    }

    public static void clickMessage(Bundle customContentString){
        String pushData = customContentString.getString(JPushInterface.EXTRA_EXTRA);
        // The JSON is parsed as a raw PushBean, so extra holds whatever generic structure Gson
        // builds.
        PushBean model = new Gson().fromJson(pushData, PushBean.class);
        UMengTrackingTool.getInstance().pushPushMessageClick("",model.linkUrl,"消息面板");
        Intent intent = new Intent();
        // The intent has no component, so Android picks the target activity from linkUrl's URI.
        intent.setData(Uri.parse(model.linkUrl));
        ActivityUtils.startActivity(intent);
    }

    private static void handlerBaseBg(Context context, Bundle customContentString,int type){
        // Only work arriving on the main thread is handed to the executor. Calls already on a
        // background thread run inline.
        if(Looper.myLooper() == Looper.getMainLooper()){
            SmartExecutorManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    handlerBase(context,customContentString,type);
                }
            });
        }else{
            handlerBase(context,customContentString,type);
        }
    }

    public static void showNotification(Bundle customContentString) {
        Intent intent = new Intent(Utils.getApp(),PushService.class);
        intent.putExtras(customContentString);
        // A running PushService is stopped first, so each notification starts it fresh with this
        // bundle's extras.
        if(ServiceUtils.isServiceRunning(PushService.class.getName())){
            Utils.getApp().stopService(intent);
        }
        Utils.getApp().startService(intent);
    }

    /**
     * 根据noticeId移除通知
     * @param noticeId 通知id
     */
    public static void clearNotification(long noticeId){
        JPushInterface.removeLocalNotification(Utils.getApp(), noticeId);
    }

    /**
     * 移除全部通知
     */
    public static void clearNotification(){
        // Clearing all notifications also resets the badge to 0.
        JPushInterface.clearLocalNotifications(Utils.getApp());
        clearBubble();
    }

    public static void clearBubble(){
        SPUtils.getInstance(PUSH).put("msg_count",0);
        DifferentNotifications.showBubble(Utils.getApp(),null, 0, 0);
    }

    public static synchronized void addBubble(){
        // synchronized keeps concurrent executor threads from losing increments in this
        // read-add-write. Example: a stored count of 3 becomes 4 and the badge shows 4.
        int count = SPUtils.getInstance(PUSH).getInt("msg_count",0);
        count = count+1;
        SPUtils.getInstance(PUSH).put("msg_count",count);
        DifferentNotifications.showBubble(Utils.getApp(),null, 0, count);
    }


}
