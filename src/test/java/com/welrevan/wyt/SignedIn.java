package com.welrevan.wyt;

import com.google.gson.JsonParser;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.wyt.aaakotlin.api.NetworkingKt;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.data.request.AddCartParams;
import com.welrevan.wyt.aaakotlin.tools.LibsInitManager;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubserver.StubServer;

/**
 * A signed-in state set through the app's own storage, as the start and a login leave it (for tests of screens
 * behind them): the privacy policy agreed to (WelcomeActivity) and the user's base info stored; no team or store
 * chosen, as the login leaves none (a job that needs one picks it on the app's own screens).
 */
public final class SignedIn {

    private SignedIn() {
    }

    /** The stub server's salesman sales01: his base info, fetched by the app's own call, stored as the local user. */
    public static UserInfoModel asSalesman() {
        return as("sales01");
    }

    /** Another seed account (e.g. the manager manager01), signed in the same way. */
    public static UserInfoModel as(String loginName) {
        consented();
        StubServer.reset();
        StubServer.signIn(loginName);
        UserInfoModel user = ApiServiceInstance.getInstance().getBaseInfo("robolectric", "1").blockingFirst().data;
        UserInfoForCgiUtils.putLocalUserInfo(user);
        AccountRepository.getInstance().mCurrentAccount = user;
        return user;
    }

    /**
     * An order the signed-in salesman placed for the customer from the store B1 (goods number, quantity, ...), sent as
     * the cart and settlement screens send it: the stored orders that tabs' figures are computed from.
     */
    public static void ordered(String custId, String... prodNoAndNumber) {
        for (int i = 0; i < prodNoAndNumber.length; i += 2) {
            ApiServiceInstance.getInstance().checkNewCart(new AddCartParams("B1", custId, null, prodNoAndNumber[i + 1], prodNoAndNumber[i], "S1", 0, "O1")).blockingFirst();
        }
        ApiServiceInstance.getInstance().produceOrder("0", 0, false, null, false, custId, null, "B1", 1, 0, null, null, null,
                null, null, null, null, 0, null, null, null, null).blockingFirst();
    }

    /** The first stored order paid back by the app's own call, as the ledger's 确认回款 confirms it. */
    public static void paidBack() throws InterruptedException {
        String code = JsonParser.parseString(StubServer.get("orders")).getAsJsonArray().get(0).getAsJsonObject().get("orderCodeSplit").getAsString();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> NetworkingKt.getNetworking().confirmReturnOrderMoney(code, done));
    }

    /** The privacy policy agreed to at the start (WelcomeActivity), which then sets up the libraries. */
    public static void consented() {
        SPUtils.getInstance("IS_SHOW_PRIVACY_POLICY").put("isShowPrivacyPolicy", "showed");
        LibsInitManager.INSTANCE.initAll();
    }
}
