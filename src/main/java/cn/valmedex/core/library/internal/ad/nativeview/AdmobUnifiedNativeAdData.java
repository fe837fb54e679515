/*
 * Adapts an AdMob UnifiedNativeAd to the library's NativeAdData. The constructor copies the
 * waterfall context (node, session, flow, step index, expiry) into the inherited fields. Each
 * getter then reads its asset from the wrapped ad when it is called, so values are never copied
 * ahead of time. The star rating is the only value fixed at construction.
 */
package cn.valmedex.core.library.internal.ad.nativeview;

import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

/**
 * Wraps an AdMob unified native ad. The getters read from the wrapped ad.
 */
public class AdmobUnifiedNativeAdData extends NativeAdData {

	private UnifiedNativeAd mUnifiedNativeAd;

	public AdmobUnifiedNativeAdData(Flow flow, UnifiedNativeAd unifiedNativeAd, AdNode node, String sessionID, int adType, long expired, int flowIndex) {
		mUnifiedNativeAd = unifiedNativeAd;
		mNode = node;
		mSessionID = sessionID;
		setAdType(adType);
		mExpired = expired;
		mFlowIndex = flowIndex;
		// getStarRating on the AdMob ad returns a boxed Double that can be null when the ad has no
		// rating. It is unboxed to 0 here so getStarRating never fails.
		Double star = unifiedNativeAd.getStarRating();
		mRating = star == null ? 0 : star;
		mFlow = flow;
	}

	@Override
	public String getTitle() {
		return mUnifiedNativeAd.getHeadline();
	}

	public String getHeadline() {
		return mUnifiedNativeAd.getHeadline();
	}

	@Override
	public String getSubtitle() {
		return mUnifiedNativeAd.getBody();
	}

	@Override
	public String getCallToActionText() {
		return mUnifiedNativeAd.getCallToAction();
	}

	@Override
	public String getCoverImageUrl() {
		List<NativeAd.Image> images = mUnifiedNativeAd.getImages();
		// Only the first image is used as the cover. An empty list, or a first image without a
		// URI, gives null.
		if (images == null || images.isEmpty() || images.get(0).getUri() == null) {
			return null;
		}
		return images.get(0).getUri().toString();
	}

	@Override
	public String getIconImageUrl() {
		NativeAd.Image icon = mUnifiedNativeAd.getIcon();
		if (icon == null || icon.getUri() == null) {
			return null;
		}
		return icon.getUri().toString();
	}

	public String getStore() {
		return mUnifiedNativeAd.getStore();
	}

	public String getPrice() {
		return mUnifiedNativeAd.getPrice();
	}

	@Override
	public double getStarRating() {
		return mRating;
	}

	@Override
	public Object getAdObject() {
		return mUnifiedNativeAd;
	}
}
