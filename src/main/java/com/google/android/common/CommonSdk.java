/*
 * Decides whether the app should treat the device as being in a blocked region, and owns a set of
 * process-wide "subject" singletons that report time, battery, memory, temperature, storage,
 * Wi-Fi, airplane mode and settings state. The region check reads the default locale, the network
 * operator and the IMSI, and caches each in a static field on first use. A test-mode flag, also
 * cached, can bypass the check. Each subject is created and started lazily under the class lock,
 * and its stop method stops it and clears the field so the next request builds a fresh one. The
 * two real-user-present calls only forward broadcasts through CommonService.
 */
package com.google.android.common;

import android.content.Context;

import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.bind.AirplaneModeSubject;
import com.google.android.common.util.bind.BatterySubject;
import com.google.android.common.util.bind.ExternalStorageSubject;
import com.google.android.common.util.bind.MemorySubject;
import com.google.android.common.util.bind.SettingsSubject;
import com.google.android.common.util.bind.TemperatureSubject;
import com.google.android.common.util.bind.TimeSubject;
import com.google.android.common.util.bind.WifiSubject;
import com.google.android.common.util.log.CommonMyLog;

import java.util.Locale;

public class CommonSdk {
    static Context sContext;
    /**
     * Each cache field stays null until its getter first fills it and is never refreshed
     * afterwards, so a later locale or SIM change is not seen until the process restarts.
     */
    static Locale sLocaleCached;
    static String sNetworkOperatorCached;
    static String sImsiCached;
    /**
     * A boxed Boolean, so null can mean "not checked yet" while false still means "checked, not in
     * test mode".
     */
    static Boolean sTestModeCached;

    /**
     * Same string as CommonService.ACTION_REAL_USER_PRESENT, which is what CommonService sends
     * once it decides the user is really present.
     */
    public static final String ACTION_REAL_USER_PRESENT = "mobi.melvono.adlibrary.REAL_USER_PRESENT";

    public interface AnalyticsProvider {
        void sendEvent(String category, String action, String label, String appName, String channel, String sdkVersion);
        void sendCountableEvent(String category, String action, String label);
    }

    public static void setAnalyticsEnabled(boolean analyticsEnabled) {
    }

    public static void setDebugMode(boolean debugMode) {
        // A static field, so the flag applies to every caller in the process and not only to this
        // SDK instance.
        CommonMyLog.DEBUG_MODE = debugMode;
    }

    public static void init(Context context, AnalyticsProvider analyticsProvider) {
        // Stores the application context rather than the caller's, so the static field does not
        // hold on to a short-lived activity.
        sContext = context.getApplicationContext();
    }

    /**
     * The checks run in a fixed order and the first hit returns true: test mode returns false at
     * once, then the locale, then the network operator, then the IMSI. For example, locale en_US
     * with operator "46001" returns true at the operator step and never reads the IMSI. If the
     * operator and IMSI are null, those steps pass and the method returns false.
     */
    public static boolean isLocationBlocked(Context context) {
        //Only for test mode
        if (isTestModeCached()) {
            CommonMyLog.d(CommonMyLog.COMMON, "isLocationBlocked allowed in test mode");
            return false;
        }

        {
            // Locale.toString joins language and country as "zh_CN". A locale that also carries a
            // script, such as "zh_CN_#Hans", or one with only a language, such as "zh", does not
            // match.
            String locale = getLocaleCached().toString();
            //zh_CN
            if (checkLocaleBlocked(locale)) {
                CommonMyLog.d(CommonMyLog.COMMON, "isLocationBlocked locale:" + locale);
                return true;
            }
        }

        //460 First Entry NetworkOperator
        {
            //460xx
            String networkOperator = getNetworkOperatorCached(context);
            // Only the leading country code of the operator string is tested. "46000" is blocked
            // and "310260" is not.
            if (checkMccBlocked(networkOperator)) {
                CommonMyLog.d(CommonMyLog.COMMON, "isLocationBlocked networkOperator:" + networkOperator);
                return true;
            }
        }

        //460 Second Entry IMSI
        //460xx
        {
            String imsi = getImsiCached(context);
            if (checkMccBlocked(imsi)) {
                CommonMyLog.d(CommonMyLog.COMMON, "isLocationBlocked imsi:" + imsi);
                return true;
            }
        }

        CommonMyLog.d(CommonMyLog.COMMON, "isLocationBlocked allowed");
        return false;
    }

    @Deprecated
    public static boolean isBlocked(Context context) {
        // Returns the same result as isLocationBlocked.
        return isLocationBlocked(context);
    }

    public static void useRealUserPresent(Context context) {
        // Only a broadcast. It has an effect only while CommonService's receiver is registered,
        // which is between the service's onCreate and onDestroy.
        CommonService.sendUseRealUserPresent(context);
    }

    public static void triggerRealUserPresent(Context context) {
        CommonService.sendTriggerRealUserPresent(context);
    }

    private static final String BLOCKED_LOCALE = "zh_CN";

