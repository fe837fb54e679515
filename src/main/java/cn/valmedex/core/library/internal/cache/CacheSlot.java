package cn.valmedex.core.library.internal.cache;

import cn.valmedex.core.library.internal.ad.NativeAdData;

import java.util.ArrayList;
import java.util.Iterator;

public class CacheSlot {

    private ArrayList<NativeAdData> mAds;
    private int mIndex;

    public CacheSlot(int index) {
        mAds = new ArrayList<>();
        this.mIndex = index;
    }

    /**
     * Expired ads are dropped first, as getAd does, so only unexpired ones count.
     */
    public int getSlotCachedAdCount(){
        for (Iterator<NativeAdData> it = mAds.iterator(); it.hasNext(); ) {
            if (it.next().getNavtiveDataExpired()) it.remove();
        }
        return mAds.size();
    }

    /**
     * There is no limit or null check here. The node-wide limit is cache_size, checked in
     * NodeCache.isNodeCacheFull.
     */
    public void cache(NativeAdData ad){
        mAds.add(ad);
    }

    /**
     * Expired ads are dropped on the way; the first unexpired one is returned, and taken out when
     * remove is set.
     */
    public NativeAdData getAd(boolean remove){
        while (!mAds.isEmpty()){
            NativeAdData ad = mAds.get(0);
            if (ad.getNavtiveDataExpired()){
                mAds.remove(0);
                continue;
            }
            if (remove) mAds.remove(0);
            return ad;
        }
        return null;
    }
}
