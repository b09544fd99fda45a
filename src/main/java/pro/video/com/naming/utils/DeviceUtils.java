/*
 * Gathers app facts, mostly fixed at build time through BuildConfig, plus the label from the
 * package manager, MD5 hashing, an installed-package check, and a per-device id built from md5.
 */
package pro.video.com.naming.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.gartano.naming.BuildConfig;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceUtils {

    public static String getVersionName(Context context) {
        return BuildConfig.VERSION_NAME;
    }

    public static String getVersionCode(Context context) {
        // For example, a VERSION_CODE of 12 is returned as "12".
        return String.valueOf(BuildConfig.VERSION_CODE);
    }

    /** The channel the app was built for, e.g. "brivaza_yyb". */
    public static String getSourceId(Context context) {
        return BuildConfig.FLAVOR;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the 16 bytes as non-negative, and %032x pads leading zeros, so the
            // result is always 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a standard Java algorithm, so the checked exception is rethrown unchecked
            // rather than declared.
            throw new IllegalStateException(e);
        }
    }

    /** A stable id of this app on this device, from the package name and ANDROID_ID. */
    public static String getUniqueId(String packName, ContentResolver resolver) {
        // If ANDROID_ID is null, the text null is appended, so a hash is still formed.
        return md5(packName + Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID));
    }

    public static boolean isInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
