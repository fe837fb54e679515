/*
 * Holds the event-name strings that ad code reports, grouped by network and then by banner, native
 * or interstitial format. Each group has five events: request, request failure, filled, show and
 * click. Constant names and their values often differ in prefix or suffix. When tracing a reported
 * event back to code, search by the string value rather than by a guess at the constant name.
 */
package cn.valmedex.core.library.internal.ad;

/**
 * Every field is a static final String set from a literal, so Java compiles its value into each
 * class that reads it. After changing a value, recompile those classes, or they keep reporting the
 * old string.
 */
public class AdEventConstants {
    /* Facebook event */
    //banner ad
    public static final String FACEBOOK_INTERSTITIAL_BANNER_AD_CLICK = "FACEBOOK_INTERSTITIAL_BANNER_AD_CLICK";
    /**
     * Facebook banner values share the FACEBOOK_INTERSTITIAL_ prefix with the native and
     * interstitial groups and differ only by BANNER_AD_ before the event, e.g.
     * FACEBOOK_INTERSTITIAL_BANNER_AD_FILLED.
     */
    public static final String FACEBOOK_INTERSTITIAL_BANNER_AD_FILLED = "FACEBOOK_INTERSTITIAL_BANNER_AD_FILLED";
    public static final String FACEBOOK_INTERSTITIAL_BANNER_AD_REQUEST = "FACEBOOK_INTERSTITIAL_BANNER_AD_REQUEST";
    public static final String FACEBOOK_INTERSTITIAL_BANNER_AD_REQUEST_FAIL = "FACEBOOK_INTERSTITIAL_BANNER_AD_REQUEST_FAIL";
    public static final String FACEBOOK_INTERSTITIAL_BANNER_AD_SHOW = "FACEBOOK_INTERSTITIAL_BANNER_AD_SHOW";
    //Native ad
    public static final String FACEBOOK_INTERSTITIAL_NATIVE_AD_CLICK = "FACEBOOK_INTERSTITIAL_NATIVE_AD_CLICK";
    /**
     * Native values follow the same pattern with NATIVE_AD_, and here each name equals its value.
     */
    public static final String FACEBOOK_INTERSTITIAL_NATIVE_AD_FILLED = "FACEBOOK_INTERSTITIAL_NATIVE_AD_FILLED";
    public static final String FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST = "FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST";
    public static final String FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST_FAIL = "FACEBOOK_INTERSTITIAL_NATIVE_AD_REQUEST_FAIL";
    public static final String FACEBOOK_INTERSTITIAL_NATIVE_AD_SHOW = "FACEBOOK_INTERSTITIAL_NATIVE_AD_SHOW";
    //Interstitial ad
    public static final String AD_FACEBOOK_INTERSTITIAL_AD_REQUEST = "FACEBOOK_INTERSTITIAL_AD_REQUEST";
    /**
     * These names begin with an AD_ prefix that their values lack, so
     * AD_FACEBOOK_INTERSTITIAL_AD_REQUEST_FAIL reports FACEBOOK_INTERSTITIAL_AD_REQUEST_FAIL.
     */
    public static final String AD_FACEBOOK_INTERSTITIAL_AD_REQUEST_FAIL = "FACEBOOK_INTERSTITIAL_AD_REQUEST_FAIL";
    public static final String AD_FACEBOOK_INTERSTITIAL_AD_FILLED = "FACEBOOK_INTERSTITIAL_AD_FILLED";
    public static final String AD_FACEBOOK_INTERSTITIAL_AD_CLICK = "FACEBOOK_INTERSTITIAL_AD_CLICK";
    public static final String AD_FACEBOOK_INTERSTITIAL_AD_SHOW = "FACEBOOK_INTERSTITIAL_AD_SHOW";
    /* Admob Facebook Ad event */
    /* banner ad */
    public static final String AD_ADMOB_BANNER_REQUEST = "ADMOB_BANNER_REQUEST";
    /**
     * Failure values end in _FAIL, not the name's REQUEST_FAILED: AD_ADMOB_BANNER_REQUEST_FAILED
     * reports ADMOB_BANNER_FAIL. Every group below shortens its failure value the same way,
     * whatever the name's suffix.
     */
    public static final String AD_ADMOB_BANNER_REQUEST_FAILED = "ADMOB_BANNER_FAIL";
    public static final String AD_ADMOB_BANNER_FILLED = "ADMOB_BANNER_FILLED";
    public static final String AD_ADMOB_BANNER_SHOW = "ADMOB_BANNER_SHOW";
    public static final String AD_ADMOB_BANNER_CLICK = "ADMOB_BANNER_CLICK";
    /**
     * The ADX banner group sits in the AdMob section but reports under its own ADX_ prefix, so its
     * values never coincide with the ADMOB_BANNER_ ones.
     */
    public static final String AD_ADX_BANNER_REQUEST = "ADX_BANNER_REQUEST";
    public static final String AD_ADX_BANNER_REQUEST_FAILED = "ADX_BANNER_FAIL";
    public static final String AD_ADX_BANNER_FILLED = "ADX_BANNER_FILLED";
    public static final String AD_ADX_BANNER_SHOW = "ADX_BANNER_SHOW";
    public static final String AD_ADX_BANNER_CLICK = "ADX_BANNER_CLICK";
    /* Interstitial ad */
    public static final String AD_ADMOB_INTERSTITIAL_AD_REQUEST = "ADMOB_INTERSTITIAL_REQUEST";
    /**
     * Interstitial values drop the names' leading AD_ and the _AD part:
     * AD_ADMOB_INTERSTITIAL_AD_CLICK reports ADMOB_INTERSTITIAL_CLICK, and
     * AD_ADMOB_INTERSTITIAL_AD_REQUEST_FAIL reports ADMOB_INTERSTITIAL_FAIL.
     */
    public static final String AD_ADMOB_INTERSTITIAL_AD_REQUEST_FAIL = "ADMOB_INTERSTITIAL_FAIL";
    public static final String AD_ADMOB_INTERSTITIAL_AD_FILLED = "ADMOB_INTERSTITIAL_FILLED";
    public static final String AD_ADMOB_INTERSTITIAL_AD_CLICK = "ADMOB_INTERSTITIAL_CLICK";
    public static final String AD_ADMOB_INTERSTITIAL_AD_SHOW = "ADMOB_INTERSTITIAL_SHOW";
    //adx interstitial ad event
    public static final String AD_ADX_INTERSTITIAL_AD_REQUEST = "ADX_INTERSTITIAL_REQUEST";
    /**
     * ADX interstitial values mirror the AdMob interstitial ones, with ADX_ in place of ADMOB_.
     */
    public static final String AD_ADX_INTERSTITIAL_AD_REQUEST_FAIL = "ADX_INTERSTITIAL_FAIL";
    public static final String AD_ADX_INTERSTITIAL_AD_FILLED = "ADX_INTERSTITIAL_FILLED";
    public static final String AD_ADX_INTERSTITIAL_AD_CLICK = "ADX_INTERSTITIAL_CLICK";
    public static final String AD_ADX_INTERSTITIAL_AD_SHOW = "ADX_INTERSTITIAL_SHOW";
    /* Native ad */
    public static final String AD_ADMOB_NATIVE_REQUEST = "ADMOB_NATIVE_REQUEST";
    public static final String AD_ADMOB_NATIVE_REQUEST_FAILED = "ADMOB_NATIVE_FAIL";
    public static final String AD_ADMOB_NATIVE_FILLED = "ADMOB_NATIVE_FILLED";
    public static final String AD_ADMOB_NATIVE_SHOW = "ADMOB_NATIVE_SHOW";
    public static final String AD_ADMOB_NATIVE_CLICK = "ADMOB_NATIVE_CLICK";

