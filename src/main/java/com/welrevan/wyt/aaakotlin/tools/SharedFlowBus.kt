/*
 * Routes in-process events by string key, where each key maps to one shared flow created on first
 * use, so senders and listeners meet through the same key text. The Java-facing helpers launch on
 * the main dispatcher and send with tryEmit, and the listening helpers return a Job that runs
 * until it is cancelled. Plain keys replay nothing, so an event posted before anyone collects is
 * lost. Sticky keys live in a separate map and keep their latest value.
 */
package com.welrevan.wyt.aaakotlin.tools

import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.cgi.data.CustomerSerachResult
import com.welrevan.wyt.utils.DialogUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object SharedFlowBus {

    /**
     * Flows are never removed, so every key that has been posted or listened to stays for the
     * object's lifetime.
     */
    private val events = ConcurrentHashMap<String, MutableSharedFlow<Any>>()
    private val stickyEvents = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    @JvmStatic
    fun withJavaKey(key: String) {
        MainScope().launch {
            // Sends true as a bare signal, which onJavaKey listeners ignore.
            with<Any>(key).tryEmit(true)
        }
    }

    @JvmStatic
    fun withJavaKey(key: String, data: Any) {
        MainScope().launch {
            with<Any>(key).tryEmit(data)
        }
    }

    @JvmStatic
    fun onJavaKey(key: String, callBack: (() -> Unit)): Job {
        return MainScope().launch {
            // A SharedFlow never completes, so this collection runs until the caller cancels the
            // job returned.
            on<Any>(key).collect {
                callBack()
            }
        }
    }

    @JvmStatic
    fun onJavaKeyWithData(key: String, callBack: ((Any) -> Unit)): Job {
        return MainScope().launch {
            on<Any>(key).collect {
                callBack(it)
            }
        }
    }

    @JvmStatic
    fun postMessageCount(item: MainActivity.DynamicMessageCountBean) {
        MainScope().launch {
            // Uses the plain map like any other key, so onJavaKeyWithData("MessageCountRefresh")
            // receives this bean.
            with<Any>("MessageCountRefresh").tryEmit(item)
        }
    }


    @JvmStatic
    fun postAddCartCompletion(item: DialogUtils.DialogParams?) {
        MainScope().launch {
            with<Any?>("addCartCompletion").tryEmit(item)
        }
    }

    @JvmStatic
    fun postChooseBranch(item: BranchModel?) {
        MainScope().launch {
            with<Any?>("chooseBranch").tryEmit(item)
        }
    }


    @JvmStatic
    fun postChooseCustomer(item: CustomerSerachResult.DataBean.SalesManCustListBean?) {
        MainScope().launch {
            with<Any?>("chooseCustomer").tryEmit(item)
        }
    }



    fun <T> with(objectKey: String): MutableSharedFlow<T> {
        if (!events.containsKey(objectKey)) {
            // Replay 0 with one extra buffer slot and DROP_OLDEST means tryEmit always succeeds,
            // and a second post replaces a value that a slow collector has not yet taken.
            events[objectKey] = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
        }
        // The cast is unchecked because one flow serves every type parameter for a key, so
        // collectors must expect whatever type senders use.
        return events[objectKey] as MutableSharedFlow<T>
    }

    /**
     * 新加入的订阅者，可以收到最新消息
     */
    fun <T> withSticky(objectKey: String): MutableSharedFlow<T> {
        if (!stickyEvents.containsKey(objectKey)) {
            // Replay 1 keeps the last value, so a collector that starts later still receives it
            // first.
            stickyEvents[objectKey] = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        }
        return stickyEvents[objectKey] as MutableSharedFlow<T>
    }

    fun <T> on(objectKey: String): SharedFlow<T> {
        // Returns the same instance as with, typed read-only so listeners cannot emit through it.
        return with<T>(objectKey)
    }

    fun <T> onSticky(objectKey: String): SharedFlow<T> {
        return withSticky<T>(objectKey)
    }

    //使用方式
    private fun using() {
        GlobalScope.launch {
            //直接发送
            SharedFlowBus.with<String>("test").emit("123")
            //监听
            SharedFlowBus.with<String>("test").collect {

            }
        }
    }
}
