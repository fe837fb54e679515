/*
 * Holds one configuration record as a Thrift struct: two strings, one int and five long settings,
 * six nested config structs, and three string lists. It moves that record to and from a binary
 * TProtocol stream and an org.json JSONObject. Fields start at fixed defaults; setters and both
 * read methods overwrite them, and both write methods emit them again. Object fields count as
 * present when non-null, while the six primitives track presence through flags in __isset_vector.
 * The static block builds the TField descriptors. Their ids and wire types drive binary read and
 * write, and their names serve as JSON keys.
 */
package com.google.android.normal.aio.model.ChargerModel;

import com.google.android.common.thrift.TBase;
import com.google.android.common.thrift.TBaseHelper;
import com.google.android.common.thrift.TException;
import com.google.android.common.thrift.protocol.TField;
import com.google.android.common.thrift.protocol.TList;
import com.google.android.common.thrift.protocol.TProtocol;
import com.google.android.common.thrift.protocol.TProtocolUtil;
import com.google.android.common.thrift.protocol.TStruct;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Field ids are 1, 2, 10, 20 to 24, 30 to 33, 40, 50, 60, 70 and 71. Gaps are harmless because
 * read skips any id it does not recognize, so new ids can be added without breaking older streams.
 */
public class ConfigInfo implements TBase {
    /**
     * Passed to writeStructBegin in write(TProtocol). It is not consulted when reading.
     */
    private static final TStruct STRUCT_DESC;
    /**
     * Each descriptor carries a name, a wire type code and a field id, all assigned in the static
     * block. write(TProtocol) emits it as the field header, and the JSON methods use only its name
     * as the key.
     */
    private static final TField FILE_VER_FIELD_DESC;
    private static final TField SEGMENT_ID_FIELD_DESC;
    private static final TField ANALYTICS_LEVEL_FIELD_DESC;
    private static final TField FULL_CHANING_SHOW_INTERVAL_S_FIELD_DESC;
    private static final TField FULL_CHARGING_SHOW_DURATION_S_FIELD_DESC;
    private static final TField PRE_LOAD_AD_INTERVAL_S_FIELD_DESC;
    private static final TField LOAD_AND_SHOW_AD_INTERVAL_S_FIELD_DESC;
    private static final TField REAL_SHOW_AD_INTERVAL_S_FIELD_DESC;
    private static final TField CHARGE_FIELD_DESC;
    private static final TField LOCKER_FIELD_DESC;
    private static final TField DEFENDER_FIELD_DESC;
    private static final TField NOTIFICATION_FIELD_DESC;
    private static final TField PROMOTE_FIELD_DESC;
    private static final TField UI_FIELD_DESC;
    private static final TField BLACKLIST_FIELD_DESC;
    private static final TField PRIORITY_LIST_FIELD_DESC;
    private static final TField WHITECOUNTRYCODELIST_LIST_FIELD_DESC;
    /**
     * Indexes into __isset_vector, one per primitive field, used by the accessors below.
     */
    private static final int __ANALYTICS_LEVEL_ISSET_ID = 0;
    private static final int __FULLCHANINGSHOWINTERVALS_ISSET_ID = 1;
    private static final int __FULLCHARGINGSHOWDURATIONS_ISSET_ID = 2;
    private static final int __PRELOADADINTERVALS_ISSET_ID = 3;
    private static final int __LOADANDSHOWADINTERVALS_ISSET_ID = 4;
    /**
     * The ids run 0 to 5 and each indexes the boolean array of length 6 allocated in both
     * constructors. Adding a primitive field needs a new id and a larger array in both places.
     */
    private static final int __REALSHOWADINTERVALS_ISSET_ID = 5;
    /**
     * Defaults to 1 in the constructor and in clear(). A value of 1 here does not mean the field
     * is set, because presence lives in __isset_vector.
     */
    private int analytics_level;
    /**
     * The five longs default to 900, 60, 600, 600 and 1800, in field order. The same numbers are
     * repeated in clear(), so both places must change together.
     */
    private long fullChaningShowIntervalS;
    private long fullChargingShowDurationS;
    private long preLoadAdIntervalS;
    private long loadAndShowAdIntervalS;
    private long realShowAdIntervalS;
    /**
     * The six nested structs are non-null from the default constructor onward, so isSetCharge and
     * its siblings report true, and write emits them unless they are explicitly unset.
     */
    private ChargeConfig charge;
    private LockerConfig locker;
    private DefenderConfig defender;
    private NotificationConfig notification;
    private Promote promote;
    private Ui ui;
    /**
     * Null by default, which isSetFile_ver and isSetSegment_id treat as not present. write skips
     * them in that state.
     */
    private String file_ver;
    private String segment_id;
    /**
     * Raw Vectors expected to hold only Strings; the write methods cast each element to String
     * while enumerating. Null means unset, while an empty Vector counts as set and is written as
     * an empty list.
     */
    private Vector blacklist;
    private Vector priorityList;
    private Vector whiteCountryCodeList;
    // Set flags for the primitive fields, indexed by the __*_ISSET_ID constants.
    private boolean[] __isset_vector;

    /**
     * Fills every field with its default. The isset flags stay false, so the six primitive
     * defaults count as not set for compareTo and the isSet accessors, even though write still
     * sends them.
     */
    public ConfigInfo() {
        // Must be allocated before any set...IsSet call, because those methods index straight into
        // this array.
        this.__isset_vector = new boolean[6];
        this.analytics_level = 1;
        this.fullChaningShowIntervalS = 900L;
        this.fullChargingShowDurationS = 60L;
        this.preLoadAdIntervalS = 600L;
        this.loadAndShowAdIntervalS = 600L;
        this.realShowAdIntervalS = 1800L;
        // Fresh nested instances, so the object is never in a state where a nested read or write
        // call meets a null here unless a caller unsets it.
        this.charge = new ChargeConfig();
        this.locker = new LockerConfig();
        this.defender = new DefenderConfig();
        this.notification = new NotificationConfig();
        this.promote = new Promote();
        this.ui = new Ui();
    }

    /**
     * Calls this() first so the flag array exists and nested defaults are built. It then
     * overwrites every field and marks all six primitives as set. Object arguments are stored by
     * reference, not copied, and a null argument leaves that field unset.
     */
    public ConfigInfo(final String file_ver, final String segment_id, final int analytics_level, final long fullChaningShowIntervalS, final long fullChargingShowDurationS, final long preLoadAdIntervalS, final long loadAndShowAdIntervalS, final long realShowAdIntervalS, final ChargeConfig charge, final LockerConfig locker, final DefenderConfig defender, final NotificationConfig notification, final Promote promote, final Ui ui, final Vector blacklist, final Vector priorityList, final Vector whiteCountryCodeList) {
        this();
        this.file_ver = file_ver;
        this.segment_id = segment_id;
        this.analytics_level = analytics_level;
        this.setAnalytics_levelIsSet(true);
        this.fullChaningShowIntervalS = fullChaningShowIntervalS;
        this.setFullChaningShowIntervalSIsSet(true);
        this.fullChargingShowDurationS = fullChargingShowDurationS;
        this.setFullChargingShowDurationSIsSet(true);
        this.preLoadAdIntervalS = preLoadAdIntervalS;
        this.setPreLoadAdIntervalSIsSet(true);
        this.loadAndShowAdIntervalS = loadAndShowAdIntervalS;
        this.setLoadAndShowAdIntervalSIsSet(true);
        this.realShowAdIntervalS = realShowAdIntervalS;
        this.setRealShowAdIntervalSIsSet(true);
        this.charge = charge;
        this.locker = locker;
        this.defender = defender;
        this.notification = notification;
        this.promote = promote;
        this.ui = ui;
        this.blacklist = blacklist;
        this.priorityList = priorityList;
        this.whiteCountryCodeList = whiteCountryCodeList;
    }

