/*
 * Holds an int max (default 100) and a long intervalS (default 1), and moves them to and from a
 * TProtocol stream or a JSONObject, with a presence flag for each in __isset_vector. The flags are
 * set by the setters, the value constructor and both read methods, and copied by the copy
 * constructor. Among the other methods only compareTo looks at them; equals and both write methods
 * use the values alone.
 */
package com.google.android.normal.aio.model.ChargerModel;

import com.google.android.common.thrift.TBase;
import com.google.android.common.thrift.TBaseHelper;
import com.google.android.common.thrift.TException;
import com.google.android.common.thrift.protocol.TField;
import com.google.android.common.thrift.protocol.TProtocol;
import com.google.android.common.thrift.protocol.TProtocolUtil;
import com.google.android.common.thrift.protocol.TStruct;

import org.json.JSONObject;

public class ChargeShow implements TBase {
	private static final TStruct STRUCT_DESC = new TStruct("");

	private static final TField MAX_FIELD_DESC = new TField("max", (byte) 8,
			(short) 1);
	private static final TField INTERVAL_S_FIELD_DESC = new TField("intervalS",
			(byte) 10, (short) 2);
	private int max;
	private long intervalS;
	private static final int __MAX_ISSET_ID = 0;
	private static final int __INTERVALS_ISSET_ID = 1;
	private boolean[] __isset_vector = new boolean[2];

	/**
	 * Sets the defaults without marking either field present, so isSetMax() is false on a fresh
	 * instance.
	 */
	public ChargeShow() {
		this.max = 100;

		this.intervalS = 1L;
	}

	public ChargeShow(ChargeShow other) {
		boolean[] otherIsset = other.__isset_vector;
		System.arraycopy(otherIsset, 0, this.__isset_vector, 0,
				otherIsset.length);
		this.max = other.max;
		this.intervalS = other.intervalS;
	}

	public ChargeShow(int max, long intervalS) {
		this();
		this.max = max;
		setMaxIsSet(true);
		this.intervalS = intervalS;
		setIntervalSIsSet(true);
	}

	public ChargeShow deepCopy() {
		return new ChargeShow(this);
	}

	/**
	 * Resets the values but leaves the presence flags as they were.
	 */
	public void clear() {
		this.max = 100;

		this.intervalS = 1L;
	}

	public int getMax() {
		return this.max;
	}

	public void setMax(int max) {
		this.max = max;
		setMaxIsSet(true);
	}

	public void unsetMax() {
		this.__isset_vector[__MAX_ISSET_ID] = false;
	}

	public boolean isSetMax() {
		return this.__isset_vector[__MAX_ISSET_ID];
	}

	public void setMaxIsSet(boolean value) {
		this.__isset_vector[__MAX_ISSET_ID] = value;
	}

	public long getIntervalS() {
		return this.intervalS;
	}

	public void setIntervalS(long intervalS) {
		this.intervalS = intervalS;
		setIntervalSIsSet(true);
	}

	public void unsetIntervalS() {
		this.__isset_vector[__INTERVALS_ISSET_ID] = false;
	}

	public boolean isSetIntervalS() {
		return this.__isset_vector[__INTERVALS_ISSET_ID];
	}

	public void setIntervalSIsSet(boolean value) {
		this.__isset_vector[__INTERVALS_ISSET_ID] = value;
	}

	public boolean equals(Object other) {
		if (other == null)
			return false;
		if (other instanceof ChargeShow)
			return equals((ChargeShow) other);
		return false;
	}

	public boolean equals(ChargeShow other) {
		if (other == null)
			return false;
		if (this.max != other.max)
			return false;
		if (this.intervalS != other.intervalS)
			return false;
		return true;
	}

	public int hashCode() {
		return 0;
	}

	/**
	 * Compares class names when the classes differ, then max and then intervalS, each by presence
	 * before value. A null argument throws NullPointerException.
	 */
	public int compareTo(Object object) {
		if (!getClass().equals(object.getClass()))
			return getClass().getName().compareTo(
					object.getClass().getName());
		ChargeShow other = (ChargeShow) object;
		int result = TBaseHelper
				.compareTo(isSetMax(), other.isSetMax());
		if (result != 0)
			return result;
		if (isSetMax()) {
			result = TBaseHelper.compareTo(this.max, other.max);
			if (result != 0)
				return result;
		}
		result = TBaseHelper.compareTo(isSetIntervalS(),
				other.isSetIntervalS());
		if (result != 0)
			return result;
		if (isSetIntervalS()) {
			result = TBaseHelper.compareTo(this.intervalS, other.intervalS);
			if (result != 0)
				return result;
		}
		return 0;
	}

	/**
	 * Listing the default branch first changes nothing, because Java matches cases by value. An id
	 * other than 1 or 2, or a wire type that differs from its descriptor, is skipped.
	 */
	public void read(TProtocol protocol) throws TException {
		protocol.readStructBegin();
		while (true) {
			TField field = protocol.readFieldBegin();
			if (field.type == 0) {
				protocol.readStructEnd();
				validate();
				return;
			}
			switch (field.id) {
			default:
				TProtocolUtil.skip(protocol, field.type);
				break;
			case 1:
				if (field.type == 8) {
					this.max = protocol.readI32();
					setMaxIsSet(true);
					break;
				}
				TProtocolUtil.skip(protocol, field.type);
				break;
			case 2:
				if (field.type == 10) {
					this.intervalS = protocol.readI64();
					setIntervalSIsSet(true);
					break;
				}
				// This last skip falls out of the switch, so readFieldEnd still runs.
				TProtocolUtil.skip(protocol, field.type);
			}
			protocol.readFieldEnd();
		}
	}

	/**
	 * Both fields are always written, whatever their flags.
	 */
	public void write(TProtocol protocol) throws TException {
		validate();
		protocol.writeStructBegin(STRUCT_DESC);
		protocol.writeFieldBegin(MAX_FIELD_DESC);
		protocol.writeI32(this.max);
		protocol.writeFieldEnd();
		protocol.writeFieldBegin(INTERVAL_S_FIELD_DESC);
		protocol.writeI64(this.intervalS);
		protocol.writeFieldEnd();
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}

	/**
	 * A key absent from json leaves its field and flag as they were. optInt and optLong return 0
	 * for a value that cannot be read as a number, and that 0 is then flagged as set. Exceptions
	 * are rethrown wrapped in a TException.
	 */
	public void read(JSONObject json) throws TException {
		validate();
		try {
			if (json.has(MAX_FIELD_DESC.name())) {
				this.max = json.optInt(MAX_FIELD_DESC.name());
				setMaxIsSet(true);
			}
			if (json.has(INTERVAL_S_FIELD_DESC.name())) {
				this.intervalS = json.optLong(INTERVAL_S_FIELD_DESC
						.name());
				setIntervalSIsSet(true);
			}
		} catch (Exception e) {
			throw new TException(e);
		}
	}

	public void write(JSONObject json) throws TException {
		validate();
		try {
			json.put(MAX_FIELD_DESC.name(), this.max);
			json.put(INTERVAL_S_FIELD_DESC.name(), this.intervalS);
		} catch (Exception e) {
			throw new TException(e);
		}
	}

	/**
	 * Empty, so the validate calls in the read and write methods never throw from here.
	 */
	public void validate() throws TException {
	}
}
