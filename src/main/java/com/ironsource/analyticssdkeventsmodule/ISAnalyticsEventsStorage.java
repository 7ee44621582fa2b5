/*
 * Implements IDataBaseStorage on the SQLite database that ISAnalyticsDbHelper provides. Every
 * method is synchronized on the instance, so calls through one storage object never overlap. Each
 * call fetches the writable database from the helper again. Rows go in and come out as
 * ContentValues keyed by column name.
 */
package com.ironsource.analyticssdkeventsmodule;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite storage over the database of ISAnalyticsDbHelper.
 */
public class ISAnalyticsEventsStorage implements IDataBaseStorage {

    private final ISAnalyticsDbHelper dbHelper;

    public ISAnalyticsEventsStorage(ISAnalyticsDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    public synchronized long insert(String table, ContentValues values) {
        // With no null-column hack, an empty ContentValues makes SQLite refuse the row instead of
        // inserting all nulls. The result is the new row id, or -1 on error.
        return dbHelper.getWritableDatabase().insert(table, null, values);
    }

    /**
     * All rows go in one transaction, so a batch is stored whole or not at all.
     */
    @Override
    public synchronized void insert(String table, List<ContentValues> values) {
        // Returns before touching the database, so a null or empty list never opens an empty
        // transaction.
        if (values == null || values.isEmpty()) {
            return;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (ContentValues row : values) {
                db.insert(table, null, row);
            }
            // endTransaction in the finally block commits only if this line was reached. An
            // exception thrown inside the loop skips it and rolls back every row inserted so far.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public synchronized void delete(String table, String selection, String[] selectionArgs) {
        // selection uses SQLite's WHERE syntax with ? placeholders filled from selectionArgs; a
        // null selection deletes every row of the table.
        dbHelper.getWritableDatabase().delete(table, selection, selectionArgs);
    }

    @Override
    public synchronized List<ContentValues> query(String table) {
        List<ContentValues> rows = new ArrayList<>();
        // Reads all columns with no filter or ordering, so the whole table comes back in SQLite's
        // own order, through the writable database.
        Cursor cursor = dbHelper.getWritableDatabase().query(table, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                // Copies every column of the current row, so the rows stay usable after the cursor
                // is closed.
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        } finally {
            // Closed in finally, so a failure partway through reading does not leave the cursor
            // open. An empty table yields an empty list, never null.
            cursor.close();
        }
        return rows;
    }
}
