/*
 * Keeps one NodeCache per slot id in a single shared map, and creates each one lazily on the first
 * saveCache for that slot. Lookups and counts on an empty or unknown slot id return 0, false or
 * null and create nothing. Reads pass through NodeCache, which drops expired ads while it counts
 * or serves them, and clear discards a slot's whole cache.
 */
package cn.valmedex.core.library.internal.cache;

import android.text.TextUtils;

import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.bean.AdNode;

import java.util.HashMap;

public class CacheManager {
    private HashMap<String, NodeCache> mAdCaches;

    private CacheManager(){
        mAdCaches = new HashMap<>();
    }

    public static CacheManager getInstance(){
        return CacheManagerHelper.INSTANCE;
    }


    public int getNodeCacheCount(String slot_id){
        if (TextUtils.isEmpty(slot_id)){
            return 0 ;
        }
        NodeCache nodeCache = mAdCaches.get(slot_id);
        if (nodeCache == null) return 0;
        return nodeCache.getCacheCount();
    }

    public boolean isNodeCacheFull(String slot_id){
        if (TextUtils.isEmpty(slot_id)){
            return false;
        }
        NodeCache nodeCache = mAdCaches.get(slot_id);
        if (nodeCache == null)return false;
        return nodeCache.isNodeCacheFull();
    }

    public CacheSlot getNodeCacheSlot(String slot_id, int flowIndex){
        if (TextUtils.isEmpty(slot_id)){
            return null;
        }
        NodeCache nodeCache = mAdCaches.get(slot_id);
        if (nodeCache == null)return null ;
        return nodeCache.getCacheSlot(flowIndex);
    }

    public void saveCache(AdNode node, int index, NativeAdData ad){
        if (node == null || TextUtils.isEmpty(node.slot_id)){
            return;
        }
        NodeCache nodeCache = mAdCaches.get(node.slot_id);
        if (nodeCache == null){
            // The new NodeCache takes its slot layout from this node's flow, and later saves with
            // the same slot id reuse that layout.
            nodeCache = new NodeCache(node);
            mAdCaches.put(node.slot_id,nodeCache);
        }
        // NodeCache silently ignores an index outside the node's flow range.
        nodeCache.cache(ad , index);
    }


    /**
     * The first unexpired ad cached for the node, left in the cache; null when there is none.
     */
    public NativeAdData getNativeCache(AdNode node){
        return getNativeCache(node, false);
    }

    /**
     * Like getNativeCache, but the ad is taken out of the cache when remove is set.
     */
    public NativeAdData getNativeCache(AdNode node, boolean remove){
        NodeCache nodeCache = node == null ? null : mAdCaches.get(node.slot_id);
        return nodeCache == null ? null : nodeCache.getAd(remove);
    }

    public void clear(String slot_id){
        mAdCaches.remove(slot_id);
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first loads this class.
     */
    private static class CacheManagerHelper{
        public static CacheManager INSTANCE = new CacheManager();
    }
}
