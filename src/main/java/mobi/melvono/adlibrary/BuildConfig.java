package mobi.melvono.adlibrary;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "mobi.melvono.adlibrary";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String CHARGER_DEFENDER_SLOT_ID = "00602";
    public static final String CHARGER_LOCKER_SLOT_ID = "00701";
    public static final String CHARGER_MODULE_ID = "3200";
    public static final String CHARGER_NOTIFICATION_SLOT_ID = "00601";
    public static final String CHARGER_SLOT_ID = "00101";
    public static final String CLEAN_FAKE_SLOT_ID = "00203";
    public static final String CLEAN_INSTALL_SLOT_ID = "00602";
    public static final String CLEAN_MODULE_ID = "3100";
    public static final String CLEAN_SHORTCUT_SLOT_ID = "00202";
    public static final String CLEAN_SLOT_ID = "00201";
    public static final String CLEAN_UNLOCK_SLOT_ID = "00601";
}
