/*
 * Drives the real app under Robolectric with native graphics. Each test starts NamingServer on
 * port 8931, resets the app's static state, and then acts through tap, type, pull and back. The
 * live activities are kept as controllers in stack. idle advances the main looper in 50 ms steps
 * and calls follow, which launches each activity the app started on top and tears down finished
 * ones, passing back results and resuming the activity below. Window and text lookups read the
 * window manager's roots, narrowed to the front activity and its dialogs, so taps and screenText
 * only see what a user would. Intents aimed at other apps are recorded in outside instead of being
 * launched.
 */
package com.gartano.naming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.gartano.naming.ui.activity.MainActivity;
import com.gartano.naming.ui.activity.NameInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import pro.video.com.naming.Constant;
import stubs.server.NamingServer;
import user.resposites.model.UserInfo;
import user.resposites.sso.UserManager;

/**
 * Runs the app as a user does: the stand-in server on this machine, the launcher activity started
 * as the system starts it, taps on what the screen shows, each activity the app starts brought up
 * in turn (and the one below it resumed when it finishes). The screen tests extend it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * The limit for both waitFor forms, measured in real time and checked between idle rounds.
     */
    private static final long TIMEOUT_MS = 20_000;

    @Rule
    public final TestName testName = new TestName();

    protected NamingServer server;
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of the activities still alive, bottom first, with the last one being the front
     * activity.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Every activity launched in this test. windows uses it to drop the windows of any activity
     * that is not in front.
     */
    private final List<Activity> launched = new ArrayList<>();
    /**
     * The request code each activity was started with, or -1 for a plain start. follow uses it to
     * route the result back when that activity finishes.
     */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /** The intents the app sent to other apps (share sheets, markets, WeChat), oldest first. */
    protected final List<Intent> outside = new ArrayList<>();
    /**
     * Counts screenshots so that file names stay unique and in order within a test.
     */
    private int shots;

    /**
     * Runs before every test, so each one gets a freshly started server on the same port.
     */
    @Before
    public void startServer() {
        server = NamingServer.start(8931);
        // the app's static state outlives one test in this JVM: start each as a fresh process would
        UserManager.INSTANCE.logout();
        // The login flag is reset as well, so no test starts with a pending request to open the
        // login screen.
        UserManager.needStartLogin(false);
        Constant.isupdate = null;
        MainActivity.timenum = 10000; // the name list's refresh countdown and its cached batch
        MainActivity.mData.clear();
        // FileProvider keeps the folders of the first app it served; each test's app has its own
        try {
            // Reflection reaches FileProvider's private static field sCache so it can be emptied.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing field fails setup at once, so no test runs with the cache left in place.
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopServer() {
        // Stopped after every test so the next test can bind the same port.
        server.stop();
    }

    /** Starts the app from its launcher, accepts the first-run privacy dialog, and waits for the main screen. */
    protected MainActivity start() throws Exception {
        launchApp();
        tap("同意接受");
        return waitFor(MainActivity.class);
    }

    /** Starts the app's launcher activity as the system does. */
    protected void launchApp() throws Exception {
        // getLaunchIntentForPackage resolves the launcher activity declared in the manifest, so
        // the test starts where a user would.
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Fills the 解名 tab's form (with the birthday the picker offers) and opens the analysis; returns that birthday. */
    protected String openAnalysis(String surname, String name) throws Exception {
        tap("解名");
        type(R.id.surname_edt, surname);
        type(R.id.name_edt, name);
        // Opens the birthday picker and confirms it, which accepts the date the picker offers. The
        // date is then read back from the view.
        tap(R.id.tv_birthday);
        tap("确定");
        String birthday = ((TextView) view(R.id.tv_birthday)).getText().toString();
        tap("开始解名");
        waitFor(NameInfoActivity.class);
        return birthday;
    }

    /** Signs the phone in on the server by SMS code, and hands the session to the app as a saved one. */
    protected UserInfo login(String phone) throws Exception {
        // type=1 asks for a login code, the same number VerifyCodeVm sends for VerifyType.LOGIN.
        call("GET", "/user/api/sms/getVerifyCode?type=1&phone=" + phone);
        // server.smsCode reads the code the server generated for this phone, so no SMS is needed.
        JsonObject reply = call("POST", "/user/api/sso/loginByCode?phone=" + phone + "&code=" + server.smsCode(phone));
        UserInfo info = new Gson().fromJson(reply.get("data"), UserInfo.class);
        // Going through UserManager.login saves the user to preferences, and JANetRepo's
        // interceptor then sends its token on the app's later requests.
        UserManager.INSTANCE.login(info);
        return info;
    }

    /** Makes the user an order as the app's checkout does (wechat/payment with wheatpay's params): unpaid until server.markPaid. */
    protected String placeOrder(UserInfo user, String params) throws Exception {
        // Reads data.orderNo from the reply, and that number identifies the order for later calls.
        return call("POST", "/user/api/wechat/payment?userId=" + user.getUserId() + "&" + params)
                .getAsJsonObject("data").get("orderNo").getAsString();
    }

    /** Calls the stand-in server directly, as a test's own call (e.g. to set up data). */
    protected JsonObject call(String method, String path) throws Exception {
        Request.Builder request = new Request.Builder().url("http://localhost:8931" + path);
        // OkHttp needs a body for a POST, so an empty one with no media type is sent, and the
        // parameters travel in the query string.
        if ("POST".equals(method)) request.post(RequestBody.create(new byte[0], null));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The reply is parsed into a JsonObject, so callers can pick fields such as data
            // without a model class.
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    protected Activity current() {
        // stack must not be empty, so this needs an activity that has already been launched.
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the app for the given time: the main looper, the server's answers, the activities it starts or finishes. */
    protected void idle(long ms) throws Exception {
        // Each step advances the looper's clock by 50 ms and also sleeps 50 ms in real time, so
        // OkHttp's background threads can answer and their callbacks run on the next step. For
        // example, idle(300) gives six rounds.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            // Activities started or finished during the step are handled at once, so the next step
            // runs on the new front activity.
            follow();
        }
    }

    private void follow() throws Exception {
        Intent next;
        // Takes every activity start the app made since the last check, oldest first.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // If the front activity called startActivityForResult, its queued entry supplies the
            // request code; otherwise the code is -1.
            ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null : shadowOf(current()).getNextStartedActivityForResult();
            int requestCode = forResult == null ? -1 : forResult.requestCode;
            // a link (an implicit intent) goes to the app's activity whose intent filter takes it, as the system resolves it
            ResolveInfo handler = next.getComponent() == null ? app.getPackageManager().resolveActivity(next, 0) : null;
            // A resolved intent is made explicit, so the package check below treats it like any
            // start within the app.
            if (handler != null) next.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
            // An intent with no component after resolving, or one aimed at another package, is
            // recorded in outside and not launched.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("intent to outside the app: " + next);
                outside.add(next);
                continue;
            }
            ActivityController<? extends Activity> old = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            // Pausing the old activity, starting the new one and then stopping the old one follows
            // the platform's lifecycle order when one activity covers another.
            if (old != null) old.pause();
            launch(next);
            // Keyed by the new front activity, so its result can be routed back when it finishes.
            requestCodes.put(current(), requestCode);
            if (old != null) old.stop();
        }
        // Walks from the top down, so removing an entry does not shift the entries still to be
        // checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                // Only the front activity is resumed, so only it needs pausing; the ones below
                // were already stopped by the code above.
                if (top) controller.pause();
                controller.stop().destroy();
                if (top && !stack.isEmpty()) {
                    // one started for a result hands it to the one below, as the system does before resuming it
                    Activity below = stack.get(stack.size() - 1).get(), done = controller.get();
                    // A code of -1 marks a plain start, so no result is delivered for it.
                    if (requestCodes.getOrDefault(done, -1) >= 0) shadowOf(below).callOnActivityResult(requestCodes.get(done), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    // restart and then resume bring the activity below back to the front, as
                    // happens after a finish.
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    private void launch(Intent intent) throws Exception {
        // Loads the class named in the intent. launch needs an explicit intent, and follow passes
        // only those.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, which leaves the new activity
        // in front.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        // The activity stays in this list after it finishes.
        launched.add(controller.get());
    }

    /** Waits until an activity of the type is in front. */
    protected <T extends Activity> T waitFor(Class<T> type) throws Exception {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        // current() is read again on each round, because follow may have replaced the front
        // activity.
        while (!type.isInstance(current())) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no " + type.getSimpleName() + "; on screen: " + current().getClass().getSimpleName() + " " + screenText());
            }
            idle(100);
        }
        // An extra 300 ms lets the new screen's first looper work and requests settle before the
        // test acts.
        idle(300);
        return type.cast(current());
    }

    /** Waits until a view on screen shows the text (or text containing it). */
    protected void waitFor(String text) throws Exception {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        // Matches any substring of the joined text, so part of a longer label is enough.
        while (!screenText().contains(text)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("\"" + text + "\" not shown; on screen: " + current().getClass().getSimpleName() + " " + screenText());
            }
            idle(100);
        }
    }

    /** Taps the topmost view on screen whose text is exactly this. */
    protected void tap(String text) throws Exception {
        // Lets pending work run first, so a view that is about to appear has the chance to do so.
        idle(100);
        View view = null;
        List<View> windows = windows();
        // Searches the windows from the top, so a dialog's button wins over the same text on the
        // activity beneath it.
        for (int i = windows.size() - 1; i >= 0 && view == null; i--) view = find(windows.get(i), text);
        if (view == null) throw new AssertionError("nothing on screen says " + text + "; on screen: " + screenText());
        click(view);
    }

    /** Taps the topmost view on screen with this id. */
    protected void tap(int id) throws Exception {
        idle(100);
        click(view(id));
    }

    /** The topmost shown view with this id. */
    protected <V extends View> V view(int id) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = shown(windows.get(i), id);
            if (view != null) {
                @SuppressWarnings("unchecked") V found = (V) view;
                return found;
            }
        }
        // The error message names the id by its resource entry name.
        throw new AssertionError("no view " + app.getResources().getResourceEntryName(id) + " on screen: " + screenText());
    }

    /** The first shown view with the id under root (hidden fragments may hold views with the same id). */
    private static View shown(View root, int id) {
        // A hidden view hides everything under it, so its whole subtree is skipped.
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    protected void type(int id, String text) {
        EditText edit = view(id);
        // setText replaces the text directly without key events, while any text watchers on the
        // field still run.
        edit.setText(text);
    }

    private void click(View view) throws Exception {
        // a click lands on the view or the nearest parent that takes clicks, as a touch does
        View target = view;
        // Climbs while the view has no listener and is not clickable, so a TextView inside a
        // clickable row taps the row. If no parent takes clicks, the original view gets
        // performClick.
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) { // a cell of a grid or list: its item click
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                // Passes the adapter's own position and id, so onItemClick receives the same
                // values a touch would give it.
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                idle(300);
                return;
            }
            target = (View) target.getParent();
        }
        (target.hasOnClickListeners() || target.isClickable() ? target : view).performClick();
        idle(300);
    }

    protected void back() throws Exception {
        // The idle afterwards lets follow handle a finish or start caused by the back press.
        current().onBackPressed();
        idle(300);
    }

    /** Pulls the view's content down (to refresh) or up (to load more) with a finger. */
    protected void pull(int id, boolean down) throws Exception {
        View view = view(id);
        // The touch starts at the centre of the view. dy is 100 dp converted to pixels, positive
        // for a pull down and negative for a pull up.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f, dy = (down ? 100 : -100) * view.getResources().getDisplayMetrics().density;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN is placed at the centre, while both MOVEs and the UP are at the centre plus dy,
            // so the gesture is a single 100 dp jump.
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, action == MotionEvent.ACTION_DOWN ? y : y + dy, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(300);
    }

    protected String lastToast() {
        // The text of the latest toast shown during this test.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The windows on screen: the front activity's and those of its dialogs, bottom first. */
    private List<View> windows() {
        List<View> views = new ArrayList<>();
        Activity front = stack.isEmpty() ? null : current();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        // Goes through every root the window manager holds, in its order, and keeps the shown ones
        // that do not belong to an activity other than the front one.
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root == null || !root.isShown()) continue;
            // an activity behind the front one is hidden with its dialogs (their windows carry its token)
            IBinder token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
            // A root is dropped when it is another activity's decor view, or when its token equals
            // that activity's window token, as a dialog's token does.
            if (launched.stream().noneMatch(a -> a != front && (a.getWindow().getDecorView() == root
                    || token != null && token == a.getWindow().getAttributes().token))) views.add(root);
        }
        // the activity's own window lies under its dialogs, even one shown before the activity was
        if (front != null && views.remove(front.getWindow().getDecorView())) views.add(0, front.getWindow().getDecorView());
        return views;
    }

    private static View find(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched from last to first, so a view drawn on top is found before the
            // siblings under it.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // contentEquals requires the whole text to match exactly, and hidden views never match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        return null;
    }

    /** The visible text of every window on screen, joined by " | ". */
    protected String screenText() {
        List<String> out = new ArrayList<>();
        for (View window : windows()) texts(window, out);
        return String.join(" | ", out);
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) return;
        // Empty texts are left out, so the joined output has no blank entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    /** Prints the screen's text and saves its picture (all its windows, drawn in place) in target/screens/. */
    protected void screenshot(String name) throws Exception {
        idle(200);
        View decor = current().getWindow().getDecorView();
        // The bitmap is sized from the front activity's decor view and kept at least 1 by 1,
        // because a bitmap cannot have a side of zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white background keeps areas that no window covers from coming out transparent in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        for (View window : windows()) {
            int[] at = new int[2];
            // Each window is drawn at its own screen position, so a dialog lands where it appears
            // over the activity.
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        // For example, the second shot, named "main", in AppStart's startsToTheMainScreen becomes
        // AppStart-startsToTheMainScreen-2-main.
        String file = getClass().getSimpleName() + "-" + testName.getMethodName() + "-" + (++shots) + "-" + name;
        System.out.println("== " + file + ": " + screenText());
        // The system property screens.dir overrides the folder, and mkdirs has no effect when the
        // folder already exists.
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, file + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
