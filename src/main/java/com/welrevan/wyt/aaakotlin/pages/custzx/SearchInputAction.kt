/*
 * A text-change callback that stores each typed value in the view model's input.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

internal class SearchInputAction(private val vm: CustomZXListViewModel) : Function1<String, Unit> {
    override fun invoke(it: String) {
        vm.input = it
    }
}
