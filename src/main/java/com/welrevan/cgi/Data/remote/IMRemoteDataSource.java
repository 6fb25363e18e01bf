/*
 * Wraps the IM network calls. Each method takes the singleton api service, adds the current token
 * from Constants.getImtoken where the call takes one, and returns the resulting Observable.
 * IMLogin goes through SupApiServiceInstance; every other call goes through IMApiServiceInstance.
 * getSysUserInfo, getLastMsg and getChannel compose a GlobalTransformer onto their stream. ack,
 * getIcomet and bindJpush are static, so they are reached through the class rather than an
 * instance.
 */
package com.welrevan.cgi.Data.remote;

import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.cgi.Data.IMChannelResult;
import com.welrevan.cgi.Data.IMDigestResult;
import com.welrevan.cgi.Data.IMLoginResult;
import com.welrevan.cgi.Data.IMSubInfoResult;
import com.welrevan.cgi.Data.IMSysUserInfoResult;
import com.welrevan.cgi.Data.IMTerminalSubInfoResult;
import com.welrevan.cgi.Data.IMUnreadMessageCountResult;
import com.welrevan.cgi.Data.IMUserInfoResult;
import com.welrevan.cgi.common.Constants;
import com.welrevan.cgi.common.global.GlobalTransformer;
import com.welrevan.im.IMApiServiceInstance;
import com.welrevan.im.SupApiServiceInstance;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class IMRemoteDataSource {
    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile IMRemoteDataSource INSTANCE;
    private IMRemoteDataSource(){}
    public static IMRemoteDataSource getInstance(){
        if(INSTANCE == null){
            synchronized (IMRemoteDataSource.class){
                if(INSTANCE == null){
                    INSTANCE = new IMRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * im login
     */
    public Observable<IMLoginResult> IMLogin(){
        // The only call through SupApiServiceInstance, and the only one here that passes a
        // platform name but no token.
        return  SupApiServiceInstance.getInstance().IMDoLogin("android", "");
    }

    /**
     * 获取订阅主题信息
     */
    public Observable<IMTerminalSubInfoResult> getTerminal_sub_info(){
        // The token is read when this method runs, so an Observable built before the token changes
        // still carries the old one.
        return IMApiServiceInstance.getInstance().getSubInfo(Constants.getImtoken());
    }

    /**
     * Static, so IMRepository.setAck calls it through the class rather than through its stored
     * instance.
     */
    public static Observable<ResponseBody> ack(String mid,String status){
        return IMApiServiceInstance.getInstance().ack(mid, Constants.getImtoken(),status);
    }

    /**
     * 根据订阅名称，获取集群和主题信息
     */
    public Observable<IMSubInfoResult> getSubInfo(String sub_name){
        return IMApiServiceInstance.getInstance().getSubInfo(Constants.getImtoken(),sub_name);
    }

    /**
     * 获取订阅类最新一条消息
     */
    public Observable<IMSysUserInfoResult> getSysUserInfo(){
        // Asks for eleven fixed comma-separated names in one request; covering another name means
        // editing this string.
        return IMApiServiceInstance.getInstance().getSysUserInfo(Constants.getImtoken(),"sys_order,sys_arrive,sys_system,sys_work,activity_notify,science_notify,flow_direction_warning,report_notify_warning,qualification_notify,cust_credit_notify,spider_notify").compose(new GlobalTransformer<>());
    }

    /**
     * 获取用户信息摘要
     */
    public Observable<IMDigestResult> getDigest(){
        return IMApiServiceInstance.getInstance().getDigest(Constants.getImtoken());
    }

    /**
     * 获取用户详细信息
     * @param uid
     */
    public Observable<IMUserInfoResult> getUserInfo(String uid){
        return IMApiServiceInstance.getInstance().getUserInfo(Constants.getImtoken(), uid);
    }

    /**
     * 获取私信最新一条
     * @param ucids
     */
    public Observable<IMChannelResult> getLastMsg(String ucids){
        // Same endpoint as getChannel, but with "1" instead of "30" as the first argument, ucids
        // in the channel position and no msgid.
        return IMApiServiceInstance.getInstance().getChannel("1",Constants.getImtoken(), ucids).compose(new GlobalTransformer<>());
    }

    /**
     * 获取频道的历史消息
     * @param ccid
     * @param msgid
     */
    public Observable<IMChannelResult> getChannel(String ccid, String msgid){
        // When StringUtils.isEmpty reports msgid empty, the overload without msgid is used;
        // otherwise msgid is passed as an extra fourth argument.
        if(StringUtils.isEmpty(msgid)) {
            return IMApiServiceInstance.getInstance().getChannel("30", Constants.getImtoken(), ccid).compose(new GlobalTransformer<>());
        }else{
            return IMApiServiceInstance.getInstance().getChannel("30", Constants.getImtoken(), ccid,msgid).compose(new GlobalTransformer<>());
        }
    }

    /**
     * 查看未读消息数（用户身份接口）
     */
    public Observable<IMUnreadMessageCountResult> getUnreadMessageCount(){
        return IMApiServiceInstance.getInstance().getUnreadMessageCount(Constants.getImtoken(),"android");
    }

    /**
     * 获取Comet接入认证信息
     * @param cname
     * @param params
     */
    public static Observable<ResponseBody> getIcomet(String cname, Map params){
        // No token is added here; cname and params go to the service as given.
        return IMApiServiceInstance.getInstance().getIcomet(cname, params);
    }

    /**
     * jpush 绑定手机
     * @param regid
     * @param account
     */
    public static Observable<ResponseBody> bindJpush(String regid,String account){
        // The token goes first and the fixed "1" last, with regid and account passed between them
        // in that order.
        return IMApiServiceInstance.getInstance().bindJpush(Constants.getImtoken(), regid, account,"1");
    }
}
