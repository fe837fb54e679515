/*
 * Watches the system and secure settings tables, plus the global table from API 17, and publishes
 * a SettingsInfo to subscribers whenever any value under them changes. The SettingsInfo holds only
 * a timestamp, so callers must re-read whatever settings they care about. start registers one
 * shared ContentObserver and pushes an initial value; stop unregisters it, so the two should be
 * paired on the same Context. Static helpers read or change single device settings: airplane mode,
 * Wi-Fi, Bluetooth, mobile data, ringer mode and screen-off timeout. Each helper catches any
 * exception and falls back to false, 0 or no change.
 */
package com.google.android.common.util.bind;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.common.util.log.CommonMyLog;

public class SettingsSubject extends Subject<SettingsSubject.SettingsInfo> {

  /**
   * The observer's Handler is bound to the main looper, so change callbacks run on the main thread
   * whichever thread called start. That means update and every observer's onUpdate run there too.
   */
  final ContentObserver mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
    @Override
    public void onChange(boolean selfChange) {
      // No setting value is captured; the notice only tells subscribers that something changed and
      // when.
      SettingsInfo settingsInfo = new SettingsInfo(System.currentTimeMillis());
      update(settingsInfo);
      CommonMyLog.d(CommonMyLog.COMMON, "onChange selfChange:" + selfChange);
    }

    // Publishes the same time-only notice as the one-argument form; the uri is only logged, so
    // subscribers cannot tell which setting changed.
    @Override
    public void onChange(boolean selfChange, Uri uri) {
      SettingsInfo settingsInfo = new SettingsInfo(System.currentTimeMillis());
      update(settingsInfo);
      CommonMyLog.d(CommonMyLog.COMMON, "onChange selfChange:" + selfChange + " uri:" + uri);
    }

