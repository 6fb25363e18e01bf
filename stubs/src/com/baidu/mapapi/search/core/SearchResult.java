// Stand-in for the Baidu Map SDK (com.baidu.mapapi): SearchResult, written from the app's callers.
package com.baidu.mapapi.search.core;

/** The outcome of a search: error is NO_ERROR when something was found. */
public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, NETWORK_ERROR, NETWORK_TIME_OUT
    }
}
