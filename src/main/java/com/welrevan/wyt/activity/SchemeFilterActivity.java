/*
 * Receives deep links and routes them according to which of the app's screens is already running
 * as a task root. If a main screen is running, it turns the link into a router path plus typed
 * extras and navigates there, adding flags or access checks for some paths. If only the login
 * screen is running, it drops the link; otherwise it restarts the app at the welcome screen with
 * the raw link attached. Every branch ends by finishing this activity, either at once or from an
 * alert's callback, so it never stays on the stack.
 */
package com.welrevan.wyt.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.aaakotlin.data.MenuModel;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.tools.JumpTool;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.Utils;

import java.util.List;
import java.util.Set;

/**
 * 对通过链接跳入的activity进行过滤
 */
public class SchemeFilterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent, because this activity can stay visible while an alert
        // is shown.
        ImmersionBar.with(this).transparentStatusBar().init();
        Uri data = getIntent().getData();
        String url = data.toString();
        // An add-team link is stored on JumpTool for later use, and the clipboard is then cleared.
        if (url.contains("gongyingshang://activity/Universal?pageId=13")) {
            JumpTool.INSTANCE.setAddNewTeamUri(url);
            Utils.clearClipboard();
        }
        if (!StringUtils.isEmpty(url)) {
            //若执行后，找到了MainActivity，或MainActivity已经存在于返回栈中，则注册并执行本次跳转
            if (isExsitActivity(SchemeFilterActivity.this, MainActivity.class) || isExsitActivity(SchemeFilterActivity.this, GXXTMainActivity.class)) {
                String path;
                if (url.indexOf("?") > 0) {
                    path = url.substring(url.indexOf(":/") + 2, url.indexOf("?"));
                } else {
                    path = url.substring(url.indexOf(":/") + 2);
                }
                // Each query parameter becomes an extra. Values equal to "true" or "false" in any
                // case become booleans; all other values, such as pageId=13, stay strings ("13").
                Postcard postcard = ARouter.getInstance().build(path);
                Set<String> params = data.getQueryParameterNames();
                if (params != null && params.size() > 0) {
                    for (String param : params) {
                        String value = data.getQueryParameter(param);
                        if (value != null && (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))) {
                            postcard.withBoolean(param, value.equalsIgnoreCase("true") ? true : false);
                        } else {
                            postcard.withString(param, value);
                        }
                    }
                }
                // Order details opened from a link always get SHOW_BUY_BTN set to true.
                if ("/activity/OrderDetail".equals(path)) {
                    postcard.withBoolean("SHOW_BUY_BTN",true);
                }
                // Feedback, out-of-store and the five message paths are opened with
                // FLAG_ACTIVITY_SINGLE_TOP. Other paths navigate without extra flags.
                if ("/activity/feedback".equals(path)) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    postcard.navigation(this);
                    finish();
                } else if ("/activity/outOfStore".equals(path)) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    postcard.navigation(this);
                    finish();
                } else if ("/activity/accountinfobycode".equals(path)) {
                    // Two checks must pass here. The current account must have a child menu whose
                    // url is "OpenAccount_OpenedRecords" under ywyResourceList, and the account
                    // must be an inner account. If there is no account, or the list is null, the
                    // first check fails.
                    UserInfoModel mCurrentAccount = AccountRepository.getInstance().getCurrentAccount();
                    //内部人员开户
                    boolean isInnerActivity = false;
                    if (mCurrentAccount != null && AccountRepository.getInstance().getCurrentAccount().ywyResourceList != null) {
                        for (MenuModel resourceModel : AccountRepository.getInstance().getCurrentAccount().ywyResourceList) {
                            if (resourceModel != null && resourceModel.children != null) {
                                for (MenuModel menu : resourceModel.children) {
                                    if (menu != null && "OpenAccount_OpenedRecords".equals(menu.url)) {
                                        isInnerActivity = true;
                                    }
                                }
                            }
                        }
                    }
                    boolean isInnerAccount = AccountRepository.getInstance().isInnerAccount();
                    // The menu check comes first. A missing menu shows a toast and finishes; a
                    // non-inner account gets an alert whose confirm button finishes the activity.
                    if (!isInnerActivity) {
                        ToastUtils.showShort("您还没有对应的功能模块哦，请联系管理员进行添加后，完成操作");
                        finish();
                    } else if (!isInnerAccount) {
                        // The alert is posted to the main thread's queue, so it is shown after
                        // onCreate has returned.
                        new Handler().post(() -> DialogUtils.alert(this, "提示", "抱歉！非星辰科技内部业务员无法使用该功能\n", "确定", dialog -> finish()));
                    } else {
                        postcard.navigation(this);
                        finish();
                    }

                } else if ("/activity/top100".equals(path)) {
                    if (!AccountRepository.getInstance().isInnerAccount()) {
                        new Handler().post(() -> DialogUtils.alert(this, "提示", "抱歉！非星辰科技内部业务员无法使用该功能\n", "确定", dialog -> finish()));
                    } else {
                        postcard.navigation(this);
                        finish();
                    }
                } else if ("/activity/messageCenter".equals(path)) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    postcard.navigation(this);
                    finish();
                } else if ("/activity/messageArrList".equals(path)) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    postcard.navigation(this);
                    finish();
                } else if ("/activity/messageSysList".equals(path)) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    postcard.navigation(this);
                    finish();
                } else if ("/activity/messageWorkList".equals(path)) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    postcard.navigation(this);
                    finish();
                } else if ("/activity/messageCenterOld".equals(path)) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    postcard.navigation(this);
                    finish();
                } else {
                    postcard.navigation(this);
                    finish();
                }
            } else if (isExsitActivity(SchemeFilterActivity.this, LoginActivity.class)) {
                finish();
            } else {
                //启动应用，并把链接交给欢迎页处理
                ARouter.getInstance().build("/activity/welcome")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .withString("jumpUri", url)
                        .navigation();
                // NEW_TASK with CLEAR_TASK clears any existing task, so the welcome screen starts
                // fresh and reads jumpUri itself.
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 判断Activity是否存在
     */
    public boolean isExsitActivity(Context context, Class<?> cls) {
        // Returns false if the class does not resolve to an activity in this package.
        Intent intent = new Intent(context, cls);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first 10 running tasks are checked, and only their base activity is
            // compared. An activity that sits higher in a task's stack does not count.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }
}
