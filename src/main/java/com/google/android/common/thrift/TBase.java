package com.google.android.common.thrift;

import com.google.android.common.thrift.protocol.TProtocol;

import org.json.JSONObject;

/**
 * A generated struct: it reads and writes itself through a protocol or a JSON object, and
 * compares with another struct of the same class.
 */
public interface TBase extends Comparable {
    void read(TProtocol iprot) throws TException;

    void write(TProtocol oprot) throws TException;

    void read(JSONObject jsonObject) throws TException;

    void write(JSONObject jsonObject) throws TException;
}
