package com.welrevan.wyt;

import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import stubserver.StubServer;

/** A signed-in state set through the app's own storage, as a login leaves it (for tests of screens behind it). */
public final class SignedIn {

    private SignedIn() {
    }

    /** The stub server's salesman sales01: his base info, fetched by the app's own call, stored as the local user. */
    public static UserInfoModel asSalesman() {
        StubServer.reset();
        StubServer.signIn("sales01");
        UserInfoModel user = ApiServiceInstance.getInstance().getBaseInfo("robolectric", "1").blockingFirst().data;
        UserInfoForCgiUtils.putLocalUserInfo(user);
        AccountRepository.getInstance().mCurrentAccount = user;
        return user;
    }
}
