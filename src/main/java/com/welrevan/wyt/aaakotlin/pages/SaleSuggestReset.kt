/*
 * Singleton action that, when invoked, writes false under the hasUseSaleSuggest-680 key through
 * SPUtils.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.welrevan.b2b.platform.kit.util.SPUtils

object SaleSuggestReset: () -> Unit  {
    override fun invoke() {
        SPUtils.getInstance().put("hasUseSaleSuggest-680", false)
    }
}
