/*
 * Parses the bundled raw JSON resource into an AdConfig with Gson and serves it from one
 * process-wide instance. The resource is read once, in the constructor, and later calls to
 * getInstance return that first instance whatever context they pass. When parsing fails, every
 * lookup returns null or 0 instead of throwing, so callers must handle a missing slot.
 */
package cn.valmedex.core.library.internal.ad.config;

import android.content.Context;

import cn.valmedex.core.library.internal.ad.bean.AdConfig;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.utils.MyLog;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import mobi.melvono.adlibrary.R;

/**
 * Reads the ad config that ships with the app once, on the first getInstance with a context.
 */
public class AdConfigLoader {
    private static AdConfigLoader sInstance;
    private AdConfig mConfig;

    private AdConfigLoader(Context context) {
        // Try-with-resources closes the reader even when parsing throws, and any failure leaves
        // mConfig null rather than crashing the caller.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.adlib_config),
                StandardCharsets.UTF_8)) {
            mConfig = new Gson().fromJson(reader, AdConfig.class);
        } catch (Exception e) {
            MyLog.e(MyLog.TAG, "ad config not read: " + e);
        }
    }

    /**
     * Null until a call with a context has read the config.
     */
    public static synchronized AdConfigLoader getInstance(Context context) {
        if (sInstance == null && context != null) {
            sInstance = new AdConfigLoader(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Null when the config could not be read.
     */
    public AdConfig getConfig() {
        return mConfig;
    }

    /**
     * The search is linear, so with duplicate slot ids the first matching node in the list is
     * returned.
     */
    public AdNode getAdNode(String slotId) {
        if (mConfig == null || mConfig.ad_nodes == null || slotId == null) return null;
        for (AdNode node : mConfig.ad_nodes) {
            if (slotId.equals(node.slot_id)) return node;
        }
        return null;
    }

    public long getAdmobCacheExpireTimeFromConfig() {
        // Returns 0 when the config was not read; the two methods below follow the same rule.
        return mConfig == null ? 0 : mConfig.admob_cache_expire_time;
    }

    public long getAppLovinCacheExpireTimeFromConfig() {
        return mConfig == null ? 0 : mConfig.applovin_cache_expire_time;
    }

    public long getMopubCacheExpireTimeFromConfig() {
        return mConfig == null ? 0 : mConfig.mopub_cache_expire_time;
    }
}
