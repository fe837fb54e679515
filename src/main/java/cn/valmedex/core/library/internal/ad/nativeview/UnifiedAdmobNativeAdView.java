/*
 * Builds an AdMob unified native ad view from a layout the caller supplies. renderView inflates
 * the layout inside a new UnifiedNativeAdView. populateUnifiedInstallAdView then fills the slots
 * it finds by fixed view ids. It adds a MediaView or an ImageView for the cover and an ImageView
 * for the icon, applies optional colors and a background from NativeAdData, and registers the
 * asset views. It then sets their text, loads images through Glide via setViewBitmap, and finally
 * hands the ad to the view. The created views are kept in fields, so each render overwrites what
 * the previous render stored.
 */
package cn.valmedex.core.library.internal.ad.nativeview;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.utils.MyLog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import mobi.melvono.adlibrary.R;

public class UnifiedAdmobNativeAdView {
  /**
   * Both image views are created fresh in every populate call, and the latest render's views
   * replace earlier ones.
   */
  private ImageView coverImageView;
  private ImageView iconImageView;
  private static final int COVER_IMAGEVIEW = 1;
  private static final int ICON_IMAGEVIEW = 2;
  /**
   * Public so callers can reach the video view; it is assigned only when the loaded ad reports
   * video content.
   */
  public MediaView mediaView;
  /**
   * Millisecond timestamp string captured at the start of renderView and appended to that render's
   * log lines, so the lines of one render can be matched up.
   */
  private String mRenderViewTime;

