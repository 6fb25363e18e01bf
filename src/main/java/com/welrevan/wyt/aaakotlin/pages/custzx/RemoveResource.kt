/*
 * The index is captured at construction, so it must still be in range when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

internal class RemoveResource(
    private val vm: CreditRepaymentViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        vm.resources.removeAt(index)
    }
}
