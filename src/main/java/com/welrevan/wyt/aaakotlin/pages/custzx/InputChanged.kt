package com.welrevan.wyt.aaakotlin.pages.custzx

internal class InputChanged(
    private val vm: CreditRepaymentViewModel
) : (String) -> Unit {
    /**
     * Text that fails to parse is ignored, leaving input and the pay choice untouched.
     */
    override fun invoke(it: String) {
        if (it.isEmpty()) {
            vm.input = ""
            vm.resetPayChoose()
        } else {
            // Only accept text that parses as a number, but keep it as typed
            it.toFloatOrNull()?.let { _ ->
                vm.input = it
                vm.resetPayChoose()
            }
        }
    }
}
