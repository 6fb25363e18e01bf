/*
 * Wraps JPushInterface for setup, aliases, tags and the push token, always using the application
 * context from Utils.getApp(). register resumes push, initializes JPush, requests permission,
 * grants collection authorization and installs a custom notification layout as builder 2. The
 * token is cached in a static field and persisted under SP_JPUSH_KEY.
 */
package com.welrevan.wyt.im.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PushManager {

    private static final String JPUSH_KEY = "SP_JPUSH_KEY";
    private static final String TAG = "PushManager";

    /**
     * In-memory copy of the token, filled by sendToken or lazily by getToken.
     */
    public static String token;
    public static void register(Context context){
        registerJPush(context);
    }

    private static void registerJPush(final Context context){
        NotificationManagerCompat.from(context).areNotificationsEnabled();
        // Push is resumed before init, so a device where push was stopped with closePush receives
        // pushes again after registering.
        PushManager.openPush();//打开推送服务
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(false);
        // 初始化 JPush
        JPushInterface.init(context);
        // Raises the limit on how many recent notifications JPush keeps shown to 9999999.
        JPushInterface.setLatestNotificationNumber(context,9999999);

        //极光推送申请权限
        JPushInterface.requestPermission(context);
        JCollectionAuth.setAuth(context, true);
        setStyleCustom();
    }

    /*推送相关方法封装*/
    /**
     * 设置推送的别名
     * @param alias 别名
     */
    public static void setAlias(String alias,int sequence){
        // An empty or null alias is ignored rather than sent to JPush.
        if(TextUtils.isEmpty(alias))return;
        JPushInterface.setAlias(Utils.getApp(), sequence,alias);
    }

    /**
     * 获取别名
     */
    public static void getAlias(int sequence){
        JPushInterface.getAlias(Utils.getApp(), sequence);
    }

    /**
     * 删除推送别名
     */
    public static void delAlias(String alias,int sequence){
        // JPush removes whatever alias is bound to this device, so only the sequence is forwarded.
        JPushInterface.deleteAlias(Utils.getApp(), sequence);
    }

    /**
     * 设置标签
     * @param tag 设置标签
     */
    public static void setTags(String tag){
        if(TextUtils.isEmpty(tag))return;
        Set<String> set = new HashSet<>();
        set.add(tag);
        // Both tag methods use sequence 100. JPush setTags replaces the device's existing tags
        // with this set.
        JPushInterface.setTags(Utils.getApp(), 100, set);
    }

    /**
     * 批量设置标签
     * @param tags 设置标签
     */
    public static void setTags(List<String> tags){
        if(tags == null||tags.isEmpty()){
            return;
        }
        // The HashSet drops duplicate tags from the list.
        Set<String> set = new HashSet<>();
        for (String tag:tags) {
            set.add(tag);
        }
        JPushInterface.setTags(Utils.getApp(), 100, set);
    }

    /**
     * 暂停推送，停止推送服务
     */
    public static void closePush(){
        JPushInterface.stopPush(Utils.getApp());
    }

    /**
     * 恢复推送服务
     */
    public static void openPush(){
        JPushInterface.resumePush(Utils.getApp());
    }

    public static void sendToken(String tokenStr) {
        PushManager.token = tokenStr;
        SPUtils.getInstance().put(JPUSH_KEY,token);
    }

    public static String getToken() {
        // Lookup order: memory, then SharedPreferences, then JPush's registration ID. The
        // registration ID fallback is cached in memory but not persisted.
        if(TextUtils.isEmpty(token)){
            token = SPUtils.getInstance().getString(JPUSH_KEY,"");
        }
        if(TextUtils.isEmpty(token)){
            token = JPushInterface.getRegistrationID(Utils.getApp());
        }
        return token;
    }

    //设置普通支持自定义的push配置
    private static void setStyleCustom() {
        // The layout's icon, title and text views are bound to JPush's notification fields.
        CustomPushNotificationBuilder builder = new
                CustomPushNotificationBuilder(Utils.getApp(),
                R.layout.customer_notitfication_layout,
                R.id.icon,
                R.id.title,
                R.id.text);
        builder.layoutIconDrawable = R.mipmap.ic_launcher;
        builder.developerArg0 = "developerArg2";
        // Notifications only use this layout when the push asks for builder id 2.
        JPushInterface.setPushNotificationBuilder(2, builder);
    }
}
