/*
 * Holds a twelve-field configuration record and moves it to and from Thrift protocols and org.json
 * objects: four strings, an int flag, a boolean switch, an int threshold and five id strings. A
 * string field counts as set when it is non-null. The three primitive fields count as set only
 * through __isset_vector, which their setters and both readers raise. The no-arg constructor and
 * clear fill in defaults. Both write methods emit only the set fields, and both read methods
 * change only the fields present in the input, leaving the rest as they were. equals and compareTo
 * walk the fields in id order, checking whether each is set before comparing its value.
 */
package com.google.android.normal.aio.model.CleanerModel;

import com.google.android.common.thrift.TBase;
import com.google.android.common.thrift.TBaseHelper;
import com.google.android.common.thrift.TException;
import com.google.android.common.thrift.protocol.TField;
import com.google.android.common.thrift.protocol.TProtocol;
import com.google.android.common.thrift.protocol.TProtocolUtil;
import com.google.android.common.thrift.protocol.TStruct;

import org.json.JSONObject;

/**
 * Instances are mutable and have no synchronization; every setter and both read methods change
 * fields in place.
 */
public class Config implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each descriptor pairs a field name with a Thrift wire type code and a field id. write emits
     * these, and the JSON methods use the name as the key. read's switch must use the same ids and
     * type codes, such as 11 for the string fields, or the values will be skipped.
     */
    private static final TField DOMAIN_URL_FIELD_DESC = new TField("domainUrl", (byte) 11, (short) 1);
    private static final TField DOMAIN_PATH_FIELD_DESC = new TField("domainPath", (byte) 11, (short) 2);
    private static final TField PUBID_FIELD_DESC = new TField("pubid", (byte) 11, (short) 3);
    private static final TField MODULEID_FIELD_DESC = new TField("moduleid", (byte) 11, (short) 4);
    /**
     * Type 8 is the 32-bit integer code that read checks before calling readI32 for ids 5 and 21.
     */
    private static final TField USE_REAL_USER_PRESENT_FIELD_DESC = new TField("useRealUserPresent", (byte) 8, (short) 5);
    /**
     * The ids jump from 5 to 20 and 21 and then to 40 through 44; read recognises only these exact
     * ids.
     */
    private static final TField AUTO_CLEAN_ENABLED_FIELD_DESC = new TField("autoCleanEnabled", (byte) 2, (short) 20);
    private static final TField MEMORY_THRESHOLD_FIELD_DESC = new TField("memoryThreshold", (byte) 8, (short) 21);
    private static final TField SLOT_ID_FIELD_DESC = new TField("slotId", (byte) 11, (short) 40);
    private static final TField CLEAN_SHORTCUT_SLOT_ID_FIELD_DESC = new TField("cleanShortcutSlotId", (byte) 11, (short) 41);
    private static final TField FAKE_SLOT_ID_FIELD_DESC = new TField("fakeSlotId", (byte) 11, (short) 42);
    private static final TField UNLOCK_SLOT_ID_FIELD_DESC = new TField("unlockSlotId", (byte) 11, (short) 43);
    private static final TField INSTALL_SLOT_ID_FIELD_DESC = new TField("installSlotId", (byte) 11, (short) 44);
    /**
     * Index into __isset_vector for this field, used by the accessors below.
     */
    private static final int __USEREALUSERPRESENT_ISSET_ID = 0;
    private static final int __AUTOCLEANENABLED_ISSET_ID = 1;
    private static final int __MEMORYTHRESHOLD_ISSET_ID = 2;
    /**
     * String fields have no flag: null means unset, and every isSet, unset and setIsSet method for
     * them works on null alone.
     */
    private String domainUrl;
    private String domainPath;
    private String pubid;
    private String moduleid;
    /**
     * A primitive cannot be null, so whether it is set is kept in __isset_vector, not in the
     * value; a 0 here may be unset or an explicit 0.
     */
    private int useRealUserPresent;
    private boolean autoCleanEnabled;
    private int memoryThreshold;
    private String slotId;
    private String cleanShortcutSlotId;
    private String fakeSlotId;
    private String unlockSlotId;
    private String installSlotId;
    /**
     * Has one slot per primitive field, indexed by the three ISSET_ID constants. Its length must
     * grow with the number of such constants, or the accessors will index past the end.
     */
    private boolean[] __isset_vector = new boolean[3];

    /**
     * Runs the no-arg constructor first, so the primitive defaults and their lowered flags come
     * from there. Each string argument then replaces its default, so passing null leaves that
     * field unset rather than defaulted; with slotId null, write omits field 40.
     */
    public Config(String domainUrl, String domainPath, String pubid, String moduleid, String slotId, String cleanShortcutSlotId, String fakeSlotId, String unlockSlotId, String installSlotId) {
        this();
        this.domainUrl = domainUrl;
        this.domainPath = domainPath;
        this.pubid = pubid;
        this.moduleid = moduleid;
        this.slotId = slotId;
        this.cleanShortcutSlotId = cleanShortcutSlotId;
        this.fakeSlotId = fakeSlotId;
        this.unlockSlotId = unlockSlotId;
        this.installSlotId = installSlotId;
    }

    /**
     * Gives domainPath, moduleid and the five slot ids non-null values, so they count as set at
     * once, while domainUrl and pubid stay null. The primitives get values but their flags stay
     * false. A fresh instance therefore writes seven string fields and no primitive until a setter
     * or read marks one.
     */
    public Config() {
        this.domainPath = "/p/config";
        this.moduleid = "3000";
        this.useRealUserPresent = 0;
        this.autoCleanEnabled = true;
        this.memoryThreshold = 70;
        this.slotId = "00201";
        this.cleanShortcutSlotId = "00202";
        this.fakeSlotId = "00203";
        this.unlockSlotId = "00601";
        this.installSlotId = "00602";
    }

    /**
     * Does not run the no-arg constructor, so a string that is null in other stays null here
     * instead of taking its default. Flags are copied first so that presence matches other
     * exactly. The primitive values are copied whatever their flags say, so equals and compareTo
     * treat the copy exactly as they treat other.
     */
    public Config(Config other) {
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        if (other.isSetDomainUrl()) {
            this.domainUrl = other.domainUrl;
        }
        if (other.isSetDomainPath()) {
            this.domainPath = other.domainPath;
        }
        if (other.isSetPubid()) {
            this.pubid = other.pubid;
        }
        if (other.isSetModuleid()) {
            this.moduleid = other.moduleid;
        }
        this.useRealUserPresent = other.useRealUserPresent;
        this.autoCleanEnabled = other.autoCleanEnabled;
        this.memoryThreshold = other.memoryThreshold;
        if (other.isSetSlotId()) {
            this.slotId = other.slotId;
        }
        if (other.isSetCleanShortcutSlotId()) {
            this.cleanShortcutSlotId = other.cleanShortcutSlotId;
        }
        if (other.isSetFakeSlotId()) {
            this.fakeSlotId = other.fakeSlotId;
        }
        if (other.isSetUnlockSlotId()) {
            this.unlockSlotId = other.unlockSlotId;
        }
        if (other.isSetInstallSlotId()) {
            this.installSlotId = other.installSlotId;
        }
    }

    /**
     * Returns a separate instance built by the copy constructor; setters called later on either
     * object do not affect the other.
     */
    public Config deepCopy() {
        return new Config(this);
    }

    /**
     * Restores the same values as the no-arg constructor, including nulling domainUrl and pubid,
     * but leaves __isset_vector as it was. After setMemoryThreshold(90) and then clear(),
     * memoryThreshold is 70 and still flagged set, so write emits 70.
     */
    public void clear() {
        this.domainUrl = null;
        this.domainPath = "/p/config";
        this.pubid = null;
        this.moduleid = "3000";
        this.useRealUserPresent = 0;
        this.autoCleanEnabled = true;
        this.memoryThreshold = 70;
        this.slotId = "00201";
        this.cleanShortcutSlotId = "00202";
        this.fakeSlotId = "00203";
        this.unlockSlotId = "00601";
        this.installSlotId = "00602";
    }

    public String getDomainUrl() {
        return this.domainUrl;
    }

    /**
     * Passing null here has the same effect as unsetDomainUrl, since a string field is set exactly
     * when it is non-null.
     */
    public void setDomainUrl(String domainUrl) {
        this.domainUrl = domainUrl;
    }

    public void unsetDomainUrl() {
        this.domainUrl = null;
    }

    public boolean isSetDomainUrl() {
        return this.domainUrl != null;
    }

    /**
     * Only false has an effect, clearing the value; true cannot mark a string field set without a
     * value, so it does nothing. The same holds for each string field's IsSet method below.
     */
    public void setDomainUrlIsSet(boolean value) {
        if (!value) {
            this.domainUrl = null;
        }
    }

    public String getDomainPath() {
        return this.domainPath;
    }

    public void setDomainPath(String domainPath) {
        this.domainPath = domainPath;
    }

    public void unsetDomainPath() {
        this.domainPath = null;
    }

    public boolean isSetDomainPath() {
        return this.domainPath != null;
    }

    public void setDomainPathIsSet(boolean value) {
        if (!value) {
            this.domainPath = null;
        }
    }

    public String getPubid() {
        return this.pubid;
    }

    public void setPubid(String pubid) {
        this.pubid = pubid;
    }

    public void unsetPubid() {
        this.pubid = null;
    }

    public boolean isSetPubid() {
        return this.pubid != null;
    }

    public void setPubidIsSet(boolean value) {
        if (!value) {
            this.pubid = null;
        }
    }

    public String getModuleid() {
        return this.moduleid;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public void unsetModuleid() {
        this.moduleid = null;
    }

    public boolean isSetModuleid() {
        return this.moduleid != null;
    }

    public void setModuleidIsSet(boolean value) {
        if (!value) {
            this.moduleid = null;
        }
    }

    public int getUseRealUserPresent() {
        return this.useRealUserPresent;
    }

    /**
     * Storing the value and raising its flag together is what makes write, equals and compareTo
     * take notice of it. Assigning the field directly would leave it invisible to them.
     */
    public void setUseRealUserPresent(int useRealUserPresent) {
        this.useRealUserPresent = useRealUserPresent;
        setUseRealUserPresentIsSet(true);
    }

    /**
     * Only lowers the flag: the stored value stays, and a later setUseRealUserPresentIsSet(true)
     * would expose it again.
     */
    public void unsetUseRealUserPresent() {
        this.__isset_vector[__USEREALUSERPRESENT_ISSET_ID] = false;
    }

    public boolean isSetUseRealUserPresent() {
        return this.__isset_vector[__USEREALUSERPRESENT_ISSET_ID];
    }

    public void setUseRealUserPresentIsSet(boolean value) {
        this.__isset_vector[__USEREALUSERPRESENT_ISSET_ID] = value;
    }

    public boolean isAutoCleanEnabled() {
        return this.autoCleanEnabled;
    }

    /**
     * Raises the flag like the other primitive setters, so even setting the default true makes
     * write emit field 20.
     */
    public void setAutoCleanEnabled(boolean autoCleanEnabled) {
        this.autoCleanEnabled = autoCleanEnabled;
        setAutoCleanEnabledIsSet(true);
    }

    public void unsetAutoCleanEnabled() {
        this.__isset_vector[__AUTOCLEANENABLED_ISSET_ID] = false;
    }

    public boolean isSetAutoCleanEnabled() {
        return this.__isset_vector[__AUTOCLEANENABLED_ISSET_ID];
    }

    public void setAutoCleanEnabledIsSet(boolean value) {
        this.__isset_vector[__AUTOCLEANENABLED_ISSET_ID] = value;
    }

    public int getMemoryThreshold() {
        return this.memoryThreshold;
    }

    /**
     * Stores the int as given, with no range check here or in validate.
     */
    public void setMemoryThreshold(int memoryThreshold) {
        this.memoryThreshold = memoryThreshold;
        setMemoryThresholdIsSet(true);
    }

    public void unsetMemoryThreshold() {
        this.__isset_vector[__MEMORYTHRESHOLD_ISSET_ID] = false;
    }

    public boolean isSetMemoryThreshold() {
        return this.__isset_vector[__MEMORYTHRESHOLD_ISSET_ID];
    }

    public void setMemoryThresholdIsSet(boolean value) {
        this.__isset_vector[__MEMORYTHRESHOLD_ISSET_ID] = value;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    /**
     * Drops the default as well; only clear or the no-arg constructor puts the default back.
     */
    public void unsetSlotId() {
        this.slotId = null;
    }

    public boolean isSetSlotId() {
        return this.slotId != null;
    }

    public void setSlotIdIsSet(boolean value) {
        if (!value) {
            this.slotId = null;
        }
    }

    public String getCleanShortcutSlotId() {
        return this.cleanShortcutSlotId;
    }

    public void setCleanShortcutSlotId(String cleanShortcutSlotId) {
        this.cleanShortcutSlotId = cleanShortcutSlotId;
    }

    public void unsetCleanShortcutSlotId() {
        this.cleanShortcutSlotId = null;
    }

    public boolean isSetCleanShortcutSlotId() {
        return this.cleanShortcutSlotId != null;
    }

    public void setCleanShortcutSlotIdIsSet(boolean value) {
        if (!value) {
            this.cleanShortcutSlotId = null;
        }
    }

    public String getFakeSlotId() {
        return this.fakeSlotId;
    }

    public void setFakeSlotId(String fakeSlotId) {
        this.fakeSlotId = fakeSlotId;
    }

    public void unsetFakeSlotId() {
        this.fakeSlotId = null;
    }

    public boolean isSetFakeSlotId() {
        return this.fakeSlotId != null;
    }

    public void setFakeSlotIdIsSet(boolean value) {
        if (!value) {
            this.fakeSlotId = null;
        }
    }

    public String getUnlockSlotId() {
        return this.unlockSlotId;
    }

    public void setUnlockSlotId(String unlockSlotId) {
        this.unlockSlotId = unlockSlotId;
    }

    public void unsetUnlockSlotId() {
        this.unlockSlotId = null;
    }

    public boolean isSetUnlockSlotId() {
        return this.unlockSlotId != null;
    }

    public void setUnlockSlotIdIsSet(boolean value) {
        if (!value) {
            this.unlockSlotId = null;
        }
    }

    public String getInstallSlotId() {
        return this.installSlotId;
    }

    public void setInstallSlotId(String installSlotId) {
        this.installSlotId = installSlotId;
    }

    public void unsetInstallSlotId() {
        this.installSlotId = null;
    }

    public boolean isSetInstallSlotId() {
        return this.installSlotId != null;
    }

    public void setInstallSlotIdIsSet(boolean value) {
        if (!value) {
            this.installSlotId = null;
        }
    }

    /**
     * Hands Config instances, subclasses included through instanceof, to the typed overload and
     * returns false for anything else.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Config) {
            return equals((Config) that);
        }
        return false;
    }

    /**
     * Two objects differ at a field when only one has it set, or when both have it set with
     * different values; a field unset on both sides is ignored. Two fresh instances with different
     * useRealUserPresent values but no flags raised are equal. One after setMemoryThreshold(70)
     * and one fresh instance are not equal, though both hold 70.
     */
    public boolean equals(Config that) {
        if (that == null) {
            return false;
        }
        boolean this_present_domainUrl = isSetDomainUrl();
        boolean that_present_domainUrl = that.isSetDomainUrl();
        // The test fails when neither side is set, and when both are set it falls through to
        // String.equals. That call cannot hit null, because set means non-null.
        if ((this_present_domainUrl || that_present_domainUrl) && (!this_present_domainUrl || !that_present_domainUrl || !this.domainUrl.equals(that.domainUrl))) {
            return false;
        }
        boolean this_present_domainPath = isSetDomainPath();
        boolean that_present_domainPath = that.isSetDomainPath();
        if ((this_present_domainPath || that_present_domainPath) && (!this_present_domainPath || !that_present_domainPath || !this.domainPath.equals(that.domainPath))) {
            return false;
        }
        boolean this_present_pubid = isSetPubid();
        boolean that_present_pubid = that.isSetPubid();
        if ((this_present_pubid || that_present_pubid) && (!this_present_pubid || !that_present_pubid || !this.pubid.equals(that.pubid))) {
            return false;
        }
        boolean this_present_moduleid = isSetModuleid();
        boolean that_present_moduleid = that.isSetModuleid();
        if ((this_present_moduleid || that_present_moduleid) && (!this_present_moduleid || !that_present_moduleid || !this.moduleid.equals(that.moduleid))) {
            return false;
        }
        boolean this_present_useRealUserPresent = isSetUseRealUserPresent();
        boolean that_present_useRealUserPresent = that.isSetUseRealUserPresent();
        // Primitive values are compared with != and only once both flags are true, so a stale
        // value behind a lowered flag never counts.
        if ((this_present_useRealUserPresent || that_present_useRealUserPresent) && (!this_present_useRealUserPresent || !that_present_useRealUserPresent || this.useRealUserPresent != that.useRealUserPresent)) {
            return false;
        }
        boolean this_present_autoCleanEnabled = isSetAutoCleanEnabled();
        boolean that_present_autoCleanEnabled = that.isSetAutoCleanEnabled();
        if ((this_present_autoCleanEnabled || that_present_autoCleanEnabled) && (!this_present_autoCleanEnabled || !that_present_autoCleanEnabled || this.autoCleanEnabled != that.autoCleanEnabled)) {
            return false;
        }
        boolean this_present_memoryThreshold = isSetMemoryThreshold();
        boolean that_present_memoryThreshold = that.isSetMemoryThreshold();
        if ((this_present_memoryThreshold || that_present_memoryThreshold) && (!this_present_memoryThreshold || !that_present_memoryThreshold || this.memoryThreshold != that.memoryThreshold)) {
            return false;
        }
        boolean this_present_slotId = isSetSlotId();
        boolean that_present_slotId = that.isSetSlotId();
        if ((this_present_slotId || that_present_slotId) && (!this_present_slotId || !that_present_slotId || !this.slotId.equals(that.slotId))) {
            return false;
        }
        boolean this_present_cleanShortcutSlotId = isSetCleanShortcutSlotId();
        boolean that_present_cleanShortcutSlotId = that.isSetCleanShortcutSlotId();
        if ((this_present_cleanShortcutSlotId || that_present_cleanShortcutSlotId) && (!this_present_cleanShortcutSlotId || !that_present_cleanShortcutSlotId || !this.cleanShortcutSlotId.equals(that.cleanShortcutSlotId))) {
            return false;
        }
        boolean this_present_fakeSlotId = isSetFakeSlotId();
        boolean that_present_fakeSlotId = that.isSetFakeSlotId();
        if ((this_present_fakeSlotId || that_present_fakeSlotId) && (!this_present_fakeSlotId || !that_present_fakeSlotId || !this.fakeSlotId.equals(that.fakeSlotId))) {
            return false;
        }
        boolean this_present_unlockSlotId = isSetUnlockSlotId();
        boolean that_present_unlockSlotId = that.isSetUnlockSlotId();
        if ((this_present_unlockSlotId || that_present_unlockSlotId) && (!this_present_unlockSlotId || !that_present_unlockSlotId || !this.unlockSlotId.equals(that.unlockSlotId))) {
            return false;
        }
        boolean this_present_installSlotId = isSetInstallSlotId();
        boolean that_present_installSlotId = that.isSetInstallSlotId();
        if ((this_present_installSlotId || that_present_installSlotId) && (!this_present_installSlotId || !that_present_installSlotId || !this.installSlotId.equals(that.installSlotId))) {
            return false;
        }
        return true;
    }

    /**
     * Every instance hashes to 0, which keeps the rule that equal objects have equal hashes.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders two instances of the same class field by field in id order. Whether each field is set
     * is compared first, and the values are compared only when both are set; once the flags match,
     * checking this side alone suffices. The first nonzero result is returned. Objects of another
     * class are ordered by class name, and a null argument throws NullPointerException from
     * getClass.
     */
    public int compareTo(Object otherObject) {
        int lastComparison;
        if (getClass().equals(otherObject.getClass())) {
            Config typedOther = (Config) otherObject;
            lastComparison = TBaseHelper.compareTo(isSetDomainUrl(), typedOther.isSetDomainUrl());
            if (lastComparison != 0) {
                return lastComparison;
            }
            // The assignment inside the condition keeps the value comparison's result; when it is
            // zero, the next field is examined.
            if (isSetDomainUrl() && (lastComparison = TBaseHelper.compareTo(this.domainUrl, typedOther.domainUrl)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetDomainPath(), typedOther.isSetDomainPath());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDomainPath() && (lastComparison = TBaseHelper.compareTo(this.domainPath, typedOther.domainPath)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetPubid(), typedOther.isSetPubid());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPubid() && (lastComparison = TBaseHelper.compareTo(this.pubid, typedOther.pubid)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetModuleid(), typedOther.isSetModuleid());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetModuleid() && (lastComparison = TBaseHelper.compareTo(this.moduleid, typedOther.moduleid)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetUseRealUserPresent(), typedOther.isSetUseRealUserPresent());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUseRealUserPresent() && (lastComparison = TBaseHelper.compareTo(this.useRealUserPresent, typedOther.useRealUserPresent)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetAutoCleanEnabled(), typedOther.isSetAutoCleanEnabled());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAutoCleanEnabled() && (lastComparison = TBaseHelper.compareTo(this.autoCleanEnabled, typedOther.autoCleanEnabled)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetMemoryThreshold(), typedOther.isSetMemoryThreshold());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetMemoryThreshold() && (lastComparison = TBaseHelper.compareTo(this.memoryThreshold, typedOther.memoryThreshold)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetSlotId(), typedOther.isSetSlotId());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSlotId() && (lastComparison = TBaseHelper.compareTo(this.slotId, typedOther.slotId)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetCleanShortcutSlotId(), typedOther.isSetCleanShortcutSlotId());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCleanShortcutSlotId() && (lastComparison = TBaseHelper.compareTo(this.cleanShortcutSlotId, typedOther.cleanShortcutSlotId)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetFakeSlotId(), typedOther.isSetFakeSlotId());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetFakeSlotId() && (lastComparison = TBaseHelper.compareTo(this.fakeSlotId, typedOther.fakeSlotId)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetUnlockSlotId(), typedOther.isSetUnlockSlotId());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUnlockSlotId() && (lastComparison = TBaseHelper.compareTo(this.unlockSlotId, typedOther.unlockSlotId)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetInstallSlotId(), typedOther.isSetInstallSlotId());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetInstallSlotId() && (lastComparison = TBaseHelper.compareTo(this.installSlotId, typedOther.installSlotId)) != 0) {
                return lastComparison;
            }
            return 0;
        }
        // Unlike equals, this compares exact classes, so a subclass instance is ordered by class
        // name even when its fields match.
        return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    /**
     * Reads fields in any order until the stop marker, assigning each recognised one over the
     * current value. Fields absent from the input keep what this object already held, so reading
     * into a new Config keeps the defaults for missing fields. Only the primitive fields raise
     * flags; a string field becomes set by becoming non-null.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker that writeFieldStop emits in write; it ends the loop
            // before any field id is looked at.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // A known id with an unexpected type code is skipped rather than read, leaving
                    // the local value unchanged instead of failing the whole struct.
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.domainUrl = iprot.readString();
                        break;
                    }
                case 2:
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.domainPath = iprot.readString();
                        break;
                    }
                case 3:
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.pubid = iprot.readString();
                        break;
                    }
                case 4:
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.moduleid = iprot.readString();
                        break;
                    }
                case 5:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.useRealUserPresent = iprot.readI32();
                        // Raising the flag right after readI32 keeps read consistent with
                        // setUseRealUserPresent, so a value that came over the wire is written
                        // back out and counted by equals.
                        setUseRealUserPresentIsSet(true);
                        break;
                    }
                case 20:
                    if (field.type != 2) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.autoCleanEnabled = iprot.readBool();
                        setAutoCleanEnabledIsSet(true);
                        break;
                    }
                case 21:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.memoryThreshold = iprot.readI32();
                        setMemoryThresholdIsSet(true);
                        break;
                    }
                case 40:
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.slotId = iprot.readString();
                        break;
                    }
                case 41:
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.cleanShortcutSlotId = iprot.readString();
                        break;
                    }
                case 42:
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.fakeSlotId = iprot.readString();
                        break;
                    }
                case 43:
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.unlockSlotId = iprot.readString();
                        break;
                    }
                case 44:
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.installSlotId = iprot.readString();
                        break;
                    }
                // Ids not listed here are consumed with skip so the stream stays aligned at the
                // start of the next field.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // readFieldEnd must follow every field, skipped ones included, to keep the protocol
            // calls paired with readFieldBegin.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // validate has an empty body, so this call rejects nothing after a read.
        validate();
    }

    /**
     * Validates first, then writes the set fields in ascending id order and ends with a stop
     * marker. A field is written when its string is non-null or its flag is raised, the same test
     * equals uses. Writing a new Config thus emits ids 2, 4, 40, 41, 42, 43 and 44 and nothing for
     * 1, 3, 5, 20 or 21.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.domainUrl != null) {
            oprot.writeFieldBegin(DOMAIN_URL_FIELD_DESC);
            oprot.writeString(this.domainUrl);
            oprot.writeFieldEnd();
        }
        if (this.domainPath != null) {
            oprot.writeFieldBegin(DOMAIN_PATH_FIELD_DESC);
            oprot.writeString(this.domainPath);
            oprot.writeFieldEnd();
        }
        if (this.pubid != null) {
            oprot.writeFieldBegin(PUBID_FIELD_DESC);
            oprot.writeString(this.pubid);
            oprot.writeFieldEnd();
        }
        if (this.moduleid != null) {
            oprot.writeFieldBegin(MODULEID_FIELD_DESC);
            oprot.writeString(this.moduleid);
            oprot.writeFieldEnd();
        }
        if (isSetUseRealUserPresent()) {
            oprot.writeFieldBegin(USE_REAL_USER_PRESENT_FIELD_DESC);
            oprot.writeI32(this.useRealUserPresent);
            oprot.writeFieldEnd();
        }
        if (isSetAutoCleanEnabled()) {
            oprot.writeFieldBegin(AUTO_CLEAN_ENABLED_FIELD_DESC);
            oprot.writeBool(this.autoCleanEnabled);
            oprot.writeFieldEnd();
        }
        if (isSetMemoryThreshold()) {
            oprot.writeFieldBegin(MEMORY_THRESHOLD_FIELD_DESC);
            oprot.writeI32(this.memoryThreshold);
            oprot.writeFieldEnd();
        }
        if (this.slotId != null) {
            oprot.writeFieldBegin(SLOT_ID_FIELD_DESC);
            oprot.writeString(this.slotId);
            oprot.writeFieldEnd();
        }
        if (this.cleanShortcutSlotId != null) {
            oprot.writeFieldBegin(CLEAN_SHORTCUT_SLOT_ID_FIELD_DESC);
            oprot.writeString(this.cleanShortcutSlotId);
            oprot.writeFieldEnd();
        }
        if (this.fakeSlotId != null) {
            oprot.writeFieldBegin(FAKE_SLOT_ID_FIELD_DESC);
            oprot.writeString(this.fakeSlotId);
            oprot.writeFieldEnd();
        }
        if (this.unlockSlotId != null) {
            oprot.writeFieldBegin(UNLOCK_SLOT_ID_FIELD_DESC);
            oprot.writeString(this.unlockSlotId);
            oprot.writeFieldEnd();
        }
        if (this.installSlotId != null) {
            oprot.writeFieldBegin(INSTALL_SLOT_ID_FIELD_DESC);
            oprot.writeString(this.installSlotId);
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends read's loop; without it a reader would take whatever
        // follows as more fields of this struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Merges a JSON object into this instance, using the descriptor names as keys. Missing keys
     * leave the current values untouched, so defaults and earlier values survive. Here validate
     * runs before the fields are read, not after.
     */
    public void read(JSONObject jso) throws TException {
        validate();
        try {
            if (jso.has(DOMAIN_URL_FIELD_DESC.name())) {
                // optString turns a non-string value into its text, so a number 5 under this key
                // is stored as the string "5".
                this.domainUrl = jso.optString(DOMAIN_URL_FIELD_DESC.name());
            }
            if (jso.has(DOMAIN_PATH_FIELD_DESC.name())) {
                this.domainPath = jso.optString(DOMAIN_PATH_FIELD_DESC.name());
            }
            if (jso.has(PUBID_FIELD_DESC.name())) {
                this.pubid = jso.optString(PUBID_FIELD_DESC.name());
            }
            if (jso.has(MODULEID_FIELD_DESC.name())) {
                this.moduleid = jso.optString(MODULEID_FIELD_DESC.name());
            }
            if (jso.has(USE_REAL_USER_PRESENT_FIELD_DESC.name())) {
                // optInt gives 0 when the value is not a number or a numeric string, and the flag
                // is still raised, so a key holding text like "abc" becomes an explicit 0.
                this.useRealUserPresent = jso.optInt(USE_REAL_USER_PRESENT_FIELD_DESC.name());
                setUseRealUserPresentIsSet(true);
            }
            if (jso.has(AUTO_CLEAN_ENABLED_FIELD_DESC.name())) {
                // optBoolean gives false for anything other than a boolean or the text true or
                // false, again with the flag raised.
                this.autoCleanEnabled = jso.optBoolean(AUTO_CLEAN_ENABLED_FIELD_DESC.name());
                setAutoCleanEnabledIsSet(true);
            }
            if (jso.has(MEMORY_THRESHOLD_FIELD_DESC.name())) {
                this.memoryThreshold = jso.optInt(MEMORY_THRESHOLD_FIELD_DESC.name());
                setMemoryThresholdIsSet(true);
            }
            if (jso.has(SLOT_ID_FIELD_DESC.name())) {
                this.slotId = jso.optString(SLOT_ID_FIELD_DESC.name());
            }
            if (jso.has(CLEAN_SHORTCUT_SLOT_ID_FIELD_DESC.name())) {
                this.cleanShortcutSlotId = jso.optString(CLEAN_SHORTCUT_SLOT_ID_FIELD_DESC.name());
            }
            if (jso.has(FAKE_SLOT_ID_FIELD_DESC.name())) {
                this.fakeSlotId = jso.optString(FAKE_SLOT_ID_FIELD_DESC.name());
            }
            if (jso.has(UNLOCK_SLOT_ID_FIELD_DESC.name())) {
                this.unlockSlotId = jso.optString(UNLOCK_SLOT_ID_FIELD_DESC.name());
            }
            if (jso.has(INSTALL_SLOT_ID_FIELD_DESC.name())) {
                this.installSlotId = jso.optString(INSTALL_SLOT_ID_FIELD_DESC.name());
            }
        } catch (Exception ex) {
            // Any runtime failure while reading the JSON is rethrown as TException, so callers
            // handle the binary and JSON paths with one exception type.
            throw new TException(ex);
        }
    }

    /**
     * Adds the set fields to the caller's object under the descriptor names, with the same rules
     * as the binary write. Keys already in jso for fields unset here are neither removed nor
     * overwritten, so the result can mix old and new data.
     */
    public void write(JSONObject jso) throws TException {
        validate();
        try {
            if (this.domainUrl != null) {
                jso.put(DOMAIN_URL_FIELD_DESC.name(), this.domainUrl);
            }
            if (this.domainPath != null) {
                jso.put(DOMAIN_PATH_FIELD_DESC.name(), this.domainPath);
            }
            if (this.pubid != null) {
                jso.put(PUBID_FIELD_DESC.name(), this.pubid);
            }
            if (this.moduleid != null) {
                jso.put(MODULEID_FIELD_DESC.name(), this.moduleid);
            }
            if (isSetUseRealUserPresent()) {
                // Boxing the int makes put store an Integer, which read(JSONObject) later turns
                // back with optInt.
                jso.put(USE_REAL_USER_PRESENT_FIELD_DESC.name(), Integer.valueOf(this.useRealUserPresent));
            }
            if (isSetAutoCleanEnabled()) {
                jso.put(AUTO_CLEAN_ENABLED_FIELD_DESC.name(), Boolean.valueOf(this.autoCleanEnabled));
            }
            if (isSetMemoryThreshold()) {
                jso.put(MEMORY_THRESHOLD_FIELD_DESC.name(), Integer.valueOf(this.memoryThreshold));
            }
            if (this.slotId != null) {
                jso.put(SLOT_ID_FIELD_DESC.name(), this.slotId);
            }
            if (this.cleanShortcutSlotId != null) {
                jso.put(CLEAN_SHORTCUT_SLOT_ID_FIELD_DESC.name(), this.cleanShortcutSlotId);
            }
            if (this.fakeSlotId != null) {
                jso.put(FAKE_SLOT_ID_FIELD_DESC.name(), this.fakeSlotId);
            }
            if (this.unlockSlotId != null) {
                jso.put(UNLOCK_SLOT_ID_FIELD_DESC.name(), this.unlockSlotId);
            }
            if (this.installSlotId != null) {
                jso.put(INSTALL_SLOT_ID_FIELD_DESC.name(), this.installSlotId);
            }
        } catch (Exception ex) {
            throw new TException(ex);
        }
    }

    /**
     * Its body is empty, so read, write and both JSON methods go on without checking any field.
     */
    public void validate() throws TException {
    }
}
