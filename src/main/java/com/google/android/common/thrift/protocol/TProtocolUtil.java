package com.google.android.common.thrift.protocol;

import com.google.android.common.thrift.TException;

public final class TProtocolUtil {
    private static final int MAX_SKIP_DEPTH = 64;

    private TProtocolUtil() {
    }

    /**
     * Reads past one value of the given type: a field the reader doesn't know, or one whose
     * type doesn't match.
     */
    public static void skip(TProtocol prot, byte type) throws TException {
        skip(prot, type, MAX_SKIP_DEPTH);
    }

    private static void skip(TProtocol prot, byte type, int depth) throws TException {
        if (depth <= 0) {
            throw new TException("nested too deep");
        }
        switch (type) {
            case 2: // bool
                prot.readBool();
                break;
            case 3: // byte
                prot.readByte();
                break;
            case 4: // double
                prot.readDouble();
                break;
            case 6: // i16
                prot.readI16();
                break;
            case 8: // i32
                prot.readI32();
                break;
            case 10: // i64
                prot.readI64();
                break;
            case 11: // string
                prot.readString();
                break;
            case 12: // struct
                prot.readStructBegin();
                while (true) {
                    TField field = prot.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    skip(prot, field.type, depth - 1);
                    prot.readFieldEnd();
                }
                prot.readStructEnd();
                break;
            case 15: // list
                TList list = prot.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(prot, list.elemType, depth - 1);
                }
                prot.readListEnd();
                break;
            default:
                throw new TException("can't skip type " + type);
        }
    }
}
