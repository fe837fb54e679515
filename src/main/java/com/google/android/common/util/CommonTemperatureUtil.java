/*
 * Clamps CPU and battery temperatures to fixed Celsius ranges and maps each range linearly onto 0
 * to 100 percent.
 */
package com.google.android.common.util;

public class CommonTemperatureUtil {

    public static final int CPU_MIN_CENTIGRADE = 20;
    public static final int CPU_MAX_CENTIGRADE = 100;

    public static final int BATTERY_MIN_CENTIGRADE = -10;
    public static final int BATTERY_MAX_CENTIGRADE = 60;

    /**
     * For example 60 gives (60 - 20) * 100 / 80 = 50. Anything up to 20 gives 0 and anything from
     * 100 up gives 100. Integer division truncates.
     */
    public static int calcCpuPercentage(int centigrade) {
        centigrade = limitCpu(centigrade);
        int max = CPU_MAX_CENTIGRADE - CPU_MIN_CENTIGRADE;
        int deviation = centigrade - CPU_MIN_CENTIGRADE;
        return deviation * 100 / max;
    }

    /**
     * For example 25 gives (25 + 10) * 100 / 70 = 50, and -20 is clamped to -10, giving 0.
     */
    public static int calcBatteryPercentage(int centigrade) {
        centigrade = limitBattery(centigrade);
        int max = BATTERY_MAX_CENTIGRADE - BATTERY_MIN_CENTIGRADE;
        int deviation = centigrade - BATTERY_MIN_CENTIGRADE;
        return deviation * 100 / max;
    }

    public static int limitBattery(int centigrade) {
        if (centigrade < BATTERY_MIN_CENTIGRADE) {
            centigrade = BATTERY_MIN_CENTIGRADE;
        } else if (centigrade > BATTERY_MAX_CENTIGRADE) {
            centigrade = BATTERY_MAX_CENTIGRADE;
        }
        return centigrade;
    }

    public static int limitCpu(int centigrade) {
        if (centigrade < CPU_MIN_CENTIGRADE) {
            centigrade = CPU_MIN_CENTIGRADE;
        } else if (centigrade > CPU_MAX_CENTIGRADE) {
            centigrade = CPU_MAX_CENTIGRADE;
        }
        return centigrade;
    }
}
