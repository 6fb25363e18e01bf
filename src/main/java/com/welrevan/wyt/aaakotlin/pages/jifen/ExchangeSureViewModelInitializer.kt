/*
 * Builds the view-model factory lambda; the CreationExtras argument is ignored, and mock chooses
 * sample data over the intent's "mod" extra.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.lifecycle.viewmodel.CreationExtras
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeArea

internal fun exchangeSureViewModelInitializer(
    mock: Boolean, activity: ExchangeSureActivity,
): (CreationExtras) -> ExchangeSureViewModel {
    return {
        // A missing "mod" extra falls back to a default-constructed IntegralExchangeArea, so mod
        // is never null.
        ExchangeSureViewModel(
            mod =
            if (mock)
                IntegralExchangeArea.mock()
            else
                activity.intent.getParcelableExtra("mod") ?: IntegralExchangeArea(),
        )
    }
}
