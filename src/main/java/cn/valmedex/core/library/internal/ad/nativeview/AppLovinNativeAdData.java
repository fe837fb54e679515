/*
 * Wraps an AppLovin native ad in the app's NativeAdData type, so shared ad code can read its
 * title, text, images, call-to-action and id without knowing the SDK. The constructor copies the
 * flow, node, session id, ad type, expiry and flow index into inherited fields, and caches the
 * star rating once. Content getters read from the wrapped ad when it is set and fall back to the
 * base class otherwise. Click, visibility, privacy, listener and lifecycle methods pass straight
 * through to the base class.
 */
package cn.valmedex.core.library.internal.ad.nativeview;

import android.content.Context;
import android.view.View;

import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.OnAdClickListener;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;

import com.applovin.nativeAds.AppLovinNativeAd;

import java.math.BigDecimal;

public class AppLovinNativeAdData extends NativeAdData {

	/**
	 * SDK ad object; getters check it for null before use, and getAdObject hands it out as is.
	 */
	private AppLovinNativeAd mAppLovinNativeAd;

	public AppLovinNativeAdData(Flow flow, AppLovinNativeAd appLovinNativeAd, AdNode node, String sessionID, int adType, long expired, int flowIndex) {
		mAppLovinNativeAd = appLovinNativeAd;
		mNode = node;
		this.mSessionID = sessionID;
		setAdType(adType);
		mExpired = expired;
		mFlowIndex = flowIndex;
		// appLovinNativeAd must be non-null here, because its rating is read before any null
		// check.
		float loadedStar = appLovinNativeAd.getStarRating();
		// Goes through the float's decimal text so the double matches what was shown: 4.7f widened
		// directly gives 4.699999809265137, but "4.7" parsed by BigDecimal gives 4.7.
		mRating = new BigDecimal(String.valueOf(loadedStar)).doubleValue();
		mFlow = flow;
	}

	@Override
	public boolean getIsClicked() {
		return super.getIsClicked();
	}

	@Override
	public boolean getIsShowed() {
		return super.getIsShowed();
	}

	@Override
	public void setIsClickedTrue() {
		super.setIsClickedTrue();
	}

	@Override
	public void setIsShowed() {
		super.setIsShowed();
	}

	@Override
	public boolean getmExpired() {
		return super.getmExpired();
	}

	@Override
	public boolean getNavtiveDataExpired() {
		return super.getNavtiveDataExpired();
	}

	@Override
	public int getAdType() {
		return super.getAdType();
	}

	@Override
	public void setAdType(int adType) {
		super.setAdType(adType);
	}

	@Override
	public int getVisitCount() {
		return super.getVisitCount();
	}

	@Override
	public NativeAdData increaseVisit() {
		return super.increaseVisit();
	}

	@Override
	public long getStartRequestTime() {
		return super.getStartRequestTime();
	}

	/**
	 * Each content getter follows the same pattern: the SDK value when the ad is set, even if that
	 * value is itself null, otherwise the base-class value.
	 */
	@Override
	public String getCoverImageUrl() {
		if (mAppLovinNativeAd != null) {
			return mAppLovinNativeAd.getImageUrl();
		}
		return super.getCoverImageUrl();
	}

	@Override
	public String getIconImageUrl() {
		if (mAppLovinNativeAd != null) {
			return mAppLovinNativeAd.getIconUrl();
		}
		return super.getIconImageUrl();
	}

	@Override
	public String getSubtitle() {
		if (mAppLovinNativeAd != null) {
			return mAppLovinNativeAd.getDescriptionText();
		}
		return super.getSubtitle();
	}

	/**
	 * Returns the value cached by the constructor rather than asking the SDK again.
	 */
	@Override
	public double getStarRating() {
		return mRating;
	}

	@Override
	public String getTitle() {
		if (mAppLovinNativeAd != null) {
			return mAppLovinNativeAd.getTitle();
		}
		return super.getTitle();
	}

	@Override
	public String getCallToActionText() {
		if (mAppLovinNativeAd != null) {
			return mAppLovinNativeAd.getCtaText();
		}
		return super.getCallToActionText();
	}

	@Override
	public Object getAdObject() {
		return mAppLovinNativeAd;
	}

	/**
	 * The SDK's numeric ad id as text, e.g. 12345 becomes "12345".
	 */
	@Override
	public String getId() {
		if (mAppLovinNativeAd != null) {
			return String.valueOf(mAppLovinNativeAd.getAdId());
		}
		return super.getId();
	}

	@Override
	public void registerViewForInteraction(View mainView, View clickableView) {
		super.registerViewForInteraction(mainView, clickableView);
	}

	@Override
	public String getPrivacyInformationIconUrl() {
		return super.getPrivacyInformationIconUrl();
	}

	@Override
	public String getPrivacyInformationIconClickThroughUrl() {
		return super.getPrivacyInformationIconClickThroughUrl();
	}

	@Override
	public void handlePrivacyIconClick(Context context, View view) {
		super.handlePrivacyIconClick(context, view);
	}

	@Override
	public void setAdClickListener(OnAdClickListener onAdClickListener) {
		super.setAdClickListener(onAdClickListener);
	}

	@Override
	public void setAdCancelListener(Context context, View closeButton) {
		super.setAdCancelListener(context, closeButton);
	}

	@Override
	public void setAdTouchListener(View.OnTouchListener onTouchListener) {
		super.setAdTouchListener(onTouchListener);
	}

	@Override
	public void setPrivacyIconClickListener(View.OnClickListener onClickListener) {
		super.setPrivacyIconClickListener(onClickListener);
	}

	/**
	 * Reads the inherited field directly, so it returns exactly the session id stored by the
	 * constructor.
	 */
	@Override
	public String getSessionID() {
		return super.mSessionID;
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	@Override
	public boolean ismIsTransparent() {
		return super.ismIsTransparent();
	}

	@Override
	public void setmIsTransparent(boolean misTransparent) {
		super.setmIsTransparent(misTransparent);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public AdNode getmNode() {
		return mNode;
	}
}
