/*
 * Builds a native ad view for an AppLovin ad by inflating a layout the caller supplies and filling
 * its slots by fixed view ids. The slot filling in initView is posted to the main thread, so
 * renderView returns the view before any text or image is set, while the impression postback is
 * dispatched right away. Every filled asset view gets the same click handler. That handler opens
 * the ad's click URL, reports a click event through DotAdEventsManager and notifies the click
 * listener in NativeAdData. Views created during filling are kept in fields.
 */
package cn.valmedex.core.library.internal.ad.nativeview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.utils.MyLog;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;

import mobi.melvono.adlibrary.R;

public class UnifiedAppLovinNativeAdView {
  /**
   * These fields are written inside the posted runnable, so they hold values only after it has
   * run; each render overwrites them.
   */
  private ImageView vAppCoverImageView;
  private TextView vAppTitleTextView;
  private TextView vAppDescriptionTextView;
  private TextView vAppDownloadButton;
  private ImageView vAppIcon;
  private TextView vAppsubTitleTextView;
  private static final int COVER_IMAGEVIEW = 1;
  private static final int ICON_IMAGEVIEW = 2;

  /**
   * Returns null when there is no ad. Otherwise it returns the inflated view, which stays unfilled
   * until the posted work runs.
   */
  public View renderView(Context context, int layout, NativeAdData nativeAdData,
                         AppLovinNativeAd nativeAppLovinAd, ViewGroup viewGroup) {
    //判空处理
    if (nativeAppLovinAd == null) {
      return null;
    }

    LayoutInflater inflater = LayoutInflater.from(context);
    // inflate needs a parent to turn the layout root's width and height into layout params. When
    // none is given, a throwaway LinearLayout serves that role, and because attachToRoot is false
    // the result is never added to it.
    if (viewGroup == null) {
      LinearLayout linearLayout = new LinearLayout(context);
      LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      linearLayout.setLayoutParams(mLayoutParams);
      viewGroup = linearLayout;
    }
    View inflate = inflater.inflate(layout, viewGroup, false);
    initView(context, inflate, nativeAppLovinAd, nativeAdData, layout);
    return inflate;
  }

