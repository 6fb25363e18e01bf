/*
 * Keeps the logged-in user's info as a Gson JSON string in SPUtils storage under one fixed key and
 * reads it back on demand. Being logged in means that string parses to a non-null model. The class
 * also reads and sets a per-account open-screen flag whose key is built from the current account's
 * login name.
 */
package com.welrevan.wyt.utils;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.model.LocalUserManager;
import com.welrevan.wyt.cgi.data.source.AccountRepository;

public class UserInfoForCgiUtils {
    private static final String sLocalUserKey = "localUserKey";

    public static UserInfoModel getLocalUserInfo() {
        String localBranchStr = SPUtils.getInstance().getString(sLocalUserKey);
        UserInfoModel userInfo = null;
        // A string that fails to parse is logged and yields null, which isLogined reads as not
        // logged in.
        try {
            userInfo = HttpClient.getGson().fromJson(localBranchStr, UserInfoModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    public static void putLocalUserInfo(UserInfoModel userModel) {
        // A null model is ignored, and the stored user stays untouched.
        if (userModel == null) {
            return;
        }
        try {
            String userInfoStr = HttpClient.getGson().toJson(userModel);
            SPUtils.getInstance().put(sLocalUserKey, userInfoStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the user info as putLocalUserInfo does, keeping the branch list already stored.
     */
    public static void putWithoutBranch(UserInfoModel userModel) {
        if (userModel == null) {
            return;
        }
        UserInfoModel local = getLocalUserInfo();
        // Before saving, copies the stored branchList into the caller's model, overwriting the
        // model's own list. With no stored user, the model is saved as given.
        if (local != null) {
            userModel.branchList = local.branchList;
        }
        putLocalUserInfo(userModel);
    }

    public static void clearLocalUser() {
        LocalUserManager.Companion.getShared().clearUserInfo();
    }

    /**
     * 判断是否已经在本地存储自己的登录信息。
     *
     * @return true 已经在本地存储自己的登录信息。
     */
    public static boolean isLogined() {
        return getLocalUserInfo() != null;
    }

    /**
     * 判断当前账号是否已设置 OpenScreen 标记
     *
     * @return 是否已设置
     */
    public static boolean isOpenScreen() {
        UserInfoModel currentAccount = AccountRepository.getInstance().getCurrentAccount();
        if (currentAccount != null) {
            // The key joins the login name with a fixed suffix, so each account keeps its own
            // flag, which defaults to false.
            return SPUtils.getInstance().getBoolean(AccountRepository.getInstance().getCurrentAccount().loginName + "_isOpenScreen_6.5.0", false);
        }
        return false;
    }

    /**
     * 为当前账号设置 OpenScreen 标记
     */
    public static void setOpenScreen() {
        UserInfoModel currentAccount = AccountRepository.getInstance().getCurrentAccount();
        if (currentAccount != null) {
            // Only true is written here. With no current account, nothing is stored.
            SPUtils.getInstance().put(AccountRepository.getInstance().getCurrentAccount().loginName + "_isOpenScreen_6.5.0", true);
        }
    }

}
