/*
 * Holds two optional strings, a nested AutoClean record and an optional list of country code
 * strings, and converts them to and from a Thrift-style binary protocol or an org.json JSONObject.
 * A field counts as set exactly when its reference is non-null, so there are no separate flags:
 * unsetting nulls the field, and the writers emit only non-null fields. The nested AutoClean is
 * read, written, copied, compared and tested for equality through its own methods, making this
 * struct the outer layer of a two-level tree. A new or cleared instance starts with an empty
 * AutoClean rather than null.
 */
package com.google.android.normal.aio.model.CleanerModel;

import com.google.android.common.thrift.TBase;
import com.google.android.common.thrift.TBaseHelper;
import com.google.android.common.thrift.TException;
import com.google.android.common.thrift.protocol.TField;
import com.google.android.common.thrift.protocol.TList;
import com.google.android.common.thrift.protocol.TProtocol;
import com.google.android.common.thrift.protocol.TProtocolUtil;
import com.google.android.common.thrift.protocol.TStruct;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigInfo implements TBase
{
	private static final TStruct STRUCT_DESC = new TStruct("");
	/**
	 * Ids 1 to 4 with type codes 11 (string), 12 (struct) and 15 (list) must agree with the cases
	 * in the binary read; the names also serve as the JSON keys.
	 */
	private static final TField FILE_VER_FIELD_DESC = new TField("file_ver", (byte) 11, (short) 1);
	private static final TField SEGMENT_ID_FIELD_DESC = new TField("segment_id", (byte) 11, (short) 2);
	private static final TField AUTO_CLEAN_FIELD_DESC = new TField("autoClean", (byte) 12, (short) 3);
	private static final TField WHITECOUNTRYCODELIST_LIST_FIELD_DESC = new TField("whiteCountryCodeList", (byte) 15, (short) 4);

	private String file_ver;
	private String segment_id;
	private AutoClean autoClean;
	/**
	 * A raw Vector whose elements are cast to String when copied and written, so a non-String
	 * element added through the setter causes a ClassCastException there.
	 */
	private Vector whiteCountryCodeList;

	public ConfigInfo()
	{
		// autoClean starts as an empty record, so it counts as set from the start, while the other
		// three fields start null and unset.
		this.autoClean = new AutoClean();
	}

	/**
	 * Copies only set fields. The strings are shared because they are immutable, AutoClean goes
	 * through its own copy constructor, and the list is rebuilt into a new Vector holding the same
	 * String references, so adding to one list does not change the other.
	 */
	public ConfigInfo(ConfigInfo other)
	{
		if (other.isSetFile_ver())
		{
			this.file_ver = other.file_ver;
		}
		if (other.isSetSegment_id())
		{
			this.segment_id = other.segment_id;
		}
		if (other.isSetAutoClean())
		{
			this.autoClean = new AutoClean(other.autoClean);
		}
		if (other.isSetWhiteCountryCodeList())
		{
			Vector __this__whiteCountryCodeList = new Vector();
			for (Enumeration enumer1 = other.whiteCountryCodeList.elements(); enumer1.hasMoreElements();)
			{
				String other_element1 = (String) enumer1.nextElement();
				
				String __this__whiteCountryCodeList_copy1 = other_element1;
				
				__this__whiteCountryCodeList.addElement(__this__whiteCountryCodeList_copy1);
			}
			this.whiteCountryCodeList = __this__whiteCountryCodeList;
		}
	}

	public ConfigInfo(String file_ver, String segment_id, AutoClean autoClean, Vector whiteCountryCodeList)
	{
		// The no-arg constructor runs first, but every field is then replaced by the arguments, so
		// passing null for autoClean leaves it unset; the Vector is kept by reference, not copied.
		this();
		this.file_ver = file_ver;
		this.segment_id = segment_id;
		this.autoClean = autoClean;
		this.whiteCountryCodeList = whiteCountryCodeList;
	}

	public ConfigInfo deepCopy()
	{
		return new ConfigInfo(this);
	}

	public void clear()
	{
		this.file_ver = null;
		this.segment_id = null;
		// Returns the object to the state of a new instance, with a fresh empty AutoClean rather
		// than null.
		this.autoClean = new AutoClean();
		this.whiteCountryCodeList = null;
	}

	public String getFile_ver()
	{
		return this.file_ver;
	}

	public void setFile_ver(String file_ver)
	{
		this.file_ver = file_ver;
	}

	public void unsetFile_ver()
	{
		this.file_ver = null;
	}

	public boolean isSetFile_ver()
	{
		return this.file_ver != null;
	}

	/**
	 * Because presence is the null test, passing true changes nothing; only false has an effect,
	 * and it drops the value.
	 */
	public void setFile_verIsSet(boolean value)
	{
		if (!value)
		{
			this.file_ver = null;
		}
	}

	public String getSegment_id()
	{
		return this.segment_id;
	}

	public void setSegment_id(String segment_id)
	{
		this.segment_id = segment_id;
	}

	public void unsetSegment_id()
	{
		this.segment_id = null;
	}

	public boolean isSetSegment_id()
	{
		return this.segment_id != null;
	}

	public void setSegment_idIsSet(boolean value)
	{
		if (!value)
		{
			this.segment_id = null;
		}
	}

	public AutoClean getAutoClean()
	{
		return this.autoClean;
	}

	public void setAutoClean(AutoClean autoClean)
	{
		this.autoClean = autoClean;
	}

	public void unsetAutoClean()
	{
		this.autoClean = null;
	}

	public boolean isSetAutoClean()
	{
		return this.autoClean != null;
	}

	public void setAutoCleanIsSet(boolean value)
	{
		if (!value)
		{
			this.autoClean = null;
		}
	}

	/**
	 * Treats an absent list as empty and returns 0 without creating one.
	 */
	public int getWhiteCountryCodeListSize()
	{
		return (this.whiteCountryCodeList == null) ? 0 : this.whiteCountryCodeList.size();
	}

	/**
	 * Unlike the size getter, this returns null for an absent list, so callers must check before
	 * iterating.
	 */
	public Enumeration getWhiteCountryCodeListEnumeration()
	{
		return (this.whiteCountryCodeList == null) ? null : this.whiteCountryCodeList.elements();
	}

	/**
	 * Creates the list on first use, so adding to an unset list makes it set; duplicates are kept.
	 */
	public void addToWhiteCountryCodeList(String elem)
	{
		if (this.whiteCountryCodeList == null)
		{
			this.whiteCountryCodeList = new Vector();
		}
		this.whiteCountryCodeList.addElement(elem);
	}

	/**
	 * Returns the live Vector, so changes made through it show up in this object.
	 */
	public Vector getWhiteCountryCodeList()
	{
		return this.whiteCountryCodeList;
	}

	public void setWhiteCountryCodeList(Vector whiteCountryCodeList)
	{
		this.whiteCountryCodeList = whiteCountryCodeList;
	}

	public void unsetWhiteCountryCodeList()
	{
		this.whiteCountryCodeList = null;
	}

	public boolean isSetWhiteCountryCodeList()
	{
		return this.whiteCountryCodeList != null;
	}

	public void setWhiteCountryCodeListIsSet(boolean value)
	{
		if (!value)
		{
			this.whiteCountryCodeList = null;
		}
	}

	public boolean equals(Object that)
	{
		if (that == null)
			return false;
		if (that instanceof ConfigInfo)
			return this.equals((ConfigInfo)that);
		return false;
	}

	public boolean equals(ConfigInfo that)
	{
		if (that == null)
			return false;

		// For each field, both sides must be absent, or both present and equal; one present and
		// one absent makes the objects unequal.
		boolean this_present_file_ver = true && (this.isSetFile_ver());
		boolean that_present_file_ver = true && (that.isSetFile_ver());
		if (this_present_file_ver || that_present_file_ver)
		{
			if (!(this_present_file_ver && that_present_file_ver))
				return false;
			if (!this.file_ver.equals(that.file_ver))
				return false;
		}

		boolean this_present_segment_id = true && (this.isSetSegment_id());
		boolean that_present_segment_id = true && (that.isSetSegment_id());
		if (this_present_segment_id || that_present_segment_id)
		{
			if (!(this_present_segment_id && that_present_segment_id))
				return false;
			if (!this.segment_id.equals(that.segment_id))
				return false;
		}

		boolean this_present_autoClean = true && (this.isSetAutoClean());
		boolean that_present_autoClean = true && (that.isSetAutoClean());
		if (this_present_autoClean || that_present_autoClean)
		{
			if (!(this_present_autoClean && that_present_autoClean))
				return false;
			if (!this.autoClean.equals(that.autoClean))
				return false;
		}

		boolean this_present_whiteCountryCodeList = true && (this.isSetWhiteCountryCodeList());
		boolean that_present_whiteCountryCodeList = true && (that.isSetWhiteCountryCodeList());
		if (this_present_whiteCountryCodeList || that_present_whiteCountryCodeList)
		{
			if (!(this_present_whiteCountryCodeList && that_present_whiteCountryCodeList))
				return false;
			// Vector.equals compares elements in order, so ["US","DE"] and ["DE","US"] are
			// unequal.
			if (!this.whiteCountryCodeList.equals(that.whiteCountryCodeList))
				return false;
		}

		return true;
	}

	/**
	 * A constant hash stays consistent with equals whatever the four fields hold.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	public int compareTo(Object that) {
		if (!(getClass().equals(that.getClass()))) {
			return getClass().getName().compareTo(that.getClass().getName());
		}

		ConfigInfo other = (ConfigInfo)that;
		int lastComparison = 0;
		// Fields are compared in id order, presence before value, and the first nonzero result
		// wins; a side with file_ver set is ordered apart from one without it before segment_id is
		// looked at.
		lastComparison = TBaseHelper.compareTo(isSetFile_ver(), other.isSetFile_ver());
		if (lastComparison != 0) { return lastComparison; }
		if (isSetFile_ver()) {
			lastComparison = TBaseHelper.compareTo(file_ver, other.file_ver);
			if (lastComparison != 0) { return lastComparison; }
		}
		lastComparison = TBaseHelper.compareTo(isSetSegment_id(), other.isSetSegment_id());
		if (lastComparison != 0) { return lastComparison; }
		if (isSetSegment_id()) {
			lastComparison = TBaseHelper.compareTo(segment_id, other.segment_id);
			if (lastComparison != 0) { return lastComparison; }
		}
		lastComparison = TBaseHelper.compareTo(isSetAutoClean(), other.isSetAutoClean());
		if (lastComparison != 0) { return lastComparison; }
		if (isSetAutoClean()) {
			// The nested record orders itself through its own compareTo.
			lastComparison = this.autoClean.compareTo(other.autoClean);
			if (lastComparison != 0) { return lastComparison; }
		}
		lastComparison = TBaseHelper.compareTo(isSetWhiteCountryCodeList(), other.isSetWhiteCountryCodeList());
		if (lastComparison != 0) { return lastComparison; }
		if (isSetWhiteCountryCodeList()) {
			lastComparison = TBaseHelper.compareTo(whiteCountryCodeList, other.whiteCountryCodeList);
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
			// Fields are read until the stop marker of type 0; their ids may come in any order.
			field = iprot.readFieldBegin();
			if (field.type == 0) { // stop field
				break;
			}
			switch (field.id)
			{
				case 1: // FILE_VER
					// A known id carrying an unexpected type is skipped, and the field keeps its
					// current value.
					if (field.type == 11) { // string
						this.file_ver = iprot.readString();
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 2: // SEGMENT_ID
					if (field.type == 11) { // string
						this.segment_id = iprot.readString();
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 3: // AUTO_CLEAN
					// A fresh AutoClean replaces the current one before reading, so values from an
					// earlier read are not merged into the new one.
					if (field.type == 12) { // struct
						this.autoClean = new AutoClean();
						this.autoClean.read(iprot);
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 4: // WHITECOUNTRYCODELIST
					if (field.type == 15) { // list
						{
							// The list header gives the element count; the Vector is sized to it
							// and exactly that many strings are read, replacing any previous list.
							TList _list0 = iprot.readListBegin();
							this.whiteCountryCodeList = new Vector(_list0.size);
							for (int _i2 = 0; _i2 < _list0.size; ++_i2)
							{
								String _elem1 = null;
								_elem1 = iprot.readString();
								this.whiteCountryCodeList.addElement(_elem1);
							}
							iprot.readListEnd();
						}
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

		oprot.writeStructBegin(STRUCT_DESC);
		// Null fields are left out entirely, so a reader that meets no such field keeps its own
		// value for it.
		if (this.file_ver != null) {
			oprot.writeFieldBegin(FILE_VER_FIELD_DESC);
			oprot.writeString(this.file_ver);
			oprot.writeFieldEnd();
		}
		if (this.segment_id != null) {
			oprot.writeFieldBegin(SEGMENT_ID_FIELD_DESC);
			oprot.writeString(this.segment_id);
			oprot.writeFieldEnd();
		}
		if (this.autoClean != null) {
			oprot.writeFieldBegin(AUTO_CLEAN_FIELD_DESC);
			this.autoClean.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.whiteCountryCodeList != null) {
			oprot.writeFieldBegin(WHITECOUNTRYCODELIST_LIST_FIELD_DESC);
			{
				// list of strings
				oprot.writeListBegin(new TList((byte) 11, this.whiteCountryCodeList.size()));
				// Elements follow in Vector order after a header declaring string type and the
				// current size, and that count must match the strings written.
				for (Enumeration _iter3 = this.whiteCountryCodeList.elements(); _iter3.hasMoreElements();)
				{
					String _iter4 = (String)_iter3.nextElement();
					oprot.writeString(_iter4);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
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
			// Keys missing from the object leave the matching field untouched, so reading into a
			// used instance merges with its current values.
			if (jsonObject.has(FILE_VER_FIELD_DESC.name()))
			{
					// optString turns a non-string value such as 12 into the text "12".
					this.file_ver = jsonObject.optString(FILE_VER_FIELD_DESC.name());
			}
			if (jsonObject.has(SEGMENT_ID_FIELD_DESC.name()))
			{
					this.segment_id = jsonObject.optString(SEGMENT_ID_FIELD_DESC.name());
			}
			if (jsonObject.has(AUTO_CLEAN_FIELD_DESC.name()))
			{
					// A fresh AutoClean is filled from the nested object returned by
					// optJSONObject.
					this.autoClean = new AutoClean();
					this.autoClean.read(jsonObject.optJSONObject(AUTO_CLEAN_FIELD_DESC.name()));
			}
			if (jsonObject.has(WHITECOUNTRYCODELIST_LIST_FIELD_DESC.name()))
			{
					{
							// optJSONArray returns null when the value is not an array; the
							// NullPointerException from length() is then caught below and rethrown
							// as TException.
							JSONArray _list5 = jsonObject.optJSONArray(WHITECOUNTRYCODELIST_LIST_FIELD_DESC.name());
							this.whiteCountryCodeList = new Vector(_list5.length());
							for (int _j7 = 0; _j7 < _list5.length(); ++_j7)
							{
								String _elem6 = null;
								// Number elements come back in their text form through optString.
								_elem6 = _list5.optString(_j7);
								this.whiteCountryCodeList.addElement(_elem6);
							}
					}
			}
		}
		catch (Exception e)
		{
			// Any failure is wrapped so callers see only TException.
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
			// Only non-null fields become keys, so an unset field is absent from the JSON rather
			// than written as null.
			if (this.file_ver != null) {
					jsonObject.put(FILE_VER_FIELD_DESC.name(), this.file_ver);
			}
			if (this.segment_id != null) {
					jsonObject.put(SEGMENT_ID_FIELD_DESC.name(), this.segment_id);
			}
			if (this.autoClean != null) {
					// The nested record writes into its own JSONObject, which is then stored under
					// the autoClean key.
					JSONObject _obj8 = new JSONObject(); 
					this.autoClean.write(_obj8);
					jsonObject.put(AUTO_CLEAN_FIELD_DESC.name(), _obj8);
			}
			if (this.whiteCountryCodeList != null) {
					{
							// The new JSONArray keeps the Vector's element order.
							JSONArray _list9 = new JSONArray();
							for (Enumeration _iter10 = this.whiteCountryCodeList.elements(); _iter10.hasMoreElements();)
							{
								String _iter10_element = (String) _iter10.nextElement();
								_list9.put(_iter10_element);
							}
							jsonObject.put(WHITECOUNTRYCODELIST_LIST_FIELD_DESC.name(), _list9);
					}
			}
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
