/*
 * A suspending wrapper that only calls autoGenerateBasicLicencesIfNeed, so it must run inside a
 * coroutine.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

/**
 * 在协程中按需自动生成基础证照。
 */
internal suspend fun LicenceReviewViewModel.runAutoGeneration() {
    autoGenerateBasicLicencesIfNeed()
}
