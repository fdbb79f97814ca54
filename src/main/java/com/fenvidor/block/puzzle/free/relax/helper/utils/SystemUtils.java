/*
 * Static helpers for the notification permission, notification-listener access, foreground checks
 * and opening system settings screens. Activities are started through startActivity, which logs
 * the call and skips a null intent.
 */
package com.fenvidor.block.puzzle.free.relax.helper.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.safedk.android.utils.Logger;
import com.fenvidor.block.puzzle.free.relax.helper.notify.CustomNotificationListenerService;

import java.util.ArrayList;
import java.util.List;

public class SystemUtils {

    /**
     * Always false below Android 13, where POST_NOTIFICATIONS is not a runtime permission.
     */
    public static boolean canShowRequestPermissionRationale(Activity activity) {
        boolean canShow = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            canShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
        } else {
            canShow = false;
        }
        return canShow;
    }

    /**
     * Returns false when the user has turned notifications off for this app.
     */
    public static boolean areNotificationsEnabled(Context context){
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * Determine whether NotificationListenerService is enabled
     */
    public static boolean isNotificationListenersEnabled(Context context) {
        // The secure setting lists enabled listener components separated by colons. The app counts
        // as enabled if any entry's package matches, whichever component it names. An empty or
        // missing setting gives false.
        String pkgName = context.getPackageName();
        final String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Tries the standard listener settings action first, then a named Settings activity. It
     * returns true when either one starts, and false with a toast when both fail. Only
     * ActivityNotFoundException triggers the fallback; any other exception from the first attempt
     * propagates.
     */
    public static boolean gotoNotificationAccessSetting(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            // FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(context, intent);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(context, intent);
                return true;
            } catch (Exception e1) {
                e1.printStackTrace();

                Toast.makeText(context, "Sorry, your mobile phone does not support it yet", Toast.LENGTH_SHORT).show();

            }

            e.printStackTrace();
        }
        return false;
    }
    /**
     * Opens the system date settings. No FLAG_ACTIVITY_NEW_TASK is added, so the context given
     * should be an Activity.
     */
    public static void openDateSetPanel(Context context){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_DATE_SETTINGS);
        startActivity(context, intent);
    }
    /**
     * True when a process named after this app's package runs at foreground importance. Any
     * exception is logged and gives false.
     */
    public static boolean isAppOnForeground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            appProcess.processName.equals(context.getPackageName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e){
            Log.e("[NOTI_LOG]",e.getMessage());
        }
        return false;
    }
    /**
     * Collects the package name of every activity that answers the home intent, which are the
     * installed launchers.
     */
    private static List<String> getAllTheLauncher(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(intent, 0);
        List<String> names = null;
        if (resInfo.size() != 0)
            names = new ArrayList<>();
        for (int i = 0; i < resInfo.size(); i++) {
            names.add(resInfo.get(i).activityInfo.packageName);
        }
        return names;
    }
    /**
     * Scans the processes at foreground importance for one whose name matches a launcher package,
     * shows the result in a toast and returns it.
     */
    public static boolean isLauncherRunning(Context context){

        List<String> launcherNames = getAllTheLauncher(context);

        boolean result = false;
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : runningProcesses) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for(int i = 0 ;i<launcherNames.size();i++){
                    if(launcherNames.get(i).equals(process.processName)){
                        result = true;
                        break;
                    }
                }
            }
        }
        Toast.makeText(context,"应用是否在运行: "+result+"",Toast.LENGTH_SHORT).show();
        return result;
    }

    /**
     * Sets the listener component to disabled and then back to enabled, with DONT_KILL_APP so the
     * process keeps running, which cycles the service's registration with the system.
     */
    public static void toggleNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(context, CustomNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(context, CustomNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Logs the call, then starts the activity; a null intent is ignored.
     */
    public static void startActivity(Context context, Intent intent) {
        // The fixed log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
