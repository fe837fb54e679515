/*
 * Singleton that forwards ad analytics events to one registered listener. When an ad config is
 * loaded, the configured segment id is attached as the slot id. getInstance stores the application
 * context that later sendEvent calls pass to AdConfigLoader, so it should be called with a context
 * before any events are sent. With no listener set, every send is dropped silently.
 */
package cn.valmedex.core.library.internal.dot;

import android.content.Context;

import cn.valmedex.core.library.internal.ad.config.AdConfigLoader;
import cn.valmedex.core.library.internal.utils.MyLog;

import java.util.HashMap;
import java.util.Map;

public class DotAdEventsManager {
    /**
     * Created eagerly when the class loads, so every getInstance call returns the same object.
     */
    private static DotAdEventsManager sInstance = new DotAdEventsManager();
    private DotAdEventsListener mDotAdEventsListener = null;
    private static Context sContext;

    public static DotAdEventsManager getInstance(Context context) {
        // A null context keeps the context stored earlier.
        if (context != null) {
            sContext = context.getApplicationContext();
        }
        return sInstance;
    }

    public void setDotAdEventsListener(DotAdEventsListener listener) {
        mDotAdEventsListener = listener;
    }

    public void sendEvent(String type, String label) {
        if (null != mDotAdEventsListener) {
            // When a config exists, its segment_id becomes the slot id. The label is never sent;
            // it appears only in the else branch's log.
            if (AdConfigLoader.getInstance(sContext) != null && AdConfigLoader.getInstance(sContext).getConfig() != null) {
                mDotAdEventsListener.sendUAEvent(type, null, null, new HashMap<>(), String.valueOf(AdConfigLoader.getInstance(sContext).getConfig().segment_id));
            } else {
                MyLog.d(MyLog.TAG, type + label);
                mDotAdEventsListener.sendUAEvent(type, null, null, new HashMap<>(), null);
            }

        }
    }

    /**
     * Skips the config lookup and always sends a null slot id.
     */
    public void sendEventNoAdConfig(String type, String label) {
        if (null != mDotAdEventsListener) {
            MyLog.d(MyLog.TAG, type + label);
            mDotAdEventsListener.sendUAEvent(type, null, null, new HashMap<>(), null);
        }
    }

    /**
     * Unlike the two-argument form, this passes label, value and map through, while detail is only
     * logged. The map may be null and is forwarded as is.
     */
    public void sendEvent(String type, String label, String detail, Long value, Map<String, String> map) {
        if (null != mDotAdEventsListener) {
            if (AdConfigLoader.getInstance(sContext) != null && AdConfigLoader.getInstance(sContext).getConfig() != null) {
                if (map != null) {
                    MyLog.d(MyLog.TAG, type + "    MAP:" + map.toString() + "label:" + label + detail + "----sigmentid:" + String.valueOf(AdConfigLoader.getInstance(sContext).getConfig().segment_id));
                } else {
                    MyLog.d(MyLog.TAG, type + "   " + detail + "----sigmentid:" + String.valueOf(AdConfigLoader.getInstance(sContext).getConfig().segment_id));
                }
                mDotAdEventsListener.sendUAEvent(type, label, value, map, String.valueOf(AdConfigLoader.getInstance(sContext).getConfig().segment_id));
            } else {
                MyLog.d(MyLog.TAG, type + "  " + detail);
                mDotAdEventsListener.sendUAEvent(type, label, value, map, null);
            }
        }

    }

}
