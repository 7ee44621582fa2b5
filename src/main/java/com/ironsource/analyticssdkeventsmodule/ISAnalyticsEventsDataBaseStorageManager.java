package com.ironsource.analyticssdkeventsmodule;

import android.content.ContentValues;

import com.ironsource.analyticssdkeventsmodule.ISAnalyticsDbHelper.EventEntry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps EventData to rows of the events table. Writes and deletes are synchronized, but reads are
 * not.
 */
public class ISAnalyticsEventsDataBaseStorageManager implements IEventsDataBaseStorage {

    private IDataBaseStorage dataBaseStorage;

    public ISAnalyticsEventsDataBaseStorageManager(IDataBaseStorage dataBaseStorage) {
        this.dataBaseStorage = dataBaseStorage;
    }

    /**
     * Generate and insert single event to the DB.
     *
     * @param eventData The specific event object to store.
     * @return the newly inserted row id.
     */
    public synchronized long logEvent(EventData eventData) {

        // -1 is returned when the event is null or not inserted.
        long returnCode = -1;
        ContentValues values;
        if (eventData != null) {
            values = toContentValues(eventData);
            if (values != null) {
                returnCode = dataBaseStorage.insert(EventEntry.TABLE_NAME, values);
            }
        }
        return returnCode;
    }

    /**
     * Insert list of events to the DB.
     *
     * @param events list of EventData objects to store.
     */
    public synchronized void logEvents(List<EventData> events) {

        if (events == null || events.isEmpty()) {
            return;
        }

        List<ContentValues> contentValues = new ArrayList<>(events.size());
        for (EventData event : events)
        {
            ContentValues row = toContentValues(event);
            if (row != null) {
                contentValues.add(row);
            }
        }

        // All rows are passed in a single insert call; null events are left out.
        dataBaseStorage.insert(EventEntry.TABLE_NAME, contentValues);
    }

    /**
     * Removes specific event by id from the SQLite DB.
     *
     * @param eventId Removes the event using the row unique id.
     */
    public synchronized void deleteEvent(long eventId) {
        // Row ids start at 1, so zero or negative ids are ignored.
        if (eventId > 0) {
            final String selection = EventEntry._ID + " = ?";

            // Specify arguments in placeholder order.
            final String[] selectionArgs = {
                    String.valueOf(eventId)
            };

            // remove single row in the database.
            dataBaseStorage.delete(EventEntry.TABLE_NAME, selection, selectionArgs);
        }
    }

    /**
     * Removes all events from the SQLite DB.
     */
    public synchronized void deleteAllEvents() {
        // Null selection deletes every row.
        dataBaseStorage.delete(EventEntry.TABLE_NAME, null, null);
    }

    /**
     * Query the DB for all existing events.
     *
     * @return All SQLite events as a list of EventData objects.
     */
    public ArrayList<EventData> getAllEvents() {
        final List<ContentValues> dbData = dataBaseStorage.query(EventEntry.TABLE_NAME);
        if (dbData == null || dbData.isEmpty()) {
            return new ArrayList<>();
        }

        final ArrayList<EventData> events = new ArrayList<>(dbData.size());
        for (final ContentValues row : dbData) {
            Long timestamp = row.getAsLong(EventEntry.COLUMN_NAME_TIMESTAMP);
            if (timestamp == null) {
                // A row without a timestamp gets the read time, not its logging time.
                timestamp = ISAnalyticsTimeUtils.calculateCurrentTimeMS();
            }
            EventData event = new EventData(
                    row.getAsInteger(EventEntry.COLUMN_NAME_EVENT_ID),
                    row.getAsString(EventEntry.COLUMN_NAME_SESSION_ID),
                    row.getAsLong(EventEntry.COLUMN_NAME_DURATION),
                    timestamp);

            final String additionalData = row.getAsString(EventEntry.COLUMN_NAME_DATA);
            if (additionalData!=null) {
                // Replaces the empty object; corrupt JSON becomes an empty object rather than
                // failing the read.
                event.additionalData = parseJson(additionalData);
            }
            events.add(event);

        }
        return events;
    }

    // preparing data entry
    private ContentValues toContentValues(EventData eventData) {
        ContentValues values = null;
        if (eventData != null) {
            values = new ContentValues();
            values.put(EventEntry.COLUMN_NAME_EVENT_ID, eventData.eventId);
            values.put(EventEntry.COLUMN_NAME_SESSION_ID, eventData.sessionId);
            values.put(EventEntry.COLUMN_NAME_DURATION, eventData.duration);
            values.put(EventEntry.COLUMN_NAME_TIMESTAMP, eventData.timestamp);
            // additionalData as saved here does not include the base fields unless getJson already
            // ran on this event.
            values.put(EventEntry.COLUMN_NAME_DATA, eventData.additionalData.toString());
        }
        return values;
    }

    private static JSONObject parseJson(String jsonString) {
        JSONObject json = new JSONObject();
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
