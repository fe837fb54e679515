/*
 * Exercises the ad library end to end under Robolectric. It covers AdAgent.loadAd for native,
 * banner and cached ads, the per-slot flow waterfall and its limits, and the full-screen waterfall
 * that AdAdmobInstance drives through a chain of activities. Each test reaches the agent singleton
 * and the AdNode objects it returns. Several tests change a node's flow list or key and restore it
 * in finally, since a changed node stays changed for later tests. Loads complete on the main
 * looper, so results are read after idle, and events records the type of every event the library
 * reports to the host.
 */
package cn.valmedex.core.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.valmedex.core.library.activity.FacebookBannerActivity;
import cn.valmedex.core.library.activity.FacebookNativeActivity;
import cn.valmedex.core.library.activity.MopubInterActivity;
import cn.valmedex.core.library.internal.ad.Ad;
import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.IAd;
import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.OnAdInnerLoadListener;
import cn.valmedex.core.library.internal.ad.OnAdLoadListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;
import cn.valmedex.core.library.internal.ad.adapter.ADXAdAdapter;
import cn.valmedex.core.library.internal.ad.adapter.ApplovinAdapter;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;
import cn.valmedex.core.library.internal.ad.nativeview.UnifiedFacebookNativeAdView;
import cn.valmedex.core.library.internal.cache.CacheManager;
import cn.valmedex.core.library.internal.other.AdAdmobInstance;
import cn.valmedex.core.library.internal.other.LoadConfigService;
import cn.valmedex.core.library.internal.utils.FileUtil;
import cn.valmedex.core.library.internal.utils.SharePUtil;

import com.bratetra.ultra.call.recorder.CallEndActivity;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.melvono.adlibrary.R;

