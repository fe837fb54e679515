/*
 * Publishes free and total external storage to Subject subscribers. start registers for the
 * once-a-minute time-tick broadcast and takes a first reading on the calling thread. Every tick
 * then reads storage on a new background thread and posts the result to the main looper, so tick
 * readings reach update on the main thread. AvailSdcardViewBinder formats the free space for a
 * TextView.
 */
package com.google.android.common.util.bind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.widget.TextView;

import com.google.android.common.util.log.CommonMyLog;

import java.io.File;
import java.text.DecimalFormat;

public class ExternalStorageSubject extends Subject<ExternalStorageSubject.ExternalStorageInfo> {
	final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		public void onReceive(final Context context, Intent intent) {
			CommonMyLog.d(CommonMyLog.COMMON, "onReceive intent:" + intent);
			if (intent == null) {
				return;
			}
			
			// 这是一个耗时的操作 开启线程工作
			final Handler handler = new Handler(Looper.getMainLooper());
			new Thread(new Runnable() {
				public void run() {
					final ExternalStorageInfo externalStorageInfo = ExternalStorageInfo.create(context);
					handler.post(new Runnable() {
						public void run() {
							update(externalStorageInfo);
							CommonMyLog.d(CommonMyLog.COMMON, "onReceive externalStorageInfo:" + (externalStorageInfo != null ? externalStorageInfo.toString() : null));
						}
					});
				}
			}).start();
		}
	};
	
	
	public ExternalStorageSubject() {
		super();
	}
	public ExternalStorageSubject(ExternalStorageInfo init) {
		super(init);
	}
	
	public void start(Context context) {
		try {
			// Time ticks serve only as a one-minute polling clock; the content of each intent is
			// ignored.
			context.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
			
			ExternalStorageInfo externalStorageInfo = ExternalStorageInfo.create(context);
			if (externalStorageInfo != null) {
				update(externalStorageInfo);
			}
			CommonMyLog.d(CommonMyLog.COMMON, "start externalStorageInfo:" + (externalStorageInfo != null ? externalStorageInfo.toString() : null));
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
	
	public static class ExternalStorageInfo {
		public final long avail;
		public final long total;
		
		
		
		
		public ExternalStorageInfo(long avail, long total) {
			this.avail = avail;
			this.total = total;
		}
		
		public static ExternalStorageInfo create(Context context) {
			// An unmounted volume, or a path StatFs cannot read, yields (0, 0) rather than null,
			// so callers always receive a value.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				try {
					File path = Environment.getExternalStorageDirectory();
					// 文件系统状况的检索
					StatFs fs = new StatFs(path.getPath());
					
					// API 18 added byte-count getters. Older releases multiply block size by block
					// counts in long arithmetic, e.g. 4096-byte blocks times 1,000,000 gives
					// 4,096,000,000 bytes.
					if (Build.VERSION.SDK_INT >= 18) {
						return new ExternalStorageInfo(fs.getAvailableBytes(), fs.getTotalBytes());
					}
					
					long blockSize = fs.getBlockSize();
					long blockCountAvailable = fs.getAvailableBlocks();
					long blockCountTotal = fs.getBlockCount();
					long avail = blockSize * blockCountAvailable;
					long total = blockSize * blockCountTotal;
					return new ExternalStorageInfo(avail, total);
				} catch (IllegalArgumentException e) {
					// StatFs 无法读取路径时抛出
					CommonMyLog.d(CommonMyLog.COMMON, "create:" + e);
					return new ExternalStorageInfo(0, 0);
				}
			}
			
			return new ExternalStorageInfo(0, 0);
		}
		
		
		@Override
		public String toString() {
			return "[avail:" + avail + " total:" + total + "]";
		}
	}
	
	public static class AvailSdcardViewBinder<V extends TextView> implements Binder.ViewBinder<V, ExternalStorageInfo> {
		public void bind(V v, ExternalStorageInfo info) {
			if (info == null) {
				return;
			}
			// Below 1 GiB (1,073,741,824 bytes) the value shows as whole MiB, truncated, so
			// 524,288,000 shows "500 M". Otherwise it shows GiB with grouping and one decimal, so
			// 1,610,612,736 shows "1.5 G".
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
