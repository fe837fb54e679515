/*
 * Holds a configuration record of string, int and boolean settings and moves it between memory, a
 * Thrift protocol stream and an org.json JSONObject. String fields count as present when non-null,
 * while the ten int and boolean fields keep their presence in a separate flag array that setters,
 * readers, writers, equals and compareTo all consult. The constructors and clear() seed most
 * string fields with fixed defaults. read(TProtocol) and read(JSONObject) overwrite only the
 * fields found in their input, and the two write methods emit only present fields, so a round trip
 * keeps presence intact. equals and compareTo walk the fields in declaration order, checking
 * presence before value.
 */
package com.google.android.normal.aio.model.ChargerModel;

import com.google.android.common.thrift.TBase;
import com.google.android.common.thrift.TBaseHelper;
import com.google.android.common.thrift.TException;
import com.google.android.common.thrift.protocol.TField;
import com.google.android.common.thrift.protocol.TProtocol;
import com.google.android.common.thrift.protocol.TProtocolUtil;
import com.google.android.common.thrift.protocol.TStruct;

import org.json.JSONObject;

/**
 * Instances are mutable and no method synchronizes, so callers that share one Config across
 * threads must coordinate access themselves.
 */
public class Config implements TBase {
  /**
   * Only write(TProtocol) uses this, passing it to writeStructBegin; read(TProtocol) never checks
   * a struct name.
   */
  private static final TStruct STRUCT_DESC = new TStruct("");

  // Field types: 11 = string, 8 = i32, 2 = bool
  private static final TField DOMAIN_URL_FIELD_DESC = new TField("domainUrl", (byte)11, (short)1);
  /**
   * Each descriptor pairs a field name, a wire type code and a field id. read(TProtocol)
   * dispatches on the ids, and both JSON methods use the names as keys. Renaming or renumbering a
   * descriptor therefore changes both serialized formats at once.
   */
  private static final TField DOMAIN_PATH_FIELD_DESC = new TField("domainPath", (byte)11, (short)2);
  private static final TField PUBID_FIELD_DESC = new TField("pubid", (byte)11, (short)3);
  private static final TField MODULEID_FIELD_DESC = new TField("moduleid", (byte)11, (short)4);
  /**
   * Ids are not contiguous: after 8 they continue at 12, 15 to 17, 20 and 21, then 40 to 43. A new
   * field needs an unused id and a matching case in read(TProtocol).
   */
  private static final TField TITLE_RES_ID_FIELD_DESC = new TField("titleResId", (byte)8, (short)5);
  private static final TField ICON_RES_ID_FIELD_DESC = new TField("iconResId", (byte)8, (short)6);
  private static final TField LOCKER_TITLE_RES_ID_FIELD_DESC = new TField("lockerTitleResId", (byte)8, (short)7);
  private static final TField LOCKER_ICON_RES_ID_FIELD_DESC = new TField("lockerIconResId", (byte)8, (short)8);
  private static final TField NOTIFICATION_ICON_RES_ID_FIELD_DESC = new TField("notificationIconResId", (byte)8, (short)12);
  /**
   * This field travels as an i32 (type 8) like the resource-id fields, not as a bool like fields
   * 20 and 21.
   */
  private static final TField USE_REAL_USER_PRESENT_FIELD_DESC = new TField("useRealUserPresent", (byte)8, (short)15);
  private static final TField CHARGER_NAME_RES_ID_FIELD_DESC = new TField("chargerNameResId", (byte)8, (short)16);
  private static final TField CHARGER_DESC_RES_ID_FIELD_DESC = new TField("chargerDescResId", (byte)8, (short)17);
  /**
   * The two boolean fields use wire type 2 and are read with readBool and written with writeBool.
   */
  private static final TField CHARGE_ENABLED_FIELD_DESC = new TField("chargeEnabled", (byte)2, (short)20);
  private static final TField LOCKER_ENABLED_FIELD_DESC = new TField("lockerEnabled", (byte)2, (short)21);
  /**
   * The four slot-id strings occupy ids 40 to 43 and are handled exactly like the other string
   * fields.
   */
  private static final TField SLOT_ID_FIELD_DESC = new TField("slotId", (byte)11, (short)40);
  private static final TField LOCKER_SLOT_ID_FIELD_DESC = new TField("lockerSlotId", (byte)11, (short)41);
  private static final TField DEFENDER_SLOT_ID_FIELD_DESC = new TField("defenderSlotId", (byte)11, (short)42);
  private static final TField NOTIFICATION_SLOT_ID_FIELD_DESC = new TField("notificationSlotId", (byte)11, (short)43);

  /**
   * String fields have no flag. Null means absent, and every presence check, equals, compareTo and
   * both writers test for null.
   */
  private String domainUrl;
  private String domainPath;
  private String pubid;
  private String moduleid;
  /**
   * Primitive fields cannot be null, so their presence is kept in __isset_vector at the index
   * named by the matching __..._ISSET_ID constant.
   */
  private int titleResId;
  private int iconResId;
  private int lockerTitleResId;
  private int lockerIconResId;
  private int notificationIconResId;
  private int useRealUserPresent;
  private int chargerNameResId;
  private int chargerDescResId;
  private boolean chargeEnabled;
  private boolean lockerEnabled;
  private String slotId;
  private String lockerSlotId;
  private String defenderSlotId;
  private String notificationSlotId;

  /**
   * These are indices 0 to 9 into __isset_vector, one for each int or boolean field. Adding a
   * primitive field needs a new index and a longer array in the declaration below.
   */
  private static final int __TITLERESID_ISSET_ID = 0;
  private static final int __ICONRESID_ISSET_ID = 1;
  private static final int __LOCKERTITLERESID_ISSET_ID = 2;
  private static final int __LOCKERICONRESID_ISSET_ID = 3;
  private static final int __NOTIFICATIONICONRESID_ISSET_ID = 4;
  private static final int __USEREALUSERPRESENT_ISSET_ID = 5;
  private static final int __CHARGERNAMERESID_ISSET_ID = 6;
  private static final int __CHARGERDESCRESID_ISSET_ID = 7;
  private static final int __CHARGEENABLED_ISSET_ID = 8;
  private static final int __LOCKERENABLED_ISSET_ID = 9;
  /**
   * The array starts all false, so a fresh instance reports every int and boolean field as unset,
   * even where a constructor assigns a value.
   */
  private boolean __isset_vector[] = new boolean[10];

