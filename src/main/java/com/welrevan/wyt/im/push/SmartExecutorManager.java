/*
 * Process-wide wrapper around one SmartExecutor for background work and one Handler for posting to
 * a thread. getInstance lazily builds the single instance, the submit and execute overloads
 * forward to the executor, and executeUI posts to the handler. executeOnly records a key in a
 * static map shared with SmartOnlyRunnable, skips any key already recorded, and the runnable
 * removes its key after start returns.
 */
package com.welrevan.wyt.im.push;

import android.os.Handler;
import android.text.TextUtils;

import com.litesuits.go.OverloadPolicy;
import com.litesuits.go.SchedulePolicy;
import com.litesuits.go.SmartExecutor;
import com.litesuits.go.utils.GoUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public class SmartExecutorManager {
    private static SmartExecutorManager mInstance;
    private SmartExecutor smartExecutor;
    private Handler mHandler;
    /**
     * Core size equals the device core count and the queue holds 32 tasks per core, so 4 cores
     * give 4 workers and a 128-task queue.
     */
    private int MAXCORESIZE = GoUtil.getCoresNumbers();
    private int MAXQUEUESIZE = MAXCORESIZE * 32;
    private static ConcurrentHashMap<String, String> runRunnable = new ConcurrentHashMap<>();

    private SmartExecutorManager() {
        smartExecutor = new SmartExecutor();
        smartExecutor.setSchedulePolicy(SchedulePolicy.FirstInFistRun);
        smartExecutor.setQueueSize(MAXQUEUESIZE);
        smartExecutor.setCoreSize(MAXCORESIZE);
        smartExecutor.setOverloadPolicy(OverloadPolicy.DiscardOldTaskInQueue);
        // A no-argument Handler binds to the Looper of the thread that first calls getInstance, so
        // that thread needs a Looper, and executeUI runs tasks there.
        mHandler = new Handler();
    }

    public static SmartExecutorManager getInstance() {
        if (mInstance == null) {
            synchronized (SmartExecutorManager.class) {
                if (mInstance == null) {
                    mInstance = new SmartExecutorManager();
                }
            }
        }
        return mInstance;
    }

    public Future<?> submit(Runnable command) {
        return smartExecutor.submit(command);
    }


    public <T> Future<T> submit(Runnable command, T result) {
        return smartExecutor.submit(command, result);
    }


    public <T> Future<T> submit(Callable<T> task) {
        return smartExecutor.submit(task);
    }

    public <T> void submit(RunnableFuture<T> command) {
        execute(command);
    }

    public void execute(final Runnable command) {
        smartExecutor.execute(command);
    }


    public void executeUI(final Runnable command) {
        mHandler.post(command);
    }

    public void executeUI(final Runnable command, long delayed) {
        mHandler.postDelayed(command, delayed);
    }

    public void executeOnly(SmartOnlyRunnable runnable) {
        // Null runnables and empty keys are ignored, and a key still in the map means an earlier
        // task with it has not finished, so this one is dropped.
        if (runnable == null || TextUtils.isEmpty(runnable.getKey())) return;
        if (runRunnable.containsKey(runnable.getKey())) {
            return;
        }
        runRunnable.put(runnable.getKey(), "");
        execute(runnable);
    }

    /**
     * Forgets every recorded key, so the same keys can be submitted again even while earlier tasks
     * still run.
     */
    public void clearOnly() {
        runRunnable.clear();
    }

    public static abstract class SmartOnlyRunnable implements Runnable {
        private String key;

        public SmartOnlyRunnable(String key) {
            this.key = key;
        }

        @Override
        public void run() {
            // The key is released after start returns, letting the next executeOnly with that key
            // run.
            start();
            end();
        }

        abstract public void start();

        private final synchronized void end() {
            runRunnable.remove(getKey());
        }

        public String getKey() {
            return key;
        }
    }
}
