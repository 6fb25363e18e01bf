// Stand-in for LiteGo's SmartExecutor (com.litesuits.go), which no registry serves: runs at most coreSize tasks at
// once on its threads; further tasks wait in a queue of at most queueSize, taken in the order of the schedule
// policy; when the queue is full the overload policy decides which task is dropped.
package com.litesuits.go;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class SmartExecutor implements Executor {
    private static final ExecutorService THREADS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "SmartExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private final Deque<Runnable> mWaiting = new ArrayDeque<>();
    private int mRunning;
    private int mCoreSize = Runtime.getRuntime().availableProcessors();
    private int mQueueSize = mCoreSize * 32;
    private SchedulePolicy mSchedulePolicy = SchedulePolicy.FirstInFistRun;
    private OverloadPolicy mOverloadPolicy = OverloadPolicy.DiscardOldTaskInQueue;

    public synchronized void setCoreSize(int coreSize) {
        mCoreSize = Math.max(1, coreSize);
    }

    public synchronized void setQueueSize(int queueSize) {
        mQueueSize = Math.max(0, queueSize);
    }

    public synchronized void setSchedulePolicy(SchedulePolicy policy) {
        mSchedulePolicy = policy;
    }

    public synchronized void setOverloadPolicy(OverloadPolicy policy) {
        mOverloadPolicy = policy;
    }

    public Future<?> submit(Runnable task) {
        FutureTask<Object> future = new FutureTask<>(task, null);
        execute(future);
        return future;
    }

    public <T> Future<T> submit(Runnable task, T result) {
        FutureTask<T> future = new FutureTask<>(task, result);
        execute(future);
        return future;
    }

    public <T> Future<T> submit(Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        execute(future);
        return future;
    }

    @Override
    public synchronized void execute(Runnable command) {
        if (mRunning < mCoreSize) {
            start(command);
            return;
        }
        // Only the two overload policies of this stub's enum are handled. LiteGo's own
        // SmartExecutor also has others, such as running the task on the caller's thread or
        // throwing.
        if (mWaiting.size() >= mQueueSize) {
            if (mOverloadPolicy == OverloadPolicy.DiscardCurrentTask || mWaiting.isEmpty()) {
                return;
            }
            mWaiting.pollFirst();
        }
        mWaiting.addLast(command);
    }

    private void start(Runnable command) {
        mRunning++;
        THREADS.execute(() -> {
            try {
                command.run();
            } finally {
                finished();
            }
        });
    }

    private synchronized void finished() {
        mRunning--;
        Runnable next = mSchedulePolicy == SchedulePolicy.FirstInFistRun ? mWaiting.pollFirst() : mWaiting.pollLast();
        if (next != null) {
            start(next);
        }
    }
}
