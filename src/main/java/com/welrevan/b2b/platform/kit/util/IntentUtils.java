/*
 * Builds a view intent that opens the system package installer on an APK file.
 */
package com.welrevan.b2b.platform.kit.util;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Intents for system actions.
 */
public final class IntentUtils {

    private IntentUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** Installs the APK, shared through the app's FileProvider with the given authority. */
    public static Intent getInstallAppIntent(File file, String authority, boolean isNewTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file must lie in a path shared by the provider with this authority, or getUriForFile
        // throws IllegalArgumentException.
        Uri data = FileProvider.getUriForFile(Utils.getApp(), authority, file);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        // Without this grant, the installer could not read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (isNewTask) {
            // This flag is required when the intent is started from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
