/*
 * Lifecycle callbacks shared by the activity and fragment lifecycle contracts, from creation
 * through saved state to destruction.
 */
package com.welrevan.wyt.inter;

import android.os.Bundle;

public interface IBaseLifecycle {
    void onCreated(Bundle savedInstanceState);
    void onStarted();
    void onResumed();
    void onPaused();
    void onStopped();
    void onSaveInstanceState(Bundle outState);
    void onDestroyed();
}
