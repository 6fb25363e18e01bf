/*
 * Activity lifecycle listener with empty defaults for state save and restore, so implementers
 * override only the events they need.
 */
package com.welrevan.wyt.impl;

import android.os.Bundle;

import com.welrevan.wyt.inter.IActivityLifecycle;

public interface SimpleActivityLifecycle extends IActivityLifecycle, SimpleBaseLifecycle {
    @Override
    default void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    default void onRestoreInstanceState(Bundle bundle) {
    }
}
