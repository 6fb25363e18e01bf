/*
 * Sets the navigation card's "url" to the advanced search address that ProjectConfig builds for
 * the "home" entry point.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig

internal object SaleSuggestHeaderSearchRoute : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", ProjectConfig.advancedSearch("home"))
    }
}
