/*
 * Implements MsgDataSource by passing each call to MessageRemoteDataSource with its arguments
 * unchanged and returning that source's Observable as is, so no caching or error handling happens
 * here. The methods appear in the reverse of the interface's order, which has no effect on
 * behaviour. getInstance lazily creates one shared instance with double-checked locking, while the
 * public constructor allows a different remote source to be injected.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.MsgCountResult;
import com.welrevan.wyt.cgi.data.MsgOrderResult;
import com.welrevan.wyt.cgi.data.MsgSettingResult;
import com.welrevan.wyt.cgi.data.MsgSystemInfoResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.remote.MessageRemoteDataSource;

import io.reactivex.Observable;

public class MsgRepository implements MsgDataSource {

    /**
     * Fixed at construction; every method depends on it.
     */
    private MessageRemoteDataSource mRemoteDataSource;

    private volatile static MsgRepository INSTANCE = null;

    public MsgRepository(MessageRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Only the first caller that still finds INSTANCE null inside the lock builds it; later
     * callers get the same object back without locking.
     */
    public static MsgRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (MsgRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MsgRepository(MessageRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<MsgSystemInfoResult> getSystemInfo(String page, String pageSize) {
        return mRemoteDataSource.getSystemInfo(page, pageSize);
    }

    @Override
    public Observable<MsgOrderResult> getOrderTypeDeatil(String page, String pageSize) {
        return mRemoteDataSource.getOrderTypeDeatil(page, pageSize);
    }

    @Override
    public Observable<OperationResult> updateMsgType(String msgType) {
        return mRemoteDataSource.updateMsgType(msgType);
    }

    @Override
    public Observable<OperationResult> updateMsgSetting(String isRecive, String msgType) {
        return mRemoteDataSource.updateMsgSetting(isRecive, msgType);
    }

    @Override
    public Observable<MsgSettingResult> msgSetting() {
        return mRemoteDataSource.msgSetting();
    }

    @Override
    public Observable<MsgCountResult> getInfoCount() {
        return mRemoteDataSource.getInfoCount();
    }
}
