/*
 * Renders an in-house ad described by a SelfFlow into a layout and opens its link when tapped.
 * renderView stores the flow and context and inflates the layout. It then finds the views, binds
 * the text, and loads the cover and icon images with Glide. Finally it makes this object the click
 * listener for the call-to-action, icon and cover views. Every click goes to gotoApp, which picks
 * the store link when the Play Store package is installed and otherwise falls back to the plain
 * link.
 */
package cn.valmedex.core.library.internal.ad.nativeview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valmedex.core.library.internal.ad.bean.SelfFlow;

import com.bumptech.glide.Glide;

import mobi.melvono.adlibrary.R;

public class UnifiedSelfNativeAdView implements View.OnClickListener {

    private View vParentView;
    private TextView mTitleTextView;
    private TextView mDescriptionTextView;
    private TextView vCallToActionText;
    private View vContainerView; //容器view
    private ImageView selfMediaContainer;
    private ImageView selfIconContainer;
    /**
     * Set by renderView and read on each click, so clicks act on the most recently rendered flow.
     */
    SelfFlow mSelfFlow;

    private Context context;

    public UnifiedSelfNativeAdView() {

    }

    /**
     * 创建 view
     */
    public View renderView(Context context, int layoutId, SelfFlow selfFlow, ViewGroup viewGroup) {
        if (selfFlow == null) {
            return null;
        }
        this.mSelfFlow = selfFlow;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewGroup == null) {
            viewGroup = new FrameLayout(context);
            viewGroup.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // attachToRoot is false, so the view is returned unattached and the caller must add it to
        // its own parent.
        vParentView = inflater.inflate(layoutId, viewGroup, false);
        initView(vParentView);
        initData(mSelfFlow, layoutId, viewGroup);
        // Listeners are attached last, once the views have been found.
        setViewsListener();
        return vParentView;
    }

    /**
     * 初始化 View
     */
    public void initView(View contentView) {
        vContainerView = contentView.findViewById(R.id.rl_view_container);
        mTitleTextView = contentView.findViewById(R.id.ad_title_text);
        vCallToActionText = contentView.findViewById(R.id.calltoaction_text);
        mDescriptionTextView = contentView.findViewById(R.id.ad_subtitle_Text);

        // Unlike the SDK-backed views, this class fills the plain ImageViews directly and leaves
        // the SDK containers untouched.
        selfMediaContainer = contentView.findViewById(R.id.ad_cover_image_mopub);
        selfIconContainer = contentView.findViewById(R.id.icon_image_native_mopub);

    }

    /**
     * 初始化数据
     */
    public void initData(SelfFlow selfFlow, int layout, ViewGroup view) {
        if (selfFlow == null) {
            return;
        }

        if (mTitleTextView != null) {//Adtitle
            mTitleTextView.setText(selfFlow.title);
        }
        if (mDescriptionTextView != null) {//Description
            mDescriptionTextView.setText(selfFlow.description);
        }

        if (vCallToActionText != null) {//Calltoaction
            vCallToActionText.setText(selfFlow.calltoaction_description);
        }

        if (selfMediaContainer != null) {//大图
            // Glide shows the placeholder drawable while the image loads.
            Glide.with(context).load(selfFlow.background_url)
                    .placeholder(R.drawable.ad_cover_back_new)
                    .into(selfMediaContainer);
        }

        if (selfIconContainer != null) {//Icon
            Glide.with(context).load(selfFlow.icon_url)
                    .placeholder(R.drawable.ad_cover_back_new)
                    .into(selfIconContainer);
        }

    }

    private void setViewsListener() {
        // Only these three views respond to taps; the title and description do not.
        if (vCallToActionText != null) {
            vCallToActionText.setOnClickListener(this);
        }
        if (selfIconContainer != null) {
            selfIconContainer.setOnClickListener(this);
        }
        if (selfMediaContainer != null) {
            selfMediaContainer.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored, because every listener opens the same flow.
        gotoApp(mSelfFlow);
    }

    // Prefers the Google Play link when the Play Store is installed, otherwise falls back to the plain link
    private void gotoApp(SelfFlow selfflow) {
        // getPackageInfo throws NameNotFoundException when the Play Store package is absent, which
        // leaves packageInfo null.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Failures in starting the intent, such as no activity to handle it, are caught and
        // printed instead of reaching the click handler.
        try {
            Intent intent = null;
            // The cases are as follows. With no Play Store and an empty link_url, nothing happens.
            // With the Play Store present and gp_link_url set, gp_link_url is opened. With the
            // Play Store present and gp_link_url empty, link_url is used.
            if (packageInfo == null) {
                if (!TextUtils.isEmpty(selfflow.link_url)) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(selfflow.link_url));
                    context.startActivity(intent);
                }
            } else {
                if (TextUtils.isEmpty(selfflow.gp_link_url)) {
                    if (!TextUtils.isEmpty(selfflow.link_url)) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(selfflow.link_url));
                        context.startActivity(intent);
                    }
                } else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(selfflow.gp_link_url));
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