  /**
   * Seeds six string fields with defaults and leaves domainUrl and pubid null. useRealUserPresent,
   * chargeEnabled and lockerEnabled receive values without their flags being set. Traced through
   * write(TProtocol), a fresh Config emits domainPath, moduleid and the four slot ids and no int
   * or bool field. So chargeEnabled's true is not serialized until setChargeEnabled is called.
   */
  public Config() {
    this.domainPath = "/p/config";
    this.moduleid = "3200";
    this.useRealUserPresent = 0;
    this.chargeEnabled = true;
    this.lockerEnabled = false;
    this.slotId = "00101";
    this.lockerSlotId = "00701";
    this.defenderSlotId = "00602";
    this.notificationSlotId = "00601";
  }

  /**
   * Runs this() first so the primitive defaults apply, then overwrites all eight string fields
   * with the arguments exactly as given. A null argument leaves that field absent and replaces its
   * default, so both writers omit it.
   */
  public Config(
    String domainUrl,
    String domainPath,
    String pubid,
    String moduleid,
    String slotId,
    String lockerSlotId,
    String defenderSlotId,
    String notificationSlotId)
  {
    this();
    this.domainUrl = domainUrl;
    this.domainPath = domainPath;
    this.pubid = pubid;
    this.moduleid = moduleid;
    this.slotId = slotId;
    this.lockerSlotId = lockerSlotId;
    this.defenderSlotId = defenderSlotId;
    this.notificationSlotId = notificationSlotId;
  }

  /**
   * Does not call this(), so every field starts at the Java default and then takes other's value.
   * The flag array is copied first so the presence of each primitive field matches other. Both
   * arrays have length 10, so the copy covers every flag.
   */
  public Config(Config other) {
    System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
    // Strings are copied only when non-null. A null in other leaves null here, which is the same
    // absent state. Strings are immutable, so sharing the reference behaves like an independent
    // copy.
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
    // Primitive values are copied whether or not they are flagged. An unset field therefore keeps
    // its stored value in the copy, just as it does in other.
    this.titleResId = other.titleResId;
    this.iconResId = other.iconResId;
    this.lockerTitleResId = other.lockerTitleResId;
    this.lockerIconResId = other.lockerIconResId;
    this.notificationIconResId = other.notificationIconResId;
    this.useRealUserPresent = other.useRealUserPresent;
    this.chargerNameResId = other.chargerNameResId;
    this.chargerDescResId = other.chargerDescResId;
    this.chargeEnabled = other.chargeEnabled;
    this.lockerEnabled = other.lockerEnabled;
    if (other.isSetSlotId()) {
      this.slotId = other.slotId;
    }
    if (other.isSetLockerSlotId()) {
      this.lockerSlotId = other.lockerSlotId;
    }
    if (other.isSetDefenderSlotId()) {
      this.defenderSlotId = other.defenderSlotId;
    }
    if (other.isSetNotificationSlotId()) {
      this.notificationSlotId = other.notificationSlotId;
    }
  }

  /**
   * Builds a new instance through the copy constructor, so later setter calls on either object do
   * not affect the other.
   */
  public Config deepCopy() {
    return new Config(this);
  }

  /**
   * Restores the string values of the no-arg constructor, which includes nulling domainUrl and
   * pubid. For each of the seven resource-id fields it clears the flag before zeroing the value,
   * so those fields read as absent and 0 afterwards.
   */
  public void clear() {
    this.domainUrl = null;
    this.domainPath = "/p/config";
    this.pubid = null;
    this.moduleid = "3200";
    setTitleResIdIsSet(false);
    this.titleResId = 0;
    setIconResIdIsSet(false);
    this.iconResId = 0;
    setLockerTitleResIdIsSet(false);
    this.lockerTitleResId = 0;
    setLockerIconResIdIsSet(false);
    this.lockerIconResId = 0;
    setNotificationIconResIdIsSet(false);
    this.notificationIconResId = 0;
    // These three assignments give back the values the no-arg constructor uses; no flag method is
    // called for them here.
    this.useRealUserPresent = 0;
    setChargerNameResIdIsSet(false);
    this.chargerNameResId = 0;
    setChargerDescResIdIsSet(false);
    this.chargerDescResId = 0;
    this.chargeEnabled = true;
    this.lockerEnabled = false;
    this.slotId = "00101";
    this.lockerSlotId = "00701";
    this.defenderSlotId = "00602";
    this.notificationSlotId = "00601";
  }

  public String getDomainUrl() {
    return this.domainUrl;
  }

  /**
   * Passing null is the same as unsetDomainUrl, because presence is derived from the value itself.
   */
  public void setDomainUrl(String domainUrl) {
    this.domainUrl = domainUrl;
  }

  public void unsetDomainUrl() {
    this.domainUrl = null;
  }

  // Returns true if field domainUrl is set (has been asigned a value) and false otherwise
  public boolean isSetDomainUrl() {
    return this.domainUrl != null;
  }

  /**
   * Only false has an effect, and it clears the value. True cannot make a string field present on
   * its own, so setDomainUrl is the way to supply one.
   */
  public void setDomainUrlIsSet(boolean value) {
    if (!value) {
      this.domainUrl = null;
    }
  }

  public String getDomainPath() {
    return this.domainPath;
  }

  /**
   * Setting null in place of the "/p/config" default makes write(TProtocol) and write(JSONObject)
   * leave the field out entirely.
   */
  public void setDomainPath(String domainPath) {
    this.domainPath = domainPath;
  }

  public void unsetDomainPath() {
    this.domainPath = null;
  }

  // Returns true if field domainPath is set (has been asigned a value) and false otherwise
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

  // Returns true if field pubid is set (has been asigned a value) and false otherwise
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

  /**
   * As with domainPath, setting null here drops the constructor default from both serialized
   * forms.
   */
  public void setModuleid(String moduleid) {
    this.moduleid = moduleid;
  }

  public void unsetModuleid() {
    this.moduleid = null;
  }

  // Returns true if field moduleid is set (has been asigned a value) and false otherwise
  public boolean isSetModuleid() {
    return this.moduleid != null;
  }

  public void setModuleidIsSet(boolean value) {
    if (!value) {
      this.moduleid = null;
    }
  }

