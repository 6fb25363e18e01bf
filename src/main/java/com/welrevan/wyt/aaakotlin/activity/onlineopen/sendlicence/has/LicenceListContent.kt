/*
 * Builds a lazy list body that shows each of the view model's items through LicenceItemView.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.has

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LicenceListContent(
    private val vm: LicenceHasApproveViewModel
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The list is read again each time this builder is invoked.
        val items = vm.items
        lazyListScope.items(items) { item ->
            LicenceItemView(item)
        }
    }
}
