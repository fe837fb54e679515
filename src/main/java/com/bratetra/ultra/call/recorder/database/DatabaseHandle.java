/*
 * Keeps one SQLiteOpenHelper over records.db, version 1, holding a single record table. addHistory
 * inserts a call and gives it its row id. search reads calls back, filtered by type and remark,
 * newest first.
 */
package com.bratetra.ultra.call.recorder.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bratetra.ultra.call.recorder.RecorderApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of recorded calls, in SQLite.
 */
public class DatabaseHandle extends SQLiteOpenHelper {
    private static DatabaseHandle sInstance;
    private final Context mContext;

    private DatabaseHandle(Context context) {
        super(context, "records.db", null, 1);
        mContext = context;
    }

    /** The database of the running app. */
    public static synchronized DatabaseHandle getInstance() {
        // The instance is built lazily under the class lock, and rebuilt when the context it holds
        // is no longer the application's current one, compared by identity.
        if (sInstance == null || sInstance.mContext != RecorderApplication.getContext()) {
            sInstance = new DatabaseHandle(RecorderApplication.getContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE record (_id INTEGER PRIMARY KEY AUTOINCREMENT, file_name TEXT, time TEXT,"
                + " remark TEXT, type INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addHistory(RecordCall r) {
        ContentValues values = new ContentValues();
        values.put("file_name", r.getFileName());
        values.put("time", r.getTime());
        values.put("remark", r.getRemark());
        values.put("type", r.getType());
        // insert returns the new row id, or -1 on failure, and the call takes that value either
        // way.
        r.setId(getWritableDatabase().insert("record", null, values));
    }

    /**
     * The calls of one type (null for all, else RecordCall.TYPE_*) whose remark contains key (null
     * for any), newest first.
     */
    public List<RecordCall> search(Integer type, String key) {
        // Starting from 1=1 lets each filter be appended with AND whether or not one came before.
        // Values go in as ? arguments in the same order.
        StringBuilder where = new StringBuilder("1=1");
        List<String> args = new ArrayList<>();
        if (type != null) {
            where.append(" AND type=?");
            args.add(type.toString());
        }
        // An empty key, like null, adds no filter. Example: type 1 and key "55" give "1=1 AND
        // type=? AND remark LIKE ?" with arguments "1" and "%55%".
        if (key != null && !key.isEmpty()) {
            where.append(" AND remark LIKE ?");
            args.add("%" + key + "%");
        }
        List<RecordCall> list = new ArrayList<>();
        // _id DESC puts the newest rows first, since AUTOINCREMENT ids only grow. The cursor
        // closes when the block ends.
        try (Cursor c = getReadableDatabase().query("record", new String[]{"_id", "file_name", "time", "remark", "type"},
                where.toString(), args.toArray(new String[0]), null, null, "_id DESC")) {
            while (c.moveToNext()) {
                // Column indexes follow the projection order: 0 id, 1 file name, 2 time, 3 remark,
                // 4 type.
                RecordCall r = new RecordCall(c.getString(1), c.getString(2), c.getString(3), c.getInt(4));
                r.setId(c.getLong(0));
                list.add(r);
            }
        }
        return list;
    }
}