    /**
     * Copy constructor used by deepCopy. It does not call this(), so any object field that is
     * unset in other stays null here rather than taking the default.
     */
    public ConfigInfo(final ConfigInfo other) {
        this.__isset_vector = new boolean[6];
        // Copies all six presence flags as they are, so the copy answers isSet for the primitives
        // exactly as the source does.
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        // Strings are immutable, so sharing the reference is enough.
        if (other.isSetFile_ver()) {
            this.file_ver = other.file_ver;
        }
        if (other.isSetSegment_id()) {
            this.segment_id = other.segment_id;
        }
        // Primitive values are copied whether or not their flag is set, matching the flags copied
        // above.
        this.analytics_level = other.analytics_level;
        this.fullChaningShowIntervalS = other.fullChaningShowIntervalS;
        this.fullChargingShowDurationS = other.fullChargingShowDurationS;
        this.preLoadAdIntervalS = other.preLoadAdIntervalS;
        this.loadAndShowAdIntervalS = other.loadAndShowAdIntervalS;
        this.realShowAdIntervalS = other.realShowAdIntervalS;
        // Nested structs are rebuilt through their own copy constructors, so later changes to one
        // object's nested config do not show in the other.
        if (other.isSetCharge()) {
            this.charge = new ChargeConfig(other.charge);
        }
        if (other.isSetLocker()) {
            this.locker = new LockerConfig(other.locker);
        }
        if (other.isSetDefender()) {
            this.defender = new DefenderConfig(other.defender);
        }
        if (other.isSetNotification()) {
            this.notification = new NotificationConfig(other.notification);
        }
        if (other.isSetPromote()) {
            this.promote = new Promote(other.promote);
        }
        if (other.isSetUi()) {
            this.ui = new Ui(other.ui);
        }
        // Builds a new Vector and adds the same String references one by one. Adding or removing
        // elements in the copy leaves the source list untouched, and order is preserved.
        if (other.isSetBlacklist()) {
            final Vector blacklist = new Vector();
            final Enumeration<String> elements = other.blacklist.elements();
            while (elements.hasMoreElements()) {
                blacklist.addElement(elements.nextElement());
            }
            this.blacklist = blacklist;
        }
        if (other.isSetPriorityList()) {
            final Vector priorityList = new Vector();
            final Enumeration<String> elements = other.priorityList.elements();
            while (elements.hasMoreElements()) {
                priorityList.addElement(elements.nextElement());
            }
            this.priorityList = priorityList;
        }
        if (other.isSetWhiteCountryCodeList()) {
            final Vector whiteCountryCodeList = new Vector();
            final Enumeration<String> elements = other.whiteCountryCodeList.elements();
            while (elements.hasMoreElements()) {
                whiteCountryCodeList.addElement(elements.nextElement());
            }
            this.whiteCountryCodeList = whiteCountryCodeList;
        }
    }

    /**
     * Returns an independent object via the copy constructor; lists and nested structs are not
     * shared with this one.
     */
    public ConfigInfo deepCopy() {
        return new ConfigInfo(this);
    }

    /**
     * Restores the constructor's values: strings and lists become null (unset), primitives return
     * to their defaults, and each nested struct is replaced with a new default instance.
     */
    public void clear() {
        this.file_ver = null;
        this.segment_id = null;
        this.analytics_level = 1;
        this.fullChaningShowIntervalS = 900L;
        this.fullChargingShowDurationS = 60L;
        this.preLoadAdIntervalS = 600L;
        this.loadAndShowAdIntervalS = 600L;
        this.realShowAdIntervalS = 1800L;
        this.charge = new ChargeConfig();
        this.locker = new LockerConfig();
        this.defender = new DefenderConfig();
        this.notification = new NotificationConfig();
        this.promote = new Promote();
        this.ui = new Ui();
        this.blacklist = null;
        this.priorityList = null;
        this.whiteCountryCodeList = null;
    }

    public String getFile_ver() {
        return this.file_ver;
    }

    public void setFile_ver(final String file_ver) {
        this.file_ver = file_ver;
    }

    public void unsetFile_ver() {
        this.file_ver = null;
    }

    /**
     * Presence of a string field is simply non-null; an empty string still counts as set.
     */
    public boolean isSetFile_ver() {
        return this.file_ver != null;
    }

    /**
     * Passing true has no effect, because a string cannot be marked present without a value.
     * Passing false discards the value.
     */
    public void setFile_verIsSet(final boolean value) {
        if (!value) {
            this.file_ver = null;
        }
    }

    public String getSegment_id() {
        return this.segment_id;
    }

    public void setSegment_id(final String segment_id) {
        this.segment_id = segment_id;
    }

    public void unsetSegment_id() {
        this.segment_id = null;
    }

    /**
     * Same non-null rule as isSetFile_ver; an empty string counts as present.
     */
    public boolean isSetSegment_id() {
        return this.segment_id != null;
    }

    public void setSegment_idIsSet(final boolean value) {
        if (!value) {
            this.segment_id = null;
        }
    }

    public int getAnalytics_level() {
        return this.analytics_level;
    }

    /**
     * Storing a value also flips its flag, so after this call isSetAnalytics_level returns true
     * even if the value equals the default 1.
     */
    public void setAnalytics_level(final int analytics_level) {
        this.analytics_level = analytics_level;
        this.setAnalytics_levelIsSet(true);
    }

    /**
     * Clears only the flag; the stored value remains. write still emits it, and equals still
     * compares it, but compareTo skips it.
     */
    public void unsetAnalytics_level() {
        this.__isset_vector[__ANALYTICS_LEVEL_ISSET_ID] = false;
    }

    /**
     * Reads the flag, not the value. A freshly built object returns false here even though the
     * field holds 1.
     */
    public boolean isSetAnalytics_level() {
        return this.__isset_vector[__ANALYTICS_LEVEL_ISSET_ID];
    }

    public void setAnalytics_levelIsSet(final boolean value) {
        this.__isset_vector[__ANALYTICS_LEVEL_ISSET_ID] = value;
    }

    public long getFullChaningShowIntervalS() {
        return this.fullChaningShowIntervalS;
    }

    /**
     * Same pattern as setAnalytics_level: stores the value, then marks index 1 in __isset_vector.
     */
    public void setFullChaningShowIntervalS(final long fullChaningShowIntervalS) {
        this.fullChaningShowIntervalS = fullChaningShowIntervalS;
        this.setFullChaningShowIntervalSIsSet(true);
    }

    /**
     * Clears index 1 only; the long value is kept and still serialized.
     */
    public void unsetFullChaningShowIntervalS() {
        this.__isset_vector[__FULLCHANINGSHOWINTERVALS_ISSET_ID] = false;
    }

    public boolean isSetFullChaningShowIntervalS() {
        return this.__isset_vector[__FULLCHANINGSHOWINTERVALS_ISSET_ID];
    }

    public void setFullChaningShowIntervalSIsSet(final boolean value) {
        this.__isset_vector[__FULLCHANINGSHOWINTERVALS_ISSET_ID] = value;
    }

    public long getFullChargingShowDurationS() {
        return this.fullChargingShowDurationS;
    }