    // Returning true asks for change notices even when the change came from this same observer's
    // process.
    @Override
    public boolean deliverSelfNotifications() {
      return true;
    }
  };

  public SettingsSubject() {
    super();
  }

  public SettingsSubject(SettingsInfo current) {
    super(current);
  }

  public void start(Context context) {
    try {
      // The second argument (notifyForDescendants) is true, so a change to any single key beneath
      // the table URI fires the observer, not only a change to the table URI itself.
      context.getContentResolver().
          registerContentObserver(Settings.System.CONTENT_URI, true, mObserver);
      context.getContentResolver().
          registerContentObserver(Settings.Secure.CONTENT_URI, true, mObserver);
      // The Global table exists only from API 17, so older devices watch System and Secure alone.
      if (Build.VERSION.SDK_INT >= 17) {
        context.getContentResolver().
            registerContentObserver(Settings.Global.CONTENT_URI, true, mObserver);
      }
      // An initial value is published right away, so subscribers get a notice without waiting for
      // the first settings change.
      SettingsInfo settingsInfo = new SettingsInfo(System.currentTimeMillis());
      update(settingsInfo);
      CommonMyLog.d(CommonMyLog.COMMON, "start settingsInfo:" + settingsInfo.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void stop(Context context) {
    try {
      // The single observer was registered for every table, so one unregister call detaches it
      // from all of them.
      context.getContentResolver().unregisterContentObserver(mObserver);
      CommonMyLog.d(CommonMyLog.COMMON, "stop");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Carries only the moment a change was seen; it holds no settings values.
   */
  public static class SettingsInfo {

    public final long timestamp;

    public SettingsInfo(long timestamp) {
      this.timestamp = timestamp;
    }

    /**
     * The intent is not read; the result just carries the current time.
     */
    public static SettingsInfo create(Intent intent) {
      long now = System.currentTimeMillis();
      SettingsInfo settingsInfo = new SettingsInfo(now);
      return settingsInfo;
    }

    @Override
    public String toString() {
      return "[" + "timestamp:" + timestamp + "]";
    }
  }

  /* Airplane mode */
  public static boolean isAirplaneModeOn(Context context) {
    try {
      // Below API 17 the value comes from the System table, from 17 on from Global. A missing key
      // defaults to 0, which reads as off.
      if (Build.VERSION.SDK_INT < 17) {
        return Settings.System.getInt(context.getContentResolver(),
            Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
      } else {
        return Settings.Global.getInt(context.getContentResolver(),
            Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
      }
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "isAirplaneModeOn:" + e);
    }
    // Reached only when the lookup threw, so errors read as off.
    return false;
  }

  /* Wifi */
  public static boolean isWifiEnabled(Context context) {
    try {
      WifiManager mWifiManager =
          (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
      return mWifiManager.isWifiEnabled();
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "isWifiEnabled" + e);
    }
    return false;
  }

  /**
   * Returns true at once when Wi-Fi already matches the requested state; otherwise returns what
   * WifiManager.setWifiEnabled reports. Any exception gives false.
   */
  public static boolean setWifiEnabled(Context context, boolean enabled) {
    try {
      WifiManager mWifiManager =
          (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
      boolean isWifiEnabled = mWifiManager.isWifiEnabled();
      if (isWifiEnabled == enabled) {
        return true;
      } else {
        return mWifiManager.setWifiEnabled(enabled);
      }
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "setWifiEnabled" + e);
    }
    return false;
  }

  /* Bluetooth */
  public static boolean isBluetoothOn(Context context) {
    try {
      // Same table choice by API level as isAirplaneModeOn, with an absent key read as 0, meaning
      // off.
      if (Build.VERSION.SDK_INT < 17) {
        return Settings.System.getInt(context.getContentResolver(),
            Settings.Global.BLUETOOTH_ON, 0) != 0;
      } else {
        return Settings.Global.getInt(context.getContentResolver(),
            Settings.Global.BLUETOOTH_ON, 0) != 0;
      }
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "isBluetoothOn" + e);
    }
    return false;
  }

  /**
   * Returns true without calling the adapter when it already matches the request; otherwise
   * returns the result of enable() or disable(). Any exception gives false, including the null
   * adapter on a device without Bluetooth.
   */
  public static boolean setBluetoothOn(Context context, boolean on) {
    try {
      BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
      boolean isEnabled = mBluetoothAdapter.isEnabled();
      if (on == isEnabled) {
        return true;
      } else {
        if (on) {
          return mBluetoothAdapter.enable();
        } else {
          return mBluetoothAdapter.disable();
        }
      }
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "setBluetoothOn" + e);
    }
    return false;
  }

  /* Mobile Data */
  public static boolean isMobileDataOn(Context context) {
    try {
      // Reads the literal key "mobile_data" from the System or Global table by API level; an
      // absent key means off.
      if (Build.VERSION.SDK_INT < 17) {
        return Settings.System.getInt(context.getContentResolver(),
            "mobile_data", 0) != 0;
      } else {
        return Settings.Global.getInt(context.getContentResolver(),
            "mobile_data", 0) != 0;
      }
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "isMobileDataOn" + e);
    }
    return false;
  }

  /* Vibrate & Silence mode */
  public static boolean isVibrateOn(Context context) {
    try {
      AudioManager mAudioManager =
          (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      // Vibrate and normal ringer modes both give true; only silent mode, or an exception, gives
      // false.
      int ringerMode = mAudioManager.getRingerMode();
      if (ringerMode == AudioManager.RINGER_MODE_VIBRATE ||
          ringerMode == AudioManager.RINGER_MODE_NORMAL) {
        return true;
      }
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "isVibrateOn" + e);
    }
    return false;
  }

  public static void setVibrateOn(Context context, boolean on) {
    try {
      AudioManager mAudioManager =
          (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      // Turning vibrate off selects silent mode, not normal mode.
      mAudioManager.setRingerMode(
          on ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_SILENT);
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "setVibrateOn" + e);
    }
  }

  public static boolean isRingtoneOn(Context context) {
    try {
      AudioManager mAudioManager =
          (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      int ringerMode = mAudioManager.getRingerMode();
      // Only normal ringer mode counts as ringtone on; vibrate and silent both give false.
      return (ringerMode == AudioManager.RINGER_MODE_NORMAL);
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "isRingtoneOn" + e);
    }
    return false;
  }

  public static void setRingtoneOn(Context context, boolean on) {
    try {
      AudioManager mAudioManager =
          (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      // Switching the ringtone off selects silent mode, so an earlier vibrate mode is not kept.
      mAudioManager.setRingerMode(
          on ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_SILENT);
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "setRingtoneOn" + e);
    }
  }

  /* Screen off timeout */
  public static final int SCREEN_OFF_LEVEL_30_SECONDS = 0;
  /**
   * The levels are consecutive integers from 0 to 5 in rising timeout order, and
   * getScreenOffTimeoutNextLevel steps through them in that order.
   */
  public static final int SCREEN_OFF_LEVEL_1_MINUTES = 1;
  public static final int SCREEN_OFF_LEVEL_2_MINUTES = 2;
  public static final int SCREEN_OFF_LEVEL_5_MINUTES = 3;
  public static final int SCREEN_OFF_LEVEL_10_MINUTES = 4;
  public static final int SCREEN_OFF_LEVEL_NEVER = 5;

  /**
   * Returns the timeout in milliseconds; a missing key or any exception gives 0.
   */
  public static long getScreenOffTimeout(Context context) {
    try {
      return Settings.System.getLong(context.getContentResolver(),
          Settings.System.SCREEN_OFF_TIMEOUT, 0);
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "getScreenOffTimeout" + e);
    }
    return 0;
  }

  /**
   * Any exception from the write is logged, and the stored timeout stays as it was.
   */
  public static void setScreenOffTimeout(Context context, long timeout) {
    try {
      Settings.System.putLong(context.getContentResolver(),
          Settings.System.SCREEN_OFF_TIMEOUT, timeout);
    } catch (Exception e) {
      CommonMyLog.d(CommonMyLog.COMMON, "setScreenOffTimeout" + e);
    }
  }

  /**
   * Maps milliseconds to the first level whose bound is at or above them. For example, 45,000 ms
   * fails the 30,000 test, passes the 60,000 test and gives SCREEN_OFF_LEVEL_1_MINUTES. Anything
   * over 600,000 ms, such as the one-day value stored for NEVER, gives NEVER, and a failed read
   * (0) gives the 30-second level.
   */
  public static int getScreenOffTimeoutLevel(Context context) {
    long screenOffTimeout = getScreenOffTimeout(context);
    if (screenOffTimeout <= 30 * 1000) {
      return SCREEN_OFF_LEVEL_30_SECONDS;
    } else if (screenOffTimeout <= 1 * 60 * 1000) {
      return SCREEN_OFF_LEVEL_1_MINUTES;
    } else if (screenOffTimeout <= 2 * 60 * 1000) {
      return SCREEN_OFF_LEVEL_2_MINUTES;
    } else if (screenOffTimeout <= 5 * 60 * 1000) {
      return SCREEN_OFF_LEVEL_5_MINUTES;
    } else if (screenOffTimeout <= 10 * 60 * 1000) {
      return SCREEN_OFF_LEVEL_10_MINUTES;
    } else {
      return SCREEN_OFF_LEVEL_NEVER;
    }
  }

  /**
   * An unknown level matches no case and writes nothing.
   */
  public static void setScreenOffTimeoutLevel(Context context, int level) {
    switch (level) {
      case SCREEN_OFF_LEVEL_30_SECONDS:
        setScreenOffTimeout(context, 30 * 1000);
        break;
      case SCREEN_OFF_LEVEL_1_MINUTES:
        setScreenOffTimeout(context, 1 * 60 * 1000);
        break;
      case SCREEN_OFF_LEVEL_2_MINUTES:
        setScreenOffTimeout(context, 2 * 60 * 1000);
        break;
      case SCREEN_OFF_LEVEL_5_MINUTES:
        setScreenOffTimeout(context, 5 * 60 * 1000);
        break;
      case SCREEN_OFF_LEVEL_10_MINUTES:
        setScreenOffTimeout(context, 10 * 60 * 1000);
        break;
      case SCREEN_OFF_LEVEL_NEVER:
        // Never is stored as one day: 1*24*60*60*1000 = 86,400,000 ms. That fits in an int and is
        // above the 600,000 ms bound, so it reads back as NEVER.
        setScreenOffTimeout(context, 1 * 24 * 60 * 60 * 1000);
        break;
    }
  }

  /**
   * Steps to the next level in rising order. After NEVER, and for any unknown level, it wraps to
   * the 30-second level. The context argument is not used.
   */
  public static int getScreenOffTimeoutNextLevel(Context context, int level) {
    switch (level) {
      case SCREEN_OFF_LEVEL_30_SECONDS:
        return SCREEN_OFF_LEVEL_1_MINUTES;
      case SCREEN_OFF_LEVEL_1_MINUTES:
        return SCREEN_OFF_LEVEL_2_MINUTES;
      case SCREEN_OFF_LEVEL_2_MINUTES:
        return SCREEN_OFF_LEVEL_5_MINUTES;
      case SCREEN_OFF_LEVEL_5_MINUTES:
        return SCREEN_OFF_LEVEL_10_MINUTES;
      case SCREEN_OFF_LEVEL_10_MINUTES:
        return SCREEN_OFF_LEVEL_NEVER;
    }
    return SCREEN_OFF_LEVEL_30_SECONDS;
  }
}
