/*
 * Turns every wrapper callback into one script call. The callback's own values go in front of the
 * stored script arguments, and the stored handler is invoked with the stored target and bridge. A
 * single instance can stand behind any of the six wrapper kinds, because it implements all of
 * their handler interfaces.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * A script's function behind the listener wrappers that ViewFunctions makes: each callback calls
 * it with the wrapper and the callback's values first, then the script's own arguments.
 */
final class ScriptListener implements ClickListenerWrapper.ClickHandler, TouchListenerWrapper.TouchHandler,
        SeekListenerWrapper.SeekHandler, PreparedListenerWrapper.PreparedHandler,
        OnInfoListenerWrapper.InfoHandler, CompletionListenerWrapper.CompletionHandler {
    private ActionHandler handler;
    private ActionTarget target;
    private BridgeCall bridge;
    private List args;

    ScriptListener(ActionHandler handler, ActionTarget target, BridgeCall bridge, List args) {
        this.handler = handler;
        this.target = target;
        this.bridge = bridge;
        this.args = args;
    }

    /**
     * Builds a new list on every call, so the stored args list itself is never changed. For
     * example, args [a] on a click give [wrapper, view, a].
     */
    private void call(Object... values) {
        handler.invoke(target, bridge, ViewFunctions.resolveArgs(args, values));
    }

    @Override
    public final void handleClick(ClickListenerWrapper wrapper, View view) {
        call(wrapper, view);
    }

    @Override
    public final boolean handleTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
        call(wrapper, view, event);
        // Always false, whatever the script does, because the script's result is never read.
        return false;
    }

    @Override
    public final void handleSeekComplete(SeekListenerWrapper wrapper, MediaPlayer player) {
        call(wrapper, player);
    }

    @Override
    public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer player) {
        call(wrapper, player);
    }

    @Override
    public final boolean handleInfo(OnInfoListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
        call(wrapper, player, what, extra);
        // Also always false, and the script's result is dropped here too.
        return false;
    }

    @Override
    public final void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer player) {
        call(wrapper, player);
    }
}
