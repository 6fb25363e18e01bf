/*
 * Builds four composable lambdas once, when the object is first used, each wrapping a singleton
 * instance of its own class. Three take a LazyItemScope for lazy-list items, and one takes
 * PaddingValues.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each field casts the result of composableLambdaInstance to a function type the compiler cannot
 * check, so the warning is suppressed for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletons_TodoDescTipActivityKt {
    // Cached composable lambdas shared by the TodoDescTip screen

    internal var lambda_1: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(156180251, false, ComposableSingletons_TodoDescTipActivityKt_1.INSTANCE) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * Differs from lambda_1 only in its integer key and wrapped instance.
     */
    internal var lambda_2: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(1219908286, false, ComposableSingletons_TodoDescTipActivityKt_2.INSTANCE) as (LazyItemScope, Composer, Int) -> Unit

    internal var lambda_3: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(844247335, false, ComposableSingletons_TodoDescTipActivityKt_3.INSTANCE) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * The only lambda that receives PaddingValues rather than a LazyItemScope.
     */
    internal var lambda_4: (PaddingValues, Composer, Int) -> Unit = composableLambdaInstance(-642844206, false, ComposableSingletons_TodoDescTipActivityKt_4.INSTANCE) as (PaddingValues, Composer, Int) -> Unit
}
