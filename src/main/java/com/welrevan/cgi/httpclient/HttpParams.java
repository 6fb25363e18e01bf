/*
 * HashMap that silently drops any entry whose key or value is null or whose String.valueOf text is
 * empty. For example, put("page", "") leaves the map unchanged.
 */
package com.welrevan.cgi.httpclient;

import android.text.TextUtils;

import java.util.HashMap;

public class HttpParams<K, V> extends HashMap<K, V> {

    @Override
    public V put(K key, V value) {
        if (isEmpty(key) || isEmpty(value)) {
            // Returns the rejected value instead of a previous mapping, and keeps any existing
            // entry for that key.
            return value;
        }

        return super.put(key, value);
    }

    boolean isEmpty(Object objValue) {
        if (objValue == null) {
            return true;
        }

        return TextUtils.isEmpty(String.valueOf(objValue));
    }
}
