/*
 * Holds one configuration record of flags, counters, intervals, URL strings and string lists, and
 * moves it between memory, a Thrift protocol stream and a JSON object. Each primitive field has a
 * slot in a shared boolean array that records whether it was explicitly set, while the strings and
 * lists count as set when they are non-null. The constructors apply defaults, the setters and both
 * read methods assign values and mark them set, and the two write methods emit them under the
 * field ids and names held in the static descriptors. equals compares values alone, while
 * compareTo also orders by the set flags.
 */
package com.google.android.normal.aio.model.CleanerModel;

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

public class AutoClean
  implements TBase
{
  /**
   * Each ISSET_ID constant is a fixed index into __isset_vector. Together they cover 0 through 43
   * with each index used once, which matches the array length of 44. A new primitive field needs
   * index 44 and a larger array; otherwise its slot would throw ArrayIndexOutOfBoundsException.
   * The slot numbers have no relation to the wire field ids: ad_style uses slot 5 but field id 10.
   */
  private static final int __ADMOB_AD_CACHE_TIME_INTERVAL_ISSET_ID = 41;
  private static final int __AD_STYLE_ISSET_ID = 5;
  private static final int __ALLOW_DISPLAY_WITHOUT_AD_CACHED_ISSET_ID = 15;
  private static final int __APP_ICON_SHOW_ISSET_ID = 2;
  private static final int __AREA_CLOSE_STRATEGY_ISSET_ID = 17;
  private static final int __AUTO_CLOSE_CLEANER_TIME_ISSET_ID = 42;
  private static final int __AUTO_ENFORCE_ISSET_ID = 28;
  private static final int __BOOST_DAILY_LIMIT_ISSET_ID = 13;
  private static final int __BOOST_TIMEINTERVAL_ISSET_ID = 12;
  private static final int __BOOST_TITLE_VISIBLE_ISSET_ID = 3;
  private static final int __BTN_CLOSE_STRATEGY_ISSET_ID = 16;
  private static final int __CLEAN_RESULT_MAX_IN_INTERVAL_ISSET_ID = 26;
  private static final int __CLEAN_RESULT_MAX_OUT_INTERVAL_ISSET_ID = 23;
  private static final int __CLEAN_RESULT_MIN_IN_INTERVAL_ISSET_ID = 25;
  private static final int __CLEAN_RESULT_MIN_OUT_INTERVAL_ISSET_ID = 22;
  private static final int __CLEAN_RESULT_STRATEGY_INTERVAL_ISSET_ID = 20;
  private static final int __CLEAN_RESULT_THRESHOLD_IN_INTERVAL_ISSET_ID = 24;
  private static final int __CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_ISSET_ID = 21;
  private static final int __CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_ISSET_ID = 32;
  private static final int __CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_ISSET_ID = 33;
  private static final int __CLEAN_SHORTCUT_TOP_ANIMATION_ON_ISSET_ID = 34;
  private static final int __CLEAN_TOP_ANIMATION_ON_ISSET_ID = 4;
  private static final int __CREATE_CLEAN_SHORTCUT_ON_INSTALL_ISSET_ID = 31;
  private static final int __DEFAULT_MEMORY_THRESHOLD_ISSET_ID = 14;
  private static final int __DISMISS_STRATEGY_ISSET_ID = 18;
  private static final int __DISPLAY_TIME_ISSET_ID = 19;
  private static final int __ENFORCE_NUMBER_ISSET_ID = 27;
  private static final int __ENFORCE_ON_TIME_ISSET_ID = 30;
  private static final int __FAKE_AD_CLICKABLE_ISSET_ID = 11;
  private static final int __FAKE_AD_COUNT_ISSET_ID = 10;
  private static final int __FIRST_ENFORCE_ON_TIME_ISSET_ID = 29;
  private static final int __FORCE_OPEN_ISSET_ID = 1;
  private static final int __FUNCTION_OPEN_ISSET_ID = 0;
  private static final int __INSTALL_AD_OPEN_ISSET_ID = 39;
  private static final int __INSTALL_AD_SHOW_COUNT_LIMIT_ISSET_ID = 40;
  private static final int __MEDIA_SOURCE_WORK_ISSET_ID = 43;
  private static final int __PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID = 9;
  private static final int __PRELOAD_AD_ON_POLL_ISSET_ID = 8;
  private static final int __PRELOAD_AD_ON_SCREEN_OFF_ISSET_ID = 6;
  private static final int __PRELOAD_AD_ON_SCREEN_ON_ISSET_ID = 7;
  private static final int __UNLOCK_AD_FIRST_SHOW_INTERVAL_ISSET_ID = 36;
  private static final int __UNLOCK_AD_OPEN_ISSET_ID = 35;
  private static final int __UNLOCK_AD_SHOW_COUNT_LIMIT_ISSET_ID = 37;
  private static final int __UNLOCK_AD_SHOW_INTERVAL_ISSET_ID = 38;
  /**
   * Each descriptor carries a field name, a Thrift wire type and a field id. read(JSONObject) and
   * write(JSONObject) use the name as the JSON key, and read(TProtocol) switches on the id, so
   * changing either stops existing data from being read back into the same field. The type codes
   * are the standard Thrift TType values: 2 bool, 8 i32, 10 i64, 11 string and 15 list.
   */
  private static final TField ADMOB_AD_CACHE_TIME_INTERVAL_FIELD_DESC = new TField("admob_ad_cache_time_interval", (byte)8, (short)92);
  private static final TField AD_STYLE_FIELD_DESC;
  private static final TField ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD_DESC;
  private static final TField APP_ICON_SHOW_FIELD_DESC;
  private static final TField AREA_CLOSE_STRATEGY_FIELD_DESC;
  private static final TField AUTO_CLOSE_CLEANER_TIME_FIELD_DESC = new TField("auto_close_cleaner_time", (byte)8, (short)93);
  private static final TField AUTO_ENFORCE_FIELD_DESC;
  private static final TField BOOST_DAILY_LIMIT_FIELD_DESC;
  private static final TField BOOST_TIMEINTERVAL_FIELD_DESC;
  private static final TField BOOST_TITLE_VISIBLE_FIELD_DESC;
  private static final TField BTN_CLOSE_STRATEGY_FIELD_DESC;
  private static final TField CLEAN_BACKGROUND_URL_FIELD_DESC;
  private static final TField CLEAN_RESULT_MAX_IN_INTERVAL_FIELD_DESC;
  private static final TField CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD_DESC;
  private static final TField CLEAN_RESULT_MIN_IN_INTERVAL_FIELD_DESC;
  private static final TField CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD_DESC;
  private static final TField CLEAN_RESULT_STRATEGY_INTERVAL_FIELD_DESC;
  private static final TField CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD_DESC;
  private static final TField CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD_DESC;
  private static final TField CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD_DESC;
  private static final TField CLEAN_SHORTCUT_BACKGROUND_URL_FIELD_DESC;
  private static final TField CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD_DESC;
  private static final TField CLEAN_SHORTCUT_ICON_URLS_FIELD_DESC;
  private static final TField CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD_DESC;
  private static final TField CLEAN_TOP_ANIMATION_ON_FIELD_DESC;
  private static final TField CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD_DESC;
  private static final TField DEFAULT_MEMORY_THRESHOLD_FIELD_DESC;
  private static final TField DISMISS_STRATEGY_FIELD_DESC;
  private static final TField DISPLAY_TIME_FIELD_DESC;
  private static final TField ENFORCE_NUMBER_FIELD_DESC;
  private static final TField ENFORCE_ON_TIME_FIELD_DESC;
  private static final TField FAKE_AD_CLICKABLE_FIELD_DESC;
  private static final TField FAKE_AD_COUNT_FIELD_DESC;
  private static final TField FIREWALL_NAME_LIST_FIELD_DESC;
  private static final TField FIRST_ENFORCE_ON_TIME_FIELD_DESC;
  private static final TField FORCE_OPEN_FIELD_DESC;
  private static final TField FUNCTION_OPEN_FIELD_DESC;
  private static final TField INSTALL_AD_OPEN_FIELD_DESC;
  private static final TField INSTALL_AD_SHOW_COUNT_LIMIT_FIELD_DESC;
  private static final TField MEDIA_SOURCE_WORK_FIELD_DESC;
  private static final TField PRELOAD_AD_ON_POLL_FIELD_DESC;
  private static final TField PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC;
  private static final TField PRELOAD_AD_ON_SCREEN_OFF_FIELD_DESC = new TField("preload_ad_on_screen_off", (byte)8, (short)11);
  private static final TField PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC;
  private static final TField PRIORITY_LIST_FIELD_DESC;
  /**
   * Passed only to writeStructBegin in write(TProtocol); read(TProtocol) ignores what
   * readStructBegin returns, so nothing here depends on this descriptor.
   */
  private static final TStruct STRUCT_DESC = new TStruct("");
  private static final TField UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD_DESC;
  private static final TField UNLOCK_AD_OPEN_FIELD_DESC;
  private static final TField UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD_DESC;
  private static final TField UNLOCK_AD_SHOW_INTERVAL_FIELD_DESC;
  /**
   * A primitive field holds its current value even when it is unset. Whether it counts as set is
   * recorded only in __isset_vector, and both write methods emit the value either way.
   */
  private int admob_ad_cache_time_interval;
  private int ad_style;
  private int allow_display_without_ad_cached;
  private boolean app_icon_show;
  private int area_close_strategy;
  private int auto_close_cleaner_time;
  private int auto_enforce;
  /**
   * Holds one flag per primitive field, indexed by the ISSET_ID constants. The two strings and
   * three lists have no slot and use null to mean unset. Every flag starts false, including the
   * flags of fields that the default constructor gives a non-zero value.
   */
  private boolean[] __isset_vector = new boolean[44];
  private int boost_daily_limit;
  private long boost_timeinterval;
  private boolean boost_title_visible;
  private int btn_close_strategy;
  private int clean_result_max_in_interval;
  private int clean_result_max_out_interval;
  private int clean_result_min_in_interval;
  private int clean_result_min_out_interval;
  private int clean_result_strategy_interval;
  private int clean_result_threshold_in_interval;
  private int clean_result_threshold_out_interval;
  private long clean_shortcut_auto_create_interval;
  /**
   * null means unset here: isSetClean_shortcut_background_url tests only for null, and both write
   * methods skip the field when it is null.
   */
  private String clean_shortcut_background_url;
  private long clean_shortcut_icon_update_interval;
  /**
   * Meant to hold String elements. The copy constructor and both write methods cast each element
   * to String, so a non-String element stored through setClean_shortcut_icon_urls(Vector) raises
   * ClassCastException there.
   */
  private Vector clean_shortcut_icon_urls;
  private int clean_shortcut_top_animation_on;
  private String clean_background_url;
  private int clean_top_animation_on;
  private int create_clean_shortcut_on_install;
  private int default_memory_threshold;
  private int dismiss_strategy;
  private long display_time;
  private int enforce_number;
  private long enforce_on_time;
  private int fake_ad_clickable;
  private int fake_ad_count;
  /**
   * Same rules as clean_shortcut_icon_urls: null means unset, the elements are cast to String
   * wherever they are copied or written, and the default constructor leaves the field null.
   */
  private Vector firewall_name_list;
  private long first_enforce_on_time;
  private boolean force_open;
  private boolean function_open;
  private int install_ad_open;
  private int install_ad_show_count_limit;
  private boolean media_source_work;
  private long preload_ad_on_poll;
  private long preload_ad_on_poll_interval;
  private int preload_ad_on_screen_off;
  private int preload_ad_on_screen_on;
  /**
   * Unlike the other two lists, the default constructor and clear() give this field an empty
   * Vector. It therefore starts out set and is written as an empty list.
   */
  private Vector priority_list;
  private long unlock_ad_first_show_interval;
  private int unlock_ad_open;
  private int unlock_ad_show_count_limit;
  private long unlock_ad_show_interval;

  /**
   * Builds the remaining descriptors once, at class load. Their order here has no effect, because
   * every use looks a descriptor up by its constant and not by position.
   */
  static
  {
    UNLOCK_AD_OPEN_FIELD_DESC = new TField("unlock_ad_open", (byte)8, (short)80);
    UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD_DESC = new TField("unlock_ad_first_show_interval", (byte)10, (short)81);
    UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD_DESC = new TField("unlock_ad_show_count_limit", (byte)8, (short)82);
    UNLOCK_AD_SHOW_INTERVAL_FIELD_DESC = new TField("unlock_ad_show_interval", (byte)10, (short)83);
    INSTALL_AD_OPEN_FIELD_DESC = new TField("install_ad_open", (byte)8, (short)90);
    INSTALL_AD_SHOW_COUNT_LIMIT_FIELD_DESC = new TField("install_ad_show_count_limit", (byte)8, (short)91);
    MEDIA_SOURCE_WORK_FIELD_DESC = new TField("media_source_work", (byte)2, (short)7);
    FUNCTION_OPEN_FIELD_DESC = new TField("function_open", (byte)2, (short)1);
    FORCE_OPEN_FIELD_DESC = new TField("force_open", (byte)2, (short)2);
    APP_ICON_SHOW_FIELD_DESC = new TField("app_icon_show", (byte)2, (short)3);
    BOOST_TITLE_VISIBLE_FIELD_DESC = new TField("boost_title_visible", (byte)2, (short)4);
    CLEAN_BACKGROUND_URL_FIELD_DESC = new TField("clean_background_url", (byte)11, (short)5);
    CLEAN_TOP_ANIMATION_ON_FIELD_DESC = new TField("clean_top_animation_on", (byte)8, (short)6);
    AD_STYLE_FIELD_DESC = new TField("ad_style", (byte)8, (short)10);
    PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC = new TField("preload_ad_on_screen_on", (byte)8, (short)12);
    PRELOAD_AD_ON_POLL_FIELD_DESC = new TField("preload_ad_on_poll", (byte)10, (short)13);
    PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC = new TField("preload_ad_on_poll_interval", (byte)10, (short)14);
    FAKE_AD_COUNT_FIELD_DESC = new TField("fake_ad_count", (byte)8, (short)15);
    FAKE_AD_CLICKABLE_FIELD_DESC = new TField("fake_ad_clickable", (byte)8, (short)16);
    BOOST_TIMEINTERVAL_FIELD_DESC = new TField("boost_timeinterval", (byte)10, (short)20);
    BOOST_DAILY_LIMIT_FIELD_DESC = new TField("boost_daily_limit", (byte)8, (short)22);
    DEFAULT_MEMORY_THRESHOLD_FIELD_DESC = new TField("default_memory_threshold", (byte)8, (short)23);
    ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD_DESC = new TField("allow_display_without_ad_cached", (byte)8, (short)24);
    BTN_CLOSE_STRATEGY_FIELD_DESC = new TField("btn_close_strategy", (byte)8, (short)30);
    AREA_CLOSE_STRATEGY_FIELD_DESC = new TField("area_close_strategy", (byte)8, (short)31);
    DISMISS_STRATEGY_FIELD_DESC = new TField("dismiss_strategy", (byte)8, (short)32);
    DISPLAY_TIME_FIELD_DESC = new TField("display_time", (byte)10, (short)33);
    CLEAN_RESULT_STRATEGY_INTERVAL_FIELD_DESC = new TField("clean_result_strategy_interval", (byte)8, (short)40);
    CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD_DESC = new TField("clean_result_threshold_out_interval", (byte)8, (short)41);
    CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD_DESC = new TField("clean_result_min_out_interval", (byte)8, (short)42);
    CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD_DESC = new TField("clean_result_max_out_interval", (byte)8, (short)43);
    CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD_DESC = new TField("clean_result_threshold_in_interval", (byte)8, (short)44);
    CLEAN_RESULT_MIN_IN_INTERVAL_FIELD_DESC = new TField("clean_result_min_in_interval", (byte)8, (short)45);
    CLEAN_RESULT_MAX_IN_INTERVAL_FIELD_DESC = new TField("clean_result_max_in_interval", (byte)8, (short)46);
    ENFORCE_NUMBER_FIELD_DESC = new TField("enforce_number", (byte)8, (short)50);
    AUTO_ENFORCE_FIELD_DESC = new TField("auto_enforce", (byte)8, (short)51);
    FIRST_ENFORCE_ON_TIME_FIELD_DESC = new TField("first_enforce_on_time", (byte)10, (short)52);
    ENFORCE_ON_TIME_FIELD_DESC = new TField("enforce_on_time", (byte)10, (short)53);
    PRIORITY_LIST_FIELD_DESC = new TField("priority_list", (byte)15, (short)60);
    FIREWALL_NAME_LIST_FIELD_DESC = new TField("firewall_name_list", (byte)15, (short)61);
    CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD_DESC = new TField("create_clean_shortcut_on_install", (byte)8, (short)70);
    CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD_DESC = new TField("clean_shortcut_auto_create_interval", (byte)10, (short)71);
    CLEAN_SHORTCUT_ICON_URLS_FIELD_DESC = new TField("clean_shortcut_icon_urls", (byte)15, (short)72);
    CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD_DESC = new TField("clean_shortcut_icon_update_interval", (byte)10, (short)73);
    CLEAN_SHORTCUT_BACKGROUND_URL_FIELD_DESC = new TField("clean_shortcut_background_url", (byte)11, (short)74);
    CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD_DESC = new TField("clean_shortcut_top_animation_on", (byte)8, (short)75);
  }

  /**
   * Applies default values without touching __isset_vector, so every primitive isSet method
   * returns false on a fresh instance even where the getter returns a non-zero default, such as 15
   * from getBoost_daily_limit. enforce_number keeps the Java default 0. clean_background_url,
   * firewall_name_list, clean_shortcut_icon_urls and clean_shortcut_background_url keep null.
   * clear() reapplies the same values.
   */
  public AutoClean()
  {
    this.function_open = true;
    this.media_source_work = true;
    this.force_open = false;
    this.app_icon_show = true;
    this.boost_title_visible = true;
    this.clean_top_animation_on = 1;
    this.ad_style = 1;
    this.preload_ad_on_screen_off = 1;
    this.preload_ad_on_screen_on = 1;
    this.preload_ad_on_poll = 0L;
    this.preload_ad_on_poll_interval = 600000L;
    this.fake_ad_count = 0;
    this.fake_ad_clickable = 1;
    this.boost_timeinterval = 120000L;
    this.boost_daily_limit = 15;
    this.default_memory_threshold = 70;
    this.allow_display_without_ad_cached = 1;
    this.btn_close_strategy = 2;
    this.area_close_strategy = 2;
    this.dismiss_strategy = 0;
    this.display_time = 8000L;
    this.clean_result_strategy_interval = 600000;
    this.clean_result_threshold_out_interval = 10;
    this.clean_result_min_out_interval = 8;
    this.clean_result_max_out_interval = 15;
    this.clean_result_threshold_in_interval = 5;
    this.clean_result_min_in_interval = 1;
    this.clean_result_max_in_interval = 5;
    this.auto_enforce = 1;
    this.first_enforce_on_time = 43200000L;
    this.enforce_on_time = 43200000L;
    // An empty Vector rather than null makes isSetPriority_list true from the start. As a result,
    // write emits an empty list for field 60, and equals treats the list as present.
    this.priority_list = new Vector();
    this.create_clean_shortcut_on_install = 0;
    this.clean_shortcut_auto_create_interval = 259200000L;
    this.clean_shortcut_icon_update_interval = 36000000L;
    this.clean_shortcut_top_animation_on = 1;
    this.unlock_ad_open = 1;
    this.unlock_ad_first_show_interval = 21600000L;
    this.unlock_ad_show_count_limit = 1;
    this.unlock_ad_show_interval = 72000L;
    this.install_ad_open = 1;
    this.install_ad_show_count_limit = 1;
    this.admob_ad_cache_time_interval = 45;
    this.auto_close_cleaner_time = 72;
  }

  /**
   * Copies another instance field by field, starting with the set flags so that the copy reports
   * the same isSet results. It does not call this(), so a reference field that is null in the
   * source stays null here and does not pick up a default. Strings are shared, which is enough
   * because String is immutable. Each list is rebuilt element by element, so later changes to one
   * instance's list do not show in the other. A null argument throws NullPointerException at the
   * first statement.
   */
  public AutoClean(AutoClean clean)
  {
    // The length comes from the source array. Both arrays are created with 44 slots, so the copy
    // fills this array exactly and carries every primitive flag across.
    System.arraycopy(clean.__isset_vector, 0, this.__isset_vector, 0, clean.__isset_vector.length);
    this.function_open = clean.function_open;
    this.media_source_work = clean.media_source_work;
    this.force_open = clean.force_open;
    this.app_icon_show = clean.app_icon_show;
    this.boost_title_visible = clean.boost_title_visible;
    if (clean.isSetClean_background_url())
      this.clean_background_url = clean.clean_background_url;
    this.clean_top_animation_on = clean.clean_top_animation_on;
    this.ad_style = clean.ad_style;
    this.preload_ad_on_screen_off = clean.preload_ad_on_screen_off;
    this.preload_ad_on_screen_on = clean.preload_ad_on_screen_on;
    this.preload_ad_on_poll = clean.preload_ad_on_poll;
    this.preload_ad_on_poll_interval = clean.preload_ad_on_poll_interval;
    this.fake_ad_count = clean.fake_ad_count;
    this.fake_ad_clickable = clean.fake_ad_clickable;
    this.boost_timeinterval = clean.boost_timeinterval;
    this.boost_daily_limit = clean.boost_daily_limit;
    this.default_memory_threshold = clean.default_memory_threshold;
    this.allow_display_without_ad_cached = clean.allow_display_without_ad_cached;
    this.btn_close_strategy = clean.btn_close_strategy;
    this.area_close_strategy = clean.area_close_strategy;
    this.dismiss_strategy = clean.dismiss_strategy;
    this.display_time = clean.display_time;
    this.clean_result_strategy_interval = clean.clean_result_strategy_interval;
    this.clean_result_threshold_out_interval = clean.clean_result_threshold_out_interval;
    this.clean_result_min_out_interval = clean.clean_result_min_out_interval;
    this.clean_result_max_out_interval = clean.clean_result_max_out_interval;
    this.clean_result_threshold_in_interval = clean.clean_result_threshold_in_interval;
    this.clean_result_min_in_interval = clean.clean_result_min_in_interval;
    this.clean_result_max_in_interval = clean.clean_result_max_in_interval;
    this.enforce_number = clean.enforce_number;
    this.auto_enforce = clean.auto_enforce;
    this.first_enforce_on_time = clean.first_enforce_on_time;
    this.enforce_on_time = clean.enforce_on_time;
    // Scratch variable reused for all three list copies. Each branch assigns a new Vector before
    // filling it, so the three lists never end up sharing one object.
    Vector vector;
    if (clean.isSetPriority_list())
    {
      vector = new Vector();
      Enumeration priorityEnumeration = clean.priority_list.elements();
      while (priorityEnumeration.hasMoreElements())
      {
        // Each element is cast to String. A source list holding any other type makes the copy fail
        // here with ClassCastException.
        String s = (String)priorityEnumeration.nextElement();
        vector.addElement(s);
      }
      this.priority_list = vector;
    }
    if (clean.isSetFirewall_name_list())
    {
      vector = new Vector();
      Enumeration firewallEnumeration = clean.firewall_name_list.elements();
      while (firewallEnumeration.hasMoreElements())
      {
        String s = (String)firewallEnumeration.nextElement();
        vector.addElement(s);
      }
      this.firewall_name_list = vector;
    }
    this.create_clean_shortcut_on_install = clean.create_clean_shortcut_on_install;
    this.clean_shortcut_auto_create_interval = clean.clean_shortcut_auto_create_interval;
    if (clean.isSetClean_shortcut_icon_urls())
    {
      vector = new Vector();
      Enumeration iconEnumeration = clean.clean_shortcut_icon_urls.elements();
      while (iconEnumeration.hasMoreElements())
      {
        String s = (String)iconEnumeration.nextElement();
        vector.addElement(s);
      }
      this.clean_shortcut_icon_urls = vector;
    }
    this.clean_shortcut_icon_update_interval = clean.clean_shortcut_icon_update_interval;
    if (clean.isSetClean_shortcut_background_url())
      this.clean_shortcut_background_url = clean.clean_shortcut_background_url;
    this.clean_shortcut_top_animation_on = clean.clean_shortcut_top_animation_on;
    this.unlock_ad_open = clean.unlock_ad_open;
    this.unlock_ad_first_show_interval = clean.unlock_ad_first_show_interval;
    this.unlock_ad_show_count_limit = clean.unlock_ad_show_count_limit;
    this.unlock_ad_show_interval = clean.unlock_ad_show_interval;
    this.install_ad_open = clean.install_ad_open;
    this.install_ad_show_count_limit = clean.install_ad_show_count_limit;
    this.admob_ad_cache_time_interval = clean.admob_ad_cache_time_interval;
    this.auto_close_cleaner_time = clean.auto_close_cleaner_time;
  }

  /**
   * Calls this() first so that defaults and the empty priority_list are in place, then overwrites
   * the fields with the arguments and marks primitives as set. Every primitive marked set counts
   * as explicit even when it is zero or false. A null String or Vector argument leaves that field
   * unset, because reference fields have no separate flag.
   */
  public AutoClean(boolean function_open, boolean media_source_work, boolean force_open, boolean app_icon_show, boolean boost_title_visible, String clean_background_url, int clean_top_animation_on, int ad_style, int preload_ad_on_screen_off, int preload_ad_on_screen_on, long preload_ad_on_poll, long preload_ad_on_poll_interval, int fake_ad_count, int fake_ad_clickable, long boost_timeinterval, int boost_daily_limit, int default_memory_threshold, int allow_display_without_ad_cached, int btn_close_strategy, int area_close_strategy, int dismiss_strategy, long display_time, int clean_result_strategy_interval, int clean_result_threshold_out_interval, int clean_result_min_out_interval, int clean_result_max_out_interval, int clean_result_threshold_in_interval, int clean_result_min_in_interval, int clean_result_max_in_interval, int enforce_number, int auto_enforce, long first_enforce_on_time, long enforce_on_time, Vector priority_list, Vector firewall_name_list, int create_clean_shortcut_on_install, long clean_shortcut_auto_create_interval, Vector clean_shortcut_icon_urls, long clean_shortcut_icon_update_interval, String clean_shortcut_background_url, int clean_shortcut_top_animation_on, int unlock_ad_open, long unlock_ad_first_show_interval, int unlock_ad_show_count_limit, long unlock_ad_show_interval, int install_ad_open, int install_ad_show_count_limit, int admob_ad_cache_time_interval, int auto_close_cleaner_time)
  {
    this();
    this.function_open = function_open;
    setFunction_openIsSet(true);
    this.media_source_work = media_source_work;
    setMedia_source_workIsSet(true);
    this.force_open = force_open;
    setForce_openIsSet(true);
    this.app_icon_show = app_icon_show;
    setApp_icon_showIsSet(true);
    this.boost_title_visible = boost_title_visible;
    setBoost_title_visibleIsSet(true);
    this.clean_background_url = clean_background_url;
    this.clean_top_animation_on = clean_top_animation_on;
    setClean_top_animation_onIsSet(true);
    this.ad_style = ad_style;
    setAd_styleIsSet(true);
    this.preload_ad_on_screen_off = preload_ad_on_screen_off;
    setPreload_ad_on_screen_offIsSet(true);
    this.preload_ad_on_screen_on = preload_ad_on_screen_on;
    setPreload_ad_on_screen_onIsSet(true);
    this.preload_ad_on_poll = preload_ad_on_poll;
    setPreload_ad_on_pollIsSet(true);
    this.preload_ad_on_poll_interval = preload_ad_on_poll_interval;
    setPreload_ad_on_poll_intervalIsSet(true);
    this.fake_ad_count = fake_ad_count;
    setFake_ad_countIsSet(true);
    this.fake_ad_clickable = fake_ad_clickable;
    setFake_ad_clickableIsSet(true);
    this.boost_timeinterval = boost_timeinterval;
    setBoost_timeintervalIsSet(true);
    this.boost_daily_limit = boost_daily_limit;
    setBoost_daily_limitIsSet(true);
    this.default_memory_threshold = default_memory_threshold;
    setDefault_memory_thresholdIsSet(true);
    this.allow_display_without_ad_cached = allow_display_without_ad_cached;
    setAllow_display_without_ad_cachedIsSet(true);
    this.btn_close_strategy = btn_close_strategy;
    setBtn_close_strategyIsSet(true);
    this.area_close_strategy = area_close_strategy;
    setArea_close_strategyIsSet(true);
    this.dismiss_strategy = dismiss_strategy;
    setDismiss_strategyIsSet(true);
    this.display_time = display_time;
    setDisplay_timeIsSet(true);
    this.clean_result_strategy_interval = clean_result_strategy_interval;
    setClean_result_strategy_intervalIsSet(true);
    this.clean_result_threshold_out_interval = clean_result_threshold_out_interval;
    setClean_result_threshold_out_intervalIsSet(true);
    this.clean_result_min_out_interval = clean_result_min_out_interval;
    setClean_result_min_out_intervalIsSet(true);
    this.clean_result_max_out_interval = clean_result_max_out_interval;
    setClean_result_max_out_intervalIsSet(true);
    this.clean_result_threshold_in_interval = clean_result_threshold_in_interval;
    setClean_result_threshold_in_intervalIsSet(true);
    this.clean_result_min_in_interval = clean_result_min_in_interval;
    setClean_result_min_in_intervalIsSet(true);
    this.clean_result_max_in_interval = clean_result_max_in_interval;
    setClean_result_max_in_intervalIsSet(true);
    this.enforce_number = enforce_number;
    setEnforce_numberIsSet(true);
    this.auto_enforce = auto_enforce;
    setAuto_enforceIsSet(true);
    this.first_enforce_on_time = first_enforce_on_time;
    setFirst_enforce_on_timeIsSet(true);
    this.enforce_on_time = enforce_on_time;
    setEnforce_on_timeIsSet(true);
    // Stored without copying. The caller's Vector and this field are the same object afterwards,
    // so adding to one shows in the other.
    this.priority_list = priority_list;
    this.firewall_name_list = firewall_name_list;
    this.create_clean_shortcut_on_install = create_clean_shortcut_on_install;
    setCreate_clean_shortcut_on_installIsSet(true);
    this.clean_shortcut_auto_create_interval = clean_shortcut_auto_create_interval;
    setClean_shortcut_auto_create_intervalIsSet(true);
    this.clean_shortcut_icon_urls = clean_shortcut_icon_urls;
    this.clean_shortcut_icon_update_interval = clean_shortcut_icon_update_interval;
    setClean_shortcut_icon_update_intervalIsSet(true);
    this.clean_shortcut_background_url = clean_shortcut_background_url;
    this.clean_shortcut_top_animation_on = clean_shortcut_top_animation_on;
    setClean_shortcut_top_animation_onIsSet(true);
    this.unlock_ad_open = unlock_ad_open;
    setUnlock_ad_openIsSet(true);
    this.unlock_ad_first_show_interval = unlock_ad_first_show_interval;
    setUnlock_ad_first_show_intervalIsSet(true);
    this.unlock_ad_show_count_limit = unlock_ad_show_count_limit;
    setUnlock_ad_show_count_limitIsSet(true);
    this.unlock_ad_show_interval = unlock_ad_show_interval;
    setUnlock_ad_show_intervalIsSet(true);
    this.install_ad_open = install_ad_open;
    setInstall_ad_openIsSet(true);
    this.install_ad_show_count_limit = install_ad_show_count_limit;
    setInstall_ad_show_count_limitIsSet(true);
    this.admob_ad_cache_time_interval = admob_ad_cache_time_interval;
    this.auto_close_cleaner_time = auto_close_cleaner_time;
    setAuto_close_cleaner_timeIsSet(true);
  }

  /**
   * Delegates to the copy constructor. Lists come back as new Vectors with the same elements,
   * strings as shared references, and flags as copied values.
   */
  public AutoClean deepCopy()
  {
    return new AutoClean(this);
  }

  /**
   * Puts every value back to the default-constructor value, nulls both strings and two of the
   * lists, and gives priority_list a new empty Vector. Any list the caller still holds is detached
   * from this instance rather than emptied.
   */
  public void clear()
  {
    this.function_open = true;
    this.media_source_work = true;
    this.force_open = false;
    this.app_icon_show = true;
    this.boost_title_visible = true;
    this.clean_background_url = null;
    this.clean_top_animation_on = 1;
    this.ad_style = 1;
    this.preload_ad_on_screen_off = 1;
    this.preload_ad_on_screen_on = 1;
    this.preload_ad_on_poll = 0L;
    this.preload_ad_on_poll_interval = 600000L;
    this.fake_ad_count = 0;
    this.fake_ad_clickable = 1;
    this.boost_timeinterval = 120000L;
    this.boost_daily_limit = 15;
    this.default_memory_threshold = 70;
    this.allow_display_without_ad_cached = 1;
    this.btn_close_strategy = 2;
    this.area_close_strategy = 2;
    this.dismiss_strategy = 0;
    this.display_time = 8000L;
    this.clean_result_strategy_interval = 600000;
    this.clean_result_threshold_out_interval = 10;
    this.clean_result_min_out_interval = 8;
    this.clean_result_max_out_interval = 15;
    this.clean_result_threshold_in_interval = 5;
    this.clean_result_min_in_interval = 1;
    this.clean_result_max_in_interval = 5;
    // enforce_number is the only flag this method changes. After the reset, isSetEnforce_number
    // returns false and the value goes back to 0, the same value the default constructor leaves it
    // at.
    setEnforce_numberIsSet(false);
    this.enforce_number = 0;
    this.auto_enforce = 1;
    this.first_enforce_on_time = 43200000L;
    this.enforce_on_time = 43200000L;
    // Matches the default constructor: the list is present but empty, so it is still written as
    // field 60 and counts as set.
    this.priority_list = new Vector();
    this.firewall_name_list = null;
    this.create_clean_shortcut_on_install = 0;
    this.clean_shortcut_auto_create_interval = 259200000L;
    this.clean_shortcut_icon_urls = null;
    this.clean_shortcut_icon_update_interval = 36000000L;
    this.clean_shortcut_background_url = null;
    this.clean_shortcut_top_animation_on = 1;
    this.unlock_ad_open = 1;
    this.unlock_ad_first_show_interval = 21600000L;
    this.unlock_ad_show_count_limit = 1;
    this.unlock_ad_show_interval = 72000L;
    this.install_ad_open = 1;
    this.install_ad_show_count_limit = 1;
    this.admob_ad_cache_time_interval = 45;
    this.auto_close_cleaner_time = 72;
  }

  /**
   * The getters return the stored value whether or not its flag is on, so an unset field yields
   * its default or the last value assigned to it.
   */
  public int getAdmob_ad_cache_time_interval()
  {
    return this.admob_ad_cache_time_interval;
  }

  public int getAd_style()
  {
    return this.ad_style;
  }

  public int getAllow_display_without_ad_cached()
  {
    return this.allow_display_without_ad_cached;
  }

  public int getArea_close_strategy()
  {
    return this.area_close_strategy;
  }

  public int getAuto_close_cleaner_time()
  {
    return this.auto_close_cleaner_time;
  }

  public int getAuto_enforce()
  {
    return this.auto_enforce;
  }

  public int getBoost_daily_limit()
  {
    return this.boost_daily_limit;
  }

  public long getBoost_timeinterval()
  {
    return this.boost_timeinterval;
  }

  public int getBtn_close_strategy()
  {
    return this.btn_close_strategy;
  }

  public String getClean_background_url()
  {
    return this.clean_background_url;
  }

  public int getClean_result_max_in_interval()
  {
    return this.clean_result_max_in_interval;
  }

  public int getClean_result_max_out_interval()
  {
    return this.clean_result_max_out_interval;
  }

  public int getClean_result_min_in_interval()
  {
    return this.clean_result_min_in_interval;
  }

  public int getClean_result_min_out_interval()
  {
    return this.clean_result_min_out_interval;
  }

  public int getClean_result_strategy_interval()
  {
    return this.clean_result_strategy_interval;
  }

  public int getClean_result_threshold_in_interval()
  {
    return this.clean_result_threshold_in_interval;
  }

  public int getClean_result_threshold_out_interval()
  {
    return this.clean_result_threshold_out_interval;
  }

  public long getClean_shortcut_auto_create_interval()
  {
    return this.clean_shortcut_auto_create_interval;
  }

  public String getClean_shortcut_background_url()
  {
    return this.clean_shortcut_background_url;
  }

  public long getClean_shortcut_icon_update_interval()
  {
    return this.clean_shortcut_icon_update_interval;
  }

  /**
   * Returns the live Vector rather than a copy, so the caller's changes go straight into this
   * instance and into what write emits next.
   */
  public Vector getClean_shortcut_icon_urls()
  {
    return this.clean_shortcut_icon_urls;
  }

  /**
   * Returns null rather than an empty enumeration when the list is unset, so callers must check
   * for null before calling hasMoreElements.
   */
  public Enumeration getClean_shortcut_icon_urlsEnumeration()
  {
    return this.clean_shortcut_icon_urls == null ? null : this.clean_shortcut_icon_urls.elements();
  }

  /**
   * Reports 0 for both a null list and an empty one. Use isSetClean_shortcut_icon_urls to tell the
   * two cases apart.
   */
  public int getClean_shortcut_icon_urlsSize()
  {
    return this.clean_shortcut_icon_urls == null ? 0 : this.clean_shortcut_icon_urls.size();
  }

  public int getClean_shortcut_top_animation_on()
  {
    return this.clean_shortcut_top_animation_on;
  }

  public int getClean_top_animation_on()
  {
    return this.clean_top_animation_on;
  }

  public int getCreate_clean_shortcut_on_install()
  {
    return this.create_clean_shortcut_on_install;
  }

  public int getDefault_memory_threshold()
  {
    return this.default_memory_threshold;
  }

  public int getDismiss_strategy()
  {
    return this.dismiss_strategy;
  }

  public long getDisplay_time()
  {
    return this.display_time;
  }

  public int getEnforce_number()
  {
    return this.enforce_number;
  }

  public long getEnforce_on_time()
  {
    return this.enforce_on_time;
  }

  public int getFake_ad_clickable()
  {
    return this.fake_ad_clickable;
  }

  public int getFake_ad_count()
  {
    return this.fake_ad_count;
  }

  public Vector getFirewall_name_list()
  {
    return this.firewall_name_list;
  }

  /**
   * Same null rule as the other list enumerations: null when the list is unset, and the elements
   * of the live Vector otherwise.
   */
  public Enumeration getFirewall_name_listEnumeration()
  {
    return this.firewall_name_list == null ? null : this.firewall_name_list.elements();
  }

  public int getFirewall_name_listSize()
  {
    return this.firewall_name_list == null ? 0 : this.firewall_name_list.size();
  }

  public long getFirst_enforce_on_time()
  {
    return this.first_enforce_on_time;
  }

  public int getInstall_ad_open()
  {
    return this.install_ad_open;
  }

  public int getInstall_ad_show_count_limit()
  {
    return this.install_ad_show_count_limit;
  }

  public long getPreload_ad_on_poll()
  {
    return this.preload_ad_on_poll;
  }

  public long getPreload_ad_on_poll_interval()
  {
    return this.preload_ad_on_poll_interval;
  }

  public int getPreload_ad_on_screen_off()
  {
    return this.preload_ad_on_screen_off;
  }

  public int getPreload_ad_on_screen_on()
  {
    return this.preload_ad_on_screen_on;
  }

  public Vector getPriority_list()
  {
    return this.priority_list;
  }

  /**
   * With the defaults this returns an enumeration over an empty Vector, not null, because
   * priority_list starts as an empty list.
   */
  public Enumeration getPriority_listEnumeration()
  {
    return this.priority_list == null ? null : this.priority_list.elements();
  }

  public int getPriority_listSize()
  {
    return this.priority_list == null ? 0 : this.priority_list.size();
  }

  public long getUnlock_ad_first_show_interval()
  {
    return this.unlock_ad_first_show_interval;
  }

  public int getUnlock_ad_open()
  {
    return this.unlock_ad_open;
  }

  public int getUnlock_ad_show_count_limit()
  {
    return this.unlock_ad_show_count_limit;
  }

  public long getUnlock_ad_show_interval()
  {
    return this.unlock_ad_show_interval;
  }

  /**
   * The boolean accessors ignore the set flag too. A fresh instance reports app_icon_show true and
   * force_open false from the defaults alone.
   */
  public boolean isApp_icon_show()
  {
    return this.app_icon_show;
  }

  public boolean isBoost_title_visible()
  {
    return this.boost_title_visible;
  }

  public boolean isFunction_open()
  {
    return this.function_open;
  }

  public boolean isForce_open()
  {
    return this.force_open;
  }

  public boolean isMedia_source_work()
  {
    return this.media_source_work;
  }

  /**
   * For a primitive field, "set" means the matching slot in __isset_vector. The setters, the full
   * constructor, the copy constructor, both read methods and the setXIsSet methods change that
   * slot.
   */
  public boolean isSetAd_style()
  {
    return this.__isset_vector[__AD_STYLE_ISSET_ID];
  }

  public boolean isSetAllow_display_without_ad_cached()
  {
    return this.__isset_vector[__ALLOW_DISPLAY_WITHOUT_AD_CACHED_ISSET_ID];
  }

  public boolean isSetApp_icon_show()
  {
    return this.__isset_vector[__APP_ICON_SHOW_ISSET_ID];
  }

  public boolean isSetArea_close_strategy()
  {
    return this.__isset_vector[__AREA_CLOSE_STRATEGY_ISSET_ID];
  }

  public boolean isSetAuto_close_cleaner_time()
  {
    return this.__isset_vector[__AUTO_CLOSE_CLEANER_TIME_ISSET_ID];
  }

  public boolean isSetAuto_enforce()
  {
    return this.__isset_vector[__AUTO_ENFORCE_ISSET_ID];
  }

  public boolean isSetBoost_daily_limit()
  {
    return this.__isset_vector[__BOOST_DAILY_LIMIT_ISSET_ID];
  }

  public boolean isSetBoost_timeinterval()
  {
    return this.__isset_vector[__BOOST_TIMEINTERVAL_ISSET_ID];
  }

  public boolean isSetBoost_title_visible()
  {
    return this.__isset_vector[__BOOST_TITLE_VISIBLE_ISSET_ID];
  }

  public boolean isSetBtn_close_strategy()
  {
    return this.__isset_vector[__BTN_CLOSE_STRATEGY_ISSET_ID];
  }

  /**
   * For a string or list field, "set" means non-null. An empty string or an empty Vector still
   * counts as set and is written out.
   */
  public boolean isSetClean_background_url()
  {
    return this.clean_background_url != null;
  }

  public boolean isSetClean_result_max_in_interval()
  {
    return this.__isset_vector[__CLEAN_RESULT_MAX_IN_INTERVAL_ISSET_ID];
  }

  public boolean isSetClean_result_max_out_interval()
  {
    return this.__isset_vector[__CLEAN_RESULT_MAX_OUT_INTERVAL_ISSET_ID];
  }

  public boolean isSetClean_result_min_in_interval()
  {
    return this.__isset_vector[__CLEAN_RESULT_MIN_IN_INTERVAL_ISSET_ID];
  }

  public boolean isSetClean_result_min_out_interval()
  {
    return this.__isset_vector[__CLEAN_RESULT_MIN_OUT_INTERVAL_ISSET_ID];
  }

  public boolean isSetClean_result_strategy_interval()
  {
    return this.__isset_vector[__CLEAN_RESULT_STRATEGY_INTERVAL_ISSET_ID];
  }

  public boolean isSetClean_result_threshold_in_interval()
  {
    return this.__isset_vector[__CLEAN_RESULT_THRESHOLD_IN_INTERVAL_ISSET_ID];
  }

  public boolean isSetClean_result_threshold_out_interval()
  {
    return this.__isset_vector[__CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_ISSET_ID];
  }

  public boolean isSetClean_shortcut_auto_create_interval()
  {
    return this.__isset_vector[__CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_ISSET_ID];
  }

  public boolean isSetClean_shortcut_background_url()
  {
    return this.clean_shortcut_background_url != null;
  }

  public boolean isSetClean_shortcut_icon_update_interval()
  {
    return this.__isset_vector[__CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_ISSET_ID];
  }

  public boolean isSetClean_shortcut_icon_urls()
  {
    return this.clean_shortcut_icon_urls != null;
  }

  public boolean isSetClean_shortcut_top_animation_on()
  {
    return this.__isset_vector[__CLEAN_SHORTCUT_TOP_ANIMATION_ON_ISSET_ID];
  }

  public boolean isSetClean_top_animation_on()
  {
    return this.__isset_vector[__CLEAN_TOP_ANIMATION_ON_ISSET_ID];
  }

  public boolean isSetCreate_clean_shortcut_on_install()
  {
    return this.__isset_vector[__CREATE_CLEAN_SHORTCUT_ON_INSTALL_ISSET_ID];
  }

  public boolean isSetDefault_memory_threshold()
  {
    return this.__isset_vector[__DEFAULT_MEMORY_THRESHOLD_ISSET_ID];
  }

  public boolean isSetDismiss_strategy()
  {
    return this.__isset_vector[__DISMISS_STRATEGY_ISSET_ID];
  }

  public boolean isSetDisplay_time()
  {
    return this.__isset_vector[__DISPLAY_TIME_ISSET_ID];
  }

  public boolean isSetEnforce_number()
  {
    return this.__isset_vector[__ENFORCE_NUMBER_ISSET_ID];
  }

  public boolean isSetEnforce_on_time()
  {
    return this.__isset_vector[__ENFORCE_ON_TIME_ISSET_ID];
  }

  public boolean isSetFake_ad_clickable()
  {
    return this.__isset_vector[__FAKE_AD_CLICKABLE_ISSET_ID];
  }

  public boolean isSetFake_ad_count()
  {
    return this.__isset_vector[__FAKE_AD_COUNT_ISSET_ID];
  }

  public boolean isSetFirewall_name_list()
  {
    return this.firewall_name_list != null;
  }

  public boolean isSetFirst_enforce_on_time()
  {
    return this.__isset_vector[__FIRST_ENFORCE_ON_TIME_ISSET_ID];
  }

  public boolean isSetForce_open()
  {
    return this.__isset_vector[__FORCE_OPEN_ISSET_ID];
  }

  public boolean isSetFunction_open()
  {
    return this.__isset_vector[__FUNCTION_OPEN_ISSET_ID];
  }

  public boolean isSetInstall_ad_open()
  {
    return this.__isset_vector[__INSTALL_AD_OPEN_ISSET_ID];
  }

  public boolean isSetInstall_ad_show_count_limit()
  {
    return this.__isset_vector[__INSTALL_AD_SHOW_COUNT_LIMIT_ISSET_ID];
  }

  public boolean isSetMedia_source_work()
  {
    return this.__isset_vector[__MEDIA_SOURCE_WORK_ISSET_ID];
  }

  public boolean isSetPreload_ad_on_poll()
  {
    return this.__isset_vector[__PRELOAD_AD_ON_POLL_ISSET_ID];
  }

  public boolean isSetPreload_ad_on_poll_interval()
  {
    return this.__isset_vector[__PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID];
  }

  public boolean isSetPreload_ad_on_screen_off()
  {
    return this.__isset_vector[__PRELOAD_AD_ON_SCREEN_OFF_ISSET_ID];
  }

  public boolean isSetPreload_ad_on_screen_on()
  {
    return this.__isset_vector[__PRELOAD_AD_ON_SCREEN_ON_ISSET_ID];
  }

  public boolean isSetPriority_list()
  {
    return this.priority_list != null;
  }

  public boolean isSetUnlock_ad_first_show_interval()
  {
    return this.__isset_vector[__UNLOCK_AD_FIRST_SHOW_INTERVAL_ISSET_ID];
  }

  public boolean isSetUnlock_ad_open()
  {
    return this.__isset_vector[__UNLOCK_AD_OPEN_ISSET_ID];
  }

  public boolean isSetUnlock_ad_show_count_limit()
  {
    return this.__isset_vector[__UNLOCK_AD_SHOW_COUNT_LIMIT_ISSET_ID];
  }

  public boolean isSetUnlock_ad_show_interval()
  {
    return this.__isset_vector[__UNLOCK_AD_SHOW_INTERVAL_ISSET_ID];
  }

  /**
   * Writes the flag directly and leaves the value alone. Setting it false makes compareTo skip
   * ad_style, but both write methods still emit the value.
   */
  public void setAd_styleIsSet(boolean value)
  {
    this.__isset_vector[__AD_STYLE_ISSET_ID] = value;
  }

  public void setAdmob_ad_cache_time_intervalIsSet(boolean value)
  {
    this.__isset_vector[__ADMOB_AD_CACHE_TIME_INTERVAL_ISSET_ID] = value;
  }

  public void setAllow_display_without_ad_cachedIsSet(boolean value)
  {
    this.__isset_vector[__ALLOW_DISPLAY_WITHOUT_AD_CACHED_ISSET_ID] = value;
  }

  public void setApp_icon_showIsSet(boolean value)
  {
    this.__isset_vector[__APP_ICON_SHOW_ISSET_ID] = value;
  }

  public void setArea_close_strategyIsSet(boolean value)
  {
    this.__isset_vector[__AREA_CLOSE_STRATEGY_ISSET_ID] = value;
  }

  public void setAuto_close_cleaner_timeIsSet(boolean value)
  {
    this.__isset_vector[__AUTO_CLOSE_CLEANER_TIME_ISSET_ID] = value;
  }

  public void setAuto_enforceIsSet(boolean value)
  {
    this.__isset_vector[__AUTO_ENFORCE_ISSET_ID] = value;
  }

  public void setBoost_daily_limitIsSet(boolean value)
  {
    this.__isset_vector[__BOOST_DAILY_LIMIT_ISSET_ID] = value;
  }

  public void setBoost_timeintervalIsSet(boolean value)
  {
    this.__isset_vector[__BOOST_TIMEINTERVAL_ISSET_ID] = value;
  }

  public void setBoost_title_visibleIsSet(boolean value)
  {
    this.__isset_vector[__BOOST_TITLE_VISIBLE_ISSET_ID] = value;
  }

  public void setBtn_close_strategyIsSet(boolean value)
  {
    this.__isset_vector[__BTN_CLOSE_STRATEGY_ISSET_ID] = value;
  }

  /**
   * Reference fields have no flag slot. Passing false nulls the field, while passing true does
   * nothing, because only a non-null value can make the field count as set.
   */
  public void setClean_background_urlIsSet(boolean value)
  {
    if (!value)
      this.clean_background_url = null;
  }

  public void setClean_result_max_in_intervalIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_RESULT_MAX_IN_INTERVAL_ISSET_ID] = value;
  }

  public void setClean_result_max_out_intervalIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_RESULT_MAX_OUT_INTERVAL_ISSET_ID] = value;
  }

  public void setClean_result_min_in_intervalIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_RESULT_MIN_IN_INTERVAL_ISSET_ID] = value;
  }

  public void setClean_result_min_out_intervalIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_RESULT_MIN_OUT_INTERVAL_ISSET_ID] = value;
  }

  public void setClean_result_strategy_intervalIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_RESULT_STRATEGY_INTERVAL_ISSET_ID] = value;
  }

  public void setClean_result_threshold_in_intervalIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_RESULT_THRESHOLD_IN_INTERVAL_ISSET_ID] = value;
  }

  public void setClean_result_threshold_out_intervalIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_ISSET_ID] = value;
  }

  public void setClean_shortcut_auto_create_intervalIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_ISSET_ID] = value;
  }

  /**
   * Same rule as setClean_background_urlIsSet: false discards the string, and true changes
   * nothing.
   */
  public void setClean_shortcut_background_urlIsSet(boolean value)
  {
    if (!value)
      this.clean_shortcut_background_url = null;
  }

  public void setClean_shortcut_icon_update_intervalIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_ISSET_ID] = value;
  }

  /**
   * Passing false drops the whole list object. Passing true does not create an empty list, so the
   * field stays unset if it was null.
   */
  public void setClean_shortcut_icon_urlsIsSet(boolean value)
  {
    if (!value)
      this.clean_shortcut_icon_urls = null;
  }

  public void setClean_shortcut_top_animation_onIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_SHORTCUT_TOP_ANIMATION_ON_ISSET_ID] = value;
  }

  public void setClean_top_animation_onIsSet(boolean value)
  {
    this.__isset_vector[__CLEAN_TOP_ANIMATION_ON_ISSET_ID] = value;
  }

  public void setCreate_clean_shortcut_on_installIsSet(boolean value)
  {
    this.__isset_vector[__CREATE_CLEAN_SHORTCUT_ON_INSTALL_ISSET_ID] = value;
  }

  public void setDefault_memory_thresholdIsSet(boolean value)
  {
    this.__isset_vector[__DEFAULT_MEMORY_THRESHOLD_ISSET_ID] = value;
  }

  public void setDismiss_strategyIsSet(boolean value)
  {
    this.__isset_vector[__DISMISS_STRATEGY_ISSET_ID] = value;
  }

  public void setDisplay_timeIsSet(boolean value)
  {
    this.__isset_vector[__DISPLAY_TIME_ISSET_ID] = value;
  }

  public void setEnforce_numberIsSet(boolean value)
  {
    this.__isset_vector[__ENFORCE_NUMBER_ISSET_ID] = value;
  }

  public void setEnforce_on_timeIsSet(boolean value)
  {
    this.__isset_vector[__ENFORCE_ON_TIME_ISSET_ID] = value;
  }

  public void setFake_ad_clickableIsSet(boolean value)
  {
    this.__isset_vector[__FAKE_AD_CLICKABLE_ISSET_ID] = value;
  }

  public void setFake_ad_countIsSet(boolean value)
  {
    this.__isset_vector[__FAKE_AD_COUNT_ISSET_ID] = value;
  }

  public void setFirewall_name_listIsSet(boolean value)
  {
    if (!value)
      this.firewall_name_list = null;
  }

  public void setFirst_enforce_on_timeIsSet(boolean value)
  {
    this.__isset_vector[__FIRST_ENFORCE_ON_TIME_ISSET_ID] = value;
  }

  public void setForce_openIsSet(boolean value)
  {
    this.__isset_vector[__FORCE_OPEN_ISSET_ID] = value;
  }

  public void setFunction_openIsSet(boolean value)
  {
    this.__isset_vector[__FUNCTION_OPEN_ISSET_ID] = value;
  }

  public void setInstall_ad_openIsSet(boolean value)
  {
    this.__isset_vector[__INSTALL_AD_OPEN_ISSET_ID] = value;
  }

  public void setInstall_ad_show_count_limitIsSet(boolean value)
  {
    this.__isset_vector[__INSTALL_AD_SHOW_COUNT_LIMIT_ISSET_ID] = value;
  }

  public void setMedia_source_workIsSet(boolean value)
  {
    this.__isset_vector[__MEDIA_SOURCE_WORK_ISSET_ID] = value;
  }

  public void setPreload_ad_on_pollIsSet(boolean value)
  {
    this.__isset_vector[__PRELOAD_AD_ON_POLL_ISSET_ID] = value;
  }

  public void setPreload_ad_on_poll_intervalIsSet(boolean value)
  {
    this.__isset_vector[__PRELOAD_AD_ON_POLL_INTERVAL_ISSET_ID] = value;
  }

  public void setPreload_ad_on_screen_offIsSet(boolean value)
  {
    this.__isset_vector[__PRELOAD_AD_ON_SCREEN_OFF_ISSET_ID] = value;
  }

  public void setPreload_ad_on_screen_onIsSet(boolean value)
  {
    this.__isset_vector[__PRELOAD_AD_ON_SCREEN_ON_ISSET_ID] = value;
  }

  /**
   * Passing false nulls priority_list, which is the only way to make it unset after construction
   * apart from unsetPriority_list or setPriority_list(null).
   */
  public void setPriority_listIsSet(boolean value)
  {
    if (!value)
      this.priority_list = null;
  }

  public void setUnlock_ad_first_show_intervalIsSet(boolean value)
  {
    this.__isset_vector[__UNLOCK_AD_FIRST_SHOW_INTERVAL_ISSET_ID] = value;
  }

  public void setUnlock_ad_openIsSet(boolean value)
  {
    this.__isset_vector[__UNLOCK_AD_OPEN_ISSET_ID] = value;
  }

  public void setUnlock_ad_show_count_limitIsSet(boolean value)
  {
    this.__isset_vector[__UNLOCK_AD_SHOW_COUNT_LIMIT_ISSET_ID] = value;
  }

  public void setUnlock_ad_show_intervalIsSet(boolean value)
  {
    this.__isset_vector[__UNLOCK_AD_SHOW_INTERVAL_ISSET_ID] = value;
  }

  /**
   * Each value setter assigns the value and then marks it set, so through these methods the value
   * and its flag always change together.
   */
  public void setFunction_open(boolean function_open)
  {
    this.function_open = function_open;
    setFunction_openIsSet(true);
  }

  /**
   * Clears only the flag, leaving function_open's value in place. Both write methods still emit
   * that value because they do not consult flags, and a later read marks it set again.
   */
  public void unsetFunction_open()
  {
    this.__isset_vector[__FUNCTION_OPEN_ISSET_ID] = false;
  }

  public void setMedia_source_work(boolean media_source_work)
  {
    this.media_source_work = media_source_work;
    setMedia_source_workIsSet(true);
  }

  public void unsetMedia_source_work()
  {
    this.__isset_vector[__MEDIA_SOURCE_WORK_ISSET_ID] = false;
  }

  public void setForce_open(boolean force_open)
  {
    this.force_open = force_open;
    setForce_openIsSet(true);
  }

  public void unsetForce_open()
  {
    this.__isset_vector[__FORCE_OPEN_ISSET_ID] = false;
  }

  public void setApp_icon_show(boolean app_icon_show)
  {
    this.app_icon_show = app_icon_show;
    setApp_icon_showIsSet(true);
  }

  public void unsetApp_icon_show()
  {
    this.__isset_vector[__APP_ICON_SHOW_ISSET_ID] = false;
  }

  public void setBoost_title_visible(boolean boost_title_visible)
  {
    this.boost_title_visible = boost_title_visible;
    setBoost_title_visibleIsSet(true);
  }

  public void unsetBoost_title_visible()
  {
    this.__isset_vector[__BOOST_TITLE_VISIBLE_ISSET_ID] = false;
  }

  /**
   * Accepts null, which leaves the field unset. There is no separate flag to update, so the null
   * check in isSetClean_background_url is the whole of the set state.
   */
  public void setClean_background_url(String clean_background_url)
  {
    this.clean_background_url = clean_background_url;
  }

  /**
   * Equivalent to setClean_background_url(null): both write methods then omit field 5, and equals
   * treats the field as absent.
   */
  public void unsetClean_background_url()
  {
    this.clean_background_url = null;
  }

  public void setClean_top_animation_on(int clean_top_animation_on)
  {
    this.clean_top_animation_on = clean_top_animation_on;
    setClean_top_animation_onIsSet(true);
  }

  public void unsetClean_top_animation_on()
  {
    this.__isset_vector[__CLEAN_TOP_ANIMATION_ON_ISSET_ID] = false;
  }

  public void setAd_style(int ad_style)
  {
    this.ad_style = ad_style;
    setAd_styleIsSet(true);
  }

  public void unsetAd_style()
  {
    this.__isset_vector[__AD_STYLE_ISSET_ID] = false;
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

  public void setPreload_ad_on_screen_on(int preload_ad_on_screen_on)
  {
    this.preload_ad_on_screen_on = preload_ad_on_screen_on;
    setPreload_ad_on_screen_onIsSet(true);
  }

  public void unsetPreload_ad_on_screen_on()
  {
    this.__isset_vector[__PRELOAD_AD_ON_SCREEN_ON_ISSET_ID] = false;
  }

  /**
   * Takes a long, matching the i64 wire type of field 13. Values outside the int range therefore
   * survive both write methods and both read methods.
   */
  public void setPreload_ad_on_poll(long preload_ad_on_poll)
  {
    this.preload_ad_on_poll = preload_ad_on_poll;
    setPreload_ad_on_pollIsSet(true);
  }

  public void unsetPreload_ad_on_poll()
  {
    this.__isset_vector[__PRELOAD_AD_ON_POLL_ISSET_ID] = false;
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

  public void setFake_ad_count(int fake_ad_count)
  {
    this.fake_ad_count = fake_ad_count;
    setFake_ad_countIsSet(true);
  }

  public void unsetFake_ad_count()
  {
    this.__isset_vector[__FAKE_AD_COUNT_ISSET_ID] = false;
  }

  public void setFake_ad_clickable(int fake_ad_clickable)
  {
    this.fake_ad_clickable = fake_ad_clickable;
    setFake_ad_clickableIsSet(true);
  }

  public void unsetFake_ad_clickable()
  {
    this.__isset_vector[__FAKE_AD_CLICKABLE_ISSET_ID] = false;
  }

  public void setBoost_timeinterval(long boost_timeinterval)
  {
    this.boost_timeinterval = boost_timeinterval;
    setBoost_timeintervalIsSet(true);
  }

  public void unsetBoost_timeinterval()
  {
    this.__isset_vector[__BOOST_TIMEINTERVAL_ISSET_ID] = false;
  }

  public void setBoost_daily_limit(int boost_daily_limit)
  {
    this.boost_daily_limit = boost_daily_limit;
    setBoost_daily_limitIsSet(true);
  }

  public void unsetBoost_daily_limit()
  {
    this.__isset_vector[__BOOST_DAILY_LIMIT_ISSET_ID] = false;
  }

  public void setDefault_memory_threshold(int default_memory_threshold)
  {
    this.default_memory_threshold = default_memory_threshold;
    setDefault_memory_thresholdIsSet(true);
  }

  public void unsetDefault_memory_threshold()
  {
    this.__isset_vector[__DEFAULT_MEMORY_THRESHOLD_ISSET_ID] = false;
  }

  public void setAllow_display_without_ad_cached(int allow_display_without_ad_cached)
  {
    this.allow_display_without_ad_cached = allow_display_without_ad_cached;
    setAllow_display_without_ad_cachedIsSet(true);
  }

  public void unsetAllow_display_without_ad_cached()
  {
    this.__isset_vector[__ALLOW_DISPLAY_WITHOUT_AD_CACHED_ISSET_ID] = false;
  }

  public void setBtn_close_strategy(int btn_close_strategy)
  {
    this.btn_close_strategy = btn_close_strategy;
    setBtn_close_strategyIsSet(true);
  }

  public void unsetBtn_close_strategy()
  {
    this.__isset_vector[__BTN_CLOSE_STRATEGY_ISSET_ID] = false;
  }

  public void setArea_close_strategy(int area_close_strategy)
  {
    this.area_close_strategy = area_close_strategy;
    setArea_close_strategyIsSet(true);
  }

  public void unsetArea_close_strategy()
  {
    this.__isset_vector[__AREA_CLOSE_STRATEGY_ISSET_ID] = false;
  }

  public void setDismiss_strategy(int dismiss_strategy)
  {
    this.dismiss_strategy = dismiss_strategy;
    setDismiss_strategyIsSet(true);
  }

  public void unsetDismiss_strategy()
  {
    this.__isset_vector[__DISMISS_STRATEGY_ISSET_ID] = false;
  }

  public void setDisplay_time(long display_time)
  {
    this.display_time = display_time;
    setDisplay_timeIsSet(true);
  }

  public void unsetDisplay_time()
  {
    this.__isset_vector[__DISPLAY_TIME_ISSET_ID] = false;
  }

  /**
   * Stored as an int, unlike the other interval-style fields here that are longs, and written on
   * the wire as i32 under field id 40.
   */
  public void setClean_result_strategy_interval(int clean_result_strategy_interval)
  {
    this.clean_result_strategy_interval = clean_result_strategy_interval;
    setClean_result_strategy_intervalIsSet(true);
  }

  public void unsetClean_result_strategy_interval()
  {
    this.__isset_vector[__CLEAN_RESULT_STRATEGY_INTERVAL_ISSET_ID] = false;
  }

  public void setClean_result_threshold_out_interval(int clean_result_threshold_out_interval)
  {
    this.clean_result_threshold_out_interval = clean_result_threshold_out_interval;
    setClean_result_threshold_out_intervalIsSet(true);
  }

  public void unsetClean_result_threshold_out_interval()
  {
    this.__isset_vector[__CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_ISSET_ID] = false;
  }

  public void setClean_result_min_out_interval(int clean_result_min_out_interval)
  {
    this.clean_result_min_out_interval = clean_result_min_out_interval;
    setClean_result_min_out_intervalIsSet(true);
  }

  public void unsetClean_result_min_out_interval()
  {
    this.__isset_vector[__CLEAN_RESULT_MIN_OUT_INTERVAL_ISSET_ID] = false;
  }

  public void setClean_result_max_out_interval(int clean_result_max_out_interval)
  {
    this.clean_result_max_out_interval = clean_result_max_out_interval;
    setClean_result_max_out_intervalIsSet(true);
  }

  public void unsetClean_result_max_out_interval()
  {
    this.__isset_vector[__CLEAN_RESULT_MAX_OUT_INTERVAL_ISSET_ID] = false;
  }

  public void setClean_result_threshold_in_interval(int clean_result_threshold_in_interval)
  {
    this.clean_result_threshold_in_interval = clean_result_threshold_in_interval;
    setClean_result_threshold_in_intervalIsSet(true);
  }

  public void unsetClean_result_threshold_in_interval()
  {
    this.__isset_vector[__CLEAN_RESULT_THRESHOLD_IN_INTERVAL_ISSET_ID] = false;
  }

  public void setClean_result_min_in_interval(int clean_result_min_in_interval)
  {
    this.clean_result_min_in_interval = clean_result_min_in_interval;
    setClean_result_min_in_intervalIsSet(true);
  }

  public void unsetClean_result_min_in_interval()
  {
    this.__isset_vector[__CLEAN_RESULT_MIN_IN_INTERVAL_ISSET_ID] = false;
  }

  public void setClean_result_max_in_interval(int clean_result_max_in_interval)
  {
    this.clean_result_max_in_interval = clean_result_max_in_interval;
    setClean_result_max_in_intervalIsSet(true);
  }

  public void unsetClean_result_max_in_interval()
  {
    this.__isset_vector[__CLEAN_RESULT_MAX_IN_INTERVAL_ISSET_ID] = false;
  }

  public void setEnforce_number(int enforce_number)
  {
    this.enforce_number = enforce_number;
    setEnforce_numberIsSet(true);
  }

  public void unsetEnforce_number()
  {
    this.__isset_vector[__ENFORCE_NUMBER_ISSET_ID] = false;
  }

  public void setAuto_enforce(int auto_enforce)
  {
    this.auto_enforce = auto_enforce;
    setAuto_enforceIsSet(true);
  }

  public void unsetAuto_enforce()
  {
    this.__isset_vector[__AUTO_ENFORCE_ISSET_ID] = false;
  }

  public void setFirst_enforce_on_time(long first_enforce_on_time)
  {
    this.first_enforce_on_time = first_enforce_on_time;
    setFirst_enforce_on_timeIsSet(true);
  }

  public void unsetFirst_enforce_on_time()
  {
    this.__isset_vector[__FIRST_ENFORCE_ON_TIME_ISSET_ID] = false;
  }

  public void setEnforce_on_time(long enforce_on_time)
  {
    this.enforce_on_time = enforce_on_time;
    setEnforce_on_timeIsSet(true);
  }

  public void unsetEnforce_on_time()
  {
    this.__isset_vector[__ENFORCE_ON_TIME_ISSET_ID] = false;
  }

  /**
   * Creates the Vector on first use, so adding to an unset list both makes the list set and stores
   * the element. The element is appended at the end, and duplicates are kept.
   */
  public void addToPriority_list(String s)
  {
    if (this.priority_list == null)
      this.priority_list = new Vector();
    this.priority_list.addElement(s);
  }

  /**
   * Stores the caller's Vector by reference. Passing null unsets the list, after which write omits
   * field 60.
   */
  public void setPriority_list(Vector priority_list)
  {
    this.priority_list = priority_list;
  }

  public void unsetPriority_list()
  {
    this.priority_list = null;
  }

  /**
   * Same lazy creation as addToPriority_list. The first call turns firewall_name_list from unset
   * into a one-element list.
   */
  public void addToFirewall_name_list(String s)
  {
    if (this.firewall_name_list == null)
      this.firewall_name_list = new Vector();
    this.firewall_name_list.addElement(s);
  }

  public void setFirewall_name_list(Vector firewall_name_list)
  {
    this.firewall_name_list = firewall_name_list;
  }

  public void unsetFirewall_name_list()
  {
    this.firewall_name_list = null;
  }

  public void setCreate_clean_shortcut_on_install(int create_clean_shortcut_on_install)
  {
    this.create_clean_shortcut_on_install = create_clean_shortcut_on_install;
    setCreate_clean_shortcut_on_installIsSet(true);
  }

  public void unsetCreate_clean_shortcut_on_install()
  {
    this.__isset_vector[__CREATE_CLEAN_SHORTCUT_ON_INSTALL_ISSET_ID] = false;
  }

  public void setClean_shortcut_auto_create_interval(long clean_shortcut_auto_create_interval)
  {
    this.clean_shortcut_auto_create_interval = clean_shortcut_auto_create_interval;
    setClean_shortcut_auto_create_intervalIsSet(true);
  }

  public void unsetClean_shortcut_auto_create_interval()
  {
    this.__isset_vector[__CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_ISSET_ID] = false;
  }

  /**
   * Creates the list on first use and appends to the end. Element order is kept by both write
   * methods and by equals.
   */
  public void addToClean_shortcut_icon_urls(String s)
  {
    if (this.clean_shortcut_icon_urls == null)
      this.clean_shortcut_icon_urls = new Vector();
    this.clean_shortcut_icon_urls.addElement(s);
  }

  public void setClean_shortcut_icon_urls(Vector clean_shortcut_icon_urls)
  {
    this.clean_shortcut_icon_urls = clean_shortcut_icon_urls;
  }

  public void unsetClean_shortcut_icon_urls()
  {
    this.clean_shortcut_icon_urls = null;
  }

  public void setClean_shortcut_icon_update_interval(long clean_shortcut_icon_update_interval)
  {
    this.clean_shortcut_icon_update_interval = clean_shortcut_icon_update_interval;
    setClean_shortcut_icon_update_intervalIsSet(true);
  }

  public void unsetClean_shortcut_icon_update_interval()
  {
    this.__isset_vector[__CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_ISSET_ID] = false;
  }

  public void setClean_shortcut_background_url(String clean_shortcut_background_url)
  {
    this.clean_shortcut_background_url = clean_shortcut_background_url;
  }

  public void unsetClean_shortcut_background_url()
  {
    this.clean_shortcut_background_url = null;
  }

  public void setClean_shortcut_top_animation_on(int clean_shortcut_top_animation_on)
  {
    this.clean_shortcut_top_animation_on = clean_shortcut_top_animation_on;
    setClean_shortcut_top_animation_onIsSet(true);
  }

  public void unsetClean_shortcut_top_animation_on()
  {
    this.__isset_vector[__CLEAN_SHORTCUT_TOP_ANIMATION_ON_ISSET_ID] = false;
  }

  public void setUnlock_ad_open(int unlock_ad_open)
  {
    this.unlock_ad_open = unlock_ad_open;
    setUnlock_ad_openIsSet(true);
  }

  public void unsetUnlock_ad_open()
  {
    this.__isset_vector[__UNLOCK_AD_OPEN_ISSET_ID] = false;
  }

  public void setUnlock_ad_first_show_interval(long unlock_ad_first_show_interval)
  {
    this.unlock_ad_first_show_interval = unlock_ad_first_show_interval;
    setUnlock_ad_first_show_intervalIsSet(true);
  }

  public void unsetUnlock_ad_first_show_interval()
  {
    this.__isset_vector[__UNLOCK_AD_FIRST_SHOW_INTERVAL_ISSET_ID] = false;
  }

  public void setUnlock_ad_show_count_limit(int unlock_ad_show_count_limit)
  {
    this.unlock_ad_show_count_limit = unlock_ad_show_count_limit;
    setUnlock_ad_show_count_limitIsSet(true);
  }

  public void unsetUnlock_ad_show_count_limit()
  {
    this.__isset_vector[__UNLOCK_AD_SHOW_COUNT_LIMIT_ISSET_ID] = false;
  }

  public void setUnlock_ad_show_interval(long unlock_ad_show_interval)
  {
    this.unlock_ad_show_interval = unlock_ad_show_interval;
    setUnlock_ad_show_intervalIsSet(true);
  }

  public void unsetUnlock_ad_show_interval()
  {
    this.__isset_vector[__UNLOCK_AD_SHOW_INTERVAL_ISSET_ID] = false;
  }

  public void setInstall_ad_open(int install_ad_open)
  {
    this.install_ad_open = install_ad_open;
    setInstall_ad_openIsSet(true);
  }

  public void unsetInstall_ad_open()
  {
    this.__isset_vector[__INSTALL_AD_OPEN_ISSET_ID] = false;
  }

  public void setInstall_ad_show_count_limit(int install_ad_show_count_limit)
  {
    this.install_ad_show_count_limit = install_ad_show_count_limit;
    setInstall_ad_show_count_limitIsSet(true);
  }

  public void unsetInstall_ad_show_count_limit()
  {
    this.__isset_vector[__INSTALL_AD_SHOW_COUNT_LIMIT_ISSET_ID] = false;
  }

  /**
   * Sends any AutoClean to the typed overload. null and objects of other classes compare unequal.
   */
  @Override
  public boolean equals(Object object)
  {
    if (object == null)
      return false;
    if (object instanceof AutoClean)
      return equals((AutoClean)object);
    return false;
  }

  /**
   * Compares field by field and returns false at the first difference. Primitive fields are
   * compared by value alone, so two instances with the same values but different set flags are
   * equal. For each string or list, both null counts as equal, exactly one null counts as
   * different, and otherwise String.equals or Vector.equals decides. Vector.equals works element
   * by element and in order, so ["a","b"] and ["b","a"] differ.
   */
  public boolean equals(AutoClean other)
  {
    if (other == null)
      return false;
    if (this.function_open != other.function_open)
      return false;
    if (this.media_source_work != other.media_source_work)
      return false;
    if (this.force_open != other.force_open)
      return false;
    if (this.app_icon_show != other.app_icon_show)
      return false;
    if (this.boost_title_visible != other.boost_title_visible)
      return false;
    // A string field counts as present when it is non-null. The same present-on-both-or-neither
    // check precedes the value comparison for each of the five reference fields.
    boolean thisBackgroundSet = isSetClean_background_url();
    boolean otherBackgroundSet = other.isSetClean_background_url();
    if ((thisBackgroundSet) || (otherBackgroundSet))
    {
      // Reached when at least one side is present. If the other side is absent the instances
      // differ, which also guarantees that the equals call below never runs on null.
      if ((!thisBackgroundSet) || (!otherBackgroundSet))
        return false;
      if (!this.clean_background_url.equals(other.clean_background_url))
        return false;
    }
    if (this.clean_top_animation_on != other.clean_top_animation_on)
      return false;
    if (this.ad_style != other.ad_style)
      return false;
    if (this.preload_ad_on_screen_off != other.preload_ad_on_screen_off)
      return false;
    if (this.preload_ad_on_screen_on != other.preload_ad_on_screen_on)
      return false;
    if (this.preload_ad_on_poll != other.preload_ad_on_poll)
      return false;
    if (this.preload_ad_on_poll_interval != other.preload_ad_on_poll_interval)
      return false;
    if (this.fake_ad_count != other.fake_ad_count)
      return false;
    if (this.fake_ad_clickable != other.fake_ad_clickable)
      return false;
    if (this.boost_timeinterval != other.boost_timeinterval)
      return false;
    if (this.boost_daily_limit != other.boost_daily_limit)
      return false;
    if (this.default_memory_threshold != other.default_memory_threshold)
      return false;
    if (this.allow_display_without_ad_cached != other.allow_display_without_ad_cached)
      return false;
    if (this.btn_close_strategy != other.btn_close_strategy)
      return false;
    if (this.area_close_strategy != other.area_close_strategy)
      return false;
    if (this.dismiss_strategy != other.dismiss_strategy)
      return false;
    if (this.display_time != other.display_time)
      return false;
    if (this.clean_result_strategy_interval != other.clean_result_strategy_interval)
      return false;
    if (this.clean_result_threshold_out_interval != other.clean_result_threshold_out_interval)
      return false;
    if (this.clean_result_min_out_interval != other.clean_result_min_out_interval)
      return false;
    if (this.clean_result_max_out_interval != other.clean_result_max_out_interval)
      return false;
    if (this.clean_result_threshold_in_interval != other.clean_result_threshold_in_interval)
      return false;
    if (this.clean_result_min_in_interval != other.clean_result_min_in_interval)
      return false;
    if (this.clean_result_max_in_interval != other.clean_result_max_in_interval)
      return false;
    if (this.enforce_number != other.enforce_number)
      return false;
    if (this.auto_enforce != other.auto_enforce)
      return false;
    if (this.first_enforce_on_time != other.first_enforce_on_time)
      return false;
    if (this.enforce_on_time != other.enforce_on_time)
      return false;
    boolean thisPrioritySet = isSetPriority_list();
    boolean otherPrioritySet = other.isSetPriority_list();
    if ((thisPrioritySet) || (otherPrioritySet))
    {
      if ((!thisPrioritySet) || (!otherPrioritySet))
        return false;
      // Vector.equals compares size and then each pair of elements with equals. An empty list and
      // an absent list therefore differ, because the presence check above fails first.
      if (!this.priority_list.equals(other.priority_list))
        return false;
    }
    boolean thisFirewallSet = isSetFirewall_name_list();
    boolean otherFirewallSet = other.isSetFirewall_name_list();
    if ((thisFirewallSet) || (otherFirewallSet))
    {
      if ((!thisFirewallSet) || (!otherFirewallSet))
        return false;
      if (!this.firewall_name_list.equals(other.firewall_name_list))
        return false;
    }
    if (this.create_clean_shortcut_on_install != other.create_clean_shortcut_on_install)
      return false;
    if (this.clean_shortcut_auto_create_interval != other.clean_shortcut_auto_create_interval)
      return false;
    boolean thisIconUrlsSet = isSetClean_shortcut_icon_urls();
    boolean otherIconUrlsSet = other.isSetClean_shortcut_icon_urls();
    if ((thisIconUrlsSet) || (otherIconUrlsSet))
    {
      if ((!thisIconUrlsSet) || (!otherIconUrlsSet))
        return false;
      if (!this.clean_shortcut_icon_urls.equals(other.clean_shortcut_icon_urls))
        return false;
    }
    if (this.clean_shortcut_icon_update_interval != other.clean_shortcut_icon_update_interval)
      return false;
    boolean thisShortcutBackgroundSet = isSetClean_shortcut_background_url();
    boolean otherShortcutBackgroundSet = other.isSetClean_shortcut_background_url();
    if ((thisShortcutBackgroundSet) || (otherShortcutBackgroundSet))
    {
      if ((!thisShortcutBackgroundSet) || (!otherShortcutBackgroundSet))
        return false;
      if (!this.clean_shortcut_background_url.equals(other.clean_shortcut_background_url))
        return false;
    }
    if (this.clean_shortcut_top_animation_on != other.clean_shortcut_top_animation_on)
      return false;
    if (this.unlock_ad_open != other.unlock_ad_open)
      return false;
    if (this.unlock_ad_first_show_interval != other.unlock_ad_first_show_interval)
      return false;
    if (this.unlock_ad_show_count_limit != other.unlock_ad_show_count_limit)
      return false;
    if (this.unlock_ad_show_interval != other.unlock_ad_show_interval)
      return false;
    if (this.install_ad_open != other.install_ad_open)
      return false;
    if (this.install_ad_show_count_limit != other.install_ad_show_count_limit)
      return false;
    if (this.admob_ad_cache_time_interval != other.admob_ad_cache_time_interval)
      return false;
    // The last field decides the result directly once every earlier field has matched.
    return this.auto_close_cleaner_time == other.auto_close_cleaner_time;
  }

  /**
   * Orders instances of different classes by class name first. For each field in turn it compares
   * the set flags, then compares the values when this instance has the field set, and returns the
   * first non-zero result. Because the flags have already matched by then, both sides hold a set
   * value at that point. Unset fields are ignored whatever value they store. A null argument
   * throws NullPointerException at object.getClass().
   */
  @Override
  public int compareTo(Object object)
  {
    if (!getClass().equals(object.getClass()))
      return getClass().getName().compareTo(object.getClass().getName());
    // This cast can only be reached when both objects share exactly this class, because the check
    // above returns for any other class.
    AutoClean other = (AutoClean)object;
    int result;
    // Flags are compared before values, so an instance with function_open set orders apart from
    // one without it, whatever either stored value is.
    result = TBaseHelper.compareTo(isSetFunction_open(), other.isSetFunction_open());
    if (result != 0)
      return result;
    if (isSetFunction_open())
    {
      result = TBaseHelper.compareTo(this.function_open, other.function_open);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetMedia_source_work(), other.isSetMedia_source_work());
    if (result != 0)
      return result;
    if (isSetMedia_source_work())
    {
      result = TBaseHelper.compareTo(this.media_source_work, other.media_source_work);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetForce_open(), other.isSetForce_open());
    if (result != 0)
      return result;
    if (isSetForce_open())
    {
      result = TBaseHelper.compareTo(this.force_open, other.force_open);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetApp_icon_show(), other.isSetApp_icon_show());
    if (result != 0)
      return result;
    if (isSetApp_icon_show())
    {
      result = TBaseHelper.compareTo(this.app_icon_show, other.app_icon_show);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetBoost_title_visible(), other.isSetBoost_title_visible());
    if (result != 0)
      return result;
    if (isSetBoost_title_visible())
    {
      result = TBaseHelper.compareTo(this.boost_title_visible, other.boost_title_visible);
      if (result != 0)
        return result;
    }
    // For strings, "set" is the non-null test, so the value comparison below runs only when both
    // strings are non-null.
    result = TBaseHelper.compareTo(isSetClean_background_url(), other.isSetClean_background_url());
    if (result != 0)
      return result;
    if (isSetClean_background_url())
    {
      result = TBaseHelper.compareTo(this.clean_background_url, other.clean_background_url);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_top_animation_on(), other.isSetClean_top_animation_on());
    if (result != 0)
      return result;
    if (isSetClean_top_animation_on())
    {
      result = TBaseHelper.compareTo(this.clean_top_animation_on, other.clean_top_animation_on);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetAd_style(), other.isSetAd_style());
    if (result != 0)
      return result;
    if (isSetAd_style())
    {
      result = TBaseHelper.compareTo(this.ad_style, other.ad_style);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetPreload_ad_on_screen_off(), other.isSetPreload_ad_on_screen_off());
    if (result != 0)
      return result;
    if (isSetPreload_ad_on_screen_off())
    {
      result = TBaseHelper.compareTo(this.preload_ad_on_screen_off, other.preload_ad_on_screen_off);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetPreload_ad_on_screen_on(), other.isSetPreload_ad_on_screen_on());
    if (result != 0)
      return result;
    if (isSetPreload_ad_on_screen_on())
    {
      result = TBaseHelper.compareTo(this.preload_ad_on_screen_on, other.preload_ad_on_screen_on);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetPreload_ad_on_poll(), other.isSetPreload_ad_on_poll());
    if (result != 0)
      return result;
    if (isSetPreload_ad_on_poll())
    {
      result = TBaseHelper.compareTo(this.preload_ad_on_poll, other.preload_ad_on_poll);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetPreload_ad_on_poll_interval(), other.isSetPreload_ad_on_poll_interval());
    if (result != 0)
      return result;
    if (isSetPreload_ad_on_poll_interval())
    {
      result = TBaseHelper.compareTo(this.preload_ad_on_poll_interval, other.preload_ad_on_poll_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetFake_ad_count(), other.isSetFake_ad_count());
    if (result != 0)
      return result;
    if (isSetFake_ad_count())
    {
      result = TBaseHelper.compareTo(this.fake_ad_count, other.fake_ad_count);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetFake_ad_clickable(), other.isSetFake_ad_clickable());
    if (result != 0)
      return result;
    if (isSetFake_ad_clickable())
    {
      result = TBaseHelper.compareTo(this.fake_ad_clickable, other.fake_ad_clickable);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetBoost_timeinterval(), other.isSetBoost_timeinterval());
    if (result != 0)
      return result;
    if (isSetBoost_timeinterval())
    {
      result = TBaseHelper.compareTo(this.boost_timeinterval, other.boost_timeinterval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetBoost_daily_limit(), other.isSetBoost_daily_limit());
    if (result != 0)
      return result;
    if (isSetBoost_daily_limit())
    {
      result = TBaseHelper.compareTo(this.boost_daily_limit, other.boost_daily_limit);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetDefault_memory_threshold(), other.isSetDefault_memory_threshold());
    if (result != 0)
      return result;
    if (isSetDefault_memory_threshold())
    {
      result = TBaseHelper.compareTo(this.default_memory_threshold, other.default_memory_threshold);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetAllow_display_without_ad_cached(), other.isSetAllow_display_without_ad_cached());
    if (result != 0)
      return result;
    if (isSetAllow_display_without_ad_cached())
    {
      result = TBaseHelper.compareTo(this.allow_display_without_ad_cached, other.allow_display_without_ad_cached);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetBtn_close_strategy(), other.isSetBtn_close_strategy());
    if (result != 0)
      return result;
    if (isSetBtn_close_strategy())
    {
      result = TBaseHelper.compareTo(this.btn_close_strategy, other.btn_close_strategy);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetArea_close_strategy(), other.isSetArea_close_strategy());
    if (result != 0)
      return result;
    if (isSetArea_close_strategy())
    {
      result = TBaseHelper.compareTo(this.area_close_strategy, other.area_close_strategy);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetDismiss_strategy(), other.isSetDismiss_strategy());
    if (result != 0)
      return result;
    if (isSetDismiss_strategy())
    {
      result = TBaseHelper.compareTo(this.dismiss_strategy, other.dismiss_strategy);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetDisplay_time(), other.isSetDisplay_time());
    if (result != 0)
      return result;
    if (isSetDisplay_time())
    {
      result = TBaseHelper.compareTo(this.display_time, other.display_time);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_result_strategy_interval(), other.isSetClean_result_strategy_interval());
    if (result != 0)
      return result;
    if (isSetClean_result_strategy_interval())
    {
      result = TBaseHelper.compareTo(this.clean_result_strategy_interval, other.clean_result_strategy_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_result_threshold_out_interval(), other.isSetClean_result_threshold_out_interval());
    if (result != 0)
      return result;
    if (isSetClean_result_threshold_out_interval())
    {
      result = TBaseHelper.compareTo(this.clean_result_threshold_out_interval, other.clean_result_threshold_out_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_result_min_out_interval(), other.isSetClean_result_min_out_interval());
    if (result != 0)
      return result;
    if (isSetClean_result_min_out_interval())
    {
      result = TBaseHelper.compareTo(this.clean_result_min_out_interval, other.clean_result_min_out_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_result_max_out_interval(), other.isSetClean_result_max_out_interval());
    if (result != 0)
      return result;
    if (isSetClean_result_max_out_interval())
    {
      result = TBaseHelper.compareTo(this.clean_result_max_out_interval, other.clean_result_max_out_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_result_threshold_in_interval(), other.isSetClean_result_threshold_in_interval());
    if (result != 0)
      return result;
    if (isSetClean_result_threshold_in_interval())
    {
      result = TBaseHelper.compareTo(this.clean_result_threshold_in_interval, other.clean_result_threshold_in_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_result_min_in_interval(), other.isSetClean_result_min_in_interval());
    if (result != 0)
      return result;
    if (isSetClean_result_min_in_interval())
    {
      result = TBaseHelper.compareTo(this.clean_result_min_in_interval, other.clean_result_min_in_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_result_max_in_interval(), other.isSetClean_result_max_in_interval());
    if (result != 0)
      return result;
    if (isSetClean_result_max_in_interval())
    {
      result = TBaseHelper.compareTo(this.clean_result_max_in_interval, other.clean_result_max_in_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetEnforce_number(), other.isSetEnforce_number());
    if (result != 0)
      return result;
    if (isSetEnforce_number())
    {
      result = TBaseHelper.compareTo(this.enforce_number, other.enforce_number);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetAuto_enforce(), other.isSetAuto_enforce());
    if (result != 0)
      return result;
    if (isSetAuto_enforce())
    {
      result = TBaseHelper.compareTo(this.auto_enforce, other.auto_enforce);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetFirst_enforce_on_time(), other.isSetFirst_enforce_on_time());
    if (result != 0)
      return result;
    if (isSetFirst_enforce_on_time())
    {
      result = TBaseHelper.compareTo(this.first_enforce_on_time, other.first_enforce_on_time);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetEnforce_on_time(), other.isSetEnforce_on_time());
    if (result != 0)
      return result;
    if (isSetEnforce_on_time())
    {
      result = TBaseHelper.compareTo(this.enforce_on_time, other.enforce_on_time);
      if (result != 0)
        return result;
    }
    // The list comparison runs only when both lists are non-null. An absent list and an empty one
    // are already separated by this flag comparison.
    result = TBaseHelper.compareTo(isSetPriority_list(), other.isSetPriority_list());
    if (result != 0)
      return result;
    if (isSetPriority_list())
    {
      result = TBaseHelper.compareTo(this.priority_list, other.priority_list);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetFirewall_name_list(), other.isSetFirewall_name_list());
    if (result != 0)
      return result;
    if (isSetFirewall_name_list())
    {
      result = TBaseHelper.compareTo(this.firewall_name_list, other.firewall_name_list);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetCreate_clean_shortcut_on_install(), other.isSetCreate_clean_shortcut_on_install());
    if (result != 0)
      return result;
    if (isSetCreate_clean_shortcut_on_install())
    {
      result = TBaseHelper.compareTo(this.create_clean_shortcut_on_install, other.create_clean_shortcut_on_install);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_shortcut_auto_create_interval(), other.isSetClean_shortcut_auto_create_interval());
    if (result != 0)
      return result;
    if (isSetClean_shortcut_auto_create_interval())
    {
      result = TBaseHelper.compareTo(this.clean_shortcut_auto_create_interval, other.clean_shortcut_auto_create_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_shortcut_icon_urls(), other.isSetClean_shortcut_icon_urls());
    if (result != 0)
      return result;
    if (isSetClean_shortcut_icon_urls())
    {
      result = TBaseHelper.compareTo(this.clean_shortcut_icon_urls, other.clean_shortcut_icon_urls);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_shortcut_icon_update_interval(), other.isSetClean_shortcut_icon_update_interval());
    if (result != 0)
      return result;
    if (isSetClean_shortcut_icon_update_interval())
    {
      result = TBaseHelper.compareTo(this.clean_shortcut_icon_update_interval, other.clean_shortcut_icon_update_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_shortcut_background_url(), other.isSetClean_shortcut_background_url());
    if (result != 0)
      return result;
    if (isSetClean_shortcut_background_url())
    {
      result = TBaseHelper.compareTo(this.clean_shortcut_background_url, other.clean_shortcut_background_url);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetClean_shortcut_top_animation_on(), other.isSetClean_shortcut_top_animation_on());
    if (result != 0)
      return result;
    if (isSetClean_shortcut_top_animation_on())
    {
      result = TBaseHelper.compareTo(this.clean_shortcut_top_animation_on, other.clean_shortcut_top_animation_on);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetUnlock_ad_open(), other.isSetUnlock_ad_open());
    if (result != 0)
      return result;
    if (isSetUnlock_ad_open())
    {
      result = TBaseHelper.compareTo(this.unlock_ad_open, other.unlock_ad_open);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetUnlock_ad_first_show_interval(), other.isSetUnlock_ad_first_show_interval());
    if (result != 0)
      return result;
    if (isSetUnlock_ad_first_show_interval())
    {
      result = TBaseHelper.compareTo(this.unlock_ad_first_show_interval, other.unlock_ad_first_show_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetUnlock_ad_show_count_limit(), other.isSetUnlock_ad_show_count_limit());
    if (result != 0)
      return result;
    if (isSetUnlock_ad_show_count_limit())
    {
      result = TBaseHelper.compareTo(this.unlock_ad_show_count_limit, other.unlock_ad_show_count_limit);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetUnlock_ad_show_interval(), other.isSetUnlock_ad_show_interval());
    if (result != 0)
      return result;
    if (isSetUnlock_ad_show_interval())
    {
      result = TBaseHelper.compareTo(this.unlock_ad_show_interval, other.unlock_ad_show_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetInstall_ad_open(), other.isSetInstall_ad_open());
    if (result != 0)
      return result;
    if (isSetInstall_ad_open())
    {
      result = TBaseHelper.compareTo(this.install_ad_open, other.install_ad_open);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetInstall_ad_show_count_limit(), other.isSetInstall_ad_show_count_limit());
    if (result != 0)
      return result;
    if (isSetInstall_ad_show_count_limit())
    {
      result = TBaseHelper.compareTo(this.install_ad_show_count_limit, other.install_ad_show_count_limit);
      if (result != 0)
        return result;
    }
    // No isSet accessor exists for admob_ad_cache_time_interval, so its flag is read straight from
    // slot 41 on both sides.
    result = TBaseHelper.compareTo(this.__isset_vector[__ADMOB_AD_CACHE_TIME_INTERVAL_ISSET_ID], other.__isset_vector[__ADMOB_AD_CACHE_TIME_INTERVAL_ISSET_ID]);
    if (result != 0)
      return result;
    if (this.__isset_vector[__ADMOB_AD_CACHE_TIME_INTERVAL_ISSET_ID])
    {
      result = TBaseHelper.compareTo(this.admob_ad_cache_time_interval, other.admob_ad_cache_time_interval);
      if (result != 0)
        return result;
    }
    result = TBaseHelper.compareTo(isSetAuto_close_cleaner_time(), other.isSetAuto_close_cleaner_time());
    if (result != 0)
      return result;
    if (isSetAuto_close_cleaner_time())
    {
      result = TBaseHelper.compareTo(this.auto_close_cleaner_time, other.auto_close_cleaner_time);
      if (result != 0)
        return result;
    }
    // Reached only when every flag matches and every set value compares equal.
    return 0;
  }

  /**
   * Returns the same value for every instance. Equal instances therefore always share a hash code,
   * and hashed collections fall back on equals to tell instances apart.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Reads fields in whatever order the stream holds them, until a field of type 0, the stop
   * marker. It then ends the struct and runs validate. Each known id is accepted only when its
   * wire type matches the expected type. A mismatched type or an unknown id is passed over with
   * TProtocolUtil.skip, so the reader copes with fields it does not know. Fields absent from the
   * stream keep their current values and flags, so reading into a fresh instance leaves defaults
   * with flags false for anything missing.
   */
  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    // The returned struct header is not used. Fields are matched by id only.
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker that write emits through writeFieldStop. Without this check the
      // loop would keep reading past the end of the struct.
      if (field.type == 0)
      {
        protocol.readStructEnd();
        validate();
        return;
      }
      // The switch works on the numeric ids from the descriptors, which are sparse. For example,
      // ids 8, 9, 17 to 19 and 21 fall through to default and are skipped.
      switch (field.id)
      {
      case 1:
        // Type 2 is the Thrift bool. If field 1 arrives with any other type, its value is skipped
        // and function_open keeps its prior value and flag.
        if (field.type == 2)
        {
          this.function_open = protocol.readBool();
          setFunction_openIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 2)
        {
          this.force_open = protocol.readBool();
          setForce_openIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 2)
        {
          this.app_icon_show = protocol.readBool();
          setApp_icon_showIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 2)
        {
          this.boost_title_visible = protocol.readBool();
          setBoost_title_visibleIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 5:
        // Type 11 is string. Strings carry no flag, so the non-null result of readString is what
        // makes field 5 count as set.
        if (field.type == 11)
          this.clean_background_url = protocol.readString();
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 6:
        // Type 8 is i32. The value replaces any default, and the flag turns on even when the value
        // equals the default.
        if (field.type == 8)
        {
          this.clean_top_animation_on = protocol.readI32();
          setClean_top_animation_onIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 7:
        if (field.type == 2)
        {
          this.media_source_work = protocol.readBool();
          setMedia_source_workIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 10:
        if (field.type == 8)
        {
          this.ad_style = protocol.readI32();
          setAd_styleIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 11:
        if (field.type == 8)
        {
          this.preload_ad_on_screen_off = protocol.readI32();
          setPreload_ad_on_screen_offIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 12:
        if (field.type == 8)
        {
          this.preload_ad_on_screen_on = protocol.readI32();
          setPreload_ad_on_screen_onIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 13:
        // Type 10 is i64. The three other preload fields read just before this one are i32, so the
        // type checks differ from case to case and must match the descriptors.
        if (field.type == 10)
        {
          this.preload_ad_on_poll = protocol.readI64();
          setPreload_ad_on_pollIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 14:
        if (field.type == 10)
        {
          this.preload_ad_on_poll_interval = protocol.readI64();
          setPreload_ad_on_poll_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 15:
        if (field.type == 8)
        {
          this.fake_ad_count = protocol.readI32();
          setFake_ad_countIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 16:
        if (field.type == 8)
        {
          this.fake_ad_clickable = protocol.readI32();
          setFake_ad_clickableIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 20:
        if (field.type == 10)
        {
          this.boost_timeinterval = protocol.readI64();
          setBoost_timeintervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 22:
        if (field.type == 8)
        {
          this.boost_daily_limit = protocol.readI32();
          setBoost_daily_limitIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 23:
        if (field.type == 8)
        {
          this.default_memory_threshold = protocol.readI32();
          setDefault_memory_thresholdIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 24:
        if (field.type == 8)
        {
          this.allow_display_without_ad_cached = protocol.readI32();
          setAllow_display_without_ad_cachedIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 30:
        if (field.type == 8)
        {
          this.btn_close_strategy = protocol.readI32();
          setBtn_close_strategyIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 31:
        if (field.type == 8)
        {
          this.area_close_strategy = protocol.readI32();
          setArea_close_strategyIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 32:
        if (field.type == 8)
        {
          this.dismiss_strategy = protocol.readI32();
          setDismiss_strategyIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 33:
        if (field.type == 10)
        {
          this.display_time = protocol.readI64();
          setDisplay_timeIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 40:
        if (field.type == 8)
        {
          this.clean_result_strategy_interval = protocol.readI32();
          setClean_result_strategy_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 41:
        if (field.type == 8)
        {
          this.clean_result_threshold_out_interval = protocol.readI32();
          setClean_result_threshold_out_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 42:
        if (field.type == 8)
        {
          this.clean_result_min_out_interval = protocol.readI32();
          setClean_result_min_out_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 43:
        if (field.type == 8)
        {
          this.clean_result_max_out_interval = protocol.readI32();
          setClean_result_max_out_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 44:
        if (field.type == 8)
        {
          this.clean_result_threshold_in_interval = protocol.readI32();
          setClean_result_threshold_in_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 45:
        if (field.type == 8)
        {
          this.clean_result_min_in_interval = protocol.readI32();
          setClean_result_min_in_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 46:
        if (field.type == 8)
        {
          this.clean_result_max_in_interval = protocol.readI32();
          setClean_result_max_in_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 50:
        if (field.type == 8)
        {
          this.enforce_number = protocol.readI32();
          setEnforce_numberIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 51:
        if (field.type == 8)
        {
          this.auto_enforce = protocol.readI32();
          setAuto_enforceIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 52:
        if (field.type == 10)
        {
          this.first_enforce_on_time = protocol.readI64();
          setFirst_enforce_on_timeIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 53:
        if (field.type == 10)
        {
          this.enforce_on_time = protocol.readI64();
          setEnforce_on_timeIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 60:
        // Type 15 is list. This replaces any existing priority_list, including the default empty
        // one, with a new Vector sized from the header count, then reads exactly that many
        // strings. A count of 0 gives an empty but set list.
        if (field.type == 15)
        {
          TList list = protocol.readListBegin();
          this.priority_list = new Vector(list.size);
          for (int i = 0; i < list.size; i++)
          {
            String s = protocol.readString();
            this.priority_list.addElement(s);
          }
          // Closes the list framing opened by readListBegin. It must come after the loop has
          // consumed every element.
          protocol.readListEnd();
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 61:
        // Same list handling for field 61. A firewall_name_list that was null becomes set when
        // this field is present.
        if (field.type == 15)
        {
          TList list = protocol.readListBegin();
          this.firewall_name_list = new Vector(list.size);
          for (int i = 0; i < list.size; i++)
          {
            String s = protocol.readString();
            this.firewall_name_list.addElement(s);
          }
          protocol.readListEnd();
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 70:
        if (field.type == 8)
        {
          this.create_clean_shortcut_on_install = protocol.readI32();
          setCreate_clean_shortcut_on_installIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 71:
        if (field.type == 10)
        {
          this.clean_shortcut_auto_create_interval = protocol.readI64();
          setClean_shortcut_auto_create_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 72:
        // Same list handling for field 72. Any elements already in clean_shortcut_icon_urls are
        // discarded, not merged.
        if (field.type == 15)
        {
          TList list = protocol.readListBegin();
          this.clean_shortcut_icon_urls = new Vector(list.size);
          for (int i = 0; i < list.size; i++)
          {
            String s = protocol.readString();
            this.clean_shortcut_icon_urls.addElement(s);
          }
          protocol.readListEnd();
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 73:
        if (field.type == 10)
        {
          this.clean_shortcut_icon_update_interval = protocol.readI64();
          setClean_shortcut_icon_update_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 74:
        // Field 74 follows the same string rule as field 5: a present value makes the field
        // non-null and therefore set.
        if (field.type == 11)
          this.clean_shortcut_background_url = protocol.readString();
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 75:
        if (field.type == 8)
        {
          this.clean_shortcut_top_animation_on = protocol.readI32();
          setClean_shortcut_top_animation_onIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 80:
        if (field.type == 8)
        {
          this.unlock_ad_open = protocol.readI32();
          setUnlock_ad_openIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 81:
        if (field.type == 10)
        {
          this.unlock_ad_first_show_interval = protocol.readI64();
          setUnlock_ad_first_show_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 82:
        if (field.type == 8)
        {
          this.unlock_ad_show_count_limit = protocol.readI32();
          setUnlock_ad_show_count_limitIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 83:
        if (field.type == 10)
        {
          this.unlock_ad_show_interval = protocol.readI64();
          setUnlock_ad_show_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 90:
        if (field.type == 8)
        {
          this.install_ad_open = protocol.readI32();
          setInstall_ad_openIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 91:
        if (field.type == 8)
        {
          this.install_ad_show_count_limit = protocol.readI32();
          setInstall_ad_show_count_limitIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 92:
        // Field 92 fills admob_ad_cache_time_interval and turns on slot 41, the flag that
        // compareTo reads directly.
        if (field.type == 8)
        {
          this.admob_ad_cache_time_interval = protocol.readI32();
          setAdmob_ad_cache_time_intervalIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 93:
        if (field.type == 8)
        {
          this.auto_close_cleaner_time = protocol.readI32();
          setAuto_close_cleaner_timeIsSet(true);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      // Unknown ids are skipped whole according to their wire type, so data written with extra
      // fields still reads cleanly.
      default:
        TProtocolUtil.skip(protocol, field.type);
        break;
      }
      // Runs after every field, including skipped ones, to keep the protocol's per-field framing
      // balanced.
      protocol.readFieldEnd();
    }
  }

  /**
   * Merges keys from a JSON object into this instance using the descriptor names, and marks each
   * primitive it finds as set. Keys that are absent leave their fields untouched. validate runs
   * before the merge, not after it. Values go through org.json's opt getters, which coerce rather
   * than reject: a numeric string such as "3" for ad_style becomes 3, and a value that cannot be
   * converted becomes 0 or false with the flag still turned on.
   */
  @Override
  public void read(JSONObject object)
    throws TException
  {
    validate();
    try
    {
      // Each key is checked on its own, so the order of these blocks has no effect on the result.
      if (object.has(ADMOB_AD_CACHE_TIME_INTERVAL_FIELD_DESC.name()))
      {
        this.admob_ad_cache_time_interval = object.optInt(ADMOB_AD_CACHE_TIME_INTERVAL_FIELD_DESC.name());
        setAdmob_ad_cache_time_intervalIsSet(true);
      }
      if (object.has(FUNCTION_OPEN_FIELD_DESC.name()))
      {
        // optBoolean also accepts the strings "true" and "false". Any other value yields false,
        // and the flag still turns on.
        this.function_open = object.optBoolean(FUNCTION_OPEN_FIELD_DESC.name());
        setFunction_openIsSet(true);
      }
      if (object.has(MEDIA_SOURCE_WORK_FIELD_DESC.name()))
      {
        this.media_source_work = object.optBoolean(MEDIA_SOURCE_WORK_FIELD_DESC.name());
        setMedia_source_workIsSet(true);
      }
      if (object.has(FORCE_OPEN_FIELD_DESC.name()))
      {
        this.force_open = object.optBoolean(FORCE_OPEN_FIELD_DESC.name());
        setForce_openIsSet(true);
      }
      if (object.has(APP_ICON_SHOW_FIELD_DESC.name()))
      {
        this.app_icon_show = object.optBoolean(APP_ICON_SHOW_FIELD_DESC.name());
        setApp_icon_showIsSet(true);
      }
      if (object.has(BOOST_TITLE_VISIBLE_FIELD_DESC.name()))
      {
        this.boost_title_visible = object.optBoolean(BOOST_TITLE_VISIBLE_FIELD_DESC.name());
        setBoost_title_visibleIsSet(true);
      }
      // optString turns a non-string value into its text, so 5 becomes "5". A present key always
      // leaves the field non-null and therefore set.
      if (object.has(CLEAN_BACKGROUND_URL_FIELD_DESC.name()))
        this.clean_background_url = object.optString(CLEAN_BACKGROUND_URL_FIELD_DESC.name());
      if (object.has(CLEAN_TOP_ANIMATION_ON_FIELD_DESC.name()))
      {
        this.clean_top_animation_on = object.optInt(CLEAN_TOP_ANIMATION_ON_FIELD_DESC.name());
        setClean_top_animation_onIsSet(true);
      }
      if (object.has(AD_STYLE_FIELD_DESC.name()))
      {
        this.ad_style = object.optInt(AD_STYLE_FIELD_DESC.name());
        setAd_styleIsSet(true);
      }
      if (object.has(PRELOAD_AD_ON_SCREEN_OFF_FIELD_DESC.name()))
      {
        this.preload_ad_on_screen_off = object.optInt(PRELOAD_AD_ON_SCREEN_OFF_FIELD_DESC.name());
        setPreload_ad_on_screen_offIsSet(true);
      }
      if (object.has(PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC.name()))
      {
        this.preload_ad_on_screen_on = object.optInt(PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC.name());
        setPreload_ad_on_screen_onIsSet(true);
      }
      if (object.has(PRELOAD_AD_ON_POLL_FIELD_DESC.name()))
      {
        // optLong keeps values beyond the int range, matching the long field, whereas the optInt
        // calls above apply to int fields.
        this.preload_ad_on_poll = object.optLong(PRELOAD_AD_ON_POLL_FIELD_DESC.name());
        setPreload_ad_on_pollIsSet(true);
      }
      if (object.has(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC.name()))
      {
        this.preload_ad_on_poll_interval = object.optLong(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC.name());
        setPreload_ad_on_poll_intervalIsSet(true);
      }
      if (object.has(FAKE_AD_COUNT_FIELD_DESC.name()))
      {
        this.fake_ad_count = object.optInt(FAKE_AD_COUNT_FIELD_DESC.name());
        setFake_ad_countIsSet(true);
      }
      if (object.has(FAKE_AD_CLICKABLE_FIELD_DESC.name()))
      {
        this.fake_ad_clickable = object.optInt(FAKE_AD_CLICKABLE_FIELD_DESC.name());
        setFake_ad_clickableIsSet(true);
      }
      if (object.has(BOOST_TIMEINTERVAL_FIELD_DESC.name()))
      {
        this.boost_timeinterval = object.optLong(BOOST_TIMEINTERVAL_FIELD_DESC.name());
        setBoost_timeintervalIsSet(true);
      }
      if (object.has(BOOST_DAILY_LIMIT_FIELD_DESC.name()))
      {
        this.boost_daily_limit = object.optInt(BOOST_DAILY_LIMIT_FIELD_DESC.name());
        setBoost_daily_limitIsSet(true);
      }
      if (object.has(DEFAULT_MEMORY_THRESHOLD_FIELD_DESC.name()))
      {
        this.default_memory_threshold = object.optInt(DEFAULT_MEMORY_THRESHOLD_FIELD_DESC.name());
        setDefault_memory_thresholdIsSet(true);
      }
      if (object.has(ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD_DESC.name()))
      {
        this.allow_display_without_ad_cached = object.optInt(ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD_DESC.name());
        setAllow_display_without_ad_cachedIsSet(true);
      }
      if (object.has(BTN_CLOSE_STRATEGY_FIELD_DESC.name()))
      {
        this.btn_close_strategy = object.optInt(BTN_CLOSE_STRATEGY_FIELD_DESC.name());
        setBtn_close_strategyIsSet(true);
      }
      if (object.has(AREA_CLOSE_STRATEGY_FIELD_DESC.name()))
      {
        this.area_close_strategy = object.optInt(AREA_CLOSE_STRATEGY_FIELD_DESC.name());
        setArea_close_strategyIsSet(true);
      }
      if (object.has(DISMISS_STRATEGY_FIELD_DESC.name()))
      {
        this.dismiss_strategy = object.optInt(DISMISS_STRATEGY_FIELD_DESC.name());
        setDismiss_strategyIsSet(true);
      }
      if (object.has(DISPLAY_TIME_FIELD_DESC.name()))
      {
        this.display_time = object.optLong(DISPLAY_TIME_FIELD_DESC.name());
        setDisplay_timeIsSet(true);
      }
      if (object.has(CLEAN_RESULT_STRATEGY_INTERVAL_FIELD_DESC.name()))
      {
        this.clean_result_strategy_interval = object.optInt(CLEAN_RESULT_STRATEGY_INTERVAL_FIELD_DESC.name());
        setClean_result_strategy_intervalIsSet(true);
      }
      if (object.has(CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD_DESC.name()))
      {
        this.clean_result_threshold_out_interval = object.optInt(CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD_DESC.name());
        setClean_result_threshold_out_intervalIsSet(true);
      }
      if (object.has(CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD_DESC.name()))
      {
        this.clean_result_min_out_interval = object.optInt(CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD_DESC.name());
        setClean_result_min_out_intervalIsSet(true);
      }
      if (object.has(CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD_DESC.name()))
      {
        this.clean_result_max_out_interval = object.optInt(CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD_DESC.name());
        setClean_result_max_out_intervalIsSet(true);
      }
      if (object.has(CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD_DESC.name()))
      {
        this.clean_result_threshold_in_interval = object.optInt(CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD_DESC.name());
        setClean_result_threshold_in_intervalIsSet(true);
      }
      if (object.has(CLEAN_RESULT_MIN_IN_INTERVAL_FIELD_DESC.name()))
      {
        this.clean_result_min_in_interval = object.optInt(CLEAN_RESULT_MIN_IN_INTERVAL_FIELD_DESC.name());
        setClean_result_min_in_intervalIsSet(true);
      }
      if (object.has(CLEAN_RESULT_MAX_IN_INTERVAL_FIELD_DESC.name()))
      {
        this.clean_result_max_in_interval = object.optInt(CLEAN_RESULT_MAX_IN_INTERVAL_FIELD_DESC.name());
        setClean_result_max_in_intervalIsSet(true);
      }
      if (object.has(ENFORCE_NUMBER_FIELD_DESC.name()))
      {
        this.enforce_number = object.optInt(ENFORCE_NUMBER_FIELD_DESC.name());
        setEnforce_numberIsSet(true);
      }
      if (object.has(AUTO_ENFORCE_FIELD_DESC.name()))
      {
        this.auto_enforce = object.optInt(AUTO_ENFORCE_FIELD_DESC.name());
        setAuto_enforceIsSet(true);
      }
      if (object.has(FIRST_ENFORCE_ON_TIME_FIELD_DESC.name()))
      {
        this.first_enforce_on_time = object.optLong(FIRST_ENFORCE_ON_TIME_FIELD_DESC.name());
        setFirst_enforce_on_timeIsSet(true);
      }
      if (object.has(ENFORCE_ON_TIME_FIELD_DESC.name()))
      {
        this.enforce_on_time = object.optLong(ENFORCE_ON_TIME_FIELD_DESC.name());
        setEnforce_on_timeIsSet(true);
      }
      if (object.has(PRIORITY_LIST_FIELD_DESC.name()))
      {
        // optJSONArray returns null when the value is not an array. priorityArray.length() then
        // throws NullPointerException, which the catch below rethrows as TException, with the
        // earlier fields already merged.
        JSONArray priorityArray = object.optJSONArray(PRIORITY_LIST_FIELD_DESC.name());
        this.priority_list = new Vector(priorityArray.length());
        for (int i = 0; i < priorityArray.length(); i++)
        {
          // Each element goes through optString, so numbers and booleans in the array are stored
          // as their text.
          String s = priorityArray.optString(i);
          this.priority_list.addElement(s);
        }
      }
      if (object.has(FIREWALL_NAME_LIST_FIELD_DESC.name()))
      {
        // A present firewall_name_list key replaces the whole list. The same null case as
        // priority_list applies when its value is not an array.
        JSONArray firewallArray = object.optJSONArray(FIREWALL_NAME_LIST_FIELD_DESC.name());
        this.firewall_name_list = new Vector(firewallArray.length());
        for (int i = 0; i < firewallArray.length(); i++)
        {
          String s = firewallArray.optString(i);
          this.firewall_name_list.addElement(s);
        }
      }
      if (object.has(CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD_DESC.name()))
      {
        this.create_clean_shortcut_on_install = object.optInt(CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD_DESC.name());
        setCreate_clean_shortcut_on_installIsSet(true);
      }
      if (object.has(CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD_DESC.name()))
      {
        this.clean_shortcut_auto_create_interval = object.optLong(CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD_DESC.name());
        setClean_shortcut_auto_create_intervalIsSet(true);
      }
      if (object.has(CLEAN_SHORTCUT_ICON_URLS_FIELD_DESC.name()))
      {
        // Same replacement and same coercion rules for clean_shortcut_icon_urls. Elements are
        // appended in array order.
        JSONArray iconUrlsArray = object.optJSONArray(CLEAN_SHORTCUT_ICON_URLS_FIELD_DESC.name());
        this.clean_shortcut_icon_urls = new Vector(iconUrlsArray.length());
        for (int i = 0; i < iconUrlsArray.length(); i++)
        {
          String s = iconUrlsArray.optString(i);
          this.clean_shortcut_icon_urls.addElement(s);
        }
      }
      if (object.has(CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD_DESC.name()))
      {
        this.clean_shortcut_icon_update_interval = object.optLong(CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD_DESC.name());
        setClean_shortcut_icon_update_intervalIsSet(true);
      }
      // Field 74's key, when present, always yields a non-null string, so the shortcut background
      // URL becomes set.
      if (object.has(CLEAN_SHORTCUT_BACKGROUND_URL_FIELD_DESC.name()))
        this.clean_shortcut_background_url = object.optString(CLEAN_SHORTCUT_BACKGROUND_URL_FIELD_DESC.name());
      if (object.has(CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD_DESC.name()))
      {
        this.clean_shortcut_top_animation_on = object.optInt(CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD_DESC.name());
        setClean_shortcut_top_animation_onIsSet(true);
      }
      if (object.has(UNLOCK_AD_OPEN_FIELD_DESC.name()))
      {
        this.unlock_ad_open = object.optInt(UNLOCK_AD_OPEN_FIELD_DESC.name());
        setUnlock_ad_openIsSet(true);
      }
      if (object.has(UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD_DESC.name()))
      {
        this.unlock_ad_first_show_interval = object.optLong(UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD_DESC.name());
        setUnlock_ad_first_show_intervalIsSet(true);
      }
      if (object.has(UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD_DESC.name()))
      {
        this.unlock_ad_show_count_limit = object.optInt(UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD_DESC.name());
        setUnlock_ad_show_count_limitIsSet(true);
      }
      if (object.has(UNLOCK_AD_SHOW_INTERVAL_FIELD_DESC.name()))
      {
        this.unlock_ad_show_interval = object.optLong(UNLOCK_AD_SHOW_INTERVAL_FIELD_DESC.name());
        setUnlock_ad_show_intervalIsSet(true);
      }
      if (object.has(INSTALL_AD_OPEN_FIELD_DESC.name()))
      {
        this.install_ad_open = object.optInt(INSTALL_AD_OPEN_FIELD_DESC.name());
        setInstall_ad_openIsSet(true);
      }
      if (object.has(INSTALL_AD_SHOW_COUNT_LIMIT_FIELD_DESC.name()))
      {
        this.install_ad_show_count_limit = object.optInt(INSTALL_AD_SHOW_COUNT_LIMIT_FIELD_DESC.name());
        setInstall_ad_show_count_limitIsSet(true);
      }
      if (object.has(AUTO_CLOSE_CLEANER_TIME_FIELD_DESC.name()))
      {
        this.auto_close_cleaner_time = object.optInt(AUTO_CLOSE_CLEANER_TIME_FIELD_DESC.name());
        setAuto_close_cleaner_timeIsSet(true);
      }
    }
    catch (Exception e)
    {
      // Any failure is rethrown as TException wrapping the cause. Assignments made before the
      // failure are not rolled back, so the instance can be left partly merged.
      throw new TException(e);
    }
  }

  /**
   * Has an empty body and never throws. Both read methods and both write methods call it.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Writes every primitive field whatever its set flag, writes each string or list only when it is
   * non-null, and then writes a stop marker. Field order here is not id order:
   * admob_ad_cache_time_interval (id 92) comes between boost_daily_limit (22) and
   * default_memory_threshold (23). read(TProtocol) accepts this because it dispatches on ids.
   * Since flags are not consulted, a round trip marks every primitive as set: writing a fresh
   * instance and reading the bytes into another turns all 44 flags on.
   */
  @Override
  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    // Opens the struct frame that writeStructEnd closes at the end. Every field write must fall
    // between the two calls.
    protocol.writeStructBegin(STRUCT_DESC);
    protocol.writeFieldBegin(FUNCTION_OPEN_FIELD_DESC);
    protocol.writeBool(this.function_open);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(MEDIA_SOURCE_WORK_FIELD_DESC);
    protocol.writeBool(this.media_source_work);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(FORCE_OPEN_FIELD_DESC);
    protocol.writeBool(this.force_open);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(APP_ICON_SHOW_FIELD_DESC);
    protocol.writeBool(this.app_icon_show);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(BOOST_TITLE_VISIBLE_FIELD_DESC);
    protocol.writeBool(this.boost_title_visible);
    protocol.writeFieldEnd();
    // Null strings are left out entirely, not written as empty. The reader then leaves field 5 as
    // it was.
    if (this.clean_background_url != null)
    {
      protocol.writeFieldBegin(CLEAN_BACKGROUND_URL_FIELD_DESC);
      protocol.writeString(this.clean_background_url);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(CLEAN_TOP_ANIMATION_ON_FIELD_DESC);
    protocol.writeI32(this.clean_top_animation_on);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(AD_STYLE_FIELD_DESC);
    protocol.writeI32(this.ad_style);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(PRELOAD_AD_ON_SCREEN_OFF_FIELD_DESC);
    protocol.writeI32(this.preload_ad_on_screen_off);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC);
    protocol.writeI32(this.preload_ad_on_screen_on);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(PRELOAD_AD_ON_POLL_FIELD_DESC);
    protocol.writeI64(this.preload_ad_on_poll);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC);
    protocol.writeI64(this.preload_ad_on_poll_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(FAKE_AD_COUNT_FIELD_DESC);
    protocol.writeI32(this.fake_ad_count);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(FAKE_AD_CLICKABLE_FIELD_DESC);
    protocol.writeI32(this.fake_ad_clickable);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(BOOST_TIMEINTERVAL_FIELD_DESC);
    protocol.writeI64(this.boost_timeinterval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(BOOST_DAILY_LIMIT_FIELD_DESC);
    protocol.writeI32(this.boost_daily_limit);
    protocol.writeFieldEnd();
    // Written here, out of id order, but read back by id 92 all the same. JSON output places the
    // same field near the end instead.
    protocol.writeFieldBegin(ADMOB_AD_CACHE_TIME_INTERVAL_FIELD_DESC);
    protocol.writeI32(this.admob_ad_cache_time_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(DEFAULT_MEMORY_THRESHOLD_FIELD_DESC);
    protocol.writeI32(this.default_memory_threshold);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD_DESC);
    protocol.writeI32(this.allow_display_without_ad_cached);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(BTN_CLOSE_STRATEGY_FIELD_DESC);
    protocol.writeI32(this.btn_close_strategy);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(AREA_CLOSE_STRATEGY_FIELD_DESC);
    protocol.writeI32(this.area_close_strategy);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(DISMISS_STRATEGY_FIELD_DESC);
    protocol.writeI32(this.dismiss_strategy);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(DISPLAY_TIME_FIELD_DESC);
    protocol.writeI64(this.display_time);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(CLEAN_RESULT_STRATEGY_INTERVAL_FIELD_DESC);
    protocol.writeI32(this.clean_result_strategy_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD_DESC);
    protocol.writeI32(this.clean_result_threshold_out_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD_DESC);
    protocol.writeI32(this.clean_result_min_out_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD_DESC);
    protocol.writeI32(this.clean_result_max_out_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD_DESC);
    protocol.writeI32(this.clean_result_threshold_in_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(CLEAN_RESULT_MIN_IN_INTERVAL_FIELD_DESC);
    protocol.writeI32(this.clean_result_min_in_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(CLEAN_RESULT_MAX_IN_INTERVAL_FIELD_DESC);
    protocol.writeI32(this.clean_result_max_in_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(ENFORCE_NUMBER_FIELD_DESC);
    protocol.writeI32(this.enforce_number);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(AUTO_ENFORCE_FIELD_DESC);
    protocol.writeI32(this.auto_enforce);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(FIRST_ENFORCE_ON_TIME_FIELD_DESC);
    protocol.writeI64(this.first_enforce_on_time);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(ENFORCE_ON_TIME_FIELD_DESC);
    protocol.writeI64(this.enforce_on_time);
    protocol.writeFieldEnd();
    // A null list is omitted, and an empty list is written with a count of 0. The two round-trip
    // differently: as unset and as set-but-empty.
    if (this.priority_list != null)
    {
      protocol.writeFieldBegin(PRIORITY_LIST_FIELD_DESC);
      // The header declares element type 11 (string) and the count from size(). The loop must then
      // write exactly that many strings, because the reader uses the count to know where the list
      // ends.
      protocol.writeListBegin(new TList((byte)11, this.priority_list.size()));
      Enumeration priorityEnumeration = this.priority_list.elements();
      while (priorityEnumeration.hasMoreElements())
      {
        String s = (String)priorityEnumeration.nextElement();
        protocol.writeString(s);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.firewall_name_list != null)
    {
      protocol.writeFieldBegin(FIREWALL_NAME_LIST_FIELD_DESC);
      // Same list framing for field 61. The count comes from size() at this moment, so the list
      // must not change while it is being written.
      protocol.writeListBegin(new TList((byte)11, this.firewall_name_list.size()));
      Enumeration firewallEnumeration = this.firewall_name_list.elements();
      while (firewallEnumeration.hasMoreElements())
      {
        String s = (String)firewallEnumeration.nextElement();
        protocol.writeString(s);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD_DESC);
    protocol.writeI32(this.create_clean_shortcut_on_install);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD_DESC);
    protocol.writeI64(this.clean_shortcut_auto_create_interval);
    protocol.writeFieldEnd();
    if (this.clean_shortcut_icon_urls != null)
    {
      protocol.writeFieldBegin(CLEAN_SHORTCUT_ICON_URLS_FIELD_DESC);
      // Same framing for field 72. Elements are written in Vector order, which read(TProtocol)
      // restores.
      protocol.writeListBegin(new TList((byte)11, this.clean_shortcut_icon_urls.size()));
      Enumeration iconEnumeration = this.clean_shortcut_icon_urls.elements();
      while (iconEnumeration.hasMoreElements())
      {
        String s = (String)iconEnumeration.nextElement();
        protocol.writeString(s);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD_DESC);
    protocol.writeI64(this.clean_shortcut_icon_update_interval);
    protocol.writeFieldEnd();
    // Omitted when null, like field 5. Both string fields have no flag to consult.
    if (this.clean_shortcut_background_url != null)
    {
      protocol.writeFieldBegin(CLEAN_SHORTCUT_BACKGROUND_URL_FIELD_DESC);
      protocol.writeString(this.clean_shortcut_background_url);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD_DESC);
    protocol.writeI32(this.clean_shortcut_top_animation_on);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(UNLOCK_AD_OPEN_FIELD_DESC);
    protocol.writeI32(this.unlock_ad_open);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD_DESC);
    protocol.writeI64(this.unlock_ad_first_show_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD_DESC);
    protocol.writeI32(this.unlock_ad_show_count_limit);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(UNLOCK_AD_SHOW_INTERVAL_FIELD_DESC);
    protocol.writeI64(this.unlock_ad_show_interval);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(INSTALL_AD_OPEN_FIELD_DESC);
    protocol.writeI32(this.install_ad_open);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(INSTALL_AD_SHOW_COUNT_LIMIT_FIELD_DESC);
    protocol.writeI32(this.install_ad_show_count_limit);
    protocol.writeFieldEnd();
    // Last data field before the stop marker. Because read(TProtocol) matches by id, adding fields
    // after it does not change how existing ids are read.
    protocol.writeFieldBegin(AUTO_CLOSE_CLEANER_TIME_FIELD_DESC);
    protocol.writeI32(this.auto_close_cleaner_time);
    protocol.writeFieldEnd();
    // Emits the type-0 marker that ends the read loop. Without it, a reader would run on into
    // whatever follows in the stream.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Puts every primitive under its descriptor name, and each string or list only when it is
   * non-null, into the object passed in. Existing keys with these names are overwritten, and other
   * keys are left alone. read(JSONObject) looks for the same names, so writing and then reading
   * restores the values and marks every primitive set. Lists become JSONArrays built in Vector
   * order.
   */
  @Override
  public void write(JSONObject object)
    throws TException
  {
    // validate is a no-op, so writing proceeds for any field values, including zero or negative
    // counts.
    validate();
    try
    {
      // Booleans and numbers are boxed before put. read(JSONObject) reads them back with
      // optBoolean, optInt and optLong.
      object.put(FUNCTION_OPEN_FIELD_DESC.name(), Boolean.valueOf(this.function_open));
      object.put(MEDIA_SOURCE_WORK_FIELD_DESC.name(), Boolean.valueOf(this.media_source_work));
      object.put(FORCE_OPEN_FIELD_DESC.name(), Boolean.valueOf(this.force_open));
      object.put(APP_ICON_SHOW_FIELD_DESC.name(), Boolean.valueOf(this.app_icon_show));
      object.put(BOOST_TITLE_VISIBLE_FIELD_DESC.name(), Boolean.valueOf(this.boost_title_visible));
      // A null string is left out rather than written as JSON null, so a later read leaves the
      // target's string as it was.
      if (this.clean_background_url != null)
        object.put(CLEAN_BACKGROUND_URL_FIELD_DESC.name(), this.clean_background_url);
      object.put(CLEAN_TOP_ANIMATION_ON_FIELD_DESC.name(), Integer.valueOf(this.clean_top_animation_on));
      object.put(AD_STYLE_FIELD_DESC.name(), Integer.valueOf(this.ad_style));
      object.put(PRELOAD_AD_ON_SCREEN_OFF_FIELD_DESC.name(), Integer.valueOf(this.preload_ad_on_screen_off));
      object.put(PRELOAD_AD_ON_SCREEN_ON_FIELD_DESC.name(), Integer.valueOf(this.preload_ad_on_screen_on));
      object.put(PRELOAD_AD_ON_POLL_FIELD_DESC.name(), Long.valueOf(this.preload_ad_on_poll));
      object.put(PRELOAD_AD_ON_POLL_INTERVAL_FIELD_DESC.name(), Long.valueOf(this.preload_ad_on_poll_interval));
      object.put(FAKE_AD_COUNT_FIELD_DESC.name(), Integer.valueOf(this.fake_ad_count));
      object.put(FAKE_AD_CLICKABLE_FIELD_DESC.name(), Integer.valueOf(this.fake_ad_clickable));
      object.put(BOOST_TIMEINTERVAL_FIELD_DESC.name(), Long.valueOf(this.boost_timeinterval));
      object.put(BOOST_DAILY_LIMIT_FIELD_DESC.name(), Integer.valueOf(this.boost_daily_limit));
      object.put(DEFAULT_MEMORY_THRESHOLD_FIELD_DESC.name(), Integer.valueOf(this.default_memory_threshold));
      object.put(ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD_DESC.name(), Integer.valueOf(this.allow_display_without_ad_cached));
      object.put(BTN_CLOSE_STRATEGY_FIELD_DESC.name(), Integer.valueOf(this.btn_close_strategy));
      object.put(AREA_CLOSE_STRATEGY_FIELD_DESC.name(), Integer.valueOf(this.area_close_strategy));
      object.put(DISMISS_STRATEGY_FIELD_DESC.name(), Integer.valueOf(this.dismiss_strategy));
      object.put(DISPLAY_TIME_FIELD_DESC.name(), Long.valueOf(this.display_time));
      object.put(CLEAN_RESULT_STRATEGY_INTERVAL_FIELD_DESC.name(), Integer.valueOf(this.clean_result_strategy_interval));
      object.put(CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD_DESC.name(), Integer.valueOf(this.clean_result_threshold_out_interval));
      object.put(CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD_DESC.name(), Integer.valueOf(this.clean_result_min_out_interval));
      object.put(CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD_DESC.name(), Integer.valueOf(this.clean_result_max_out_interval));
      object.put(CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD_DESC.name(), Integer.valueOf(this.clean_result_threshold_in_interval));
      object.put(CLEAN_RESULT_MIN_IN_INTERVAL_FIELD_DESC.name(), Integer.valueOf(this.clean_result_min_in_interval));
      object.put(CLEAN_RESULT_MAX_IN_INTERVAL_FIELD_DESC.name(), Integer.valueOf(this.clean_result_max_in_interval));
      object.put(ENFORCE_NUMBER_FIELD_DESC.name(), Integer.valueOf(this.enforce_number));
      object.put(AUTO_ENFORCE_FIELD_DESC.name(), Integer.valueOf(this.auto_enforce));
      object.put(FIRST_ENFORCE_ON_TIME_FIELD_DESC.name(), Long.valueOf(this.first_enforce_on_time));
      object.put(ENFORCE_ON_TIME_FIELD_DESC.name(), Long.valueOf(this.enforce_on_time));
      // A null list is left out, while an empty list is written as []. On reading, the first
      // leaves the target untouched and the second gives it an empty, set list.
      if (this.priority_list != null)
      {
        JSONArray priorityArray = new JSONArray();
        Enumeration priorityEnumeration = this.priority_list.elements();
        while (priorityEnumeration.hasMoreElements())
        {
          String s = (String)priorityEnumeration.nextElement();
          // The cast to String happens before put, so a non-String element makes this method fail.
          // The catch below then wraps the failure as TException.
          priorityArray.put(s);
        }
        object.put(PRIORITY_LIST_FIELD_DESC.name(), priorityArray);
      }
      if (this.firewall_name_list != null)
      {
        JSONArray firewallArray = new JSONArray();
        Enumeration firewallEnumeration = this.firewall_name_list.elements();
        while (firewallEnumeration.hasMoreElements())
        {
          String s = (String)firewallEnumeration.nextElement();
          firewallArray.put(s);
        }
        object.put(FIREWALL_NAME_LIST_FIELD_DESC.name(), firewallArray);
      }
      object.put(CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD_DESC.name(), Integer.valueOf(this.create_clean_shortcut_on_install));
      object.put(CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD_DESC.name(), Long.valueOf(this.clean_shortcut_auto_create_interval));
      if (this.clean_shortcut_icon_urls != null)
      {
        JSONArray iconUrlsArray = new JSONArray();
        Enumeration iconEnumeration = this.clean_shortcut_icon_urls.elements();
        while (iconEnumeration.hasMoreElements())
        {
          String s = (String)iconEnumeration.nextElement();
          iconUrlsArray.put(s);
        }
        object.put(CLEAN_SHORTCUT_ICON_URLS_FIELD_DESC.name(), iconUrlsArray);
      }
      // Written as a long, matching the optLong that read(JSONObject) uses for this key.
      object.put(CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD_DESC.name(), Long.valueOf(this.clean_shortcut_icon_update_interval));
      if (this.clean_shortcut_background_url != null)
        object.put(CLEAN_SHORTCUT_BACKGROUND_URL_FIELD_DESC.name(), this.clean_shortcut_background_url);
      object.put(CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD_DESC.name(), Integer.valueOf(this.clean_shortcut_top_animation_on));
      object.put(UNLOCK_AD_OPEN_FIELD_DESC.name(), Integer.valueOf(this.unlock_ad_open));
      object.put(UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD_DESC.name(), Long.valueOf(this.unlock_ad_first_show_interval));
      object.put(UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD_DESC.name(), Integer.valueOf(this.unlock_ad_show_count_limit));
      object.put(UNLOCK_AD_SHOW_INTERVAL_FIELD_DESC.name(), Long.valueOf(this.unlock_ad_show_interval));
      object.put(INSTALL_AD_OPEN_FIELD_DESC.name(), Integer.valueOf(this.install_ad_open));
      object.put(INSTALL_AD_SHOW_COUNT_LIMIT_FIELD_DESC.name(), Integer.valueOf(this.install_ad_show_count_limit));
      // Placed here near the end, unlike its early position in the binary write. JSON consumers
      // find keys by name, so the position has no effect on reading.
      object.put(ADMOB_AD_CACHE_TIME_INTERVAL_FIELD_DESC.name(), Integer.valueOf(this.admob_ad_cache_time_interval));
      object.put(AUTO_CLOSE_CLEANER_TIME_FIELD_DESC.name(), Integer.valueOf(this.auto_close_cleaner_time));
    }
    catch (Exception e)
    {
      // Wraps any failure in TException. Keys already put stay in the caller's object, so a failed
      // call can leave it partly filled.
      throw new TException(e);
    }
  }
}
