package com.google.android.normal.aio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.common.CommonSdk;
import com.google.android.common.thrift.ThriftUtil;
import com.google.android.common.util.ImageUtil;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.fragment.chargerfragment.DefenderFragment;
import com.google.android.normal.aio.mgr.DefenderLogic;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.service.Charger;
import com.google.android.normal.aio.util.ChargerConfigUtil;

import java.io.File;
import java.lang.ref.WeakReference;

import mobi.melvono.adlibrary.R;

/**
 * Charger defender screen. It reads chance, slot id and configs from the extras, draws a cached
 * background and hosts DefenderFragment.
 */
public class DefenderActivity extends BaseActivity {

    Handler mHandler = new Handler();

    Config mConfig;
    ConfigInfo mConfigInfo;
    String mBackgroundFilePath;
    String mChance;
    String mSlotId;

    /**
     * Weak so this static field does not keep a destroyed activity alive. It is set at the end of
     * onCreate and cleared in onDestroy.
     */
    static WeakReference<DefenderActivity> sInstance;

    public static void start(Context context, String chance, String slotId, Config config, ConfigInfo configInfo) {
        start(DefenderActivity.class, context, chance, slotId, config, configInfo);
    }

    public static void relaunch(Context context, String chance, String slotId, Config config, ConfigInfo configInfo) {
        relaunch(DefenderActivity.class, instance(), context, chance, slotId, config, configInfo);
    }

    public static DefenderActivity instance() {
        return sInstance != null ? sInstance.get() : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        if(intent == null) {
            finish();
            CommonMyLog.d(CommonMyLog.CHARGER, "onCreate intent:" + intent);
            return;
        }

        mChance = ChargerConfigUtil.getChance(intent.getExtras());
        mSlotId = ChargerConfigUtil.getSlotId(intent.getExtras());
        mConfig = ChargerConfigUtil.getConfig(intent.getExtras());
        mConfigInfo = ChargerConfigUtil.getConfigInfo(intent.getExtras());
        // The background comes from the Charger file cache for the configured URL. The path is
        // null when no cached file exists.
        File backgroundFile  = Charger.getCachedFile(this, ChargerConfigUtil.Defender.getBackgroundUrl(mConfigInfo));
        // Stays null unless the bitmap decodes, so the fragment gets a path only for a background
        // that is actually shown.
        String shownBackgroundPath = null;
        mBackgroundFilePath = backgroundFile != null ? backgroundFile.getAbsolutePath() : null;

        CommonMyLog.d(CommonMyLog.CHARGER, "onCreate config:" + ThriftUtil.toString(mConfig) +
                " configInfo:" + ThriftUtil.toString(mConfigInfo));

        setContentView(R.layout.chargersdk_activity_defender);

        Bitmap bmp = ImageUtil.decodeFile(mBackgroundFilePath);
        if(bmp != null) {
            shownBackgroundPath = mBackgroundFilePath;
            //noinspection deprecation
            findViewById(R.id.chargersdk_background).setBackgroundDrawable(new BitmapDrawable(bmp));
            CommonMyLog.d(CommonMyLog.CHARGER, "setBackgroundDrawable backgroundFilePath:" + mBackgroundFilePath);
        }

        final Bundle params = new Bundle();
        ChargerConfigUtil.addParam(params, mChance, mSlotId, mConfig, mConfigInfo, shownBackgroundPath);
        // The extra test flag is copied from the launching intent into the fragment arguments.
        if(ChargerConfigUtil.hasExtraTest(getIntent())) {
          ChargerConfigUtil.addExtraTest(params);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.chargersdk_container, DefenderFragment.newInstance(params));
        fragmentTransaction.commit();

        DefenderLogic.onDefenderShown(this);

        // The wake-up starts 1000 ms after creation, for the duration given in the config info.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doWakeUpOnce(ChargerConfigUtil.Defender.getWakeUpDuration(mConfigInfo));
            }
        }, 1000);

        CommonSdk.useRealUserPresent(this);

        // Published only after the fragment and the delayed wake-up are set up. The early-return
        // path leaves sInstance unchanged.
        sInstance = new WeakReference<>(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The new extras are only logged. The fields filled in onCreate keep their earlier values.
        String chance = ChargerConfigUtil.getChance(intent.getExtras());
        String slotId = ChargerConfigUtil.getSlotId(intent.getExtras());
        ChargerConfigUtil.getConfig(intent.getExtras());
        ChargerConfigUtil.getConfigInfo(intent.getExtras());

        CommonMyLog.d(CommonMyLog.CHARGER, "onNewIntent chance:" + chance + " slotId:" + slotId +
                    " intent:" + getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A wake-up still pending goes with the screen.
        mHandler.removeCallbacksAndMessages(null);
        sInstance = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onUserPresent() {
        super.onUserPresent();
    }

    @Override
    protected void onScreenOff() {
        super.onScreenOff();

        // The screen is dismissed whenever the display turns off.
        dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
