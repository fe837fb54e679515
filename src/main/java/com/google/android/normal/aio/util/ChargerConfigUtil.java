package com.google.android.normal.aio.util;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.common.thrift.ThriftUtil;
import com.google.android.normal.aio.model.ChargerModel.ChargeConfig;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.model.ChargerModel.DefenderConfig;
import com.google.android.normal.aio.model.ChargerModel.LockerConfig;
import com.google.android.normal.aio.model.ChargerModel.NotificationConfig;

import java.util.Calendar;
import java.util.Vector;

/**
 * Reads the charger SDK's settings from the Config (the host's choices) and the served ConfigInfo,
 * and carries both through Intent extras and fragment arguments. Every getter takes a null Config
 * or ConfigInfo and then answers "off", 0 or null.
 */
public class ChargerConfigUtil {

    static final String KEY_CHANCE = "chance";
    static final String KEY_SLOT_ID = "slot_id";
    static final String KEY_CONFIG = "config";
    static final String KEY_CONFIG_INFO = "config_info";
    static final String KEY_BACKGROUND_FILE_PATH = "background_file_path";
    static final String KEY_EXTRA_TEST = "extra_test";

    public static void addParam(Bundle bundle, String chance, String slotId, Config config,
                                ConfigInfo configInfo, String backgroundFilePath) {
        bundle.putString(KEY_CHANCE, chance);
        bundle.putString(KEY_SLOT_ID, slotId);
        bundle.putByteArray(KEY_CONFIG, ThriftUtil.serialize(config));
        bundle.putByteArray(KEY_CONFIG_INFO, ThriftUtil.serialize(configInfo));
        bundle.putString(KEY_BACKGROUND_FILE_PATH, backgroundFilePath);
    }

    public static void addParam(Intent intent, String chance, String slotId, Config config,
                                ConfigInfo configInfo, String backgroundFilePath) {
        Bundle bundle = new Bundle();
        addParam(bundle, chance, slotId, config, configInfo, backgroundFilePath);
        intent.putExtras(bundle);
    }

    public static String getChance(Bundle bundle) {
        return bundle != null ? bundle.getString(KEY_CHANCE) : null;
    }

    public static String getSlotId(Bundle bundle) {
        return bundle != null ? bundle.getString(KEY_SLOT_ID) : null;
    }

    public static Config getConfig(Bundle bundle) {
        return bundle != null ? ThriftUtil.deserialize(bundle.getByteArray(KEY_CONFIG), Config.class) : null;
    }

    public static ConfigInfo getConfigInfo(Bundle bundle) {
        return bundle != null ? ThriftUtil.deserialize(bundle.getByteArray(KEY_CONFIG_INFO), ConfigInfo.class) : null;
    }

    public static String getBackgroundFilePath(Bundle bundle) {
        return bundle != null ? bundle.getString(KEY_BACKGROUND_FILE_PATH) : null;
    }

    public static void addExtraTest(Bundle bundle) {
        bundle.putBoolean(KEY_EXTRA_TEST, true);
    }

    public static boolean hasExtraTest(Bundle bundle) {
        return bundle != null && bundle.getBoolean(KEY_EXTRA_TEST, false);
    }

    public static boolean hasExtraTest(Intent intent) {
        return intent != null && hasExtraTest(intent.getExtras());
    }

    /**
     * True when the local time of nowMs falls in one of the periods, each written "H:MM:SS-H:MM:SS";
     * a period whose end is before its start runs over midnight. No periods means no limit. A
     * period that can't be read matches nothing.
     */
    public static boolean checkInTimePeriods(long nowMs, Vector periods) {
        if (periods == null || periods.isEmpty()) {
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nowMs);
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60
                + calendar.get(Calendar.SECOND);
        for (Object period : periods) {
            String[] bounds = String.valueOf(period).split("-");
            if (bounds.length != 2) {
                continue;
            }
            int start = secondsOfDay(bounds[0]);
            int end = secondsOfDay(bounds[1]);
            if (start < 0 || end < 0) {
                continue;
            }
            if (start <= end ? (now >= start && now <= end) : (now >= start || now <= end)) {
                return true;
            }
        }
        return false;
    }

