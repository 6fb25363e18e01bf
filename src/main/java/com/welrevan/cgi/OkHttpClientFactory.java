/*
 * Supplies a new OkHttpClient through its single factory method.
 */
package com.welrevan.cgi;

import okhttp3.OkHttpClient;

public interface OkHttpClientFactory {
    OkHttpClient createNewNetworkModuleClient();
}
