package com.google.android.common.util;

import android.os.Handler;

/**
 * Runs a task on a handler after a first delay, then again every interval until the task
 * returns true or the timer is stopped.
 */
public class HandlerTimer {

    public interface Task {
        /**
         * @return true to stop, false to run again after the interval
         */
        boolean run();
    }

    final Handler mHandler;
    final Task mTask;
    final long mIntervalMs;
    boolean mRunning;

    final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mTask.run()) {
                mRunning = false;
            } else if (mRunning) {
                mHandler.postDelayed(this, mIntervalMs);
            }
        }
    };

    public HandlerTimer(Handler handler, Task task, long intervalMs) {
        mHandler = handler;
        mTask = task;
        mIntervalMs = intervalMs;
    }

    public void start(long delayMs) {
        stop();
        mRunning = true;
        mHandler.postDelayed(mRunnable, delayMs);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mRunnable);
    }
}