    /**
     * Facebook native values use the short FB_ prefix, unlike the FACEBOOK_ values above, so a
     * match on FACEBOOK_ does not catch them. The names here also order their words differently,
     * e.g. AD_FILL_FACEBOOK_AD_NATIVE_FILLED reports FB_NATIVE_FILLED.
     */
    public static final String AD_REQUEST_FACEBOOK_NATIVE_AD = "FB_NATIVE_REQUEST";
    public static final String AD_REQUEST_FACEBOOK_AD_NATIVE_FIALED = "FB_NATIVE_FAIL";
    public static final String AD_FILL_FACEBOOK_AD_NATIVE_FILLED = "FB_NATIVE_FILLED";
    /**
     * The name omits NATIVE, yet the value is FB_NATIVE_CLICK, so this is the native-ad click and
     * not a click for the Facebook banner or interstitial groups.
     */
    public static final String AD_FACEBOOK_AD_CLICK = "FB_NATIVE_CLICK";
    public static final String AD_SHOW_FACEBOOK_AD_NATIVE_SHOW = "FB_NATIVE_SHOW";

    /**
     * AppLovin has only this native group; its names follow the Facebook native naming above, with
     * values prefixed APPLOVIN_NATIVE_.
     */
    public static final String AD_REQUEST_APPLOVIN_NATIVE_AD = "APPLOVIN_NATIVE_REQUEST";
    public static final String AD_REQUEST_APPLOVIN_AD_NATIVE_FIALED = "APPLOVIN_NATIVE_FAIL";
    public static final String AD_FILL_APPLOVIN_AD_NATIVE_FILLED = "APPLOVIN_NATIVE_FILLED";
    public static final String AD_APPLOVIN_AD_CLICK = "APPLOVIN_NATIVE_CLICK";
    public static final String AD_SHOW_APPLOVIN_AD_NATIVE_SHOW = "APPLOVIN_NATIVE_SHOW";

