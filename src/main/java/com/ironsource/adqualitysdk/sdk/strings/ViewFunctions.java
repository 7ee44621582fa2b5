/*
 * Each method reads a script's argument list by position, builds the matching wrapper or Script
 * listener, and returns it to the script. Positions shift with the kind. A wrapper holds the
 * listener to wrap at 0, so its function, flag and arguments sit one place later than in the plain
 * listeners. Frame listeners take no flag at all. resolveArgs is the shared step that puts
 * callback values ahead of the script's arguments.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The view functions of scripts: they make the listeners through which the framework calls a
 * script's function back (on layout, attach and detach, a broadcast, each frame) and the wrappers
 * that put a script's function in front of a view's or a media player's own listener. A script
 * passes the function, a flag and a list of its own arguments; the flag set, the function runs on
 * the thread of the callback, else it is posted to the worker thread. The script sets the
 * listeners it gets where they belong; the frame listeners go to the FrameTicker here.
 */
public final class ViewFunctions extends ArgumentBase {

    // The callback's values first, then the script's own arguments, in a new list.
    static List resolveArgs(List args, Object[] values) {
        // For example, values [wrapper, view] with args [x, y] give [wrapper, view, x, y], so the
        // callback values always sit at fixed leading positions.
        List<Object> resolved = new ArrayList<Object>(Arrays.asList(values));
        resolved.addAll(args);
        return resolved;
    }

    private static boolean flag(List<Object> args, int index) {
        // Only a real Boolean true counts. A missing index, null, the text "true" or any other
        // value reads as false.
        return args.size() > index && Boolean.TRUE.equals(args.get(index));
    }

    // args: the listener to wrap, the function, the flag, the function's own arguments.
    private static ScriptListener scriptListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        // One ScriptListener can serve as any of the six handler types, because it implements all
        // of them.
        return new ScriptListener(getArg(args, 1, ActionHandler.class), target, bridge, sliceArgs(args, 3));
    }

    public final Object wrapClickListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        ClickListenerWrapper.ClickHandler handler = scriptListener(bridge, args, target);
        // The wrapper keeps the original listener from index 0 beside the script's handler. Unless
        // the flag is set, that handler is first wrapped in a worker handler.
        return new ClickListenerWrapper(getArg(args, 0, View.OnClickListener.class), flag(args, 2) ? handler : new WorkerClickHandler(handler));
    }

    public final Object wrapTouchListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        TouchListenerWrapper.TouchHandler handler = scriptListener(bridge, args, target);
        // Same shape as the click wrapper; the handler underneath always answers false to the
        // touch.
        return new TouchListenerWrapper(getArg(args, 0, View.OnTouchListener.class), flag(args, 2) ? handler : new WorkerTouchHandler(handler));
    }

    public final Object wrapSeekListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        SeekListenerWrapper.SeekHandler handler = scriptListener(bridge, args, target);
        // The four media-player wrappers follow the same pattern, with the player's own listener
        // at index 0.
        return new SeekListenerWrapper(getArg(args, 0, MediaPlayer.OnSeekCompleteListener.class), flag(args, 2) ? handler : new WorkerSeekHandler(handler));
    }

    public final Object wrapPreparedListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        PreparedListenerWrapper.PreparedHandler handler = scriptListener(bridge, args, target);
        return new PreparedListenerWrapper(getArg(args, 0, MediaPlayer.OnPreparedListener.class), flag(args, 2) ? handler : new WorkerPreparedHandler(handler));
    }

    public final Object wrapInfoListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        OnInfoListenerWrapper.InfoHandler handler = scriptListener(bridge, args, target);
        return new OnInfoListenerWrapper(getArg(args, 0, MediaPlayer.OnInfoListener.class), flag(args, 2) ? handler : new WorkerInfoHandler(handler));
    }

    public final Object wrapCompletionListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        CompletionListenerWrapper.CompletionHandler handler = scriptListener(bridge, args, target);
        return new CompletionListenerWrapper(getArg(args, 0, MediaPlayer.OnCompletionListener.class), flag(args, 2) ? handler : new WorkerCompletionHandler(handler));
    }

    // args: the function, the flag, its own arguments.
    public final Object newLayoutListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        // Here the flag sits at index 1, not 2, because there is no listener to wrap, and the
        // arguments start at 2.
        return new ScriptLayoutListener(this, sliceArgs(args, 2), flag(args, 1), getArg(args, 0, ActionHandler.class), target, bridge);
    }

    // args: the functions for attach and for detach, the flag, their own arguments.
    public final Object newAttachListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        // With two functions, the flag moves to index 2 and the shared arguments start at index 3.
        return new ScriptAttachListener(this, getArg(args, 0, ActionHandler.class), getArg(args, 1, ActionHandler.class), sliceArgs(args, 3), flag(args, 2), target, bridge);
    }

    // args: the function, the flag, its own arguments.
    public final Object newReceiver(BridgeCall bridge, List<Object> args, ActionTarget target) {
        // The flag's index and where the arguments start match newLayoutListener.
        return new ScriptBroadcastReceiver(this, flag(args, 1), getArg(args, 0, ActionHandler.class), target, bridge, sliceArgs(args, 2));
    }

    // args: the function, its own arguments; it runs on each frame while an activity is visible.
    public final Object addFrameListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        // There is no flag, so the arguments start at index 1. The listener is registered at once
        // and returned so the script can remove it later.
        CompletionListener listener = new ScriptFrameListener(sliceArgs(args, 1), getArg(args, 0, ActionHandler.class), target, bridge);
        FrameTicker.getInstance().addListener(listener);
        return listener;
    }

    // args: a listener that addFrameListener returned (the function gets it as its first argument).
    public final Object removeFrameListener(BridgeCall bridge, List<Object> args, ActionTarget target) {
        // Removal needs the exact listener object that addFrameListener returned.
        FrameTicker.getInstance().removeListener(getArg(args, 0, CompletionListener.class));
        return null;
    }
}
