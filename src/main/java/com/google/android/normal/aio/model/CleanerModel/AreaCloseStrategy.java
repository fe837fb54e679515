/*
 * Provides a fixed set of three constants, each tied to an int code from 0 to 2; findByValue turns
 * a decoded code back into its constant.
 */
package com.google.android.normal.aio.model.CleanerModel;

import com.google.android.common.thrift.TEnum;

public class AreaCloseStrategy implements TEnum
{
	public static final AreaCloseStrategy ALWAYS_NOT_CLICKABLE = new AreaCloseStrategy(0);
	public static final AreaCloseStrategy CLICKABLE_AFTER_CLEAN = new AreaCloseStrategy(1);
	public static final AreaCloseStrategy ALWAYS_CLICKABLE = new AreaCloseStrategy(2);

	private final int value;

	/**
	 * The constructor is private, so only the three constants exist and the results of findByValue
	 * can be compared with ==.
	 */
	private AreaCloseStrategy(int value) {
		this.value = value; 
	} 

	public int getValue() {
		return value;
	}

	public static AreaCloseStrategy findByValue(int value)
	{
		switch (value) {
			case 0:
				return ALWAYS_NOT_CLICKABLE;
			case 1:
				return CLICKABLE_AFTER_CLEAN;
			case 2:
				return ALWAYS_CLICKABLE;
			// A code outside 0 to 2, such as 3, gives null, which callers must handle.
			default:
				return null;
		}
	}
}
