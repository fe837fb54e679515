/*
 * Records when an entry was created and how often it was visited; isExpired checks elapsed
 * realtime against that creation time.
 */
package cn.valmedex.core.library.internal.cache;

import android.os.SystemClock;

public class CacheAd {
    private final static long EXPIRED = 45 * 60 * 1000;// 45 min
    private long mTime;
    private int mVisitCount;

    protected CacheAd(){
        mTime = SystemClock.elapsedRealtime();
        mVisitCount = 0;
    }

    public boolean isExpired(){
        // Elapsed realtime is unaffected by wall-clock changes; the result turns true from exactly
        // 45 minutes on.
        return SystemClock.elapsedRealtime() - mTime >= EXPIRED;
    }

    public int getVisitCount(){
        return mVisitCount;
    }

    public CacheAd increaseVisit(){
        ++mVisitCount;
        return this;
    }
}
