/*
 * Drives the full-screen ad waterfall for the config's inter slot, one step per call of
 * loadInterAdFlow. Each step first checks that the slot is open and that today's show count and
 * the minimum interval allow another ad. It then either loads an AdMob interstitial itself or
 * hands the step to a network activity through an Intent. A failed AdMob load, a self step with no
 * house ad picked, or an unknown platform calls loadInterAdFlow again with index + 1, until a step
 * succeeds or the list ends. The daily count and last-show time are kept through SharePUtil under
 * keys that end in the date.
 */
package cn.valmedex.core.library.internal.other;

import android.content.Context;
import android.content.Intent;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.activity.AdmobInterActivity;
import cn.valmedex.core.library.activity.FacebookBannerActivity;
import cn.valmedex.core.library.activity.FacebookNativeActivity;
import cn.valmedex.core.library.activity.MopubInterActivity;
import cn.valmedex.core.library.activity.MopubInterSingleActivity;
import cn.valmedex.core.library.activity.SelfAdActivity;
import cn.valmedex.core.library.activity.SelfAdFullScreenActivity;
import cn.valmedex.core.library.internal.ad.bean.AdConfig;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;
import cn.valmedex.core.library.internal.ad.bean.SelfAdNode;
import cn.valmedex.core.library.internal.ad.bean.SelfFlow;
import cn.valmedex.core.library.internal.ad.config.AdConfigLoader;
import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.utils.FileUtil;
import cn.valmedex.core.library.internal.utils.MyLog;
import cn.valmedex.core.library.internal.utils.SharePUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * The full-screen waterfall: its steps are the flows of the config's inter slot. A step's activity
 * continues at index + 1 when its network fails.
 */
public class AdAdmobInstance {
    private static final AdAdmobInstance sInstance = new AdAdmobInstance();

    public static AdAdmobInstance getInstance() {
        return sInstance;
    }

