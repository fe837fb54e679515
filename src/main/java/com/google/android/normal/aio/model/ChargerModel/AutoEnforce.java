package com.google.android.normal.aio.model.ChargerModel;

import com.google.android.common.thrift.TBase;
import com.google.android.common.thrift.TException;
import com.google.android.common.thrift.protocol.TField;
import com.google.android.common.thrift.protocol.TProtocol;
import com.google.android.common.thrift.protocol.TProtocolUtil;
import com.google.android.common.thrift.protocol.TStruct;

import org.json.JSONObject;

/**
 * Struct with no fields, so any two instances are equal and compare as 0.
 */
public class AutoEnforce implements TBase
{
	private static final TStruct STRUCT_DESC = new TStruct("");

	public AutoEnforce()
	{
	}

	public AutoEnforce(AutoEnforce other)
	{
	}

	public AutoEnforce deepCopy()
	{
		return new AutoEnforce(this);
	}

	public void clear()
	{
	}

	public boolean equals(Object that)
	{
		if (that == null)
			return false;
		if (that instanceof AutoEnforce)
			return this.equals((AutoEnforce)that);
		return false;
	}

	public boolean equals(AutoEnforce that)
	{
		if (that == null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public int compareTo(Object that) {
		if (!(getClass().equals(that.getClass()))) {
			return getClass().getName().compareTo(that.getClass().getName());
		}

		return 0;
	}

	/**
	 * Deserialize the current object from the provided protocol.
	 */
	public void read(TProtocol iprot) throws TException
	{
		TField field;
		// The whole body up to the stop marker is still consumed, so the protocol ends up
		// positioned after this struct.
		iprot.readStructBegin();
		while (true)
		{
			field = iprot.readFieldBegin();
			if (field.type == 0) { // stop field
				break;
			}
			// this struct has no fields, so every field is skipped
			TProtocolUtil.skip(iprot, field.type);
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

		// The encoded form is just an empty struct: the stop marker and the struct end.
		oprot.writeStructBegin(STRUCT_DESC);

		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	/**
	 * Deserialize the current object from the provided JSONObject.
	 */
	public void read(JSONObject jsonObject) throws TException
	{
		validate();
	}

	/**
	 * Serialize the current object to a JSONObject.
	 */
	public void write(JSONObject jsonObject) throws TException
	{
		validate();
	}

	public void validate() throws TException {
	}

}
