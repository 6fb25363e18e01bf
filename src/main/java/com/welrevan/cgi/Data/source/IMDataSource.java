/*
 * Declares the IM data operations, each returning an RxJava Observable; IMRepository implements
 * them by forwarding to IMRemoteDataSource.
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

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface IMDataSource {
    Observable<IMLoginResult> IMLogin();
    /**
     * The overload without arguments yields terminal sub info, while the one taking sub_name
     * yields an IMSubInfoResult.
     */
    Observable<IMTerminalSubInfoResult> getSubInfo();
    Observable<ResponseBody> setAck(String mid, String status);
    Observable<IMSubInfoResult> getSubInfo(String sub_name);
    Observable<IMDigestResult> getDigest();
    Observable<IMSysUserInfoResult> getSysUserInfo();
    Observable<IMUserInfoResult> getUserInfo(String uid);
    Observable<IMChannelResult> getChannel(String ccid, String msgid);
    /**
     * The implementation forwards ccid as the ucids argument of IMRemoteDataSource.getLastMsg.
     */
    Observable<IMChannelResult> getLastMsg(String ccid);
    Observable<IMUnreadMessageCountResult> getUnreadMessageCount();
    Observable<ResponseBody> getIcomet(String cname, Map params);
    /**
     * uid is forwarded as the account argument of the remote bindJpush.
     */
    Observable<ResponseBody> bindJpush(String regid, String uid);
}
