/*
 * Shared set-up for the charger tests: before each test it resets the SDK's static state. serve
 * writes a config into a temporary folder, starts a ConfigServer on it and inits ChargerSdk
 * against that URL, then builds the Charger service from the start the SDK queued and polls until
 * a caller-given condition holds. tearDownCharger destroys the service and stops the server when
 * they were created.
 */
package com.google.android.normal.aio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.android.normal.aio.inter.ChargerSdk;
import com.google.android.normal.aio.mgr.ChargerMgr;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.service.Charger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;
import mobi.melvono.adlibrary.R;

/** The set-up of the tests that run the charger SDK against a ConfigInfo the config stand-in serves. */
abstract class ChargerTestBase {

    /**
     * Gives each test its own folder, deleted afterwards, so served configs from different tests
     * don't mix.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    Application app;
    ConfigServer server;
    ServiceController<Charger> charger;

    @Before
    public void setUpCharger() {
        app = RuntimeEnvironment.getApplication();
        // the SDK's statics outlive a test; each test starts from a fresh SDK
        ReflectionHelpers.setStaticField(ChargerMgr.class, "sInstance", null);
        ReflectionHelpers.setStaticField(ChargerSdk.class, "sConfig", new Config());
        ReflectionHelpers.setStaticField(ChargerSdk.class, "sConfigInfo", new ConfigInfo());
    }

    @After
    public void tearDownCharger() {
        if (charger != null) {
            charger.destroy();
        }
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Serves configInfo as the charger module's ConfigInfo, inits the SDK and runs the service it
     * started, until served holds.
     */
    void serve(String configInfo, BooleanSupplier served) throws Exception {
        File dir = tmp.newFolder();
        Files.write(new File(dir, "3200.json").toPath(), configInfo.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server choose a free port; the URL is built from what port() reports.
        server = ConfigServer.start(0, dir);
        ChargerSdk.init(app, "http://localhost:" + server.port(), "pub", null);
        // The service is created from the most recent Charger start the SDK queued, with startId
        // 1.
        charger = Robolectric.buildService(Charger.class, lastStartedCharger()).create().startCommand(0, 1);
        // Up to 250 rounds of 20 ms, about 5 s: the sleep gives the server's reply time to arrive,
        // and the idle runs whatever has been posted to the main looper meanwhile.
        for (int i = 0; i < 250 && !served.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(served.getAsBoolean());
    }

    /**
     * Drains the whole started-service queue and keeps the last Charger intent, so other services'
     * starts are dropped and a second call returns null unless something new was started.
     */
    Intent lastStartedCharger() {
        Intent last = null;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (Charger.class.getName().equals(intent.getComponent().getClassName())) {
                last = intent;
            }
        }
        return last;
    }

    /** The ad notification, once its icon task has run; null if none is posted within 5 s. */
    Notification postedNotification() throws InterruptedException {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 250; i++) {
            idle();
            // The notification is looked up by the layout id, which serves here as the
            // notification id.
            Notification n = shadowOf(nm).getNotification(R.layout.chargersdk_layout_notification_ad);
            if (n != null) {
                return n;
            }
            Thread.sleep(20);
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
