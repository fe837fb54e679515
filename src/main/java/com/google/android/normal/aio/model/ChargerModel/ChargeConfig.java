/*
 * Holds a charging configuration made of four scalar settings and three nested records
 * (AutoEnforce, ChargeShow, ConfigSync), and moves it to and from a TProtocol stream or a
 * JSONObject. The four scalars each keep a presence flag in __isset_vector, while a nested record
 * counts as present whenever its reference is non-null. Both read methods fill fields in place on
 * an existing instance, so a field missing from the input keeps whatever value and flag it already
 * had. Both write methods call validate, which checks nothing, and then emit every scalar plus
 * each non-null nested record.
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

public class ChargeConfig implements TBase {
	/**
	 * The struct name is empty and is only handed to writeStructBegin in write(TProtocol).
	 */
	private static final TStruct STRUCT_DESC = new TStruct("");

	/**
	 * Each descriptor carries three things: the key used by read(JSONObject) and
	 * write(JSONObject), and the type code and field id written to the protocol. read(TProtocol)
	 * matches incoming ids 1 to 7 against these.
	 */
	private static final TField ENABLE_FIELD_DESC = new TField("enable",
			(byte) 2, (short) 1);
	private static final TField AD_NEED_FIELD_DESC = new TField("adNeed",
			(byte) 2, (short) 2);
	private static final TField ENFORCE_COUNT_FIELD_DESC = new TField(
			"enforceCount", (byte) 8, (short) 3);
	private static final TField ENFORCE_FIELD_DESC = new TField("enforce",
			(byte) 12, (short) 4);
	private static final TField SHOW_FIELD_DESC = new TField("show", (byte) 12,
			(short) 5);
	private static final TField CONFIG_DOWNLOAD_FIELD_DESC = new TField(
			"configDownload", (byte) 12, (short) 6);
	private static final TField BLOCK_HOME_FIELD_DESC = new TField(
			"block_home", (byte) 8, (short) 7);
	/**
	 * Scalars hold the no-argument constructor's defaults until set, and both write methods emit
	 * their values whether or not the presence flag is on.
	 */
	private boolean enable;
	private boolean adNeed;
	private int enforceCount;
	/**
	 * A null nested record means absent: isSet* returns false, equals treats two nulls as equal,
	 * and both write methods leave the field out.
	 */
	private AutoEnforce enforce;
	private ChargeShow show;
	private ConfigSync configDownload;
	private int block_home;
	/**
	 * Each ID is the __isset_vector index that the matching accessors use. The array length 4 must
	 * cover the highest ID.
	 */
	private static final int __ENABLE_ISSET_ID = 0;
	private static final int __ADNEED_ISSET_ID = 1;
	private static final int __ENFORCECOUNT_ISSET_ID = 2;
	private static final int __BLOCK_HOME_ISSET_ID = 3;
	private boolean[] __isset_vector = new boolean[4];

	/**
	 * Fills the defaults but turns on no presence flag, so isSetEnable() is false on a fresh
	 * instance even though enable is true. The three nested records still count as present because
	 * they are non-null.
	 */
	public ChargeConfig() {
		this.enable = true;

		this.adNeed = true;

		this.enforceCount = 1;

		this.enforce = new AutoEnforce();

		this.show = new ChargeShow();

		this.configDownload = new ConfigSync();

		this.block_home = 0;
	}

	/**
	 * Copies the presence flags first and then the values. Each present nested record is rebuilt
	 * through its own copy constructor, and an absent one stays null.
	 */
	public ChargeConfig(ChargeConfig other) {
		boolean[] otherIsset = other.__isset_vector;
		System.arraycopy(otherIsset, 0, this.__isset_vector, 0,
				otherIsset.length);
		this.enable = other.enable;
		this.adNeed = other.adNeed;
		this.enforceCount = other.enforceCount;
		if (other.isSetEnforce())
			this.enforce = new AutoEnforce(other.enforce);
		if (other.isSetShow())
			this.show = new ChargeShow(other.show);
		if (other.isSetConfigDownload())
			this.configDownload = new ConfigSync(
					other.configDownload);
		this.block_home = other.block_home;
	}

	/**
	 * Calls this() first, then overwrites every field and marks the four scalars present. A null
	 * argument for enforce, show or configDownload leaves that field absent.
	 */
	public ChargeConfig(boolean enable, boolean adNeed,
			int enforceCount, AutoEnforce enforce,
			ChargeShow show, ConfigSync configDownload,
			int block_home) {
		this();
		this.enable = enable;
		setEnableIsSet(true);
		this.adNeed = adNeed;
		setAdNeedIsSet(true);
		this.enforceCount = enforceCount;
		setEnforceCountIsSet(true);
		this.enforce = enforce;
		this.show = show;
		this.configDownload = configDownload;
		this.block_home = block_home;
		setBlock_homeIsSet(true);
	}

	public ChargeConfig deepCopy() {
		return new ChargeConfig(this);
	}

	/**
	 * Restores the constructor defaults but leaves __isset_vector untouched, so a flag that was on
	 * stays on after clear().
	 */
	public void clear() {
		this.enable = true;

		this.adNeed = true;

		this.enforceCount = 1;

		this.enforce = new AutoEnforce();

		this.show = new ChargeShow();

		this.configDownload = new ConfigSync();

		this.block_home = 0;
	}

	public boolean isEnable() {
		return this.enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
		setEnableIsSet(true);
	}

	/**
	 * Only drops the flag; enable keeps its value and is still written by both write methods.
	 */
	public void unsetEnable() {
		this.__isset_vector[__ENABLE_ISSET_ID] = false;
	}

	public boolean isSetEnable() {
		return this.__isset_vector[__ENABLE_ISSET_ID];
	}

	public void setEnableIsSet(boolean value) {
		this.__isset_vector[__ENABLE_ISSET_ID] = value;
	}

	public boolean isAdNeed() {
		return this.adNeed;
	}

	public void setAdNeed(boolean adNeed) {
		this.adNeed = adNeed;
		setAdNeedIsSet(true);
	}

	public void unsetAdNeed() {
		this.__isset_vector[__ADNEED_ISSET_ID] = false;
	}

	public boolean isSetAdNeed() {
		return this.__isset_vector[__ADNEED_ISSET_ID];
	}

	public void setAdNeedIsSet(boolean value) {
		this.__isset_vector[__ADNEED_ISSET_ID] = value;
	}

	public int getEnforceCount() {
		return this.enforceCount;
	}

	public void setEnforceCount(int enforceCount) {
		this.enforceCount = enforceCount;
		setEnforceCountIsSet(true);
	}

	public void unsetEnforceCount() {
		this.__isset_vector[__ENFORCECOUNT_ISSET_ID] = false;
	}

	public boolean isSetEnforceCount() {
		return this.__isset_vector[__ENFORCECOUNT_ISSET_ID];
	}

	public void setEnforceCountIsSet(boolean value) {
		this.__isset_vector[__ENFORCECOUNT_ISSET_ID] = value;
	}

	public AutoEnforce getEnforce() {
		return this.enforce;
	}

	public void setEnforce(AutoEnforce enforce) {
		this.enforce = enforce;
	}

	public void unsetEnforce() {
		this.enforce = null;
	}

	public boolean isSetEnforce() {
		return this.enforce != null;
	}

	/**
	 * Passing true does nothing; only false has an effect, by nulling enforce.
	 */
	public void setEnforceIsSet(boolean value) {
		if (!value)
			this.enforce = null;
	}

	public ChargeShow getShow() {
		return this.show;
	}

	public void setShow(ChargeShow show) {
		this.show = show;
	}

	public void unsetShow() {
		this.show = null;
	}

	public boolean isSetShow() {
		return this.show != null;
	}

	public void setShowIsSet(boolean value) {
		if (!value)
			this.show = null;
	}

	public ConfigSync getConfigDownload() {
		return this.configDownload;
	}

	public void setConfigDownload(ConfigSync configDownload) {
		this.configDownload = configDownload;
	}

	public void unsetConfigDownload() {
		this.configDownload = null;
	}

	public boolean isSetConfigDownload() {
		return this.configDownload != null;
	}

	public void setConfigDownloadIsSet(boolean value) {
		if (!value)
			this.configDownload = null;
	}

	public int getBlock_home() {
		return this.block_home;
	}

	public void setBlock_home(int block_home) {
		this.block_home = block_home;
		setBlock_homeIsSet(true);
	}

	public void unsetBlock_home() {
		this.__isset_vector[__BLOCK_HOME_ISSET_ID] = false;
	}

	public boolean isSetBlock_home() {
		return this.__isset_vector[__BLOCK_HOME_ISSET_ID];
	}

	public void setBlock_homeIsSet(boolean value) {
		this.__isset_vector[__BLOCK_HOME_ISSET_ID] = value;
	}

	public boolean equals(Object other) {
		if (other == null)
			return false;
		if (other instanceof ChargeConfig)
			return equals((ChargeConfig) other);
		return false;
	}

	/**
	 * Scalars are compared by value alone, ignoring presence flags. Each nested record matches
	 * only when both sides are null, or both are non-null and equal by their own equals.
	 */
	public boolean equals(ChargeConfig other) {
		if (other == null)
			return false;
		if (this.enable != other.enable)
			return false;
		if (this.adNeed != other.adNeed)
			return false;
		if (this.enforceCount != other.enforceCount)
			return false;
		boolean thisSet = isSetEnforce();
		boolean otherSet = other.isSetEnforce();
		if ((thisSet) || (otherSet)) {
			if (!thisSet)
				return false;
			if (!otherSet)
				return false;
			if (!this.enforce.equals(other.enforce))
				return false;
		}
		thisSet = isSetShow();
		otherSet = other.isSetShow();
		if ((thisSet) || (otherSet)) {
			if (!thisSet)
				return false;
			if (!otherSet)
				return false;
			if (!this.show.equals(other.show))
				return false;
		}
		thisSet = isSetConfigDownload();
		otherSet = other.isSetConfigDownload();
		if ((thisSet) || (otherSet)) {
			if (!thisSet)
				return false;
			if (!otherSet)
				return false;
			if (!this.configDownload.equals(other.configDownload))
				return false;
		}
		if (this.block_home != other.block_home)
			return false;
		return true;
	}

	/**
	 * Every instance hashes to 0, which agrees with equals for any pair.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by class name when the classes differ, then field by field in id order. For each
	 * field the presence flags are compared first, and the values only when both sides are
	 * present. Unlike equals, this looks at presence, so two instances with equal values but
	 * different flags compare as non-zero. A null argument throws NullPointerException from
	 * getClass().
	 */
	public int compareTo(Object object) {
		if (!getClass().equals(object.getClass()))
			return getClass().getName().compareTo(
					object.getClass().getName());
		ChargeConfig other = (ChargeConfig) object;
		int result = TBaseHelper.compareTo(isSetEnable(),
				other.isSetEnable());
		if (result != 0)
			return result;
		if (isSetEnable()) {
			result = TBaseHelper.compareTo(this.enable, other.enable);
			if (result != 0)
				return result;
		}
		result = TBaseHelper.compareTo(isSetAdNeed(),
				other.isSetAdNeed());
		if (result != 0)
			return result;
		if (isSetAdNeed()) {
			result = TBaseHelper.compareTo(this.adNeed, other.adNeed);
			if (result != 0)
				return result;
		}
		result = TBaseHelper.compareTo(isSetEnforceCount(),
				other.isSetEnforceCount());
		if (result != 0)
			return result;
		if (isSetEnforceCount()) {
			result = TBaseHelper.compareTo(this.enforceCount,
					other.enforceCount);
			if (result != 0)
				return result;
		}
		result = TBaseHelper.compareTo(isSetEnforce(),
				other.isSetEnforce());
		if (result != 0)
			return result;
		// When this.enforce is non-null here, other.enforce is non-null too, because the presence
		// comparison just above returned 0.
		if (isSetEnforce()) {
			result = this.enforce.compareTo(other.enforce);
			if (result != 0)
				return result;
		}
		result = TBaseHelper.compareTo(isSetShow(), other.isSetShow());
		if (result != 0)
			return result;
		if (isSetShow()) {
			result = this.show.compareTo(other.show);
			if (result != 0)
				return result;
		}
		result = TBaseHelper.compareTo(isSetConfigDownload(),
				other.isSetConfigDownload());
		if (result != 0)
			return result;
		if (isSetConfigDownload()) {
			result = this.configDownload.compareTo(other.configDownload);
			if (result != 0)
				return result;
		}
		result = TBaseHelper.compareTo(isSetBlock_home(),
				other.isSetBlock_home());
		if (result != 0)
			return result;
		if (isSetBlock_home()) {
			result = TBaseHelper.compareTo(this.block_home,
					other.block_home);
			if (result != 0)
				return result;
		}
		return 0;
	}

	/**
	 * Reads fields until the stop marker of type 0, matching each one by id. An id outside 1 to 7,
	 * or a known id whose wire type differs from its descriptor, is skipped so the stream stays
	 * aligned.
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
			case 1:
				if (field.type == 2) {
					this.enable = protocol.readBool();
					setEnableIsSet(true);
					break;
				}
				TProtocolUtil.skip(protocol, field.type);
				break;
			case 2:
				if (field.type == 2) {
					this.adNeed = protocol.readBool();
					setAdNeedIsSet(true);
					break;
				}
				TProtocolUtil.skip(protocol, field.type);
				break;
			case 3:
				if (field.type == 8) {
					this.enforceCount = protocol.readI32();
					setEnforceCountIsSet(true);
					break;
				}
				TProtocolUtil.skip(protocol, field.type);
				break;
			case 4:
				if (field.type == 12) {
					// A fresh AutoEnforce replaces the existing one before reading, so nothing
					// from the old nested record carries over.
					this.enforce = new AutoEnforce();
					this.enforce.read(protocol);
					break;
				}
				TProtocolUtil.skip(protocol, field.type);
				break;
			case 5:
				if (field.type == 12) {
					this.show = new ChargeShow();
					this.show.read(protocol);
					break;
				}
				TProtocolUtil.skip(protocol, field.type);
				break;
			case 6:
				if (field.type == 12) {
					this.configDownload = new ConfigSync();
					this.configDownload.read(protocol);
					break;
				}
				TProtocolUtil.skip(protocol, field.type);
				break;
			case 7:
				if (field.type == 8) {
					this.block_home = protocol.readI32();
					setBlock_homeIsSet(true);
					break;
				}
				TProtocolUtil.skip(protocol, field.type);
				break;
			default:
				TProtocolUtil.skip(protocol, field.type);
			}
			// Runs after every field, skipped ones included, so each readFieldBegin is paired with
			// a readFieldEnd.
			protocol.readFieldEnd();
		}
	}

	/**
	 * Scalars are written even when their flag is off, and nested records only when non-null.
	 * writeFieldStop then ends the struct, which is what makes read(TProtocol) see type 0 and
	 * stop.
	 */
	public void write(TProtocol protocol) throws TException {
		validate();
		protocol.writeStructBegin(STRUCT_DESC);
		protocol.writeFieldBegin(ENABLE_FIELD_DESC);
		protocol.writeBool(this.enable);
		protocol.writeFieldEnd();
		protocol.writeFieldBegin(AD_NEED_FIELD_DESC);
		protocol.writeBool(this.adNeed);
		protocol.writeFieldEnd();
		protocol.writeFieldBegin(ENFORCE_COUNT_FIELD_DESC);
		protocol.writeI32(this.enforceCount);
		protocol.writeFieldEnd();
		if (this.enforce != null) {
			protocol.writeFieldBegin(ENFORCE_FIELD_DESC);
			this.enforce.write(protocol);
			protocol.writeFieldEnd();
		}
		if (this.show != null) {
			protocol.writeFieldBegin(SHOW_FIELD_DESC);
			this.show.write(protocol);
			protocol.writeFieldEnd();
		}
		if (this.configDownload != null) {
			protocol.writeFieldBegin(CONFIG_DOWNLOAD_FIELD_DESC);
			this.configDownload.write(protocol);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldBegin(BLOCK_HOME_FIELD_DESC);
		protocol.writeI32(this.block_home);
		protocol.writeFieldEnd();
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}

	/**
	 * validate runs before parsing, so it sees the old state. A key is applied only when present
	 * in json. org.json's optBoolean gives false and optInt gives 0 for a value that cannot be
	 * read as that type, and that value is still flagged as set. Any exception is rethrown wrapped
	 * in a TException.
	 */
	public void read(JSONObject json) throws TException {
		validate();
		try {
			if (json.has(ENABLE_FIELD_DESC.name())) {
				this.enable = json.optBoolean(ENABLE_FIELD_DESC.name());
				setEnableIsSet(true);
			}
			if (json.has(AD_NEED_FIELD_DESC.name())) {
				this.adNeed = json.optBoolean(AD_NEED_FIELD_DESC
						.name());
				setAdNeedIsSet(true);
			}
			if (json.has(ENFORCE_COUNT_FIELD_DESC.name())) {
				this.enforceCount = json
						.optInt(ENFORCE_COUNT_FIELD_DESC.name());
				setEnforceCountIsSet(true);
			}
			// The nested record is replaced even when the value under this key is not a JSON
			// object; in that case optJSONObject yields null, and that null is passed to
			// AutoEnforce.read.
			if (json.has(ENFORCE_FIELD_DESC.name())) {
				this.enforce = new AutoEnforce();
				this.enforce.read(json
						.optJSONObject(ENFORCE_FIELD_DESC.name()));
			}
			if (json.has(SHOW_FIELD_DESC.name())) {
				this.show = new ChargeShow();
				this.show.read(json.optJSONObject(SHOW_FIELD_DESC
						.name()));
			}
			if (json.has(CONFIG_DOWNLOAD_FIELD_DESC.name())) {
				this.configDownload = new ConfigSync();
				this.configDownload.read(json
						.optJSONObject(CONFIG_DOWNLOAD_FIELD_DESC.name()));
			}
			if (json.has(BLOCK_HOME_FIELD_DESC.name())) {
				this.block_home = json
						.optInt(BLOCK_HOME_FIELD_DESC.name());
				setBlock_homeIsSet(true);
			}
		} catch (Exception e) {
			throw new TException(e);
		}
	}

	/**
	 * Keys are the descriptor names that read(JSONObject) looks up. put replaces any value json
	 * already holds under the same key, and each nested record is written into its own new
	 * JSONObject first.
	 */
	public void write(JSONObject json) throws TException {
		validate();
		try {
			json.put(ENABLE_FIELD_DESC.name(), this.enable);
			json.put(AD_NEED_FIELD_DESC.name(), this.adNeed);
			json.put(ENFORCE_COUNT_FIELD_DESC.name(), this.enforceCount);
			if (this.enforce != null) {
				JSONObject enforceJson = new JSONObject();
				this.enforce.write(enforceJson);
				json.put(ENFORCE_FIELD_DESC.name(), enforceJson);
			}
			if (this.show != null) {
				JSONObject showJson = new JSONObject();
				this.show.write(showJson);
				json.put(SHOW_FIELD_DESC.name(), showJson);
			}
			if (this.configDownload != null) {
				JSONObject configDownloadJson = new JSONObject();
				this.configDownload.write(configDownloadJson);
				json.put(CONFIG_DOWNLOAD_FIELD_DESC.name(),
						configDownloadJson);
			}
			json.put(BLOCK_HOME_FIELD_DESC.name(), this.block_home);
		} catch (Exception e) {
			throw new TException(e);
		}
	}

	/**
	 * Has no checks, so the validate calls in the read and write methods never throw from here.
	 */
	public void validate() throws TException {
	}
}