    /**
     * Runs step index: an AdMob step loads an interstitial and shows it in AdmobInterActivity, any
     * other step starts its network's activity. Past the last step, once today's count is used up or
     * within the interval after the last full-screen ad, nothing is shown.
     */
    public void loadInterAdFlow(Context context, int index) {
        // getInstance with a non-null context always returns the loader, but getConfig is null
        // when the resource could not be parsed.
        AdConfig config = AdConfigLoader.getInstance(context).getConfig();
        AdNode node = config == null ? null : AdAgent.getInstance().getAdNodeBySlotId(context, config.inter_slot_id);
        // open_status is a Boolean, so null counts as closed. The index check is where the
        // recursion stops: with 3 flows, a failure at step 2 calls step 3, which ends here.
        if (node == null || !Boolean.TRUE.equals(node.open_status) || node.flow == null || index >= node.flow.size()) {
            MyLog.d(MyLog.TAG, "full-screen waterfall ends at step " + index);
            return;
        }
        String today = FileUtil.getTodayData();
        // Both keys carry today's date, so yesterday's values are never read. The count starts at
        // 0 each day, and a lastShowTime of 0 always passes the interval check.
        int shownTimes = SharePUtil.getInt(context, "admob_ad_show_times" + today, 0);
        long lastShowTime = SharePUtil.getLong(context, "admob_ad_show_last_time" + today, 0);
        // Example: with inter_daily_times 3 and inter_interval 60000 ms, a fourth ad today is
        // refused, and so is one 30 s after the last. Only the AdMob path below updates these two
        // values.
        if (shownTimes >= config.inter_daily_times || System.currentTimeMillis() - lastShowTime < config.inter_interval) {
            MyLog.d(MyLog.TAG, "full-screen ad not shown: " + shownTimes + " today, last at " + lastShowTime);
            return;
        }
        Flow flow = node.flow.get(index);
        MyLog.d(MyLog.TAG, "full-screen waterfall step " + index + ": " + flow.platform);
        Intent intent;
        // String.valueOf turns a null platform into "null", which falls to default instead of
        // throwing in the switch.
        switch (String.valueOf(flow.platform)) {
            case "admob":
                // The application context is passed because the listener outlives this call and
                // starts AdmobInterActivity itself.
                loadAdmob(context.getApplicationContext(), node, flow, index);
                return;
            case "facebook_banner":
                intent = new Intent(context, FacebookBannerActivity.class);
                break;
            case "facebook_native":
                intent = new Intent(context, FacebookNativeActivity.class);
                break;
            case "mopub":
                intent = new Intent(context, MopubInterActivity.class);
                break;
            case "mopub_single":
                intent = new Intent(context, MopubInterSingleActivity.class);
                break;
            case "self":
                // A self step picks a house ad by weight. When none can be picked, it moves on
                // like a failed network.
                SelfFlow selfFlow = pickSelfFlow(config.self_ad_node);
                if (selfFlow == null) {
                    loadInterAdFlow(context, index + 1);
                    return;
                }
                // A house ad typed fullscreen gets SelfAdFullScreenActivity; any other type gets
                // SelfAdActivity.
                intent = new Intent(context, "fullscreen".equals(selfFlow.type) ? SelfAdFullScreenActivity.class : SelfAdActivity.class);
                intent.putExtra(SelfAdActivity.EXTRA_SELFADACTIVITY, selfFlow);
                break;
            default:
                loadInterAdFlow(context, index + 1);
                return;
        }
        // The network activity receives the placement to load, the slot name to report, its step
        // index, and the layout_type under "type".
        intent.putExtra("placementId", flow.key);
        intent.putExtra("slotName", node.slot_name);
        intent.putExtra("index", index);
        intent.putExtra("type", flow.layout_type);
        // NEW_TASK is required because context may be the application context, which cannot start
        // an activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Requests one interstitial for the step's ad unit. The listener shows the ad on fill or
     * advances the waterfall on failure.
     */
    private void loadAdmob(final Context context, final AdNode node, Flow flow, final int index) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(flow.key);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The counters are updated on fill, before the ad opens, so a filled ad uses up
                // part of the day's quota and restarts the interval.
                sendEvent(context, node, "_ADMOB_INTERSTITIAL_FILLED");
                String today = FileUtil.getTodayData();
                SharePUtil.putLong(context, "admob_ad_show_last_time" + today, System.currentTimeMillis());
                // The count is incremented by reading the stored value and writing it back plus
                // one.
                SharePUtil.putInt(context, "admob_ad_show_times" + today,
                        SharePUtil.getInt(context, "admob_ad_show_times" + today, 0) + 1);
                // The loaded ad is stored under ADMOB_INTER_AD before AdmobInterActivity is
                // started.
                FullScreenAdContainer.getInstance(context).putFullAd(FullScreenAdContainer.ADMOB_INTER_AD, interstitialAd);
                context.startActivity(new Intent(context, AdmobInterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                sendEvent(context, node, "_ADMOB_INTERSTITIAL_FAIL");
                // A failed load leaves the counters untouched, so the next step faces the same
                // quota check.
                loadInterAdFlow(context, index + 1);
            }

            @Override
            public void onAdOpened() {
                sendEvent(context, node, "_ADMOB_INTERSTITIAL_SHOW");
            }

            @Override
            public void onAdLeftApplication() {
                sendEvent(context, node, "_ADMOB_INTERSTITIAL_CLICK");
            }

            @Override
            public void onAdClosed() {
                // Closing the ad also shuts the host activity if one is still registered.
                AdmobInterActivity host = AdmobInterActivity.instance();
                if (host != null) {
                    host.shutDownActivity();
                }
            }
        });
        // The request event is sent before loadAd, so it precedes the fill or fail event.
        sendEvent(context, node, "_ADMOB_INTERSTITIAL_REQUEST");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private static void sendEvent(Context context, AdNode node, String event) {
        MyLog.d(MyLog.TESTTAG, node.slot_name + event);
        // Event names are the slot name followed by the suffix: slot name "inter" gives
        // "inter_ADMOB_INTERSTITIAL_FILLED".
        DotAdEventsManager.getInstance(context).sendEvent(node.slot_name + event, "    Ad id:" + node.slot_id);
    }

    /**
     * A house ad chosen at random by weight, or null when the house ads are closed or weightless.
     */
    private static SelfFlow pickSelfFlow(SelfAdNode selfAdNode) {
        if (selfAdNode == null || !Boolean.TRUE.equals(selfAdNode.open_status) || selfAdNode.flow == null) {
            return null;
        }
        // Negative weights count as 0, so such flows are never chosen. Example: weights 1, 3, 0
        // give a total of 4.
        int total = 0;
        for (SelfFlow selfFlow : selfAdNode.flow) {
            total += Math.max(selfFlow.weight, 0);
        }
        if (total == 0) {
            return null;
        }
        // nextInt(4) yields 0 to 3. A pick of 0 goes below zero at the first flow, and 1 to 3 go
        // below zero at the second (2 - 1 = 1, then 1 - 3 = -2). The third flow is never reached.
        int pick = new Random().nextInt(total);
        for (SelfFlow selfFlow : selfAdNode.flow) {
            pick -= Math.max(selfFlow.weight, 0);
            if (pick < 0) {
                return selfFlow;
            }
        }
        // Not reached while total > 0, because pick < total makes the running sum go negative by
        // the last weighted flow.
        return null;
    }
}
