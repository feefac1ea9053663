/*
 * SQLiteOpenHelper for banks.db, whose only table, bank, is filled from a CSV asset inside
 * onCreate, in the same transaction the helper opens for creating the schema. Callers run
 * createDatabase, then openDatabase, then getBankCursor; the last uses the database field, which
 * is null until openDatabase runs.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The bank table, built on first use from assets/banks.csv (a header line, then one bank a line:
 * name, balance-enquiry number, customer-care number). Bump DATABASE_VERSION when the file
 * changes, so the table is built again.
 */
public class BankDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "banks.db";
    private static final int DATABASE_VERSION = 1;
    private static final String BANK_FILE = "banks.csv";

    private final Context context;
    private SQLiteDatabase database;

    public BankDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Builds the table from the bank file if this device has none yet.
     */
    public void createDatabase() {
        // Opening for writing is what triggers onCreate or onUpgrade; the returned handle is not
        // kept.
        getWritableDatabase();
    }

    public void openDatabase() {
        database = getReadableDatabase();
    }

    /**
     * Every bank in file order; columns id, name, enquiry, customer, image.
     */
    public Cursor getBankCursor() {
        return database.rawQuery("SELECT id, name, enquiry, customer, image FROM bank ORDER BY id", null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bank (id INTEGER PRIMARY KEY, name TEXT NOT NULL, enquiry TEXT NOT NULL,"
                + " customer TEXT NOT NULL, image TEXT NOT NULL DEFAULT 'ic_bank_logo')");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(BANK_FILE), "UTF-8"))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // Fields are split on every comma with no quoting, and anything after the third
                // field is ignored; "SBI,123,456" gives name SBI, enquiry 123, customer 456.
                String[] fields = line.split(",");
                // Lines with fewer than three fields, blank lines included, are skipped.
                if (fields.length < 3) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("name", fields[0].trim());
                values.put("enquiry", fields[1].trim());
                values.put("customer", fields[2].trim());
                // No id or image is given, so the id comes from the integer primary key in file
                // order and the image takes the column default.
                db.insertOrThrow("bank", null, values);
            }
        } catch (IOException e) {
            // Wrapping the IOException as an unchecked SQLException aborts creation, so the
            // helper's transaction leaves no half-built table.
            throw new SQLException("cannot read " + BANK_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS bank");
        onCreate(db);
    }
}
