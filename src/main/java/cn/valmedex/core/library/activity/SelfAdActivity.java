/*
 * Shows a house ad described by a SelfFlow passed in the launching Intent, with an icon, a title,
 * a description, a call-to-action and a cover image. onCreate must read the extra before initData,
 * because initData dereferences mSelfFlow, and must find the views before listeners are set. Each
 * creation records a show time and increments the same date-keyed daily counter the MoPub activity
 * uses. Tapping the call-to-action, the icon or the cover opens the ad's link through gotoApp.
 */
package cn.valmedex.core.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.valmedex.core.library.internal.ad.bean.SelfFlow;
import cn.valmedex.core.library.internal.utils.FileUtil;
import cn.valmedex.core.library.internal.utils.SharePUtil;

import com.bumptech.glide.Glide;

import mobi.melvono.adlibrary.R;

public class SelfAdActivity extends Activity implements View.OnClickListener{
    private ImageView vAdIconImage;
    private TextView vTitleText;
    private TextView vSubTitleText;
    private TextView vCallToActionText;
    private View vContainerView;
    private View vParentView;
    private Context context;
    SelfFlow mSelfFlow;
    /**
     * Intent key for the serialized SelfFlow, with the same value as the key in
     * SelfAdFullScreenActivity.
     */
    public static final String EXTRA_SELFADACTIVITY = "extra_selfadactivity";
    private ImageView selfMediaContainer;
    private ImageView selfIconContainer;
    private int mCurrentTime;
    private long mLastShowTime;



    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.self_ad_activity);
        readExtraFromIntent();
        initView();
        initData();
        setViewsListener();
        // The show is counted as soon as the activity is created, before the user sees or taps
        // anything. For example, a stored count of 2 becomes 3 and is written back under today's
        // key.
        mLastShowTime = System.currentTimeMillis();
        SharePUtil.putLong(context, "admob_ad_show_last_time"+FileUtil.getTodayData(),mLastShowTime);
        mCurrentTime = getTodayShowedTimes(context);
        mCurrentTime++;
        SharePUtil.putInt(context, "admob_ad_show_times"+FileUtil.getTodayData(), mCurrentTime);
    }

    public void initView() {
        vAdIconImage = findViewById(R.id.ad_icon_image);
        vTitleText = findViewById(R.id.ad_title_text);
        vSubTitleText = findViewById(R.id.ad_subtitle_Text);
        vCallToActionText = findViewById(R.id.calltoaction_text);

        selfMediaContainer = findViewById(R.id.ad_cover_image_mopub);
        selfIconContainer = findViewById(R.id.icon_image_native_mopub);
    }

    public void initData() {
        // Each view is null-checked, so a layout without one of them still shows the rest.
        // mSelfFlow itself must be non-null.
        if (vTitleText != null) {
            vTitleText.setText(mSelfFlow.title);
        }
        if (vSubTitleText != null) {
            vSubTitleText.setText(mSelfFlow.description);
        }
        if (vCallToActionText != null) {
            vCallToActionText.setText(mSelfFlow.calltoaction_description);
        }
        if (selfMediaContainer != null) {
            // Glide shows the placeholder until the remote image loads, and keeps it if the load
            // fails.
            Glide.with(context).load(mSelfFlow.background_url).placeholder(R.drawable.ad_cover_back_new).into(selfMediaContainer);
        }
        if (selfIconContainer != null) {
            Glide.with(context).load(mSelfFlow.icon_url).placeholder(R.drawable.ad_cover_back_new).into(selfIconContainer);
        }

    }


    /**
     * Unlike initData, this assumes all three views exist in the layout.
     */
    private void setViewsListener() {
        vCallToActionText.setOnClickListener(this);
        selfIconContainer.setOnClickListener(this);
        selfMediaContainer.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
        gotoApp(mSelfFlow);
    }

    /**
     * Checks whether the Play Store package is installed. Without it, only link_url is opened.
     * With it, gp_link_url is preferred and link_url is the fallback. If both are empty, nothing
     * happens. Failures to start the view, such as no app handling the URI, are caught and only
     * printed.
     */
    private void gotoApp(SelfFlow aFlow) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            if (packageInfo == null) {
                if (!TextUtils.isEmpty(aFlow.link_url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(aFlow.link_url)));
                }
            }
            else {
                if (!TextUtils.isEmpty(aFlow.gp_link_url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(aFlow.gp_link_url)));
                }
                else if (!TextUtils.isEmpty(aFlow.link_url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(aFlow.link_url)));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getTodayShowedTimes(Context context) {
        return SharePUtil.getInt(context,"admob_ad_show_times"+FileUtil.getTodayData(),0);
    }

    private void readExtraFromIntent() {
        Intent aIntent = getIntent();
        // Yields null if the extra is missing, in which case initData fails on the first field
        // access.
        mSelfFlow = (SelfFlow) aIntent.getSerializableExtra(EXTRA_SELFADACTIVITY);
    }

    @Override
    protected void onDestroy() {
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
