package com.welrevan.cgi.schedule;

import io.reactivex.Scheduler;

/**
 * Allow providing different types of {@link Scheduler}s.
 */
public interface BaseSchedulerProvider {


    /**
     * Each method returns the Scheduler for one kind of work: computation, io or ui.
     */
    Scheduler computation();

    Scheduler io();

    Scheduler ui();

}
