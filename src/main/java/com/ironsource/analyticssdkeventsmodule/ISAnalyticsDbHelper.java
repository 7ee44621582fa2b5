/*
 * Defines the on-device SQLite schema for queued events and lets SQLiteOpenHelper create or
 * replace the events table when the database is opened.
 */
package com.ironsource.analyticssdkeventsmodule;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * Used to manage DB creation and version management
 */
public class ISAnalyticsDbHelper extends SQLiteOpenHelper {

    private final String dropTableSql = "DROP TABLE IF EXISTS " + EventEntry.TABLE_NAME;

    /**
     * _ID is an INTEGER PRIMARY KEY, so SQLite assigns it as the row id. Each event's extra JSON
     * fields are stored as text in the data column.
     */
    private final String createTableSql = "CREATE TABLE " + EventEntry.TABLE_NAME + " ("
            + EventEntry._ID + " INTEGER PRIMARY KEY,"
            + EventEntry.COLUMN_NAME_EVENT_ID + " TEXT,"
            + EventEntry.COLUMN_NAME_DURATION + " INTEGER,"
            + EventEntry.COLUMN_NAME_SESSION_ID + " TEXT,"
            + EventEntry.COLUMN_NAME_TIMESTAMP + " INTEGER,"
            + EventEntry.COLUMN_NAME_DATA + " TEXT )";

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs.
     */
    static final int DATABASE_VERSION = 1;
    static final String DATABASE_NAME = "isanalyticssdk.db";

    public ISAnalyticsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and recreates it, so every stored event is discarded rather
        // than migrated.
        db.execSQL(dropTableSql);
        onCreate(db);
    }

    public static class EventEntry implements BaseColumns {
        public static final String TABLE_NAME = "events";
        public static final String COLUMN_NAME_EVENT_ID = "eventId";
        public static final String COLUMN_NAME_DURATION = "duration";
        public static final String COLUMN_NAME_SESSION_ID = "sessionId";
        public static final String COLUMN_NAME_TIMESTAMP = "timestamp";
        public static final String COLUMN_NAME_DATA = "data";
    }
}
