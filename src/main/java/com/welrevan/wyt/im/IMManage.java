/*
 * Runs the IM login and logout sequences around JPush. On login it asks IMOptionManager for the
 * terminal sub-info, and the callback does the rest: it builds a "registrationID|role" alias,
 * clears notifications when the stored role changed, sets and binds that alias, and connects the
 * websocket. The SharedPreferences key "alias" holds only the role part. Logout reads the alias
 * from Constants before Constants.clean() wipes it. It then drops the stored role, so the next
 * login sees no previous account.
 */
package com.welrevan.wyt.im;

import cn.jpush.android.api.JPushInterface;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.Data.IMLoginResult;
import com.welrevan.cgi.Data.source.IMRepository;
import com.welrevan.cgi.common.Constants;
import com.welrevan.im.IMLoginCallback;
import com.welrevan.im.IMOptionManager;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.tools.WebScoketManager;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.event.DynamicMessageCountRefreshEvent;
import com.welrevan.wyt.im.push.PushManager;
import com.welrevan.wyt.im.push.PushNotificationManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Links the IM login to the JPush alias. Login binds this device's registration ID to the IM user
 * and opens the app's websocket with the IM token. Logout undoes the alias, clears notifications,
 * stops both comet services, closes the websocket and drops pending requests.
 */
public class IMManage {

    private Disposable messageCountDisposable;

    private Disposable bindJpushDisposable;

    public void IMLogin(){
        // Plain login leaves the comet services alone.
        IMLogin(false);
    }

    public void IMLogin(Boolean isStarIcomet){
        IMOptionManager.getInstance().getTerminalSubInfo(new IMLoginCallback() {
            @Override
            public void onFinish(IMLoginResult imLoginResult) {
                // Everything below runs only when the terminal sub-info call reports back. The
                // current account is read at that moment, not when IMLogin was called.
                UserInfoModel  userInfoModel = AccountRepository.getInstance().getCurrentAccount();
                if(userInfoModel.supAccountRole==null)userInfoModel.supAccountRole="";
                // Example: registration ID "abc" and role "42" give the alias "abc|42". A missing
                // role gives "abc|".
                String jpushid = JPushInterface.getRegistrationID(Utils.getApp())+"|"+ userInfoModel.supAccountRole;
                Constants.setAlias(jpushid);
                // A stored role that is non-empty and differs from the current one means the
                // account changed, so notifications and the badge are cleared. The first login
                // after logout finds no stored role and skips this step.
                if(!StringUtils.isEmpty(SPUtils.getInstance().getString("alias"))&&(userInfoModel!=null&&userInfoModel.supAccountRole!=null&&!userInfoModel.supAccountRole.equals(SPUtils.getInstance().getString("alias")))){
                    //切换账号时清除通知
                    PushNotificationManager.clearNotification();
                }
                SPUtils.getInstance().put("alias",userInfoModel.supAccountRole);
                // Sequence 0 tags this alias call. Logout deletes with the numeric role as its
                // sequence instead.
                PushManager.setAlias(jpushid,0);
                // The IM user id from the login result is sent to the server together with the
                // alias by bindJpush.
                String uid = imLoginResult.getData().getTerminal_sub_info().getUser().getUser_id();
                bindJpush(jpushid,uid);
                WebScoketManager.INSTANCE.connect(Constants.getImtoken());
                // Only the flagged login starts the main comet service and asks listeners to
                // refresh the dynamic message count.
                if(isStarIcomet){
                    startMainICometService();
                    RxBusManager.getInstance().post(new DynamicMessageCountRefreshEvent());
                }
            }
        });
        // Runs as soon as getTerminalSubInfo returns, apart from the callback, so the badge is
        // reset on every login attempt.
        PushNotificationManager.clearBubble();
    }

    public void IMLogout() {
        int currentAccountId;
        try {
            // The role is parsed as the JPush sequence. Example: "42" gives 42. A null, empty or
            // non-numeric role throws NumberFormatException and falls back to 0.
            currentAccountId = Integer.parseInt(AccountRepository.getInstance().getCurrentAccount().supAccountRole);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            currentAccountId = 0;
        }
        // Must run before Constants.clean(), which removes the alias read here.
        PushManager.delAlias(Constants.getAlias(), currentAccountId);
        PushNotificationManager.clearNotification();
        stopMainICometService();
        stopListICometService();
        WebScoketManager.INSTANCE.close();
        // Removing the stored role keeps the next login's account-switch check from comparing
        // against this account.
        SPUtils.getInstance().remove("alias");
        Constants.clean();
        // Cancels IMOptionManager's pending work, then this class's JPush bind request.
        IMOptionManager.getInstance().closeDisposable();
        closeDisposable();
    }

    public void startMainICometService(){
        IMOptionManager.getInstance().startMainICometService();
    }

    public void stopMainICometService(){
        IMOptionManager.getInstance().stopMainICometService();
    }

    public void startListICometService(String cname){
        IMOptionManager.getInstance().startListICometService(cname);
    }

    public void stopListICometService(){
        IMOptionManager.getInstance().stopListICometService();
    }

    public Boolean getIsCur(String userId){
        // Compares the id with the stored role, which is set during login and removed on logout.
        // userId must not be null.
        return userId.equals(SPUtils.getInstance().getString("alias"));
    }

    private void bindJpush(String jpushid, String imuserid){
        // Runs the bind request on the IO scheduler and delivers the result on the main thread.
        // The response body is ignored and errors are only printed. The disposable is kept so
        // closeDisposable can cancel an unfinished request.
        bindJpushDisposable = IMRepository.getInstance().bindJpush(jpushid,imuserid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {

                }, e -> {
                    e.printStackTrace();
                });
    }

    public void closeDisposable(){
        if (messageCountDisposable != null && !messageCountDisposable.isDisposed()) {
            messageCountDisposable.dispose();
        }
        if (bindJpushDisposable != null && !bindJpushDisposable.isDisposed()) {
            bindJpushDisposable.dispose();
        }
    }
}
