/*
 * Reads viewModel.cust on each call, so the result follows the current customer.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

// 当前客户地址；没有客户时为 null。
internal class CustomerAddressSource(private val viewModel: LicenceReviewViewModel) : () -> String? {
    override fun invoke(): String? = viewModel.cust?.address
}
