/*
 * Tracks at most one loaded ad per slot ID, together with the container view it was shown in, and
 * tears that pair down when the slot is released, reloaded or cleared. All three entry points lock
 * the same map, so calls from different threads see one consistent slot table. Each teardown asks
 * the ad to release the view, then empties the view, then forgets the entry.
 */
package com.google.android.common.util.ad;

import android.util.Pair;
import android.view.ViewGroup;

import cn.valmedex.core.library.internal.ad.IAd;

import com.google.android.common.util.log.CommonMyLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AdWatcher {
	/**
	 * Maps a slot ID to its ad and container. The container is held weakly, so once it has been
	 * collected, release is skipped and only the entry is dropped.
	 */
	final Map<String, Pair<IAd, WeakReference<ViewGroup>>> mAds = new HashMap<String, Pair<IAd, WeakReference<ViewGroup>>>();
	
	
	public void onRelease(String slotId) {
		CommonMyLog.d(CommonMyLog.COMMON, "onRelease slotId:" + slotId);
		synchronized (mAds) {
			Pair<IAd, WeakReference<ViewGroup>> old = mAds.get(slotId);
			if (old != null) {
				IAd ad = old.first;
				ViewGroup view = old.second.get();
				if (ad != null && view != null) {
					ad.release(view);
				}
				if (view != null) {
					view.removeAllViews();
				}
				
				mAds.remove(slotId);
				CommonMyLog.d(CommonMyLog.COMMON, "onRelease remove slotId:" + slotId);
			}
		}
	}
	public void onLoaded(String slotId, IAd newAd, ViewGroup newView) {
		CommonMyLog.d(CommonMyLog.COMMON, "onLoaded slotId:" + slotId);
		synchronized (mAds) {
			Pair<IAd, WeakReference<ViewGroup>> old = mAds.get(slotId);
			if (old != null) {
				IAd ad = old.first;
				ViewGroup view = old.second.get();
				if (ad != null && view != null) {
					ad.release(view);
				}
				if (view != null) {
					view.removeAllViews();
				}
				
				mAds.remove(slotId);
				CommonMyLog.d(CommonMyLog.COMMON, "onLoaded remove slotId:" + slotId);
			}
			// The old entry is torn down before the new pair is stored, so a slot never holds two
			// ads at once.
			mAds.put(slotId, new Pair<IAd, WeakReference<ViewGroup>>(newAd, new WeakReference<ViewGroup>(newView)));
		}
	}
	public void clear() {
		CommonMyLog.d(CommonMyLog.COMMON, "clear");
		synchronized (mAds) {
			for (String slotId : mAds.keySet()) {
				Pair<IAd, WeakReference<ViewGroup>> old = mAds.get(slotId);
				if (old != null) {
					IAd ad = old.first;
					ViewGroup view = old.second.get();
					if (ad != null && view != null) {
						ad.release(view);
					}
					if (view != null) {
						view.removeAllViews();
					}
					
					CommonMyLog.d(CommonMyLog.COMMON, "clear remove slotId:" + slotId);
				}
			}
			mAds.clear();
		}
	}
	
	
	
}
