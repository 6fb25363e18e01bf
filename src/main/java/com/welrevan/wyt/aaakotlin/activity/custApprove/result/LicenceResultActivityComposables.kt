/*
 * Keeps each composable lambda as one shared instance, so callers reuse these objects instead of
 * building new ones.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsLicenceResultActivityKt {
    internal val emptyNavBarRight: @Composable RowScope.() -> Unit = { }

    internal val emptyItem: @Composable LazyItemScope.() -> Unit = { }

    /**
     * Renders nothing and is passed as each step's icon.
     */
    internal val emptyStepIcon: @Composable () -> Unit = { }

    internal val stepsItem: @Composable LazyItemScope.() -> Unit = {
        LicenceResultSteps()
    }
}