  /**
   * Returns the stored value even when the field is unset, and that value is 0 on a fresh
   * instance. isSetTitleResId tells a real 0 apart from an absent field.
   */
  public int getTitleResId() {
    return this.titleResId;
  }

  /**
   * Marks the field present, so setTitleResId(0) differs from never calling it. The first makes
   * write(TProtocol) emit field 5 with 0, and the second omits field 5.
   */
  public void setTitleResId(int titleResId) {
    this.titleResId = titleResId;
    setTitleResIdIsSet(true);
  }

  /**
   * Clears only the flag and keeps the value. After setTitleResId(5) then unsetTitleResId(), the
   * getter still returns 5, while write, equals and compareTo treat the field as absent.
   */
  public void unsetTitleResId() {
    __isset_vector[__TITLERESID_ISSET_ID] = false;
  }

  // Returns true if field titleResId is set (has been asigned a value) and false otherwise
  public boolean isSetTitleResId() {
    return __isset_vector[__TITLERESID_ISSET_ID];
  }

  /**
   * Changes the flag without touching the value. Passing true marks whatever is stored as present,
   * such as a 0 left by a constructor.
   */
  public void setTitleResIdIsSet(boolean value) {
    __isset_vector[__TITLERESID_ISSET_ID] = value;
  }

  public int getIconResId() {
    return this.iconResId;
  }

  public void setIconResId(int iconResId) {
    this.iconResId = iconResId;
    setIconResIdIsSet(true);
  }

  public void unsetIconResId() {
    __isset_vector[__ICONRESID_ISSET_ID] = false;
  }

  // Returns true if field iconResId is set (has been asigned a value) and false otherwise
  public boolean isSetIconResId() {
    return __isset_vector[__ICONRESID_ISSET_ID];
  }

  public void setIconResIdIsSet(boolean value) {
    __isset_vector[__ICONRESID_ISSET_ID] = value;
  }

  public int getLockerTitleResId() {
    return this.lockerTitleResId;
  }

  public void setLockerTitleResId(int lockerTitleResId) {
    this.lockerTitleResId = lockerTitleResId;
    setLockerTitleResIdIsSet(true);
  }

  public void unsetLockerTitleResId() {
    __isset_vector[__LOCKERTITLERESID_ISSET_ID] = false;
  }

  // Returns true if field lockerTitleResId is set (has been asigned a value) and false otherwise
  public boolean isSetLockerTitleResId() {
    return __isset_vector[__LOCKERTITLERESID_ISSET_ID];
  }

  public void setLockerTitleResIdIsSet(boolean value) {
    __isset_vector[__LOCKERTITLERESID_ISSET_ID] = value;
  }

  public int getLockerIconResId() {
    return this.lockerIconResId;
  }

  public void setLockerIconResId(int lockerIconResId) {
    this.lockerIconResId = lockerIconResId;
    setLockerIconResIdIsSet(true);
  }

  public void unsetLockerIconResId() {
    __isset_vector[__LOCKERICONRESID_ISSET_ID] = false;
  }

  // Returns true if field lockerIconResId is set (has been asigned a value) and false otherwise
  public boolean isSetLockerIconResId() {
    return __isset_vector[__LOCKERICONRESID_ISSET_ID];
  }

  public void setLockerIconResIdIsSet(boolean value) {
    __isset_vector[__LOCKERICONRESID_ISSET_ID] = value;
  }

  public int getNotificationIconResId() {
    return this.notificationIconResId;
  }

  public void setNotificationIconResId(int notificationIconResId) {
    this.notificationIconResId = notificationIconResId;
    setNotificationIconResIdIsSet(true);
  }

  public void unsetNotificationIconResId() {
    __isset_vector[__NOTIFICATIONICONRESID_ISSET_ID] = false;
  }

  // Returns true if field notificationIconResId is set (has been asigned a value) and false otherwise
  public boolean isSetNotificationIconResId() {
    return __isset_vector[__NOTIFICATIONICONRESID_ISSET_ID];
  }

  public void setNotificationIconResIdIsSet(boolean value) {
    __isset_vector[__NOTIFICATIONICONRESID_ISSET_ID] = value;
  }

  /**
   * A fresh instance returns 0 here while isSetUseRealUserPresent() is false, so the 0 is not
   * serialized.
   */
  public int getUseRealUserPresent() {
    return this.useRealUserPresent;
  }

  /**
   * Stores any int without a range check, and the value passes unchanged to both writers once
   * flagged.
   */
  public void setUseRealUserPresent(int useRealUserPresent) {
    this.useRealUserPresent = useRealUserPresent;
    setUseRealUserPresentIsSet(true);
  }

  public void unsetUseRealUserPresent() {
    __isset_vector[__USEREALUSERPRESENT_ISSET_ID] = false;
  }

  // Returns true if field useRealUserPresent is set (has been asigned a value) and false otherwise
  public boolean isSetUseRealUserPresent() {
    return __isset_vector[__USEREALUSERPRESENT_ISSET_ID];
  }

  public void setUseRealUserPresentIsSet(boolean value) {
    __isset_vector[__USEREALUSERPRESENT_ISSET_ID] = value;
  }

  public int getChargerNameResId() {
    return this.chargerNameResId;
  }

  public void setChargerNameResId(int chargerNameResId) {
    this.chargerNameResId = chargerNameResId;
    setChargerNameResIdIsSet(true);
  }

  public void unsetChargerNameResId() {
    __isset_vector[__CHARGERNAMERESID_ISSET_ID] = false;
  }

  // Returns true if field chargerNameResId is set (has been asigned a value) and false otherwise
  public boolean isSetChargerNameResId() {
    return __isset_vector[__CHARGERNAMERESID_ISSET_ID];
  }

  public void setChargerNameResIdIsSet(boolean value) {
    __isset_vector[__CHARGERNAMERESID_ISSET_ID] = value;
  }

  public int getChargerDescResId() {
    return this.chargerDescResId;
  }

  public void setChargerDescResId(int chargerDescResId) {
    this.chargerDescResId = chargerDescResId;
    setChargerDescResIdIsSet(true);
  }

  public void unsetChargerDescResId() {
    __isset_vector[__CHARGERDESCRESID_ISSET_ID] = false;
  }

  // Returns true if field chargerDescResId is set (has been asigned a value) and false otherwise
  public boolean isSetChargerDescResId() {
    return __isset_vector[__CHARGERDESCRESID_ISSET_ID];
  }

