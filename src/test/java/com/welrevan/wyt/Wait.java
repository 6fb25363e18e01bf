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

    /** The next activity the app starts, which must be of the type given, created and resumed as the system would. */
    public static <T extends android.app.Activity> T nextScreen(Class<T> type) {
        Intent next = nextStartedActivity();
        org.junit.Assert.assertNotNull("no screen was opened", next);
        // a link (an intent with only its data) opens the screen that the manifest gives it
        String opened = next.getComponent() != null ? next.getComponent().getClassName()
                : ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(next, 0).activityInfo.name;
        org.junit.Assert.assertEquals(type.getName(), opened);
        return org.robolectric.Robolectric.buildActivity(type, next).setup().get();
    }

    /** The next activity the app starts (from any of its contexts), or null after 10 s. */
    public static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null);
        return next[0];
    }
}
