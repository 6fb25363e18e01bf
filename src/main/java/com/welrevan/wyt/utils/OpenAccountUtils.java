/*
 * Caches account-opening details per user: the bean is kept as JSON in SPUtils under the current
 * account's supUserId. Every method first needs a current account with a non-empty supUserId, and
 * without one nothing is read or written. clear stores an empty string, which getFromStorage
 * treats as no entry.
 */
package com.welrevan.wyt.utils;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;

public class OpenAccountUtils {

    private OpenAccountUtils() {
        throw new IllegalStateException("工具类不能实例化!");
    }

    /**
     * 账户开通信息
     *
     * @return
     */
    public static AccountDetailResult.AccountDetailBean getFromStorage() {
        UserInfoModel model = AccountRepository.getInstance().getCurrentAccount();
        if (model != null && !TextUtils.isEmpty(model.supUserId)) {
            String accountStr = SPUtils.getInstance().getString(model.supUserId);
            AccountDetailResult.AccountDetailBean bean = null;
            if (TextUtils.isEmpty(accountStr)) {
                // An empty entry, as left by clear, means nothing is cached.
                return bean;
            }

            try {
                bean = HttpClient.getGson().fromJson(accountStr, AccountDetailResult.AccountDetailBean.class);
            } catch (JsonSyntaxException e) {
                // Malformed JSON leaves bean null, so callers see null for no account, no entry
                // and bad data alike.
                e.printStackTrace();
            }

            return bean;
        } else {
            return null;
        }
    }

    /**
     * 设置或更新账户开通信息
     *
     * @param accountDetailBean
     */
    public static void set(AccountDetailResult.AccountDetailBean accountDetailBean) {
        if (accountDetailBean == null) {
            return;
        }

        UserInfoModel model = AccountRepository.getInstance().getCurrentAccount();
        if (model != null && !TextUtils.isEmpty(model.supUserId)) {
            String json = HttpClient.getGson().toJson(accountDetailBean);
            // Overwrites any earlier entry for the same user id.
            SPUtils.getInstance().put(model.supUserId, json);
        }
    }

    /**
     * 删除账户开通信息
     */
    public static void clear() {
        UserInfoModel model = AccountRepository.getInstance().getCurrentAccount();
        if (model != null && !TextUtils.isEmpty(model.supUserId)) {
            SPUtils.getInstance().put(model.supUserId, "");
        }
    }
}
