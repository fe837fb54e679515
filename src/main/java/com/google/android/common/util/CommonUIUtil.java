/*
 * Hides the system navigation bar and provides Binder.ViewBinder implementations that push
 * settings, airplane-mode, Wi-Fi, temperature, memory and battery state into views. Each binder
 * keeps only what its constructor received (drawable ids, visibility constants, a format string or
 * a SettingValue supplier) and writes to the view when bind is called. The settings binders use
 * the passed data only as a null gate and query the live value through SettingValue. The other
 * binders read fields of the data object. Several binders return early on null data, but the text,
 * level and progress binders read its fields without checking.
 */
package com.google.android.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.common.util.bind.AirplaneModeSubject;
import com.google.android.common.util.bind.BatterySubject;
import com.google.android.common.util.bind.Binder;
import com.google.android.common.util.bind.MemorySubject;
import com.google.android.common.util.bind.SettingsSubject;
import com.google.android.common.util.bind.TemperatureSubject;
import com.google.android.common.util.bind.WifiSubject;

public class CommonUIUtil {

    /**
     * Requests immersive-sticky full screen with the navigation bar hidden; any exception is
     * printed and swallowed, so callers get no failure signal.
     */
    @TargetApi(16)
    public static void hideSystemUINavigation(View v) {
        try {
            // TargetApi only affects lint, so this runtime check is what keeps pre-16 devices from
            // applying the flags.
            if (Build.VERSION.SDK_INT < 16) {
                return;
            }
            // Devices with a hardware menu key are left unchanged.
            if (ViewConfiguration.get(v.getContext()).hasPermanentMenuKey()) {
                return;
            }

            int systemUIVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
            v.setSystemUiVisibility(systemUIVisibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Instantaneous values of system setting
     */
    public static interface SettingValue<T> {
        public T get();
    }

    /**
     * On each bind, sets the image level to whatever the supplier returns at that moment; the
     * SettingsInfo content is not read.
     */
    public static class SettingsLevelImageViewViewBinder<T extends ImageView>
            implements Binder.ViewBinder<T, SettingsSubject.SettingsInfo> {
        final SettingValue<Integer> mSettingValue;

        public SettingsLevelImageViewViewBinder(SettingValue<Integer> sv) {
            mSettingValue = sv;
        }

        @Override
        public void bind(T view, SettingsSubject.SettingsInfo data) {
            if (data == null) {
                return;
            }

            view.setImageLevel(mSettingValue.get());
        }
    }

    /**
     * Queries SettingsSubject.getScreenOffTimeoutLevel with the captured context on every bind,
     * not once at construction.
     */
    public static class SettingsScreenOffTimeoutLevelImageViewViewBinder<T extends ImageView>
            extends SettingsLevelImageViewViewBinder<T> {
        public SettingsScreenOffTimeoutLevelImageViewViewBinder(final Context context) {
            super(new SettingValue<Integer>() {
                @Override
                public Integer get() {
                    return SettingsSubject.getScreenOffTimeoutLevel(context);
                }
            });
        }
    }

    /**
     * Shows the enabled or disabled drawable according to the supplier's Boolean; the supplier
     * must return a non-null value, because unboxing null throws.
     */
    public static class SettingsEnabledImageViewViewBinder<T extends ImageView>
            implements Binder.ViewBinder<T, SettingsSubject.SettingsInfo> {
        final SettingValue<Boolean> mSettingValue;
        final int mEnabledResId, mDisabledResId;

        public SettingsEnabledImageViewViewBinder(SettingValue<Boolean> sv,
                                                  int enabledDrawableResId,
                                                  int disabledDrawableResId) {
            mSettingValue = sv;
            mEnabledResId = enabledDrawableResId;
            mDisabledResId = disabledDrawableResId;
        }

        @Override
        public void bind(T view, SettingsSubject.SettingsInfo data) {
            if (data == null) {
                return;
            }

            view.setImageResource(mSettingValue.get() ? mEnabledResId : mDisabledResId);
        }
    }

    /**
     * This and the Bluetooth, ringtone and vibrate binders below differ only in which
     * SettingsSubject query the captured context feeds on each bind.
     */
    public static class SettingsMobileDataEnabledImageViewViewBinder<T extends ImageView>
            extends SettingsEnabledImageViewViewBinder<T> {
        public SettingsMobileDataEnabledImageViewViewBinder(final Context context,
                                                            int enabledDrawableResId,
                                                            int disabledDrawableResId) {
            super(new SettingValue<Boolean>() {
                @Override
                public Boolean get() {
                    return SettingsSubject.isMobileDataOn(context);
                }
            }, enabledDrawableResId, disabledDrawableResId);
        }
    }

    public static class SettingsBluetoothEnabledImageViewViewBinder<T extends ImageView>
            extends SettingsEnabledImageViewViewBinder<T> {
        public SettingsBluetoothEnabledImageViewViewBinder(final Context context,
                                                           int enabledDrawableResId,
                                                           int disabledDrawableResId) {
            super(new SettingValue<Boolean>() {
                @Override
                public Boolean get() {
                    return SettingsSubject.isBluetoothOn(context);
                }
            }, enabledDrawableResId, disabledDrawableResId);
        }
    }

    public static class SettingsRingtoneEnabledImageViewViewBinder<T extends ImageView>
            extends SettingsEnabledImageViewViewBinder<T> {
        public SettingsRingtoneEnabledImageViewViewBinder(final Context context,
                                                          int enabledDrawableResId,
                                                          int disabledDrawableResId) {
            super(new SettingValue<Boolean>() {
                @Override
                public Boolean get() {
                    return SettingsSubject.isRingtoneOn(context);
                }
            }, enabledDrawableResId, disabledDrawableResId);
        }
    }

    public static class SettingsVibrateEnabledImageViewViewBinder<T extends ImageView>
            extends SettingsEnabledImageViewViewBinder<T> {
        public SettingsVibrateEnabledImageViewViewBinder(final Context context,
                                                         int enabledDrawableResId,
                                                         int disabledDrawableResId) {
            super(new SettingValue<Boolean>() {
                @Override
                public Boolean get() {
                    return SettingsSubject.isVibrateOn(context);
                }
            }, enabledDrawableResId, disabledDrawableResId);
        }
    }

    /**
     * Null data is treated as airplane mode off. Visibility is written only when it differs from
     * the current value, which skips redundant layout work.
     */
    public static class AirplaneModeViewVisibilityViewBinder<T extends View>
            implements Binder.ViewBinder<T, AirplaneModeSubject.AirplaneModeInfo> {
        int mAirplaneModeOnVisibility, mAirplaneModeOffVisibility;

        public AirplaneModeViewVisibilityViewBinder(int on, int off) {
            mAirplaneModeOnVisibility = on;
            mAirplaneModeOffVisibility = off;
        }

        @Override
        public void bind(T view, AirplaneModeSubject.AirplaneModeInfo data) {
            int v = (data == null || !data.on()) ?
                    mAirplaneModeOffVisibility : mAirplaneModeOnVisibility;
            if (v == view.getVisibility()) {
                return;
            }
            view.setVisibility(v);
        }
    }

    /**
     * Changes the view's background, not an image source, and leaves the view untouched when data
     * is null.
     */
    public static class AirplaneModeEnabledViewBinder<V extends View>
            implements Binder.ViewBinder<V, AirplaneModeSubject.AirplaneModeInfo> {
        final int mEnabledResId, mDisabledResId;

        public AirplaneModeEnabledViewBinder(int enabledDrawableResId,
                                             int disabledDrawableResId) {
            mEnabledResId = enabledDrawableResId;
            mDisabledResId = disabledDrawableResId;
        }

        @Override
        public void bind(V view, AirplaneModeSubject.AirplaneModeInfo data) {
            if (data == null) {
                return;
            }

            int v = data.on() ? mEnabledResId : mDisabledResId;
            view.setBackgroundResource(v);
        }
    }

    /**
     * Picks the image resource from data.enabled(); null data leaves the current image in place.
     */
    public static class WifiEnabledImageViewBinder<V extends ImageView>
            implements Binder.ViewBinder<V, WifiSubject.WifiInfo> {
        final int mEnabledResId, mDisabledResId;

        public WifiEnabledImageViewBinder(int enabledDrawableResId,
                                          int disabledDrawableResId) {
            mEnabledResId = enabledDrawableResId;
            mDisabledResId = disabledDrawableResId;
        }

        @Override
        public void bind(ImageView view, WifiSubject.WifiInfo data) {
            if (data == null) {
                return;
            }

            view.setImageResource(data.enabled() ? mEnabledResId : mDisabledResId);
        }
    }

    /**
     * Unlike the airplane-mode visibility binder, null data leaves visibility unchanged rather
     * than applying the disabled value, and setVisibility is called even when the value has not
     * changed.
     */
    public static class WifiEnabledVisibilityViewBinder<V extends View>
            implements Binder.ViewBinder<V, WifiSubject.WifiInfo> {
        final int mEnabledVisibility, mDisabledVisibility;

        public WifiEnabledVisibilityViewBinder(int enabledVisibility,
                                               int disabledVisibility) {
            mEnabledVisibility = enabledVisibility;
            mDisabledVisibility = disabledVisibility;
        }

        @Override
        public void bind(V view, WifiSubject.WifiInfo data) {
            if (data == null) {
                return;
            }

            view.setVisibility(data.enabled() ? mEnabledVisibility : mDisabledVisibility);
        }
    }

    /**
     * Sets the background drawable from data.enabled(); null data is ignored.
     */
    public static class WifiEnabledViewBinder<V extends View>
            implements Binder.ViewBinder<V, WifiSubject.WifiInfo> {
        final int mEnabledResId, mDisabledResId;

        public WifiEnabledViewBinder(int enabledDrawableResId,
                                     int disabledDrawableResId) {
            mEnabledResId = enabledDrawableResId;
            mDisabledResId = disabledDrawableResId;
        }

        @Override
        public void bind(V view, WifiSubject.WifiInfo data) {
            if (data == null) {
                return;
            }

            view.setBackgroundResource(data.enabled() ? mEnabledResId : mDisabledResId);
        }
    }

    /**
     * mFormat must take one integer argument; for example "%d°" with 45 gives "45°". data must not
     * be null.
     */
    public static class CpuTemperatureTextViewViewBinder<T extends TextView>
            implements Binder.ViewBinder<T, TemperatureSubject.TemperatureInfo> {
        final String mFormat;

        public CpuTemperatureTextViewViewBinder(String format) {
            mFormat = format;
        }

        @Override
        public void bind(T view, TemperatureSubject.TemperatureInfo data) {
            int value = data.cpuTemp;
            view.setText(String.format(mFormat, value));
        }
    }

    /**
     * Shows used memory as 100 minus the available share. For example, avail 1 GB of total 4 GB
     * gives 100 - 25 = 75. Multiplying by 100L before dividing keeps integer division from
     * rounding the share to 0.
     */
    public static class MemoryPercentageTextViewViewBinder<T extends TextView>
            implements Binder.ViewBinder<T, MemorySubject.MemoryInfo> {
        final String mFormat;

        public MemoryPercentageTextViewViewBinder(String format) {
            mFormat = format;
        }

        @Override
        public void bind(T view, MemorySubject.MemoryInfo data) {
            int percentage = 100 - (int) (data.avail * 100L / data.total);
            view.setText(String.format(mFormat, percentage));
        }
    }

    /**
     * The (int) cast drops any fractional part of the temperature before formatting.
     */
    public static class BatteryTemperatureTextViewViewBinder<T extends TextView>
            implements Binder.ViewBinder<T, BatterySubject.BatteryInfo> {
        final String mFormat;

        public BatteryTemperatureTextViewViewBinder(String format) {
            mFormat = format;
        }

        @Override
        public void bind(T view, BatterySubject.BatteryInfo data) {
            int value = (int) data.temperature;

            view.setText(String.format(mFormat, value));
        }
    }

    /**
     * Null data counts as not charging, and visibility is only written when it changes.
     */
    public static class BatteryChargingViewVisibilityViewBinder<T extends View>
            implements Binder.ViewBinder<T, BatterySubject.BatteryInfo> {
        int mChargingVisibility, mUnChargingVisibility;

        public BatteryChargingViewVisibilityViewBinder(int on, int off) {
            mChargingVisibility = on;
            mUnChargingVisibility = off;
        }

        @Override
        public void bind(T view, BatterySubject.BatteryInfo data) {
            int v = (data == null || !data.charging()) ?
                    mUnChargingVisibility : mChargingVisibility;
            if (v == view.getVisibility()) {
                return;
            }
            view.setVisibility(v);
        }
    }

    /**
     * Scales the charge to the 0 to 10000 drawable level range; for example level 50 of maxLevel
     * 100 gives 5000. Multiplying first keeps integer division from truncating to 0, and maxLevel
     * must be non-zero.
     */
    public static class BatteryPercentageImageViewLevelViewBinder<T extends ImageView>
            implements Binder.ViewBinder<T, BatterySubject.BatteryInfo> {
        @Override
        public void bind(T view, BatterySubject.BatteryInfo data) {
            view.setImageLevel(10000 * data.level / data.maxLevel);
        }
    }

    /**
     * Progress is 0 to 100 (for example 37 of 50 gives 74), so the bar's maximum should be 100.
     */
    public static class BatteryPercentageProgressBarViewBinder<P extends ProgressBar>
            implements Binder.ViewBinder<P, BatterySubject.BatteryInfo> {
        @Override
        public void bind(P view, BatterySubject.BatteryInfo data) {
            int percentage = 100 * data.level / data.maxLevel;
            view.setProgress(percentage);
        }
    }

    /**
     * The format receives an integer percentage, for example "%d%%" with 74 gives "74%".
     */
    public static class BatteryPercentageTextViewViewBinder<T extends TextView>
            implements Binder.ViewBinder<T, BatterySubject.BatteryInfo> {
        final String mFormat;

        public BatteryPercentageTextViewViewBinder(String format) {
            mFormat = format;
        }

        @Override
        public void bind(T view, BatterySubject.BatteryInfo data) {
            int percentage = 100 * data.level / data.maxLevel;
            view.setText(String.format(mFormat, percentage));
        }
    }
}
