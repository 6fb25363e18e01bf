/*
 * Puts the IMDataSource interface in front of IMRemoteDataSource. Each method forwards its
 * arguments unchanged and returns the remote Observable, adding no caching or transformation.
 * getInstance builds one shared repository over the remote singleton, while the public constructor
 * lets a caller wrap another IMRemoteDataSource. setAck, getIcomet and bindJpush call static
 * remote methods, so they never use mRemoteDataSource.
 */
package com.welrevan.cgi.Data.source;

import com.welrevan.cgi.Data.IMChannelResult;
import com.welrevan.cgi.Data.IMDigestResult;
import com.welrevan.cgi.Data.IMLoginResult;
import com.welrevan.cgi.Data.IMSubInfoResult;
import com.welrevan.cgi.Data.IMSysUserInfoResult;
import com.welrevan.cgi.Data.IMTerminalSubInfoResult;
import com.welrevan.cgi.Data.IMUnreadMessageCountResult;
import com.welrevan.cgi.Data.IMUserInfoResult;
import com.welrevan.cgi.Data.remote.IMRemoteDataSource;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class IMRepository implements IMDataSource {

    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * repository.
     */
    private static volatile IMRepository INSTANCE;
    private IMRemoteDataSource mRemoteDataSource;

    public IMRepository(IMRemoteDataSource mRemoteDataSource){
        this.mRemoteDataSource = mRemoteDataSource;
    }

    public static IMRepository getInstance(){
        if(INSTANCE == null){
            synchronized (IMRepository.class){
                if(INSTANCE == null){
                    // Creating the repository singleton also creates the remote singleton on first
                    // use.
                    INSTANCE = new IMRepository(IMRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<IMLoginResult> IMLogin() {
        return mRemoteDataSource.IMLogin();
    }

    @Override
    public Observable<IMTerminalSubInfoResult> getSubInfo() {
        // The overload without arguments maps to getTerminal_sub_info, not to the remote
        // getSubInfo.
        return mRemoteDataSource.getTerminal_sub_info();
    }

    @Override
    public Observable<ResponseBody> setAck(String mid, String status) {
        // Static call, so the result does not depend on which remote source this repository wraps.
        return IMRemoteDataSource.ack(mid, status);
    }

    @Override
    public Observable<IMSubInfoResult> getSubInfo(String sub_name) {
        return mRemoteDataSource.getSubInfo(sub_name);
    }

    @Override
    public Observable<IMDigestResult> getDigest() {
        return mRemoteDataSource.getDigest();
    }

    @Override
    public Observable<IMSysUserInfoResult> getSysUserInfo() {
        return mRemoteDataSource.getSysUserInfo();
    }

    @Override
    public Observable<IMUserInfoResult> getUserInfo(String uid) {
        return mRemoteDataSource.getUserInfo(uid);
    }

    @Override
    public Observable<IMChannelResult> getChannel(String ccid, String msgid) {
        return mRemoteDataSource.getChannel(ccid, msgid);
    }

    @Override
    public Observable<IMChannelResult> getLastMsg(String ccid) {
        // ccid is passed as the remote method's ucids argument.
        return mRemoteDataSource.getLastMsg(ccid);
    }

    @Override
    public Observable<IMUnreadMessageCountResult> getUnreadMessageCount() {
        return mRemoteDataSource.getUnreadMessageCount();
    }

    @Override
    public Observable<ResponseBody> getIcomet(String cname, Map params) {
        return IMRemoteDataSource.getIcomet(cname, params);
    }

    @Override
    public Observable<ResponseBody> bindJpush(String regid, String uid) {
        return IMRemoteDataSource.bindJpush(regid, uid);
    }
}
