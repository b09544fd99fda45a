/*
 * Writes a bitmap to the fixed file name share.png so that a share can point at it. Each save
 * overwrites the previous picture.
 */
package pro.video.com.naming.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pro.video.com.naming.NameApp;

public class ShareUtils {
    /** Saves the picture as a PNG in the app's pictures folder; null when there is none to save. */
    public static File saveSharePic(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Context context = NameApp.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, and in that case
        // the app's cache directory is used instead.
        File file = new File(dir != null ? dir : context.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
