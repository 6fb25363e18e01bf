/*
 * Shows the loading overlay whenever the view model's request state reports loading.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.runtime.Composable

import com.zalrelin.components.widget.FantasyLoading

@Composable
fun HuanGouPopLoading(vm: HuanGouPopViewModel) {
    FantasyLoading(isLoading = vm.requestState.isLoading())
}
