/*
 * Provides the self-registration requests of GXXTApiServiceInstance through a singleton that is
 * created lazily. Each method calls the matching service method and returns its Observable
 * composed with a new GlobalTransformer and mapped with a new GlobalMapFunction. addAccount is the
 * only method that builds a body. It serialises the submit object with HttpClient's shared Gson
 * into a UTF-8 JSON RequestBody.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.cgi.GXXTApiServiceInstance;
import com.welrevan.wyt.cgi.data.GXXTPhoneCodeResult;
import com.welrevan.wyt.cgi.data.GXXTRegisterBranchResult;
import com.welrevan.wyt.cgi.data.GXXTRegisterResult;
import com.welrevan.wyt.cgi.data.GXXTVcodeImageResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 自主注册
 */
public class GXXTRegisterRemoteDataSource {

    /**
     * Volatile, so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private static volatile GXXTRegisterRemoteDataSource INSTANCE = null;

    /**
     * The second null check, made under the class lock, keeps concurrent first callers from
     * creating separate instances.
     */
    public static GXXTRegisterRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (GXXTRegisterRemoteDataSource.class) {
                if (INSTANCE == null) INSTANCE = new GXXTRegisterRemoteDataSource();
            }
        }
        return INSTANCE;
    }

    private GXXTRegisterRemoteDataSource() {

    }


    /**
     * 获取供应链列表
     *
     * @return
     */
    public Observable<GXXTRegisterBranchResult> getSupplyCompanies() {
        return GXXTApiServiceInstance.getInstance()
                .getSupplyCompanies()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取图形验证码
     *
     * @return
     */
    public Observable<GXXTVcodeImageResult> getVcodeImage() {
        return GXXTApiServiceInstance.getInstance()
                .getVcodeImage()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 短信验证
     *
     * @param phone
     * @param catchCode
     * @return
     */
    public Observable<GXXTPhoneCodeResult> sendPhoneCode(String phone, String catchCode) {
        // The phone number and catchCode are forwarded unchanged, and this method validates
        // neither of them.
        return GXXTApiServiceInstance.getInstance()
                .sendPhoneCode(phone, catchCode)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 提交注册
     *
     * @param submitObject
     * @return
     */
    public Observable<GXXTRegisterResult> addAccount(GXXTRegisterResult.GXXTRegisterSubmit submitObject) {
        // The nested GXXTRegisterSubmit is what gets serialised, while the returned stream yields
        // the outer GXXTRegisterResult type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), HttpClient.getGson().toJson(submitObject));
        return GXXTApiServiceInstance.getInstance()
                .addAccount(body)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

}
