package com.bratetra.ultra.call.recorder;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: holds the app context that the context-free helpers (DatabaseHandle,
 * FileHelper, GlobalBeans) read.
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
    }
}
