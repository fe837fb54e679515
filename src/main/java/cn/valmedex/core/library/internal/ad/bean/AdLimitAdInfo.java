package cn.valmedex.core.library.internal.ad.bean;

import android.content.Context;

import cn.valmedex.core.library.internal.utils.FileUtil;
import cn.valmedex.core.library.internal.utils.SharePUtil;

/**
 * Today's used budget of one module, kept in preferences under a key that ends with the date; each
 * show uses up its given times.
 */
public class AdLimitAdInfo {
    private Context mContext;
    private float mTimes;
    private String mKey;

    public void init(Context context, float oneDayTimes, float times, String flowModuleId) {
        mContext = context;
        mTimes = times;
        mKey = "ad_module_show_times" + flowModuleId + FileUtil.getTodayData();
    }

    public void addShowtime() {
        SharePUtil.putFloat(mContext, mKey, SharePUtil.getFloat(mContext, mKey, 0) + mTimes);
    }
}
