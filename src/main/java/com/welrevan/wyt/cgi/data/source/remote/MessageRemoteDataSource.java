/*
 * Wraps ApiServiceInstance calls for paged system and order messages, updating message types and
 * push settings, reading message settings and fetching message counts, each returned as an RxJava
 * Observable. Every method passes its result through compose with a new GlobalTransformer and then
 * map with a new GlobalMapFunction. Apart from its lazily created single instance it keeps no
 * state.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.MsgCountResult;
import com.welrevan.wyt.cgi.data.MsgOrderResult;
import com.welrevan.wyt.cgi.data.MsgSettingResult;
import com.welrevan.wyt.cgi.data.MsgSystemInfoResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;

import io.reactivex.Observable;

public class MessageRemoteDataSource {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile MessageRemoteDataSource INSTANCE;


    private MessageRemoteDataSource(){}

    /**
     * Double-checked locking: the inner check under the class lock keeps two threads that both saw
     * null from creating two instances.
     */
    public static MessageRemoteDataSource getInstance(){
        if (INSTANCE==null){
            synchronized (MessageRemoteDataSource.class){
                if (INSTANCE==null){
                    INSTANCE=new MessageRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Page index and size are strings, passed unchanged.
     */
    public Observable<MsgSystemInfoResult> getSystemInfo(String pageIndex, String pageSize){
        return ApiServiceInstance.getInstance().getSystemInfo(pageIndex, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MsgOrderResult> getOrderTypeDeatil(String pageIndex, String pageSize){
        return ApiServiceInstance.getInstance().getOrderTypeDeatil(pageIndex, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<OperationResult> updateMsgType(String type){
        // Both update methods yield an OperationResult.
        return ApiServiceInstance.getInstance().updateMsgType(type)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<OperationResult> updateMsgSetting(String pushType,String type){
        // pushType is sent before type, in the same order as the parameters.
        return ApiServiceInstance.getInstance().updateMsgSetting(pushType, type)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MsgSettingResult> msgSetting(){
        // msgSetting and getInfoCount take no arguments and send nothing of their own to the API.
        return ApiServiceInstance.getInstance().msgSetting()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MsgCountResult> getInfoCount(){
        return ApiServiceInstance.getInstance().getInfoCount()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}
