/*
 * Click callback for previews that ignores the chosen sale type.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

private object SaleSuggestPreviewOnClick : (SaleSuggestSaleType) -> Unit {
    override fun invoke(saleType: SaleSuggestSaleType) = Unit
}
