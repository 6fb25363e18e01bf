package com.welrevan.im;

import com.welrevan.cgi.Data.IMLoginResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The IM calls made to the company's server (not the IM server): the IM login of the signed-in user.
 */
public interface SupApiService {

    @FormUrlEncoded
    @POST("mobile/v2/im/login.json")
    Observable<IMLoginResult> IMDoLogin(@Field("terminal") String terminal, @Field("deviceToken") String deviceToken);
}
