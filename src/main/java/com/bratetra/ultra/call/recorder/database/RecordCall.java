/*
 * Holds one recorded call's data so it can travel in a Parcel. The database sets its id after
 * inserting or reading the row; no constructor sets it, so it is 0 until then.
 */
package com.bratetra.ultra.call.recorder.database;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recorded call: its file's bare name in the recordings folder, when it was recorded, the
 * remark (the number) and its type, TYPE_INCOMING or TYPE_OUTGOING.
 */
public class RecordCall implements Parcelable {
    /**
     * These values are stored as they are in the type column and compared against in the list and
     * in the search filter.
     */
    public static final int TYPE_OUTGOING = 0;
    public static final int TYPE_INCOMING = 1;

    private long id;
    private String fileName;
    private String time;
    private String remark;
    private int type;

    public RecordCall() {
    }

    public RecordCall(String fileName, String time, String remark, int type) {
        this.fileName = fileName;
        this.time = time;
        this.remark = remark;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    /**
     * Package-private, so only code in the database package can assign an id.
     */
    void setId(long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTime() {
        return time;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that createFromParcel reads back in the same order.
        // Changing one side without the other mixes up the fields.
        dest.writeLong(id);
        dest.writeString(fileName);
        dest.writeString(time);
        dest.writeString(remark);
        dest.writeInt(type);
    }

    public static final Creator<RecordCall> CREATOR = new Creator<RecordCall>() {
        @Override
        public RecordCall createFromParcel(Parcel in) {
            // Uses the no-argument constructor and sets the fields directly, including id, which
            // no public setter allows.
            RecordCall r = new RecordCall();
            r.id = in.readLong();
            r.fileName = in.readString();
            r.time = in.readString();
            r.remark = in.readString();
            r.type = in.readInt();
            return r;
        }

        @Override
        public RecordCall[] newArray(int size) {
            return new RecordCall[size];
        }
    };
}
