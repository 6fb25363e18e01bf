/*
 * Another single shared () -> Unit object whose invoke does nothing.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

object SecondEmptyAction: () -> Unit {
    override fun invoke() {}
}
