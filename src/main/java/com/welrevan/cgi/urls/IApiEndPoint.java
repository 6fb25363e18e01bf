/*
 * Declares getters for the API endpoint and the OAuth URL endpoint.
 */
package com.welrevan.cgi.urls;

public interface IApiEndPoint {

    String getApiEndpoint();

    String getApiOauthUrlEndpoint();
}
