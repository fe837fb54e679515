package com.google.android.common.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class CommonPriorityUtil {
    /**
     * Among the apps that carry this SDK, the one that shows its screens: the first package of
     * the priority list that is running (this app always is). This app when the list is empty or
     * names none of them. Android shows an app only its own processes from API 22 on, so there
     * another app in the list is never seen running.
     */
    public static String findPriorRunningPackageName(Context context, Vector priorityList) {
        String own = context.getPackageName();
        if (priorityList == null || priorityList.isEmpty()) {
            return own;
        }
        Set<String> running = new HashSet<>();
        running.add(own);
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pkgList != null) {
                        running.addAll(Arrays.asList(process.pkgList));
                    }
                }
            }
        } catch (Exception e) {
            // only this app is known to run
        }
        for (Object pkg : priorityList) {
            if (running.contains(pkg)) {
                return (String) pkg;
            }
        }
        return own;
    }
}
