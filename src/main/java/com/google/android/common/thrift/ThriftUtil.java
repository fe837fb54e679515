package com.google.android.common.thrift;

import com.google.android.common.thrift.protocol.TBinaryProtocol;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * Turns a struct into bytes (for intent extras and arguments) and back, with the binary
 * protocol, and into readable text for logs.
 */
public final class ThriftUtil {
    private ThriftUtil() {
    }

    /**
     * Returns null for a null struct or when it can't be written.
     */
    public static byte[] serialize(TBase base) {
        if (base == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            base.write(new TBinaryProtocol(out));
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null for null bytes, or bytes that don't hold a struct of this class.
     */
    public static <T extends TBase> T deserialize(byte[] bytes, Class<T> clazz) {
        if (bytes == null) {
            return null;
        }
        try {
            T base = clazz.getDeclaredConstructor().newInstance();
            base.read(new TBinaryProtocol(bytes));
            return base;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The struct as JSON text, or "null".
     */
    public static String toString(TBase base) {
        if (base == null) {
            return "null";
        }
        try {
            JSONObject json = new JSONObject();
            base.write(json);
            return json.toString();
        } catch (Exception e) {
            return base.getClass().getSimpleName() + ":" + e;
        }
    }
}
