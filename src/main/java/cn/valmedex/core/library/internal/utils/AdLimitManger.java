/*
 * Checks whether an ad slot's flow may still be shown today and counts shows against daily limits.
 * Each method builds a fresh AdFlowLimiteInfo or AdLimitAdInfo and initialises it with the
 * context, the daily limit and a key. It then calls either the count method or the limit check on
 * that object. canShowByFlowLimitTime builds the per-flow key and hands it to the private check.
 */
package cn.valmedex.core.library.internal.utils;

import android.content.Context;

import cn.valmedex.core.library.internal.ad.bean.AdFlowLimiteInfo;
import cn.valmedex.core.library.internal.ad.bean.AdLimitAdInfo;
import cn.valmedex.core.library.internal.ad.bean.AdNode;

public class AdLimitManger {

	/**
	 * 增加已经展示广告的次数 每次广告消耗的数值
	 * @param context
	 * @param flowModuleId
	 * @param oneDayTimes
	 * @param times
	 */
	public static void addShowTime(Context context, String flowModuleId, float oneDayTimes, float times) {
		AdLimitAdInfo mAdLimiteInfo = new AdLimitAdInfo();
		mAdLimiteInfo.init(context, oneDayTimes, times, flowModuleId);
		mAdLimiteInfo.addShowtime();
	}

	/**
	 * 增加已经展示广告的Flow次数
	 * @param context
	 * @param flowKey
	 */
	public static void addFlowShowTime(Context context, String flowKey, float oneDayTime) {
		AdFlowLimiteInfo mFlowLimitinfo = new AdFlowLimiteInfo();
		mFlowLimitinfo.init(context, oneDayTime, flowKey);
		mFlowLimitinfo.addFLOWShowtime();
	}

	/**
	 * 限量算法，判断版位当天的展示次数是否还在限量之内。
	 * 
	 * @param context
	 *            上下文Context
	 * @param flowKey
	 *            版位Id
	 * @param mDayTimes
	 *            每天展示的次数
	 * @return boolean
	 */
	private static boolean getAdFlowLimitByTime(Context context, String flowKey, float mDayTimes) {
		AdFlowLimiteInfo mAdLimiteInfo = new AdFlowLimiteInfo();
		MyLog.d(MyLog.TAG, "FLow ID:" + flowKey + "-----mDayTimes" + mDayTimes);
		mAdLimiteInfo.init(context, mDayTimes, flowKey);
		return mAdLimiteInfo.getFlowAdSuccessedByLimit();
	}

	/**
	 * 根据限量接口最终判断检审。
	 * 
	 * @param _context
	 * @param adNode
	 * @param index
	 *            Flow的索引值。
	 * @return boolean
	 */
	public static boolean canShowByFlowLimitTime(Context _context, AdNode adNode, int index) {
		// Starts true, so a flow with no positive daily limit, or the last flow, passes without
		// any check.
		boolean bValue = true;

		float mDayTimes = adNode.flow_daily_times;
		// 在组内直接判断是否需要限量，最后一个Flow不限量
		if (mDayTimes > 0 && index < (adNode.flow.size() - 1)) {
			// String concatenation of slot id and index, so slot "A12" with index 2 gives key
			// "A122".
			String _key = adNode.slot_id + index;
			bValue = getAdFlowLimitByTime(_context, _key, mDayTimes);
			if (bValue) {
				MyLog.e(MyLog.TAG, "FlowKey:" + adNode.slot_id + "!!!!!!----index:" + index + "----oneDayTimes:" + mDayTimes);
			}
		}
		if (bValue) {
			MyLog.e(MyLog.TAG, "logic -->      满足Flow!! limit的请求条件。");
		} else {
			MyLog.e(MyLog.TAG, "logic -->      不满足flow !! limit的请求条件，展示次数过多。");
		}
		return bValue;
	}
}
