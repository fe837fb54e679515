/*
 * Shows a panel inside a host activity with an optional close button and one ad area. onCreate
 * reads the slot id and configuration from the arguments bundle. onViewCreated then calls
 * initView, which wires the close button, finds the ad container and calls loadAd. loadAd hides
 * the container, has BaseActivity release any earlier ad for the slot, and requests a new ad bound
 * to that container from AdAgent. On success the host is told first, then onAddAdView shows the
 * container and hooks the ad's listeners; closing or clicking the ad dismisses the host through
 * BaseActivity.
 */
package com.google.android.normal.aio.fragment.chargerfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.Ad;
import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.IAd;
import cn.valmedex.core.library.internal.ad.OnAdClickListener;
import cn.valmedex.core.library.internal.ad.OnAdLoadListener;
import cn.valmedex.core.library.internal.ad.OnCancelAdListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;

import com.google.android.common.thrift.ThriftUtil;
import com.google.android.common.util.CommonStringUtil;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.util.ChargerConfigUtil;

import mobi.melvono.adlibrary.R;

/**
 * Create it through newInstance so the bundle is kept by setArguments; onCreate parses every value
 * it uses from that bundle.
 */
public class NotificationPanelFragment extends Fragment {

    /**
     * Ad slot to request; when null or empty, loadAd logs and returns without touching the
     * container.
     */
    private String mSlotId;
    private String mChance;
    private String mBackgroundFilePath;
    private Config mConfig;
    /**
     * Read by initView to decide whether the close button is shown.
     */
    private ConfigInfo mConfigInfo;
    /**
     * Ad container, null until initView finds it; loadAd checks for that before doing anything.
     */
    private ViewGroup mLayoutAd;

    /**
     * A public no-argument constructor lets the framework recreate the fragment, after which the
     * arguments bundle is restored.
     */
    public NotificationPanelFragment() {
    }

    public static Fragment newInstance(Bundle args) {
        NotificationPanelFragment fragment = new NotificationPanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values must be set here, before onViewCreated, because initView and loadAd read
        // mConfigInfo and mSlotId.
        mChance = ChargerConfigUtil.getChance(getArguments());
        mSlotId = ChargerConfigUtil.getSlotId(getArguments());
        mConfig = ChargerConfigUtil.getConfig(getArguments());
        mConfigInfo = ChargerConfigUtil.getConfigInfo(getArguments());
        mBackgroundFilePath = ChargerConfigUtil.getBackgroundFilePath(getArguments());
        CommonMyLog.d(CommonMyLog.CHARGER, "onCreate slotId:" + mSlotId + " config:" + ThriftUtil.toString(mConfig) + " configInfo:" + ThriftUtil.toString(mConfigInfo));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonMyLog.d(CommonMyLog.CHARGER, "onDestroy");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonMyLog.d(CommonMyLog.CHARGER, "onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.chargersdk_fragment_notification_panel, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonMyLog.d(CommonMyLog.CHARGER, "onViewCreated");
        // Runs once the view exists, so the findViewById calls in initView can resolve the close
        // button and the ad container.
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonMyLog.d(CommonMyLog.CHARGER, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        CommonMyLog.d(CommonMyLog.CHARGER, "onPause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonMyLog.d(CommonMyLog.CHARGER, "onDestroyView");
    }

    private void initView(View view) {
        Context context = view.getContext();
        // The flag comes from the server-side ConfigInfo and not from the local Config.
        boolean showClose = ChargerConfigUtil.Notification.isShowCloseButton(mConfigInfo);
        View btnClose = view.findViewById(R.id.chargersdk_btn_close);
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        btnClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity instead of only removing this fragment.
                BaseActivity.dismiss(getActivity());
            }
        });

        mLayoutAd = view.findViewById(R.id.chargersdk_layout_ad);
        // With the test extra, a layout is inflated straight into the container (attachToRoot
        // true). loadAd runs right after and sets the container back to INVISIBLE whenever the
        // slot id is non-empty, so it stays visible only when loadAd returns early.
        if (ChargerConfigUtil.hasExtraTest(getArguments())) {
            mLayoutAd.setVisibility(View.VISIBLE);
            LayoutInflater.from(context).inflate(R.layout.chargersdk_layout_notification_panel_ad, mLayoutAd, true);
        }
        loadAd();
    }