    /**
     * Stores the value and sets flag index 2.
     */
    public void setFullChargingShowDurationS(final long fullChargingShowDurationS) {
        this.fullChargingShowDurationS = fullChargingShowDurationS;
        this.setFullChargingShowDurationSIsSet(true);
    }

    public void unsetFullChargingShowDurationS() {
        this.__isset_vector[__FULLCHARGINGSHOWDURATIONS_ISSET_ID] = false;
    }

    public boolean isSetFullChargingShowDurationS() {
        return this.__isset_vector[__FULLCHARGINGSHOWDURATIONS_ISSET_ID];
    }

    public void setFullChargingShowDurationSIsSet(final boolean value) {
        this.__isset_vector[__FULLCHARGINGSHOWDURATIONS_ISSET_ID] = value;
    }

    public long getPreLoadAdIntervalS() {
        return this.preLoadAdIntervalS;
    }

    /**
     * Stores the value and sets flag index 3.
     */
    public void setPreLoadAdIntervalS(final long preLoadAdIntervalS) {
        this.preLoadAdIntervalS = preLoadAdIntervalS;
        this.setPreLoadAdIntervalSIsSet(true);
    }

    public void unsetPreLoadAdIntervalS() {
        this.__isset_vector[__PRELOADADINTERVALS_ISSET_ID] = false;
    }

    public boolean isSetPreLoadAdIntervalS() {
        return this.__isset_vector[__PRELOADADINTERVALS_ISSET_ID];
    }

    public void setPreLoadAdIntervalSIsSet(final boolean value) {
        this.__isset_vector[__PRELOADADINTERVALS_ISSET_ID] = value;
    }

    public long getLoadAndShowAdIntervalS() {
        return this.loadAndShowAdIntervalS;
    }

    /**
     * Stores the value and sets flag index 4.
     */
    public void setLoadAndShowAdIntervalS(final long loadAndShowAdIntervalS) {
        this.loadAndShowAdIntervalS = loadAndShowAdIntervalS;
        this.setLoadAndShowAdIntervalSIsSet(true);
    }

    public void unsetLoadAndShowAdIntervalS() {
        this.__isset_vector[__LOADANDSHOWADINTERVALS_ISSET_ID] = false;
    }

    public boolean isSetLoadAndShowAdIntervalS() {
        return this.__isset_vector[__LOADANDSHOWADINTERVALS_ISSET_ID];
    }

    public void setLoadAndShowAdIntervalSIsSet(final boolean value) {
        this.__isset_vector[__LOADANDSHOWADINTERVALS_ISSET_ID] = value;
    }

    public long getRealShowAdIntervalS() {
        return this.realShowAdIntervalS;
    }

    /**
     * Stores the value and sets flag index 5, the last slot of the six-element flag array.
     */
    public void setRealShowAdIntervalS(final long realShowAdIntervalS) {
        this.realShowAdIntervalS = realShowAdIntervalS;
        this.setRealShowAdIntervalSIsSet(true);
    }

    public void unsetRealShowAdIntervalS() {
        this.__isset_vector[__REALSHOWADINTERVALS_ISSET_ID] = false;
    }

    public boolean isSetRealShowAdIntervalS() {
        return this.__isset_vector[__REALSHOWADINTERVALS_ISSET_ID];
    }

    public void setRealShowAdIntervalSIsSet(final boolean value) {
        this.__isset_vector[__REALSHOWADINTERVALS_ISSET_ID] = value;
    }

    /**
     * Returns the live nested object, so callers that modify it change this record directly.
     */
    public ChargeConfig getCharge() {
        return this.charge;
    }

    /**
     * Stores the reference without copying. Passing null has the same effect as unsetCharge.
     */
    public void setCharge(final ChargeConfig charge) {
        this.charge = charge;
    }

    public void unsetCharge() {
        this.charge = null;
    }

    public boolean isSetCharge() {
        return this.charge != null;
    }

    /**
     * Only false acts, by nulling the field. true cannot create a nested object, so it is ignored.
     */
    public void setChargeIsSet(final boolean value) {
        if (!value) {
            this.charge = null;
        }
    }

    public LockerConfig getLocker() {
        return this.locker;
    }

    /**
     * Stores the reference as given; null leaves the locker field unset.
     */
    public void setLocker(final LockerConfig locker) {
        this.locker = locker;
    }

    public void unsetLocker() {
        this.locker = null;
    }

    public boolean isSetLocker() {
        return this.locker != null;
    }

    public void setLockerIsSet(final boolean value) {
        if (!value) {
            this.locker = null;
        }
    }

    public DefenderConfig getDefender() {
        return this.defender;
    }

    /**
     * Stores the reference as given; null leaves the defender field unset.
     */
    public void setDefender(final DefenderConfig defender) {
        this.defender = defender;
    }

    public void unsetDefender() {
        this.defender = null;
    }

    public boolean isSetDefender() {
        return this.defender != null;
    }

    public void setDefenderIsSet(final boolean value) {
        if (!value) {
            this.defender = null;
        }
    }

    public NotificationConfig getNotification() {
        return this.notification;
    }

    /**
     * Stores the reference as given; null leaves the notification field unset.
     */
    public void setNotification(final NotificationConfig notification) {
        this.notification = notification;
    }

    public void unsetNotification() {
        this.notification = null;
    }

    public boolean isSetNotification() {
        return this.notification != null;
    }

    public void setNotificationIsSet(final boolean value) {
        if (!value) {
            this.notification = null;
        }
    }

    public Promote getPromote() {
        return this.promote;
    }

    /**
     * Stores the reference as given; null leaves the promote field unset.
     */
    public void setPromote(final Promote promote) {
        this.promote = promote;
    }

    public void unsetPromote() {
        this.promote = null;
    }

    public boolean isSetPromote() {
        return this.promote != null;
    }

    public void setPromoteIsSet(final boolean value) {
        if (!value) {
            this.promote = null;
        }
    }

    public Ui getUi() {
        return this.ui;
    }

    /**
     * Stores the reference as given; null leaves the ui field unset.
     */
    public void setUi(final Ui ui) {
        this.ui = ui;
    }

    public void unsetUi() {
        this.ui = null;
    }

    public boolean isSetUi() {
        return this.ui != null;
    }

    public void setUiIsSet(final boolean value) {
        if (!value) {
            this.ui = null;
        }
    }

    /**
     * Returns 0 both when the list is unset and when it is set but empty, so the size alone cannot
     * tell these two states apart.
     */
    public int getBlacklistSize() {
        if (this.blacklist == null) {
            return 0;
        }
        return this.blacklist.size();
    }

    /**
     * Unlike getBlacklistSize, this returns null when the list is unset, so callers must check for
     * null before iterating.
     */
    public Enumeration getBlacklistEnumeration() {
        if (this.blacklist == null) {
            return null;
        }
        return this.blacklist.elements();
    }

    /**
     * Creates the Vector on first use, which also makes isSetBlacklist true. Duplicates are
     * appended again, not merged.
     */
    public void addToBlacklist(final String element) {
        if (this.blacklist == null) {
            this.blacklist = new Vector();
        }
        this.blacklist.addElement(element);
    }

    /**
     * Returns the live Vector or null. Changes made through it affect this record and what write
     * later emits.
     */
    public Vector getBlacklist() {
        return this.blacklist;
    }

    /**
     * Keeps the caller's Vector itself. Its elements must be Strings, or the write methods fail
     * when they cast each element.
     */
    public void setBlacklist(final Vector blacklist) {
        this.blacklist = blacklist;
    }

