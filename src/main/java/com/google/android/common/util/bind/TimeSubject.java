/*
 * Publishes the current wall-clock time to subscribers on start and on each ACTION_TIME_TICK,
 * about once a minute. A binder formats the latest time into a TextView with a DateFormat supplied
 * by the caller.
 */
package com.google.android.common.util.bind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.google.android.common.util.log.CommonMyLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * time/date.
 */
public class TimeSubject extends Subject<TimeSubject.TimeInfo> {

  final BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The intent's contents are ignored; the receiver just stamps the moment it ran.
      TimeInfo timeInfo = new TimeInfo(System.currentTimeMillis());
      update(timeInfo);
      CommonMyLog.d(CommonMyLog.COMMON, "onReceive timeInfo:" + timeInfo.toString());
    }
  };

  public TimeSubject() {
    super();
  }

  public TimeSubject(TimeInfo current) {
    super(current);
  }

  public void start(Context context) {
    try {
      context.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
      // Published at once so subscribers need not wait up to a minute for the first tick.
      TimeInfo timeInfo = new TimeInfo(System.currentTimeMillis());
      update(timeInfo);
      CommonMyLog.d(CommonMyLog.COMMON, "start timeInfo:" + timeInfo.toString());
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

  public static class TimeInfo {
    public final long time;

    public TimeInfo(long time) {
      this.time = time;
    }

    /**
     * Used only to build log text, and shared by every TimeInfo because it is static.
     */
    private static final SimpleDateFormat sToString = new SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss");

    @Override
    public String toString() {
      return "[" +
          "date:" + sToString.format(new Date(time)) +
          " time:" + time +
          "]";
    }
  }

  public static class DateFormatViewBinder<V extends TextView>
      implements Binder.ViewBinder<V, TimeInfo> {

    final DateFormat mDateFormat;

    public DateFormatViewBinder(DateFormat format) {
      mDateFormat = format;
    }

    @Override
    public void bind(V v, TimeInfo state) {
      // A binder built with a null format, or given a null state, leaves the view unchanged.
      if (mDateFormat == null) {
        return;
      }
      if (state == null) {
        return;
      }
      v.setText(mDateFormat.format(new Date(state.time)));
    }
  }
}
