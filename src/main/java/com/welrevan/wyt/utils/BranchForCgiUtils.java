/*
 * Saves the selected branch as Gson JSON under a single SPUtils key and reads it back on every
 * call. No copy is kept in memory, so each getter parses the stored string again.
 */
package com.welrevan.wyt.utils;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.aaakotlin.data.BranchModel;

public class BranchForCgiUtils {
    private static final String sLocalBranchKey = "localBranch";

    public static String getLocalBranchId() {
        // Parses the stored branch twice, once for the null check and once for the id; returns an
        // empty string when there is no branch.
        return getLocalBranch() == null ? "" : getLocalBranch().branchId;
    }

    public static BranchModel getLocalBranch() {
        String local = SPUtils.getInstance().getString(sLocalBranchKey);
        BranchModel branchModel = null;
        try {
            branchModel = HttpClient.getGson().fromJson(local, BranchModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return branchModel;
    }

    public static void putLocalBranch(BranchModel branch) {
        // A null branch is ignored, so the stored branch stays as it was.
        if (branch == null) return;
        try {
            SPUtils.getInstance().put(sLocalBranchKey, HttpClient.getGson().toJson(branch));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearLocalBranch() {
        try {
            // An empty string makes getLocalBranch return null afterwards.
            SPUtils.getInstance().put(sLocalBranchKey, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isSelfShipper() {
        BranchModel localBranch = getLocalBranch();
        // Only a stored branch whose storeType equals 2 returns true; a missing or unreadable
        // branch returns false.
        return localBranch != null && localBranch.storeType == 2;
    }
}
