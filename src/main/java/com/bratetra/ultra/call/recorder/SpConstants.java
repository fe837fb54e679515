/*
 * String constants whose values equal their own field names, grouped into nested classes by
 * feature area: two ungrouped keys, then Base, Junk, Notify, Varus, Boost, Cpu and Battery groups.
 */
package com.bratetra.ultra.call.recorder;

public class SpConstants {

    /**
     * Top-level keys that belong to no nested group.
     */
    public static final String CURRENT_VOLUME = "CURRENT_VOLUME";
    public static final String RECORD_CALLS = "RECORD_CALLS";

    /**
     * The nested classes are inner (non-static), but their fields are compile-time constants, so
     * they are read as SpConstants.BaseKey.NEW_USER and so on without any instance.
     */
    public class BaseKey {
        public static final String FIRST_INTER_TIME = "FIRST_INTER_TIME";
        public static final String FIRST_INTER_USER = "FIRST_INTER_USER";

        public static final String NEW_USER = "NEW_USER";
        public static final String APPFSLYER_MEDIA_SOURCE = "APPFSLYER_MEDIA_SOURCE";
        public static final String APPFSLYER_INSTALL_TYPE = "APPFSLYER_INSTALL_TYPE";

    }

    public class JunkKey {

        public static final String LAST_JUNK_CLEAN_TIME = "LAST_JUNK_CLEAN_TIME";
        public static final String LAST_JUNK_SCAN_TIME = "LAST_JUNK_SCAN_TIME";
        public static final String JUNK_SCAN = "JUNK_SCAN";
    }

    public class NotifyKey {
        public static final String OPEN_NOTIFY_PERMISSION = "OPEN_NOTIFY_PERMISSION";
        public static final String OPEN_NOTIFY_GUIDE = "OPEN_NOTIFY_GUIDE";

    }

    public class VarusKey {
        public static final String LAST_VARUS_CLEAN_TIME = "LAST_VARUS_CLEAN_TIME";
        public static final String LAST_VARUS_SCAN_TIME = "LAST_VARUS_SCAN_TIME";
    }

    public class BoostKey {
        public static final String LAST_BOOST_CLEAN_TIME = "LAST_BOOST_CLEAN_TIME";
    }

    public class CpuKey {
        public static final String LAST_CPU_CLEAN_TIME = "LAST_CPU_CLEAN_TIME";
    }

    public class BatteryKey {
        public static final String LAST_BATTERY_CLEAN_TIME = "LAST_BATTERY_CLEAN_TIME";
    }
}
