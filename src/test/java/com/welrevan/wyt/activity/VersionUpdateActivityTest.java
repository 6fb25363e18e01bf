package com.welrevan.wyt.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.pages.newsetting.SettingNewActivity;
import com.welrevan.wyt.aaakotlin.pages.newsetting.SettingNewActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checking for and installing an update: from the settings, the update screen offers a newer published version; its update button downloads it and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole mine tab on one screen
public class VersionUpdateActivityTest {

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        SettingNewActivity settings = SettingNewActivityTest.opened("sales01", "Sales@123", "检测新版本");
        // the stub server serves no packages: the published file downloaded is its version file
        StubServer.put("appVersion", "{\"versionCode\":70500,\"versionName\":\"7.5.0\",\"versionDescription\":\"修复问题\",\"size\":2048,"
                + "\"url\":\"" + StubServer.baseUrl() + "/appPublishInfo/wyt/android.json\",\"minSupportVersionCode\":70000}");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);

        assertTrue(Shown.click(settings, "检测新版本"));
        VersionUpdateActivity update = Wait.nextScreen(VersionUpdateActivity.class);
        // the screen shows the installed version and offers the newer one on its update button
        Wait.until(() -> Shown.has(update, "升级版本 V 7.5.0"));
        assertTrue(Shown.has(update, "当前版本号 V"));

        Shown.viewWithText(update.getWindow().getDecorView(), "升级版本 V 7.5.0").performClick();
        Intent install = Wait.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // content://com.welrevan.wyt.FileProvider/files/PATH is PATH in the app's files (file_paths.xml)
        File apk = new File(app.getFilesDir(), install.getData().getPath().substring("/files/".length()));
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("7.5.0"));
    }
}
