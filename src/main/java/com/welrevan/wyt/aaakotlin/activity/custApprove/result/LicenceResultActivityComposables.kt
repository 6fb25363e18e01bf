package com.welrevan.wyt.aaakotlin.activity.custApprove.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsLicenceResultActivityKt {
    internal val lambda_1: @Composable RowScope.() -> Unit = { }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = { }

    /**
     * Every step's circle slot uses this empty body.
     */
    internal val lambda_3: @Composable () -> Unit = { }

    /**
     * Exposes the step list as a LazyItemScope item body.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        LicenceResultSteps()
    }
}
