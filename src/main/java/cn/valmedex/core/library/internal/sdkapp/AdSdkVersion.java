/*
 * Holds the SDK build version string and build number as constants.
 */
package cn.valmedex.core.library.internal.sdkapp;

/**
 * sdk的版本号
 */

public class AdSdkVersion {
    public static final String BUILD_VERSION = "1.0.1";
    public static final String BUILD = "1";
}