  public void initView(Context context, View view, AppLovinNativeAd appLovinNativeAd, NativeAdData nativeAdData, int layout) {
    // Posting to the main looper lets initView be called from any thread, since views may only be
    // touched on the main thread. Even on the main thread, the work runs after the current
    // message, that is after renderView has returned.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override
      public void run() {
        FrameLayout frameLayout = view.findViewById(R.id.ad_cover_image);
        ImageView os_image = view.findViewById(R.id.ad_cover_image_mopub);
        FrameLayout iconLayout = view.findViewById(R.id.icon_image_native);
        ImageView iconMoPub = view.findViewById(R.id.icon_image_native_mopub);
        // A new ImageView takes the cover slot and the ad_cover_image_mopub view is hidden; the
        // icon slot is handled the same way just below.
        if (frameLayout != null) {
          vAppCoverImageView = new ImageView(context);
          frameLayout.addView(vAppCoverImageView);
          frameLayout.setVisibility(View.VISIBLE);
          if (os_image != null)
            os_image.setVisibility(View.GONE);
        }

        if (iconLayout != null) {
          vAppIcon = new ImageView(context);
          iconLayout.addView(vAppIcon);
          iconLayout.setVisibility(View.VISIBLE);
          if (iconMoPub != null) {
            iconMoPub.setVisibility(View.GONE);
          }
        }
        // Every view filled from here on gets the same click handler, so a tap on the icon, the
        // title, either text, the button or the cover has the same effect.
        if (vAppIcon != null) {
          loadImageBitmap(appLovinNativeAd.getIconUrl(), vAppIcon, layout, ICON_IMAGEVIEW, context);
          setOnClickListener(vAppIcon, context, appLovinNativeAd, nativeAdData);
        }

        vAppTitleTextView = view.findViewById(R.id.ad_title_text);
        if (vAppTitleTextView != null) {
          vAppTitleTextView.setText(appLovinNativeAd.getTitle());
          setOnClickListener(vAppTitleTextView, context, appLovinNativeAd, nativeAdData);
        }

        vAppDescriptionTextView = view.findViewById(R.id.ad_description_Text);
        if (vAppDescriptionTextView != null) {
          vAppDescriptionTextView.setText(appLovinNativeAd.getCaptionText());
          setOnClickListener(vAppDescriptionTextView, context, appLovinNativeAd, nativeAdData);

        }

        vAppDownloadButton = view.findViewById(R.id.calltoaction_text);
        if (vAppDownloadButton != null) {
          vAppDownloadButton.setText(appLovinNativeAd.getCtaText());
          setOnClickListener(vAppDownloadButton, context, appLovinNativeAd, nativeAdData);

        }

        // The cover is loaded and made clickable only when the ad has an image URL; otherwise the
        // empty ImageView stays in the slot.
        if (vAppCoverImageView != null) {
          if (appLovinNativeAd.getImageUrl() != null) {
            loadImageBitmap(appLovinNativeAd.getImageUrl(), vAppCoverImageView, layout, COVER_IMAGEVIEW, context);
            setOnClickListener(vAppCoverImageView, context, appLovinNativeAd, nativeAdData);

          }


        }

        vAppsubTitleTextView = view.findViewById(R.id.ad_subtitle_Text);
        if (vAppsubTitleTextView != null) {
          vAppsubTitleTextView.setText(appLovinNativeAd.getDescriptionText());
          setOnClickListener(vAppsubTitleTextView, context, appLovinNativeAd, nativeAdData);

        }
      }
    });
    // This call sits outside the posted runnable, so the impression is sent as soon as initView is
    // called, before the views are filled.
    trackImpression(appLovinNativeAd, context, nativeAdData);
  }


  /**
   * Glide loads the URL asynchronously with ad_cover_back_new as the placeholder, and the view is
   * made visible at once.
   */
  private void loadImageBitmap(String coverImageUrl, final ImageView imageView,
                               int layout, int image_type, Context context) {
    Glide.with(context)
            .load(coverImageUrl)
            .placeholder(R.drawable.ad_cover_back_new)
            .into(imageView);
    imageView.setVisibility(View.VISIBLE);
  }

  /**
   * Nothing happens on a tap when the ad or its click URL is null. Otherwise the URL opens through
   * an ACTION_VIEW intent, and FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is
   * not an Activity.
   */
  public void setOnClickListener(View view, Context context, AppLovinNativeAd appLovinNativeAd, NativeAdData nativeAdData) {
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (appLovinNativeAd!=null){
          if (appLovinNativeAd.getClickUrl()!=null){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(appLovinNativeAd.getClickUrl()));
            context.startActivity(intent);
            // The click event is reported only for ads with a title. Its name is the slot name
            // plus a suffix, so slot name home gives home_APPLOVIN_NATIVE_CLICK. Its value carries
            // the slot id, title and session id.
            if(appLovinNativeAd.getTitle()!=null){
              // 埋点上报
              MyLog.d(MyLog.TESTTAG , nativeAdData.getmNode().slot_name + "_APPLOVIN_NATIVE_CLICK" +
                      "    Ad id:"+nativeAdData.getmNode().slot_id+
                      "Ad title:"+appLovinNativeAd.getTitle()+
                      "  SesseionId:"+nativeAdData.getSessionID()
              );
              DotAdEventsManager.getInstance(context).sendEvent(
                      nativeAdData.getmNode().slot_name + "_APPLOVIN_NATIVE_CLICK" ,
                      "    Ad id:"+nativeAdData.getmNode().slot_id+
                              "Ad title:"+appLovinNativeAd.getTitle()+
                              "  SesseionId:"+nativeAdData.getSessionID()
              );
            }
            // The outside listener is told after the URL is opened, and only when a click URL
            // existed.
            if(nativeAdData!=null&&nativeAdData.onAdClickListener!=null){
              //告诉外部ADClick
              nativeAdData.onAdClickListener.onAdClicked();
            }
          }
        }
      }
    });
  }

  /**
   * Sends the ad's impression URL through the postback service of the AppLovin SDK. The SHOW
   * event, named like the click event but ending in _APPLOVIN_NATIVE_SHOW, is reported only on
   * success; a failure just logs the error code.
   */
  private void trackImpression(AppLovinNativeAd nativeAppLovinAd, Context context, NativeAdData nativeAdData) {
    AppLovinSdk mAppLovinSdk = AppLovinSdk.getInstance(context.getApplicationContext());
    String impUrl = nativeAppLovinAd.getImpressionTrackingUrl();
    mAppLovinSdk.getPostbackService().dispatchPostbackAsync(impUrl, new AppLovinPostbackListener() {
      @Override
      public void onPostbackSuccess(String s) {
        MyLog.d(MyLog.TESTTAG , nativeAdData.getmNode().slot_name + "_APPLOVIN_NATIVE_SHOW" +
                "    Ad id:"+nativeAdData.getmNode().slot_id+
                "Ad title:"+nativeAppLovinAd.getTitle()+
                "  SesseionId:"+nativeAdData.getSessionID()
        );
        DotAdEventsManager.getInstance(context).sendEvent(
                nativeAdData.getmNode().slot_name + "_APPLOVIN_NATIVE_SHOW" ,
                "    Ad id:"+nativeAdData.getmNode().slot_id+
                        "Ad title:"+nativeAppLovinAd.getTitle()+
                        "  SesseionId:"+nativeAdData.getSessionID()
        );
        MyLog.i(MyLog.TAG, "applovin AD is trackImpression success");
      }

      @Override
      public void onPostbackFailure(String s, int i) {
        MyLog.i(MyLog.TAG, "applovin AD is trackImpression failed:" + i);
      }
    });
  }

}
