/*
 * main starts the stub server, runs the nested Robolectric test Launch through JUnitCore, prints
 * each failure's trace and exits with 0 only when every test passed. Launch builds WelcomeActivity
 * and drains the main looper. It then walks the window's view tree depth-first and prints the
 * trimmed, non-empty text of each visible TextView, then does the same for the latest dialog if it
 * is showing.
 */
package com.welrevan.wyt;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrevan.wyt.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import stubserver.StubServer;

/**
 * The start (README): the stub server, then the launcher WelcomeActivity under Robolectric; prints the texts the
 * first screen shows.
 */
public class AppStart {

    public static void main(String[] args) {
        StubServer.ensureRunning();
        System.out.println("stub server: " + StubServer.baseUrl());
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // A non-zero exit status on any failure lets a calling script tell the outcome.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() {
            Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // setup() runs create, start and resume. idle() then runs what startup posted to the
            // main looper, so views and dialogs shown by posted work are in place before printing.
            shadowOf(getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // getLatestDialog gives null when no dialog was made, and a dismissed dialog stays the
            // latest one, hence both checks.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
        }

        private static void print(View view) {
            // A hidden or gone view ends the walk for its whole subtree, so texts inside invisible
            // containers are never printed.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.toString().trim().length() > 0) {
                    System.out.println(text.toString().trim());
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
