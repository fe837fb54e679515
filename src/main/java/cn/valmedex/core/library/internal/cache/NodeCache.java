/*
 * Holds a node's cached ads in one CacheSlot per flow entry, indexed by flow position. Counts sum
 * the unexpired ads across every slot, and the node is full once that sum reaches its cache_size.
 * Out-of-range flow indexes are ignored when caching and give null on lookup.
 */
package cn.valmedex.core.library.internal.cache;

import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.bean.AdNode;

public class NodeCache {
    public CacheSlot[] mCacheSlots;
    private AdNode mAdNode ;

    public NodeCache(AdNode adNode) {
        this.mAdNode = adNode;
        // The slot count is fixed here from the flow's size at construction.
        this.mCacheSlots = new CacheSlot[mAdNode.flow.size()];
        for (int i =0;i < mCacheSlots.length;i++){
            mCacheSlots[i] =new  CacheSlot(i);
        }
    }

    public int getCacheCount(){
        int count = 0;
        for (CacheSlot cacheSlot :mCacheSlots){
            // Each call prunes expired ads from the slot, so counting also changes the cache.
            count+=cacheSlot.getSlotCachedAdCount();
        }
        return count;
    }

    public boolean  isNodeCacheFull(){
        return  getCacheCount() >= mAdNode.cache_size;
    }

    public CacheSlot  getCacheSlot(int flowIndex){
        if (flowIndex < 0 || flowIndex >= mCacheSlots.length)return null;
        return mCacheSlots[flowIndex];
    }

    public void cache(NativeAdData ad , int flowIndex){
        if (flowIndex >= 0 && flowIndex < mCacheSlots.length){
            mCacheSlots[flowIndex].cache(ad);
        }
    }

    /**
     * Looks through the slots in flow order, so an ad of an earlier flow is served first.
     */
    public NativeAdData getAd(boolean remove){
        for (CacheSlot cacheSlot : mCacheSlots){
            NativeAdData ad = cacheSlot.getAd(remove);
            if (ad != null) return ad;
        }
        return null;
    }
}
