/*
 * Maps the int codes 0, 1 and 2 to three shared constants and back again through getValue and
 * findByValue.
 */
package com.google.android.normal.aio.model.CleanerModel;

import com.google.android.common.thrift.TEnum;

public class BtnCloseStrategy implements TEnum
{
	public static final BtnCloseStrategy ALWAYS_HIDE = new BtnCloseStrategy(0);
	public static final BtnCloseStrategy SHOW_AFTER_CLEAN = new BtnCloseStrategy(1);
	public static final BtnCloseStrategy ALWAYS_SHOW = new BtnCloseStrategy(2);

	private final int value;

	/**
	 * Because the constructor is private, no instances exist beyond the three constants.
	 */
	private BtnCloseStrategy(int value) {
		this.value = value; 
	} 

	public int getValue() {
		return value;
	}

	public static BtnCloseStrategy findByValue(int value)
	{
		switch (value) {
			case 0:
				return ALWAYS_HIDE;
			case 1:
				return SHOW_AFTER_CLEAN;
			case 2:
				return ALWAYS_SHOW;
			// An unknown code such as -1 returns null rather than throwing.
			default:
				return null;
		}
	}
}
