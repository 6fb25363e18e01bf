/*
 * Holds process-wide static state for the IM connection: the base URL lookup, timeout, cookie,
 * token, channel name, alias, comet server URLs, per-channel sequence numbers and fetch flags, and
 * a map of subscription results keyed by uid. Callers set values through the setters as login and
 * subscription proceed, and read them back elsewhere. clean resets the session fields to their
 * starting values.
 */
package com.welrevan.cgi.common;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.Data.IMSubInfoResult;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    private static String BASE_URL = "https://im.chatvendor.example";
    private static String DEBUG_BASE_URL = "https://t-im.chatvendor.example";

    /**
     * Timeout in milliseconds: 40 * 1000 = 40000.
     */
    private static int DEFAULT_TIMEOUT = 40 * 1000;

    private static String COOKIE = "";

    private static String  imToken = "";
    private static String  imCname = "";
    private static String  alias = "";
    private static String  imCometUrl = "";
    private static String  imCometListUrl = "";

    /**
     * The flags start true and clean sets them back to true; the sequence counters start at 0 and
     * clean returns them to 0.
     */
    private static boolean isGetCometMain = true;
    private static int  seqMain = 0;

    private static boolean isGetCometList = true;
    private static int  seqList = 0;
    private static String subToken = "";
    private static String subTokenList = "";

    /**
     * Created lazily by getUutoken, so read it only through that method; the field itself stays
     * null until the first call.
     */
    private static Map<String, IMSubInfoResult> uutoken = null;

    public static Map<String, IMSubInfoResult> getUutoken(){
        if (uutoken == null){
            uutoken = new HashMap<>();
        }
        return uutoken;
    }

    public static void clean(){
        COOKIE = "";
        imToken = "";
        imCname = "";
        imCometUrl = "";
        alias = "";
        isGetCometMain = true;
        seqMain = 0;
        isGetCometList = true;
        // Goes through getUutoken so the map exists before clear, even if nothing has read it yet.
        getUutoken().clear();
        seqList = 0;
    }

    public static String getUrl(){

        // Returns the value stored under the key IM_URL, or BASE_URL when none is stored.
        return SPUtils.getInstance().getString("IM_URL", BASE_URL);
    }

    public static int getDEFAULT_TIMEOUT() {
        return DEFAULT_TIMEOUT;
    }

    public static String getCOOKIE() {
        return COOKIE;
    }

    public static void setCOOKIE(String COOKIE) {
        Constants.COOKIE = COOKIE;
    }

    public static String getImtoken() {
        return imToken;
    }

    public static void setImtoken(String imtoken) {
        imToken = imtoken;
    }

    public static String getImCname() {
        return imCname;
    }

    public static void setImCname(String imCname) {
        Constants.imCname = imCname;
    }

    public static String getImCometUrl() {
        // Always appends /sub, so an unset comet URL yields just /sub.
        return imCometUrl + "/sub";
    }

    public static void setImCometUrl(String imCometUrl) {
        Constants.imCometUrl = imCometUrl;
    }

    public static String getImCometListUrl(String custom_uid) {
        // Returns the entry's server URL plus /sub, so a server URL x becomes x/sub; with no entry
        // for custom_uid the result is an empty string.
        if (getUutoken().get(custom_uid) != null) {
            return getUutoken().get(custom_uid).getData().getServer_url() + "/sub";
        }
        return "";
    }

    public static int getSeqMain() {
        return seqMain;
    }

    public static void setSeqMain(int seq) {
        seqMain = seq;
    }

    public static String getAlias() {
        return alias;
    }

    public static void setAlias(String alias) {
        Constants.alias = alias;
    }

    public static boolean isIsGetCometMain() {
        return isGetCometMain;
    }

    public static void setIsGetCometMain(boolean isGetCometMain) {
        Constants.isGetCometMain = isGetCometMain;
    }

    public static boolean isIsGetCometList() {
        return isGetCometList;
    }

    public static void setIsGetCometList(boolean isGetCometList) {
        Constants.isGetCometList = isGetCometList;
    }

    public static int getSeqList() {
        return seqList;
    }

    public static void setSeqList(int seqList) {
        Constants.seqList = seqList;
    }

    public static String getSubToken() {
        return subToken;
    }

    public static void setSubToken(String subToken) {
        Constants.subToken = subToken;
    }

    public static String getSubTokenList() {
        return subTokenList;
    }

    public static void setSubTokenList(String subTokenList) {
        Constants.subTokenList = subTokenList;
    }

}
