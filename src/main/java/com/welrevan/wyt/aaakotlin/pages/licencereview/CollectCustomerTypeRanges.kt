/*
 * Keeps businessRanges and productRanges in step with chooseCustType, and sets them again whenever
 * that snapshot state changes.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.runtime.snapshotFlow

internal suspend fun collectCustomerTypeRanges(viewModel: LicenceReviewViewModel) {
    snapshotFlow { viewModel.chooseCustType }.collect {
        // Having no chosen type gives empty lists, and so does a chosen type that lacks either
        // list.
        if (it == null) {
            viewModel.businessRanges = listOf()
            viewModel.productRanges = listOf()
        } else {
            viewModel.businessRanges = it.businessRangeLicenceList ?: listOf()
            viewModel.productRanges = it.productRangeLicenceList ?: listOf()
        }
    }
}
