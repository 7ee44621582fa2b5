/*
 * Table-level storage operations. The single insert returns a long and the bulk insert returns
 * nothing. query returns every row of the named table.
 */
package com.ironsource.analyticssdkeventsmodule;

import android.content.ContentValues;

import java.util.List;

/**
 * Rows of a table as ContentValues keyed by column name.
 */
public interface IDataBaseStorage {
    long insert(String table, ContentValues values);

    void insert(String table, List<ContentValues> values);

    void delete(String table, String selection, String[] selectionArgs);

    List<ContentValues> query(String table);
}