    private static int secondsOfDay(String time) {
        String[] parts = time.trim().split(":");
        int seconds = 0;
        try {
            for (int i = 0; i < 3; i++) {
                seconds = seconds * 60 + (i < parts.length ? Integer.parseInt(parts[i].trim()) : 0);
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        return seconds;
    }

    public static class Charger {

        private static ChargeConfig charge(ConfigInfo configInfo) {
            return configInfo != null && configInfo.isSetCharge() ? configInfo.getCharge() : null;
        }

        public static boolean isFunctionOpen(ConfigInfo configInfo) {
            ChargeConfig charge = charge(configInfo);
            return charge != null && charge.isEnable();
        }

        public static boolean isChargerEnabled(Config config) {
            return config != null && config.isChargeEnabled();
        }

        public static int getDailyCountLimit(ConfigInfo configInfo) {
            ChargeConfig charge = charge(configInfo);
            return charge != null && charge.getShow() != null ? charge.getShow().getMax() : 0;
        }

        /** The shortest time between two shows, in milliseconds. */
        public static long getTimeInterval(ConfigInfo configInfo) {
            ChargeConfig charge = charge(configInfo);
            return charge != null && charge.getShow() != null ? charge.getShow().getIntervalS() * 1000L : 0L;
        }

        public static boolean allowDisplayWithoutAdOpen(ConfigInfo configInfo) {
            ChargeConfig charge = charge(configInfo);
            return charge != null && !charge.isAdNeed();
        }

        /** The served charge config names no background, so the page keeps its layout's. */
        public static String getBackgroundUrl(ConfigInfo configInfo) {
            return null;
        }

        public static int getTitleResId(Config config) {
            return config != null ? config.getTitleResId() : 0;
        }

        public static int getIconResId(Config config) {
            return config != null ? config.getIconResId() : 0;
        }

        public static int getNameResId(Config config) {
            return config != null ? config.getChargerNameResId() : 0;
        }

        public static int getDescResId(Config config) {
            return config != null ? config.getChargerDescResId() : 0;
        }
    }

    public static class Locker {

        private static LockerConfig locker(ConfigInfo configInfo) {
            return configInfo != null && configInfo.isSetLocker() ? configInfo.getLocker() : null;
        }

        public static boolean isFunctionOpen(ConfigInfo configInfo) {
            LockerConfig locker = locker(configInfo);
            return locker != null && locker.getEnable() == 1;
        }

        public static boolean isLockerEnabled(Config config) {
            return config != null && config.isLockerEnabled();
        }

        public static int getDailyCountLimit(ConfigInfo configInfo) {
            LockerConfig locker = locker(configInfo);
            return locker != null ? locker.getDaily_count_limit() : 0;
        }

        /** In milliseconds, as served. */
        public static long getTimeInterval(ConfigInfo configInfo) {
            LockerConfig locker = locker(configInfo);
            return locker != null ? locker.getTime_interval_limit() : 0L;
        }

        public static boolean allowDisplayWithoutAdOpen(ConfigInfo configInfo) {
            LockerConfig locker = locker(configInfo);
            return locker != null && locker.getAd_needed() == 0;
        }

        public static String getBackgroundUrl(ConfigInfo configInfo) {
            LockerConfig locker = locker(configInfo);
            return locker != null ? locker.getBackground_url() : null;
        }

        public static int getTitleResId(Config config) {
            return config != null ? config.getLockerTitleResId() : 0;
        }

        public static int getIconResId(Config config) {
            return config != null ? config.getLockerIconResId() : 0;
        }
    }

    public static class Notification {

        private static NotificationConfig notification(ConfigInfo configInfo) {
            return configInfo != null && configInfo.isSetNotification() ? configInfo.getNotification() : null;
        }

        public static boolean isFunctionOpen(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null && n.getEnable() == 1;
        }

        public static int getDailyCountLimit(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null ? n.getDaily_count_limit() : 0;
        }

        /** In milliseconds, as served. */
        public static long getTimeInterval(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null ? n.getTime_interval_limit() : 0L;
        }

        public static Vector getTimePeriodLimit(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null ? n.getTime_period_limit() : null;
        }

        public static boolean isShowOnHome(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null && n.getShow_on_home() == 1;
        }

        public static boolean isShowOnApp(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null && n.getShow_on_app() == 1;
        }

        public static boolean dismissOnScreenOff(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null && n.getDismiss_on_screen_off() == 1;
        }

        public static boolean isShowCloseButton(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null && n.getShow_close_button() == 1;
        }

        public static boolean allowAdPreLoadScreenOn(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null && n.getPreload_ad_on_screen_on() == 1;
        }

        public static boolean allowAdPreLoadUserPresent(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null && n.getPreload_ad_on_user_present() == 1;
        }

        public static boolean allowAdPreLoadPoll(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null && n.getPreload_ad_on_poll() == 1;
        }

        /** In milliseconds, as served. */
        public static long getAdPreLoadPollInterval(ConfigInfo configInfo) {
            NotificationConfig n = notification(configInfo);
            return n != null ? n.getPreload_ad_on_poll_interval() : 0L;
        }

        public static int getIconResId(Config config) {
            return config != null ? config.getNotificationIconResId() : 0;
        }
    }

    public static class Defender {

        private static DefenderConfig defender(ConfigInfo configInfo) {
            return configInfo != null ? configInfo.getDefender() : null;
        }

        public static String getBackgroundUrl(ConfigInfo configInfo) {
            DefenderConfig d = defender(configInfo);
            return d != null ? d.getBackground_url() : null;
        }

        /** In milliseconds, as served. */
        public static long getWakeUpDuration(ConfigInfo configInfo) {
            DefenderConfig d = defender(configInfo);
            return d != null ? d.getWake_up_duration() : 0L;
        }
    }
}
