/*
 * Gives registration screens one shared entry point to the remote registration calls: loading
 * supply companies, fetching the Vcode image, sending a phone code and submitting a new account.
 * getInstance lazily builds one shared instance around GXXTRegisterRemoteDataSource.getInstance(),
 * and each method hands its arguments straight to that source and returns its Observable
 * unchanged, so nothing is cached or retried here.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.GXXTPhoneCodeResult;
import com.welrevan.wyt.cgi.data.GXXTRegisterBranchResult;
import com.welrevan.wyt.cgi.data.GXXTRegisterResult;
import com.welrevan.wyt.cgi.data.GXXTVcodeImageResult;
import com.welrevan.wyt.cgi.data.source.remote.GXXTRegisterRemoteDataSource;

import io.reactivex.Observable;

public class GXXTRegisterRepository {

    private GXXTRegisterRemoteDataSource mRemoteDataSource;

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    private volatile static GXXTRegisterRepository INSTANCE = null;

    public GXXTRegisterRepository(GXXTRegisterRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public static GXXTRegisterRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (GXXTRegisterRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GXXTRegisterRepository(GXXTRegisterRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    public Observable<GXXTRegisterBranchResult> getSupplyCompanies() {
        return mRemoteDataSource.getSupplyCompanies();
    }

    public Observable<GXXTVcodeImageResult> getVcodeImage() {
        return mRemoteDataSource.getVcodeImage();
    }

    public Observable<GXXTPhoneCodeResult> sendPhoneCode(String phone, String catchCode) {
        return mRemoteDataSource.sendPhoneCode(phone, catchCode);
    }

    public Observable<GXXTRegisterResult> addAccount(GXXTRegisterResult.GXXTRegisterSubmit submitObject) {
        return mRemoteDataSource.addAccount(submitObject);
    }
}
