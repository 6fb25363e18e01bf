/*
 * Sets the Postcard's "url" extra from the item's task route URL, passing null when taskInfoVo is
 * null.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.FindModel

internal class FindTaskLookDetailRoute(private val item: FindModel) {
    operator fun invoke(routeToPage: Postcard) {
        routeToPage.withString("url", item.taskInfoVo?.routeUrl)
    }
}
