/*
 * Exercises the system helpers under Robolectric: notification permission and enablement checks,
 * detecting and opening notification listener access, toggling the listener service, opening the
 * date settings, and foreground checks for this app and the home launcher. The process and runOnly
 * helpers make the activity manager report a single running process with a chosen importance, so
 * each foreground check sees exactly that one process.
 */
package com.fenvidor.block.puzzle.free.relax.helper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import com.fenvidor.block.puzzle.free.relax.helper.notify.CustomNotificationListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static ActivityManager.RunningAppProcessInfo process(String name, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = name;
        info.importance = importance;
        return info;
    }

    private void runOnly(ActivityManager.RunningAppProcessInfo info) {
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
    }

    @Test
    public void notificationPermissionState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The rationale answer follows the package manager's setting for POST_NOTIFICATIONS, which
        // stays false until the shadow is told otherwise.
        assertFalse(SystemUtils.canShowRequestPermissionRationale(activity));
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        assertTrue(SystemUtils.canShowRequestPermissionRationale(activity));

        // Notifications count as enabled until the notification manager shadow turns them off.
        assertTrue(SystemUtils.areNotificationsEnabled(app));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertFalse(SystemUtils.areNotificationsEnabled(app));
    }

    @Test
    public void listenerAccessNeedsAComponentOfThisPackage() {
        assertFalse(SystemUtils.isNotificationListenersEnabled(app));
        // A listener from another package does not count. In the colon-separated list below, the
        // entry that is not a component name and the one from another package are passed over, and
        // only this package's listener makes the result true.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "other.pkg/.Listener");
        assertFalse(SystemUtils.isNotificationListenersEnabled(app));
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "not a component:other.pkg/.Listener:" + new ComponentName(app, CustomNotificationListenerService.class).flattenToString());
        assertTrue(SystemUtils.isNotificationListenersEnabled(app));
    }

    @Test
    public void notificationAccessSettingOpensTheListenerSettings() {
        // With activity checks off, starting the listener settings action succeeds and the call
        // returns true.
        assertTrue(SystemUtils.gotoNotificationAccessSetting(app));
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void notificationAccessSettingFallsBackThenGivesUp() {
        // checkActivities(true) makes starting an unresolvable intent fail, so both the settings
        // action and the fallback fail, and the method shows a toast and returns false.
        shadowOf(app).checkActivities(true);
        assertFalse(SystemUtils.gotoNotificationAccessSetting(app));
        assertEquals("Sorry, your mobile phone does not support it yet", ShadowToast.getTextOfLatestToast());

        // Once the system settings' notification access activity is registered, the fallback
        // explicit intent starts and carries the fragment-name extra.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        assertTrue(SystemUtils.gotoNotificationAccessSetting(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(settings, started.getComponent());
        assertEquals("NotificationAccessSettings", started.getStringExtra(":settings:show_fragment"));
    }

    @Test
    public void toggleLeavesTheDeclaredListenerEnabled() throws Exception {
        ComponentName listener = new ComponentName(app, CustomNotificationListenerService.class);
        PackageManager pm = app.getPackageManager();
        // The manifest declares the listener with the bind permission, and after the toggle the
        // component ends up explicitly enabled.
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, pm.getServiceInfo(listener, 0).permission);
        SystemUtils.toggleNotificationListenerService(app);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(listener));
    }

    @Test
    public void openDateSetPanelStartsTheDateSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SystemUtils.openDateSetPanel(activity);
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void appOnForegroundNeedsAForegroundProcessOfThePackage() {
        // A background process of this package is not enough: only foreground importance counts.
        runOnly(process(app.getPackageName(), ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND));
        assertFalse(SystemUtils.isAppOnForeground(app));
        runOnly(process(app.getPackageName(), ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND));
        assertTrue(SystemUtils.isAppOnForeground(app));
    }

    @Test
    public void launcherRunningNeedsAForegroundHomeApp() {
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        // Registering a HOME resolution makes com.example.launcher the home app, so the check
        // depends on whether that package has a foreground process, not on this app.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        runOnly(process(app.getPackageName(), ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND));
        assertFalse(SystemUtils.isLauncherRunning(app));
        runOnly(process("com.example.launcher", ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND));
        assertTrue(SystemUtils.isLauncherRunning(app));
        // The method also shows a toast whose text ends with its result.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("true"));
    }
}
