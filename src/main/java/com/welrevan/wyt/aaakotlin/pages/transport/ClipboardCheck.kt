// SuspendLambda 为标准库内部类
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welrevan.wyt.aaakotlin.pages.transport

import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Activity 创建时检查剪贴板是否有内容
internal class ClipboardCheck(
    private val activity: UpdateTransportActivity,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Has no suspension points, so one call finishes the body and returns Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in on resume.
        result.getOrThrow()
        // The safe cast gives null instead of throwing; a null manager skips useClipboard.
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (cm?.hasPrimaryClip() == true) {
            activity.useClipboard()
        }
        return Unit
    }

    /**
     * Builds a fresh instance tied to the same activity; the scope value is unused.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ClipboardCheck(activity, completion as Continuation<Any?>)

    /**
     * Runs the new instance at once with a successful Unit result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as ClipboardCheck).invokeSuspend(Result.success(Unit))
}
