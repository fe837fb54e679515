package com.bratetra.ultra.call.recorder;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.dot.DotAdEventsListener;

import com.google.android.common.CommonSdk;
import com.google.android.common.CommonService;
import com.google.android.normal.aio.inter.ChargerSdk;
import com.google.android.normal.aio.inter.CleanerSdk;

import java.util.Map;

/**
 * The app's Application: holds the app context that the context-free helpers (DatabaseHandle,
 * FileHelper, GlobalBeans) read, and starts the ad library, whose ad events go to the log, and
 * the charger and cleaner SDKs against the config server of the resource settings.
 */
public class RecorderApplication extends Application {
    private static Context sContext;

    /**
     * Binding keeps CommonService, and so its unlock relay, alive while the app runs: started, an
     * IntentService with nothing to handle stops at once and drops its receiver.
     */
    private static final ServiceConnection sCommonServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        AdAgent.getInstance().init(this, new DotAdEventsListener() {
            @Override
            public void sendUAEvent(String type, String label, Long value, Map<String, String> map, String slotId) {
                Log.i("AdEvent", type + " label:" + label + " value:" + value + " map:" + map + " segment:" + slotId);
            }
        });
        CommonSdk.init(this, null);
        bindService(new Intent(this, CommonService.class), sCommonServiceConnection, Context.BIND_AUTO_CREATE);
        ChargerSdk.init(this, getString(R.string.chargersdk_server_host), getString(R.string.chargersdk_pub_id), null);
        CleanerSdk.init(this, getString(R.string.chargersdk_server_host), getString(R.string.chargersdk_pub_id), null);
    }
}
