/*
 * Holds a ten-field configuration record and converts it between Java fields, a field-tagged
 * binary protocol stream and a JSON object. Each int or long field records its presence in the
 * boolean array __isset_vector, at the index held by its matching __..._ISSET_ID constant. The
 * list field and the string field count as present whenever they are non-null. Both readers
 * overwrite only the fields found in their input, so an object filled with defaults by the
 * no-argument constructor or clear() keeps those defaults for anything the input omits. Both
 * writers emit every numeric field whatever its flag says, but emit the list and the string only
 * when they are non-null.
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
 * Field state lives in the instance fields below, with presence kept apart from value for the
 * numeric fields; read and write use the static descriptors, so the names, type codes and ids
 * there set the wire and JSON format.
 */
public class DefenderConfig implements TBase
{
    /**
     * Struct descriptor passed to writeStructBegin; its name is empty, so nothing in the output
     * depends on it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each descriptor pairs a field name, used as the JSON key, with a wire type code and a field
     * id. The type codes are the ones read() checks before decoding: 8 with readI32, 10 with
     * readI64, 11 with readString, 15 with a list. The ids 1, 10, 11, 12, 20, 30 and 40 to 43 must
     * match the case labels in read(), or the field is skipped on input.
     */
    private static final TField ENABLE_FIELD_DESC = new TField("enable", (byte) 8, (short) 1);
    private static final TField DAILY_COUNT_LIMIT_FIELD_DESC = new TField("daily_count_limit", (byte) 8, (short) 10);
    private static final TField TIME_INTERVAL_LIMIT_FIELD_DESC = new TField("time_interval_limit", (byte) 10, (short) 11);
    /**
     * Type 15 marks a list; write() declares its element type as 11 (string) when it starts the
     * list.
     */
    private static final TField TIME_PERIOD_LIMIT_FIELD_DESC = new TField("time_period_limit", (byte) 15, (short) 12);
    private static final TField SHOW_CLOSE_BUTTON_FIELD_DESC = new TField("show_close_button", (byte) 8, (short) 20);
    private static final TField BACKGROUND_URL_FIELD_DESC = new TField("background_url", (byte) 11, (short) 30);
    private static final TField PRELOAD_AD_ON_SCREEN_OFF_FIELD_DESC = new TField("preload_ad_on_screen_off", (byte) 8, (short) 40);
    private static final TField PRELOAD_AD_ON_POLL_FIELD_DESC = new TField("preload_ad_on_poll", (byte) 8, (short) 41);
    private static final TField PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC = new TField("preload_ad_on_poll_interval", (byte) 10, (short) 42);
    private static final TField WAKE_UP_DURATION_FIELD_DESC = new TField("wake_up_duration", (byte) 10, (short) 43);
    /**
     * Starts at 1 in the no-argument constructor and clear(); its presence flag sits at index 0 of
     * __isset_vector.
     */
    private int enable;
    /**
     * Index constants for __isset_vector. They must stay distinct and below 8, the length of that
     * array, or the flags of two fields collide or an index throws.
     */
    private static final int __ENABLE_ISSET_ID = 0;
    private int daily_count_limit;
    private static final int __DAILY_COUNT_LIMIT_ISSET_ID = 1;
    private long time_interval_limit;
    private static final int __TIME_INTERVAL_LIMIT_ISSET_ID = 2;
    /**
     * Holds String elements only: write() and the copy constructor cast every element to String.
     * Null means unset; there is no flag slot for this field.
     */
    private Vector time_period_limit;
    private int show_close_button;
    private static final int __SHOW_CLOSE_BUTTON_ISSET_ID = 3;
    /**
     * Null means unset; there is no flag slot for this field, so isSetBackground_url() just tests
     * for null.
     */
    private String background_url;
    private int preload_ad_on_screen_off;
    private static final int __PRELOAD_AD_ON_SCREEN_OFF_ISSET_ID = 4;
    private int preload_ad_on_poll;
    private static final int __PRELOAD_AD_ON_POLL_ISSET_ID = 5;
    private long preload_ad_on_poll_interval;
    private static final int __PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID = 6;
    private long wake_up_duration;
    private static final int __WAKE_UP_DURATION_ISSET_ID = 7;
    /**
     * One slot for each of the eight numeric fields. Every slot starts false, and no constructor
     * except the ten-argument one sets any of them.
     */
    private boolean[] __isset_vector = new boolean[8];