    /**
     * Requests one ad for mSlotId. The container stays INVISIBLE unless onLoad arrives while the
     * fragment is still added.
     */
    private void loadAd() {
        if (null == mLayoutAd) {
            CommonMyLog.d(CommonMyLog.CHARGER, "loadAd layoutAd is null");
            return;
        }

        final String slotId = mSlotId;
        if (CommonStringUtil.isEmpty(slotId)) {
            CommonMyLog.d(CommonMyLog.CHARGER, "loadAd slotId is empty");
            return;
        }

        // The application context is used so the ad request and its callbacks do not hold on to
        // the activity.
        final Context context = getContext().getApplicationContext();
        // hidden until an ad has been added
        mLayoutAd.setVisibility(View.INVISIBLE);

        // The host drops whatever ad it holds for this slot before a new one is requested.
        BaseActivity.onAdRelease(getActivity(), slotId);

        // Start time for the "used" figures; for example, a callback 350 ms later logs
        // "used:350ms".
        final long begin = System.currentTimeMillis();
        // The container is the ad's parent view, so the library places the ad inside it. No next
        // ad is cached and nothing is preloaded, which makes this a single on-demand request.
        Ad ad = new Ad.Builder(context, slotId)
                .setParentViewGroup(mLayoutAd)
                .isNotCacheNextAd(true)
                .setTransparent(false)
                .isPreLoad(false)
                .build();
        CommonMyLog.d(CommonMyLog.CHARGER, "loadAd start slotId:" + slotId);

        AdAgent.getInstance().loadAd(context, ad, new OnAdLoadListener() {
            @Override
            public void onLoad(IAd iAd) {
                CommonMyLog.d(CommonMyLog.CHARGER, "loadAd onLoad slotId:" + slotId + " used:" + (System.currentTimeMillis() - begin) + "ms");
                // The host is notified before the view is revealed, and it gets the container
                // together with the ad.
                BaseActivity.onAdLoaded(getActivity(), slotId, iAd, mLayoutAd);
                onAddAdView(context, iAd);
            }

            @Override
            public void onLoadInterstitialAd(WrapInterstitialAd wrapInterstitialAd) {
                CommonMyLog.d(CommonMyLog.CHARGER, "loadAd onLoadInterstitialAd slotId:" + slotId + " used:" + (System.currentTimeMillis() - begin) + "ms");
            }

            @Override
            public void onLoadFailed(AdError adError) {
                CommonMyLog.d(CommonMyLog.CHARGER, "loadAd onLoadFailed slotId:" + slotId + " used:" + (System.currentTimeMillis() - begin) + "ms");
            }
        });
    }

    /**
     * Reveals the container and attaches the listeners. It returns early for a null ad, or when
     * the fragment has been removed while the load was running.
     */
    private void onAddAdView(Context context, IAd iAd) {
        if (null == iAd) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onAddAdView ad:" + iAd);
            return;
        }
        // The callback can arrive after the fragment is detached, when getActivity would no longer
        // point at the host.
        if (!isAdded()) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onAddAdView fragment not added ad:" + iAd);
            return;
        }
        mLayoutAd.setVisibility(View.VISIBLE);
        iAd.setOnAdClickListener(new OnAdClickListener() {
            @Override
            public void onAdClicked() {
                CommonMyLog.d(CommonMyLog.CHARGER, "onAddAdView onAdClicked");
                // The click is reported to the host before the host is dismissed, so the report is
                // not lost.
                BaseActivity.onAdClicked(getActivity());
                BaseActivity.dismiss(getActivity());
            }
        });
        iAd.setOnCancelAdListener(new OnCancelAdListener() {
            @Override
            public void cancelAd() {
                CommonMyLog.d(CommonMyLog.CHARGER, "onAddAdView cancelAd");
            }
        });
        iAd.setOnPrivacyIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMyLog.d(CommonMyLog.CHARGER, "onAddAdView onPrivacyIconClick");
            }
        });
    }

}
