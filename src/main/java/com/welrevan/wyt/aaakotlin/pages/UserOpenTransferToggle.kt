/*
 * Each call flips the view model's userOpenTransfer flag, so two calls restore it.
 */
package com.welrevan.wyt.aaakotlin.pages

/**
 * 用户主动选择可转单
 */
internal class UserOpenTransferToggle(private val viewModel: DeliveryConfirmComposeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.userOpenTransfer = !viewModel.userOpenTransfer
    }
}
