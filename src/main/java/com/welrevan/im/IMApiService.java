/*
 * Declares the Retrofit endpoints the IM client calls: message digest, acks, channel subscription
 * info, channel history, user lookups, unread counts, push-device binding and the long-poll comet
 * request. IMApiServiceInstance builds the single implementation. Each method returns a cold
 * Observable whose HTTP call runs only on subscribe, so callers choose threads with subscribeOn
 * and observeOn.
 */
package com.welrevan.im;

import com.welrevan.cgi.Data.IMChannelResult;
import com.welrevan.cgi.Data.IMDigestResult;
import com.welrevan.cgi.Data.IMSubInfoResult;
import com.welrevan.cgi.Data.IMSysUserInfoResult;
import com.welrevan.cgi.Data.IMTerminalSubInfoResult;
import com.welrevan.cgi.Data.IMUnreadMessageCountResult;
import com.welrevan.cgi.Data.IMUserInfoResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface IMApiService {

    /**
     * Paths begin with a slash, so Retrofit resolves them against the host root of the base URL
     * and drops any path the base URL carries.
     */
    @GET("/sync_digest.json")
    Observable<IMDigestResult> getDigest(@Query("token") String token);

    @FormUrlEncoded
    @POST("/ack.json")
    Observable<ResponseBody> ack(@Field("cname") String cname, @Field("token") String token, @Field("msg_id") String msgId);

    @GET("/sub_info.json")
    Observable<IMSubInfoResult> getSubInfo(@Query("token") String token, @Query("cname") String cname);

    /**
     * This overload has no cname, so it calls the terminal-wide endpoint instead of the
     * per-channel one.
     */
    @GET("/terminal_sub_info.json")
    Observable<IMTerminalSubInfoResult> getSubInfo(@Query("token") String token);

    @GET("/sync_channel.json")
    Observable<IMChannelResult> getChannel(@Query("size") String size, @Query("token") String token, @Query("cname") String cname);

    /**
     * Same endpoint as the three-argument form, plus begin_msg_id, so a caller can page history
     * starting from a given message.
     */
    @GET("/sync_channel.json")
    Observable<IMChannelResult> getChannel(@Query("size") String size, @Query("token") String token, @Query("cname") String cname, @Query("begin_msg_id") String beginMsgId);
    /**
     * Icomet 通道
     **/
    @GET
    Observable<ResponseBody> getIcomet(@Url String url, @QueryMap Map<String, String> map);

    @GET("/user_name_info.json")
    Observable<IMSysUserInfoResult> getSysUserInfo(@Query("token") String token, @Query("userNames") String userNames);
    /**
     * 获取用户信息
     * @param token token
     * @param userIds id列表
     */
    @GET("/user_info.json")
    Observable<IMUserInfoResult> getUserInfo(@Query("token") String token, @Query("userIds") String userIds);

    /**
     * 获取未读消息数目
     * @param token token
     */
    @GET("/unreadMessageCount.json")
    Observable<IMUnreadMessageCountResult> getUnreadMessageCount(@Query("token") String token, @Query("type") String type);


    /**
     * 绑定极光
     * @param userId 用户id
     * @param registrationId 设备号
     * @param deviceType    设备类型
     */
    @GET("/bindUserIdByRegistrationId.json")
    Observable<ResponseBody> bindJpush(@Query("token") String token,@Query("registrationId") String registrationId,@Query("userId") String userId,@Query("deviceType")  String deviceType);
}
