/*
 * Wraps an Appnext native ad in the app's NativeAdData type for shared ad code; the constructor
 * stores the flow, node, session id, ad type, expiry and flow index in inherited fields. Text
 * getters return an empty string when no ad is set, and image getters turn a null URL into an
 * empty string, so callers of these never get null. The id is the session id, not an SDK id.
 * Clicking the cancel button forwards to the inherited cancelListener when one is set.
 */
package cn.valmedex.core.library.internal.ad.nativeview;

import android.content.Context;
import android.view.View;

import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.OnAdClickListener;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;
import cn.valmedex.core.library.internal.utils.MyLog;

import com.appnext.nativeads.NativeAd;

public class AppnextNativeAdData extends NativeAdData {
	private NativeAd mNativeAd;

	public AppnextNativeAdData(Flow flow, NativeAd nativeAd, AdNode node, String sessionID, int adType, long expired, int flowIndex) {
		mNode = node;
		mNativeAd = nativeAd;
		mSessionID = sessionID;
		setAdType(adType);
		mExpired = expired;
		mFlowIndex = flowIndex;
		mFlow = flow;
	}

	@Override
	public void destroy() {

		// Releases the wrapped SDK ad; the base-class destroy is not invoked.
		mNativeAd.destroy();
	}

	@Override
	public String getTitle() {
		if (mNativeAd != null) {
			return mNativeAd.getAdTitle();
		}
		return "";
	}

	@Override
	public String getCallToActionText() {
		if (mNativeAd != null) {
			return mNativeAd.getCTAText();
		}
		return "";
	}

	@Override
	public String getSubtitle() {
		if (mNativeAd != null) {
			return mNativeAd.getAdDescription();
		}
		return "";
	}

	@Override
	public String getCoverImageUrl() {
		// Unlike the text getters, this reads mNativeAd without a null check, so it needs a
		// non-null ad.
		if (mNativeAd.getWideImageURL() != null) {
			return mNativeAd.getWideImageURL();
		} else {
			return "";
		}
	}

	@Override
	public String getIconImageUrl() {
		if (mNativeAd.getIconURL() != null) {
			return mNativeAd.getIconURL();
		} else {
			return "";
		}
	}

	public NativeAd getAppnextObject() {
		return mNativeAd;
	}

	@Override
	public double getStarRating() {
		// Returns the inherited mRating, which this constructor does not assign.
		return mRating;
	}

	@Override
	public Object getAdObject() {
		return mNativeAd;
	}

	@Override
	public String getId() {
		// Uses the session id, so ads sharing a session share an id.
		return mSessionID;
	}

	@Override
	public void setAdClickListener(OnAdClickListener onAdClickListener) {
		// Only stores the listener in the inherited field; nothing here attaches it to a view.
		this.onAdClickListener = onAdClickListener;
	}

	@Override
	public void setAdCancelListener(Context context, View closeButton) {
		MyLog.d(MyLog.TAG, " mopub setAdCancelListener onClick");
		// Replaces any click listener already on closeButton. cancelListener is read when the
		// click happens, not when this is called.
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cancelListener != null) {
					MyLog.d(MyLog.TAG, "setAdCancelListener cancelListener!=null ");
					cancelListener.cancelAd();
				} else {
					MyLog.d(MyLog.TAG, "setAdCancelListener cancelListener==null ");
				}
			}
		});
	}

	@Override
	public String getPrivacyInformationIconClickThroughUrl() {
		// Both privacy getters return the same fixed text instead of a URL.
		return "appnext native  不提供URL";
	}

	@Override
	public String getPrivacyInformationIconUrl() {
		return "appnext native  不提供URL";
	}

	@Override
	public void setAdView(View view) {

	}
}