    public void unsetBlacklist() {
        this.blacklist = null;
    }

    public boolean isSetBlacklist() {
        return this.blacklist != null;
    }

    public void setBlacklistIsSet(final boolean value) {
        if (!value) {
            this.blacklist = null;
        }
    }

    /**
     * Returns 0 when the list is unset or empty, just as getBlacklistSize does.
     */
    public int getPriorityListSize() {
        if (this.priorityList == null) {
            return 0;
        }
        return this.priorityList.size();
    }

    /**
     * Returns 0 when the list is unset or empty, just as getBlacklistSize does.
     */
    public int getWhiteCountryCodeListSize() {
        if (this.whiteCountryCodeList == null) {
            return 0;
        }
        return this.whiteCountryCodeList.size();
    }

    /**
     * Returns null rather than an empty enumeration when the list is unset.
     */
    public Enumeration getWhiteCountryCodeListEnumeration() {
        if (this.whiteCountryCodeList == null) {
            return null;
        }
        return this.whiteCountryCodeList.elements();
    }

    /**
     * Returns null rather than an empty enumeration when the list is unset.
     */
    public Enumeration getPriorityListEnumeration() {
        if (this.priorityList == null) {
            return null;
        }
        return this.priorityList.elements();
    }

    /**
     * Lazily creates the Vector, so the first add makes the list present. Insertion order is kept
     * and is the order written out.
     */
    public void addToPriorityList(final String element) {
        if (this.priorityList == null) {
            this.priorityList = new Vector();
        }
        this.priorityList.addElement(element);
    }

    /**
     * Lazily creates the Vector and appends. Duplicates are kept.
     */
    public void addToWhiteCountryCodeList(final String element) {
        if (this.whiteCountryCodeList == null) {
            this.whiteCountryCodeList = new Vector();
        }
        this.whiteCountryCodeList.addElement(element);
    }

    /**
     * Returns the live Vector, or null when the list is unset.
     */
    public Vector getPriorityList() {
        return this.priorityList;
    }

    public Vector getWhiteCountryCodeList() {
        return this.whiteCountryCodeList;
    }

    /**
     * Stores the caller's Vector by reference; null unsets the list.
     */
    public void setPriorityList(final Vector priorityList) {
        this.priorityList = priorityList;
    }

    /**
     * Stores the caller's Vector by reference; null unsets the list.
     */
    public void setWhiteCountryCodeList(final Vector whiteCountryCodeList) {
        this.whiteCountryCodeList = whiteCountryCodeList;
    }

    public void unsetPriorityList() {
        this.priorityList = null;
    }

    public void unsetWhiteCountryCodeList() {
        this.whiteCountryCodeList = null;
    }

    /**
     * Presence means non-null, so an empty Vector counts as set and is serialized as an empty
     * list.
     */
    public boolean isSetPriorityList() {
        return this.priorityList != null;
    }

    /**
     * Only false has an effect, by dropping the list.
     */
    public void setPriorityListIsSet(final boolean value) {
        if (!value) {
            this.priorityList = null;
        }
    }

    public boolean isSetWhiteCountryCodeList() {
        return this.whiteCountryCodeList != null;
    }

    /**
     * Only false has an effect, by dropping the list.
     */
    public void setWhiteCountryCodeListIsSet(final boolean value) {
        if (!value) {
            this.whiteCountryCodeList = null;
        }
    }

    /**
     * Accepts only ConfigInfo instances, including subclasses, and hands them to the typed
     * overload. Null and other types give false.
     */
    public boolean equals(final Object o) {
        return o != null && o instanceof ConfigInfo && this.equals((ConfigInfo)o);
    }

    /**
     * Compares fields in declaration order and stops at the first difference. For each object
     * field, both sides unset counts as equal, one side set counts as different, and both set
     * compares values. For example, file_ver "a" against null gives this_present true and
     * that_present false, so the method returns false.
     */
    public boolean equals(final ConfigInfo configInfo) {
        if (configInfo == null) {
            return false;
        }
        final boolean this_present_file_ver = this.isSetFile_ver();
        final boolean that_present_file_ver = configInfo.isSetFile_ver();
        if ((this_present_file_ver || that_present_file_ver) && (!this_present_file_ver || !that_present_file_ver || !this.file_ver.equals(configInfo.file_ver))) {
            return false;
        }
        final boolean this_present_segment_id = this.isSetSegment_id();
        final boolean that_present_segment_id = configInfo.isSetSegment_id();
        if ((this_present_segment_id || that_present_segment_id) && (!this_present_segment_id || !that_present_segment_id || !this.segment_id.equals(configInfo.segment_id))) {
            return false;
        }
        // The six primitives are compared by value alone; their isset flags play no part here, so
        // two objects with equal values are equal even if only one has the flags set.
        if (this.analytics_level != configInfo.analytics_level) {
            return false;
        }
        if (this.fullChaningShowIntervalS != configInfo.fullChaningShowIntervalS) {
            return false;
        }
        if (this.fullChargingShowDurationS != configInfo.fullChargingShowDurationS) {
            return false;
        }
        if (this.preLoadAdIntervalS != configInfo.preLoadAdIntervalS) {
            return false;
        }
        if (this.loadAndShowAdIntervalS != configInfo.loadAndShowAdIntervalS) {
            return false;
        }
        if (this.realShowAdIntervalS != configInfo.realShowAdIntervalS) {
            return false;
        }
        final boolean this_present_charge = this.isSetCharge();
        final boolean that_present_charge = configInfo.isSetCharge();
        // Delegates to ChargeConfig.equals once both sides are non-null. The same pattern follows
        // for locker, defender, notification, promote and ui.
        if ((this_present_charge || that_present_charge) && (!this_present_charge || !that_present_charge || !this.charge.equals(configInfo.charge))) {
            return false;
        }
        final boolean this_present_locker = this.isSetLocker();
        final boolean that_present_locker = configInfo.isSetLocker();
        if ((this_present_locker || that_present_locker) && (!this_present_locker || !that_present_locker || !this.locker.equals(configInfo.locker))) {
            return false;
        }
        final boolean this_present_defender = this.isSetDefender();
        final boolean that_present_defender = configInfo.isSetDefender();
        if ((this_present_defender || that_present_defender) && (!this_present_defender || !that_present_defender || !this.defender.equals(configInfo.defender))) {
            return false;
        }
        final boolean this_present_notification = this.isSetNotification();
        final boolean that_present_notification = configInfo.isSetNotification();
        if ((this_present_notification || that_present_notification) && (!this_present_notification || !that_present_notification || !this.notification.equals(configInfo.notification))) {
            return false;
        }
        final boolean this_present_promote = this.isSetPromote();
        final boolean that_present_promote = configInfo.isSetPromote();
        if ((this_present_promote || that_present_promote) && (!this_present_promote || !that_present_promote || !this.promote.equals(configInfo.promote))) {
            return false;
        }
        final boolean this_present_ui = this.isSetUi();
        final boolean that_present_ui = configInfo.isSetUi();
        if ((this_present_ui || that_present_ui) && (!this_present_ui || !that_present_ui || !this.ui.equals(configInfo.ui))) {
            return false;
        }
        final boolean this_present_blacklist = this.isSetBlacklist();
        final boolean that_present_blacklist = configInfo.isSetBlacklist();
        // Vector.equals compares elements pairwise in order, so lists holding the same strings in
        // a different order are not equal.
        if ((this_present_blacklist || that_present_blacklist) && (!this_present_blacklist || !that_present_blacklist || !this.blacklist.equals(configInfo.blacklist))) {
            return false;
        }
        final boolean this_present_priorityList = this.isSetPriorityList();
        final boolean that_present_priorityList = configInfo.isSetPriorityList();
        if ((this_present_priorityList || that_present_priorityList) && (!this_present_priorityList || !that_present_priorityList || !this.priorityList.equals(configInfo.priorityList))) {
            return false;
        }
        final boolean this_present_whiteCountryCodeList = this.isSetWhiteCountryCodeList();
        final boolean that_present_whiteCountryCodeList = configInfo.isSetWhiteCountryCodeList();
        // Final field folded into the return: true when both lists are absent, or when both are
        // present and equal element by element.
        return (!this_present_whiteCountryCodeList && !that_present_whiteCountryCodeList) || (this_present_whiteCountryCodeList && that_present_whiteCountryCodeList && this.whiteCountryCodeList.equals(configInfo.whiteCountryCodeList));
    }

