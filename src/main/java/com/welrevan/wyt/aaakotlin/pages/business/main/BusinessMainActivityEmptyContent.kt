/*
 * Declares a private composable with an empty body, so it emits no UI and can only be called from
 * this file.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.runtime.Composable

@Composable
private fun BusinessMainActivityEmptyContent() {

}
