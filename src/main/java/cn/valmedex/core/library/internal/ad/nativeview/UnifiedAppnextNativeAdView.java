/*
 * Builds a native ad view for an Appnext ad. renderView stores the context and the ad, inflates
 * the caller's layout and wraps it in an SDK NativeAdView. initView then finds the slots and
 * creates the media and icon views. initData fills them and hands the clickable views and the
 * wrapper to the ad. The call order matters: initView reads the context field, and initData relies
 * on the views and the list that initView sets.
 */
package cn.valmedex.core.library.internal.ad.nativeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valmedex.core.library.internal.ad.NativeAdData;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdView;

import java.util.ArrayList;

import mobi.melvono.adlibrary.R;

public class UnifiedAppnextNativeAdView {
  private Context context;
  private NativeAd mNativeAd;
  private View vParentView;
  private View vContainerView;
  private TextView mTitleTextView;
  private ImageView mIconImageView;
  private MediaView mMediaView;
  private TextView mDescriptionTextView;
  private TextView DownloadButton;
  private NativeAdView mNativeAdView;
  /**
   * Holds the views passed to registerClickableViews: the icon, the call-to-action button and the
   * media view, each only when present.
   */
  private ArrayList<View> viewArrayList;

  public View renderView(Context context, int layout, NativeAdData nativeAdData,
                         NativeAd nativeAd, ViewGroup viewGroup) {
    if (nativeAd == null) {
      return null;
    }
    // Must be set before initView, which builds its MediaView and ImageView from this field.
    this.context = context;
    this.mNativeAd = nativeAd;

    LayoutInflater inflater = LayoutInflater.from(context);
    // When the caller passes no parent, a temporary FrameLayout gives inflate one for layout
    // params; the inflated view is never attached to it.
    if (viewGroup == null) {
      FrameLayout frameLayout = new FrameLayout(context);
      FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      frameLayout.setLayoutParams(mLayoutParams);
      viewGroup = frameLayout;
    }
    vParentView = inflater.inflate(layout, viewGroup, false);
    mNativeAdView=new NativeAdView(context);

    // The SDK wrapper holds the inflated layout and is the view callers receive.
    mNativeAdView.addView(vParentView);
    initView(vParentView);
    initData(nativeAd, layout, viewGroup,nativeAdData);
    return mNativeAdView;
  }

  public void initView(View view) {
    vContainerView= view.findViewById(R.id.rl_view_container);
    mTitleTextView = view.findViewById(R.id.ad_title_text);
    DownloadButton = view.findViewById(R.id.calltoaction_text);
    mDescriptionTextView = view.findViewById(R.id.ad_subtitle_Text);
    FrameLayout frameLayout = view.findViewById(R.id.ad_cover_image);
    ImageView os_image = view.findViewById(R.id.ad_cover_image_mopub);
    FrameLayout iconLayout = view.findViewById(R.id.icon_image_native);
    ImageView iconMoPub = view.findViewById(R.id.icon_image_native_mopub);
    // The cover slot holds the SDK MediaView, and the ad_cover_image_mopub view is hidden.
    if (frameLayout != null) {
      mMediaView = new MediaView(context);
      frameLayout.addView(mMediaView);
      frameLayout.setVisibility(View.VISIBLE);
      if (os_image != null)
        os_image.setVisibility(View.GONE);
    }

    if (iconLayout != null) {
      mIconImageView = new ImageView(context);
      iconLayout.addView(mIconImageView);
      iconLayout.setVisibility(View.VISIBLE);
      if (iconMoPub != null) {
        iconMoPub.setVisibility(View.GONE);
      }
    }
    // Title and description are not added, so only the icon, the button and the media are handed
    // to the SDK as clickable.
    viewArrayList = new ArrayList<>();
    if (mIconImageView != null) {
      viewArrayList.add(mIconImageView);
    }
    if (DownloadButton != null) {
      viewArrayList.add(DownloadButton);
    }
    if (mMediaView!=null){
      viewArrayList.add(mMediaView);
    }
  }

  public void initData(NativeAd nativeAd, int layout, ViewGroup viewGroup, NativeAdData nativeAdData) {
    if (nativeAd==null){
      return ;
    }
    if(vContainerView!=null&&nativeAdData!=null&&nativeAdData.mNode!=null){
      if(nativeAdData.mNode.transparent){
        vContainerView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
      }else{
        vContainerView.setBackgroundColor(context.getResources().getColor(R.color.white));
      }
    }

    // The media starts muted and plays by itself, and taps on it are enabled.
    if(mMediaView!=null){
      mMediaView.setMute(true);
      mMediaView.setAutoPLay(true);
      mMediaView.setClickEnabled(true);
      nativeAd.setMediaView(mMediaView);
    }

    // The SDK downloads and shows the icon itself; a missing URL leaves the icon view empty.
    if (mIconImageView != null && nativeAd.getIconURL() != null) {
      nativeAd.downloadAndDisplayImage(mIconImageView, nativeAd.getIconURL());
    }
    if (mTitleTextView != null) {
      mTitleTextView.setText(nativeAd.getAdTitle());
    }
    if (mDescriptionTextView != null) {
      mDescriptionTextView.setText(
              nativeAd.getAdDescription());
    }
    // Clickable views are registered before the wrapper is set on the ad.
    nativeAd.registerClickableViews(viewArrayList);
    nativeAd.setNativeAdView(mNativeAdView);
  }

}