    /**
     * Fills every field with its default value but sets no presence flag. A fresh object therefore
     * reports isSetEnable() as false while getEnable() returns 1. isSetTime_period_limit() is
     * true, because the list is non-null, and isSetBackground_url() is false.
     */
    public DefenderConfig()
    {
        this.enable = 1;
        this.daily_count_limit = 10;
        this.time_interval_limit = 3600000;
        this.time_period_limit = new Vector();
        // The default list has exactly one element, the range string shown, which is also what
        // clear() restores.
        time_period_limit.addElement("8:00:00-22:00:00");
        this.show_close_button = 1;
        this.preload_ad_on_screen_off = 1;
        this.preload_ad_on_poll = 1;
        this.preload_ad_on_poll_interval = 1800000;
        this.wake_up_duration = 60000;
    }

    /**
     * Copies another instance field by field. The presence flags come first, so the copy reports
     * presence exactly as the source does.
     */
    public DefenderConfig(DefenderConfig other)
    {
        // Copies the full length of the source array. Both arrays are always created with length
        // 8, so the lengths match.
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        this.enable = other.enable;
        this.daily_count_limit = other.daily_count_limit;
        this.time_interval_limit = other.time_interval_limit;
        // Builds a new Vector so that later adds or removes on either object do not show in the
        // other. The String elements themselves are shared, which does no harm because Strings are
        // immutable.
        if(other.isSetTime_period_limit())
        {
            Vector __this__time_period_limit = new Vector();
            for(Enumeration elements = other.time_period_limit.elements(); elements.hasMoreElements();)
            {
                String otherElement = (String)elements.nextElement();
                String elementCopy = otherElement;
                __this__time_period_limit.addElement(elementCopy);
            }
            this.time_period_limit = __this__time_period_limit;
        }
        this.show_close_button = other.show_close_button;
        // When the source has no URL, the target field keeps its initial null, so presence carries
        // over unchanged.
        if(other.isSetBackground_url())
        {
            String __this__background_url = other.background_url;
            this.background_url = __this__background_url;
        }
        this.preload_ad_on_screen_off = other.preload_ad_on_screen_off;
        this.preload_ad_on_poll = other.preload_ad_on_poll;
        this.preload_ad_on_poll_interval = other.preload_ad_on_poll_interval;
        this.wake_up_duration = other.wake_up_duration;
    }

    /**
     * Calls this() first so that every field starts from its default, then overwrites all ten. It
     * marks the eight numeric fields as present. The Vector passed in is stored as the same
     * object, so later changes the caller makes to it show up here. Passing null for the list or
     * the URL leaves that field unset.
     */
    public DefenderConfig(int enable, int daily_count_limit, long time_interval_limit, Vector time_period_limit,
            int show_close_button, String background_url, int preload_ad_on_screen_off, int preload_ad_on_poll,
            long preload_ad_on_poll_interval, long wake_up_duration)
    {
        this();
        this.enable = enable;
        setEnableIsSet(true);
        this.daily_count_limit = daily_count_limit;
        setDaily_count_limitIsSet(true);
        this.time_interval_limit = time_interval_limit;
        setTime_interval_limitIsSet(true);
        this.time_period_limit = time_period_limit;
        this.show_close_button = show_close_button;
        setShow_close_buttonIsSet(true);
        this.background_url = background_url;
        this.preload_ad_on_screen_off = preload_ad_on_screen_off;
        setPreload_ad_on_screen_offIsSet(true);
        this.preload_ad_on_poll = preload_ad_on_poll;
        setPreload_ad_on_pollIsSet(true);
        this.preload_ad_on_poll_interval = preload_ad_on_poll_interval;
        setPreload_ad_on_poll_intervalIsSet(true);
        this.wake_up_duration = wake_up_duration;
        setWake_up_durationIsSet(true);
    }

    /**
     * Goes through the copy constructor, so the list is duplicated while the Strings and the URL
     * are shared.
     */
    public DefenderConfig deepCopy()
    {
        return new DefenderConfig(this);
    }

