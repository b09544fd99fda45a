/*
 * Makes the server field advertise version 1.4.0 with update status 1, which the app treats as a
 * forced update. The test then follows the download through the install-permission page to the
 * installer intent. Permission is granted on Robolectric's package manager shadow and RESULT_OK is
 * handed to the main activity for the settings intent. After that the app must send a view intent
 * for the downloaded file through its FileProvider.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.gartano.naming.AppTest;
import com.gartano.naming.ui.activity.MainActivity;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.Test;

import pro.video.com.naming.download.DownloadShow;

/** A newer version on the server brings the (here forced) update dialog, the download and the installer. */
public class UpdateTest extends AppTest {

    @Test
    public void forcedUpdateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        server.versionName = "1.4.0";
        server.updateStatus = 1;
        MainActivity main = start();
        waitFor("版本 1.4.0：优化起名体验，修复已知问题。");
        tap("确定"); // the notice over it
        screenshot("forced-update");
        assertFalse("a forced update can't be put off", screenText().contains("以后再说"));
        tap("立即升级");
        assertEquals("正在下载新版本", lastToast());
        // Leaves time for the download to finish before the permission intent is read.
        idle(1500);
        // the app may not install packages yet: the system page that allows it opens, then the app tries again
        Intent allow = outside.get(outside.size() - 1);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        // Must come before the result is delivered, since the app checks the permission again when
        // the result arrives.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(allow, Activity.RESULT_OK, null);
        idle(300);
        Intent install = outside.get(outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.gartano.naming.fileprovider/external_files/Download/demo.apk", install.getData().toString());
        // Opening the file as a zip proves the served bytes landed whole at the path the install
        // intent names.
        try (ZipFile apk = new ZipFile(new File(DownloadShow.getDownloadPath(app), "demo.apk"))) {
            assertTrue(apk.getEntry("README.txt") != null);
        }
        assertTrue("the forced dialog stays open", screenText().contains("立即升级"));
    }
}