  public void setChargerDescResIdIsSet(boolean value) {
    __isset_vector[__CHARGERDESCRESID_ISSET_ID] = value;
  }

  /**
   * Returns true on a fresh instance even though isSetChargeEnabled() is false. Serialized output
   * therefore carries no field 20 until a setter or reader flags it.
   */
  public boolean isChargeEnabled() {
    return this.chargeEnabled;
  }

  public void setChargeEnabled(boolean chargeEnabled) {
    this.chargeEnabled = chargeEnabled;
    setChargeEnabledIsSet(true);
  }

  public void unsetChargeEnabled() {
    __isset_vector[__CHARGEENABLED_ISSET_ID] = false;
  }

  // Returns true if field chargeEnabled is set (has been asigned a value) and false otherwise
  public boolean isSetChargeEnabled() {
    return __isset_vector[__CHARGEENABLED_ISSET_ID];
  }

  public void setChargeEnabledIsSet(boolean value) {
    __isset_vector[__CHARGEENABLED_ISSET_ID] = value;
  }

  /**
   * Returns false on a fresh instance, with the flag also false, so nothing is written for field
   * 21 until it is flagged.
   */
  public boolean isLockerEnabled() {
    return this.lockerEnabled;
  }

  /**
   * Sets the flag as well as the value, so both writers will include field 21 from now on, even
   * when the value is false.
   */
  public void setLockerEnabled(boolean lockerEnabled) {
    this.lockerEnabled = lockerEnabled;
    setLockerEnabledIsSet(true);
  }

  public void unsetLockerEnabled() {
    __isset_vector[__LOCKERENABLED_ISSET_ID] = false;
  }

  // Returns true if field lockerEnabled is set (has been asigned a value) and false otherwise
  public boolean isSetLockerEnabled() {
    return __isset_vector[__LOCKERENABLED_ISSET_ID];
  }

  public void setLockerEnabledIsSet(boolean value) {
    __isset_vector[__LOCKERENABLED_ISSET_ID] = value;
  }

  public String getSlotId() {
    return this.slotId;
  }

  /**
   * Replaces the constructor default. Like the other string setters, a null argument makes the
   * field absent.
   */
  public void setSlotId(String slotId) {
    this.slotId = slotId;
  }

  public void unsetSlotId() {
    this.slotId = null;
  }

  // Returns true if field slotId is set (has been asigned a value) and false otherwise
  public boolean isSetSlotId() {
    return this.slotId != null;
  }

  /**
   * As with the other string fields, only false has an effect; it clears slotId.
   */
  public void setSlotIdIsSet(boolean value) {
    if (!value) {
      this.slotId = null;
    }
  }

  public String getLockerSlotId() {
    return this.lockerSlotId;
  }

  public void setLockerSlotId(String lockerSlotId) {
    this.lockerSlotId = lockerSlotId;
  }

  public void unsetLockerSlotId() {
    this.lockerSlotId = null;
  }

  // Returns true if field lockerSlotId is set (has been asigned a value) and false otherwise
  public boolean isSetLockerSlotId() {
    return this.lockerSlotId != null;
  }

  public void setLockerSlotIdIsSet(boolean value) {
    if (!value) {
      this.lockerSlotId = null;
    }
  }

  public String getDefenderSlotId() {
    return this.defenderSlotId;
  }

  public void setDefenderSlotId(String defenderSlotId) {
    this.defenderSlotId = defenderSlotId;
  }

  public void unsetDefenderSlotId() {
    this.defenderSlotId = null;
  }

  // Returns true if field defenderSlotId is set (has been asigned a value) and false otherwise
  public boolean isSetDefenderSlotId() {
    return this.defenderSlotId != null;
  }

  public void setDefenderSlotIdIsSet(boolean value) {
    if (!value) {
      this.defenderSlotId = null;
    }
  }

  public String getNotificationSlotId() {
    return this.notificationSlotId;
  }

  public void setNotificationSlotId(String notificationSlotId) {
    this.notificationSlotId = notificationSlotId;
  }

  public void unsetNotificationSlotId() {
    this.notificationSlotId = null;
  }

  // Returns true if field notificationSlotId is set (has been asigned a value) and false otherwise
  public boolean isSetNotificationSlotId() {
    return this.notificationSlotId != null;
  }

  public void setNotificationSlotIdIsSet(boolean value) {
    if (!value) {
      this.notificationSlotId = null;
    }
  }

