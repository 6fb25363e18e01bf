/*
 * A single shared () -> Unit instance that does nothing when invoked.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

object FirstEmptyAction: () -> Unit {
    override fun invoke() {}
}