    /**
     * Captures Locale.getDefault() on the first call. Later changes to the default locale are not
     * seen.
     */
    static Locale getLocaleCached() {
        if (sLocaleCached != null) {
            return sLocaleCached;
        } else {
            sLocaleCached = Locale.getDefault();
            return sLocaleCached;
        }
    }

    /**
     * If the utility returns null, nothing is cached and the lookup runs again on the next call.
     */
    static String getNetworkOperatorCached(Context context) {
        if (sNetworkOperatorCached != null) {
            return sNetworkOperatorCached;
        } else {
            sNetworkOperatorCached = CommonAndroidUtil.getNetworkOperator(context);
            return sNetworkOperatorCached;
        }
    }

    /**
     * Same caching rule as the network operator: a null IMSI is fetched again each time.
     */
    static String getImsiCached(Context context) {
        if (sImsiCached != null) {
            return sImsiCached;
        } else {
            sImsiCached = CommonAndroidUtil.getImsi(context);
            return sImsiCached;
        }
    }

    /**
     * Exact match apart from case, so "ZH_cn" is blocked but "zh_TW" and "zh_CN_#Hans" are not.
     */
    static boolean checkLocaleBlocked(String locale) {
        if (BLOCKED_LOCALE.equalsIgnoreCase(locale)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if either the country name, in English or in Chinese, or the two-letter country
     * code matches. Any one of the three is enough.
     */
    static boolean checkCountryCountryCodeBlocked(String country, String countryCode) {
        if ("China".equalsIgnoreCase(country)
                || "CN".equalsIgnoreCase(countryCode)
                || "中国".equalsIgnoreCase(country)) {
            return true;
        }
        return false;
    }

    /**
     * Null is handled here, so callers can pass unavailable telephony values straight in. An empty
     * string does not start with the prefix and returns false.
     */
    static boolean checkMccBlocked(String mcc) {
        if (mcc != null && mcc.startsWith("460")) {
            return true;
        }
        return false;
    }

    static boolean isTestMode() {
        //For test
        return CommonAndroidUtil.existInExternalStorage("bubble_test_file");
    }

    /**
     * The file check runs once per process. Creating or deleting the file later has no effect
     * until restart.
     */
    static boolean isTestModeCached() {
        if (sTestModeCached != null) {
            return sTestModeCached;
        } else {
            sTestModeCached = isTestMode();
            return sTestModeCached;
        }
    }

    /**
     * These fields are volatile because the getters read them outside the lock. Without that, the
     * fast path could see a reference to a subject before its construction and start() became
     * visible.
     */
    private static volatile TimeSubject sTimeSubject;
    private static volatile BatterySubject sBatterySubject;
    private static volatile MemorySubject sMemorySubject;
    private static volatile TemperatureSubject sTemperatureSubject;
    private static volatile ExternalStorageSubject sExternalStorageSubject;
    private static volatile WifiSubject sWifiSubject;
    private static volatile AirplaneModeSubject sAirplaneModeSubject;
    private static volatile SettingsSubject sSettingsSubject;

    /**
     * Double-checked lazy creation under the class lock. The subject is started before it is
     * published, so callers never receive one that has not been started. All eight getters and
     * stop methods share this one lock.
     */
    public static TimeSubject timeSubject(Context context) {
        if (sTimeSubject != null) {
            return sTimeSubject;
        }
        synchronized (CommonSdk.class) {
            if (sTimeSubject != null) {
                return sTimeSubject;
            }
            // The time subject is seeded with the wall-clock time at creation. The other subjects
            // take no initial value.
            TimeSubject subject = new TimeSubject(new TimeSubject.TimeInfo(System.currentTimeMillis()));
            subject.start(context.getApplicationContext());
            sTimeSubject = subject;
            return subject;
        }
    }

    /**
     * Stops the subject with the application context, the same kind of context it was started
     * with, then clears the field. A later timeSubject call therefore builds and starts a new
     * instance instead of reusing the stopped one.
     */
    public static void stopTimeSubject(Context context) {
        if (sTimeSubject == null) {
            return;
        }
        synchronized (CommonSdk.class) {
            if (sTimeSubject == null) {
                return;
            }
            sTimeSubject.stop(context.getApplicationContext());
            sTimeSubject = null;
        }
    }

    /**
     * Same create-once, start, then publish pattern as timeSubject.
     */
    public static BatterySubject batterySubject(Context context) {
        if (sBatterySubject != null) {
            return sBatterySubject;
        }
        synchronized (CommonSdk.class) {
            if (sBatterySubject != null) {
                return sBatterySubject;
            }
            BatterySubject subject = new BatterySubject();
            subject.start(context.getApplicationContext());
            sBatterySubject = subject;
            return subject;
        }
    }

    /**
     * Same stop-then-clear pattern as stopTimeSubject.
     */
    public static void stopBatterySubject(Context context) {
        if (sBatterySubject == null) {
            return;
        }
        synchronized (CommonSdk.class) {
            if (sBatterySubject == null) {
                return;
            }
            sBatterySubject.stop(context.getApplicationContext());
            sBatterySubject = null;
        }
    }

    /**
     * Same pattern as timeSubject. The stop method below mirrors stopTimeSubject.
     */
    public static MemorySubject memorySubject(Context context) {
        if (sMemorySubject != null) {
            return sMemorySubject;
        }
        synchronized (CommonSdk.class) {
            if (sMemorySubject != null) {
                return sMemorySubject;
            }
            MemorySubject subject = new MemorySubject();
            subject.start(context.getApplicationContext());
            sMemorySubject = subject;
            return subject;
        }
    }

    public static void stopMemorySubject(Context context) {
        if (sMemorySubject == null) {
            return;
        }
        synchronized (CommonSdk.class) {
            if (sMemorySubject == null) {
                return;
            }
            sMemorySubject.stop(context.getApplicationContext());
            sMemorySubject = null;
        }
    }

    /**
     * Same pattern as timeSubject. The stop method below mirrors stopTimeSubject.
     */
    public static TemperatureSubject temperatureSubject(Context context) {
        if (sTemperatureSubject != null) {
            return sTemperatureSubject;
        }
        synchronized (CommonSdk.class) {
            if (sTemperatureSubject != null) {
                return sTemperatureSubject;
            }
            TemperatureSubject subject = new TemperatureSubject();
            subject.start(context.getApplicationContext());
            sTemperatureSubject = subject;
            return subject;
        }
    }

    public static void stopTemperatureSubject(Context context) {
        if (sTemperatureSubject == null) {
            return;
        }
        synchronized (CommonSdk.class) {
            if (sTemperatureSubject == null) {
                return;
            }
            sTemperatureSubject.stop(context.getApplicationContext());
            sTemperatureSubject = null;
        }
    }

    /**
     * Same pattern as timeSubject. The stop method below mirrors stopTimeSubject.
     */
    public static ExternalStorageSubject externalStorageSubject(Context context) {
        if (sExternalStorageSubject != null) {
            return sExternalStorageSubject;
        }
        synchronized (CommonSdk.class) {
            if (sExternalStorageSubject != null) {
                return sExternalStorageSubject;
            }
            ExternalStorageSubject subject = new ExternalStorageSubject();
            subject.start(context.getApplicationContext());
            sExternalStorageSubject = subject;
            return subject;
        }
    }

    public static void stopExternalStorageSubject(Context context) {
        if (sExternalStorageSubject == null) {
            return;
        }
        synchronized (CommonSdk.class) {
            if (sExternalStorageSubject == null) {
                return;
            }
            sExternalStorageSubject.stop(context.getApplicationContext());
            sExternalStorageSubject = null;
        }
    }

    /**
     * Same pattern as timeSubject. The stop method below mirrors stopTimeSubject.
     */
    public static WifiSubject wifiSubject(Context context) {
        if (sWifiSubject != null) {
            return sWifiSubject;
        }
        synchronized (CommonSdk.class) {
            if (sWifiSubject != null) {
                return sWifiSubject;
            }
            WifiSubject subject = new WifiSubject();
            subject.start(context.getApplicationContext());
            sWifiSubject = subject;
            return subject;
        }
    }

    public static void stopWifiSubject(Context context) {
        if (sWifiSubject == null) {
            return;
        }
        synchronized (CommonSdk.class) {
            if (sWifiSubject == null) {
                return;
            }
            sWifiSubject.stop(context.getApplicationContext());
            sWifiSubject = null;
        }
    }

    /**
     * Same pattern as timeSubject. The stop method below mirrors stopTimeSubject.
     */
    public static AirplaneModeSubject airplaneModeSubject(Context context) {
        if (sAirplaneModeSubject != null) {
            return sAirplaneModeSubject;
        }
        synchronized (CommonSdk.class) {
            if (sAirplaneModeSubject != null) {
                return sAirplaneModeSubject;
            }
            AirplaneModeSubject subject = new AirplaneModeSubject();
            subject.start(context.getApplicationContext());
            sAirplaneModeSubject = subject;
            return subject;
        }
    }

    public static void stopAirplaneModeSubject(Context context) {
        if (sAirplaneModeSubject == null) {
            return;
        }
        synchronized (CommonSdk.class) {
            if (sAirplaneModeSubject == null) {
                return;
            }
            sAirplaneModeSubject.stop(context.getApplicationContext());
            sAirplaneModeSubject = null;
        }
    }

    /**
     * Same pattern as timeSubject. The stop method below mirrors stopTimeSubject.
     */
    public static SettingsSubject settingsSubject(Context context) {
        if (sSettingsSubject != null) {
            return sSettingsSubject;
        }
        synchronized (CommonSdk.class) {
            if (sSettingsSubject != null) {
                return sSettingsSubject;
            }
            SettingsSubject subject = new SettingsSubject();
            subject.start(context.getApplicationContext());
            sSettingsSubject = subject;
            return subject;
        }
    }

    public static void stopSettingsSubject(Context context) {
        if (sSettingsSubject == null) {
            return;
        }
        synchronized (CommonSdk.class) {
            if (sSettingsSubject == null) {
                return;
            }
            sSettingsSubject.stop(context.getApplicationContext());
            sSettingsSubject = null;
        }
    }
}