    /**
     * Restores the same values the no-argument constructor sets, including a fresh one-element
     * list and a null URL. It leaves __isset_vector as it is, so a flag set before the call still
     * reads true afterwards.
     */
    public void clear()
    {
        this.enable = 1;
        this.daily_count_limit = 10;
        this.time_interval_limit = 3600000L;
        this.time_period_limit = new Vector();
        time_period_limit.addElement("8:00:00-22:00:00");
        this.show_close_button = 1;
        this.background_url = null;
        this.preload_ad_on_screen_off = 1;
        this.preload_ad_on_poll = 1;
        this.preload_ad_on_poll_interval = 1800000L;
        this.wake_up_duration = 60000;
    }

    public int getEnable()
    {
        return this.enable;
    }

    /**
     * Each numeric setter follows the same pattern: store the value, then mark the field present
     * so compareTo() and isSet...() see it.
     */
    public void setEnable(int enable)
    {
        this.enable = enable;
        setEnableIsSet(true);
    }

    /**
     * Clears only the flag and keeps the stored value. Both write methods still emit that value,
     * because they ignore the flags.
     */
    public void unsetEnable()
    {
        this.__isset_vector[__ENABLE_ISSET_ID] = false;
    }

    public boolean isSetEnable()
    {
        return this.__isset_vector[__ENABLE_ISSET_ID];
    }

    public void setEnableIsSet(boolean value)
    {
        this.__isset_vector[__ENABLE_ISSET_ID] = value;
    }

    public int getDaily_count_limit()
    {
        return this.daily_count_limit;
    }

    public void setDaily_count_limit(int daily_count_limit)
    {
        this.daily_count_limit = daily_count_limit;
        setDaily_count_limitIsSet(true);
    }

    public void unsetDaily_count_limit()
    {
        this.__isset_vector[__DAILY_COUNT_LIMIT_ISSET_ID] = false;
    }

    public boolean isSetDaily_count_limit()
    {
        return this.__isset_vector[__DAILY_COUNT_LIMIT_ISSET_ID];
    }

    public void setDaily_count_limitIsSet(boolean value)
    {
        this.__isset_vector[__DAILY_COUNT_LIMIT_ISSET_ID] = value;
    }

    public long getTime_interval_limit()
    {
        return this.time_interval_limit;
    }

    public void setTime_interval_limit(long time_interval_limit)
    {
        this.time_interval_limit = time_interval_limit;
        setTime_interval_limitIsSet(true);
    }

    public void unsetTime_interval_limit()
    {
        this.__isset_vector[__TIME_INTERVAL_LIMIT_ISSET_ID] = false;
    }

    public boolean isSetTime_interval_limit()
    {
        return this.__isset_vector[__TIME_INTERVAL_LIMIT_ISSET_ID];
    }

    public void setTime_interval_limitIsSet(boolean value)
    {
        this.__isset_vector[__TIME_INTERVAL_LIMIT_ISSET_ID] = value;
    }

    /**
     * Reports 0 for an unset (null) list, so callers can size arrays without a null check.
     */
    public int getTime_period_limitSize()
    {
        return this.time_period_limit == null ? 0 : this.time_period_limit.size();
    }

    /**
     * Returns null rather than an empty enumeration when the list is unset, so callers must check
     * before iterating.
     */
    public Enumeration getTime_period_limitEnumeration()
    {
        return this.time_period_limit == null ? null : this.time_period_limit.elements();
    }

    /**
     * Creates the list on first use, so adding to an unset list makes the field present with a
     * single element.
     */
    public void addToTime_period_limit(String elem)
    {
        if(this.time_period_limit == null)
        {
            this.time_period_limit = new Vector();
        }
        this.time_period_limit.addElement(elem);
    }

    public Vector getTime_period_limit()
    {
        return this.time_period_limit;
    }

    /**
     * Passing null unsets the field. A non-null argument is stored as the same object, not copied.
     */
    public void setTime_period_limit(Vector time_period_limit)
    {
        this.time_period_limit = time_period_limit;
    }

    public void unsetTime_period_limit()
    {
        this.time_period_limit = null;
    }

    public boolean isSetTime_period_limit()
    {
        return this.time_period_limit != null;
    }

