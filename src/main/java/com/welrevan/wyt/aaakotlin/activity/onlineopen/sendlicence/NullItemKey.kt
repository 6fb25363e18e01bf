/*
 * A function that ignores its argument and always returns null.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import kotlin.jvm.functions.Function1

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(value: Any?): Nothing? = null
}
