/*
 * Each wire format implements these methods. Readers hand back headers and values in the order a
 * writer emitted them.
 */
package com.google.android.common.thrift.protocol;

import com.google.android.common.thrift.TException;

/**
 * Reads and writes the parts of a struct in one wire format. A reader returns a field of type 0
 * (stop) after the last field of a struct.
 */
public abstract class TProtocol {

    public abstract void writeStructBegin(TStruct struct) throws TException;

    public abstract void writeStructEnd() throws TException;

    public abstract void writeFieldBegin(TField field) throws TException;

    public abstract void writeFieldEnd() throws TException;

    /**
     * Closes a struct's field list. In the binary format this stop byte is the only end marker, so
     * a struct written without it can't be read back.
     */
    public abstract void writeFieldStop() throws TException;

    public abstract void writeListBegin(TList list) throws TException;

    public abstract void writeListEnd() throws TException;

    public abstract void writeBool(boolean b) throws TException;

    public abstract void writeI32(int i32) throws TException;

    public abstract void writeI64(long i64) throws TException;

    public abstract void writeString(String str) throws TException;

    public abstract TStruct readStructBegin() throws TException;

    public abstract void readStructEnd() throws TException;

    /**
     * Readers return a field of type 0 when a struct's fields run out. In the binary format that
     * stop field carries id 0.
     */
    public abstract TField readFieldBegin() throws TException;

    public abstract void readFieldEnd() throws TException;

    /**
     * The binary reader checks the returned size against the bytes left before returning it.
     */
    public abstract TList readListBegin() throws TException;

    public abstract void readListEnd() throws TException;

    public abstract boolean readBool() throws TException;

    public abstract byte readByte() throws TException;

    public abstract short readI16() throws TException;

    public abstract int readI32() throws TException;

    public abstract long readI64() throws TException;

    public abstract double readDouble() throws TException;

    public abstract String readString() throws TException;
}
