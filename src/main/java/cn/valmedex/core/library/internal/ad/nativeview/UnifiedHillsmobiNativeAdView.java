/*
 * Builds a Hillsmobi native ad view and registers it with the SDK ad in one pass. renderView
 * stores the context and ad, then inflates the layout. initView finds the optional views, inserts
 * an SDK MediaView and a plain icon ImageView, and collects the clickable views. initData binds
 * the background, AdChoices, icon, title and description, then hands the root, the media view and
 * the clickable list to the ad. The NativeAdData argument only supplies the node's background
 * setting.
 */
package cn.valmedex.core.library.internal.ad.nativeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.valmedex.core.library.internal.ad.NativeAdData;

import com.hillsmobi.nativead.AdChoiceView;
import com.hillsmobi.nativead.MediaView;
import com.hillsmobi.nativead.NativeAd;

import java.util.ArrayList;

import mobi.melvono.adlibrary.R;

public class UnifiedHillsmobiNativeAdView {

    private View vParentView;
    private TextView mTitleTextView; // 标题
    private TextView mDescriptionTextView; //描述信息
    private View vContainerView; //容器view
    private ImageView mIconImageView; // 应用图标
    private Context context;
    private TextView DownloadButton;  // 下载
    private MediaView mMediaView; // 商品大图
    private NativeAd mNativeAd;
    private ArrayList<View> viewArrayList;
    @Nullable
    private AdChoiceView adChoicesView;
    @Nullable
    private LinearLayout adChoicesContainer;

    public UnifiedHillsmobiNativeAdView() {

    }

    /**
     * 创建 view
     */
    public View renderView(Context context, int layoutId, NativeAdData nativeAdData, NativeAd nativeAd, ViewGroup viewGroup) {
        // Only the SDK ad is required. nativeAdData may be null, and then the container keeps the
        // layout's background.
        if (nativeAd == null) {
            return null;
        }
        this.context = context;
        this.mNativeAd = nativeAd;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewGroup == null) {
            viewGroup = new FrameLayout(context);
            viewGroup.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // The inflated view is not attached to viewGroup; the given or fallback parent only
        // supplies layout params.
        vParentView = inflater.inflate(layoutId, viewGroup, false);
        initView(vParentView);
        // initData calls registerView with vParentView and the list built in initView, so both
        // must be set before it runs.
        initData(nativeAd, layoutId, viewGroup, nativeAdData);
        return vParentView;
    }

    /**
     * 初始化 View
     */
    public void initView(View contentView) {
        vContainerView = contentView.findViewById(R.id.rl_view_container);
        mTitleTextView = contentView.findViewById(R.id.ad_title_text);
        DownloadButton = contentView.findViewById(R.id.calltoaction_text);
        // The ad description is bound to the view with the subtitle id.
        mDescriptionTextView = contentView.findViewById(R.id.ad_subtitle_Text);
        adChoicesContainer = contentView.findViewById(R.id.ad_choices_container);

        FrameLayout mediaContainer = contentView.findViewById(R.id.ad_cover_image);
        ImageView mediaBigImage = contentView.findViewById(R.id.ad_cover_image_mopub);
        FrameLayout iconContainer = contentView.findViewById(R.id.icon_image_native);
        ImageView iconImage = contentView.findViewById(R.id.icon_image_native_mopub);

        // With the media container present, an SDK MediaView goes inside it and the plain cover
        // image is hidden. Otherwise mMediaView stays null, and null is what gets passed to
        // registerView.
        if (mediaContainer != null) {
            mMediaView = new MediaView(context);
            mediaContainer.addView(mMediaView);
            mediaContainer.setVisibility(View.VISIBLE);
            if (mediaBigImage != null) {
                mediaBigImage.setVisibility(View.GONE);
            }
        }

        // The icon container gets a plain ImageView, which initData fills by downloading the ad's
        // icon URL.
        if (iconContainer != null) {
            mIconImageView = new ImageView(context);
            iconContainer.addView(mIconImageView);
            iconContainer.setVisibility(View.VISIBLE);
            if (iconImage != null) {
                iconImage.setVisibility(View.GONE);
            }
        }


        // Builds the clickable views for registerView: icon, download button and media view, each
        // only when present. Title and description are not included.
        viewArrayList = new ArrayList<View>();
        if (mIconImageView != null) {
            viewArrayList.add(mIconImageView);
        }

        if (DownloadButton != null) {
            viewArrayList.add(DownloadButton);
        }
        if(mMediaView != null){
            viewArrayList.add(mMediaView);
        }
    }

    /**
     * 初始化数据
     */
    public void initData(NativeAd ad, int layout, ViewGroup view, NativeAdData adData) {
        if (ad == null) {
            return;
        }

        if (vContainerView != null && adData != null && adData.mNode != null) {
            if (adData.mNode.transparent) {
                vContainerView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else {
                vContainerView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }

        // Created at most once per instance and inserted at index 0 of the container.
        if (adChoicesView == null && adChoicesContainer != null) {
            adChoicesView = new AdChoiceView(context);
            adChoicesView.setNativeAd(ad);
            adChoicesContainer.addView(adChoicesView, 0);
        }

        // The icon is fetched only when the ad reports a URL; otherwise the new ImageView stays
        // empty.
        if (mIconImageView != null && ad.getAdIconURL() != null) {//Icon
            ad.downloadAndDisplayImage(mIconImageView, ad.getAdIconURL());
        }

        if (mTitleTextView != null) {//Adtitle
            mTitleTextView.setText(ad.getAdTitle());
        }
        if (mDescriptionTextView != null) {//Description
            mDescriptionTextView.setText(ad.getAdDescription());
        }

        // Registration runs on every initData call, after all the views have been bound.
        ad.registerView(vParentView, mMediaView, viewArrayList);
    }
}
