/*
 * Holds three composable lambdas, each created once when this object is first accessed and then
 * reused, so callers share one instance rather than allocating new lambdas.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by OnlineOpenResultActivity
object ComposableSingletonsOnlineOpenResultActivity {

    /**
     * The first argument is the key the Compose runtime uses for this lambda, and false disables
     * tracking.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(1568584413, false, OnlineOpenResultActivityLambda1) as @Composable LazyItemScope.() -> Unit

    /**
     * Unlike the other two, this one has no LazyItemScope receiver.
     */
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(-1248383279, false, OnlineOpenResultActivityLambda2) as @Composable () -> Unit

    internal val lambda_3: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(-1945325996, false, OnlineOpenResultActivityLambda3) as @Composable LazyItemScope.() -> Unit
}
