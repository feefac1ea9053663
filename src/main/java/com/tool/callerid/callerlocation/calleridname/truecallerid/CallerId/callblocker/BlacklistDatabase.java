/*
 * Wraps a private SQLite helper for the blacklist table with open, query, insert and delete.
 * prepare copies the listed numbers into CallblockerMainActivity's static blockedNumbers list, and
 * enableBlocking stores the on flag in its static prefs. open must run before any query or write,
 * since db is null until then.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite store of the blacklist: one row a number, with the name it was saved under. A number is
 * listed once; adding it again adds no row.
 */
class BlacklistDatabase {

    private static final String DATABASE_NAME = "blacklist.db";
    private static final String TABLE = "blacklist";
    private static final String COLUMN_NUMBER = "PhoneNumber";
    private static final String COLUMN_NAME = "Name";

    private final Helper helper;
    private SQLiteDatabase db;

    BlacklistDatabase(Context context) {
        // The application context is kept so that the helper does not hold an activity.
        helper = new Helper(context.getApplicationContext());
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        // Closing the helper also closes db, so open must run again before further use.
        helper.close();
    }

    /**
     * Every listed number, the latest first, with the columns _id, PhoneNumber and Name.
     */
    public Cursor getAllNumbers() {
        return db.query(TABLE, new String[]{"_id", COLUMN_NUMBER, COLUMN_NAME}, null, null, null, null, "_id DESC");
    }

    /**
     * Returns the new row id, or -1 when the number is already listed.
     */
    public long addNumber(String number, String name) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NUMBER, number);
        cv.put(COLUMN_NAME, name);
        // CONFLICT_IGNORE together with the UNIQUE number column makes a repeated number a no-op
        // that returns -1, and the name from the first insert stays.
        return db.insertWithOnConflict(TABLE, null, cv, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public int deleteNumber(long id) {
        // Returns the number of rows removed, 0 when the id is not present.
        return db.delete(TABLE, "_id=?", new String[]{String.valueOf(id)});
    }

    /**
     * Fills the shared CallblockerMainActivity.blockedNumbers with the listed numbers.
     */
    public void prepare() {
        // Clearing first keeps the shared list equal to the table instead of piling up duplicates
        // across calls.
        CallblockerMainActivity.blockedNumbers.clear();
        Cursor c = getAllNumbers();
        while (c.moveToNext()) {
            CallblockerMainActivity.blockedNumbers.add(c.getString(c.getColumnIndexOrThrow(COLUMN_NUMBER)));
        }
        c.close();
    }

    /**
     * Records blocking as on, so the first run's default is kept. Copying the list into the
     * system blocked numbers is EnableBlockingTask's work, started by the block switch.
     */
    public void enableBlocking() {
        CallblockerMainActivity.prefs.edit().putBoolean("com.ekaisar.android.eb.KEY_BLACKLIST_ONOFF", true).apply();
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps ids rising even after deletes, which the newest-first order of
            // getAllNumbers depends on.
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_NUMBER + " TEXT NOT NULL UNIQUE, " + COLUMN_NAME + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
