package com.gartano.naming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.gartano.naming.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.NamingServer;

/**
 * The start command (README): `mvn -B test -Dtest=AppStart`. Starts the stand-in server, launches the
 * app's launcher activity as the system would, accepts the first-run privacy dialog with a tap and
 * runs until the main screen shows; prints the text of each screen reached and saves its picture
 * in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final long TIMEOUT_MS = 30_000;
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    private final List<Activity> launched = new ArrayList<>();
    private Activity current;
    private int shown;

    @Test
    public void start() throws Exception {
        NamingServer server = NamingServer.start(8931);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<? extends Activity> screen = launch(launch);
            show(screen.get());
            tap("同意接受");
            long deadline = System.currentTimeMillis() + TIMEOUT_MS;
            while (!(screen.get() instanceof MainActivity)) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("the main screen did not show; last screen: " + name(screen.get()));
                }
                idle(100);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    // as the system does: pause the old screen, show the new one, then stop (or destroy) the old
                    ActivityController<? extends Activity> old = screen.pause();
                    screen = launch(next);
                    old.stop();
                    if (old.get().isFinishing()) old.destroy();
                    show(screen.get());
                }
            }
            idle(2_000); // the main screen's own requests answer and show
            show(screen.get());
        } finally {
            server.stop();
        }
    }

    private ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller.get());
        return controller;
    }

    /** Runs the main looper for the given time, letting the server's answers arrive meanwhile. */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The windows on screen: the current activity's and those of dialogs, bottom first. */
    private List<View> windows() {
        List<View> views = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root == null || !root.isShown()) continue;
            boolean otherActivity = launched.stream().anyMatch(a -> a != current && a.getWindow().getDecorView() == root);
            if (!otherActivity) views.add(root);
        }
        return views;
    }

    private void tap(String text) throws InterruptedException {
        idle(200);
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = find(windows.get(i), text);
            if (view != null) {
                System.out.println("tap: " + text);
                view.performClick();
                idle(200);
                return;
            }
        }
        throw new AssertionError("nothing on screen says " + text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private static String name(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    /** Prints the visible text of every window on screen and saves them, drawn in place, as one PNG. */
    private void show(Activity activity) throws Exception {
        current = activity;
        idle(300);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        List<String> text = new ArrayList<>();
        for (View window : windows()) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
            texts(window, text);
        }
        String name = ++shown + "-" + name(activity);
        System.out.println("== " + name + ": " + String.join(" | ", text));
        screens.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
