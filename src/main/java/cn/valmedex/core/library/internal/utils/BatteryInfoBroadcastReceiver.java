/*
 * Turns battery-changed broadcasts into a status string stored on AdAgent. Charging or full sets
 * battery_normal. When discharging, the percentage is compared with the configured threshold
 * refresh_cache_by_batterystatus to choose battery_off or battery_low. Any other status, a missing
 * config or a zero scale leaves the stored status unchanged.
 */
package cn.valmedex.core.library.internal.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.config.AdConfigLoader;

public class BatteryInfoBroadcastReceiver extends BroadcastReceiver {

    private static final int BATTERY_PERCENT = 100;

    @Override
    public void onReceive(Context context, Intent intent) {
        MyLog.d(MyLog.TAG, "收到电量变化");
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            int level = intent.getExtras().getInt("level");// 获得当前电量
            int scale = intent.getExtras().getInt("scale");// 获得手机总电量
            // A zero scale would make the percentage division throw, so the broadcast is ignored.
            if (scale == 0) {
                //设备电源管理系统出现问题
                MyLog.e(MyLog.TAG, "get battery info,system err");
                return;
            }
            // Integer maths, multiplied before dividing to keep precision: level 45 with scale 50
            // gives 4500 / 50 = 90.
            int percent = level * BATTERY_PERCENT / scale;// 计算出百分比
            // A missing extra reads as 0, which matches no branch below, so the status is left
            // unchanged.
            int status = intent.getIntExtra("status", 0);// 获取充电状态
            MyLog.d(MyLog.TAG, "status:" + status);
            if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                //正在充电不限制广告
                AdAgent.getInstance().setBatteryStatus("battery_normal");
            } else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                if (AdConfigLoader.getInstance(context) != null && AdConfigLoader.getInstance(context).getConfig() != null) {
                    // A threshold of 0 means battery_off only at a full 100 percent; at 99 percent
                    // the status is battery_low.
                    if (AdConfigLoader.getInstance(context).getConfig().refresh_cache_by_batterystatus == 0) {
                        if (percent >= BATTERY_PERCENT) {
                            AdAgent.getInstance().setBatteryStatus("battery_off");
                        } else {
                            AdAgent.getInstance().setBatteryStatus("battery_low");
                        }
                    } else {
                        // With a threshold of 20, a level of 21 percent gives battery_off, while
                        // 20 percent or lower gives battery_low.
                        if (percent > AdConfigLoader.getInstance(context).getConfig().refresh_cache_by_batterystatus) {
                            AdAgent.getInstance().setBatteryStatus("battery_off");
                        } else {
                            AdAgent.getInstance().setBatteryStatus("battery_low");
                        }
                    }
                }
            }
            MyLog.d(MyLog.TAG, "电量百分比为：" + percent + "      电池状态:" + status);
            // Without a config there is no threshold to show.
            MyLog.d(MyLog.TAG, "batteryStatus:" + AdAgent.getInstance().getBatteryStatus() + "       配置阈值："
                    + (AdConfigLoader.getInstance(context) != null && AdConfigLoader.getInstance(context).getConfig() != null
                    ? AdConfigLoader.getInstance(context).getConfig().refresh_cache_by_batterystatus : "-"));
        }
    }
}
