/*
 * Three shared string constants naming the hold_account, token and ua_id keys.
 */
package com.welrevan.b2b.platform.constants;

public interface GlobalConstants {
    String HOLD_ACCOUNT = "hold_account";   //保持账号
    String TOKEN_KEY = "token";
    String UA_ID_KEY = "ua_id";
}
