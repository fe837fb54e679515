package com.google.android.normal.aio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.valmedex.core.library.AdAgent;

import com.google.android.common.thrift.ThriftUtil;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.inter.CleanerSdk;
import com.google.android.normal.aio.mgr.CleanMgr;
import com.google.android.normal.aio.model.CleanerModel.Config;
import com.google.android.normal.aio.model.CleanerModel.ConfigInfo;
import com.google.android.normal.aio.view.CleanerView.CleanerView;
import com.umeng.analytics.MobclickAgent;

import mobi.melvono.adlibrary.R;

/**
 * Full-screen host for a CleanerView. Its inputs arrive as intent extras, with Config and
 * ConfigInfo carried as ThriftUtil-serialized bytes.
 */
public class CleanViewActivity extends BaseActivity {

    public interface CleanActivityListener {
        void onActivityCreate(Activity activity);
    }

    public static final String SHORT_CUT = "short_cut";
    public static final String SLOT_ID = "slot_id";
    public static final String CONFIG = "config";
    public static final String CONFIG_INFO = "config_info";

    /**
     * Static so the listener given to startCleanActivity reaches the instance created later. It
     * holds only the most recent listener and is not cleared here.
     */
    private static CleanActivityListener sListener;
    private boolean mShortcut;
    private String mSlotId;
    private Config mConfig;
    private ConfigInfo mConfigInfo;

    /**
     * The view's close callback is the way this screen ends, since back presses are ignored.
     */
    private CleanerView.CleanerViewListener mCleanerViewListener = new CleanerView.CleanerViewListener() {
        @Override
        public void closeViewCallback() {
            finish();
        }
    };

    public static void startCleanActivity(Context context, boolean shortCut, String slotId,
                                     Config config, ConfigInfo configInfo, CleanActivityListener listener) {
        try {
            Intent intent = new Intent(context, CleanViewActivity.class);
            intent.putExtra(SHORT_CUT, shortCut);
            intent.putExtra(SLOT_ID, slotId);
            intent.putExtra(CONFIG, ThriftUtil.serialize(config));
            intent.putExtra(CONFIG_INFO, ThriftUtil.serialize(configInfo));
            // NEW_TASK lets a non-activity context start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
            // Set only after startActivity returns without throwing. On failure the earlier
            // listener stays in place.
            sListener = listener;
        } catch (Exception e) {
            // Any failure, in serialization or in starting the activity, is logged and swallowed.
            CommonMyLog.d(CommonMyLog.CLEAN, "showCleaner" + e);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_view);

        if(!initData()) {
            finish();
            return;
        }

        initView();

        CleanerSdk.useRealUserPresent(true);

        if(sListener != null)
            sListener.onActivityCreate(CleanViewActivity.this);
    }

    /**
     * Returns false when the intent is missing, or when the slot id, config or config info is
     * absent or fails to deserialize. The shortcut flag defaults to false.
     */
    private boolean initData() {
        final Intent intent = getIntent();
        if(intent == null) {
            CommonMyLog.d(CommonMyLog.CLEAN, "onCreate initData intent:" + intent);
            return false;
        }

        mShortcut = intent.getBooleanExtra(SHORT_CUT, false);
        mSlotId = intent.getStringExtra(SLOT_ID);

        mConfig = ThriftUtil.deserialize(intent.getByteArrayExtra(CONFIG),
                Config.class);

        mConfigInfo = ThriftUtil.deserialize(intent.getByteArrayExtra(CONFIG_INFO),
                ConfigInfo.class);

        if(mSlotId == null || mConfig == null || mConfigInfo == null) {
            CommonMyLog.d(CommonMyLog.CLEAN, "onCreate initData mSlotId:" + mSlotId +
                    " mConfig:" + mConfig +
                    " mConfigInfo:" + mConfigInfo);
            return false;
        }

        return true;
    }

    private void initView() {

        final LinearLayout root = findViewById(R.id.cleanersdk_activity_clean_content);

        CleanerView cleanerView = new CleanerView(CleanViewActivity.this, mShortcut, mSlotId, mConfig, mConfigInfo, mCleanerViewListener);
        CommonMyLog.d(CommonMyLog.CLEAN, "preloadAd:admobcache:" + CleanMgr.getInstance(this).isHaveCache(mSlotId) + "---" + mSlotId + "facebookcache:" + AdAgent.getInstance().hasADCache(mSlotId));
        // The cached ad is requested before the view is attached to the root layout.
        cleanerView.loadAdmobCacheAd();
        root.addView(cleanerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }


    /**
     * Back is swallowed; only closeViewCallback finishes this screen.
     */
    @Override
    public void onBackPressed() {
        //ignore
    }
}
