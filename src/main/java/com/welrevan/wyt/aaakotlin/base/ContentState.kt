/*
 * Screen-level states; convert maps each RequestState value to exactly one of them.
 */
package com.welrevan.wyt.aaakotlin.base

enum class ContentState {
    Loading, Empty, Content;

    companion object {
        fun convert(requestState: RequestState): ContentState = when (requestState) {
            RequestState.loading -> Loading
            RequestState.okButEmpty -> Empty
            RequestState.ok -> Content
        }
    }
}
