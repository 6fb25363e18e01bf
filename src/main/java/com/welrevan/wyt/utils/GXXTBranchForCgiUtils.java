/*
 * Persists one BranchModel as Gson JSON in SPUtils under a fixed key. putLocalBranch writes the
 * JSON, getLocalBranch parses it back, and clearLocalBranch overwrites it with an empty string.
 */
package com.welrevan.wyt.utils;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.aaakotlin.data.BranchModel;

public class GXXTBranchForCgiUtils {

    private static final String sLocalBranchKey = "gxxtLocalBranch";

    /**
     * A null model is ignored, so the stored branch stays. Serialisation or storage exceptions are
     * printed and swallowed.
     */
    public static void putLocalBranch(BranchModel dataBean){
        if (dataBean == null){
            return;
        }
        try {
            SPUtils.getInstance().put(sLocalBranchKey, HttpClient.getGson().toJson(dataBean));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void clearLocalBranch(){
        try {
            // Writes an empty string instead of removing the key.
            SPUtils.getInstance().put(sLocalBranchKey, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean containLocalBranch(BranchModel dataBean){
        if (dataBean == null){
            return false;
        }
        return false;
    }

    public static BranchModel getLocalBranch(){
        try {
            // After clearLocalBranch the stored value is empty, which Gson parses to null.
            // Malformed JSON also yields null through the catch.
            return HttpClient.getGson().fromJson(SPUtils.getInstance().getString(sLocalBranchKey), BranchModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static BranchModel getLocalContainBranch(){
        return null;
    }

}
