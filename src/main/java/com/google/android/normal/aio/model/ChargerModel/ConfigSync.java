/*
 * Holds two numeric settings, an int max and a long intervalS, which start at 10 and 7200. It
 * moves them between the object and either a Thrift-style binary protocol or an org.json
 * JSONObject. Each field has a flag in the shared Isset record, which the setters, the copy
 * constructor and both readers raise. compareTo takes those flags into account, while equals and
 * both writers use only the values. All four read and write methods call the empty validate hook,
 * so a check added there runs on every conversion.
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

public class ConfigSync implements TBase
{
	private static final TStruct STRUCT_DESC = new TStruct("");
	/**
	 * Field ids 1 and 2 and type codes 8 and 10 (i32 and i64) must match the cases in the binary
	 * read switch; the same names serve as the JSON keys.
	 */
	private static final TField MAX_FIELD_DESC = new TField("max", (byte) 8, (short) 1);
	private static final TField INTERVAL_S_FIELD_DESC = new TField("intervalS", (byte) 10, (short) 2);

	private int max;
	private long intervalS;

	/**
	 * Holds one flag per field, telling whether that field was given explicitly; the defaults
	 * alone leave both flags false.
	 */
	private final Isset __isset = new Isset();
	private static final class Isset implements java.io.Serializable 
	{
		public boolean max = false;
		public boolean intervalS = false;
	}

	/**
	 * A fresh object holds max 10 and intervalS 7200 with both flags false, so these values are
	 * used but reported as unset.
	 */
	public ConfigSync()
	{
		this.max = 10;
		this.intervalS = 7200;
	}

	/**
	 * Copies values and flags; all are primitives, so the copy shares no state with other.
	 */
	public ConfigSync(ConfigSync other)
	{
		__isset.max = other.__isset.max;
		this.max = other.max;
		__isset.intervalS = other.__isset.intervalS;
		this.intervalS = other.intervalS;
	}

	public ConfigSync(int max, long intervalS)
	{
		// Runs the defaults first, then overwrites both values and marks both as set.
		this();
		this.max = max;
		this.__isset.max = true;
		this.intervalS = intervalS;
		this.__isset.intervalS = true;
	}

	public ConfigSync deepCopy()
	{
		return new ConfigSync(this);
	}

	public void clear()
	{
		this.max = 10;
		this.intervalS = 7200;
	}

	public int getMax()
	{
		return this.max;
	}

	public void setMax(int max)
	{
		this.max = max;
		this.__isset.max = true;
	}

	/**
	 * Only drops the flag; the stored value stays and is still returned by getMax and sent by
	 * write.
	 */
	public void unsetMax()
	{
		this.__isset.max = false;
	}

	public boolean isSetMax()
	{
		return this.__isset.max;
	}

	public void setMaxIsSet(boolean value)
	{
		this.__isset.max = value;
	}

	public long getIntervalS()
	{
		return this.intervalS;
	}

	public void setIntervalS(long intervalS)
	{
		this.intervalS = intervalS;
		this.__isset.intervalS = true;
	}

	public void unsetIntervalS()
	{
		this.__isset.intervalS = false;
	}

	public boolean isSetIntervalS()
	{
		return this.__isset.intervalS;
	}

	public void setIntervalSIsSet(boolean value)
	{
		this.__isset.intervalS = value;
	}

	/**
	 * Routes any ConfigSync to the typed overload; null and objects of other types are unequal.
	 */
	public boolean equals(Object that)
	{
		if (that == null)
			return false;
		if (that instanceof ConfigSync)
			return this.equals((ConfigSync)that);
		return false;
	}

	public boolean equals(ConfigSync that)
	{
		if (that == null)
			return false;

		// Only values are compared, so new ConfigSync(10, 7200) equals a default instance even
		// though its flags are set and the default's are not.
		if (this.max != that.max)
			return false;

		if (this.intervalS != that.intervalS)
			return false;

		return true;
	}

	/**
	 * Every instance returns the same hash, which keeps hashCode consistent with equals for any
	 * field values.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	public int compareTo(Object that) {
		// A null argument throws NullPointerException from getClass; an object of another class is
		// ordered by class name.
		if (!(getClass().equals(that.getClass()))) {
			return getClass().getName().compareTo(that.getClass().getName());
		}

		ConfigSync other = (ConfigSync)that;
		int lastComparison = 0;
		// Flags are compared before values and fields in id order, so the first difference decides
		// the result; values count only when this side's flag is set, so two objects with max
		// unset but holding 3 and 9 tie on that field.
		lastComparison = TBaseHelper.compareTo(isSetMax(), other.isSetMax());
		if (lastComparison != 0) { return lastComparison; }
		if (isSetMax()) {
			lastComparison = TBaseHelper.compareTo(max, other.max);
			if (lastComparison != 0) { return lastComparison; }
		}
		lastComparison = TBaseHelper.compareTo(isSetIntervalS(), other.isSetIntervalS());
		if (lastComparison != 0) { return lastComparison; }
		if (isSetIntervalS()) {
			lastComparison = TBaseHelper.compareTo(intervalS, other.intervalS);
			if (lastComparison != 0) { return lastComparison; }
		}
		return 0;
	}

	/**
	 * Deserialize the current object from the provided protocol.
	 */
	public void read(TProtocol iprot) throws TException
	{
		TField field;
		iprot.readStructBegin();
		while (true)
		{
			// Fields are read until the stop marker of type 0, and their ids may arrive in any
			// order.
			field = iprot.readFieldBegin();
			if (field.type == 0) { // stop field
				break;
			}
			switch (field.id)
			{
				case 1: // MAX
					// A known id with an unexpected type is skipped rather than read, leaving the
					// current value and flag unchanged.
					if (field.type == 8) { // i32
						this.max = iprot.readI32();
						this.__isset.max = true;
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 2: // INTERVAL_S
					if (field.type == 10) { // i64
						this.intervalS = iprot.readI64();
						this.__isset.intervalS = true;
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				// Unknown ids are skipped, so data carrying extra fields still reads.
				default:
					TProtocolUtil.skip(iprot, field.type);
					break;
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		validate();
	}

	/**
	 * Serialize the current object to the specified protocol.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();

		// Both fields are written whatever their flags, so an unset field goes out with its
		// current value, such as the default 10.
		oprot.writeStructBegin(STRUCT_DESC);
		oprot.writeFieldBegin(MAX_FIELD_DESC);
		oprot.writeI32(this.max);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(INTERVAL_S_FIELD_DESC);
		oprot.writeI64(this.intervalS);
		oprot.writeFieldEnd();
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	/**
	 * Deserialize the current object from the provided JSONObject.
	 */
	public void read(JSONObject jsonObject) throws TException
	{
		validate();
		try
		{
			// A key absent from the object leaves the current value and flag alone; optInt yields
			// 0 for a value it cannot read as a number, and that 0 is still marked as set.
			if (jsonObject.has(MAX_FIELD_DESC.name()))
			{
					this.max = jsonObject.optInt(MAX_FIELD_DESC.name());
					this.__isset.max = true;
			}
			if (jsonObject.has(INTERVAL_S_FIELD_DESC.name()))
			{
					this.intervalS = jsonObject.optLong(INTERVAL_S_FIELD_DESC.name());
					this.__isset.intervalS = true;
			}
		}
		catch (Exception e)
		{
			// Any failure, including one from org.json, is wrapped so callers see only TException.
			throw new TException(e);
		}
	}

	/**
	 * Serialize the current object to a JSONObject.
	 */
	public void write(JSONObject jsonObject) throws TException
	{
		validate();
		try
		{
					// Both keys are always put, matching the binary write.
					jsonObject.put(MAX_FIELD_DESC.name(), this.max);
					jsonObject.put(INTERVAL_S_FIELD_DESC.name(), this.intervalS);
		}
		catch (Exception e)
		{
			throw new TException(e);
		}
	}

	/**
	 * Empty hook called by every read and write; a TException thrown here would propagate out of
	 * all four conversion methods.
	 */
	public void validate() throws TException {
	}

}
