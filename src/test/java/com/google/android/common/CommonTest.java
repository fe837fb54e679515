/*
 * Robolectric tests of the common module's shared code: whether location is blocked for a given
 * default locale and network operator, how CommonService relays unlocks as
 * ACTION_REAL_USER_PRESENT broadcasts, CommonStringUtil.join, and BatteryInfo's standby estimate.
 * CommonSdk keeps the region it reads in static fields, so forgetRegion clears them after each
 * test and before every lookup in blocked, which lets one test try several regions in turn.
 */
package com.google.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.android.common.util.CommonStringUtil;
import com.google.android.common.util.bind.BatterySubject.BatteryInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the instance is built, before any test changes it, so forgetRegion can put it
     * back.
     */
    private final Locale defaultLocale = Locale.getDefault();

    /** Restores the locale and forgets the region CommonSdk cached, so later tests read theirs anew. */
    @After
    public void forgetRegion() {
        Locale.setDefault(defaultLocale);
        CommonSdk.sLocaleCached = null;
        CommonSdk.sNetworkOperatorCached = null;
        CommonSdk.sImsiCached = null;
        CommonSdk.sTestModeCached = null;
    }

    /**
     * Clears the cached region first, so each call makes CommonSdk read this locale and operator
     * instead of what an earlier call left; the operator is set through the shadow
     * TelephonyManager.
     */
    private boolean blocked(Locale locale, String operator) {
        forgetRegion();
        Locale.setDefault(locale);
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperator(operator);
        return CommonSdk.isLocationBlocked(app);
    }

    @Test
    public void locationBlockedByChineseLocaleOrOperator() {
        assertTrue(blocked(Locale.CHINA, "310260"));
        assertFalse(blocked(Locale.UK, "310260"));
        // With a UK locale, the second operator code alone is expected to block.
        assertTrue(blocked(Locale.UK, "46001"));
    }

    /**
     * Limits the broadcast to this app's receivers; the idle then runs the delivery queued on the
     * main looper, so receivers have acted before the next line.
     */
    private void send(String action) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans every broadcast the app has sent, in order, and keeps each relay's from-user-present
     * extra, false when absent; one relay from an unlock followed by one from a trigger gives
     * [true, false].
     */
    private List<Boolean> realUserPresents() {
        List<Boolean> fromUserPresent = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (CommonService.ACTION_REAL_USER_PRESENT.equals(intent.getAction())) {
                fromUserPresent.add(intent.getBooleanExtra(CommonService.EXTRA_FROM_USER_PRESENT, false));
            }
        }
        return fromUserPresent;
    }

    @Test
    public void serviceRelaysFirstUserPresentOrWaitsForTrigger() {
        ServiceController<CommonService> service = Robolectric.buildService(CommonService.class).create();

        send(Intent.ACTION_SCREEN_ON);
        send(Intent.ACTION_USER_PRESENT);
        send(Intent.ACTION_USER_PRESENT);
        // Only the first unlock after screen on is relayed, hence one entry for two USER_PRESENT
        // broadcasts.
        assertEquals(List.of(true), realUserPresents());

        send(Intent.ACTION_SCREEN_OFF);
        send(Intent.ACTION_SCREEN_ON);
        // After this call an unlock is not relayed by itself; the relay waits for
        // triggerRealUserPresent and then carries false, as the next two checks expect.
        CommonSdk.useRealUserPresent(app);
        shadowOf(Looper.getMainLooper()).idle();
        send(Intent.ACTION_USER_PRESENT);
        assertEquals(List.of(true), realUserPresents());
        CommonSdk.triggerRealUserPresent(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), realUserPresents());

        // once the service is gone its receiver is too
        service.destroy();
        send(Intent.ACTION_SCREEN_OFF);
        send(Intent.ACTION_SCREEN_ON);
        send(Intent.ACTION_USER_PRESENT);
        assertEquals(List.of(true, false), realUserPresents());
    }

    @Test
    public void joinLooksValuesUpByTheKeysThemselves() {
        // The TreeMap keeps the keys in ascending order, which fixes the joined string.
        assertEquals("1=a&2=b", CommonStringUtil.join(new TreeMap<>(Map.of(1, "a", 2, "b")), "&", "="));
    }

    @Test
    public void standbyTimeGrowsWithTheChargeLeft() {
        BatteryInfo full = new BatteryInfo(0, 100, 100, true, 0, 0, 0, 0, null, 0);
        BatteryInfo low = new BatteryInfo(0, 10, 100, true, 0, 0, 0, 0, null, 0);
        assertTrue(full.estimateStandbyTime(0, 100) > low.estimateStandbyTime(0, 100));
    }
}