  public View renderView(Context context, int layout, NativeAdData nativeAdData,
                         UnifiedNativeAd nativeappAd, ViewGroup viewGroup) {
    mRenderViewTime=String.valueOf(System.currentTimeMillis());
    MyLog.d(MyLog.TAG,"ADMOBT renderView App    time:   "+mRenderViewTime);
    // With no ad there is nothing to bind, so callers get null instead of a view.
    if (nativeappAd==null){
      MyLog.d(MyLog.TAG,"ADMOBT nativeappAd == null,return    time:   "+mRenderViewTime);
      return null;
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
    // Passing adView as root with attachToRoot false makes the inflater build FrameLayout params
    // from the layout root's width and height without attaching the view, so getLayoutParams below
    // is non-null.
    View view = inflater.inflate(layout, adView,false);
//创建一个 FrameLayout.LayoutParams 的实例，让 NativeAdView 与广告布局的宽高一致
    FrameLayout.LayoutParams nativeAdWindowParams = new FrameLayout.LayoutParams(view.getLayoutParams().width, view.getLayoutParams().height);
    // The wrapper copies those sizes. For example, a root of match_parent by 250dp gives adView
    // MATCH_PARENT as width and the pixel value of 250dp as height, so the wrapper matches the ad
    // layout.
    adView.setLayoutParams(nativeAdWindowParams);

    adView.addView(view);//这个view 是从布局文件中inflate 出来的View。

    // Must follow addView, because every slot is looked up with adView.findViewById, which only
    // finds children already added.
    populateUnifiedInstallAdView(nativeappAd, adView, layout, nativeAdData, context);

    MyLog.d(MyLog.TAG,"ADMOBT get app view   time:   "+mRenderViewTime);

    return adView;
  }

  /**
   * Fills the inflated layout. Every slot is optional: each id is looked up and skipped when
   * absent. Asset views are registered before their text and images are set, and setNativeAd runs
   * last.
   */
  private void populateUnifiedInstallAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView, int layout,
                                            NativeAdData nativeAdData, Context context) {
    FrameLayout frameLayout = adView.findViewById(R.id.ad_cover_image);
    ImageView os_image = adView.findViewById(R.id.ad_cover_image_mopub);
    // A video ad gets a MediaView in the cover slot so the SDK can show the video. Otherwise the
    // slot gets a plain ImageView, which the first ad image is loaded into further down. The
    // ad_cover_image_mopub view is hidden in both cases.
    if (frameLayout != null) {
      if(nativeAd.getVideoController().hasVideoContent()){
        mediaView=new MediaView(context);
        frameLayout.addView(mediaView);
        adView.setMediaView(mediaView);
      }else{
        coverImageView = new ImageView(context);
        frameLayout.addView(coverImageView);
        adView.setImageView(coverImageView);
      }

      frameLayout.setVisibility(View.VISIBLE);
      if (os_image != null)
        os_image.setVisibility(View.GONE);
    }
    FrameLayout iconLayout = adView.findViewById(R.id.icon_image_native);
    ImageView iconMoPub = adView.findViewById(R.id.icon_image_native_mopub);
    // The icon slot gets a new ImageView registered as the icon view, and the
    // icon_image_native_mopub view is hidden.
    if (iconLayout != null) {
      iconImageView = new ImageView(context);
      iconLayout.addView(iconImageView);
      iconLayout.setVisibility(View.VISIBLE);
      if (iconMoPub != null)
        iconMoPub.setVisibility(View.GONE);
      adView.setIconView(iconImageView);
    }

    MyLog.d(MyLog.TAG,"ADMOBT adView set App view    time:   "+mRenderViewTime);

    View ll_view_container=adView.findViewById(R.id.rl_view_container);
    TextView titleView = adView.findViewById(R.id.ad_title_text);
    // Colors are applied only when rl_view_container exists and the node holds a non-zero resource
    // id. Zero means the layout's own color is kept, since 0 is never a valid resource id.
    if(ll_view_container!=null&&titleView!=null&&nativeAdData!=null&&nativeAdData.mNode!=null&&nativeAdData.mNode.mTilteColor!=0){
      titleView.setTextColor(context.getResources().getColor(nativeAdData.mNode.mTilteColor));
    }

    TextView subTitleView = adView.findViewById(R.id.ad_subtitle_Text);
    if(ll_view_container!=null&&subTitleView!=null&&nativeAdData!=null&&nativeAdData.mNode!=null&&nativeAdData.mNode.mSubTitleColor!=0){
      subTitleView.setTextColor(context.getResources().getColor(nativeAdData.mNode.mSubTitleColor));
    }
    TextView callToActionView = adView.findViewById(R.id.calltoaction_text);
    if(ll_view_container!=null&&callToActionView!=null&&nativeAdData!=null&&nativeAdData.mNode!=null){
      if(nativeAdData.mNode.mButtonColor!=0) {
        callToActionView.setTextColor(context.getResources().getColor(nativeAdData.mNode.mButtonColor));
      }
      if(nativeAdData.mNode.ctaBackground!=0){
        callToActionView.setBackgroundResource(nativeAdData.mNode.ctaBackground);
      }
    }
    // The node's transparent flag picks a transparent or a white container background. Without a
    // node, the layout's background stays.
    if(ll_view_container!=null&&nativeAdData!=null&&nativeAdData.mNode!=null){
      if(nativeAdData.mNode.transparent){
        ll_view_container.setBackgroundColor(context.getResources().getColor(R.color.transparent));
      }else{
        ll_view_container.setBackgroundColor(context.getResources().getColor(R.color.white));
      }
    }

    // Registration with the SDK is independent of the color pass above, so a view is registered
    // even when rl_view_container is missing.
    View headLineView = adView.findViewById(R.id.ad_title_text);
    if (headLineView != null) {
      adView.setHeadlineView(headLineView);
    }
    View bodyView = adView.findViewById(R.id.ad_subtitle_Text);
    if (bodyView != null) {
      adView.setBodyView(bodyView);
    }
    View calltoactionview = adView.findViewById(R.id.calltoaction_text);
    if (calltoactionview != null) {
      adView.setCallToActionView(calltoactionview);
    }
    View groupView = adView.findViewById(R.id.ad_description_Text);
    if (groupView != null) {
      adView.setStoreView(groupView);
    }

    // getHeadlineView returns the ad_title_text view registered just above, and the cast assumes
    // it is a TextView.
    if (adView.getHeadlineView() != null) {
      TextView titletextView = (TextView) adView.getHeadlineView();
      titletextView.setText(nativeAd.getHeadline());
    }

    // A null body leaves the layout's own text in place.
    if (bodyView != null) {
      if (nativeAd.getBody() != null) {
        TextView bodytextView = (TextView) adView.getBodyView();
        bodytextView.setText(nativeAd.getBody());
        MyLog.d(MyLog.TAG,"副标题内容:"+nativeAd.getBody());
      }
    }
    if (adView.getCallToActionView() != null&&adView.getCallToActionView() instanceof TextView) {
      MyLog.d(MyLog.TAG,"CTA-App:"+nativeAd.getCallToAction());
      ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
    }

    // When the ad has no icon, the first ad image is used as the icon. For example, an ad with
    // images [A, B] and no icon shows A as both icon and cover.
    if (adView.getIconView() != null && nativeAd.getIcon() != null) {
      Uri iconUri = nativeAd.getIcon().getUri();
      setViewBitmap(iconUri, (ImageView) adView.getIconView(), ICON_IMAGEVIEW, layout, context, false);
    } else {
      //没有图标时用广告第一张图片的url作为图标
      if (!nativeAd.getImages().isEmpty() && (nativeAd.getImages().get(0)) != null) {
        if (adView.getIconView()!=null) {
          Uri iconUri = (nativeAd.getImages().get(0)).getUri();
          setViewBitmap(iconUri, (ImageView) adView.getIconView(), ICON_IMAGEVIEW, layout, context, false);

        }
      }

    }
    // The cover ImageView is registered only in the non-video branch. For a video ad, getImageView
    // on this fresh adView stays null, so no cover image is loaded and the MediaView is used
    // instead.
    List<NativeAd.Image> imagesList=nativeAd.getImages();
    if(imagesList.size()>0){
    ImageView coverView = (ImageView) adView.getImageView();
    if (adView.getImageView() != null) {
      setViewBitmap(imagesList.get(0).getUri(),coverView, COVER_IMAGEVIEW, layout, context, true);
    }
    }

    // When the ad has no store, the store view is hidden with INVISIBLE rather than GONE, so it
    // keeps its space in the layout.
    if (groupView != null) {
      if (adView.getStoreView() != null) {
        if (nativeAd.getStore() == null) {
          adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
          adView.getStoreView().setVisibility(View.VISIBLE);
          ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
      }
    }

    // Acts only if a rating view was registered. The rating is shown as a float when the ad has
    // one; otherwise the view is hidden but keeps its space.
    if (adView.getStarRatingView() != null) {
      if (nativeAd.getStarRating() == null) {
        adView.getStarRatingView().setVisibility(View.INVISIBLE);
      } else {
        ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(View.VISIBLE);
      }
    }
    // Binds the ad to the registered asset views; it comes after all the setters so every view set
    // above is already in place.
    adView.setNativeAd(nativeAd);
    MyLog.d(MyLog.TAG,"ADMOB setNativeAd app view   time:   "+mRenderViewTime);
  }

  /**
   * Loads an image URL into the given view with Glide, showing ad_cover_back_new until the
   * download finishes. uri must be non-null because toString runs before any check; a null
   * imageView only logs the URL and returns.
   */
  public void setViewBitmap(Uri uri, final ImageView imageView,
                            final int imageViewType, int layout, Context context, boolean isGoneTitle) {
    String imageUrl = uri.toString();
    MyLog.e(MyLog.TAG,"admob url:"+imageUrl);
    if (imageView == null) {
      return;
    }
    Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.ad_cover_back_new)
            .into(imageView);
    // The view is made visible at once; Glide fills it asynchronously, so the placeholder shows in
    // the meantime.
    imageView.setVisibility(View.VISIBLE);
  }
}
