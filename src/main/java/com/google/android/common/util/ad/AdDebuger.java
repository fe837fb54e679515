/*
 * Reads a newline-separated list of device IDs from a text file at the root of external storage
 * and logs each trimmed entry. A missing file or any read error ends the call quietly.
 */
package com.google.android.common.util.ad;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.google.android.common.util.CommonStringUtil;

import java.io.File;

public class AdDebuger {
	public static void init(Context ctx) {
		try {
			// 添加测试设备
			File file = new File(Environment.getExternalStorageDirectory(), "fb_test_devices.txt");
			if (!file.exists()) {
				return;
			}
			String deviceIds = CommonStringUtil.toString(file, "utf-8");
			for (String deviceId : deviceIds.split("\n|\r")) {
				Log.d("AdDebuger", "add fb test device" + deviceId.trim());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
