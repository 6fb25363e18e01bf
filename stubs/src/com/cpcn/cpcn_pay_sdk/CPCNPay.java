// Stand-in for the CPCN payment SDK (com.cpcn.cpcn_pay_sdk): CPCNPay, written from the app's callers.
package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;

/**
 * Payment through WeChat or Alipay via CPCN. Neither app nor payment service is here, so no payment
 * is ever started or made: both calls answer false (not paid).
 */
public class CPCNPay {
    public static boolean weixinPay(Activity activity, String appId, String authCode) {
        return false;
    }

    public static boolean zhifubaoPay(Activity activity, String authCode, String scheme) {
        return false;
    }
}