    /**
     * Only false has an effect, discarding the list. Passing true does not create a list, so
     * presence still depends on the field being non-null.
     */
    public void setTime_period_limitIsSet(boolean value)
    {
        if(!value)
        {
            this.time_period_limit = null;
        }
    }

    public int getShow_close_button()
    {
        return this.show_close_button;
    }

    public void setShow_close_button(int show_close_button)
    {
        this.show_close_button = show_close_button;
        setShow_close_buttonIsSet(true);
    }

    public void unsetShow_close_button()
    {
        this.__isset_vector[__SHOW_CLOSE_BUTTON_ISSET_ID] = false;
    }

    public boolean isSetShow_close_button()
    {
        return this.__isset_vector[__SHOW_CLOSE_BUTTON_ISSET_ID];
    }

    public void setShow_close_buttonIsSet(boolean value)
    {
        this.__isset_vector[__SHOW_CLOSE_BUTTON_ISSET_ID] = value;
    }

    public String getBackground_url()
    {
        return this.background_url;
    }

    public void setBackground_url(String background_url)
    {
        this.background_url = background_url;
    }

    public void unsetBackground_url()
    {
        this.background_url = null;
    }

    public boolean isSetBackground_url()
    {
        return this.background_url != null;
    }

    /**
     * Same rule as the list: false sets the URL to null, and true changes nothing.
     */
    public void setBackground_urlIsSet(boolean value)
    {
        if(!value)
        {
            this.background_url = null;
        }
    }

    public int getPreload_ad_on_screen_off()
    {
        return this.preload_ad_on_screen_off;
    }

    public void setPreload_ad_on_screen_off(int preload_ad_on_screen_off)
    {
        this.preload_ad_on_screen_off = preload_ad_on_screen_off;
        setPreload_ad_on_screen_offIsSet(true);
    }

    public void unsetPreload_ad_on_screen_off()
    {
        this.__isset_vector[__PRELOAD_AD_ON_SCREEN_OFF_ISSET_ID] = false;
    }

    public boolean isSetPreload_ad_on_screen_off()
    {
        return this.__isset_vector[__PRELOAD_AD_ON_SCREEN_OFF_ISSET_ID];
    }

    public void setPreload_ad_on_screen_offIsSet(boolean value)
    {
        this.__isset_vector[__PRELOAD_AD_ON_SCREEN_OFF_ISSET_ID] = value;
    }

    public int getPreload_ad_on_poll()
    {
        return this.preload_ad_on_poll;
    }

    public void setPreload_ad_on_poll(int preload_ad_on_poll)
    {
        this.preload_ad_on_poll = preload_ad_on_poll;
        setPreload_ad_on_pollIsSet(true);
    }

    public void unsetPreload_ad_on_poll()
    {
        this.__isset_vector[__PRELOAD_AD_ON_POLL_ISSET_ID] = false;
    }

    public boolean isSetPreload_ad_on_poll()
    {
        return this.__isset_vector[__PRELOAD_AD_ON_POLL_ISSET_ID];
    }

    public void setPreload_ad_on_pollIsSet(boolean value)
    {
        this.__isset_vector[__PRELOAD_AD_ON_POLL_ISSET_ID] = value;
    }

    public long getPreload_ad_on_poll_interval()
    {
        return this.preload_ad_on_poll_interval;
    }

    public void setPreload_ad_on_poll_interval(long preload_ad_on_poll_interval)
    {
        this.preload_ad_on_poll_interval = preload_ad_on_poll_interval;
        setPreload_ad_on_poll_intervalIsSet(true);
    }

    public void unsetPreload_ad_on_poll_interval()
    {
        this.__isset_vector[__PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID] = false;
    }

    public boolean isSetPreload_ad_on_poll_interval()
    {
        return this.__isset_vector[__PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID];
    }

    public void setPreload_ad_on_poll_intervalIsSet(boolean value)
    {
        this.__isset_vector[__PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID] = value;
    }

    public long getWake_up_duration()
    {
        return this.wake_up_duration;
    }

    public void setWake_up_duration(long wake_up_duration)
    {
        this.wake_up_duration = wake_up_duration;
        setWake_up_durationIsSet(true);
    }

