/*
 * Fills a view model with three mock business ranges and two mock product ranges, so both range
 * lists are non-empty.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.BusinessRange

fun fillLicenceReviewPreviewRanges(vm: LicenceReviewViewModel) {
    vm.businessRanges = (1..3).map { BusinessRange.mock }
    vm.productRanges = (1..2).map { BusinessRange.mock }
}
