/*
 * Lazily builds one shared IMApiService from the base URL in Constants, using double-checked
 * locking on the volatile field so only one thread builds it.
 */
package com.welrevan.im;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.common.Constants;
import com.welrevan.cgi.common.RetrofitService;

import retrofit2.Retrofit;

public class IMApiServiceInstance {

    private static volatile IMApiService INSTANCE = null;

    public static IMApiService getInstance() {
        if (INSTANCE == null) {
            synchronized (IMApiServiceInstance.class) {
                if (INSTANCE == null) {
                    try {
                        Retrofit.Builder builder = RetrofitService.getRetrofitBuilder(Constants.getUrl());
                        INSTANCE = builder.build().create(IMApiService.class);
                    }catch (Exception e){
                        // If building fails, the toast is shown, INSTANCE stays null and null is
                        // returned, so the next call tries again.
                        ToastUtils.showShort("IM域名配置错误！");
                    }

                }
            }
        }
        return INSTANCE;
    }
}