/**
 * The ad library through AdAgent and the full-screen waterfall, run on the ad network stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLibTest {
    /**
     * loaded and failed keep each listener outcome in arrival order, so an index names the nth
     * result.
     */
    private Application app;
    private AdAgent agent;
    /**
     * Only the first argument of each host event, its type, is kept.
     */
    private final List<String> events = new ArrayList<>();
    private final List<IAd> loaded = new ArrayList<>();
    private final List<AdError> failed = new ArrayList<>();
    private final OnAdLoadListener listener = new OnAdLoadListener() {
        @Override
        public void onLoad(IAd ad) {
            loaded.add(ad);
        }

        @Override
        public void onLoadFailed(AdError error) {
            failed.add(error);
        }

        @Override
        public void onLoadInterstitialAd(WrapInterstitialAd interstitialAd) {
        }
    };

    /**
     * init runs before every test because the agent is a singleton. Emptying the four slots that
     * some tests fill keeps one test's cached ad out of the next.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        agent = AdAgent.getInstance();
        agent.init(app, (type, label, value, map, slotId) -> events.add(type));
        for (String slot : new String[]{"00101", "00601", "00602", "00701"}) {
            agent.setAdCacheEmpty(slot);
        }
    }

    /**
     * Runs every main-looper task due now. Load callbacks and cache refills land there, which is
     * why a cache is still empty right after loadAd returns.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initStartsTheCountryCodeServiceAndSendsEventsToTheHost() {
        // The first service started after init must be the config service.
        assertEquals(LoadConfigService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        agent.loadAd(app, new Ad.Builder(app, "00202").build(), listener);
        idle();
        // Loading slot 00202 reports both a request and a fill event, showing init wired the host
        // callback.
        assertTrue(events.contains("CLEAN_SHORTCUT_ADMOB_NATIVE_REQUEST"));
        assertTrue(events.contains("CLEAN_SHORTCUT_ADMOB_NATIVE_FILLED"));
    }

    @Test
    public void preloadedNativeAdIsCachedThenRenderedIntoTheParent() {
        agent.loadAd(app, new Ad.Builder(app, "00101").isPreLoad(true).build(), listener);
        assertFalse(agent.hasADCache("00101"));
        idle();
        assertTrue(agent.hasADCache("00101"));
        // The cache holds the very NativeAdData the preload's listener received.
        NativeAdData cached = CacheManager.getInstance().getNativeCache(agent.getAdNodeBySlotId(app, "00101"));
        assertSame(loaded.get(0).getNativeAd(), cached);

        FrameLayout parent = new FrameLayout(app);
        agent.loadAd(app, new Ad.Builder(app, "00101").setParentViewGroup(parent).build(), listener);
        // Served from the cache at once, without a request.
        assertEquals(2, loaded.size());
        assertSame(cached, loaded.get(1).getNativeAd());
        // Showing marks the cached data as shown and renders one child whose title text is the
        // ad's title.
        assertTrue(cached.getIsShowed());
        assertEquals(1, parent.getChildCount());
        TextView title = parent.findViewById(R.id.ad_title_text);
        assertEquals(cached.getTitle(), title.getText().toString());
        // Taking the ad empties the slot's cache until the refill runs.
        assertFalse(agent.hasADCache("00101"));
        // Not told otherwise, showing the cached ad refills the cache.
        idle();
        assertTrue(agent.hasADCache("00101"));
    }

    @Test
    public void aFailingFirstFlowFallsThroughToTheSecond() {
        AdNode node = agent.getAdNodeBySlotId(app, "00101");
        String key = node.flow.get(0).key;
        // An empty key makes flow 0 fail, forcing the waterfall on to flow 1.
        node.flow.get(0).key = "";
        try {
            FrameLayout parent = new FrameLayout(app);
            // isNotCacheNextAd stops a refill, so only this one load happens.
            agent.loadAd(app, new Ad.Builder(app, "00101").setParentViewGroup(parent).isNotCacheNextAd(true).build(), listener);
            idle();
            // A fall-through reports no failure to the caller; the listener sees only the adapter
            // of the second flow.
            assertTrue(failed.isEmpty());
            assertTrue(loaded.get(0) instanceof ApplovinAdapter);
            assertSame(node.flow.get(1), loaded.get(0).getFlow());
            TextView cta = parent.findViewById(R.id.calltoaction_text);
            assertEquals(loaded.get(0).getNativeAd().getCallToActionText(), cta.getText().toString());
        } finally {
            node.flow.get(0).key = key;
        }
    }

    @Test
    public void aClosedSlotFailsWithoutARequest() {
        // Slot 00203 is set as closed. Its failure carries SLOT_CLOSED, and no event shows that
        // any request was made.
        agent.loadAd(app, new Ad.Builder(app, "00203").build(), listener);
        idle();
        assertTrue(loaded.isEmpty());
        assertEquals("SLOT_CLOSED", failed.get(0).adError);
        assertTrue(events.isEmpty());
    }

    @Test
    public void aBannerFlowAddsItsViewToTheParent() {
        FrameLayout parent = new FrameLayout(app);
        AdNode node = agent.getAdNodeBySlotId(app, "00602");
        Flow banner = new Flow();
        banner.platform = "adx";
        banner.type = "banner";
        banner.key = "ca-app-pub-3940256099942544/6300978111";
        // The added flow goes first so it serves before the configured ones. finally removes it
        // before the asserts, so a failing load can't leave it behind for later tests.
        node.flow.add(0, banner);
        try {
            agent.loadAd(app, new Ad.Builder(app, "00602").setParentViewGroup(parent).build(), listener);
            idle();
        } finally {
            node.flow.remove(0);
        }
        assertEquals(1, loaded.size());
        // The parent's first child is the banner view, the same object the loaded ad exposes.
        assertTrue(parent.getChildAt(0) instanceof PublisherAdView);
        assertSame(loaded.get(0).getAdView(), parent.getChildAt(0));
    }

    @Test
    public void anAdxAdapterLoadsItsBannerAndItsInterstitialAgain() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records the name of every listener method the adapter calls; returning
        // null suits these calls.
        OnAdInnerLoadListener inner = (OnAdInnerLoadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OnAdInnerLoadListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        for (String type : new String[]{"banner", "fullscreen"}) {
            Flow flow = new Flow();
            flow.type = type;
            flow.key = "ca-app-pub-3940256099942544/6300978111";
            // A new adapter for each type is loaded twice on the same instance and must call back
            // both times. That gives onBannerLoad twice, then onLoadInterstitialAd twice, in that
            // order.
            ADXAdAdapter adapter = new ADXAdAdapter(app, agent.getAdNodeBySlotId(app, "00602"));
            adapter.setAdListener(inner);
            for (int i = 0; i < 2; i++) {
                adapter.loadAd(0, flow);
                idle();
            }
        }
        assertEquals(Arrays.asList("onBannerLoad", "onBannerLoad", "onLoadInterstitialAd", "onLoadInterstitialAd"), calls);
    }

    @Test
    public void theFullScreenWaterfallMovesFromAFailingStepToTheNextActivity() {
        AdNode node = agent.getAdNodeBySlotId(app, "00801");
        String key = node.flow.get(0).key;
        node.flow.get(0).key = "";
        try {
            // Index 0 starts the full-screen waterfall at flow 0 of slot 00801. That step is
            // launched as FacebookNativeActivity, with the step number in the index extra.
            AdAdmobInstance.getInstance().loadInterAdFlow(app, 0);
            Intent first = shadowOf(app).getNextStartedActivity();
            assertEquals(FacebookNativeActivity.class.getName(), first.getComponent().getClassName());
            assertEquals(0, first.getIntExtra("index", -1));
            FacebookNativeActivity activity = Robolectric.buildActivity(FacebookNativeActivity.class, first).setup().get();
            idle();
            // With its key blanked, step 0 finishes itself and starts the next step's activity,
            // with index 1 and flow 1's key as placementId.
            assertTrue(activity.isFinishing());
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MopubInterActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1, next.getIntExtra("index", -1));
            assertEquals(node.flow.get(1).key, next.getStringExtra("placementId"));
        } finally {
            node.flow.get(0).key = key;
        }
    }

    @Test
    public void aFacebookScreenSendsOneRequestAndHearsNoClickOnceClosed() {
        Intent intent = new Intent(app, FacebookBannerActivity.class).putExtra("placementId", "fb").putExtra("slotName", "S");
        // Each screen is set up and destroyed before its view is clicked. The expected list ends
        // with each screen's SHOW event and holds one REQUEST per screen, so a destroyed screen
        // reports no click.
        Activity banner = Robolectric.buildActivity(FacebookBannerActivity.class, intent).setup().destroy().get();
        ((ViewGroup) ((ViewGroup) banner.findViewById(R.id.fragment_container)).getChildAt(0)).getChildAt(0).performClick();
        intent.setClass(app, FacebookNativeActivity.class);
        Activity nativeAd = Robolectric.buildActivity(FacebookNativeActivity.class, intent).setup().destroy().get();
        nativeAd.findViewById(R.id.calltoaction_text).performClick();
        assertEquals(Arrays.asList("S_FACEBOOK_INTERSTITIAL_BANNER_AD_REQUEST", "S_FACEBOOK_INTERSTITIAL_BANNER_AD_FILLED",
                "S_FACEBOOK_INTERSTITIAL_BANNER_AD_SHOW", "S_FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST",
                "S_FACEBOOK_INTERSTITIAL_NATIVE_AD_FILLED", "S_FACEBOOK_INTERSTITIAL_NATIVE_AD_SHOW"), events);
    }

    @Test
    public void theEndOfARecordedCallStartsTheFullScreenWaterfall() {
        // Setting up the call-end screen is enough to start the waterfall at step 0.
        Robolectric.buildActivity(CallEndActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FacebookNativeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("index", -1));
    }

    @Test
    public void theFullScreenWaterfallKeepsTheDailyCountAndTheInterval() {
        // Both counters are keyed by today's date string, so a new day starts a fresh count.
        String today = FileUtil.getTodayData();
        SharePUtil.putLong(app, "admob_ad_show_last_time" + today, System.currentTimeMillis());
        AdAdmobInstance.getInstance().loadInterAdFlow(app, 0);
        // A show just now falls inside the interval, so nothing starts.
        assertNull(shadowOf(app).getNextStartedActivity());

        SharePUtil.putLong(app, "admob_ad_show_last_time" + today, System.currentTimeMillis() - 3600_000L);
        SharePUtil.putInt(app, "admob_ad_show_times" + today, 3);
        AdAdmobInstance.getInstance().loadInterAdFlow(app, 0);
        // An hour-old show is outside the interval, but three shows today reach the daily limit.
        assertNull(shadowOf(app).getNextStartedActivity());

        SharePUtil.putInt(app, "admob_ad_show_times" + today, 2);
        AdAdmobInstance.getInstance().loadInterAdFlow(app, 0);
        // With two shows today, the same call starts the first step.
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFlowStopsServingOnceItsDailyTimesAreUsed() {
        AdNode node = agent.getAdNodeBySlotId(app, "00601");
        // For flow_daily_times loads, flow 0 serves each one. The next load finds that quota used
        // up and takes flow 1, whose request event then appears.
        for (int i = 0; i < node.flow_daily_times; i++) {
            agent.loadAd(app, new Ad.Builder(app, "00601").isNotCacheNextAd(true).build(), listener);
            idle();
            assertSame(node.flow.get(0), loaded.get(i).getFlow());
        }
        agent.loadAd(app, new Ad.Builder(app, "00601").isNotCacheNextAd(true).build(), listener);
        idle();
        assertSame(node.flow.get(1), loaded.get(loaded.size() - 1).getFlow());
        assertTrue(events.contains("NOTIFICATION_HILLSMOBI_NATIVE_REQUEST"));
    }

    @Test
    public void aCachedAdExpires() {
        agent.loadAd(app, new Ad.Builder(app, "00701").isPreLoad(true).build(), listener);
        idle();
        assertTrue(agent.hasADCache("00701"));
        // Moves the looper clock 2,700,000 ms (45 minutes). By then the cached ad has expired, and
        // the cache manager returns null for the node.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_700_000L));
        assertFalse(agent.hasADCache("00701"));
        assertNull(CacheManager.getInstance().getNativeCache(agent.getAdNodeBySlotId(app, "00701")));
    }

    @Test
    public void aSecondPreloadIntoAFullSlotAddsNoAd() {
        for (int i = 0; i < 2; i++) {
            agent.loadAd(app, new Ad.Builder(app, "00602").isPreLoad(true).build(), listener);
            idle();
        }
        // A second preload into a slot that already holds an ad adds no cache entry and sends no
        // second request event.
        assertEquals(1, CacheManager.getInstance().getNodeCacheCount("00602"));
        assertEquals(1, events.stream().filter("DEFENDER_ADMOB_NATIVE_REQUEST"::equals).count());
        // the second preload is told the ad the slot holds
        assertSame(loaded.get(0), loaded.get(1));
    }

    @Test
    public void aLowDischargingBatteryHoldsAPreloadAndChargingLetsItThrough() {
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
        agent.loadAd(app, new Ad.Builder(app, "00101").isPreLoad(true).build(), listener);
        idle();
        // At level 20 and discharging, the preload fails with BATTERY_LOW before any request
        // event.
        assertEquals("BATTERY_LOW", failed.get(0).adError);
        assertTrue(events.isEmpty());

        battery(BatteryManager.BATTERY_STATUS_CHARGING);
        agent.loadAd(app, new Ad.Builder(app, "00101").isPreLoad(true).build(), listener);
        idle();
        // The same level while charging lets the preload fill the cache.
        assertTrue(agent.hasADCache("00101"));
    }

    /** The battery state the system keeps (sticky): 20 %, the shipped config's threshold. */
    private void battery(int status) {
        // A sticky broadcast stays with the system, so any later read of the battery state,
        // including registerReceiver with a null receiver, gets this intent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 20).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
        idle();
    }

    @Test
    public void aBatteryChangeShowsTheUserNothing() {
        battery(BatteryManager.BATTERY_STATUS_CHARGING);
        // Receiving a battery change must not open any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anAppnextNativeAdRendersAButtonWithAWord() {
        AdNode node = agent.getAdNodeBySlotId(app, "00201");
        String key = node.flow.get(0).key;
        // Blanking flow 0 makes slot 00201 fall to its next flow. The rendered call-to-action must
        // equal the library's adlib_call_to_action string.
        node.flow.get(0).key = "";
        try {
            FrameLayout parent = new FrameLayout(app);
            agent.loadAd(app, new Ad.Builder(app, "00201").setParentViewGroup(parent).isNotCacheNextAd(true).build(), listener);
            idle();
            TextView cta = parent.findViewById(R.id.calltoaction_text);
            assertEquals(app.getString(R.string.adlib_call_to_action), cta.getText().toString());
        } finally {
            node.flow.get(0).key = key;
        }
    }

    @Test
    public void aFacebookNativeAdWithoutANodeRenders() {
        // Only the ad object, the rating and the title are overridden; every other getter keeps
        // NativeAdData's own behavior.
        NativeAdData data = new NativeAdData() {
            @Override
            public Object getAdObject() {
                return new com.facebook.ads.NativeAd(app, "fb");
            }

            @Override
            public double getStarRating() {
                return 0;
            }

            @Override
            public String getTitle() {
                return "Title";
            }
        };
        // The last argument is null, and rendering must still work and set the title.
        View view = new UnifiedFacebookNativeAdView().renderView(app, R.layout.layout_ad_view_model_native, data, null);
        assertEquals("Title", ((TextView) view.findViewById(R.id.ad_title_text)).getText().toString());
    }
}
