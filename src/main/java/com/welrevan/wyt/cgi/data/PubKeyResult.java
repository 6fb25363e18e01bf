/*
 * Response carrying a public key string in data, next to the fields inherited from
 * LogicalResponseBasePage.
 */
package com.welrevan.wyt.cgi.data;

/**
 * 获取公钥
 */

public class PubKeyResult extends ResponseBaseResult<PubKeyResult.DataBean> {

    /**
     * pubKey : <PUBLIC_KEY>
     */


    public static class DataBean extends LogicalResponseBasePage {
        public String pubKey;
    }
}
