package com.bratetra.ultra.call.recorder;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.dot.DotAdEventsListener;

import java.util.Map;

/**
 * The app's Application: holds the app context that the context-free helpers (DatabaseHandle,
 * FileHelper, GlobalBeans) read, and starts the ad library, whose ad events go to the log.
 */
public class RecorderApplication extends Application {
    private static Context sContext;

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
    }
}
