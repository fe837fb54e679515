/*
 * Builds a Facebook native ad view from a layout resource and a NativeAdData, and exposes the
 * resulting views so a caller can register them with the ad. renderView must be called first. It
 * stores the context and ad data and inflates the layout. It then runs initView to look up
 * optional views by id and insert SDK widgets, and initData to bind text and colours from the ad
 * and its node. Any id absent from the layout leaves its field null, and later steps skip null
 * views. The getters then return the views found, or null before rendering.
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

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

import mobi.melvono.adlibrary.R;

public class UnifiedFacebookNativeAdView {
    private View vParentView;
    private MediaView vMediaView; // 商品大图
    private TextView vTitleText; // 标题
    private TextView vSubTitleText; // 副标题
    private TextView vDescriptionText; // 描述信息
    private View vCallToActionText; // 下载
    private View vContainerView; //容器view
    private ImageView vAdIconImage; // 应用图标

    private NativeAdData mNativeAd; // 原生广告信息

    private AdIconView mNativeAdIcon; // 应用图标
    private Context context;
    @Nullable
    private AdChoicesView adChoicesView;
    @Nullable
    private LinearLayout adChoicesContainer;

    /**
     * 创建 view
     */
    public View renderView(Context context, int layoutId, NativeAdData nativeAd, ViewGroup viewGroup) {
        // A null ad yields null and leaves every field untouched, so the getters keep returning
        // the views from any earlier render, or null.
        if (nativeAd == null) {
            return null;
        }
        this.context = context;
        this.mNativeAd = nativeAd;
        LayoutInflater inflater = LayoutInflater.from(context);
        // inflate needs a parent only to build layout params, so when none is given a full-size
        // FrameLayout is used. Because attachToRoot is false, the inflated view is attached to
        // neither parent.
        if (viewGroup == null) {
            viewGroup = new FrameLayout(context);
            viewGroup.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        vParentView = inflater.inflate(layoutId, viewGroup, false);
        // initView reads context and mNativeAd, so it must run after the assignments above.
        // initData in turn needs the fields that initView fills.
        initView(vParentView);
        initData(nativeAd, layoutId, viewGroup);
        return vParentView;
    }

    /**
     * 初始化 View
     */
    public void initView(View contentView) {
        vContainerView = contentView.findViewById(R.id.rl_view_container);

        vAdIconImage = contentView.findViewById(R.id.ad_icon_image);
        vTitleText = contentView.findViewById(R.id.ad_title_text);
        vSubTitleText = contentView.findViewById(R.id.ad_subtitle_Text);
        vDescriptionText = contentView.findViewById(R.id.ad_description_Text);
        vCallToActionText = contentView.findViewById(R.id.calltoaction_text);
        adChoicesContainer = contentView.findViewById(R.id.ad_choices_container);

        // The AdChoices widget is created at most once per instance and is inserted at index 0 of
        // its container. The cast requires getAdObject to hold a Facebook NativeAd, otherwise a
        // ClassCastException is thrown.
        if (adChoicesView == null && adChoicesContainer != null) {
            adChoicesView = new AdChoicesView(context, (NativeAd) mNativeAd.getAdObject(), true);
            adChoicesContainer.addView(adChoicesView, 0);
        }

        FrameLayout mediaContainer = contentView.findViewById(R.id.ad_cover_image);
        ImageView mediaBigImage = contentView.findViewById(R.id.ad_cover_image_mopub);
        FrameLayout iconContainer = contentView.findViewById(R.id.icon_image_native);
        ImageView iconImage = contentView.findViewById(R.id.icon_image_native_mopub);
        // When the layout has the SDK media container, a new MediaView goes inside it and the
        // plain cover ImageView is hidden. A layout with only the ImageView leaves vMediaView
        // null, so getMediaView returns null.
        if (mediaContainer != null) {
            vMediaView = new MediaView(context);
            mediaContainer.addView(vMediaView);
            mediaContainer.setVisibility(View.VISIBLE);
            if (mediaBigImage != null) {
                mediaBigImage.setVisibility(View.GONE);
            }
        }

        // The icon gets the same swap: an AdIconView replaces the plain icon ImageView whenever
        // the icon container exists.
        if (iconContainer != null) {
            mNativeAdIcon = new AdIconView(context);
            iconContainer.addView(mNativeAdIcon);
            iconContainer.setVisibility(View.VISIBLE);
            if (iconImage != null) {
                iconImage.setVisibility(View.GONE);
            }
        }



    }

    /**
     * 初始化数据
     */
    public void initData(NativeAdData nativeAd, int layoutId, ViewGroup viewGroup) {
        if (nativeAd == null) {
            return;
        }

        if (vMediaView != null) {
            vMediaView.setVisibility(View.VISIBLE);
        }

        // A colour id of 0 in the node means no override, so the layout's colour is kept. Colours
        // are applied only when the layout also has the container view.
        if (vTitleText != null && vContainerView != null && nativeAd != null && nativeAd.mNode != null && nativeAd.mNode.mTilteColor != 0) {
            vTitleText.setTextColor(context.getResources().getColor(nativeAd.mNode.mTilteColor));
        }

        if (vSubTitleText != null && vContainerView != null && nativeAd != null && nativeAd.mNode != null && nativeAd.mNode.mSubTitleColor != 0) {
            vSubTitleText.setTextColor(context.getResources().getColor(nativeAd.mNode.mSubTitleColor));
        }


        // The transparent flag picks a transparent background, otherwise white. Without a node
        // the layout's background stays.
        if (vContainerView != null && nativeAd.mNode != null) {
            if (nativeAd.mNode.transparent) {
                vContainerView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else {
                vContainerView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }

        if (vTitleText != null) {
            vTitleText.setText(nativeAd.getTitle());
        }

        if (vSubTitleText != null) {
            vSubTitleText.setText(nativeAd.getSubtitle());
        }

        // The call-to-action field is typed as a plain View, so its text and colour are set only
        // when it is a TextView (a Button qualifies). Otherwise it keeps what the layout defines.
        if (vCallToActionText != null && vCallToActionText instanceof TextView) {
            ((TextView) vCallToActionText).setText(nativeAd.getCallToActionText());
            if (vContainerView != null && nativeAd != null && nativeAd.mNode != null) {
                if (nativeAd.mNode.mButtonColor != 0) {
                    ((TextView) vCallToActionText).setTextColor(context.getResources().getColor(nativeAd.mNode.mButtonColor));
                }
                // ctaBackground is a drawable resource id, and 0 again means the layout's own
                // background is kept.
                if (nativeAd.mNode.ctaBackground != 0) {
                    vCallToActionText.setBackgroundResource(nativeAd.mNode.ctaBackground);
                }
            }

        }

    }

    /**
     * 获得所有广告元素的 View，可以统一注册这些点击事件
     */
    public List<View> getAllAdElementView() {
        // Collects the ad element views in a fixed order: SDK icon, icon image, media, title,
        // subtitle, description, then call to action, skipping any that are null. The container is
        // not included.
        List adViews = new ArrayList<View>();
        if (mNativeAdIcon != null) {
            adViews.add(mNativeAdIcon);
        }
        if (vAdIconImage != null) {
            adViews.add(vAdIconImage);
        }
        if (vMediaView != null) {
            adViews.add(vMediaView);
        }
        if (vTitleText != null) {
            adViews.add(vTitleText);
        }
        if (vSubTitleText != null) {
            adViews.add(vSubTitleText);
        }
        if (vDescriptionText != null) {
            adViews.add(vDescriptionText);
        }
        if (vCallToActionText != null) {
            adViews.add(vCallToActionText);
        }
        return adViews;
    }

    public List<View> getAllView() {
        // Returns the same list as getAllAdElementView with the container view added first, so
        // clicks on the whole ad area can be registered too.
        List adViews = new ArrayList<View>();
        if (vContainerView != null) {
            adViews.add(vContainerView);
        }
        if (mNativeAdIcon != null) {
            adViews.add(mNativeAdIcon);
        }
        if (vAdIconImage != null) {
            adViews.add(vAdIconImage);
        }
        if (vMediaView != null) {
            adViews.add(vMediaView);
        }
        if (vTitleText != null) {
            adViews.add(vTitleText);
        }
        if (vSubTitleText != null) {
            adViews.add(vSubTitleText);
        }
        if (vDescriptionText != null) {
            adViews.add(vDescriptionText);
        }
        if (vCallToActionText != null) {
            adViews.add(vCallToActionText);
        }
        return adViews;
    }

    /**
     * 获得动作触发(下载)元素的 View，仅动作触发区域可以统一注册这些点击事件
     */
    public List<View> getActionAdElementView() {
        // Holds at most the call-to-action view, for registering clicks on the action area alone.
        List mActionViews = new ArrayList<View>();
        if (vCallToActionText != null) {
            mActionViews.add(vCallToActionText);
        }
        return mActionViews;
    }

    /**
     * 获取广告整体视图
     */
    public View getAdParentView() {
        // Null until renderView has inflated a layout.
        if (vParentView != null) {
            return vParentView;
        }
        return null;
    }

    /**
     * 获取广告媒体视图
     */
    public MediaView getMediaView() {
        if (vMediaView != null) {
            return vMediaView;
        }
        return null;
    }

    public AdIconView getIconView() {
        if (mNativeAdIcon != null) {
            return mNativeAdIcon;
        }
        return null;
    }
}
