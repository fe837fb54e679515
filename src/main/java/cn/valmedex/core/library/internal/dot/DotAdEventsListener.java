/*
 * Receives ad analytics events with an optional label, value, extras and slot id.
 */
package cn.valmedex.core.library.internal.dot;

import java.util.Map;

public interface DotAdEventsListener {
    public void sendUAEvent(String type, String label, Long value, Map<String, String> map, String slot_id);
}
