/*
 * Checks under Robolectric that the app's label comes from app_name and that base_url points at
 * port 8931, the port where AppTest starts NamingServer.
 */
package com.gartano.naming;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resources, as aapt packs them, load in the app's context. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void appNameAndServerAddressLoad() {
        Context context = RuntimeEnvironment.getApplication();
        // Compares the package manager's label with the string resource, so a manifest label other
        // than app_name makes this fail.
        assertEquals(context.getString(R.string.app_name), context.getPackageManager()
                .getApplicationLabel(context.getApplicationInfo()).toString());
        assertEquals("http://localhost:8931", context.getString(R.string.base_url));
    }
}
