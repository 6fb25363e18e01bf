/*
 * Holds seven composable lambda instances that the sales product view can pass around as content
 * slots. Each instance is built once, when the object is first used, and reused on every
 * composition. Each entry wraps a block object under a fixed integer key with tracked set to
 * false. The last three wrap SalesProductViewItemSpacer, SalesProductViewOrderSourceNote and
 * SalesProductViewEmptyPreviewContent, whose trace calls reuse these same keys. Each cast fixes
 * the parameter shape that callers invoke with, and that shape must agree with the invoke
 * signature of the wrapped block.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object ComposableSingletons_SalesProductViewKt {
    internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -933845297,
            tracked = false,
            block = ComposableSingletons_SalesProductViewKt_1,
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * This is the only four-parameter entry: callers pass a RowScope and an Int ahead of the
     * composer and the changed bits, the same shape SalesTeamViewTableHeaderCells uses for its
     * per-column cells.
     */
    internal var lambda_2: Function4<RowScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1037192594,
            tracked = false,
            block = ComposableSingletons_SalesProductViewKt_2,
        ) as Function4<RowScope, Int, Composer, Int, Unit>

    internal var lambda_3: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1801299547,
            tracked = false,
            block = ComposableSingletons_SalesProductViewKt_3,
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_4: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -339890189,
            tracked = false,
            block = ComposableSingletons_SalesProductViewKt_4,
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_5: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1278570640,
            tracked = false,
            block = SalesProductViewItemSpacer,
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_6: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -803980719,
            tracked = false,
            block = SalesProductViewOrderSourceNote,
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_7: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 111806763,
            tracked = false,
            block = SalesProductViewEmptyPreviewContent,
        ) as Function3<ColumnScope, Composer, Int, Unit>
}
