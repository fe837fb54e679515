/*
 * Shows a Facebook Audience Network native ad as a full-screen interstitial for one step of an ad
 * flow. onCreate reads the placement, slot name, flow index and layout type from the launching
 * intent. initView then finds the views and hides the ad container, and loadAd starts the request.
 * When the ad loads, the listener raises the shared daily show counter and calls initData, which
 * fills and reveals the container and registers it with the SDK. On failure, the activity hands
 * the next index back to AdAdmobInstance and closes; every tracking event carries mSessionID, a
 * fresh UUID per activity instance.
 */
package cn.valmedex.core.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.other.AdAdmobInstance;
import cn.valmedex.core.library.internal.utils.FileUtil;
import cn.valmedex.core.library.internal.utils.MyLog;
import cn.valmedex.core.library.internal.utils.SharePUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import mobi.melvono.adlibrary.R;

public class FacebookNativeActivity extends Activity {

    private View vCallToActionText;

    private View vCloseAd;

    private RelativeLayout vFBicon;

    private MediaView vMediaView;

    private ImageView vCoverImage;

    private TextView vTitleText;

    private TextView vSubTitleText;

    private TextView vDescriptionText;

    private ImageView vIconImage;

    private ImageView vAdIconImage;

    private ImageView vAdChocesImage;

    /**
     * Today's show count after this activity's increment; it is only written in onAdLoaded.
     */
    private int mCurrentTime;

    /**
     * Position of this activity in the interstitial flow; on failure index + 1 is passed on so the
     * flow continues with the next entry.
     */
    private int index;

    private long mLastShowTime;

    /**
     * Layout choice from the intent: 1 (the default) picks the single-button layout, any other
     * value the two-button one.
     */
    private int type;

    private Context context;

    @Nullable
    private AdChoicesView adChoicesView;
    @Nullable
    private LinearLayout adChoicesContainer;

    private View vContainerView;

    private AdIconView nativeAdIcon;

    /**
     * Random UUID made once in onCreate and appended to every request, fill, click, show and
     * failure event so they can be joined per display.
     */
    private String mSessionID;

    private String slotName;

    private NativeAd mNativeAd;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        context = this;
        Intent mIntent = getIntent();
        String id = mIntent.getStringExtra("placementId");
        slotName = mIntent.getStringExtra("slotName");
        // Missing extras fall back to index 0 and type 1.
        index = mIntent.getIntExtra("index",0);
        type = mIntent.getIntExtra("type",1);
        MyLog.d(MyLog.TAG, "InterstitialAd--activity:FBNativeActivity"+"-type:"+type);
        mSessionID = UUID.randomUUID().toString();

