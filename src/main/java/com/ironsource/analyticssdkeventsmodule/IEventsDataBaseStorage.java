/*
 * Event-level storage: logEvent returns a long, deleteEvent takes a long id, and getAllEvents
 * returns every stored event.
 */
package com.ironsource.analyticssdkeventsmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores events between their logging and a successful send.
 */
public interface IEventsDataBaseStorage {
    long logEvent(EventData eventData);

    void logEvents(List<EventData> events);

    void deleteEvent(long eventId);

    void deleteAllEvents();

    ArrayList<EventData> getAllEvents();
}