    public void unsetWake_up_duration()
    {
        this.__isset_vector[__WAKE_UP_DURATION_ISSET_ID] = false;
    }

    public boolean isSetWake_up_duration()
    {
        return this.__isset_vector[__WAKE_UP_DURATION_ISSET_ID];
    }

    public void setWake_up_durationIsSet(boolean value)
    {
        this.__isset_vector[__WAKE_UP_DURATION_ISSET_ID] = value;
    }

    /**
     * Hands any DefenderConfig to the typed overload and returns false for null or any other type.
     */
    @Override
    public boolean equals(Object that)
    {
        if(that == null)
            return false;
        if(that instanceof DefenderConfig)
            return this.equals((DefenderConfig)that);
        return false;
    }

    /**
     * Compares the numeric fields by value alone and ignores their presence flags, so a default
     * object equals one whose flags are set to the same values. The list and the URL must be
     * either both null or both non-null and equal. Vector.equals compares elements pairwise in
     * order, so the same ranges in a different order are not equal.
     */
    public boolean equals(DefenderConfig that)
    {
        if(that == null)
            return false;
        if(this.enable != that.enable)
            return false;
        if(this.daily_count_limit != that.daily_count_limit)
            return false;
        if(this.time_interval_limit != that.time_interval_limit)
            return false;
        boolean this_present_time_period_limit = this.isSetTime_period_limit();
        boolean that_present_time_period_limit = that.isSetTime_period_limit();
        if(this_present_time_period_limit || that_present_time_period_limit)
        {
            if(!this_present_time_period_limit || !that_present_time_period_limit)
                return false;
            if(!this.time_period_limit.equals(that.time_period_limit))
                return false;
        }
        if(this.show_close_button != that.show_close_button)
            return false;
        boolean this_present_background_url = this.isSetBackground_url();
        boolean that_present_background_url = that.isSetBackground_url();
        if(this_present_background_url || that_present_background_url)
        {
            if(!this_present_background_url || !that_present_background_url)
                return false;
            if(!this.background_url.equals(that.background_url))
                return false;
        }
        if(this.preload_ad_on_screen_off != that.preload_ad_on_screen_off)
            return false;
        if(this.preload_ad_on_poll != that.preload_ad_on_poll)
            return false;
        if(this.preload_ad_on_poll_interval != that.preload_ad_on_poll_interval)
            return false;
        if(this.wake_up_duration != that.wake_up_duration)
            return false;
        return true;
    }

