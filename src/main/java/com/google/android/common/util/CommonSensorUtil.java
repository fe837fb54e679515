/*
 * Reads CPU and battery temperatures from Linux sysfs text files and returns them as whole
 * degrees, with 0 meaning no reading was found. getCpuTemperature first tries a cached path. If
 * that gives nothing, it tries a fixed list of sensor files, then scans thermal-zone and hwmon
 * directories through findCpuTemperature. That scan skips sensors whose type is blank, on the
 * exclusion list, starts with pm8 or contains battery. The first file that yields a positive
 * reading is remembered in a static field for later calls. getBatteryTemperature independently
 * reads the first non-empty file from its own list, and every read or parse failure collapses to
 * 0.
 */
package com.google.android.common.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CommonSensorUtil {

    /**
     * Absolute path of the last CPU sensor file that gave a positive reading; both the fixed-list
     * search and the directory scan write it, and it persists for the life of the process.
     */
    private static String sCpuTemperatureFileCached;

    /** To filter out battery and pmic temperatures */
    private static final List<String> CPU_SENSOR_TYPE_BLACK_LIST = Arrays.asList(new String[]{
            "battery", "bms",
            "ti-charger", "ti-bms",
            "mtktswmt", "mtktspmic",
            "mtktsabb",
            "mtktsbattery",
            "mtktsbuck",
            "mtktsap",
            "gpu-therm", "mem-therm", "pll-therm",
            "tboard-therm", "tboard_tegra", "tdiode_tegra", "therm_est",
            "emmc_therm", "pa_therm", "chg_therm", "wchg_therm"
    });

    /**
     * Tried in order; the first file whose trimmed content is a positive, all-digit number wins
     * and becomes the cached path.
     */
    private static final String[] CPU_SENSOR_FILES = {
            "/sys/class/i2c-adapter/i2c-4/4-004c/temperature",
            "/sys/devices/platform/omap/omap_i2c.1/i2c-1/1-0049/twl6030_bci/power_supply/twl6030_battery/temp",
            "/sys/devices/system/cpu/cpu0/cpufreq/cpu_temp",
            "/sys/devices/system/cpu/cpu0/cpufreq/FakeShmoo_cpu_temp",
            "/sys/devices/platform/tegra-i2c.3/i2c-4/4-004c/temperature",
            "/sys/devices/platform/omap/omap_temp_sensor.0/temperature",
            "/sys/devices/platform/tegra_tmon/temp1_input",
            "/sys/devices/platform/s5p-tmu/temperature",
            "/sys/kernel/debug/tegra_thermal/temp_tj",
            "/sys/class/hwmon/hwmon1/device/soc_temp_input",
            "/sys/class/hwmon/hwmon2/device/soc_temp_input",
            "/sys/devices/platform/s5p-tmu/curr_temp",

    };

    /**
     * Tried in order; unlike the CPU list, the first non-empty content is taken even if it later
     * fails to parse, so later files are not consulted.
     */
    private static final String[] BATTERY_SENSOR_FILES = {
            "/sys/class/hwmon/hwmon0/device/temp1_input",
            "/sys/class/power_supply/battery/temp",
            "/sys/class/power_supply/twl6030_battery/temp",
            "/sys/class/power_supply/Battery/temp",
            "/sys/class/power_supply/battery/batt_temp",
            "/sys/devices/platform/tegra11-i2c.0/i2c-0/0-0036/power_supply/max170xx_battery/temp"
    };

    /**
     * Scans subdirectories of rootDirPath whose names start with fileNamePrefix and returns the
     * first positive reading from an eligible sensor, divided by ten until it is at most 100.
     * Returns 0 when the root is missing, cannot be listed, or nothing qualifies. As a side effect
     * it caches the winning temperature file.
     */
    private static int findCpuTemperature(String rootDirPath,
                                          String fileNamePrefix, String typeFileName, String temperatureFileName) {
        File rootFile = new File(rootDirPath);
        if (!rootFile.exists()) {
            return 0;
        }

        // listFiles returns null when the path is not a directory or an I/O error occurs.
        File[] files = rootFile.listFiles();
        if (files == null) {
            return 0;
        }

        for (File dir : files) {
            if (dir != null && dir.isDirectory() && dir.getName().startsWith(fileNamePrefix)) {
                File typeFile = new File(dir.getAbsolutePath(), typeFileName);
                if (typeFile.exists()) {
                    String type = trim(readFile(typeFile.getAbsolutePath()));
                    // The exclusion-list match is case-insensitive, but the pm8 prefix and battery
                    // substring checks compare the trimmed type as read.
                    if (TextUtils.isEmpty(type)
                            || CPU_SENSOR_TYPE_BLACK_LIST.contains(type.toLowerCase(Locale.ENGLISH))
                            || type.startsWith("pm8")
                            || type.contains("battery")) {
                        continue;
                    }

                    File temperatureFile = new File(dir.getAbsolutePath(), temperatureFileName);
                    if (temperatureFile.exists()) {
                        // parseInt returns 0 for anything that is not pure digits, so negative or
                        // decimal readings make this zone be skipped.
                        int cpuTmp = parseInt(trim(readFile(temperatureFile.getAbsolutePath())));
                        if (cpuTmp > 0) {
                            // Cached before normalizing so the next getCpuTemperature call rereads
                            // this file directly instead of rescanning.
                            sCpuTemperatureFileCached = temperatureFile.getAbsolutePath();

                            // normalize
                            while (cpuTmp > 100) {
                                // For example 45000 becomes 4500, then 450, then 45; unlike
                                // normalizeTemperature there is no doubling, so a raw 15 is
                                // returned as 15.
                                cpuTmp /= 10;
                            }
                            return cpuTmp;
                        }
                    }
                }
            }
        }

        return 0;
    }

    /**
     * @return CPU temperature in centigrade
     */
    public static int getCpuTemperature() {
        // read from cache
        if (!TextUtils.isEmpty(sCpuTemperatureFileCached)) {
            // A cached file that now reads 0 or non-numeric falls through to the full search; the
            // stale path stays cached until a new match overwrites it.
            int cpuTmp = parseInt(trim(readFile(sCpuTemperatureFileCached)));
            if (cpuTmp > 0) {
                return normalizeTemperature(cpuTmp);
            }
        }

        // read static paths
        for (String sensorFile : CPU_SENSOR_FILES) {
            // readFile returns "" for absent files and parseInt maps that to 0, so paths missing
            // on this device are simply passed over.
            int cpuTmp = parseInt(trim(readFile(sensorFile)));
            if (cpuTmp > 0) {
                sCpuTemperatureFileCached = sensorFile;
                return normalizeTemperature(cpuTmp);
            }
        }

        // iterate /sys/class/thermal
        int cpuTemp0 = findCpuTemperature("/sys/class/thermal/",
                "thermal_zone", "type", "temp");
        // Already reduced to at most 100 by findCpuTemperature, so it is returned without
        // normalizeTemperature's doubling step.
        if (cpuTemp0 > 0) {
            return cpuTemp0;
        }

        // iterate /sys/class/hwmon
        cpuTemp0 = findCpuTemperature("/sys/class/hwmon/",
                "hwmon", "name", "temp1_input");
        if (cpuTemp0 > 0) {
            return cpuTemp0;
        }
        return 0;
    }

    /**
     * A value above 100 is divided by ten exactly once, so 285 gives 28 but 2850 gives 285.
     * Integer.parseInt accepts a leading minus sign here, so sub-zero readings survive.
     * Non-numeric content returns 0 rather than trying the next file.
     */
    public static int getBatteryTemperature() {
        String temp = null;
        for (String batteryFile : CommonSensorUtil.BATTERY_SENSOR_FILES) {
            temp = trim(readFile(batteryFile));
            if (!TextUtils.isEmpty(temp)) {
                break;
            }
        }

        if (TextUtils.isEmpty(temp)) {
            return 0;
        }

        try {
            int tmp = Integer.parseInt(temp);
            if (tmp > 100) {
                return tmp / 10;
            } else {
                return tmp;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only non-empty all-digit strings parse; signs, decimal points and inner whitespace give 0,
     * and digit strings too large for int also end as 0 through the caught NumberFormatException.
     */
    private static int parseInt(String str) {
        try {
            if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str)) {
                return Integer.parseInt(str);
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Divides by ten until the value is at most 100, then doubles while it is 20 or less. For
     * example 45000 gives 45, 15 gives 30, and 8 gives 16 then 32. Zero and negative values are
     * returned unchanged.
     */
    private static int normalizeTemperature(int temp) {
        if (temp <= 0) {
            return temp;
        }
        while (temp > 100) {
            temp /= 10;
        }
        while (temp <= 20) {
            temp *= 2;
        }
        return temp;
    }

    /**
     * Keeps null as null; also strips the trailing newline readFile appends to every line.
     */
    private static String trim(String str) {
        return str != null ? str.trim() : null;
    }

    /**
     * Returns the whole file with each line terminated by a newline, or "" when the file is absent
     * or reading throws. The reader is closed in the finally block on both paths.
     */
    private static String readFile(String sensorFile) {
        if (!new File(sensorFile).exists()) {
            return "";
        }

        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(new File(sensorFile)));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line)
                        .append("\n");
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtil.closeQuietly(br);
        }
        return "";
    }

    /**
     * For example 25 °C gives 25 * 1.8 + 32 = 77 °F.
     */
    public static double celsiusToFahrenheit(double cTemp) {
        return (cTemp * 1.8) + 32;
    }
}
