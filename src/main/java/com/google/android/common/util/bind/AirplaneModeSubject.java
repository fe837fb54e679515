/*
 * Publishes airplane-mode state to subscribers of the Subject base. start registers a receiver for
 * mode-change broadcasts and immediately publishes the current state. After that, each broadcast
 * becomes a fresh AirplaneModeInfo handed to update. stop unregisters the receiver; both calls
 * swallow exceptions, so stop without a prior start only prints a stack trace.
 */
package com.google.android.common.util.bind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.log.CommonMyLog;

public class AirplaneModeSubject extends Subject<AirplaneModeSubject.AirplaneModeInfo> {
	final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			CommonMyLog.d(CommonMyLog.COMMON, "onReceive intent:" + intent);
			if (intent == null) {
				return;
			}
			AirplaneModeInfo airplaneModeInfo = AirplaneModeInfo.create(intent);
			update(airplaneModeInfo);
			CommonMyLog.d(CommonMyLog.COMMON, "onReceive airplaneModeInfo:" + (airplaneModeInfo != null ? airplaneModeInfo.toString() : null));
		}
	};
	
	
	public AirplaneModeSubject() {
		super();
	}
	public AirplaneModeSubject(AirplaneModeInfo init) {
		super(init);
	}
	
	public void start(Context context) {
		try {
			context.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));
			// The current state is read directly because the change broadcast only arrives on the
			// next toggle.
			AirplaneModeInfo airplaneModeInfo = new AirplaneModeInfo(CommonAndroidUtil.isAirplaneModeOn(context), System.currentTimeMillis());
			update(airplaneModeInfo);
			CommonMyLog.d(CommonMyLog.COMMON, "start airplaneModeInfo:" + airplaneModeInfo.toString());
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
	
	public static class AirplaneModeInfo {
		public final boolean state;
		public final long timestamp;
		
		
		public AirplaneModeInfo(boolean state, long timestamp) {
			this.state = state;
			this.timestamp = timestamp;
		}
		
		public boolean on() {
			return this.state;
		}
		
		public static AirplaneModeInfo create(Intent intent) {
			// A missing extra reads as off. The timestamp records when the intent was handled, not
			// when the system changed mode.
			boolean state = intent.getBooleanExtra("state", false);
			long timestamp = System.currentTimeMillis();
			return new AirplaneModeInfo(state, timestamp);
		}
		
		@Override
		public String toString() {
			return "[state:" + state + "]";
		}
		
	}
	
}
