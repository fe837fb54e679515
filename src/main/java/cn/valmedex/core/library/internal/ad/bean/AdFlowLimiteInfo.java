package cn.valmedex.core.library.internal.ad.bean;

import android.content.Context;

import cn.valmedex.core.library.internal.utils.FileUtil;
import cn.valmedex.core.library.internal.utils.SharePUtil;

/**
 * Today's show count of one flow, kept in preferences under a key that ends with the date.
 */
public class AdFlowLimiteInfo {
    private Context mContext;
    private float mOneDayTimes;
    private String mKey;

    public void init(Context context, float oneDayTimes, String flowKey) {
        mContext = context;
        mOneDayTimes = oneDayTimes;
        mKey = "ad_flow_show_times" + flowKey + FileUtil.getTodayData();
    }

    public void addFLOWShowtime() {
        SharePUtil.putInt(mContext, mKey, SharePUtil.getInt(mContext, mKey, 0) + 1);
    }

    /**
     * True while today's count is below the daily times.
     */
    public boolean getFlowAdSuccessedByLimit() {
        return SharePUtil.getInt(mContext, mKey, 0) < mOneDayTimes;
    }
}
