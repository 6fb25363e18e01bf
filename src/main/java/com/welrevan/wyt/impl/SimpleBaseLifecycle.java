/*
 * Empty default bodies for the shared lifecycle callbacks, from creation through start, resume,
 * pause, stop and destroy plus state saving, so an implementer overrides only the events it cares
 * about.
 */
package com.welrevan.wyt.impl;

import android.os.Bundle;

import com.welrevan.wyt.inter.IBaseLifecycle;

public interface SimpleBaseLifecycle extends IBaseLifecycle {
    @Override
    default void onSaveInstanceState(Bundle outState) {

    }

    @Override
    default void onCreated(Bundle savedInstanceState) {

    }

    @Override
    default void onStarted() {

    }

    @Override
    default void onResumed() {

    }

    @Override
    default void onPaused() {
    }

    @Override
    default void onStopped() {
    }

    @Override
    default void onDestroyed() {

    }
}