    /**
     * Every instance hashes to 0. This stays consistent with equals, since equal objects always
     * get equal hashes, but all instances collide in hash-based collections.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * o must be non-null, since o.getClass() is called first. Objects of different classes are
     * ordered by class name; otherwise fields are compared in declaration order, and the first
     * nonzero result wins.
     */
    public int compareTo(final Object o) {
        if (!this.getClass().equals(o.getClass())) {
            return this.getClass().getName().compareTo(o.getClass().getName());
        }
        final ConfigInfo configInfo = (ConfigInfo)o;
        // Presence is compared before value. A nonzero result here means exactly one side has
        // file_ver, and the values are never looked at.
        int compareTo = TBaseHelper.compareTo(this.isSetFile_ver(), configInfo.isSetFile_ver());
        if (compareTo != 0) {
            return compareTo;
        }
        // Reached only when both sides agree on presence; the values are compared only when both
        // are set.
        if (this.isSetFile_ver() && (compareTo = TBaseHelper.compareTo(this.file_ver, configInfo.file_ver)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetSegment_id(), configInfo.isSetSegment_id());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetSegment_id() && (compareTo = TBaseHelper.compareTo(this.segment_id, configInfo.segment_id)) != 0) {
            return compareTo;
        }
        // For primitives, presence comes from the isset flags. Two objects that equals treats as
        // equal can still compare nonzero here if only one has a flag set.
        compareTo = TBaseHelper.compareTo(this.isSetAnalytics_level(), configInfo.isSetAnalytics_level());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetAnalytics_level() && (compareTo = TBaseHelper.compareTo(this.analytics_level, configInfo.analytics_level)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetFullChaningShowIntervalS(), configInfo.isSetFullChaningShowIntervalS());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetFullChaningShowIntervalS() && (compareTo = TBaseHelper.compareTo(this.fullChaningShowIntervalS, configInfo.fullChaningShowIntervalS)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetFullChargingShowDurationS(), configInfo.isSetFullChargingShowDurationS());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetFullChargingShowDurationS() && (compareTo = TBaseHelper.compareTo(this.fullChargingShowDurationS, configInfo.fullChargingShowDurationS)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetPreLoadAdIntervalS(), configInfo.isSetPreLoadAdIntervalS());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetPreLoadAdIntervalS() && (compareTo = TBaseHelper.compareTo(this.preLoadAdIntervalS, configInfo.preLoadAdIntervalS)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetLoadAndShowAdIntervalS(), configInfo.isSetLoadAndShowAdIntervalS());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetLoadAndShowAdIntervalS() && (compareTo = TBaseHelper.compareTo(this.loadAndShowAdIntervalS, configInfo.loadAndShowAdIntervalS)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetRealShowAdIntervalS(), configInfo.isSetRealShowAdIntervalS());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetRealShowAdIntervalS() && (compareTo = TBaseHelper.compareTo(this.realShowAdIntervalS, configInfo.realShowAdIntervalS)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetCharge(), configInfo.isSetCharge());
        if (compareTo != 0) {
            return compareTo;
        }
        // Nested structs delegate to their own compareTo once both sides are known to be present.
        if (this.isSetCharge() && (compareTo = this.charge.compareTo(configInfo.charge)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetLocker(), configInfo.isSetLocker());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetLocker() && (compareTo = this.locker.compareTo(configInfo.locker)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetDefender(), configInfo.isSetDefender());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetDefender() && (compareTo = this.defender.compareTo(configInfo.defender)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetNotification(), configInfo.isSetNotification());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetNotification() && (compareTo = this.notification.compareTo(configInfo.notification)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetPromote(), configInfo.isSetPromote());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetPromote() && (compareTo = this.promote.compareTo(configInfo.promote)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetUi(), configInfo.isSetUi());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetUi() && (compareTo = this.ui.compareTo(configInfo.ui)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetBlacklist(), configInfo.isSetBlacklist());
        if (compareTo != 0) {
            return compareTo;
        }
        // Lists are compared through the helper only when both are present; otherwise the presence
        // check above has already decided.
        if (this.isSetBlacklist() && (compareTo = TBaseHelper.compareTo(this.blacklist, configInfo.blacklist)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetPriorityList(), configInfo.isSetPriorityList());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetPriorityList() && (compareTo = TBaseHelper.compareTo(this.priorityList, configInfo.priorityList)) != 0) {
            return compareTo;
        }
        compareTo = TBaseHelper.compareTo(this.isSetWhiteCountryCodeList(), configInfo.isSetWhiteCountryCodeList());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetWhiteCountryCodeList() && (compareTo = TBaseHelper.compareTo(this.whiteCountryCodeList, configInfo.whiteCountryCodeList)) != 0) {
            return compareTo;
        }
        // Zero means every field matched in presence and, where present, in value.
        return 0;
    }

