/*
 * Holds a flat set of int, long and string settings and converts them to and from two formats: a
 * field-tagged binary stream through TProtocol, and a JSONObject keyed by field name. Each
 * primitive field has a matching presence flag in one shared boolean array. Setters, the full
 * constructor and both readers raise these flags; the two string fields count as present whenever
 * they are non-null. The readers fill fields in place and leave any field that is absent from the
 * input at its earlier value and flag. The writers emit every primitive field whatever its flag,
 * and each string only when it is non-null. equals compares values only, while compareTo orders
 * first by presence flags and then by values.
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
 * Every field can be left out of the input: read accepts any subset of ids, and validate has an
 * empty body, so no field is ever rejected as missing.
 */
public class LockerConfig implements TBase {
    /**
     * One presence flag per primitive field, indexed by slot and not by wire id: 0 enable, 1
     * ad_needed, 2 block_home, 3 enforce_count, 4 auto_enforce, 5 first_auto_enforce_on_time, 6
     * auto_enforce_on_time, 7 daily_count_limit, 8 time_interval_limit, 9 show_icon, 10
     * show_title, 11 to 13 the preload, load and show ad intervals, 14 start_time, 15 end_time, 16
     * admob_ad_cache_time_interval, 17 auto_close_locker_time, 18 media_source_work. The two
     * strings have no slot; for them, presence is a non-null test.
     */
    private boolean[] __isset_vector = new boolean[19];
    /**
     * Values live apart from their flags, so a field can hold a number while its flag is false.
     * The getters, equals and both writers read the value without looking at the flag.
     */
    private int admob_ad_cache_time_interval;
    private int ad_needed;
    private long auto_enforce_on_time;
    private int auto_close_locker_time;
    /**
     * Null is the unset state for this string. The default constructor leaves it null, so a fresh
     * instance omits it from both writers.
     */
    private String background_url;
    private int block_home;
    private int daily_count_limit;
    private int enable;
    private int enforce_count;
    private int end_time;
    private long first_auto_enforce_on_time;
    private long load_ad_interval;
    private int media_source_work;
    private long preload_ad_interval;
    private int auto_enforce;
    private int show_icon;
    private int start_time;
    private long show_ad_interval;
    private int show_title;
    /**
     * The default constructor sets this to the empty string, which already counts as set because
     * presence is a non-null test. Both writers therefore emit an empty title unless it has been
     * nulled.
     */
    private String title;
    private long time_interval_limit;
    /**
     * Passed to writeStructBegin in write(TProtocol); its name is the empty string.
     */
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each descriptor carries a field name, a type code and a field id. write(TProtocol) emits
     * these, while the JSON methods use only name() as the key, so renaming a descriptor changes
     * the JSON keys. Type 8 pairs with readI32 and writeI32, type 10 with readI64 and writeI64,
     * and type 11 with readString and writeString, which is what the read switch checks.
     */
    private static final TField ENABLE_FIELD_DESC = new TField("enable", (byte) 8, (short) 1);
    private static final TField AD_NEEDED_FIELD_DESC = new TField("ad_needed", (byte) 8, (short) 2);
    private static final TField BLOCK_HOME_FIELD_DESC = new TField("block_home", (byte) 8, (short) 3);
    private static final TField MEDIA_SOURCE_WORK_FIELD_DESC = new TField("media_source_work", (byte) 8, (short) 4);
    /**
     * The ids are not contiguous (1-4, 10-15, 20-22, 30, 40-42, 54-55, 61-62), and the declaration
     * order here does not follow them. The literal case labels in read(TProtocol) must match these
     * ids, or a written field will not be read back.
     */
    private static final TField ENFORCE_COUNT_FIELD_DESC = new TField("enforce_count", (byte) 8, (short) 10);
    private static final TField AUTO_ENFORCE_ON_TIME_FIELD_DESC = new TField("auto_enforce_on_time", (byte) 10, (short) 13);
    private static final TField AUTO_ENFORCE_FIELD_DESC = new TField("auto_enforce", (byte) 8, (short) 11);
    private static final TField FIRST_AUTO_ENFORCE_ON_TIME_FIELD_DESC = new TField("first_auto_enforce_on_time", (byte) 10, (short) 12);
    private static final TField TIME_INTERVAL_LIMIT_FIELD_DESC = new TField("time_interval_limit", (byte) 10, (short) 15);
    private static final TField DAILY_COUNT_LIMIT_FIELD_DESC = new TField("daily_count_limit", (byte) 8, (short) 14);
    private static final TField SHOW_ICON_FIELD_DESC = new TField("show_icon", (byte) 8, (short) 20);
    private static final TField SHOW_TITLE_FIELD_DESC = new TField("show_title", (byte) 8, (short) 21);
    /**
     * This is one of the two type-11 descriptors; both carry strings and are written only when
     * non-null.
     */
    private static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 22);
    private static final TField BACKGROUND_URL_FIELD_DESC = new TField("background_url", (byte) 11, (short) 30);
    private static final TField PRELOAD_AD_INTERVAL_FIELD_DESC = new TField("preload_ad_interval", (byte) 10, (short) 40);
    private static final TField LOAD_AD_INTERVAL_FIELD_DESC = new TField("load_ad_interval", (byte) 10, (short) 41);
    private static final TField SHOW_AD_INTERVAL_FIELD_DESC = new TField("show_ad_interval", (byte) 10, (short) 42);
    private static final TField START_TIME_FIELD_DESC = new TField("start_time", (byte) 8, (short) 54);
    private static final TField END_TIME_FIELD_DESC = new TField("end_time", (byte) 8, (short) 55);
    private static final TField ADMOB_AD_CACHE_TIME_INTERVAL_FIELD_DESC = new TField("admob_ad_cache_time_interval", (byte) 8, (short) 61);
    private static final TField AUTO_CLOSE_LOCKER_TIME_FIELD_DESC = new TField("auto_close_locker_time", (byte) 8, (short) 62);

    /**
     * Assigns default values but raises no presence flag, so every primitive isSet method reports
     * false until a setter, a reader or a setXIsSet call runs. title becomes the empty string and
     * so is already set; background_url stays null and unset.
     */
    public LockerConfig() {
        // clear repeats this same list of defaults, so changing a default here needs the same
        // change there to keep both in step.
        this.enable = 0;
        this.ad_needed = 0;
        this.media_source_work = 0;
        this.block_home = 0;
        this.enforce_count = 1;
        this.auto_enforce = 1;
        this.first_auto_enforce_on_time = 172800000;
        this.auto_enforce_on_time = 432000000;
        this.daily_count_limit = 100;
        this.time_interval_limit = 1000;
        this.show_icon = 1;
        this.show_title = 1;
        this.title = "";
        this.preload_ad_interval = 600000;
        this.load_ad_interval = 600000;
        this.show_ad_interval = 1800000;
        this.start_time = 0;
        this.end_time = 0;
        this.admob_ad_cache_time_interval = 45;
        this.auto_close_locker_time = 24;
    }

    /**
     * Runs the default constructor first and then overwrites each field with its argument and
     * raises that field's flag. Afterwards all nineteen slots are true: every slot from 0 to 18
     * gets a setXIsSet(true) call below.
     */
    public LockerConfig(int enable, int ad_needed, int media_source_work, int block_home, int enforce_count, int auto_enforce, long first_auto_enforce_on_time, long auto_enforce_on_time, int daily_count_limit, long time_interval_limit, int show_icon, int show_title, String title, String background_url, long preload_ad_interval, long load_ad_interval, long show_ad_interval, int start_time, int end_time, int admob_ad_cache_time_interval, int auto_close_locker_time) {
        this();
        this.enable = enable;
        setEnableIsSet(true);
        this.ad_needed = ad_needed;
        setAd_neededIsSet(true);
        this.media_source_work = media_source_work;
        setMedia_source_workIsSet(true);
        this.block_home = block_home;
        setBlock_homeIsSet(true);
        this.enforce_count = enforce_count;
        setEnforce_countIsSet(true);
        this.auto_enforce = auto_enforce;
        setAuto_enforceIsSet(true);
        this.first_auto_enforce_on_time = first_auto_enforce_on_time;
        setFirst_auto_enforce_on_timeIsSet(true);
        this.auto_enforce_on_time = auto_enforce_on_time;
        setAuto_enforce_on_timeIsSet(true);
        this.daily_count_limit = daily_count_limit;
        setDaily_count_limitIsSet(true);
        this.time_interval_limit = time_interval_limit;
        setTime_interval_limitIsSet(true);
        this.show_icon = show_icon;
        setShow_iconIsSet(true);
        this.show_title = show_title;
        setShow_titleIsSet(true);
        // The strings get no flag call. Passing null for either one leaves it unset, and both
        // writers then skip it.
        this.title = title;
        this.background_url = background_url;
        this.preload_ad_interval = preload_ad_interval;
        setPreload_ad_intervalIsSet(true);
        this.load_ad_interval = load_ad_interval;
        setLoad_ad_intervalIsSet(true);
        this.show_ad_interval = show_ad_interval;
        setShow_ad_intervalIsSet(true);
        this.start_time = start_time;
        setStart_timeIsSet(true);
        this.end_time = end_time;
        setEnd_timeIsSet(true);
        this.admob_ad_cache_time_interval = admob_ad_cache_time_interval;
        setAdmob_ad_cache_time_intervalIsSet(true);
        this.auto_close_locker_time = auto_close_locker_time;
        setAuto_close_locker_timeIsSet(true);
    }

    /**
     * Copies values and flags from other, field by field. It does not call the default
     * constructor, so the two strings start null here and take other's values only when other has
     * them set. This keeps the copy's presence the same as other's. A null argument throws
     * NullPointerException at the first field access.
     */
    public LockerConfig(LockerConfig other) {
        // Both arrays have 19 slots, so copying other's full length overwrites every flag, and the
        // copy reports the same isSet results as other for each primitive field.
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        this.enable = other.enable;
        this.ad_needed = other.ad_needed;
        this.media_source_work = other.media_source_work;
        this.block_home = other.block_home;
        this.enforce_count = other.enforce_count;
        this.auto_enforce = other.auto_enforce;
        this.first_auto_enforce_on_time = other.first_auto_enforce_on_time;
        this.auto_enforce_on_time = other.auto_enforce_on_time;
        this.daily_count_limit = other.daily_count_limit;
        this.time_interval_limit = other.time_interval_limit;
        this.show_icon = other.show_icon;
        this.show_title = other.show_title;
        if (other.isSetTitle()) {
            this.title = other.title;
        }
        if (other.isSetBackground_url()) {
            this.background_url = other.background_url;
        }
        this.preload_ad_interval = other.preload_ad_interval;
        this.load_ad_interval = other.load_ad_interval;
        this.show_ad_interval = other.show_ad_interval;
        this.start_time = other.start_time;
        this.end_time = other.end_time;
        this.admob_ad_cache_time_interval = other.admob_ad_cache_time_interval;
        this.auto_close_locker_time = other.auto_close_locker_time;
    }

    /**
     * Delegates to the copy constructor. The string fields end up referring to the same immutable
     * String objects as this instance.
     */
    public LockerConfig deepCopy() {
        return new LockerConfig(this);
    }

    /**
     * Restores the values the default constructor assigns and also nulls background_url, which the
     * default constructor never touches. No slot of __isset_vector is written here.
     */
    public void clear() {
        this.enable = 0;
        this.ad_needed = 0;
        this.media_source_work = 0;
        this.block_home = 0;
        this.enforce_count = 1;
        this.auto_enforce = 1;
        this.first_auto_enforce_on_time = 172800000;
        this.auto_enforce_on_time = 432000000;
        this.daily_count_limit = 100;
        this.time_interval_limit = 1000;
        this.show_icon = 1;
        this.show_title = 1;
        // The empty string, not null, so isSetTitle stays true after clear while
        // isSetBackground_url becomes false.
        this.title = "";
        this.background_url = null;
        this.preload_ad_interval = 600000;
        this.load_ad_interval = 600000;
        this.show_ad_interval = 1800000;
        this.start_time = 0;
        this.end_time = 0;
        this.admob_ad_cache_time_interval = 45;
        this.auto_close_locker_time = 24;
    }

    /**
     * Returns the stored value whatever its slot-17 flag says; a result of 24 may simply be the
     * default.
     */
    public int getAuto_close_locker_time() {
        return this.auto_close_locker_time;
    }

    /**
     * Returns the value whatever slot 16 holds. That slot is raised by the full constructor, both
     * readers and setAdmob_ad_cache_time_intervalIsSet.
     */
    public int getAdmob_ad_cache_time_interval() {
        return this.admob_ad_cache_time_interval;
    }

    public int getEnable() {
        return this.enable;
    }

    /**
     * Stores the value and raises slot 0 in one step. Most primitive setters in this class follow
     * this same pattern, and the raised flag is what makes compareTo look at the value.
     */
    public void setEnable(int enable) {
        this.enable = enable;
        setEnableIsSet(true);
    }

    /**
     * Clears slot 0 but keeps the stored value, so getEnable, equals and both writers still see
     * the old number. isSetEnable and compareTo are what change.
     */
    public void unsetEnable() {
        this.__isset_vector[0] = false;
    }

    public boolean isSetEnable() {
        return this.__isset_vector[0];
    }

    /**
     * Writes slot 0 directly without touching the value. read and the full constructor call it
     * with true right after assigning enable.
     */
    public void setEnableIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    /**
     * Returns the start_time presence flag (slot 14). getStartTimeInt returns the value.
     */
    public boolean isSetStart_time() {
        return this.__isset_vector[14];
    }

    public void setStart_timeIsSet(boolean value) {
        this.__isset_vector[14] = value;
    }

    /**
     * Returns start_time whatever slot 14 holds. A zero may be the default rather than a received
     * value, so use isSetStart_time when the difference matters.
     */
    public int getStartTimeInt() {
        return this.start_time;
    }

    /**
     * Stores the value only and leaves the slot-14 flag unchanged. Call setStart_timeIsSet(true) as
     * well when presence matters, as it does for compareTo.
     */
    public void setStartTimeInt(int value) {
        this.start_time = value;
    }

    /**
     * Returns the end_time presence flag (slot 15). getEndTimeInt returns the value.
     */
    public boolean isSetEnd_time() {
        return this.__isset_vector[15];
    }

    public void setEnd_timeIsSet(boolean value) {
        this.__isset_vector[15] = value;
    }

    /**
     * Sets the admob_ad_cache_time_interval presence flag (slot 16).
     */
    public void setAdmob_ad_cache_time_intervalIsSet(boolean value) {
        this.__isset_vector[16] = value;
    }

    /**
     * Returns the auto_close_locker_time presence flag (slot 17).
     */
    public boolean isSetAuto_close_locker_time() {
        return this.__isset_vector[17];
    }

    public void setAuto_close_locker_timeIsSet(boolean value) {
        this.__isset_vector[17] = value;
    }

    /**
     * Returns end_time whatever slot 15 holds; the default constructor and clear both leave it at
     * 0.
     */
    public int getEndTimeInt() {
        return this.end_time;
    }

    /**
     * Stores the value only, and slot 15 keeps its previous state. compareTo compares this value
     * only while slot 15 is true on both instances.
     */
    public void setEndTimeInt(int value) {
        this.end_time = value;
    }

    /**
     * ad_needed keeps its flag in slot 1; the setter, unset method and flag setter that follow all
     * address that slot.
     */
    public int getAd_needed() {
        return this.ad_needed;
    }

    public void setAd_needed(int ad_needed) {
        this.ad_needed = ad_needed;
        setAd_neededIsSet(true);
    }

    public int getMedia_source_work() {
        return this.media_source_work;
    }

    /**
     * Also raises the media_source_work flag in slot 18.
     */
    public void setMedia_source_work(int media_source_work) {
        this.media_source_work = media_source_work;
        setMedia_source_workIsSet(true);
    }

    public void unsetAd_needed() {
        this.__isset_vector[1] = false;
    }

    /**
     * Clears slot 18, which media_source_work uses even though its wire id 4 sits between
     * block_home's id 3 and enforce_count's id 10.
     */
    public void unsetMedia_source_work() {
        this.__isset_vector[18] = false;
    }

    public boolean isSetAd_needed() {
        return this.__isset_vector[1];
    }

    public boolean isSetMedia_source_work() {
        return this.__isset_vector[18];
    }

    public void setAd_neededIsSet(boolean value) {
        this.__isset_vector[1] = value;
    }

    public void setMedia_source_workIsSet(boolean value) {
        this.__isset_vector[18] = value;
    }

    /**
     * block_home uses slot 2 and wire id 3.
     */
    public int getBlock_home() {
        return this.block_home;
    }

    /**
     * Stores the value and raises slot 2. read(TProtocol) fills this field from wire id 3, and
     * read(JSONObject) fills it from the "block_home" key.
     */
    public void setBlock_home(int block_home) {
        this.block_home = block_home;
        setBlock_homeIsSet(true);
    }

    public void unsetBlock_home() {
        this.__isset_vector[2] = false;
    }

    public boolean isSetBlock_home() {
        return this.__isset_vector[2];
    }

    public void setBlock_homeIsSet(boolean value) {
        this.__isset_vector[2] = value;
    }

    /**
     * Defaults to 1 from the constructor or clear. A value of 1 with slot 3 false therefore came
     * from the default, not from input.
     */
    public int getEnforce_count() {
        return this.enforce_count;
    }

    public void setEnforce_count(int enforce_count) {
        this.enforce_count = enforce_count;
        setEnforce_countIsSet(true);
    }

    public void unsetEnforce_count() {
        this.__isset_vector[3] = false;
    }

    public boolean isSetEnforce_count() {
        return this.__isset_vector[3];
    }

    public void setEnforce_countIsSet(boolean value) {
        this.__isset_vector[3] = value;
    }

    /**
     * auto_enforce uses slot 4 and also defaults to 1, so check isSetAuto_enforce to tell a
     * received 1 from the default.
     */
    public int getAuto_enforce() {
        return this.auto_enforce;
    }

    public void setAuto_enforce(int auto_enforce) {
        this.auto_enforce = auto_enforce;
        setAuto_enforceIsSet(true);
    }

    public void unsetAuto_enforce() {
        this.__isset_vector[4] = false;
    }

    public boolean isSetAuto_enforce() {
        return this.__isset_vector[4];
    }

    public void setAuto_enforceIsSet(boolean value) {
        this.__isset_vector[4] = value;
    }

    /**
     * A long field with slot 5; the binary path reads and writes it as I64 with wire id 12, and
     * the JSON path uses optLong.
     */
    public long getFirst_auto_enforce_on_time() {
        return this.first_auto_enforce_on_time;
    }

    public void setFirst_auto_enforce_on_time(long first_auto_enforce_on_time) {
        this.first_auto_enforce_on_time = first_auto_enforce_on_time;
        setFirst_auto_enforce_on_timeIsSet(true);
    }

    public void unsetFirst_auto_enforce_on_time() {
        this.__isset_vector[5] = false;
    }

    public boolean isSetFirst_auto_enforce_on_time() {
        return this.__isset_vector[5];
    }

    public void setFirst_auto_enforce_on_timeIsSet(boolean value) {
        this.__isset_vector[5] = value;
    }

    /**
     * A long field with slot 6 and wire id 13; its descriptor is declared before the id-11 and
     * id-12 descriptors, but ids and not declaration order drive reading.
     */
    public long getAuto_enforce_on_time() {
        return this.auto_enforce_on_time;
    }

    public void setAuto_enforce_on_time(long auto_enforce_on_time) {
        this.auto_enforce_on_time = auto_enforce_on_time;
        setAuto_enforce_on_timeIsSet(true);
    }

    public void unsetAuto_enforce_on_time() {
        this.__isset_vector[6] = false;
    }

    public boolean isSetAuto_enforce_on_time() {
        return this.__isset_vector[6];
    }

    public void setAuto_enforce_on_timeIsSet(boolean value) {
        this.__isset_vector[6] = value;
    }

    /**
     * Defaults to 100; the flag lives in slot 7 and the wire id is 14.
     */
    public int getDaily_count_limit() {
        return this.daily_count_limit;
    }

    public void setDaily_count_limit(int daily_count_limit) {
        this.daily_count_limit = daily_count_limit;
        setDaily_count_limitIsSet(true);
    }

    public void unsetDaily_count_limit() {
        this.__isset_vector[7] = false;
    }

    public boolean isSetDaily_count_limit() {
        return this.__isset_vector[7];
    }

    public void setDaily_count_limitIsSet(boolean value) {
        this.__isset_vector[7] = value;
    }

    /**
     * A long field defaulting to 1000, with its flag in slot 8 and wire id 15.
     */
    public long getTime_interval_limit() {
        return this.time_interval_limit;
    }

    public void setTime_interval_limit(long time_interval_limit) {
        this.time_interval_limit = time_interval_limit;
        setTime_interval_limitIsSet(true);
    }

    public void unsetTime_interval_limit() {
        this.__isset_vector[8] = false;
    }

    public boolean isSetTime_interval_limit() {
        return this.__isset_vector[8];
    }

    public void setTime_interval_limitIsSet(boolean value) {
        this.__isset_vector[8] = value;
    }

    /**
     * Defaults to 1; the flag is in slot 9.
     */
    public int getShow_icon() {
        return this.show_icon;
    }

    public void setShow_icon(int show_icon) {
        this.show_icon = show_icon;
        setShow_iconIsSet(true);
    }

    public void unsetShow_icon() {
        this.__isset_vector[9] = false;
    }

    public boolean isSetShow_icon() {
        return this.__isset_vector[9];
    }

    public void setShow_iconIsSet(boolean value) {
        this.__isset_vector[9] = value;
    }

    /**
     * Defaults to 1; the flag is in slot 10, the last of the contiguous run before the three
     * ad-interval slots.
     */
    public int getShow_title() {
        return this.show_title;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
        setShow_titleIsSet(true);
    }

    public void unsetShow_title() {
        this.__isset_vector[10] = false;
    }

    public boolean isSetShow_title() {
        return this.__isset_vector[10];
    }

    public void setShow_titleIsSet(boolean value) {
        this.__isset_vector[10] = value;
    }

    /**
     * Returns the empty string on a fresh or cleared instance, and null after unsetTitle,
     * setTitle(null) or setTitleIsSet(false).
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Writes no flag, because presence follows the reference: setTitle(null) unsets the title, and
     * any non-null string, including the empty one, sets it.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void unsetTitle() {
        this.title = null;
    }

    public boolean isSetTitle() {
        return this.title != null;
    }

    /**
     * Only false has an effect, and it nulls the title. true leaves the field as it is, since
     * there is no string to make present.
     */
    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    /**
     * Null on a fresh or cleared instance, and also null when the input to either reader carried
     * no background_url.
     */
    public String getBackground_url() {
        return this.background_url;
    }

    /**
     * As with setTitle, the argument itself decides presence: null unsets the field and makes both
     * writers skip it.
     */
    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public void unsetBackground_url() {
        this.background_url = null;
    }

    public boolean isSetBackground_url() {
        return this.background_url != null;
    }

    /**
     * Only false has an effect, and it nulls background_url; true changes nothing.
     */
    public void setBackground_urlIsSet(boolean value) {
        if (!value) {
            this.background_url = null;
        }
    }

    /**
     * A long field defaulting to 600000, with its flag in slot 11.
     */
    public long getPreload_ad_interval() {
        return this.preload_ad_interval;
    }

    public void setPreload_ad_interval(long preload_ad_interval) {
        this.preload_ad_interval = preload_ad_interval;
        setPreload_ad_intervalIsSet(true);
    }

    public void unsetPreload_ad_interval() {
        this.__isset_vector[11] = false;
    }

    public boolean isSetPreload_ad_interval() {
        return this.__isset_vector[11];
    }

    public void setPreload_ad_intervalIsSet(boolean value) {
        this.__isset_vector[11] = value;
    }

    /**
     * A long field defaulting to 600000, the same as preload_ad_interval, with its flag in slot
     * 12.
     */
    public long getLoad_ad_interval() {
        return this.load_ad_interval;
    }

    public void setLoad_ad_interval(long load_ad_interval) {
        this.load_ad_interval = load_ad_interval;
        setLoad_ad_intervalIsSet(true);
    }

    public void unsetLoad_ad_interval() {
        this.__isset_vector[12] = false;
    }

    public boolean isSetLoad_ad_interval() {
        return this.__isset_vector[12];
    }

    public void setLoad_ad_intervalIsSet(boolean value) {
        this.__isset_vector[12] = value;
    }

    /**
     * A long field defaulting to 1800000, with its flag in slot 13.
     */
    public long getShow_ad_interval() {
        return this.show_ad_interval;
    }

    public void setShow_ad_interval(long show_ad_interval) {
        this.show_ad_interval = show_ad_interval;
        setShow_ad_intervalIsSet(true);
    }

    public void unsetShow_ad_interval() {
        this.__isset_vector[13] = false;
    }

    public boolean isSetShow_ad_interval() {
        return this.__isset_vector[13];
    }

    public void setShow_ad_intervalIsSet(boolean value) {
        this.__isset_vector[13] = value;
    }

    /**
     * Dispatches to the typed overload for any LockerConfig, subclasses included; null and every
     * other type give false.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof LockerConfig) {
            return equals((LockerConfig) that);
        }
        return false;
    }

    /**
     * Compares the stored values field by field, in the same order compareTo uses, and returns
     * false at the first difference. Flags of primitive fields are not compared. Two instances
     * with equal values but different isSet results are therefore equal here, while compareTo can
     * still order them apart.
     */
    public boolean equals(LockerConfig that) {
        if (that == null) {
            return false;
        }
        if (this.enable != that.enable) {
            return false;
        }
        if (this.ad_needed != that.ad_needed) {
            return false;
        }
        if (this.media_source_work != that.media_source_work) {
            return false;
        }
        if (this.block_home != that.block_home) {
            return false;
        }
        if (this.enforce_count != that.enforce_count) {
            return false;
        }
        if (this.auto_enforce != that.auto_enforce) {
            return false;
        }
        if (this.first_auto_enforce_on_time != that.first_auto_enforce_on_time) {
            return false;
        }
        if (this.auto_enforce_on_time != that.auto_enforce_on_time) {
            return false;
        }
        if (this.daily_count_limit != that.daily_count_limit) {
            return false;
        }
        if (this.time_interval_limit != that.time_interval_limit) {
            return false;
        }
        if (this.show_icon != that.show_icon) {
            return false;
        }
        if (this.show_title != that.show_title) {
            return false;
        }
        // For each string, both null counts as equal and exactly one null as unequal; otherwise
        // String.equals decides. The presence test also keeps equals from being called on a null
        // title. Example: "" against null returns false at the second check.
        boolean this_present_title = isSetTitle();
        boolean that_present_title = that.isSetTitle();
        if (this_present_title || that_present_title) {
            if (!this_present_title || !that_present_title) {
                return false;
            }
            if (!this.title.equals(that.title)) {
                return false;
            }
        }
        boolean this_present_background_url = isSetBackground_url();
        boolean that_present_background_url = that.isSetBackground_url();
        if (this_present_background_url || that_present_background_url) {
            if (!this_present_background_url || !that_present_background_url) {
                return false;
            }
            if (!this.background_url.equals(that.background_url)) {
                return false;
            }
        }
        if (this.preload_ad_interval != that.preload_ad_interval) {
            return false;
        }
        if (this.load_ad_interval != that.load_ad_interval) {
            return false;
        }
        if (this.show_ad_interval != that.show_ad_interval) {
            return false;
        }
        if (this.start_time != that.start_time) {
            return false;
        }
        if (this.end_time != that.end_time) {
            return false;
        }
        if (this.admob_ad_cache_time_interval != that.admob_ad_cache_time_interval) {
            return false;
        }
        if (this.auto_close_locker_time != that.auto_close_locker_time) {
            return false;
        }
        return true;
    }

    /**
     * A constant result keeps equal objects at equal hash codes, whatever equals decides.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders two instances field by field: enable, ad_needed, media_source_work, block_home, then
     * the rest in the order equals uses. For each field it compares the flags first and returns at
     * the first difference; it compares values only when both flags agree and are true. Example:
     * both have enable set, with values 0 and 1, so the result comes from comparing 0 with 1 and
     * no later field is examined.
     */
    public int compareTo(Object o) {
        int lastComparison;
        // o must be non-null because getClass() is called on it. Instances of different classes
        // skip every field check and fall through to the class-name comparison at the end.
        if (getClass().equals(o.getClass())) {
            LockerConfig typedOther = (LockerConfig) o;
            lastComparison = TBaseHelper.compareTo(isSetEnable(), typedOther.isSetEnable());
            if (lastComparison != 0) {
                return lastComparison;
            }
            // The short-circuit skips the value comparison when enable is unset on both sides. Two
            // instances that differ only in an unset enable value therefore compare as equal at
            // this step.
            if (isSetEnable() && (lastComparison = TBaseHelper.compareTo(this.enable, typedOther.enable)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetAd_needed(), typedOther.isSetAd_needed());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAd_needed() && (lastComparison = TBaseHelper.compareTo(this.ad_needed, typedOther.ad_needed)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetMedia_source_work(), typedOther.isSetMedia_source_work());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetMedia_source_work() && (lastComparison = TBaseHelper.compareTo(this.media_source_work, typedOther.media_source_work)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetBlock_home(), typedOther.isSetBlock_home());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetBlock_home() && (lastComparison = TBaseHelper.compareTo(this.block_home, typedOther.block_home)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetEnforce_count(), typedOther.isSetEnforce_count());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetEnforce_count() && (lastComparison = TBaseHelper.compareTo(this.enforce_count, typedOther.enforce_count)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetAuto_enforce(), typedOther.isSetAuto_enforce());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAuto_enforce() && (lastComparison = TBaseHelper.compareTo(this.auto_enforce, typedOther.auto_enforce)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetFirst_auto_enforce_on_time(), typedOther.isSetFirst_auto_enforce_on_time());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetFirst_auto_enforce_on_time() && (lastComparison = TBaseHelper.compareTo(this.first_auto_enforce_on_time, typedOther.first_auto_enforce_on_time)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetAuto_enforce_on_time(), typedOther.isSetAuto_enforce_on_time());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAuto_enforce_on_time() && (lastComparison = TBaseHelper.compareTo(this.auto_enforce_on_time, typedOther.auto_enforce_on_time)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetDaily_count_limit(), typedOther.isSetDaily_count_limit());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDaily_count_limit() && (lastComparison = TBaseHelper.compareTo(this.daily_count_limit, typedOther.daily_count_limit)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetTime_interval_limit(), typedOther.isSetTime_interval_limit());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTime_interval_limit() && (lastComparison = TBaseHelper.compareTo(this.time_interval_limit, typedOther.time_interval_limit)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetShow_icon(), typedOther.isSetShow_icon());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetShow_icon() && (lastComparison = TBaseHelper.compareTo(this.show_icon, typedOther.show_icon)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetShow_title(), typedOther.isSetShow_title());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetShow_title() && (lastComparison = TBaseHelper.compareTo(this.show_title, typedOther.show_title)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetTitle(), typedOther.isSetTitle());
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Title values are compared only when both are non-null, since the presence comparison
            // just above has already returned when exactly one is null.
            if (isSetTitle() && (lastComparison = TBaseHelper.compareTo(this.title, typedOther.title)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetBackground_url(), typedOther.isSetBackground_url());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetBackground_url() && (lastComparison = TBaseHelper.compareTo(this.background_url, typedOther.background_url)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetPreload_ad_interval(), typedOther.isSetPreload_ad_interval());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPreload_ad_interval() && (lastComparison = TBaseHelper.compareTo(this.preload_ad_interval, typedOther.preload_ad_interval)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetLoad_ad_interval(), typedOther.isSetLoad_ad_interval());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetLoad_ad_interval() && (lastComparison = TBaseHelper.compareTo(this.load_ad_interval, typedOther.load_ad_interval)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetShow_ad_interval(), typedOther.isSetShow_ad_interval());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetShow_ad_interval() && (lastComparison = TBaseHelper.compareTo(this.show_ad_interval, typedOther.show_ad_interval)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetStart_time(), typedOther.isSetStart_time());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetStart_time() && (lastComparison = TBaseHelper.compareTo(this.start_time, typedOther.start_time)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetEnd_time(), typedOther.isSetEnd_time());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetEnd_time() && (lastComparison = TBaseHelper.compareTo(this.end_time, typedOther.end_time)) != 0) {
                return lastComparison;
            }
            // admob_ad_cache_time_interval's flag is read straight from slot 16 rather than
            // through an isSet method. Keep this index in step with
            // setAdmob_ad_cache_time_intervalIsSet.
            lastComparison = TBaseHelper.compareTo(this.__isset_vector[16], typedOther.__isset_vector[16]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.__isset_vector[16] && (lastComparison = TBaseHelper.compareTo(this.admob_ad_cache_time_interval, typedOther.admob_ad_cache_time_interval)) != 0) {
                return lastComparison;
            }
            lastComparison = TBaseHelper.compareTo(isSetAuto_close_locker_time(), typedOther.isSetAuto_close_locker_time());
            if (lastComparison != 0) {
                return lastComparison;
            }
            // The final field. Reaching the return below means every flag matched and every value
            // with a raised flag compared equal.
            if (isSetAuto_close_locker_time()) {
                lastComparison = TBaseHelper.compareTo(this.auto_close_locker_time, typedOther.auto_close_locker_time);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Instances of different classes are ordered by fully qualified class name, which gives a
        // fixed order between them that has nothing to do with field contents.
        return getClass().getName().compareTo(o.getClass().getName());
    }

    /**
     * Reads fields from iprot into this instance in place. Each header's id picks a case, and the
     * case accepts the field only when its wire type matches the expected code; anything else is
     * skipped. Fields absent from the input keep their current value and flag, so reading into a
     * reused instance leaves earlier data in place; use a fresh instance when only the input
     * should count.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 marks the stop field that write emits with writeFieldStop. Reaching it ends
            // the struct and runs validate before returning; apart from exceptions thrown by
            // iprot, the loop has no other exit.
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            // The case labels are the wire ids from the descriptors, not the flag slots. For
            // example, id 4 fills media_source_work but raises slot 18.
            switch (field.id) {
                case 1:
                    // A field with the right id but a different type code is skipped whole, and
                    // its value and flag stay untouched. Example: id 1 arriving as type 10 is
                    // discarded rather than read as an i32.
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.enable = iprot.readI32();
                    setEnableIsSet(true);
                    break;
                case 2:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.ad_needed = iprot.readI32();
                    setAd_neededIsSet(true);
                    break;
                // Id 3 is block_home and id 4 is media_source_work, matching the descriptors, even
                // though write emits media_source_work first.
                case 3:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.block_home = iprot.readI32();
                    setBlock_homeIsSet(true);
                    break;
                case 4:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.media_source_work = iprot.readI32();
                    setMedia_source_workIsSet(true);
                    break;
                case 10:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.enforce_count = iprot.readI32();
                    setEnforce_countIsSet(true);
                    break;
                case 11:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.auto_enforce = iprot.readI32();
                    setAuto_enforceIsSet(true);
                    break;
                case 12:
                    if (field.type != 10) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // The long fields check for type 10 and read with readI64, mirroring the
                    // writeI64 calls in write.
                    this.first_auto_enforce_on_time = iprot.readI64();
                    setFirst_auto_enforce_on_timeIsSet(true);
                    break;
                case 13:
                    if (field.type != 10) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.auto_enforce_on_time = iprot.readI64();
                    setAuto_enforce_on_timeIsSet(true);
                    break;
                case 14:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.daily_count_limit = iprot.readI32();
                    setDaily_count_limitIsSet(true);
                    break;
                case 15:
                    if (field.type != 10) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.time_interval_limit = iprot.readI64();
                    setTime_interval_limitIsSet(true);
                    break;
                case 20:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.show_icon = iprot.readI32();
                    setShow_iconIsSet(true);
                    break;
                case 21:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.show_title = iprot.readI32();
                    setShow_titleIsSet(true);
                    break;
                case 22:
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // Strings get no flag call; the non-null result of readString is what makes
                    // isSetTitle true.
                    this.title = iprot.readString();
                    break;
                case 30:
                    if (field.type != 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.background_url = iprot.readString();
                    break;
                case 40:
                    if (field.type != 10) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.preload_ad_interval = iprot.readI64();
                    setPreload_ad_intervalIsSet(true);
                    break;
                case 41:
                    if (field.type != 10) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.load_ad_interval = iprot.readI64();
                    setLoad_ad_intervalIsSet(true);
                    break;
                case 42:
                    if (field.type != 10) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.show_ad_interval = iprot.readI64();
                    setShow_ad_intervalIsSet(true);
                    break;
                case 54:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.start_time = iprot.readI32();
                    setStart_timeIsSet(true);
                    break;
                case 55:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.end_time = iprot.readI32();
                    setEnd_timeIsSet(true);
                    break;
                case 61:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.admob_ad_cache_time_interval = iprot.readI32();
                    setAdmob_ad_cache_time_intervalIsSet(true);
                    break;
                case 62:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.auto_close_locker_time = iprot.readI32();
                    setAuto_close_locker_timeIsSet(true);
                    break;
                // Unknown ids are skipped by their type code, so input that carries fields this
                // class does not define still parses.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Runs after every field, whether matched, mismatched or unknown, so each
            // readFieldBegin gets its matching end.
            iprot.readFieldEnd();
        }
    }

    /**
     * Serializes every primitive field whether or not its flag is set, so unset fields go out with
     * their current or default values, and a reader on the other side raises their flags. The
     * strings are written only when non-null. Example: a fresh default instance writes enable as 0
     * and title as the empty string, but omits background_url.
     */
    public void write(TProtocol oprot) throws TException {
        // validate has an empty body, so this call does not change what is written.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(ENABLE_FIELD_DESC);
        oprot.writeI32(this.enable);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(AD_NEEDED_FIELD_DESC);
        oprot.writeI32(this.ad_needed);
        oprot.writeFieldEnd();
        // Written with id 4 before block_home's id 3. read(TProtocol) dispatches on ids, so the
        // order of emission does not affect reading the data back.
        oprot.writeFieldBegin(MEDIA_SOURCE_WORK_FIELD_DESC);
        oprot.writeI32(this.media_source_work);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(BLOCK_HOME_FIELD_DESC);
        oprot.writeI32(this.block_home);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(ENFORCE_COUNT_FIELD_DESC);
        oprot.writeI32(this.enforce_count);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(AUTO_ENFORCE_FIELD_DESC);
        oprot.writeI32(this.auto_enforce);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIRST_AUTO_ENFORCE_ON_TIME_FIELD_DESC);
        oprot.writeI64(this.first_auto_enforce_on_time);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(AUTO_ENFORCE_ON_TIME_FIELD_DESC);
        oprot.writeI64(this.auto_enforce_on_time);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(DAILY_COUNT_LIMIT_FIELD_DESC);
        oprot.writeI32(this.daily_count_limit);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(TIME_INTERVAL_LIMIT_FIELD_DESC);
        oprot.writeI64(this.time_interval_limit);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SHOW_ICON_FIELD_DESC);
        oprot.writeI32(this.show_icon);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SHOW_TITLE_FIELD_DESC);
        oprot.writeI32(this.show_title);
        oprot.writeFieldEnd();
        // A null string produces no field at all. read treats that as absent and so leaves the
        // receiving instance's own title as it was.
        if (this.title != null) {
            oprot.writeFieldBegin(TITLE_FIELD_DESC);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.background_url != null) {
            oprot.writeFieldBegin(BACKGROUND_URL_FIELD_DESC);
            oprot.writeString(this.background_url);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(PRELOAD_AD_INTERVAL_FIELD_DESC);
        oprot.writeI64(this.preload_ad_interval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LOAD_AD_INTERVAL_FIELD_DESC);
        oprot.writeI64(this.load_ad_interval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SHOW_AD_INTERVAL_FIELD_DESC);
        oprot.writeI64(this.show_ad_interval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(START_TIME_FIELD_DESC);
        oprot.writeI32(this.start_time);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(END_TIME_FIELD_DESC);
        oprot.writeI32(this.end_time);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(ADMOB_AD_CACHE_TIME_INTERVAL_FIELD_DESC);
        oprot.writeI32(this.admob_ad_cache_time_interval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(AUTO_CLOSE_LOCKER_TIME_FIELD_DESC);
        oprot.writeI32(this.auto_close_locker_time);
        oprot.writeFieldEnd();
        // The stop marker is what ends the loop in read(TProtocol); without it, that loop would
        // keep reading field headers past the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Fills fields from a JSON object keyed by each descriptor's name, such as "enable" or
     * "show_ad_interval". Only keys present in the object are applied and flagged, and missing
     * keys leave fields as they were. validate runs before reading here, unlike read(TProtocol),
     * where it runs after.
     */
    public void read(JSONObject jsonProtocol) throws TException {
        validate();
        try {
            // has() decides presence, so a key that holds a non-numeric value still sets the field
            // and its flag, with optInt supplying its fallback of 0. Example: {"enable": "yes"}
            // gives enable 0 with slot 0 true.
            if (jsonProtocol.has(ENABLE_FIELD_DESC.name())) {
                this.enable = jsonProtocol.optInt(ENABLE_FIELD_DESC.name());
                setEnableIsSet(true);
            }
            if (jsonProtocol.has(AD_NEEDED_FIELD_DESC.name())) {
                this.ad_needed = jsonProtocol.optInt(AD_NEEDED_FIELD_DESC.name());
                setAd_neededIsSet(true);
            }
            if (jsonProtocol.has(BLOCK_HOME_FIELD_DESC.name())) {
                this.block_home = jsonProtocol.optInt(BLOCK_HOME_FIELD_DESC.name());
                setBlock_homeIsSet(true);
            }
            if (jsonProtocol.has(MEDIA_SOURCE_WORK_FIELD_DESC.name())) {
                this.media_source_work = jsonProtocol.optInt(MEDIA_SOURCE_WORK_FIELD_DESC.name());
                setMedia_source_workIsSet(true);
            }
            if (jsonProtocol.has(ENFORCE_COUNT_FIELD_DESC.name())) {
                this.enforce_count = jsonProtocol.optInt(ENFORCE_COUNT_FIELD_DESC.name());
                setEnforce_countIsSet(true);
            }
            if (jsonProtocol.has(AUTO_ENFORCE_FIELD_DESC.name())) {
                this.auto_enforce = jsonProtocol.optInt(AUTO_ENFORCE_FIELD_DESC.name());
                setAuto_enforceIsSet(true);
            }
            if (jsonProtocol.has(FIRST_AUTO_ENFORCE_ON_TIME_FIELD_DESC.name())) {
                // optLong is used for the long fields and optInt for the int fields, mirroring the
                // I32 and I64 split of the binary path.
                this.first_auto_enforce_on_time = jsonProtocol.optLong(FIRST_AUTO_ENFORCE_ON_TIME_FIELD_DESC.name());
                setFirst_auto_enforce_on_timeIsSet(true);
            }
            if (jsonProtocol.has(AUTO_ENFORCE_ON_TIME_FIELD_DESC.name())) {
                this.auto_enforce_on_time = jsonProtocol.optLong(AUTO_ENFORCE_ON_TIME_FIELD_DESC.name());
                setAuto_enforce_on_timeIsSet(true);
            }
            if (jsonProtocol.has(DAILY_COUNT_LIMIT_FIELD_DESC.name())) {
                this.daily_count_limit = jsonProtocol.optInt(DAILY_COUNT_LIMIT_FIELD_DESC.name());
                setDaily_count_limitIsSet(true);
            }
            if (jsonProtocol.has(TIME_INTERVAL_LIMIT_FIELD_DESC.name())) {
                this.time_interval_limit = jsonProtocol.optLong(TIME_INTERVAL_LIMIT_FIELD_DESC.name());
                setTime_interval_limitIsSet(true);
            }
            if (jsonProtocol.has(SHOW_ICON_FIELD_DESC.name())) {
                this.show_icon = jsonProtocol.optInt(SHOW_ICON_FIELD_DESC.name());
                setShow_iconIsSet(true);
            }
            if (jsonProtocol.has(SHOW_TITLE_FIELD_DESC.name())) {
                this.show_title = jsonProtocol.optInt(SHOW_TITLE_FIELD_DESC.name());
                setShow_titleIsSet(true);
            }
            // Strings get no flag call. optString turns a present key into a non-null string, so
            // any present "title" key makes isSetTitle true.
            if (jsonProtocol.has(TITLE_FIELD_DESC.name())) {
                this.title = jsonProtocol.optString(TITLE_FIELD_DESC.name());
            }
            if (jsonProtocol.has(BACKGROUND_URL_FIELD_DESC.name())) {
                this.background_url = jsonProtocol.optString(BACKGROUND_URL_FIELD_DESC.name());
            }
            if (jsonProtocol.has(PRELOAD_AD_INTERVAL_FIELD_DESC.name())) {
                this.preload_ad_interval = jsonProtocol.optLong(PRELOAD_AD_INTERVAL_FIELD_DESC.name());
                setPreload_ad_intervalIsSet(true);
            }
            if (jsonProtocol.has(LOAD_AD_INTERVAL_FIELD_DESC.name())) {
                this.load_ad_interval = jsonProtocol.optLong(LOAD_AD_INTERVAL_FIELD_DESC.name());
                setLoad_ad_intervalIsSet(true);
            }
            if (jsonProtocol.has(SHOW_AD_INTERVAL_FIELD_DESC.name())) {
                this.show_ad_interval = jsonProtocol.optLong(SHOW_AD_INTERVAL_FIELD_DESC.name());
                setShow_ad_intervalIsSet(true);
            }
            if (jsonProtocol.has(START_TIME_FIELD_DESC.name())) {
                this.start_time = jsonProtocol.optInt(START_TIME_FIELD_DESC.name());
                setStart_timeIsSet(true);
            }
            if (jsonProtocol.has(END_TIME_FIELD_DESC.name())) {
                this.end_time = jsonProtocol.optInt(END_TIME_FIELD_DESC.name());
                setEnd_timeIsSet(true);
            }
            if (jsonProtocol.has(ADMOB_AD_CACHE_TIME_INTERVAL_FIELD_DESC.name())) {
                this.admob_ad_cache_time_interval = jsonProtocol.optInt(ADMOB_AD_CACHE_TIME_INTERVAL_FIELD_DESC.name());
                setAdmob_ad_cache_time_intervalIsSet(true);
            }
            if (jsonProtocol.has(AUTO_CLOSE_LOCKER_TIME_FIELD_DESC.name())) {
                this.auto_close_locker_time = jsonProtocol.optInt(AUTO_CLOSE_LOCKER_TIME_FIELD_DESC.name());
                setAuto_close_locker_timeIsSet(true);
            }
        } catch (Exception e) {
            // Any exception raised while reading the JSON object is rethrown wrapped in
            // TException, so both read paths report failure through the same checked type.
            throw new TException(e);
        }
    }

    /**
     * Writes every primitive field as a boxed Integer or Long under its descriptor name, whatever
     * its flag, and each string only when non-null. put replaces any key of the same name already
     * in jsonProtocol. Example: a default instance yields "enforce_count" 1 and
     * "daily_count_limit" 100.
     */
    public void write(JSONObject jsonProtocol) throws TException {
        validate();
        try {
            jsonProtocol.put(ENABLE_FIELD_DESC.name(), Integer.valueOf(this.enable));
            jsonProtocol.put(AD_NEEDED_FIELD_DESC.name(), Integer.valueOf(this.ad_needed));
            jsonProtocol.put(MEDIA_SOURCE_WORK_FIELD_DESC.name(), Integer.valueOf(this.media_source_work));
            jsonProtocol.put(BLOCK_HOME_FIELD_DESC.name(), Integer.valueOf(this.block_home));
            jsonProtocol.put(ENFORCE_COUNT_FIELD_DESC.name(), Integer.valueOf(this.enforce_count));
            jsonProtocol.put(AUTO_ENFORCE_FIELD_DESC.name(), Integer.valueOf(this.auto_enforce));
            jsonProtocol.put(FIRST_AUTO_ENFORCE_ON_TIME_FIELD_DESC.name(), Long.valueOf(this.first_auto_enforce_on_time));
            jsonProtocol.put(AUTO_ENFORCE_ON_TIME_FIELD_DESC.name(), Long.valueOf(this.auto_enforce_on_time));
            jsonProtocol.put(DAILY_COUNT_LIMIT_FIELD_DESC.name(), Integer.valueOf(this.daily_count_limit));
            jsonProtocol.put(TIME_INTERVAL_LIMIT_FIELD_DESC.name(), Long.valueOf(this.time_interval_limit));
            jsonProtocol.put(SHOW_ICON_FIELD_DESC.name(), Integer.valueOf(this.show_icon));
            jsonProtocol.put(SHOW_TITLE_FIELD_DESC.name(), Integer.valueOf(this.show_title));
            // A null string adds no key, so read(JSONObject) on the result leaves the receiving
            // instance's own string as it was.
            if (this.title != null) {
                jsonProtocol.put(TITLE_FIELD_DESC.name(), this.title);
            }
            if (this.background_url != null) {
                jsonProtocol.put(BACKGROUND_URL_FIELD_DESC.name(), this.background_url);
            }
            jsonProtocol.put(PRELOAD_AD_INTERVAL_FIELD_DESC.name(), Long.valueOf(this.preload_ad_interval));
            jsonProtocol.put(LOAD_AD_INTERVAL_FIELD_DESC.name(), Long.valueOf(this.load_ad_interval));
            jsonProtocol.put(SHOW_AD_INTERVAL_FIELD_DESC.name(), Long.valueOf(this.show_ad_interval));
            jsonProtocol.put(START_TIME_FIELD_DESC.name(), Integer.valueOf(this.start_time));
            jsonProtocol.put(END_TIME_FIELD_DESC.name(), Integer.valueOf(this.end_time));
            jsonProtocol.put(ADMOB_AD_CACHE_TIME_INTERVAL_FIELD_DESC.name(), Integer.valueOf(this.admob_ad_cache_time_interval));
            jsonProtocol.put(AUTO_CLOSE_LOCKER_TIME_FIELD_DESC.name(), Integer.valueOf(this.auto_close_locker_time));
        } catch (Exception e) {
            // Failures from put are rethrown wrapped in TException, the same way read(JSONObject)
            // reports them.
            throw new TException(e);
        }
    }

    /**
     * The empty body accepts every state. It is still the one hook that all four serialization
     * methods call: read(TProtocol) after reading, and the other three before doing their work.
     */
    public void validate() throws TException {
    }
}