        if (type == 1){
            setContentView(R.layout.layout_ad_view_model_thirteen);
        }else {
            setContentView(R.layout.layout_ad_view_model_thirteen_twobutton);
        }
        initView();
        loadAd(id);

    }

    public void initView(){

        vContainerView = findViewById(R.id.rl_view_container);
        vTitleText = findViewById(R.id.ad_title_text);
        vSubTitleText = findViewById(R.id.ad_subtitle_Text);
        vDescriptionText = findViewById(R.id.ad_description_Text);
        vCallToActionText = findViewById(R.id.calltoaction_text);
        vCloseAd = findViewById(R.id.close_ad);
        nativeAdIcon = findViewById(R.id.native_ad_icon);
        vMediaView = findViewById(R.id.ad_fb_cover_image);
        adChoicesContainer = findViewById(R.id.ad_choices_container);

        // The container is only made visible in initData, so nothing is shown while the request is
        // pending or if it fails.
        vContainerView.setVisibility(View.GONE);

    }

    /**
     * Reads today's show count under the shared prefix plus FileUtil.getTodayData(), so each day
     * starts a new counter at 0; MopubInterActivity reads and writes the same key, so both
     * networks add to one daily total.
     */
    public int getTodayShowedTimes(Context context) {
        return SharePUtil.getInt(context, "admob_ad_show_times" + FileUtil.getTodayData(), 0);
    }

    /**
     * Binds a loaded ad to the views and hands them to the SDK, which then tracks impressions and
     * clicks on them.
     */
    public void initData(NativeAd nativeAd){

        nativeAd.unregisterView();
        vContainerView.setVisibility(View.VISIBLE);
        // Add adChoices icon
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Inserted at index 0 so the AdChoices icon comes before any other children of its
        // container.
        adChoicesContainer.addView(adChoicesView, 0);
        if (nativeAd == null) {
            return;
        }
        if (vMediaView!=null){
            vMediaView.setVisibility(View.VISIBLE);
            if (vCoverImage!=null){
                vCoverImage.setVisibility(View.GONE);
            }
        }
        if (vTitleText!=null){
            vTitleText.setText(nativeAd.getAdvertiserName());
        }
        if (vSubTitleText!=null){
            vSubTitleText.setText(nativeAd.getAdBodyText());
        }
        // The call-to-action field is typed as View, so its text is set only when the layout
        // supplies a TextView.
        if ( vCallToActionText!=null && vCallToActionText instanceof TextView){
            ((TextView)vCallToActionText).setText(nativeAd.getAdCallToAction());
        }

        // The close view gets its finish() handler only when it is a TextView.
        if (vCloseAd!=null && vCloseAd instanceof TextView){
            vCloseAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Only the call-to-action view is registered as clickable, so it is the one view the SDK
        // treats as the ad's click target.
        List<View> clickableViews = new ArrayList<>();

        clickableViews.add(vCallToActionText);

        // The container, media view and icon view are handed to the SDK, which renders the ad's
        // media and icon into them.
        nativeAd.registerViewForInteraction(vContainerView,vMediaView, nativeAdIcon, clickableViews);

    }

    public void loadAd(final String id){

        mNativeAd = new NativeAd(context, id);


        // The listener is set before mNativeAd.loadAd is called, so callbacks for this request
        // reach it.
        mNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                MyLog.d(MyLog.TAG,"facebook request error:" + adError.getErrorMessage());
                DotAdEventsManager.getInstance(context).sendEvent(slotName +"_FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST_FAIL"," sessionID:" +mSessionID);
                MyLog.d(MyLog.TAG, slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST_FAIL_" + id + " sessionID:" + mSessionID);
                MyLog.d(MyLog.TESTTAG, slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST_FAIL_" + id + " sessionID:" + mSessionID);
                // Hands control back to the flow one step further; for example a failure at index
                // 2 asks AdAdmobInstance for entry 3, then this activity closes.
                AdAdmobInstance.getInstance().loadInterAdFlow(context.getApplicationContext(),index + 1);

                finish();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A fill is counted as a show: the time and today's count are stored before the
                // views are bound. For example, a stored count of 4 becomes 5.
                mLastShowTime = System.currentTimeMillis();
                SharePUtil.putLong(context, "admob_ad_show_last_time" + FileUtil.getTodayData(), mLastShowTime);
                mCurrentTime = getTodayShowedTimes(context);
                mCurrentTime++;
                MyLog.d(MyLog.TAG, "InterstitialAd--mCurrentTime()" + mCurrentTime);
                SharePUtil.putInt(context, "admob_ad_show_times" + FileUtil.getTodayData(), mCurrentTime);
                // The listener fires after setAdListener, so mNativeAd is the same instance being
                // bound here.
                initData(mNativeAd);
                DotAdEventsManager.getInstance(context).sendEvent(slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_FILLED"," sessionID:" +mSessionID);
                MyLog.d(MyLog.TAG, slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_FILLED" + "_" + FileUtil.getTodayData() + " sessionID:" + mSessionID);
                MyLog.d(MyLog.TESTTAG, slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_FILLED"  + " sessionID:" + mSessionID);

            }

            @Override
            public void onAdClicked(Ad ad) {

                MyLog.d(MyLog.TAG, slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_CLICK" + " sessionID:" + mSessionID);
                MyLog.d(MyLog.TESTTAG, slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_CLICK" + " sessionID:" + mSessionID);
                DotAdEventsManager.getInstance(context).sendEvent(slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_CLICK"," sessionID:" +mSessionID);

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                DotAdEventsManager.getInstance(context).sendEvent(slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_SHOW"," sessionID:" +mSessionID);
                MyLog.d(MyLog.TAG,  slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_SHOW" + "_" + FileUtil.getTodayData());
                MyLog.d(MyLog.TESTTAG,  slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_SHOW" + " sessionID:" + mSessionID);

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        // Request an ad
        mNativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);

        MyLog.d(MyLog.TAG, slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST" + " sessionID:" + mSessionID);
        MyLog.d(MyLog.TESTTAG, slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST" + " sessionID:" + mSessionID);
        DotAdEventsManager.getInstance(context).sendEvent(slotName + "_FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST"," sessionID:" +mSessionID);
    }





    @Override
    protected void onDestroy() {
        // mNativeAd is only created in loadAd, hence the null check before releasing it ahead of
        // super.onDestroy.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
