/*
 * Tracks a request as loading, finished with no data, or finished with data.
 */
package com.welrevan.wyt.aaakotlin.base

enum class RequestState {
    loading,
    okButEmpty,
    ok;

    fun isLoading() = this == loading
    fun isEmpty() = this == okButEmpty
}
