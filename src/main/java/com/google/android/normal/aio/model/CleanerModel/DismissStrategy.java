/*
 * Maps the int codes 0 and 1 to two shared constants, converting in both directions.
 */
package com.google.android.normal.aio.model.CleanerModel;

import com.google.android.common.thrift.TEnum;

public class DismissStrategy implements TEnum
{
	public static final DismissStrategy AUTO_DISMISS = new DismissStrategy(0);
	public static final DismissStrategy NO_AUTO_DISMISS = new DismissStrategy(1);

	private final int value;

	/**
	 * The private constructor limits instances to these two constants, so == comparison works.
	 */
	private DismissStrategy(int value) {
		this.value = value; 
	} 

	public int getValue() {
		return value;
	}

	public static DismissStrategy findByValue(int value)
	{
		switch (value) {
			case 0:
				return AUTO_DISMISS;
			case 1:
				return NO_AUTO_DISMISS;
			// Any other code, such as 2, yields null.
			default:
				return null;
		}
	}
}
