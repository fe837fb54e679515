/*
 * Publishes battery readings to Subject subscribers and offers helpers that estimate standby time
 * and remaining charge time. start registers for the battery-changed broadcast and publishes the
 * intent that registration returns, so subscribers get a value before the next change. Later
 * broadcasts each build a new BatteryInfo for update. BatteryTemperatureViewBinder renders the
 * temperature of each published value into a TextView when wired through Binder.
 */
package com.google.android.common.util.bind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.widget.TextView;

import com.google.android.common.util.log.CommonMyLog;

public class BatterySubject extends Subject<BatterySubject.BatteryInfo> {
	final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			CommonMyLog.d(CommonMyLog.COMMON, "onReceive intent:" + intent);
			if (intent == null) {
				return;
			}
			BatteryInfo batteryInfo = BatteryInfo.create(intent);
			update(batteryInfo);
			CommonMyLog.d(CommonMyLog.COMMON, "onReceive batteryInfo:" + (batteryInfo != null ? batteryInfo.toString() : null));
		}
	};
	
	
	public BatterySubject() {
		super();
	}
	public BatterySubject(BatteryInfo init) {
		super(init);
	}
	
	public void start(Context context) {
		try {
			// Battery-changed is a sticky broadcast, so registering returns the last one sent. If
			// none exists it returns null, and nothing is published yet.
			Intent intent = context.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			BatteryInfo batteryInfo = intent != null ? BatteryInfo.create(intent) : null;
			if (batteryInfo != null) {
				update(batteryInfo);
			}
			CommonMyLog.d(CommonMyLog.COMMON, "start batteryInfo:" + (batteryInfo != null ? batteryInfo.toString() : null));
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
	
	public static class BatteryInfo {
		public final int status;
		public final int level;
		public final int maxLevel;
		
		public final boolean present;
		public final int plugged;
		public final int health;
		/** 摄氏度 */
		public final double temperature;
		public final int voltage;
		public final String technology;
		
		public final long timestamp;
		
		
		
		
		public BatteryInfo(int status, int level, int maxLevel, boolean present, int plugged, int health, double temperature, int voltage, String technology, long timestamp) {
			this.status = status;
			this.level = level;
			this.maxLevel = maxLevel;
			
			this.present = present;
			this.plugged = plugged;
			this.health = health;
			
			this.temperature = temperature;
			this.voltage = voltage;
			this.technology = technology;
			
			this.timestamp = timestamp;
		}
		
		public boolean charging() {
			// A full battery still counts as charging here.
			return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
		}
		public boolean fullCharging() {
			return status == BatteryManager.BATTERY_STATUS_FULL;
		}
		
		public static BatteryInfo create(Intent intent) {
			int status = intent.getIntExtra("status", 0);
			int level = intent.getIntExtra("level", 0);
			// maxLevel defaults to 100 so that level divided by maxLevel stays a percentage when
			// the scale extra is absent.
			int maxLevel = intent.getIntExtra("scale", 100);
			
			boolean present = intent.getBooleanExtra("present", false);
			int plugged = intent.getIntExtra("plugged", 0);
			int health = intent.getIntExtra("health", 0);
			// The extra is in tenths of a degree, so a raw 315 becomes 31.5.
			double temperature = intent.getIntExtra("temperature", 0);
			temperature /= 10;
			int voltage = intent.getIntExtra("voltage", 0);
			String technology = intent.getStringExtra("technology");
			
			long timestamp = System.currentTimeMillis();
			return new BatteryInfo(status, level, maxLevel, present, plugged, health, temperature, voltage, technology, timestamp);
		}
		
		/**
		 * 预计待机时间(毫秒)
		 */
		public long estimateStandbyTime(int levelStart, int levelEnd) {
			// levelEnd is the divisor below, so zero or a negative value returns 0 instead of
			// dividing.
			if (levelEnd <= 0) {
				return 0;
			}
			
			// Example: level 50 of 100, levelStart 20, levelEnd 100. That gives 50*36/100 = 18,
			// times 60 is 1080, times (0.5*80*100/100 + 0.5) = 40.5 is 43,740, times 1000 is
			// 43,740,000 ms.
			return (long) (
					level * 36.0 / maxLevel
							* 60.0
							*
							(0.5 * (levelEnd - levelStart) * 100 / levelEnd + 0.5)
							* 1000);
		}
		/**
		 * 预计完全充电还需要的时长
		 */
		public long estimateFullChargeLeftTime(BatteryInfo batteryInfo) {
			// 最大耗时
			long maxTime = 14400000L;
			// When not charging, the full 14,400,000 ms (4 h) is returned. AC charging starts from
			// 7,200,000 ms (2 h), while other plug types keep 4 h. Both are scaled by the
			// uncharged fraction, e.g. AC at level 60 of 100 gives 7,200,000*0.4 = 2,880,000 ms.
			if (charging()) {
				if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
					maxTime = 7200000L;
				}
				maxTime = (long) (maxTime * (1.0 - (double) level / (double) maxLevel));
			}
			return maxTime;
		}
		
		@Override
		public String toString() {
			return "[status:" + status + " level:" + level + " maxLevel:" + maxLevel + "]";
		}
		
	}
	
	public static class BatteryTemperatureViewBinder<V extends TextView> implements Binder.ViewBinder<V, BatteryInfo> {
		public void bind(V v, BatteryInfo info) {
			if (info == null) {
				return;
			}
			// The cast truncates, so 31.9 shows as "31 ℃".
			v.setText(Integer.toString((int) info.temperature) + " ℃");
		}
	}
	
}
