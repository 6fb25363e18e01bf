/*
 * Holds composable lambdas for the licence update detail screen as vals of a nested object, so
 * each lambda is created once and the same instance is reused on every composition. Their
 * receivers restrict where they fit: bottomGap only in lazy list item scope, resubmitText only
 * inside row scope.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("ObjectPropertyName", "ClassName", "EnumEntryName")
object ComposableSingletons {
    object LicenceUpdateDetailActivityKt {
        /**
         * div间隔
         */
        internal val bottomGap : @Composable LazyItemScope.() -> Unit = { Box(Modifier.fillMaxWidth().height(30.dp)) }

        /**
         * The RowScope receiver lets it serve as row-scoped slot content.
         */
        internal val resubmitText : @Composable RowScope.() -> Unit = { Text("重新提交", fontSize = 16.sp) }
    }
}
