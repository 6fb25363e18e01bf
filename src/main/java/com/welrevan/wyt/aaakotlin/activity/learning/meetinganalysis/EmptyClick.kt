/*
 * Singleton click handler whose invocation does nothing at all.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

object EmptyClick: () -> Unit {
    override fun invoke() {

    }
}
