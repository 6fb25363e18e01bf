/*
 * One listener type for both activities and fragments: it joins both lifecycle contracts and gives
 * empty defaults to the fragment view callbacks and to state save and restore.
 */
package com.welrevan.wyt.impl;

import android.os.Bundle;

import com.welrevan.wyt.inter.IActivityLifecycle;
import com.welrevan.wyt.inter.IFragmentLifecycle;

public interface SimpleAllLifecycle extends IActivityLifecycle, IFragmentLifecycle, SimpleBaseLifecycle {
    @Override
    default void onViewStateRestored(Bundle savedInstanceState) {

    }

    @Override
    default void onDestroyView() {

    }

    @Override
    default void onSaveInstanceState(Bundle outState) {

    }

    @Override
    default void onRestoreInstanceState(Bundle savedInstanceState) {

    }
}
