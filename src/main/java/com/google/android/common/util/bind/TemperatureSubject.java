/*
 * Publishes CPU and battery temperatures read through CommonSensorUtil, refreshed on each
 * ACTION_TIME_TICK broadcast, roughly once a minute. It also supplies two binders that show either
 * reading in a TextView with a Celsius sign. start registers the receiver and publishes a first
 * reading; stop unregisters it.
 */
package com.google.android.common.util.bind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.common.util.CommonSensorUtil;
import com.google.android.common.util.log.CommonMyLog;

/**
 * cpu/battery temperature.
 */
public class TemperatureSubject extends Subject<TemperatureSubject.TemperatureInfo> {

  final BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(final Context context, Intent intent) {
      CommonMyLog.d(CommonMyLog.COMMON, "onReceive intent:" + intent);
      if (intent == null) {
        return;
      }

      // Readings are taken on a new background thread. The result is then posted to a main-looper
      // Handler, so update and all observers run on the main thread.
      final Handler handler = new Handler(Looper.getMainLooper());
      new Thread(new Runnable() {
        @Override
        public void run() {
          final TemperatureInfo temperatureInfo = TemperatureInfo.create(context);
          handler.post(new Runnable() {
            @Override
            public void run() {
              update(temperatureInfo);
              CommonMyLog.d(CommonMyLog.COMMON, "onReceive temperatureInfo:" +
                  (temperatureInfo != null ? temperatureInfo.toString() : null));
            }
          });
        }
      }).start();
    }
  };

  public TemperatureSubject() {
    super();
  }

  public TemperatureSubject(TemperatureInfo current) {
    super(current);
  }

  public void start(Context context) {
    try {
      context.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
      // This first reading is taken synchronously on the caller's thread, unlike the receiver's
      // readings.
      final TemperatureInfo temperatureInfo = TemperatureInfo.create(context);
      if (temperatureInfo != null) {
        update(temperatureInfo);
      }
      CommonMyLog.d(CommonMyLog.COMMON, "start temperatureInfo:" +
          (temperatureInfo != null ? temperatureInfo.toString() : null));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void stop(Context context) {
    try {
      context.unregisterReceiver(mReceiver);
      CommonMyLog.d(CommonMyLog.COMMON, "stop");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static class TemperatureInfo {

    public final int cpuTemp;
    public final int batteryTemp;

    public TemperatureInfo(int cpu, int battery) {
      cpuTemp = cpu;
      batteryTemp = battery;
    }

    public static TemperatureInfo create(Context context) {
      TemperatureInfo temperatureInfo = new TemperatureInfo(
          CommonSensorUtil.getCpuTemperature(),
          CommonSensorUtil.getBatteryTemperature());
      return temperatureInfo;
    }

    @Override
    public String toString() {
      return "[" +
          "cpuTemp:" + cpuTemp +
          " batteryTemp:" + batteryTemp +
          "]";
    }
  }

  public static class CpuTempViewBinder<V extends TextView>
      implements Binder.ViewBinder<V, TemperatureInfo> {

    @Override
    public void bind(V v, TemperatureInfo state) {
      // A null state leaves the view's text as it was.
      if (state == null) {
        return;
      }
      // Shows the whole-number reading, a space and the degree Celsius sign; a reading of 45 shows
      // as 45 followed by the sign.
      v.setText(Integer.toString(state.cpuTemp) + " \u2103");
    }
  }

  public static class BatteryTempViewBinder<V extends TextView>
      implements Binder.ViewBinder<V, TemperatureInfo> {

    @Override
    public void bind(V v, TemperatureInfo state) {
      if (state == null) {
        return;
      }
      v.setText(Integer.toString(state.batteryTemp) + " \u2103");
    }
  }
}
