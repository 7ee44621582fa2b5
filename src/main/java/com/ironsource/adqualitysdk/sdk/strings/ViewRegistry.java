/*
 * Reads hidden framework state by reflection: one method copies the window manager's list of root
 * views, the other reads a VideoView's private state field. Both catch every exception, so callers
 * get an empty list or null rather than an error.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads what the framework keeps to itself: the root views of the app's windows, as the window
 * manager holds them, and a VideoView's playback state.
 */
public final class ViewRegistry {

    // A copy of the window manager's root views; empty when they cannot be read.
    public static List<View> getViews() {
        try {
            // WindowManagerGlobal is not public API, so the class and its singleton are reached by
            // name; a missing class or method ends in the catch.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // Copying into a new ArrayList keeps later changes to the framework's own list out of
            // the result; the unchecked cast assumes mViews holds a List.
            return new ArrayList<View>((List<View>) views.get(instance));
        } catch (Exception e) {
            return new ArrayList<View>();
        }
    }

    // The VideoView's state constant (error -1, idle 0, preparing 1, prepared 2, playing 3,
    // paused 4, completed 5), or null when it cannot be read.
    public static Object stateOf(VideoView videoView) {
        try {
            // The field is private, so setAccessible is needed before get; where the field cannot
            // be found or opened, the catch returns null.
            Field state = VideoView.class.getDeclaredField("mCurrentState");
            state.setAccessible(true);
            return state.get(videoView);
        } catch (Exception e) {
            return null;
        }
    }
}
