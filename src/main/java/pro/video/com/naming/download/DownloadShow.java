/*
 * downloadApk fetches the file with a new OkHttpClient on a new thread and streams the body to
 * demo.apk under getDownloadPath. It then returns to the UI thread to call installApkO or show a
 * failure toast. installApkO either sends the user to the unknown-sources settings or opens the
 * system installer through the app's FileProvider. The background thread reaches the activity only
 * through runOnUiThread.
 */
package pro.video.com.naming.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/** Downloads the new APK and hands it to the system installer. */
public class DownloadShow {

    /** Downloads on a background thread to getDownloadPath()/demo.apk, then installs. */
    public static void downloadApk(Activity activity, String url) {
        // The file name is the same every time, so a new download overwrites the previous APK.
        File apk = new File(getDownloadPath(activity), "demo.apk");
        Toast.makeText(activity, "正在下载新版本", Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status is turned into an exception, so it reaches the same failure
                // toast as network errors.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // The nested try-with-resources closes the sink, and then the response, even when
                // writing fails.
                try (BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                    sink.writeAll(response.body().source());
                }
                activity.runOnUiThread(() -> installApkO(activity, apk));
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    public static File getDownloadPath(Context context) {
        // getExternalFilesDir returns null when shared storage is not available; the internal
        // cache directory is used then.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * From Android O the app must be allowed to install packages: without that, the settings page
     * opens for result 10086, and the caller tries again when it returns.
     */
    public static void installApkO(Activity activity, File apk) {
        // canRequestPackageInstalls exists only from API 26; below that, no per-app grant is
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
            Intent settings = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(settings, 10086);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A FileProvider with this authority must be declared, and its paths must cover the APK's
        // directory; otherwise getUriForFile throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(activity, "com.gartano.naming.fileprovider", apk), "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK starts it in its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
