/*
 * A single end-to-end test built from AppTest's helpers. It launches the app, accepts the privacy
 * dialog, waits for MainActivity and takes two screenshots.
 */
package com.gartano.naming;

import com.gartano.naming.ui.activity.MainActivity;

import org.junit.Test;

/**
 * The start command (README): `mvn -B test -Dtest=AppStart`. Starts the stand-in server, launches the
 * app's launcher activity as the system would, accepts the first-run privacy dialog with a tap and
 * runs until the main screen shows; prints the text of each screen reached and saves its picture
 * in target/screens/.
 */
public class AppStart extends AppTest {

    @Test
    public void startsToTheMainScreen() throws Exception {
        launchApp();
        screenshot("splash");
        // tap first idles for 100 ms, which gives the splash screen time to put up the dialog
        // before the search.
        tap("同意接受");
        waitFor(MainActivity.class);
        idle(2_000); // the main screen's own requests answer and show
        screenshot("main");
    }
}
