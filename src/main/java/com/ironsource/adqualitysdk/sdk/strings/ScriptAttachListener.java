/*
 * Runs a script's handlers when a view is attached to or detached from a window. Both callbacks go
 * through dispatchAttach. It resolves the stored argument templates against this listener and the
 * view, then invokes the handler directly or posts a ScriptAttachTask to a worker thread, as async
 * decides. A throwable from resolving or from a direct call is logged and not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.view.View;

import java.util.List;

final class ScriptAttachListener implements View.OnAttachStateChangeListener {
    private static int tempIndex;
    private static int tempStep = 1;
    private static char[] encodedChars = {};
    private static long xorKey = -8936431804751017395L;
    private ViewFunctions outer;
    private ActionHandler attachHandler;
    private ActionHandler detachHandler;
    private List args;
    // when set, the handler runs on the calling thread instead of being posted
    private boolean async;
    /**
     * Package-visible so ScriptAttachTask can pass target and bridge to the handler on the worker
     * thread.
     */
    final ActionTarget target;
    final BridgeCall bridge;

    ScriptAttachListener(ViewFunctions outer, ActionHandler attachHandler, ActionHandler detachHandler, List args, boolean async, ActionTarget target, BridgeCall bridge) {
        this.outer = outer;
        this.attachHandler = attachHandler;
        this.detachHandler = detachHandler;
        this.args = args;
        this.async = async;
        this.target = target;
        this.bridge = bridge;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int step = tempIndex + 27;
        tempStep = step % 128;
        int parity = step % 2;
        this.dispatchAttach(this.attachHandler, view);
        int next = tempStep + 125;
        tempIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((ScriptAttachListener) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int step = tempIndex + 69;
        tempStep = step % 128;
        int parity = step % 2;
        this.dispatchAttach(this.detachHandler, view);
        int next = tempIndex + 1;
        tempStep = next % 128;
        int nextParity = next % 2;
    }

    private void dispatchAttach(ActionHandler handler, View view) {
        int step = tempIndex + 85;
        tempStep = step % 128;
        int parity = step % 2;

        try {
            // The context array holds this listener and then the view, in the same order for
            // attach and detach.
            List resolved = ViewFunctions.resolveArgs(this.args, new Object[]{this, view});
            if (!this.async) {
                // A posted call runs later on the worker thread, so an exception there is not
                // caught by this method.
                ThreadHelper.runOnWorkerThread(new ScriptAttachTask(this, handler, resolved));
                return;
            }

            handler.invoke(this.target, this.bridge, resolved);
        } catch (Throwable e) {
            // Logs a decoded prefix followed by the handler's name, with the throwable attached,
            // under the bridge's log tag.
            Logger.logError(this.bridge.getLogTag(), decodeText((char) (-16777216 - Color.rgb(0, 0, 0)), View.getDefaultSize(0, 0) + 44, View.resolveSizeAndState(0, 0, 0)).intern() + handler.getName(), e);
            return;
        }

        int next = tempStep + 99;
        tempIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 82 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // XOR-decodes a slice of the encoded character table
    private static String decodeText(char key, int length, int offset) {
        String result;
        // The loop cursor is the shared static CharCipher.index, so the lock is held for the whole
        // decode. Each output char is the table char at index plus offset, XORed with index times
        // xorKey and with key, then cut to 16 bits. At index 0 the product term is zero.
        synchronized (CharCipher.LOCK) {
            char[] chars = new char[length];
            CharCipher.index = 0;
            while (CharCipher.index < length) {
                chars[CharCipher.index] = (char) (int) (encodedChars[CharCipher.index + offset] ^ CharCipher.index * xorKey ^ key);
                CharCipher.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
