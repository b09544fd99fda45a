/*
 * Drives a logged-in user's settings through teen mode: turning it on with a password, being
 * locked out of the main screen at night, and turning it off after a wrong and then a right
 * password. The test moves the process-wide default time zone so the local clock reads 23:00, and
 * restores the saved zone in the finally block so later tests see the real one. TeenUtils' stored
 * flag is checked after each change.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.Switch;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.MainActivity;
import com.gartano.naming.ui.activity.SettingActivity;
import com.gartano.naming.utlis.TeenUtils;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;

/** Teen mode set on and off behind its password, its 22:00-06:00 lock, the permission row. */
public class SettingTest extends AppTest {

    /**
     * Types into the dialog's password field and confirms. Setting and verifying both use it, so
     * the step that follows reads the resulting toast.
     */
    private void password(String psw) throws Exception {
        type(R.id.edit_dialog_psw, psw);
        tap("确定");
    }

    @Test
    public void teenModeTakesItsPasswordAndLocksTheNight() throws Exception {
        // Saved first because TimeZone.setDefault changes the whole process; without the restore
        // in finally, the 23:00 zone would leak into other tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            login("13600136000");
            start();
            tap("确定");
            tap("我的");
            tap("设置");
            waitFor(SettingActivity.class);
            tap("青少年模式");
            assertTrue(screenText().contains("请设置密码"));
            // Two digits are refused for length, so teen mode stays off until the four-digit
            // password below.
            password("12");
            assertEquals("密码不得小于4位数", lastToast());
            password("1234");
            assertEquals("已打开青少年模式", lastToast());
            assertTrue(TeenUtils.Companion.getTeenModel());
            screenshot("teen-on");
            tap("权限说明");
            // The permission row must send the system app-details action, read from the last
            // intent recorded in outside.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, outside.get(outside.size() - 1).getAction());

            // at 23:00 the main screen is locked until teen mode is turned off
            long utcHour = System.currentTimeMillis() / 3_600_000 % 24;
            // The raw offset makes the local hour 23 and leaves the minutes untouched. With
            // utcHour 5 the offset is (23 - 5 + 24) % 24 = 18 hours, and with utcHour 23 it is 0.
            // The % 24 keeps the offset within 0..23 hours.
            TimeZone.setDefault(new SimpleTimeZone((int) ((23 - utcHour + 24) % 24) * 3_600_000, "at 23:00"));
            back();
            waitFor(MainActivity.class);
            tap("确定"); // the notice over it
            screenshot("night-lock");
            assertTrue(screenText().contains("该时段为青少年模式限制使用时段"));
            tap("前往关闭");
            waitFor(SettingActivity.class);
            tap("青少年模式");
            assertTrue(screenText().contains("请验证密码"));
            // A wrong password must leave the switch on, so the failed check kept teen mode as it
            // was.
            password("9999");
            assertEquals("密码验证失败", lastToast());
            assertTrue(((Switch) view(R.id.switch_activity_teenager)).isChecked());
            tap("青少年模式");
            password("1234");
            assertEquals("已关闭青少年模式", lastToast());
            assertFalse(TeenUtils.Companion.getTeenModel());
            back();
            waitFor(MainActivity.class);
            // With the flag off, the lock text is gone even though the clock still reads 23:00.
            assertFalse(screenText().contains("该时段为青少年模式限制使用时段"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
