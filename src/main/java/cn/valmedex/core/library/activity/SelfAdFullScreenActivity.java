/*
 * Full-screen form of the house ad. A SelfFlow read from the Intent supplies the cover image,
 * tapping the cover opens the ad's link, and a close button finishes the activity. As in
 * SelfAdActivity, onCreate must read the extra before loading the image, and it counts a show in
 * the shared daily counter as soon as the activity is created.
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

import androidx.annotation.Nullable;

import cn.valmedex.core.library.internal.ad.bean.SelfFlow;
import cn.valmedex.core.library.internal.utils.FileUtil;
import cn.valmedex.core.library.internal.utils.SharePUtil;

import com.bumptech.glide.Glide;

import mobi.melvono.adlibrary.R;

public class SelfAdFullScreenActivity extends Activity {

    private ImageView vAdClose;
    private Context context;
    SelfFlow mSelfFlow;
    public static final String EXTRA_SELFADACTIVITY = "extra_selfadactivity";
    private ImageView vSelfAdCoverImage;
    private int mCurrentTime;
    private long mLastShowTime;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.self_ad_full_screen_activity);
        readExtraFromIntent();
        initView();
        initData();
        setViewsListener();

        // Writes the same date-keyed last-show time and counter as the other ad activities. A
        // stored count of 0 for today becomes 1.
        mLastShowTime = System.currentTimeMillis();
        SharePUtil.putLong(context, "admob_ad_show_last_time"+FileUtil.getTodayData(),mLastShowTime);
        mCurrentTime = getTodayShowedTimes(context);
        mCurrentTime++;
        SharePUtil.putInt(context, "admob_ad_show_times"+FileUtil.getTodayData(), mCurrentTime);

    }

    public void initView() {
        vAdClose= findViewById(R.id.ad_icon_close);
        vSelfAdCoverImage = findViewById(R.id.self_ad_cover_image);
    }

    public void initData() {
        // The image is loaded only if the layout has the cover view, but setViewsListener
        // dereferences it without a check.
        if (vSelfAdCoverImage!=null){
            Glide.with(context)
                    .load(mSelfFlow.background_url)
                    .placeholder(R.drawable.ad_cover_back_new)
                    .into(vSelfAdCoverImage);
        }

    }

    private void setViewsListener() {
        // Both listeners assume the cover and close views were found in initView.
        vSelfAdCoverImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                gotoApp(mSelfFlow);
            }
        });
        vAdClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Without the Play Store only link_url is used. With it, gp_link_url wins over link_url. When
     * both are empty the tap does nothing, and any failure to start the view is caught and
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
        // The cast needs the extra to be a SelfFlow under EXTRA_SELFADACTIVITY. If it is missing,
        // mSelfFlow is null and initData fails when it reads background_url.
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