    /**
     * Reads fields until the STOP marker. Each field goes to the case for its id when the wire
     * type matches; anything else is skipped. Fields absent from the stream keep their current
     * values, so reading into a default-built object leaves their defaults in place.
     */
    public void read(final TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        short id;
        while (true) {
            final TField fieldBegin = tProtocol.readFieldBegin();
            // Type 0 is Thrift's STOP marker, which ends the field list of this struct.
            if (fieldBegin.type == 0) {
                break;
            }
            id = fieldBegin.id;
            // Every case that reads its field leaves the block; all others skip the field.
            fieldRead: {
                switch (id) {
                    case 1: {
                        // Type 11 is the Thrift string type. A field with id 1 but another type
                        // falls through to the skip below instead of being misread.
                        if (fieldBegin.type == 11) {
                            this.file_ver = tProtocol.readString();
                            break fieldRead;
                        }
                        break;
                    }
                    case 2: {
                        if (fieldBegin.type == 11) {
                            this.segment_id = tProtocol.readString();
                            break fieldRead;
                        }
                        break;
                    }
                    // Id 10 must arrive as type 8, a 32-bit integer, and reading it also sets its
                    // flag.
                    case 10: {
                        if (fieldBegin.type == 8) {
                            this.analytics_level = tProtocol.readI32();
                            this.setAnalytics_levelIsSet(true);
                            break fieldRead;
                        }
                        break;
                    }
                    case 20: {
                        // Type 10 is the 64-bit integer type used for all five long settings, ids
                        // 20 to 24.
                        if (fieldBegin.type == 10) {
                            this.fullChaningShowIntervalS = tProtocol.readI64();
                            this.setFullChaningShowIntervalSIsSet(true);
                            break fieldRead;
                        }
                        break;
                    }
                    case 21: {
                        if (fieldBegin.type == 10) {
                            this.fullChargingShowDurationS = tProtocol.readI64();
                            this.setFullChargingShowDurationSIsSet(true);
                            break fieldRead;
                        }
                        break;
                    }
                    case 22: {
                        if (fieldBegin.type == 10) {
                            this.preLoadAdIntervalS = tProtocol.readI64();
                            this.setPreLoadAdIntervalSIsSet(true);
                            break fieldRead;
                        }
                        break;
                    }
                    case 23: {
                        if (fieldBegin.type == 10) {
                            this.loadAndShowAdIntervalS = tProtocol.readI64();
                            this.setLoadAndShowAdIntervalSIsSet(true);
                            break fieldRead;
                        }
                        break;
                    }
                    case 24: {
                        if (fieldBegin.type == 10) {
                            this.realShowAdIntervalS = tProtocol.readI64();
                            this.setRealShowAdIntervalSIsSet(true);
                            break fieldRead;
                        }
                        break;
                    }
                    case 30: {
                        // Type 12 is a nested struct. A new instance replaces the old one before
                        // reading, so nested fields missing from the stream take that class's
                        // constructor defaults instead of keeping prior values.
                        if (fieldBegin.type == 12) {
                            (this.charge = new ChargeConfig()).read(tProtocol);
                            break fieldRead;
                        }
                        break;
                    }
                    case 31: {
                        if (fieldBegin.type == 12) {
                            (this.locker = new LockerConfig()).read(tProtocol);
                            break fieldRead;
                        }
                        break;
                    }
                    case 32: {
                        if (fieldBegin.type == 12) {
                            (this.defender = new DefenderConfig()).read(tProtocol);
                            break fieldRead;
                        }
                        break;
                    }
                    case 33: {
                        if (fieldBegin.type == 12) {
                            (this.notification = new NotificationConfig()).read(tProtocol);
                            break fieldRead;
                        }
                        break;
                    }
                    case 40: {
                        if (fieldBegin.type == 12) {
                            (this.promote = new Promote()).read(tProtocol);
                            break fieldRead;
                        }
                        break;
                    }
                    case 50: {
                        if (fieldBegin.type == 12) {
                            (this.ui = new Ui()).read(tProtocol);
                            break fieldRead;
                        }
                        break;
                    }
                    case 60: {
                        // Type 15 is a list. Each element is read as a string whatever element
                        // type the list header declares, and the Vector is presized to the
                        // declared count.
                        if (fieldBegin.type == 15) {
                            final TList listBegin = tProtocol.readListBegin();
                            // The whole list is replaced rather than appended to, so reading twice
                            // does not accumulate elements.
                            this.blacklist = new Vector(listBegin.size);
                            for (int i = 0; i < listBegin.size; ++i) {
                                this.blacklist.addElement(tProtocol.readString());
                            }
                            tProtocol.readListEnd();
                            break fieldRead;
                        }
                        break;
                    }
                    case 70: {
                        if (fieldBegin.type == 15) {
                            final TList listBegin = tProtocol.readListBegin();
                            this.priorityList = new Vector(listBegin.size);
                            for (int j = 0; j < listBegin.size; ++j) {
                                this.priorityList.addElement(tProtocol.readString());
                            }
                            tProtocol.readListEnd();
                            break fieldRead;
                        }
                        break;
                    }
                    case 71: {
                        if (fieldBegin.type == 15) {
                            final TList listBegin = tProtocol.readListBegin();
                            this.whiteCountryCodeList = new Vector(listBegin.size);
                            for (int k = 0; k < listBegin.size; ++k) {
                                this.whiteCountryCodeList.addElement(tProtocol.readString());
                            }
                            tProtocol.readListEnd();
                            break fieldRead;
                        }
                        break;
                    }
                }
                // Reached for unknown ids and for known ids with an unexpected wire type. Skipping
                // consumes the value, so the stream stays aligned on the next field header.
                TProtocolUtil.skip(tProtocol, fieldBegin.type);
            }
            // Called after every field, whether it was read or skipped, to keep begin and end
            // calls paired.
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();
        // validate is empty, so reading never fails for missing fields.
        this.validate();
    }

    /**
     * Writes fields in ascending id order, then a STOP marker. Object fields are emitted only when
     * non-null, while the six primitives are always written.
     */
    public void write(final TProtocol tProtocol) throws TException {
        this.validate();
        tProtocol.writeStructBegin(ConfigInfo.STRUCT_DESC);
        // An unset string is omitted entirely, so a reader keeps its own value for that id.
        if (this.file_ver != null) {
            tProtocol.writeFieldBegin(ConfigInfo.FILE_VER_FIELD_DESC);
            tProtocol.writeString(this.file_ver);
            tProtocol.writeFieldEnd();
        }
        if (this.segment_id != null) {
            tProtocol.writeFieldBegin(ConfigInfo.SEGMENT_ID_FIELD_DESC);
            tProtocol.writeString(this.segment_id);
            tProtocol.writeFieldEnd();
        }
        // Primitives are written whatever their flag says, so an unset analytics_level still goes
        // out with its current value.
        tProtocol.writeFieldBegin(ConfigInfo.ANALYTICS_LEVEL_FIELD_DESC);
        tProtocol.writeI32(this.analytics_level);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(ConfigInfo.FULL_CHANING_SHOW_INTERVAL_S_FIELD_DESC);
        tProtocol.writeI64(this.fullChaningShowIntervalS);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(ConfigInfo.FULL_CHARGING_SHOW_DURATION_S_FIELD_DESC);
        tProtocol.writeI64(this.fullChargingShowDurationS);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(ConfigInfo.PRE_LOAD_AD_INTERVAL_S_FIELD_DESC);
        tProtocol.writeI64(this.preLoadAdIntervalS);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(ConfigInfo.LOAD_AND_SHOW_AD_INTERVAL_S_FIELD_DESC);
        tProtocol.writeI64(this.loadAndShowAdIntervalS);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(ConfigInfo.REAL_SHOW_AD_INTERVAL_S_FIELD_DESC);
        tProtocol.writeI64(this.realShowAdIntervalS);
        tProtocol.writeFieldEnd();
        // The nested struct writes its own fields between this field's begin and end markers.
        if (this.charge != null) {
            tProtocol.writeFieldBegin(ConfigInfo.CHARGE_FIELD_DESC);
            this.charge.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.locker != null) {
            tProtocol.writeFieldBegin(ConfigInfo.LOCKER_FIELD_DESC);
            this.locker.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.defender != null) {
            tProtocol.writeFieldBegin(ConfigInfo.DEFENDER_FIELD_DESC);
            this.defender.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.notification != null) {
            tProtocol.writeFieldBegin(ConfigInfo.NOTIFICATION_FIELD_DESC);
            this.notification.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.promote != null) {
            tProtocol.writeFieldBegin(ConfigInfo.PROMOTE_FIELD_DESC);
            this.promote.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.ui != null) {
            tProtocol.writeFieldBegin(ConfigInfo.UI_FIELD_DESC);
            this.ui.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.blacklist != null) {
            tProtocol.writeFieldBegin(ConfigInfo.BLACKLIST_FIELD_DESC);
            // The list header declares element type 11, string, and the current size. The elements
            // are then cast to String as they are enumerated, so a non-String element fails here
            // partway through the list.
            tProtocol.writeListBegin(new TList((byte)11, this.blacklist.size()));
            final Enumeration<String> elements = this.blacklist.elements();
            while (elements.hasMoreElements()) {
                tProtocol.writeString(elements.nextElement());
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        if (this.priorityList != null) {
            tProtocol.writeFieldBegin(ConfigInfo.PRIORITY_LIST_FIELD_DESC);
            tProtocol.writeListBegin(new TList((byte)11, this.priorityList.size()));
            final Enumeration<String> elements = this.priorityList.elements();
            while (elements.hasMoreElements()) {
                tProtocol.writeString(elements.nextElement());
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        if (this.whiteCountryCodeList != null) {
            tProtocol.writeFieldBegin(ConfigInfo.WHITECOUNTRYCODELIST_LIST_FIELD_DESC);
            tProtocol.writeListBegin(new TList((byte)11, this.whiteCountryCodeList.size()));
            final Enumeration<String> elements = this.whiteCountryCodeList.elements();
            while (elements.hasMoreElements()) {
                tProtocol.writeString(elements.nextElement());
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        // The STOP marker is what ends the loop in read(TProtocol) on the receiving side.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    /**
     * Overwrites only fields whose key is present, using the descriptor names as keys, for example
     * "file_ver" or "analytics_level". Absent keys leave current values alone. Any exception is
     * rethrown as TException, and fields assigned before the failure keep their new values.
     */
    public void read(final JSONObject jsonObject) throws TException {
        // Runs before reading, and the method is empty, so this call never blocks input.
        this.validate();
        try {
            if (jsonObject.has(ConfigInfo.FILE_VER_FIELD_DESC.name())) {
                // optString converts a non-string value to its text form, so a numeric value here
                // becomes a string such as "12".
                this.file_ver = jsonObject.optString(ConfigInfo.FILE_VER_FIELD_DESC.name());
            }
            if (jsonObject.has(ConfigInfo.SEGMENT_ID_FIELD_DESC.name())) {
                this.segment_id = jsonObject.optString(ConfigInfo.SEGMENT_ID_FIELD_DESC.name());
            }
            if (jsonObject.has(ConfigInfo.ANALYTICS_LEVEL_FIELD_DESC.name())) {
                // optInt coerces numeric strings, for example "5" to 5. A value it cannot convert
                // yields 0, and the flag is still set because the key exists.
                this.analytics_level = jsonObject.optInt(ConfigInfo.ANALYTICS_LEVEL_FIELD_DESC.name());
                this.setAnalytics_levelIsSet(true);
            }
            if (jsonObject.has(ConfigInfo.FULL_CHANING_SHOW_INTERVAL_S_FIELD_DESC.name())) {
                // optLong follows the same rules as optInt: a non-numeric value stores 0 and marks
                // the field set.
                this.fullChaningShowIntervalS = jsonObject.optLong(ConfigInfo.FULL_CHANING_SHOW_INTERVAL_S_FIELD_DESC.name());
                this.setFullChaningShowIntervalSIsSet(true);
            }
            if (jsonObject.has(ConfigInfo.FULL_CHARGING_SHOW_DURATION_S_FIELD_DESC.name())) {
                this.fullChargingShowDurationS = jsonObject.optLong(ConfigInfo.FULL_CHARGING_SHOW_DURATION_S_FIELD_DESC.name());
                this.setFullChargingShowDurationSIsSet(true);
            }
            if (jsonObject.has(ConfigInfo.PRE_LOAD_AD_INTERVAL_S_FIELD_DESC.name())) {
                this.preLoadAdIntervalS = jsonObject.optLong(ConfigInfo.PRE_LOAD_AD_INTERVAL_S_FIELD_DESC.name());
                this.setPreLoadAdIntervalSIsSet(true);
            }
            if (jsonObject.has(ConfigInfo.LOAD_AND_SHOW_AD_INTERVAL_S_FIELD_DESC.name())) {
                this.loadAndShowAdIntervalS = jsonObject.optLong(ConfigInfo.LOAD_AND_SHOW_AD_INTERVAL_S_FIELD_DESC.name());
                this.setLoadAndShowAdIntervalSIsSet(true);
            }
            if (jsonObject.has(ConfigInfo.REAL_SHOW_AD_INTERVAL_S_FIELD_DESC.name())) {
                this.realShowAdIntervalS = jsonObject.optLong(ConfigInfo.REAL_SHOW_AD_INTERVAL_S_FIELD_DESC.name());
                this.setRealShowAdIntervalSIsSet(true);
            }
            if (jsonObject.has(ConfigInfo.CHARGE_FIELD_DESC.name())) {
                (this.charge = new ChargeConfig()).read(jsonObject.optJSONObject(ConfigInfo.CHARGE_FIELD_DESC.name()));
            }
            if (jsonObject.has(ConfigInfo.LOCKER_FIELD_DESC.name())) {
                (this.locker = new LockerConfig()).read(jsonObject.optJSONObject(ConfigInfo.LOCKER_FIELD_DESC.name()));
            }
            if (jsonObject.has(ConfigInfo.DEFENDER_FIELD_DESC.name())) {
                (this.defender = new DefenderConfig()).read(jsonObject.optJSONObject(ConfigInfo.DEFENDER_FIELD_DESC.name()));
            }
            if (jsonObject.has(ConfigInfo.NOTIFICATION_FIELD_DESC.name())) {
                (this.notification = new NotificationConfig()).read(jsonObject.optJSONObject(ConfigInfo.NOTIFICATION_FIELD_DESC.name()));
            }
            if (jsonObject.has(ConfigInfo.PROMOTE_FIELD_DESC.name())) {
                (this.promote = new Promote()).read(jsonObject.optJSONObject(ConfigInfo.PROMOTE_FIELD_DESC.name()));
            }
            if (jsonObject.has(ConfigInfo.UI_FIELD_DESC.name())) {
                (this.ui = new Ui()).read(jsonObject.optJSONObject(ConfigInfo.UI_FIELD_DESC.name()));
            }
            if (jsonObject.has(ConfigInfo.BLACKLIST_FIELD_DESC.name())) {
                // optJSONArray returns null for a non-array value. The length() call then throws a
                // NullPointerException, which the catch below turns into a TException.
                final JSONArray optJSONArray = jsonObject.optJSONArray(ConfigInfo.BLACKLIST_FIELD_DESC.name());
                this.blacklist = new Vector(optJSONArray.length());
                for (int i = 0; i < optJSONArray.length(); ++i) {
                    // optString converts each element to text, so numbers in the array become
                    // strings.
                    this.blacklist.addElement(optJSONArray.optString(i));
                }
            }
            if (jsonObject.has(ConfigInfo.PRIORITY_LIST_FIELD_DESC.name())) {
                final JSONArray optJSONArray = jsonObject.optJSONArray(ConfigInfo.PRIORITY_LIST_FIELD_DESC.name());
                this.priorityList = new Vector(optJSONArray.length());
                for (int j = 0; j < optJSONArray.length(); ++j) {
                    this.priorityList.addElement(optJSONArray.optString(j));
                }
            }
            if (jsonObject.has(ConfigInfo.WHITECOUNTRYCODELIST_LIST_FIELD_DESC.name())) {
                final JSONArray optJSONArray = jsonObject.optJSONArray(ConfigInfo.WHITECOUNTRYCODELIST_LIST_FIELD_DESC.name());
                // As with blacklist, a non-array value ends the whole read in a TException, while
                // fields already read stay updated.
                this.whiteCountryCodeList = new Vector(optJSONArray.length());
                for (int k = 0; k < optJSONArray.length(); ++k) {
                    this.whiteCountryCodeList.addElement(optJSONArray.optString(k));
                }
            }
        }
        catch (Exception ex) {
            // Every failure, including runtime exceptions, surfaces as one checked TException that
            // wraps the cause.
            throw new TException(ex);
        }
    }

    /**
     * Mirrors read(JSONObject): the same keys, strings and lists only when non-null, primitives
     * always. Each nested struct writes into its own new JSONObject.
     */
    public void write(final JSONObject jsonObject) throws TException {
        this.validate();
        try {
            if (this.file_ver != null) {
                // put replaces any existing value under the same key, so writing into a reused
                // JSONObject overwrites earlier entries.
                jsonObject.put(ConfigInfo.FILE_VER_FIELD_DESC.name(), this.file_ver);
            }
            if (this.segment_id != null) {
                jsonObject.put(ConfigInfo.SEGMENT_ID_FIELD_DESC.name(), this.segment_id);
            }
            // Boxed values are stored as numbers, so read(JSONObject) can read them back with
            // optInt and optLong.
            jsonObject.put(ConfigInfo.ANALYTICS_LEVEL_FIELD_DESC.name(), Integer.valueOf(this.analytics_level));
            jsonObject.put(ConfigInfo.FULL_CHANING_SHOW_INTERVAL_S_FIELD_DESC.name(), Long.valueOf(this.fullChaningShowIntervalS));
            jsonObject.put(ConfigInfo.FULL_CHARGING_SHOW_DURATION_S_FIELD_DESC.name(), Long.valueOf(this.fullChargingShowDurationS));
            jsonObject.put(ConfigInfo.PRE_LOAD_AD_INTERVAL_S_FIELD_DESC.name(), Long.valueOf(this.preLoadAdIntervalS));
            jsonObject.put(ConfigInfo.LOAD_AND_SHOW_AD_INTERVAL_S_FIELD_DESC.name(), Long.valueOf(this.loadAndShowAdIntervalS));
            jsonObject.put(ConfigInfo.REAL_SHOW_AD_INTERVAL_S_FIELD_DESC.name(), Long.valueOf(this.realShowAdIntervalS));
            if (this.charge != null) {
                // A fresh object per nested struct keeps its keys from mixing with this struct's
                // keys.
                final JSONObject chargeJson = new JSONObject();
                this.charge.write(chargeJson);
                jsonObject.put(ConfigInfo.CHARGE_FIELD_DESC.name(), chargeJson);
            }
            if (this.locker != null) {
                final JSONObject lockerJson = new JSONObject();
                this.locker.write(lockerJson);
                jsonObject.put(ConfigInfo.LOCKER_FIELD_DESC.name(), lockerJson);
            }
            if (this.defender != null) {
                final JSONObject defenderJson = new JSONObject();
                this.defender.write(defenderJson);
                jsonObject.put(ConfigInfo.DEFENDER_FIELD_DESC.name(), defenderJson);
            }
            if (this.notification != null) {
                final JSONObject notificationJson = new JSONObject();
                this.notification.write(notificationJson);
                jsonObject.put(ConfigInfo.NOTIFICATION_FIELD_DESC.name(), notificationJson);
            }
            if (this.promote != null) {
                final JSONObject promoteJson = new JSONObject();
                this.promote.write(promoteJson);
                jsonObject.put(ConfigInfo.PROMOTE_FIELD_DESC.name(), promoteJson);
            }
            if (this.ui != null) {
                final JSONObject uiJson = new JSONObject();
                this.ui.write(uiJson);
                jsonObject.put(ConfigInfo.UI_FIELD_DESC.name(), uiJson);
            }
            if (this.blacklist != null) {
                // Elements are cast to String during enumeration, so a non-String element raises
                // an exception, which becomes a TException below.
                final JSONArray jsonArray = new JSONArray();
                final Enumeration<String> elements = this.blacklist.elements();
                while (elements.hasMoreElements()) {
                    jsonArray.put(elements.nextElement());
                }
                jsonObject.put(ConfigInfo.BLACKLIST_FIELD_DESC.name(), jsonArray);
            }
            if (this.priorityList != null) {
                final JSONArray jsonArray = new JSONArray();
                final Enumeration<String> elements = this.priorityList.elements();
                while (elements.hasMoreElements()) {
                    jsonArray.put(elements.nextElement());
                }
                jsonObject.put(ConfigInfo.PRIORITY_LIST_FIELD_DESC.name(), jsonArray);
            }
            if (this.whiteCountryCodeList != null) {
                final JSONArray jsonArray = new JSONArray();
                final Enumeration<String> elements = this.whiteCountryCodeList.elements();
                while (elements.hasMoreElements()) {
                    jsonArray.put(elements.nextElement());
                }
                jsonObject.put(ConfigInfo.WHITECOUNTRYCODELIST_LIST_FIELD_DESC.name(), jsonArray);
            }
        }
        catch (Exception ex) {
            // Wraps any failure, for example a cast error from a list element, and keys put before
            // the failure stay in the caller's JSONObject.
            throw new TException(ex);
        }
    }

    /**
     * Performs no checks, so every read and write path that calls it always passes this step.
     */
    public void validate() throws TException {
    }

    static {
        // The ids and type codes here must match the cases in read(TProtocol). For example,
        // analytics_level is id 10 with type 8, and case 10 checks for type 8. Changing one side
        // alone would make read skip the field.
        STRUCT_DESC = new TStruct("");
        FILE_VER_FIELD_DESC = new TField("file_ver", (byte)11, (short)1);
        SEGMENT_ID_FIELD_DESC = new TField("segment_id", (byte)11, (short)2);
        ANALYTICS_LEVEL_FIELD_DESC = new TField("analytics_level", (byte)8, (short)10);
        FULL_CHANING_SHOW_INTERVAL_S_FIELD_DESC = new TField("fullChaningShowIntervalS", (byte)10, (short)20);
        FULL_CHARGING_SHOW_DURATION_S_FIELD_DESC = new TField("fullChargingShowDurationS", (byte)10, (short)21);
        PRE_LOAD_AD_INTERVAL_S_FIELD_DESC = new TField("preLoadAdIntervalS", (byte)10, (short)22);
        LOAD_AND_SHOW_AD_INTERVAL_S_FIELD_DESC = new TField("loadAndShowAdIntervalS", (byte)10, (short)23);
        REAL_SHOW_AD_INTERVAL_S_FIELD_DESC = new TField("realShowAdIntervalS", (byte)10, (short)24);
        CHARGE_FIELD_DESC = new TField("charge", (byte)12, (short)30);
        LOCKER_FIELD_DESC = new TField("locker", (byte)12, (short)31);
        DEFENDER_FIELD_DESC = new TField("defender", (byte)12, (short)32);
        NOTIFICATION_FIELD_DESC = new TField("notification", (byte)12, (short)33);
        PROMOTE_FIELD_DESC = new TField("promote", (byte)12, (short)40);
        UI_FIELD_DESC = new TField("ui", (byte)12, (short)50);
        // Type 15 marks the three list fields, ids 60, 70 and 71, which read and write treat as
        // lists of strings.
        BLACKLIST_FIELD_DESC = new TField("blacklist", (byte)15, (short)60);
        PRIORITY_LIST_FIELD_DESC = new TField("priorityList", (byte)15, (short)70);
        WHITECOUNTRYCODELIST_LIST_FIELD_DESC = new TField("whiteCountryCodeList", (byte)15, (short)71);
    }
}
