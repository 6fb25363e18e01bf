/*
 * Creates the home view model with inPreview set, ignoring the creation extras, so previews can
 * build it without any extras.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.lifecycle.viewmodel.CreationExtras

private object SaleSuggestPreviewViewModelFactory : (CreationExtras) -> SaleSuggestHomeViewModel {
    override fun invoke(extras: CreationExtras): SaleSuggestHomeViewModel {
        return SaleSuggestHomeViewModel(inPreview = true)
    }
}
