/*
 * Each instance only reads or only writes: the constructor leaves the other stream null, so
 * methods that touch that stream throw NullPointerException. Struct, field and list ends write and
 * read nothing. Only writeFieldStop marks where a struct ends.
 */
package com.google.android.common.thrift.protocol;

import com.google.android.common.thrift.TException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Thrift's binary encoding, big-endian, without a message header: a field is its type byte and
 * its i16 id, a struct ends with a 0 byte, a list is its element type and i32 size, a string is
 * its i32 UTF-8 length and bytes.
 */
public class TBinaryProtocol extends TProtocol {
    private final DataInputStream in;
    private final DataOutputStream out;

    /**
     * Reads the given bytes.
     */
    public TBinaryProtocol(byte[] bytes) {
        this.in = new DataInputStream(new ByteArrayInputStream(bytes));
        this.out = null;
    }

    /**
     * Writes to the given stream.
     */
    public TBinaryProtocol(OutputStream out) {
        this.in = null;
        this.out = new DataOutputStream(out);
    }

    /**
     * Keeps the IOException as the cause, so running out of input shows as an EOFException inside
     * the TException.
     */
    private static TException wrap(IOException e) {
        return new TException(e);
    }

    @Override
    public void writeStructBegin(TStruct struct) {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public void writeFieldBegin(TField field) throws TException {
        try {
            // DataOutputStream keeps the low 8 bits of the type and writes the id as two
            // big-endian bytes; type 8 with id 1 gives 08 00 01.
            out.writeByte(field.type);
            out.writeShort(field.id);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() throws TException {
        try {
            out.writeByte(0);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void writeListBegin(TList list) throws TException {
        try {
            out.writeByte(list.elemType);
            out.writeInt(list.size);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeBool(boolean b) throws TException {
        try {
            out.writeByte(b ? 1 : 0);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    /**
     * Four big-endian bytes, so 1 is written as 00 00 00 01.
     */
    @Override
    public void writeI32(int i32) throws TException {
        try {
            out.writeInt(i32);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void writeI64(long i64) throws TException {
        try {
            out.writeLong(i64);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public void writeString(String str) throws TException {
        try {
            // The length counts UTF-8 bytes, not characters: "hé" is written as 00 00 00 03
            // followed by 68 C3 A9.
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            out.writeInt(bytes.length);
            out.write(bytes);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public TStruct readStructBegin() {
        // The binary format carries no names, so structs and fields that are read back come with
        // an empty name.
        return new TStruct("");
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public TField readFieldBegin() throws TException {
        byte type = readByte();
        // A stop field is the lone 0 byte with no id after it, so the id is read only for other
        // types and is 0 for stop.
        short id = type == 0 ? 0 : readI16();
        return new TField("", type, id);
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public TList readListBegin() throws TException {
        byte elemType = readByte();
        // Each element takes at least one byte, so a longer list can't be in the bytes left.
        return new TList(elemType, checkLength(readI32()));
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public boolean readBool() throws TException {
        // Any nonzero byte reads as true, while writeBool only ever writes 1 or 0.
        return readByte() != 0;
    }

    @Override
    public byte readByte() throws TException {
        try {
            return in.readByte();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public short readI16() throws TException {
        try {
            return in.readShort();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public int readI32() throws TException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public long readI64() throws TException {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public double readDouble() throws TException {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    @Override
    public String readString() throws TException {
        try {
            // The length is checked before the array is made, so a corrupt length such as
            // 2147483647 fails at once instead of allocating that many bytes.
            byte[] bytes = new byte[checkLength(readI32())];
            in.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    /**
     * For a ByteArrayInputStream, available() is the exact count of bytes left. Example: with 5
     * bytes left, a length of 6 or -1 throws TException, while 5 passes.
     */
    private int checkLength(int length) throws TException {
        try {
            if (length < 0 || length > in.available()) {
                throw new TException("bad length " + length);
            }
            return length;
        } catch (IOException e) {
            throw wrap(e);
        }
    }
}
