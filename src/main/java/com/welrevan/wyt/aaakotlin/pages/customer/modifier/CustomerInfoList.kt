/*
 * Fills a lazy list with two items in fixed order: the title first, then the customer info card.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.modifier

import androidx.compose.foundation.lazy.LazyListScope

internal class CustomerInfoList(
    private val activity: ModifierCustomerInfoActivity,
    private val model: ModifierCustomerInfoViewModel
) : (LazyListScope) -> Unit {

    /**
     * with makes CustomerInfoItem the receiver, because its invoke is an extension on
     * LazyItemScope.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // 标题
        lazyListScope.item(content = { ModifierCustomerInfoBaseTitle() })

        // 客户资料
        lazyListScope.item { with(CustomerInfoItem(activity, model)) { invoke() } }
    }
}
