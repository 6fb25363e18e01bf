/*
 * Fragment lifecycle listener whose view-restore and view-destroy callbacks, like the shared ones
 * it inherits, default to doing nothing.
 */
package com.welrevan.wyt.impl;

import android.os.Bundle;

import com.welrevan.wyt.inter.IFragmentLifecycle;

public interface SimpleFragmentLifecycle extends IFragmentLifecycle, SimpleBaseLifecycle {
    @Override
    default void onViewStateRestored(Bundle savedInstanceState) {

    }

    @Override
    default void onDestroyView() {

    }
}