    /* AppNext Ad event */
    /*banner ad*/
    public static final String AD_APPNEXT_BANNER_REQUEST = "APPNEXT_BANNER_REQUEST";
    /**
     * AppNext, MoPub and Hillsmobi each define banner, interstitial and native groups whose values
     * join network, format and event, e.g. APPNEXT_BANNER_SHOW.
     */
    public static final String AD_APPNEXT_BANNER_REQUEST_FAILED = "APPNEXT_BANNER_FAIL";
    public static final String AD_APPNEXT_BANNER_FILLED = "APPNEXT_BANNER_FILLED";
    public static final String AD_APPNEXT_BANNER_SHOW = "APPNEXT_BANNER_SHOW";
    public static final String AD_APPNEXT_BANNER_CLICK = "APPNEXT_BANNER_CLICK";
    /* Interstitial ad */
    public static final String AD_APPNEXT_INTERSTITIAL_AD_REQUEST = "APPNEXT_INTERSTITIAL_REQUEST";
    public static final String AD_APPNEXT_INTERSTITIAL_AD_REQUEST_FAIL = "APPNEXT_INTERSTITIAL_FAIL";
    public static final String AD_APPNEXT_INTERSTITIAL_AD_FILLED = "APPNEXT_INTERSTITIAL_FILLED";
    public static final String AD_APPNEXT_INTERSTITIAL_AD_CLICK = "APPNEXT_INTERSTITIAL_CLICK";
    public static final String AD_APPNEXT_INTERSTITIAL_AD_SHOW = "APPNEXT_INTERSTITIAL_SHOW";
    /* Native ad */
    public static final String AD_APPNEXT_NATIVE_REQUEST = "APPNEXT_NATIVE_REQUEST";
    public static final String AD_APPNEXT_NATIVE_REQUEST_FAILED = "APPNEXT_NATIVE_FAIL";
    public static final String AD_APPNEXT_NATIVE_FILLED = "APPNEXT_NATIVE_FILLED";
    public static final String AD_APPNEXT_NATIVE_SHOW = "APPNEXT_NATIVE_SHOW";
    public static final String AD_APPNEXT_NATIVE_CLICK = "APPNEXT_NATIVE_CLICK";
    /* MoPub Ad event */
    /* banner ad */
    public static final String AD_MOPUB_BANNER_REQUEST = "MOPUB_BANNER_REQUEST";
    /**
     * MoPub groups follow the AppNext layout: banner, then interstitial, then native.
     */
    public static final String AD_MOPUB_BANNER_REQUEST_FAILED = "MOPUB_BANNER_FAIL";
    public static final String AD_MOPUB_BANNER_FILLED = "MOPUB_BANNER_FILLED";
    public static final String AD_MOPUB_BANNER_SHOW = "MOPUB_BANNER_SHOW";
    public static final String AD_MOPUB_BANNER_CLICK = "MOPUB_BANNER_CLICK";
    /* Interstitial ad */
    public static final String AD_MOPUB_INTERSTITIAL_AD_REQUEST = "MOPUB_INTERSTITIAL_REQUEST";
    public static final String AD_MOPUB_INTERSTITIAL_AD_REQUEST_FAIL = "MOPUB_INTERSTITIAL__FAIL";
    public static final String AD_MOPUB_INTERSTITIAL_AD_FILLED = "MOPUB_INTERSTITIAL_FILLED";
    public static final String AD_MOPUB_INTERSTITIAL_AD_CLICK = "MOPUB_INTERSTITIAL_CLICK";
    public static final String AD_MOPUB_INTERSTITIAL_AD_SHOW = "MOPUB_INTERSTITIAL_SHOW";
    /* Native ad */
    public static final String AD_MOPUB_NATIVE_REQUEST = "MOPUB_NATIVE_REQUEST";
    public static final String AD_MOPUB_NATIVE_REQUEST_FAILED = "MOPUB_NATIVE_FAIL";
    public static final String AD_MOPUB_NATIVE_FILLED = "MOPUB_NATIVE_FILLED";
    public static final String AD_MOPUB_NATIVE_SHOW = "MOPUB_NATIVE_SHOW";
    public static final String AD_MOPUB_NATIVE_CLICK = "MOPUB_NATIVE_CLICK";