  /**
   * Accepts any Config, including a subclass instance, and hands it to the typed overload;
   * anything else, or null, is unequal.
   */
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Config)
      return this.equals((Config)that);
    return false;
  }

  /**
   * Compares all eighteen fields in declaration order and returns false at the first difference in
   * presence or value.
   */
  public boolean equals(Config that) {
    if (that == null)
      return false;

    // The leading true && does not change the result; the value is just isSetDomainUrl().
    boolean this_present_domainUrl = true && this.isSetDomainUrl();
    boolean that_present_domainUrl = true && that.isSetDomainUrl();
    // Absent on both sides counts as equal and moves on, and absent on one side only returns
    // false. When both are present the values are compared with String.equals, which cannot meet
    // null here because presence means non-null.
    if (this_present_domainUrl || that_present_domainUrl) {
      if (!(this_present_domainUrl && that_present_domainUrl))
        return false;
      if (!this.domainUrl.equals(that.domainUrl))
        return false;
    }

    boolean this_present_domainPath = true && this.isSetDomainPath();
    boolean that_present_domainPath = true && that.isSetDomainPath();
    if (this_present_domainPath || that_present_domainPath) {
      if (!(this_present_domainPath && that_present_domainPath))
        return false;
      if (!this.domainPath.equals(that.domainPath))
        return false;
    }

    boolean this_present_pubid = true && this.isSetPubid();
    boolean that_present_pubid = true && that.isSetPubid();
    if (this_present_pubid || that_present_pubid) {
      if (!(this_present_pubid && that_present_pubid))
        return false;
      if (!this.pubid.equals(that.pubid))
        return false;
    }

    boolean this_present_moduleid = true && this.isSetModuleid();
    boolean that_present_moduleid = true && that.isSetModuleid();
    if (this_present_moduleid || that_present_moduleid) {
      if (!(this_present_moduleid && that_present_moduleid))
        return false;
      if (!this.moduleid.equals(that.moduleid))
        return false;
    }

    // Primitive fields are compared only when flagged. Two instances whose unset titleResId values
    // differ still match at this step.
    boolean this_present_titleResId = true && this.isSetTitleResId();
    boolean that_present_titleResId = true && that.isSetTitleResId();
    if (this_present_titleResId || that_present_titleResId) {
      if (!(this_present_titleResId && that_present_titleResId))
        return false;
      if (this.titleResId != that.titleResId)
        return false;
    }

    boolean this_present_iconResId = true && this.isSetIconResId();
    boolean that_present_iconResId = true && that.isSetIconResId();
    if (this_present_iconResId || that_present_iconResId) {
      if (!(this_present_iconResId && that_present_iconResId))
        return false;
      if (this.iconResId != that.iconResId)
        return false;
    }

    boolean this_present_lockerTitleResId = true && this.isSetLockerTitleResId();
    boolean that_present_lockerTitleResId = true && that.isSetLockerTitleResId();
    if (this_present_lockerTitleResId || that_present_lockerTitleResId) {
      if (!(this_present_lockerTitleResId && that_present_lockerTitleResId))
        return false;
      if (this.lockerTitleResId != that.lockerTitleResId)
        return false;
    }

    boolean this_present_lockerIconResId = true && this.isSetLockerIconResId();
    boolean that_present_lockerIconResId = true && that.isSetLockerIconResId();
    if (this_present_lockerIconResId || that_present_lockerIconResId) {
      if (!(this_present_lockerIconResId && that_present_lockerIconResId))
        return false;
      if (this.lockerIconResId != that.lockerIconResId)
        return false;
    }

    boolean this_present_notificationIconResId = true && this.isSetNotificationIconResId();
    boolean that_present_notificationIconResId = true && that.isSetNotificationIconResId();
    if (this_present_notificationIconResId || that_present_notificationIconResId) {
      if (!(this_present_notificationIconResId && that_present_notificationIconResId))
        return false;
      if (this.notificationIconResId != that.notificationIconResId)
        return false;
    }

    boolean this_present_useRealUserPresent = true && this.isSetUseRealUserPresent();
    boolean that_present_useRealUserPresent = true && that.isSetUseRealUserPresent();
    if (this_present_useRealUserPresent || that_present_useRealUserPresent) {
      if (!(this_present_useRealUserPresent && that_present_useRealUserPresent))
        return false;
      if (this.useRealUserPresent != that.useRealUserPresent)
        return false;
    }

    boolean this_present_chargerNameResId = true && this.isSetChargerNameResId();
    boolean that_present_chargerNameResId = true && that.isSetChargerNameResId();
    if (this_present_chargerNameResId || that_present_chargerNameResId) {
      if (!(this_present_chargerNameResId && that_present_chargerNameResId))
        return false;
      if (this.chargerNameResId != that.chargerNameResId)
        return false;
    }

    boolean this_present_chargerDescResId = true && this.isSetChargerDescResId();
    boolean that_present_chargerDescResId = true && that.isSetChargerDescResId();
    if (this_present_chargerDescResId || that_present_chargerDescResId) {
      if (!(this_present_chargerDescResId && that_present_chargerDescResId))
        return false;
      if (this.chargerDescResId != that.chargerDescResId)
        return false;
    }

    // A Config read from a stream carrying field 20 = true does not equal a fresh Config. The
    // fresh one holds true but has no flag, so the one-sided presence check returns false.
    boolean this_present_chargeEnabled = true && this.isSetChargeEnabled();
    boolean that_present_chargeEnabled = true && that.isSetChargeEnabled();
    if (this_present_chargeEnabled || that_present_chargeEnabled) {
      if (!(this_present_chargeEnabled && that_present_chargeEnabled))
        return false;
      if (this.chargeEnabled != that.chargeEnabled)
        return false;
    }

    boolean this_present_lockerEnabled = true && this.isSetLockerEnabled();
    boolean that_present_lockerEnabled = true && that.isSetLockerEnabled();
    if (this_present_lockerEnabled || that_present_lockerEnabled) {
      if (!(this_present_lockerEnabled && that_present_lockerEnabled))
        return false;
      if (this.lockerEnabled != that.lockerEnabled)
        return false;
    }

    boolean this_present_slotId = true && this.isSetSlotId();
    boolean that_present_slotId = true && that.isSetSlotId();
    if (this_present_slotId || that_present_slotId) {
      if (!(this_present_slotId && that_present_slotId))
        return false;
      if (!this.slotId.equals(that.slotId))
        return false;
    }

    boolean this_present_lockerSlotId = true && this.isSetLockerSlotId();
    boolean that_present_lockerSlotId = true && that.isSetLockerSlotId();
    if (this_present_lockerSlotId || that_present_lockerSlotId) {
      if (!(this_present_lockerSlotId && that_present_lockerSlotId))
        return false;
      if (!this.lockerSlotId.equals(that.lockerSlotId))
        return false;
    }

    boolean this_present_defenderSlotId = true && this.isSetDefenderSlotId();
    boolean that_present_defenderSlotId = true && that.isSetDefenderSlotId();
    if (this_present_defenderSlotId || that_present_defenderSlotId) {
      if (!(this_present_defenderSlotId && that_present_defenderSlotId))
        return false;
      if (!this.defenderSlotId.equals(that.defenderSlotId))
        return false;
    }

    boolean this_present_notificationSlotId = true && this.isSetNotificationSlotId();
    boolean that_present_notificationSlotId = true && that.isSetNotificationSlotId();
    if (this_present_notificationSlotId || that_present_notificationSlotId) {
      if (!(this_present_notificationSlotId && that_present_notificationSlotId))
        return false;
      if (!this.notificationSlotId.equals(that.notificationSlotId))
        return false;
    }

    // Reached only when every field agreed in presence and, where present, in value.
    return true;
  }

  /**
   * Returns the constant 0 for every instance. Equal objects therefore always share a hash code,
   * whatever equals decides.
   */
  public int hashCode() {
    int hashCode = 0;
    return hashCode;
  }

  /**
   * Orders two configs field by field in the same sequence equals uses, returning the first
   * nonzero comparison.
   */
  public int compareTo(Object otherObject) {
    // Objects of different runtime classes are ordered by class name, so a subclass instance never
    // reaches the field comparison. A null argument throws NullPointerException at getClass.
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    Config other = (Config)otherObject;
    int lastComparison = 0;
    // For each field, presence is compared first and any difference decides the result. Values are
    // compared only when this side is set, and after an equal presence result that means both
    // sides are set.
    lastComparison = TBaseHelper.compareTo(isSetDomainUrl(), other.isSetDomainUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDomainUrl()) {
      lastComparison = TBaseHelper.compareTo(this.domainUrl, other.domainUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetDomainPath(), other.isSetDomainPath());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDomainPath()) {
      lastComparison = TBaseHelper.compareTo(this.domainPath, other.domainPath);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetPubid(), other.isSetPubid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPubid()) {
      lastComparison = TBaseHelper.compareTo(this.pubid, other.pubid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetModuleid(), other.isSetModuleid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModuleid()) {
      lastComparison = TBaseHelper.compareTo(this.moduleid, other.moduleid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Primitive fields follow the same scheme using their flags. An unset field's stored value
    // never affects the order.
    lastComparison = TBaseHelper.compareTo(isSetTitleResId(), other.isSetTitleResId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitleResId()) {
      lastComparison = TBaseHelper.compareTo(this.titleResId, other.titleResId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetIconResId(), other.isSetIconResId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIconResId()) {
      lastComparison = TBaseHelper.compareTo(this.iconResId, other.iconResId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetLockerTitleResId(), other.isSetLockerTitleResId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLockerTitleResId()) {
      lastComparison = TBaseHelper.compareTo(this.lockerTitleResId, other.lockerTitleResId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetLockerIconResId(), other.isSetLockerIconResId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLockerIconResId()) {
      lastComparison = TBaseHelper.compareTo(this.lockerIconResId, other.lockerIconResId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetNotificationIconResId(), other.isSetNotificationIconResId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotificationIconResId()) {
      lastComparison = TBaseHelper.compareTo(this.notificationIconResId, other.notificationIconResId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetUseRealUserPresent(), other.isSetUseRealUserPresent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUseRealUserPresent()) {
      lastComparison = TBaseHelper.compareTo(this.useRealUserPresent, other.useRealUserPresent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetChargerNameResId(), other.isSetChargerNameResId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChargerNameResId()) {
      lastComparison = TBaseHelper.compareTo(this.chargerNameResId, other.chargerNameResId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetChargerDescResId(), other.isSetChargerDescResId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChargerDescResId()) {
      lastComparison = TBaseHelper.compareTo(this.chargerDescResId, other.chargerDescResId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetChargeEnabled(), other.isSetChargeEnabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChargeEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.chargeEnabled, other.chargeEnabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetLockerEnabled(), other.isSetLockerEnabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLockerEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.lockerEnabled, other.lockerEnabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetSlotId(), other.isSetSlotId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSlotId()) {
      lastComparison = TBaseHelper.compareTo(this.slotId, other.slotId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetLockerSlotId(), other.isSetLockerSlotId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLockerSlotId()) {
      lastComparison = TBaseHelper.compareTo(this.lockerSlotId, other.lockerSlotId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetDefenderSlotId(), other.isSetDefenderSlotId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefenderSlotId()) {
      lastComparison = TBaseHelper.compareTo(this.defenderSlotId, other.defenderSlotId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetNotificationSlotId(), other.isSetNotificationSlotId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotificationSlotId()) {
      lastComparison = TBaseHelper.compareTo(this.notificationSlotId, other.notificationSlotId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means each field agreed in presence and, where present, in value, which is the
    // per-field condition equals(Config) checks.
    return 0;
  }

  /**
   * Reads field headers until the stop marker and assigns each recognised field. Fields missing
   * from the input keep whatever the object held before, so reading into a new Config keeps the
   * string defaults. The order of fields in the stream does not matter, and a repeated id
   * overwrites the earlier value.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // Type 0 is the Thrift stop marker, which write(TProtocol) emits through writeFieldStop;
      // reaching it ends the loop.
      if (field.type == 0) { 
        break;
      }
      // Dispatch is on the numeric id, not the name, so these cases must stay in step with the
      // *_FIELD_DESC constants.
      switch (field.id)
      {
        case 1: // DOMAIN_URL
          // A known id with an unexpected wire type is skipped rather than misread, and the field
          // keeps its current value.
          if (field.type == 11) {
            this.domainUrl = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // DOMAIN_PATH
          if (field.type == 11) {
            this.domainPath = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // PUBID
          if (field.type == 11) {
            this.pubid = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // MODULEID
          if (field.type == 11) {
            this.moduleid = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // TITLE_RES_ID
          if (field.type == 8) {
            // Reading an int also sets its flag. A value received as 0 is therefore present and
            // will be written back out.
            this.titleResId = iprot.readI32();
            setTitleResIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // ICON_RES_ID
          if (field.type == 8) {
            this.iconResId = iprot.readI32();
            setIconResIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // LOCKER_TITLE_RES_ID
          if (field.type == 8) {
            this.lockerTitleResId = iprot.readI32();
            setLockerTitleResIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // LOCKER_ICON_RES_ID
          if (field.type == 8) {
            this.lockerIconResId = iprot.readI32();
            setLockerIconResIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Ids 9 to 11, 13, 14, 18, 19 and 22 to 39 have no case and fall through to the default
        // skip.
        case 12: // NOTIFICATION_ICON_RES_ID
          if (field.type == 8) {
            this.notificationIconResId = iprot.readI32();
            setNotificationIconResIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 15: // USE_REAL_USER_PRESENT
          if (field.type == 8) {
            this.useRealUserPresent = iprot.readI32();
            setUseRealUserPresentIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 16: // CHARGER_NAME_RES_ID
          if (field.type == 8) {
            this.chargerNameResId = iprot.readI32();
            setChargerNameResIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 17: // CHARGER_DESC_RES_ID
          if (field.type == 8) {
            this.chargerDescResId = iprot.readI32();
            setChargerDescResIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 20: // CHARGE_ENABLED
          if (field.type == 2) {
            // Booleans read here are flagged, unlike the constructor's defaults, so they take part
            // in equals, compareTo and both writers afterwards.
            this.chargeEnabled = iprot.readBool();
            setChargeEnabledIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 21: // LOCKER_ENABLED
          if (field.type == 2) {
            this.lockerEnabled = iprot.readBool();
            setLockerEnabledIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 40: // SLOT_ID
          if (field.type == 11) {
            this.slotId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 41: // LOCKER_SLOT_ID
          if (field.type == 11) {
            this.lockerSlotId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 42: // DEFENDER_SLOT_ID
          if (field.type == 11) {
            this.defenderSlotId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 43: // NOTIFICATION_SLOT_ID
          if (field.type == 11) {
            this.notificationSlotId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are skipped whole, so input carrying extra fields still parses. Their
        // content is dropped and not written back.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // Every field, skipped or not, is followed by readFieldEnd so the protocol is positioned at
      // the next header.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after readStructEnd, so any check added to validate sees the fully read object.
    validate();
  }

  /**
   * Emits fields in ascending id order, strings when non-null and primitives when flagged, then
   * the stop marker read(TProtocol) looks for. After setTitleResId(42) on a fresh Config, for
   * example, the stream holds ids 2, 4, 5, 40, 41, 42 and 43 in that order.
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
    // Flags, not values, decide whether primitive fields are emitted. An unset field with a
    // nonzero stored value is left out.
    if (isSetTitleResId()) {
      oprot.writeFieldBegin(TITLE_RES_ID_FIELD_DESC);
      oprot.writeI32(this.titleResId);
      oprot.writeFieldEnd();
    }
    if (isSetIconResId()) {
      oprot.writeFieldBegin(ICON_RES_ID_FIELD_DESC);
      oprot.writeI32(this.iconResId);
      oprot.writeFieldEnd();
    }
    if (isSetLockerTitleResId()) {
      oprot.writeFieldBegin(LOCKER_TITLE_RES_ID_FIELD_DESC);
      oprot.writeI32(this.lockerTitleResId);
      oprot.writeFieldEnd();
    }
    if (isSetLockerIconResId()) {
      oprot.writeFieldBegin(LOCKER_ICON_RES_ID_FIELD_DESC);
      oprot.writeI32(this.lockerIconResId);
      oprot.writeFieldEnd();
    }
    if (isSetNotificationIconResId()) {
      oprot.writeFieldBegin(NOTIFICATION_ICON_RES_ID_FIELD_DESC);
      oprot.writeI32(this.notificationIconResId);
      oprot.writeFieldEnd();
    }
    if (isSetUseRealUserPresent()) {
      oprot.writeFieldBegin(USE_REAL_USER_PRESENT_FIELD_DESC);
      oprot.writeI32(this.useRealUserPresent);
      oprot.writeFieldEnd();
    }
    if (isSetChargerNameResId()) {
      oprot.writeFieldBegin(CHARGER_NAME_RES_ID_FIELD_DESC);
      oprot.writeI32(this.chargerNameResId);
      oprot.writeFieldEnd();
    }
    if (isSetChargerDescResId()) {
      oprot.writeFieldBegin(CHARGER_DESC_RES_ID_FIELD_DESC);
      oprot.writeI32(this.chargerDescResId);
      oprot.writeFieldEnd();
    }
    if (isSetChargeEnabled()) {
      oprot.writeFieldBegin(CHARGE_ENABLED_FIELD_DESC);
      oprot.writeBool(this.chargeEnabled);
      oprot.writeFieldEnd();
    }
    if (isSetLockerEnabled()) {
      oprot.writeFieldBegin(LOCKER_ENABLED_FIELD_DESC);
      oprot.writeBool(this.lockerEnabled);
      oprot.writeFieldEnd();
    }
    if (this.slotId != null) {
      oprot.writeFieldBegin(SLOT_ID_FIELD_DESC);
      oprot.writeString(this.slotId);
      oprot.writeFieldEnd();
    }
    if (this.lockerSlotId != null) {
      oprot.writeFieldBegin(LOCKER_SLOT_ID_FIELD_DESC);
      oprot.writeString(this.lockerSlotId);
      oprot.writeFieldEnd();
    }
    if (this.defenderSlotId != null) {
      oprot.writeFieldBegin(DEFENDER_SLOT_ID_FIELD_DESC);
      oprot.writeString(this.defenderSlotId);
      oprot.writeFieldEnd();
    }
    if (this.notificationSlotId != null) {
      oprot.writeFieldBegin(NOTIFICATION_SLOT_ID_FIELD_DESC);
      oprot.writeString(this.notificationSlotId);
      oprot.writeFieldEnd();
    }
    // The stop marker is required; without it read(TProtocol) would go on reading headers past
    // this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * The body has no checks, so reading and writing never reject an instance on its content. Both
   * read methods and both write methods call it, so a check added here runs on every one of them.
   */
  public void validate() throws TException {
  }

  /**
   * Reads an object in JSON format.
   *
   * @param json the JSONObject to read
   */
  public void read(JSONObject json) throws TException {
    // This runs before any key is read, so it checks the object's prior state, not the parsed one.
    validate();
    try {
      // Keys are the descriptor names, such as "domainUrl". Each has() gate means an absent key
      // leaves the current value untouched, and optString turns a non-string JSON value into its
      // string form.
      if (json.has(DOMAIN_URL_FIELD_DESC.name())) {
        this.domainUrl = json.optString(DOMAIN_URL_FIELD_DESC.name());
      }
      if (json.has(DOMAIN_PATH_FIELD_DESC.name())) {
        this.domainPath = json.optString(DOMAIN_PATH_FIELD_DESC.name());
      }
      if (json.has(PUBID_FIELD_DESC.name())) {
        this.pubid = json.optString(PUBID_FIELD_DESC.name());
      }
      if (json.has(MODULEID_FIELD_DESC.name())) {
        this.moduleid = json.optString(MODULEID_FIELD_DESC.name());
      }
      if (json.has(TITLE_RES_ID_FIELD_DESC.name())) {
        // optInt coerces numeric strings and truncates doubles. A value it cannot convert yields
        // 0, yet the flag is still set, so {"titleResId":"x"} reads as a present 0.
        this.titleResId = json.optInt(TITLE_RES_ID_FIELD_DESC.name());
        setTitleResIdIsSet(true);
      }
      if (json.has(ICON_RES_ID_FIELD_DESC.name())) {
        this.iconResId = json.optInt(ICON_RES_ID_FIELD_DESC.name());
        setIconResIdIsSet(true);
      }
      if (json.has(LOCKER_TITLE_RES_ID_FIELD_DESC.name())) {
        this.lockerTitleResId = json.optInt(LOCKER_TITLE_RES_ID_FIELD_DESC.name());
        setLockerTitleResIdIsSet(true);
      }
      if (json.has(LOCKER_ICON_RES_ID_FIELD_DESC.name())) {
        this.lockerIconResId = json.optInt(LOCKER_ICON_RES_ID_FIELD_DESC.name());
        setLockerIconResIdIsSet(true);
      }
      if (json.has(NOTIFICATION_ICON_RES_ID_FIELD_DESC.name())) {
        this.notificationIconResId = json.optInt(NOTIFICATION_ICON_RES_ID_FIELD_DESC.name());
        setNotificationIconResIdIsSet(true);
      }
      if (json.has(USE_REAL_USER_PRESENT_FIELD_DESC.name())) {
        this.useRealUserPresent = json.optInt(USE_REAL_USER_PRESENT_FIELD_DESC.name());
        setUseRealUserPresentIsSet(true);
      }
      if (json.has(CHARGER_NAME_RES_ID_FIELD_DESC.name())) {
        this.chargerNameResId = json.optInt(CHARGER_NAME_RES_ID_FIELD_DESC.name());
        setChargerNameResIdIsSet(true);
      }
      if (json.has(CHARGER_DESC_RES_ID_FIELD_DESC.name())) {
        this.chargerDescResId = json.optInt(CHARGER_DESC_RES_ID_FIELD_DESC.name());
        setChargerDescResIdIsSet(true);
      }
      if (json.has(CHARGE_ENABLED_FIELD_DESC.name())) {
        // optBoolean gives true only for a boolean true or the string "true" in any case. Anything
        // else, such as the number 1, reads as false and is still flagged present.
        this.chargeEnabled = json.optBoolean(CHARGE_ENABLED_FIELD_DESC.name());
        setChargeEnabledIsSet(true);
      }
      if (json.has(LOCKER_ENABLED_FIELD_DESC.name())) {
        this.lockerEnabled = json.optBoolean(LOCKER_ENABLED_FIELD_DESC.name());
        setLockerEnabledIsSet(true);
      }
      if (json.has(SLOT_ID_FIELD_DESC.name())) {
        this.slotId = json.optString(SLOT_ID_FIELD_DESC.name());
      }
      if (json.has(LOCKER_SLOT_ID_FIELD_DESC.name())) {
        this.lockerSlotId = json.optString(LOCKER_SLOT_ID_FIELD_DESC.name());
      }
      if (json.has(DEFENDER_SLOT_ID_FIELD_DESC.name())) {
        this.defenderSlotId = json.optString(DEFENDER_SLOT_ID_FIELD_DESC.name());
      }
      if (json.has(NOTIFICATION_SLOT_ID_FIELD_DESC.name())) {
        this.notificationSlotId = json.optString(NOTIFICATION_SLOT_ID_FIELD_DESC.name());
      }
    } catch (Exception e) {
      // Any failure is wrapped in TException, so callers handle one checked type. That includes a
      // NullPointerException from json.has when json is null.
      throw new TException(e);
    }
  }

  /**
   * Writes an object in JSON format.
   *
   * @param json the JSONObject to write into.
   */
  public void write(JSONObject json) throws TException {
    // Uses the same presence rules as write(TProtocol), so write(JSONObject) followed by
    // read(JSONObject) restores the same set of present fields. put replaces any existing key of
    // the same name in json.
    validate();
    try {
      if (this.domainUrl != null) {
        json.put(DOMAIN_URL_FIELD_DESC.name(), this.domainUrl);
      }
      if (this.domainPath != null) {
        json.put(DOMAIN_PATH_FIELD_DESC.name(), this.domainPath);
      }
      if (this.pubid != null) {
        json.put(PUBID_FIELD_DESC.name(), this.pubid);
      }
      if (this.moduleid != null) {
        json.put(MODULEID_FIELD_DESC.name(), this.moduleid);
      }
      if (isSetTitleResId()) {
        // Ints and booleans go in as JSON numbers and booleans, which read(JSONObject) pulls back
        // with optInt and optBoolean.
        json.put(TITLE_RES_ID_FIELD_DESC.name(), this.titleResId);
      }
      if (isSetIconResId()) {
        json.put(ICON_RES_ID_FIELD_DESC.name(), this.iconResId);
      }
      if (isSetLockerTitleResId()) {
        json.put(LOCKER_TITLE_RES_ID_FIELD_DESC.name(), this.lockerTitleResId);
      }
      if (isSetLockerIconResId()) {
        json.put(LOCKER_ICON_RES_ID_FIELD_DESC.name(), this.lockerIconResId);
      }
      if (isSetNotificationIconResId()) {
        json.put(NOTIFICATION_ICON_RES_ID_FIELD_DESC.name(), this.notificationIconResId);
      }
      if (isSetUseRealUserPresent()) {
        json.put(USE_REAL_USER_PRESENT_FIELD_DESC.name(), this.useRealUserPresent);
      }
      if (isSetChargerNameResId()) {
        json.put(CHARGER_NAME_RES_ID_FIELD_DESC.name(), this.chargerNameResId);
      }
      if (isSetChargerDescResId()) {
        json.put(CHARGER_DESC_RES_ID_FIELD_DESC.name(), this.chargerDescResId);
      }
      if (isSetChargeEnabled()) {
        json.put(CHARGE_ENABLED_FIELD_DESC.name(), this.chargeEnabled);
      }
      if (isSetLockerEnabled()) {
        json.put(LOCKER_ENABLED_FIELD_DESC.name(), this.lockerEnabled);
      }
      if (this.slotId != null) {
        json.put(SLOT_ID_FIELD_DESC.name(), this.slotId);
      }
      if (this.lockerSlotId != null) {
        json.put(LOCKER_SLOT_ID_FIELD_DESC.name(), this.lockerSlotId);
      }
      if (this.defenderSlotId != null) {
        json.put(DEFENDER_SLOT_ID_FIELD_DESC.name(), this.defenderSlotId);
      }
      if (this.notificationSlotId != null) {
        json.put(NOTIFICATION_SLOT_ID_FIELD_DESC.name(), this.notificationSlotId);
      }
    } catch (Exception e) {
      // JSONException from put, and any other exception, reaches callers as TException.
      throw new TException(e);
    }
  }

}
