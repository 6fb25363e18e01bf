/*
 * Holds TestPage, an empty scaffold shown for the test page and for unknown ids.
 */
@file:JvmName("UniversalActivityKt")

package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

@Composable
fun TestPage() {
    FantasyScaffold {
    }
}
