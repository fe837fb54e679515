package com.google.android.common.util;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.google.android.common.util.bind.SettingsSubject;
import com.google.android.common.util.log.CommonMyLog;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Device state the SDK asks about. None of these throws: a failed look-up gives the answer that
 * lets the caller go on (null, false, idle).
 */
public class CommonAndroidUtil {

    public static boolean existInExternalStorage(String name) {
        try {
            return new File(Environment.getExternalStorageDirectory(), name).exists();
        } catch (Exception e) {
            return false;
        }
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * MCC and MNC of the network the phone is on, or null.
     */
    public static String getNetworkOperator(Context context) {
        try {
            return telephony(context).getNetworkOperator();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The SIM's IMSI, or null when there is none or the app may not read it.
     */
    public static String getImsi(Context context) {
        try {
            return telephony(context).getSubscriberId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * One of TelephonyManager.CALL_STATE_*, idle when it can't be read.
     */
    public static int getCallState(Context context) {
        try {
            return telephony(context).getCallState();
        } catch (Exception e) {
            return TelephonyManager.CALL_STATE_IDLE;
        }
    }

    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    private static KeyguardManager keyguard(Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public static String getScreenState(Context context) {
        return isScreenOn(context) ? "on" : "off";
    }

    public static String getKeyguardLockedState(Context context) {
        return KeyguardUtil.isKeyguardLocked(context) ? "locked" : "unlocked";
    }

    public static String getKeyguardSecureState(Context context) {
        KeyguardManager km = keyguard(context);
        return km != null && km.isKeyguardSecure() ? "secure" : "insecure";
    }

    public static String getKeyguardRestrictedInputModeState(Context context) {
        KeyguardManager km = keyguard(context);
        return km != null && km.inKeyguardRestrictedInputMode() ? "restricted" : "unrestricted";
    }

    /**
     * Registers on the application context, where safeUnregisterBroadcastReceiver looks for it.
     */
    public static void safeRegisterBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        try {
            context.getApplicationContext().registerReceiver(receiver, filter);
        } catch (Exception e) {
            CommonMyLog.d(CommonMyLog.COMMON, "safeRegisterBroadcastReceiver" + e);
        }
    }

    /**
     * Unregisters from the application context; a receiver that isn't registered is ignored.
     */
    public static void safeUnregisterBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.getApplicationContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            CommonMyLog.d(CommonMyLog.COMMON, "safeUnregisterBroadcastReceiver" + e);
        }
    }

    public static boolean isAirplaneModeOn(Context context) {
        return SettingsSubject.isAirplaneModeOn(context);
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    /**
     * Free memory in bytes.
     */
    public static long getAvailMemory(Context context) {
        return memoryInfo(context).availMem;
    }

    /**
     * Memory in bytes.
     */
    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    public static int getAppIconResId(Context context) {
        return context.getApplicationInfo().icon;
    }

    /**
     * The package in front: this app when it is, else "" (Android shows an app only its own
     * processes).
     */
    public static String getTopRunningPackageName(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && process.pkgList != null && process.pkgList.length > 0) {
                        return process.pkgList[0];
                    }
                }
            }
        } catch (Exception e) {
            CommonMyLog.d(CommonMyLog.COMMON, "getTopRunningPackageName" + e);
        }
        return "";
    }

    /**
     * Packages of the installed home screens.
     */
    public static Set<String> getLauncherPackageNames(Context context) {
        Set<String> names = new HashSet<>();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> launchers = context.getPackageManager()
                .queryIntentActivities(home, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : launchers) {
            names.add(info.activityInfo.packageName);
        }
        return names;
    }

    public static boolean isBatteryPlugged(Context context) {
        Intent battery = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * Opens the calculator app, if there is one.
     */
    public static void tryStartCalculator(Context context) {
        try {
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            CommonMyLog.d(CommonMyLog.COMMON, "tryStartCalculator" + e);
        }
    }
}
