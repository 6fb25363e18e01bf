package com.welrevan.wyt;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Waits for what the app does on other threads (network answers reach the main thread as posted
 * messages): runs the main looper in small steps until the condition holds, at most 10 s.
 */
public final class Wait {

    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The next activity the app starts (from any of its contexts), or null after 10 s. */
    public static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null);
        return next[0];
    }
}
