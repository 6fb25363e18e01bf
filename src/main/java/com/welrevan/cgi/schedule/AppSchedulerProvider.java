/*
 * Supplies RxJava's shared computation and io schedulers and the Android main-thread scheduler
 * through one lazily built instance. It is the production counterpart of TestSchedulerProvider,
 * whose three methods all return trampoline.
 */
package com.welrevan.cgi.schedule;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's schedulers: computation and io from RxJava, ui on the Android main thread.
 */
public class AppSchedulerProvider implements BaseSchedulerProvider {

    private static volatile AppSchedulerProvider INSTANCE;

    private AppSchedulerProvider() {
    }

    public static AppSchedulerProvider getInstance() {
        // Double-checked locking: the volatile field keeps another thread from seeing a half-built
        // instance, and the second check inside the lock stops two threads from both building one.
        if (INSTANCE == null) {
            synchronized (AppSchedulerProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppSchedulerProvider();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