    /**
     * Returns 0 for every instance, which agrees with equals() whatever the fields hold.
     * Hash-based collections then put all instances in one bucket.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Orders instances of different classes by class name first. For the same class, it walks the
     * fields in id order. For each field it compares the presence flags, and only when the flags
     * match and the field is set does it compare the values; the first non-zero result ends the
     * walk. Unlike equals(), the flags count here, so a default object and one built with the same
     * values by the ten-argument constructor can compare as non-zero. A null argument throws from
     * getClass().
     */
    @Override
    public int compareTo(Object otherObject)
    {
        if(!this.getClass().equals(otherObject.getClass()))
        {
            return this.getClass().getName().compareTo(otherObject.getClass().getName());
        }
        int lastComparison = 0;
        // The cast cannot fail, because the class check above already returned when the classes
        // differ.
        DefenderConfig other = (DefenderConfig)otherObject;

        lastComparison = TBaseHelper.compareTo(this.isSetEnable(), other.isSetEnable());
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        // The flags are equal at this point, so checking only this side's flag tells whether both
        // values are present.
        if(this.isSetEnable())
        {
            lastComparison = TBaseHelper.compareTo(this.enable, other.enable);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetDaily_count_limit(), other.isSetDaily_count_limit());
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(this.isSetDaily_count_limit())
        {
            lastComparison = TBaseHelper.compareTo(this.daily_count_limit, other.daily_count_limit);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetTime_interval_limit(), other.isSetTime_interval_limit());
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(this.isSetTime_interval_limit())
        {
            lastComparison = TBaseHelper.compareTo(this.time_interval_limit, other.time_interval_limit);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetTime_period_limit(), other.isSetTime_period_limit());
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        // Presence here means non-null, so both lists exist when the delegate is called and
        // neither side is null.
        if(this.isSetTime_period_limit())
        {
            lastComparison = TBaseHelper.compareTo(this.time_period_limit, other.time_period_limit);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetShow_close_button(), other.isSetShow_close_button());
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(this.isSetShow_close_button())
        {
            lastComparison = TBaseHelper.compareTo(this.show_close_button, other.show_close_button);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetBackground_url(), other.isSetBackground_url());
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        // Both URLs are non-null at this point, because presence for this field is a null test.
        if(this.isSetBackground_url())
        {
            lastComparison = TBaseHelper.compareTo(this.background_url, other.background_url);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetPreload_ad_on_screen_off(), other.isSetPreload_ad_on_screen_off());
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(this.isSetPreload_ad_on_screen_off())
        {
            lastComparison = TBaseHelper.compareTo(this.preload_ad_on_screen_off, other.preload_ad_on_screen_off);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetPreload_ad_on_poll(), other.isSetPreload_ad_on_poll());
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(this.isSetPreload_ad_on_poll())
        {
            lastComparison = TBaseHelper.compareTo(this.preload_ad_on_poll, other.preload_ad_on_poll);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetPreload_ad_on_poll_interval(), other.isSetPreload_ad_on_poll_interval());
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(this.isSetPreload_ad_on_poll_interval())
        {
            lastComparison = TBaseHelper.compareTo(this.preload_ad_on_poll_interval, other.preload_ad_on_poll_interval);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetWake_up_duration(), other.isSetWake_up_duration());
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(this.isSetWake_up_duration())
        {
            lastComparison = TBaseHelper.compareTo(this.wake_up_duration, other.wake_up_duration);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        // Every field matched in presence and, where present, in value.
        return 0;
    }

    /**
     * Reads field headers in a loop until the stream's stop marker arrives. It dispatches each
     * field on its id and decodes it only when the wire type matches the descriptor; a mismatched
     * type or unknown id is skipped, so the rest of the stream still lines up. Fields missing from
     * the stream keep whatever value and flag they had before the call. validate() runs once after
     * the struct end.
     */
    @Override
    public void read(TProtocol iprot)
        throws TException
    {
        TField __field = null;

        iprot.readStructBegin();
        do
        {
            __field = iprot.readFieldBegin();
            // Type 0 is the stop marker that write() produces with writeFieldStop, so the loop
            // ends here and never falls into the switch.
            if(__field.type == 0)
            {
                break;
            }
            switch(__field.id)
            {
                case 1:
                    if(__field.type == 8)
                    {
                        this.enable = iprot.readI32();
                        setEnableIsSet(true);
                    } else
                    {
                        // Skipping consumes the whole value of the unexpected type, so the next
                        // readFieldBegin starts at a field boundary.
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;

                case 10:
                    if(__field.type == 8)
                    {
                        this.daily_count_limit = iprot.readI32();
                        setDaily_count_limitIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;

                case 11:
                    if(__field.type == 10)
                    {
                        this.time_interval_limit = iprot.readI64();
                        setTime_interval_limitIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;

                case 12:
                    if(__field.type == 15)
                    {
                        TList list = iprot.readListBegin();
                        // Replaces any existing list, defaults included, with one sized to the
                        // announced element count. A negative count would make the Vector
                        // constructor throw.
                        this.time_period_limit = new Vector(list.size);
                        // Reads exactly list.size strings. An input list of size 0 leaves the
                        // field present but empty, which is different from unset.
                        for(int i = 0; i < list.size; i++)
                        {
                            String element;
                            element = iprot.readString();
                            this.time_period_limit.addElement(element);
                        }

                        iprot.readListEnd();
                    } else
                    {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;

                case 20:
                    if(__field.type == 8)
                    {
                        this.show_close_button = iprot.readI32();
                        setShow_close_buttonIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;

                case 30:
                    if(__field.type == 11)
                    {
                        // No flag is set here because presence for this field is the non-null
                        // value itself.
                        this.background_url = iprot.readString();
                    } else
                    {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;

                case 40:
                    if(__field.type == 8)
                    {
                        this.preload_ad_on_screen_off = iprot.readI32();
                        setPreload_ad_on_screen_offIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;

                case 41:
                    if(__field.type == 8)
                    {
                        this.preload_ad_on_poll = iprot.readI32();
                        setPreload_ad_on_pollIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;

                case 42:
                    if(__field.type == 10)
                    {
                        this.preload_ad_on_poll_interval = iprot.readI64();
                        setPreload_ad_on_poll_intervalIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;

                case 43:
                    if(__field.type == 10)
                    {
                        this.wake_up_duration = iprot.readI64();
                        setWake_up_durationIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;

                default:
                    // Ids this class does not know are consumed and dropped, so they do not
                    // survive a read followed by a write.
                    TProtocolUtil.skip(iprot, __field.type);
                    break;
            }
            // Called on every path through the switch, including skips, to close the field frame
            // readFieldBegin opened.
            iprot.readFieldEnd();
        } while(true);
        iprot.readStructEnd();

        validate();
    }

    /**
     * Writes the fields in id order. All eight numeric fields are written even when unset, so a
     * reader of this output sees them as present. The list and the URL are written only when
     * non-null, and writeFieldStop ends the struct, which is what stops the read loop.
     */
    @Override
    public void write(TProtocol oprot)
        throws TException
    {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(ENABLE_FIELD_DESC);
        oprot.writeI32(this.enable);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(DAILY_COUNT_LIMIT_FIELD_DESC);
        oprot.writeI32(this.daily_count_limit);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(TIME_INTERVAL_LIMIT_FIELD_DESC);
        oprot.writeI64(this.time_interval_limit);
        oprot.writeFieldEnd();
        if(this.time_period_limit != null)
        {
            oprot.writeFieldBegin(TIME_PERIOD_LIMIT_FIELD_DESC);
            // The declared element count comes from size() before iteration. Any non-String
            // element throws ClassCastException partway through, leaving the output incomplete.
            oprot.writeListBegin(new TList((byte) 11, this.time_period_limit.size()));
            for(Enumeration elements = this.time_period_limit.elements(); elements.hasMoreElements();)
            {
                String element = (String)elements.nextElement();
                oprot.writeString(element);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(SHOW_CLOSE_BUTTON_FIELD_DESC);
        oprot.writeI32(this.show_close_button);
        oprot.writeFieldEnd();
        if(this.background_url != null)
        {
            oprot.writeFieldBegin(BACKGROUND_URL_FIELD_DESC);
            oprot.writeString(this.background_url);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(PRELOAD_AD_ON_SCREEN_OFF_FIELD_DESC);
        oprot.writeI32(this.preload_ad_on_screen_off);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(PRELOAD_AD_ON_POLL_FIELD_DESC);
        oprot.writeI32(this.preload_ad_on_poll);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC);
        oprot.writeI64(this.preload_ad_on_poll_interval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(WAKE_UP_DURATION_FIELD_DESC);
        oprot.writeI64(this.wake_up_duration);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Reads only the keys that exist, so absent keys keep their current values. The key names come
     * from the descriptors, so renaming a descriptor changes the JSON format. Any exception is
     * rethrown wrapped in TException, and fields assigned before the failure keep their new
     * values.
     */
    @Override
    public void read(JSONObject json)
        throws TException
    {
        validate();
        try
        {
            if(json.has(ENABLE_FIELD_DESC.name()))
            {
                // org.json's optInt returns 0 instead of throwing when the value cannot be read as
                // a number, so a present but non-numeric key sets the field to 0 and marks it
                // present.
                enable = json.optInt(ENABLE_FIELD_DESC.name());
                setEnableIsSet(true);
            }
            if(json.has(DAILY_COUNT_LIMIT_FIELD_DESC.name()))
            {
                daily_count_limit = json.optInt(DAILY_COUNT_LIMIT_FIELD_DESC.name());
                setDaily_count_limitIsSet(true);
            }
            if(json.has(TIME_INTERVAL_LIMIT_FIELD_DESC.name()))
            {
                time_interval_limit = json.optLong(TIME_INTERVAL_LIMIT_FIELD_DESC.name());
                setTime_interval_limitIsSet(true);
            }
            if(json.has(TIME_PERIOD_LIMIT_FIELD_DESC.name()))
            {
                // optJSONArray returns null when the value is not an array. list.length() then
                // throws NullPointerException, which the catch below wraps, and the old list is
                // kept because the assignment has not happened yet.
                JSONArray list = json.optJSONArray(TIME_PERIOD_LIMIT_FIELD_DESC.name());

                time_period_limit = new Vector(list.length());
                String listItem;
                for(int index = 0; index < list.length(); index++)
                {
                    // optString turns non-string elements into their text form, so a numeric
                    // element is stored as its digits.
                    listItem = list.optString(index);
                    time_period_limit.addElement(listItem);
                }

            }
            if(json.has(SHOW_CLOSE_BUTTON_FIELD_DESC.name()))
            {
                show_close_button = json.optInt(SHOW_CLOSE_BUTTON_FIELD_DESC.name());
                setShow_close_buttonIsSet(true);
            }
            if(json.has(BACKGROUND_URL_FIELD_DESC.name()))
            {
                // No flag call is needed, because presence for this field is a non-null test and
                // optString does not return null.
                background_url = json.optString(BACKGROUND_URL_FIELD_DESC.name());
            }
            if(json.has(PRELOAD_AD_ON_SCREEN_OFF_FIELD_DESC.name()))
            {
                preload_ad_on_screen_off = json.optInt(PRELOAD_AD_ON_SCREEN_OFF_FIELD_DESC.name());
                setPreload_ad_on_screen_offIsSet(true);
            }
            if(json.has(PRELOAD_AD_ON_POLL_FIELD_DESC.name()))
            {
                preload_ad_on_poll = json.optInt(PRELOAD_AD_ON_POLL_FIELD_DESC.name());
                setPreload_ad_on_pollIsSet(true);
            }
            if(json.has(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC.name()))
            {
                preload_ad_on_poll_interval = json.optLong(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC.name());
                setPreload_ad_on_poll_intervalIsSet(true);
            }
            if(json.has(WAKE_UP_DURATION_FIELD_DESC.name()))
            {
                wake_up_duration = json.optLong(WAKE_UP_DURATION_FIELD_DESC.name());
                setWake_up_durationIsSet(true);
            }
        }
        catch(Exception e)
        {
            throw new TException(e);
        }
    }

    /**
     * Mirrors the binary write: the same key names, every numeric field emitted whatever its flag,
     * and the list and URL emitted only when non-null. The output can be fed back to
     * read(JSONObject) to restore the same values.
     */
    @Override
    public void write(JSONObject json)
        throws TException
    {
        validate();
        try
        {
            json.put(ENABLE_FIELD_DESC.name(), this.enable);

            json.put(DAILY_COUNT_LIMIT_FIELD_DESC.name(), this.daily_count_limit);

            json.put(TIME_INTERVAL_LIMIT_FIELD_DESC.name(), this.time_interval_limit);

            if(this.time_period_limit != null)
            {
                // Builds a new array from the elements in list order, which read(JSONObject) keeps
                // when it rebuilds the Vector.
                JSONArray list = new JSONArray();
                for(Enumeration elements = this.time_period_limit.elements(); elements.hasMoreElements();)
                {
                    String element = (String)elements.nextElement();
                    list.put(element);
                }

                json.put(TIME_PERIOD_LIMIT_FIELD_DESC.name(), list);

            }

            json.put(SHOW_CLOSE_BUTTON_FIELD_DESC.name(), this.show_close_button);

            if(this.background_url != null)
            {
                json.put(BACKGROUND_URL_FIELD_DESC.name(), this.background_url);
            }

            json.put(PRELOAD_AD_ON_SCREEN_OFF_FIELD_DESC.name(), this.preload_ad_on_screen_off);

            json.put(PRELOAD_AD_ON_POLL_FIELD_DESC.name(), this.preload_ad_on_poll);

            json.put(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC.name(), this.preload_ad_on_poll_interval);

            json.put(WAKE_UP_DURATION_FIELD_DESC.name(), this.wake_up_duration);

        }
        catch(Exception e)
        {
            // Wraps org.json failures, or a ClassCastException from a non-String element, as
            // TException.
            throw new TException(e);
        }
    }

    /**
     * Called at the end of read(TProtocol) and at the start of the other three conversions. Its
     * body is empty, so it never throws, and any check added here runs on each of those paths.
     */
    public void validate()
        throws TException
    {
    }
}
