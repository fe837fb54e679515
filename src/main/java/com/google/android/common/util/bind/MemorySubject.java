/*
 * Publishes available and total memory, as reported by CommonAndroidUtil, to Subject subscribers.
 * start registers for the per-minute time-tick broadcast and reads once on the calling thread.
 * Each tick reads again on a new worker thread and then posts update to the main looper.
 * AvailMemoryViewBinder shows the available amount in a TextView.
 */
package com.google.android.common.util.bind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.log.CommonMyLog;

import java.text.DecimalFormat;

public class MemorySubject extends Subject<MemorySubject.MemoryInfo> {
	final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		public void onReceive(final Context context, Intent intent) {
			CommonMyLog.d(CommonMyLog.COMMON, "onReceive intent:" + intent);
			if (intent == null) {
				return;
			}
			
			// 这是是一个耗时的操作 开启线程工作
			final Handler handler = new Handler(Looper.getMainLooper());
			// A new thread starts on each tick. If a reading takes longer than a minute, readings
			// can overlap and are posted in the order they finish.
			new Thread(new Runnable() {
				public void run() {
					final MemoryInfo memoryInfo = MemoryInfo.create(context);
					handler.post(new Runnable() {
						public void run() {
							update(memoryInfo);
							CommonMyLog.d(CommonMyLog.COMMON, "onReceive memoryInfo:" + (memoryInfo != null ? memoryInfo.toString() : null));
						}
					});
				}
			}).start();
		}
	};
	
	
	public MemorySubject() {
		super();
	}
	public MemorySubject(MemoryInfo init) {
		super(init);
	}
	
	public void start(Context context) {
		try {
			context.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
			
			MemoryInfo memoryInfo = MemoryInfo.create(context);
			if (memoryInfo != null) {
				update(memoryInfo);
			}
			CommonMyLog.d(CommonMyLog.COMMON, "start memoryInfo:" + (memoryInfo != null ? memoryInfo.toString() : null));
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
	
	public static class MemoryInfo {
		public final long avail;
		public final long total;
		
		
		
		public MemoryInfo(long avail, long total) {
			this.avail = avail;
			this.total = total;
		}
		
		public static MemoryInfo create(Context context) {
			// Both figures come straight from CommonAndroidUtil; the binder below treats avail as
			// bytes.
			long avail = CommonAndroidUtil.getAvailMemory(context);
			long total = CommonAndroidUtil.getTotalMemory(context);
			return new MemoryInfo(avail, total);
		}
		
		@Override
		public String toString() {
			return "[avail:" + avail + " total:" + total + "]";
		}
	}
	
	public static class AvailMemoryViewBinder<V extends TextView> implements Binder.ViewBinder<V, MemoryInfo> {
		public void bind(V v, MemoryInfo info) {
			if (info == null) {
				return;
			}
			// Under 1 GiB, avail shows as truncated MiB, e.g. 805,306,368 gives "768 M". From 1
			// GiB up it shows GiB with one decimal, e.g. 3,221,225,472 gives "3.0 G".
			if (info.avail < 1024 * 1024 * 1024) {
				v.setText((info.avail / (1024 * 1024)) + " M");
			} else {
				DecimalFormat format = new DecimalFormat("###,###.0");
				double KB = info.avail / 1024.0d;
				double MB = KB / 1024.0d;
				double GB = MB / 1024.0d;
				
				v.setText(format.format(GB) + " G");
			}
		}
	}
	
}
