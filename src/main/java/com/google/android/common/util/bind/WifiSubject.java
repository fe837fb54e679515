/*
 * Tracks Wi-Fi on/off transitions from WIFI_STATE_CHANGED_ACTION broadcasts. Each becomes a
 * WifiInfo holding the new state, the previous state and the time it was seen. start registers the
 * receiver and uses the intent returned by registration to publish the current state at once; stop
 * unregisters it.
 */
package com.google.android.common.util.bind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.google.android.common.util.log.CommonMyLog;

public class WifiSubject extends Subject<WifiSubject.WifiInfo> {

  final BroadcastReceiver mReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      CommonMyLog.d(CommonMyLog.COMMON, "onReceive intent:" + intent);
      if (intent == null) {
        return;
      }
      WifiInfo wifiInfo = WifiInfo.create(intent);
      update(wifiInfo);
      CommonMyLog.d(CommonMyLog.COMMON, "onReceive wifiInfo:" +
          (wifiInfo != null ? wifiInfo.toString() : null));
    }
  };

  public WifiSubject() {
    super();
  }

  public WifiSubject(WifiInfo current) {
    super(current);
  }

  public void start(Context context) {
    try {
      // This broadcast is sticky, so registerReceiver returns the last one sent, giving the
      // present state without waiting for a change. A null return means none was available and
      // nothing is published.
      Intent intent = context.registerReceiver(mReceiver,
          new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
      WifiInfo wifiInfo = (intent != null ? WifiInfo.create(intent) : null);
      if (wifiInfo != null) {
        update(wifiInfo);
      }
      CommonMyLog.d(CommonMyLog.COMMON, "start wifiInfo:" +
          (wifiInfo != null ? wifiInfo.toString() : null));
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

  public static class WifiInfo {

    public final int status;
    public final int prevStatus;
    public final long timestamp;

    public WifiInfo(int status, int prevStatus, long timestamp) {
      this.status = status;
      this.prevStatus = prevStatus;
      this.timestamp = timestamp;
    }

    public boolean enabled() {
      // Only WIFI_STATE_ENABLED counts; the ENABLING state still gives false.
      return status == WifiManager.WIFI_STATE_ENABLED;
    }

    public static WifiInfo create(Intent intent) {
      // Absent extras read as 0, which equals WifiManager.WIFI_STATE_DISABLING.
      int status = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
      int prevStatus = intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, 0);
      long now = System.currentTimeMillis();
      WifiInfo wifiInfo = new WifiInfo(status, prevStatus, now);
      return wifiInfo;
    }

    @Override
    public String toString() {
      // The timestamp is left out of this text.
      return "[" +
          "status:" + status +
          " prevStatus:" + prevStatus +
          "]";
    }
  }
}
