/*
 * A field's header: its JSON key name, its wire type byte and its id. The binary reader leaves the
 * name empty.
 */
package com.google.android.common.thrift.protocol;

public class TField {
    public final String name;
    public final byte type;
    public final short id;

    public TField(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    /**
     * The key of this field in JSON.
     */
    public String name() {
        return name;
    }
}