    /*Hillsmobi Ad event*/
    /* Native ad */
    public static final String AD_HILLSMOBI_NATIVE_REQUEST = "HILLSMOBI_NATIVE_REQUEST";
    /**
     * Hillsmobi lists its native group first, then banner and interstitial; field order has no
     * effect on the values reported.
     */
    public static final String AD_HILLSMOBI_NATIVE_REQUEST_FAILED = "HILLSMOBI_NATIVE_FAIL";
    public static final String AD_HILLSMOBI_NATIVE_FILLED = "HILLSMOBI_NATIVE_FILLED";
    public static final String AD_HILLSMOBI_NATIVE_SHOW = "HILLSMOBI_NATIVE_SHOW";
    public static final String AD_HILLSMOBI_NATIVE_CLICK = "HILLSMOBI_NATIVE_CLICK";
    /* Banner ad */
    public static final String AD_HILLSMOBI_BANNER_REQUEST = "HILLSMOBI_BANNER_REQUEST";
    public static final String AD_HILLSMOBI_BANNER_REQUEST_FAILED = "HILLSMOBI_BANNER_FAIL";
    public static final String AD_HILLSMOBI_BANNER_FILLED = "HILLSMOBI_BANNER_FILLED";
    public static final String AD_HILLSMOBI_BANNER_SHOW = "HILLSMOBI_BANNER_SHOW";
    public static final String AD_HILLSMOBI_BANNER_CLICK = "HILLSMOBI_BANNER_CLICK";
    /* Interstitial ad */
    public static final String AD_HILLSMOBI_INTERSTITIAL_AD_REQUEST = "HILLSMOBI_INTERSTITIAL_REQUEST";
    public static final String AD_HILLSMOBI_INTERSTITIAL_AD_REQUEST_FAIL = "HILLSMOBI_INTERSTITIAL_FAIL";
    public static final String AD_HILLSMOBI_INTERSTITIAL_AD_FILLED = "HILLSMOBI_INTERSTITIAL_FILLED";
    public static final String AD_HILLSMOBI_INTERSTITIAL_AD_CLICK = "HILLSMOBI_INTERSTITIAL_CLICK";
    public static final String AD_HILLSMOBI_INTERSTITIAL_AD_SHOW = "HILLSMOBI_INTERSTITIAL_SHOW";
}
