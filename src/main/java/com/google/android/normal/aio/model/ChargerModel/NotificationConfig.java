/*
 * Holds a fifteen-field notification settings record and moves it between Java objects, a
 * Thrift-style TProtocol stream and org.json objects. Each of the thirteen primitive fields has a
 * slot in one shared boolean isset array, which setters and both read paths update. The string
 * list and the URL string have no slot and count as set whenever they are non-null. Constructors
 * and clear fill in defaults, and the read methods overwrite only the fields found in the input,
 * so reading into a fresh instance leaves absent fields at those defaults. Both write methods emit
 * every primitive field whatever its isset flag, and read(TProtocol) stops at the field-stop
 * marker that write(TProtocol) ends with.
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

public class NotificationConfig implements TBase {
	private static final TStruct STRUCT_DESC = new TStruct("");

	// Field type bytes: 8 = i32, 10 = i64, 11 = string, 15 = list
	private static final TField ENABLE_FIELD_DESC = new TField("enable", (byte) 8, (short) 1);
	/**
	 * The short in each descriptor is the field id that read(TProtocol) switches on, and the ids
	 * jump (1, 10 to 15, 20, 21, 30, 40 to 44), so each case label there must match its
	 * descriptor. The name string is also the key the JSON read and write methods use.
	 */
	private static final TField DAILY_COUNT_LIMIT_FIELD_DESC = new TField("daily_count_limit", (byte) 8, (short) 10);
	private static final TField TIME_INTERVAL_LIMIT_FIELD_DESC = new TField("time_interval_limit", (byte) 10, (short) 11);
	/**
	 * The list's element type is not part of this descriptor; write(TProtocol) gives it separately
	 * in the list header.
	 */
	private static final TField TIME_PERIOD_LIMIT_FIELD_DESC = new TField("time_period_limit", (byte) 15, (short) 12);

	private static final TField SHOW_ON_HOME_FIELD_DESC = new TField("show_on_home", (byte) 8, (short) 13);
	private static final TField SHOW_ON_APP_FIELD_DESC = new TField("show_on_app", (byte) 8, (short) 14);
	private static final TField DISMISS_ON_SCREEN_OFF_FIELD_DESC = new TField("dismiss_on_screen_off", (byte) 8, (short) 15);
	private static final TField SHOW_CLOSE_BUTTON_FIELD_DESC = new TField("show_close_button", (byte) 8, (short) 20);
	private static final TField BACK_DISMISS_FIELD_DESC = new TField("back_dismiss", (byte) 8, (short) 21);
	/**
	 * background_url has no isset slot, so a null value is what marks it unset.
	 */
	private static final TField BACKGROUND_URL_FIELD_DESC = new TField("background_url", (byte) 11, (short) 30);

	private static final TField PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC = new TField("preload_ad_on_screen_on", (byte) 8, (short) 40);
	private static final TField PRELOAD_AD_ON_USER_PRESENT_FIELD_DESC = new TField("preload_ad_on_user_present", (byte) 8, (short) 41);
	private static final TField PRELOAD_AD_ON_POLL_FIELD_DESC = new TField("preload_ad_on_poll", (byte) 8, (short) 42);
	private static final TField PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC = new TField("preload_ad_on_poll_interval", (byte) 10, (short) 43);
	private static final TField WAKE_UP_DURATION_FIELD_DESC = new TField("wake_up_duration", (byte) 10, (short) 44);

	/**
	 * Each id indexes __isset_vector, one slot per primitive field, numbered 0 to 12 in field-id
	 * order; time_period_limit and background_url have none.
	 */
	private static final int __ENABLE_ISSET_ID = 0;
	private static final int __DAILY_COUNT_LIMIT_ISSET_ID = 1;
	private static final int __TIME_INTERVAL_LIMIT_ISSET_ID = 2;
	private static final int __SHOW_ON_HOME_ISSET_ID = 3;
	private static final int __SHOW_ON_APP_ISSET_ID = 4;
	private static final int __DISMISS_ON_SCREEN_OFF_ISSET_ID = 5;
	private static final int __SHOW_CLOSE_BUTTON_ISSET_ID = 6;
	private static final int __BACK_DISMISS_ISSET_ID = 7;
	private static final int __PRELOAD_AD_ON_SCREEN_ON_ISSET_ID = 8;
	private static final int __PRELOAD_AD_ON_USER_PRESENT_ISSET_ID = 9;
	private static final int __PRELOAD_AD_ON_POLL_ISSET_ID = 10;
	private static final int __PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID = 11;
	private static final int __WAKE_UP_DURATION_ISSET_ID = 12;
	/**
	 * The length 13 must cover the highest id, 12, so adding a primitive field means adding an id
	 * and enlarging this array. Every slot starts false.
	 */
	private boolean[] __isset_vector = new boolean[13];

	private int enable;
	private int daily_count_limit;
	private long time_interval_limit;
	/**
	 * Raw Vector meant to hold Strings; the copy constructor and both write methods cast each
	 * element with (String), so a non-String element put in through setTime_period_limit makes
	 * those casts throw ClassCastException.
	 */
	private Vector time_period_limit;

	private int show_on_home;
	private int show_on_app;
	private int dismiss_on_screen_off;
	private int show_close_button;
	private int back_dismiss;
	private String background_url;
	private int preload_ad_on_screen_on;
	private int preload_ad_on_user_present;
	private int preload_ad_on_poll;
	private long preload_ad_on_poll_interval;
	private long wake_up_duration;

	/**
	 * Sets default values but never touches the isset flags, so a default instance reports every
	 * primitive as unset while still holding these values. The list starts with one entry and
	 * background_url stays null, which leaves it unset.
	 */
	public NotificationConfig() {
		this.enable = 1;
		this.daily_count_limit = 10;
		// 3600 * 1000 is computed in int arithmetic as 3,600,000, well below the int maximum of
		// about 2.1 billion, and then widened to long; the same holds for 1,800,000 and 30,000
		// below.
		this.time_interval_limit = 3600 * 1000;
		time_period_limit = new Vector();
		time_period_limit.addElement("8:00:00-22:00:00");
		this.show_on_home = 1;
		this.show_on_app = 0;
		this.dismiss_on_screen_off = 1;
		this.show_close_button = 1;
		this.back_dismiss = 1;
		this.preload_ad_on_screen_on = 1;
		this.preload_ad_on_user_present = 1;
		this.preload_ad_on_poll = 1;
		this.preload_ad_on_poll_interval = 1800 * 1000;
		this.wake_up_duration = 30 * 1000;
	}

	/**
	 * Builds a copy without calling this(), so fields the source leaves null (the list or the URL)
	 * stay null here rather than taking defaults.
	 */
	public NotificationConfig(NotificationConfig other) {
		// Copying the flags first keeps the copy's isset state identical to the source; both
		// arrays have length 13.
		System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0,
				other.__isset_vector.length);
		this.enable = other.enable;
		this.daily_count_limit = other.daily_count_limit;
		this.time_interval_limit = other.time_interval_limit;
		// Rebuilding the Vector element by element gives the copy its own list, so adding to one
		// instance's list leaves the other's unchanged; the String elements themselves are shared.
		if (other.isSetTime_period_limit()) {
			Vector __this__time_period_limit = new Vector();
			for (Enumeration other_element = other.time_period_limit.elements(); other_element
					.hasMoreElements();) {
				String other_element_element = (String) other_element.nextElement();
				String __this__time_period_limit_element = other_element_element;

				__this__time_period_limit.addElement(__this__time_period_limit_element);
			}
			this.time_period_limit = __this__time_period_limit;
		}
		this.show_on_home = other.show_on_home;
		this.show_on_app = other.show_on_app;
		this.dismiss_on_screen_off = other.dismiss_on_screen_off;
		this.show_close_button = other.show_close_button;
		this.back_dismiss = other.back_dismiss;
		// Strings are immutable, so sharing the reference is enough.
		if (other.isSetBackground_url()) {
			this.background_url = other.background_url;
		}
		this.preload_ad_on_screen_on = other.preload_ad_on_screen_on;
		this.preload_ad_on_user_present = other.preload_ad_on_user_present;
		this.preload_ad_on_poll = other.preload_ad_on_poll;
		this.preload_ad_on_poll_interval = other.preload_ad_on_poll_interval;
		this.wake_up_duration = other.wake_up_duration;
	}

	/**
	 * Sets every field from its argument and marks each primitive as set, so compareTo treats all
	 * primitive values of such an instance as present.
	 */
	public NotificationConfig(int enable, int daily_count_limit,
			long time_interval_limit, Vector time_period_limit,
			int show_on_home, int show_on_app, int dismiss_on_screen_off,
			int show_close_button, int back_dismiss, String background_url,
			int preload_ad_on_screen_on, int preload_ad_on_user_present,
			int preload_ad_on_poll, long preload_ad_on_poll_interval,
			long wake_up_duration) {
		// this() fills in the defaults first, and each assignment below then overwrites one of
		// them.
		this();
		this.enable = enable;
		setEnableIsSet(true);
		this.daily_count_limit = daily_count_limit;
		setDaily_count_limitIsSet(true);
		this.time_interval_limit = time_interval_limit;
		setTime_interval_limitIsSet(true);
		// The caller's Vector is kept by reference, so later changes the caller makes to it show
		// up here. Passing null leaves the list unset, and there is no flag call because nullness
		// is the flag.
		this.time_period_limit = time_period_limit;

		this.show_on_home = show_on_home;
		setShow_on_homeIsSet(true);
		this.show_on_app = show_on_app;
		setShow_on_appIsSet(true);
		this.dismiss_on_screen_off = dismiss_on_screen_off;
		setDismiss_on_screen_offIsSet(true);
		this.show_close_button = show_close_button;
		setShow_close_buttonIsSet(true);
		this.back_dismiss = back_dismiss;
		setBack_dismissIsSet(true);
		// A null argument leaves background_url unset.
		this.background_url = background_url;
		this.preload_ad_on_screen_on = preload_ad_on_screen_on;
		setPreload_ad_on_screen_onIsSet(true);
		this.preload_ad_on_user_present = preload_ad_on_user_present;
		setPreload_ad_on_user_presentIsSet(true);
		this.preload_ad_on_poll = preload_ad_on_poll;
		setPreload_ad_on_pollIsSet(true);
		this.preload_ad_on_poll_interval = preload_ad_on_poll_interval;
		setPreload_ad_on_poll_intervalIsSet(true);
		this.wake_up_duration = wake_up_duration;
		setWake_up_durationIsSet(true);
	}

	/**
	 * Goes through the copy constructor, so the result has its own list and its own isset array.
	 */
	public NotificationConfig deepCopy() {
		return new NotificationConfig(this);
	}

	/**
	 * Restores the same values as the default constructor but leaves __isset_vector as it was, so
	 * a field marked set before clear still reports set, now with its default value.
	 */
	public void clear() {
		this.enable = 1;
		this.daily_count_limit = 10;
		this.time_interval_limit = 3600 * 1000;
		time_period_limit = new Vector();
		time_period_limit.addElement("8:00:00-22:00:00");
		this.show_on_home = 1;
		this.show_on_app = 0;
		this.dismiss_on_screen_off = 1;
		this.show_close_button = 1;
		this.back_dismiss = 1;
		// Setting null also marks background_url unset, since its set state is just non-nullness.
		this.background_url = null;
		this.preload_ad_on_screen_on = 1;
		this.preload_ad_on_user_present = 1;
		this.preload_ad_on_poll = 1;
		this.preload_ad_on_poll_interval = 1800 * 1000;
		this.wake_up_duration = 30 * 1000;
	}

	public int getEnable() {
		return this.enable;
	}

	/**
	 * Each primitive setter stores the value and marks it set; the preload and wake-up setters
	 * below follow the same pattern with their own ids.
	 */
	public void setEnable(int enable) {
		this.enable = enable;
		setEnableIsSet(true);
	}

	/**
	 * Clears only the flag. getEnable still returns the last value, and both write methods still
	 * emit it.
	 */
	public void unsetEnable() {
		this.__isset_vector[__ENABLE_ISSET_ID] = false;
	}

	public boolean isSetEnable() {
		return this.__isset_vector[__ENABLE_ISSET_ID];
	}

	/**
	 * Passing false has the same effect as unsetEnable; passing true marks the current value as
	 * set without changing it.
	 */
	public void setEnableIsSet(boolean __value) {
		this.__isset_vector[__ENABLE_ISSET_ID] = __value;
	}

	public int getDaily_count_limit() {
		return this.daily_count_limit;
	}

	public void setDaily_count_limit(int daily_count_limit) {
		this.daily_count_limit = daily_count_limit;
		setDaily_count_limitIsSet(true);
	}

	public void unsetDaily_count_limit() {
		this.__isset_vector[__DAILY_COUNT_LIMIT_ISSET_ID] = false;
	}

	public boolean isSetDaily_count_limit() {
		return this.__isset_vector[__DAILY_COUNT_LIMIT_ISSET_ID];
	}

	public void setDaily_count_limitIsSet(boolean __value) {
		this.__isset_vector[__DAILY_COUNT_LIMIT_ISSET_ID] = __value;
	}

	public long getTime_interval_limit() {
		return this.time_interval_limit;
	}

	public void setTime_interval_limit(long time_interval_limit) {
		this.time_interval_limit = time_interval_limit;
		setTime_interval_limitIsSet(true);
	}

	public void unsetTime_interval_limit() {
		this.__isset_vector[__TIME_INTERVAL_LIMIT_ISSET_ID] = false;
	}

	public boolean isSetTime_interval_limit() {
		return this.__isset_vector[__TIME_INTERVAL_LIMIT_ISSET_ID];
	}

	public void setTime_interval_limitIsSet(boolean __value) {
		this.__isset_vector[__TIME_INTERVAL_LIMIT_ISSET_ID] = __value;
	}

	/**
	 * Returns 0 for both a null list and an empty one, so the size alone cannot tell unset from
	 * empty.
	 */
	public int getTime_period_limitSize() {
		return (this.time_period_limit == null) ? 0 : this.time_period_limit
				.size();
	}

	/**
	 * Returns null when the list is unset, so callers must check before iterating.
	 */
	public Enumeration getTime_period_limitEnumeration() {
		return (this.time_period_limit == null) ? null
				: this.time_period_limit.elements();
	}

	/**
	 * Creates the Vector on first use, so adding to an unset list makes it set; elements go at the
	 * end and duplicates are kept.
	 */
	public void addToTime_period_limit(String elem) {
		if (this.time_period_limit == null) {
			this.time_period_limit = new Vector();
		}
		this.time_period_limit.addElement(elem);
	}

	/**
	 * Returns the live Vector, so changes made through it change this object and are picked up by
	 * later writes.
	 */
	public Vector getTime_period_limit() {
		return this.time_period_limit;
	}

	/**
	 * Stored by reference; null makes the list unset.
	 */
	public void setTime_period_limit(Vector time_period_limit) {
		this.time_period_limit = time_period_limit;
	}

	public void unsetTime_period_limit() {
		this.time_period_limit = null;
	}

	public boolean isSetTime_period_limit() {
		return this.time_period_limit != null;
	}

	/**
	 * true is a no-op because the list can only become set by giving it a Vector; false drops the
	 * list.
	 */
	public void setTime_period_limitIsSet(boolean __value) {
		if (!__value) {
			this.time_period_limit = null;
		}
	}

	public int getShow_on_home() {
		return this.show_on_home;
	}

	public void setShow_on_home(int show_on_home) {
		this.show_on_home = show_on_home;
		setShow_on_homeIsSet(true);
	}

	public void unsetShow_on_home() {
		this.__isset_vector[__SHOW_ON_HOME_ISSET_ID] = false;
	}

	public boolean isSetShow_on_home() {
		return this.__isset_vector[__SHOW_ON_HOME_ISSET_ID];
	}

	public void setShow_on_homeIsSet(boolean __value) {
		this.__isset_vector[__SHOW_ON_HOME_ISSET_ID] = __value;
	}

	public int getShow_on_app() {
		return this.show_on_app;
	}

	public void setShow_on_app(int show_on_app) {
		this.show_on_app = show_on_app;
		setShow_on_appIsSet(true);
	}

	public void unsetShow_on_app() {
		this.__isset_vector[__SHOW_ON_APP_ISSET_ID] = false;
	}

	public boolean isSetShow_on_app() {
		return this.__isset_vector[__SHOW_ON_APP_ISSET_ID];
	}

	public void setShow_on_appIsSet(boolean __value) {
		this.__isset_vector[__SHOW_ON_APP_ISSET_ID] = __value;
	}

	public int getDismiss_on_screen_off() {
		return this.dismiss_on_screen_off;
	}

	public void setDismiss_on_screen_off(int dismiss_on_screen_off) {
		this.dismiss_on_screen_off = dismiss_on_screen_off;
		setDismiss_on_screen_offIsSet(true);
	}

	public void unsetDismiss_on_screen_off() {
		this.__isset_vector[__DISMISS_ON_SCREEN_OFF_ISSET_ID] = false;
	}

	public boolean isSetDismiss_on_screen_off() {
		return this.__isset_vector[__DISMISS_ON_SCREEN_OFF_ISSET_ID];
	}

	public void setDismiss_on_screen_offIsSet(boolean __value) {
		this.__isset_vector[__DISMISS_ON_SCREEN_OFF_ISSET_ID] = __value;
	}

	public int getShow_close_button() {
		return this.show_close_button;
	}

	public void setShow_close_button(int show_close_button) {
		this.show_close_button = show_close_button;
		setShow_close_buttonIsSet(true);
	}

	public void unsetShow_close_button() {
		this.__isset_vector[__SHOW_CLOSE_BUTTON_ISSET_ID] = false;
	}

	public boolean isSetShow_close_button() {
		return this.__isset_vector[__SHOW_CLOSE_BUTTON_ISSET_ID];
	}

	public void setShow_close_buttonIsSet(boolean __value) {
		this.__isset_vector[__SHOW_CLOSE_BUTTON_ISSET_ID] = __value;
	}

	public int getBack_dismiss() {
		return this.back_dismiss;
	}

	public void setBack_dismiss(int back_dismiss) {
		this.back_dismiss = back_dismiss;
		setBack_dismissIsSet(true);
	}

	public void unsetBack_dismiss() {
		this.__isset_vector[__BACK_DISMISS_ISSET_ID] = false;
	}

	public boolean isSetBack_dismiss() {
		return this.__isset_vector[__BACK_DISMISS_ISSET_ID];
	}

	public void setBack_dismissIsSet(boolean __value) {
		this.__isset_vector[__BACK_DISMISS_ISSET_ID] = __value;
	}

	public String getBackground_url() {
		return this.background_url;
	}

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
	 * As with the list, true does nothing and false nulls the URL.
	 */
	public void setBackground_urlIsSet(boolean __value) {
		if (!__value) {
			this.background_url = null;
		}
	}

	public int getPreload_ad_on_screen_on() {
		return this.preload_ad_on_screen_on;
	}

	public void setPreload_ad_on_screen_on(int preload_ad_on_screen_on) {
		this.preload_ad_on_screen_on = preload_ad_on_screen_on;
		setPreload_ad_on_screen_onIsSet(true);
	}

	public void unsetPreload_ad_on_screen_on() {
		this.__isset_vector[__PRELOAD_AD_ON_SCREEN_ON_ISSET_ID] = false;
	}

	public boolean isSetPreload_ad_on_screen_on() {
		return this.__isset_vector[__PRELOAD_AD_ON_SCREEN_ON_ISSET_ID];
	}

	public void setPreload_ad_on_screen_onIsSet(boolean __value) {
		this.__isset_vector[__PRELOAD_AD_ON_SCREEN_ON_ISSET_ID] = __value;
	}

	public int getPreload_ad_on_user_present() {
		return this.preload_ad_on_user_present;
	}

	public void setPreload_ad_on_user_present(int preload_ad_on_user_present) {
		this.preload_ad_on_user_present = preload_ad_on_user_present;
		setPreload_ad_on_user_presentIsSet(true);
	}

	public void unsetPreload_ad_on_user_present() {
		this.__isset_vector[__PRELOAD_AD_ON_USER_PRESENT_ISSET_ID] = false;
	}

	public boolean isSetPreload_ad_on_user_present() {
		return this.__isset_vector[__PRELOAD_AD_ON_USER_PRESENT_ISSET_ID];
	}

	public void setPreload_ad_on_user_presentIsSet(boolean __value) {
		this.__isset_vector[__PRELOAD_AD_ON_USER_PRESENT_ISSET_ID] = __value;
	}

	public int getPreload_ad_on_poll() {
		return this.preload_ad_on_poll;
	}

	public void setPreload_ad_on_poll(int preload_ad_on_poll) {
		this.preload_ad_on_poll = preload_ad_on_poll;
		setPreload_ad_on_pollIsSet(true);
	}

	public void unsetPreload_ad_on_poll() {
		this.__isset_vector[__PRELOAD_AD_ON_POLL_ISSET_ID] = false;
	}

	public boolean isSetPreload_ad_on_poll() {
		return this.__isset_vector[__PRELOAD_AD_ON_POLL_ISSET_ID];
	}

	public void setPreload_ad_on_pollIsSet(boolean __value) {
		this.__isset_vector[__PRELOAD_AD_ON_POLL_ISSET_ID] = __value;
	}

	public long getPreload_ad_on_poll_interval() {
		return this.preload_ad_on_poll_interval;
	}

	/**
	 * Stores the value and marks it set, like every other primitive setter.
	 */
	public void setPreload_ad_on_poll_interval(long preload_ad_on_poll_interval) {
		this.preload_ad_on_poll_interval = preload_ad_on_poll_interval;
		setPreload_ad_on_poll_intervalIsSet(true);
	}

	public void unsetPreload_ad_on_poll_interval() {
		this.__isset_vector[__PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID] = false;
	}

	public boolean isSetPreload_ad_on_poll_interval() {
		return this.__isset_vector[__PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID];
	}

	public void setPreload_ad_on_poll_intervalIsSet(boolean __value) {
		this.__isset_vector[__PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID] = __value;
	}

	/**
	 * Returns the stored value whether or not its isset flag is set.
	 */
	public long getWake_up_duration() {
		return this.wake_up_duration;
	}

	public void setWake_up_duration(long wake_up_duration) {
		this.wake_up_duration = wake_up_duration;
		setWake_up_durationIsSet(true);
	}

	public void unsetWake_up_duration() {
		this.__isset_vector[__WAKE_UP_DURATION_ISSET_ID] = false;
	}

	public boolean isSetWake_up_duration() {
		return this.__isset_vector[__WAKE_UP_DURATION_ISSET_ID];
	}

	public void setWake_up_durationIsSet(boolean __value) {
		this.__isset_vector[__WAKE_UP_DURATION_ISSET_ID] = __value;
	}

	/**
	 * Returns false for null and for anything that is not a NotificationConfig; otherwise hands
	 * off to the typed overload.
	 */
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if ((that instanceof NotificationConfig)) {
			return equals((NotificationConfig) that);
		}
		return false;
	}

	/**
	 * Walks the fields in field-id order and returns false at the first difference.
	 */
	public boolean equals(NotificationConfig that) {
		if (that == null) {
			return false;
		}
		// The presence flags for primitives are the constant true, so isset flags play no part.
		// For example, an instance with enable 1 set equals one with enable 1 unset, and any
		// difference in value returns false.
		boolean this_present_enable = true;
		boolean that_present_enable = true;
		if (this_present_enable || that_present_enable) {
			if (!this_present_enable || !that_present_enable) {
				return false;
			}
			if (this.enable != that.enable) {
				return false;
			}
		}
		boolean this_present_daily_count_limit = true;
		boolean that_present_daily_count_limit = true;
		if (this_present_daily_count_limit || that_present_daily_count_limit) {
			if (!this_present_daily_count_limit
					|| !that_present_daily_count_limit) {
				return false;
			}
			if (this.daily_count_limit != that.daily_count_limit) {
				return false;
			}
		}
		boolean this_present_time_interval_limit = true;
		boolean that_present_time_interval_limit = true;
		if (this_present_time_interval_limit
				|| that_present_time_interval_limit) {
			if (!this_present_time_interval_limit
					|| !that_present_time_interval_limit) {
				return false;
			}
			if (this.time_interval_limit != that.time_interval_limit) {
				return false;
			}
		}
		// Presence here is non-nullness: two null lists match, one null and one non-null do not,
		// and two lists are compared by Vector.equals, which is order-sensitive, so ["a","b"]
		// differs from ["b","a"].
		boolean this_present_time_period_limit = isSetTime_period_limit();
		boolean that_present_time_period_limit = that.isSetTime_period_limit();
		if (this_present_time_period_limit || that_present_time_period_limit) {
			if (!this_present_time_period_limit
					|| !that_present_time_period_limit) {
				return false;
			}
			if (!this.time_period_limit.equals(that.time_period_limit)) {
				return false;
			}
		}
		boolean this_present_show_on_home = true;
		boolean that_present_show_on_home = true;
		if (this_present_show_on_home || that_present_show_on_home) {
			if (!this_present_show_on_home || !that_present_show_on_home) {
				return false;
			}
			if (this.show_on_home != that.show_on_home) {
				return false;
			}
		}
		boolean this_present_show_on_app = true;
		boolean that_present_show_on_app = true;
		if (this_present_show_on_app || that_present_show_on_app) {
			if (!this_present_show_on_app || !that_present_show_on_app) {
				return false;
			}
			if (this.show_on_app != that.show_on_app) {
				return false;
			}
		}
		boolean this_present_dismiss_on_screen_off = true;
		boolean that_present_dismiss_on_screen_off = true;
		if (this_present_dismiss_on_screen_off
				|| that_present_dismiss_on_screen_off) {
			if (!this_present_dismiss_on_screen_off
					|| !that_present_dismiss_on_screen_off) {
				return false;
			}
			if (this.dismiss_on_screen_off != that.dismiss_on_screen_off) {
				return false;
			}
		}
		boolean this_present_show_close_button = true;
		boolean that_present_show_close_button = true;
		if (this_present_show_close_button || that_present_show_close_button) {
			if (!this_present_show_close_button
					|| !that_present_show_close_button) {
				return false;
			}
			if (this.show_close_button != that.show_close_button) {
				return false;
			}
		}
		boolean this_present_back_dismiss = true;
		boolean that_present_back_dismiss = true;
		if (this_present_back_dismiss || that_present_back_dismiss) {
			if (!this_present_back_dismiss || !that_present_back_dismiss) {
				return false;
			}
			if (this.back_dismiss != that.back_dismiss) {
				return false;
			}
		}
		// Same presence rule as the list: both null match, and otherwise both must be non-null and
		// String.equals.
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
		boolean this_present_preload_ad_on_screen_on = true;
		boolean that_present_preload_ad_on_screen_on = true;
		if (this_present_preload_ad_on_screen_on
				|| that_present_preload_ad_on_screen_on) {
			if (!this_present_preload_ad_on_screen_on
					|| !that_present_preload_ad_on_screen_on) {
				return false;
			}
			if (this.preload_ad_on_screen_on != that.preload_ad_on_screen_on) {
				return false;
			}
		}
		boolean this_present_preload_ad_on_user_present = true;
		boolean that_present_preload_ad_on_user_present = true;
		if (this_present_preload_ad_on_user_present
				|| that_present_preload_ad_on_user_present) {
			if (!this_present_preload_ad_on_user_present
					|| !that_present_preload_ad_on_user_present) {
				return false;
			}
			if (this.preload_ad_on_user_present != that.preload_ad_on_user_present) {
				return false;
			}
		}
		boolean this_present_preload_ad_on_poll = true;
		boolean that_present_preload_ad_on_poll = true;
		if (this_present_preload_ad_on_poll
				|| that_present_preload_ad_on_poll) {
			if (!this_present_preload_ad_on_poll
					|| !that_present_preload_ad_on_poll) {
				return false;
			}
			if (this.preload_ad_on_poll != that.preload_ad_on_poll) {
				return false;
			}
		}
		boolean this_present_preload_ad_on_poll_interval = true;
		boolean that_present_preload_ad_on_poll_interval = true;
		if (this_present_preload_ad_on_poll_interval
				|| that_present_preload_ad_on_poll_interval) {
			if (!this_present_preload_ad_on_poll_interval
					|| !that_present_preload_ad_on_poll_interval) {
				return false;
			}
			if (this.preload_ad_on_poll_interval != that.preload_ad_on_poll_interval) {
				return false;
			}
		}
		boolean this_present_wake_up_duration = true;
		boolean that_present_wake_up_duration = true;
		if (this_present_wake_up_duration || that_present_wake_up_duration) {
			if (!this_present_wake_up_duration
					|| !that_present_wake_up_duration) {
				return false;
			}
			if (this.wake_up_duration != that.wake_up_duration) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Every instance gets the same hash, so hash-based collections fall back on equals to tell
	 * instances apart.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * A null argument throws NullPointerException at otherObject.getClass().
	 */
	public int compareTo(Object otherObject) {
		// Objects of different classes are ordered by their class-name strings, so the field
		// comparisons below only run between instances of the same class.
		if (!getClass().equals(otherObject.getClass())) {
			return getClass().getName().compareTo(
					otherObject.getClass().getName());
		}

		NotificationConfig other = (NotificationConfig) otherObject;
		int lastComparison = 0;

		// For each field the isset flags are compared first, and a difference there decides the
		// result. For example, if only this instance has enable set, the enable values are never
		// looked at.
		lastComparison = TBaseHelper.compareTo(
				isSetEnable(), other.isSetEnable());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// The flags were just found equal, so when this flag is set both are, and the values can
		// be compared.
		if (isSetEnable()) {
			lastComparison = TBaseHelper.compareTo(this.enable, other.enable);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetDaily_count_limit(),
				other.isSetDaily_count_limit());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDaily_count_limit()) {
			lastComparison = TBaseHelper.compareTo(this.daily_count_limit,
					other.daily_count_limit);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetTime_interval_limit(),
				other.isSetTime_interval_limit());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTime_interval_limit()) {
			lastComparison = TBaseHelper.compareTo(this.time_interval_limit,
					other.time_interval_limit);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// The list's presence is non-nullness rather than an isset slot, as in equals.
		lastComparison = TBaseHelper.compareTo(
				isSetTime_period_limit(),
				other.isSetTime_period_limit());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTime_period_limit()) {
			lastComparison = TBaseHelper.compareTo(this.time_period_limit,
					other.time_period_limit);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetShow_on_home(),
				other.isSetShow_on_home());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShow_on_home()) {
			lastComparison = TBaseHelper.compareTo(this.show_on_home,
					other.show_on_home);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetShow_on_app(),
				other.isSetShow_on_app());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShow_on_app()) {
			lastComparison = TBaseHelper.compareTo(this.show_on_app,
					other.show_on_app);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetDismiss_on_screen_off(),
				other.isSetDismiss_on_screen_off());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDismiss_on_screen_off()) {
			lastComparison = TBaseHelper.compareTo(this.dismiss_on_screen_off,
					other.dismiss_on_screen_off);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetShow_close_button(),
				other.isSetShow_close_button());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShow_close_button()) {
			lastComparison = TBaseHelper.compareTo(this.show_close_button,
					other.show_close_button);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetBack_dismiss(),
				other.isSetBack_dismiss());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBack_dismiss()) {
			lastComparison = TBaseHelper.compareTo(this.back_dismiss,
					other.back_dismiss);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Presence for the URL is again non-nullness.
		lastComparison = TBaseHelper.compareTo(
				isSetBackground_url(),
				other.isSetBackground_url());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBackground_url()) {
			lastComparison = TBaseHelper.compareTo(this.background_url,
					other.background_url);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetPreload_ad_on_screen_on(),
				other.isSetPreload_ad_on_screen_on());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPreload_ad_on_screen_on()) {
			lastComparison = TBaseHelper.compareTo(this.preload_ad_on_screen_on,
					other.preload_ad_on_screen_on);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetPreload_ad_on_user_present(),
				other.isSetPreload_ad_on_user_present());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPreload_ad_on_user_present()) {
			lastComparison = TBaseHelper.compareTo(this.preload_ad_on_user_present,
					other.preload_ad_on_user_present);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetPreload_ad_on_poll(),
				other.isSetPreload_ad_on_poll());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPreload_ad_on_poll()) {
			lastComparison = TBaseHelper.compareTo(this.preload_ad_on_poll,
					other.preload_ad_on_poll);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetPreload_ad_on_poll_interval(),
				other.isSetPreload_ad_on_poll_interval());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPreload_ad_on_poll_interval()) {
			lastComparison = TBaseHelper.compareTo(this.preload_ad_on_poll_interval,
					other.preload_ad_on_poll_interval);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(
				isSetWake_up_duration(),
				other.isSetWake_up_duration());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetWake_up_duration()) {
			lastComparison = TBaseHelper.compareTo(this.wake_up_duration,
					other.wake_up_duration);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Returns 0 when all flags match and all set values match, so unset values are ignored.
		// For example, after setEnable(5) then unsetEnable() on one instance and nothing on
		// another, compareTo gives 0 while equals gives false, since 5 differs from 1.
		return 0;
	}

	/**
	 * Merges the stream into this object: only fields present in the stream are overwritten, and
	 * everything else keeps its current value and flag.
	 */
	public void read(TProtocol iprot) throws TException {
		TField field;
		iprot.readStructBegin();
		while (true) {
			field = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.type == 0) {
				break;
			}
			// Each known id checks the wire type before reading, so a value of the wrong type is
			// not read into the field.
			switch (field.id) {
			case 1:
				if (field.type == 8) {
					this.enable = iprot.readI32();
					setEnableIsSet(true);
				} else {
					// A type mismatch skips the value, so the field keeps its previous value and
					// isset state.
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 10:
				if (field.type == 8) {
					this.daily_count_limit = iprot.readI32();
					setDaily_count_limitIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 11:
				if (field.type == 10) {
					this.time_interval_limit = iprot.readI64();
					setTime_interval_limitIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 12:
				if (field.type == 15) {
					// The incoming list replaces any existing one rather than appending. Each of
					// the list.size elements is read as a string, and the element type in the
					// header is not consulted.
					TList list = iprot.readListBegin();
					// The Vector is created with room for list.size elements; a size of 0 gives an
					// empty but set list.
					this.time_period_limit = new Vector(list.size);
					for (int i = 0; i < list.size; ++i) {
						String element = iprot.readString();
						this.time_period_limit.addElement(element);
					}
					iprot.readListEnd();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 13:
				if (field.type == 8) {
					this.show_on_home = iprot.readI32();
					setShow_on_homeIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 14:
				if (field.type == 8) {
					this.show_on_app = iprot.readI32();
					setShow_on_appIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 15:
				if (field.type == 8) {
					this.dismiss_on_screen_off = iprot.readI32();
					setDismiss_on_screen_offIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 20:
				if (field.type == 8) {
					this.show_close_button = iprot.readI32();
					setShow_close_buttonIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 21:
				if (field.type == 8) {
					this.back_dismiss = iprot.readI32();
					setBack_dismissIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 30:
				if (field.type == 11) {
					// Storing a non-null string is all it takes to mark background_url set.
					this.background_url = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 40:
				if (field.type == 8) {
					this.preload_ad_on_screen_on = iprot.readI32();
					setPreload_ad_on_screen_onIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 41:
				if (field.type == 8) {
					this.preload_ad_on_user_present = iprot.readI32();
					setPreload_ad_on_user_presentIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 42:
				if (field.type == 8) {
					this.preload_ad_on_poll = iprot.readI32();
					setPreload_ad_on_pollIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 43:
				if (field.type == 10) {
					this.preload_ad_on_poll_interval = iprot.readI64();
					setPreload_ad_on_poll_intervalIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 44:
				if (field.type == 10) {
					this.wake_up_duration = iprot.readI64();
					setWake_up_durationIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Unknown ids are skipped whatever their type, so a stream carrying extra fields still
			// reads.
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			// readFieldEnd runs after every field, skipped ones included, keeping the protocol's
			// field framing balanced.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// validate runs once all fields are in, before read returns.
		validate();
	}

	/**
	 * Writes fields in ascending id order, the same order as the descriptors.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);

		// Primitive fields are written unconditionally. An unset field still goes out with its
		// current value, and a reader then marks it set.
		oprot.writeFieldBegin(ENABLE_FIELD_DESC);
		oprot.writeI32(this.enable);
		oprot.writeFieldEnd();

		oprot.writeFieldBegin(DAILY_COUNT_LIMIT_FIELD_DESC);
		oprot.writeI32(this.daily_count_limit);
		oprot.writeFieldEnd();

		oprot.writeFieldBegin(TIME_INTERVAL_LIMIT_FIELD_DESC);
		oprot.writeI64(this.time_interval_limit);
		oprot.writeFieldEnd();
		// The list is written only when non-null; an empty Vector still writes the field with a
		// list header of size 0.
		if (this.time_period_limit != null) {
			oprot.writeFieldBegin(TIME_PERIOD_LIMIT_FIELD_DESC);
			// The header gives element type 11 (string) and the element count, and the reader
			// sizes its Vector from that count.
			oprot.writeListBegin(new TList((byte) 11, this.time_period_limit.size()));
			for (Enumeration enumeration = this.time_period_limit.elements(); enumeration
					.hasMoreElements();) {
				String element = (String) enumeration.nextElement();
				oprot.writeString(element);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}

		oprot.writeFieldBegin(SHOW_ON_HOME_FIELD_DESC);
		oprot.writeI32(this.show_on_home);
		oprot.writeFieldEnd();

		oprot.writeFieldBegin(SHOW_ON_APP_FIELD_DESC);
		oprot.writeI32(this.show_on_app);
		oprot.writeFieldEnd();

		oprot.writeFieldBegin(DISMISS_ON_SCREEN_OFF_FIELD_DESC);
		oprot.writeI32(this.dismiss_on_screen_off);
		oprot.writeFieldEnd();

		oprot.writeFieldBegin(SHOW_CLOSE_BUTTON_FIELD_DESC);
		oprot.writeI32(this.show_close_button);
		oprot.writeFieldEnd();

		oprot.writeFieldBegin(BACK_DISMISS_FIELD_DESC);
		oprot.writeI32(this.back_dismiss);
		oprot.writeFieldEnd();
		// The URL field is left out entirely when null, so a reader keeps whatever URL it had.
		if (this.background_url != null) {
			oprot.writeFieldBegin(BACKGROUND_URL_FIELD_DESC);
			oprot.writeString(this.background_url);
			oprot.writeFieldEnd();
		}

		oprot.writeFieldBegin(PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC);
		oprot.writeI32(this.preload_ad_on_screen_on);
		oprot.writeFieldEnd();

		oprot.writeFieldBegin(PRELOAD_AD_ON_USER_PRESENT_FIELD_DESC);
		oprot.writeI32(this.preload_ad_on_user_present);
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
		// The stop marker is what makes the type-0 check in read(TProtocol) end its loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	/**
	 * Keys are the descriptor names, and only keys present in obj overwrite fields, so this merges
	 * into the current state the same way read(TProtocol) does.
	 */
	public void read(JSONObject obj) throws TException {
		validate();
		try {
			if (obj.has(ENABLE_FIELD_DESC.name())) {
				// org.json's optInt gives 0 when the value cannot be turned into a number, so a
				// present key with an unusable value still sets the field to 0 and marks it set.
				this.enable = obj.optInt(ENABLE_FIELD_DESC.name());
				setEnableIsSet(true);
			}

			if (obj.has(DAILY_COUNT_LIMIT_FIELD_DESC.name())) {
				this.daily_count_limit = obj
						.optInt(DAILY_COUNT_LIMIT_FIELD_DESC.name());
				setDaily_count_limitIsSet(true);
			}

			if (obj.has(TIME_INTERVAL_LIMIT_FIELD_DESC.name())) {
				this.time_interval_limit = obj
						.optLong(TIME_INTERVAL_LIMIT_FIELD_DESC.name());
				setTime_interval_limitIsSet(true);
			}

			// If the value under this key is not an array, optJSONArray returns null and the
			// length call throws. The catch below turns that into a TException, leaving fields
			// read earlier in this method already changed.
			if (obj.has(TIME_PERIOD_LIMIT_FIELD_DESC.name())) {
				JSONArray time_period_limitarr = obj
						.optJSONArray(TIME_PERIOD_LIMIT_FIELD_DESC.name());
				this.time_period_limit = new Vector(
						time_period_limitarr.length());

				for (int i = 0; i < time_period_limitarr.length(); i++) {
					String element;
					// optString turns non-string elements into their text form instead of failing.
					element = time_period_limitarr.optString(i);
					this.time_period_limit.addElement(element);
				}
			}

			if (obj.has(SHOW_ON_HOME_FIELD_DESC.name())) {
				this.show_on_home = obj.optInt(SHOW_ON_HOME_FIELD_DESC.name());
				setShow_on_homeIsSet(true);
			}

			if (obj.has(SHOW_ON_APP_FIELD_DESC.name())) {
				this.show_on_app = obj.optInt(SHOW_ON_APP_FIELD_DESC.name());
				setShow_on_appIsSet(true);
			}

			if (obj.has(DISMISS_ON_SCREEN_OFF_FIELD_DESC.name())) {
				this.dismiss_on_screen_off = obj
						.optInt(DISMISS_ON_SCREEN_OFF_FIELD_DESC.name());
				setDismiss_on_screen_offIsSet(true);
			}

			if (obj.has(SHOW_CLOSE_BUTTON_FIELD_DESC.name())) {
				this.show_close_button = obj
						.optInt(SHOW_CLOSE_BUTTON_FIELD_DESC.name());
				setShow_close_buttonIsSet(true);
			}

			if (obj.has(BACK_DISMISS_FIELD_DESC.name())) {
				this.back_dismiss = obj.optInt(BACK_DISMISS_FIELD_DESC.name());
				setBack_dismissIsSet(true);
			}

			if (obj.has(BACKGROUND_URL_FIELD_DESC.name())) {
				// Any present key sets the URL, which also marks it set.
				this.background_url = obj.optString(BACKGROUND_URL_FIELD_DESC.name());
			}

			if (obj.has(PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC.name())) {
				this.preload_ad_on_screen_on = obj
						.optInt(PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC.name());
				setPreload_ad_on_screen_onIsSet(true);
			}

			if (obj.has(PRELOAD_AD_ON_USER_PRESENT_FIELD_DESC.name())) {
				this.preload_ad_on_user_present = obj
						.optInt(PRELOAD_AD_ON_USER_PRESENT_FIELD_DESC.name());
				setPreload_ad_on_user_presentIsSet(true);
			}

			if (obj.has(PRELOAD_AD_ON_POLL_FIELD_DESC.name())) {
				this.preload_ad_on_poll = obj
						.optInt(PRELOAD_AD_ON_POLL_FIELD_DESC.name());
				setPreload_ad_on_pollIsSet(true);
			}
			// optLong applies the same conversion rules to the two long fields as optInt does to
			// the int fields.
			if (obj.has(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC.name())) {
				this.preload_ad_on_poll_interval = obj
						.optLong(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC.name());
				setPreload_ad_on_poll_intervalIsSet(true);
			}

			if (obj.has(WAKE_UP_DURATION_FIELD_DESC.name())) {
				this.wake_up_duration = obj.optLong(WAKE_UP_DURATION_FIELD_DESC.name());
				setWake_up_durationIsSet(true);
			}
		}  catch (Exception e) {
			// Any exception during the reads is wrapped in TException, but fields assigned before
			// the failure keep their new values.
			throw new TException(e);
		}
	}

	/**
	 * Adds keys to the caller's obj, replacing values under the same names and leaving other keys
	 * alone.
	 */
	public void write(JSONObject obj) throws TException {
		validate();
		try {
			// Each primitive is put unconditionally under its descriptor name, matching the keys
			// read(JSONObject) looks for, so a write followed by a read restores these values.
			obj.put(ENABLE_FIELD_DESC.name(), Integer.valueOf(enable));
			obj.put(DAILY_COUNT_LIMIT_FIELD_DESC.name(), Integer.valueOf(daily_count_limit));
			obj.put(TIME_INTERVAL_LIMIT_FIELD_DESC.name(), Long.valueOf(time_interval_limit));
			// With a null list the key is left out, and a later read(JSONObject) then keeps the
			// reader's existing list.
			if (time_period_limit != null) {
				JSONArray array = new JSONArray();
				for (Enumeration enumeration = this.time_period_limit.elements(); enumeration
						.hasMoreElements();) {
					String element = (String) enumeration.nextElement();
					array.put(element);
				}
				obj.put(TIME_PERIOD_LIMIT_FIELD_DESC.name(), array);
			}
			obj.put(SHOW_ON_HOME_FIELD_DESC.name(), Integer.valueOf(show_on_home));
			obj.put(SHOW_ON_APP_FIELD_DESC.name(), Integer.valueOf(show_on_app));
			obj.put(DISMISS_ON_SCREEN_OFF_FIELD_DESC.name(), Integer.valueOf(dismiss_on_screen_off));
			obj.put(SHOW_CLOSE_BUTTON_FIELD_DESC.name(), Integer.valueOf(show_close_button));
			obj.put(BACK_DISMISS_FIELD_DESC.name(), Integer.valueOf(back_dismiss));
			// The URL key is likewise left out when null.
			if (background_url != null) {
				obj.put(BACKGROUND_URL_FIELD_DESC.name(), background_url);
			}
			obj.put(PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC.name(), Integer.valueOf(preload_ad_on_screen_on));
			obj.put(PRELOAD_AD_ON_USER_PRESENT_FIELD_DESC.name(), Integer.valueOf(preload_ad_on_user_present));
			obj.put(PRELOAD_AD_ON_POLL_FIELD_DESC.name(), Integer.valueOf(preload_ad_on_poll));
			obj.put(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC.name(), Long.valueOf(preload_ad_on_poll_interval));
			obj.put(WAKE_UP_DURATION_FIELD_DESC.name(), Long.valueOf(wake_up_duration));
		} catch (Exception e) {
			// Exceptions from put, such as org.json's JSONException, are wrapped in TException,
			// and keys put before the failure stay in obj.
			throw new TException(e);
		}
	}

	public void validate() throws TException {
	}
}
