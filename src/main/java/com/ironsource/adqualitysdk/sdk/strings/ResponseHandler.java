package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class ResponseHandler implements ResultCallback {
    private static char gridSize = '\u0006';
    private static int nextCounter = 1;
    private static char[] table = new char[0];
    private static int counter;
    final EventGeneratedHandler outer;

    ResponseHandler(EventGeneratedHandler eventGeneratedHandler) {
        this.outer = eventGeneratedHandler;
    }

    @Override
    public final void onSuccess(ServerResponse payload) {
        int i = 1;
        int code = payload.getStatus().getCode();
        String message = payload.getStatus().getMessage();
        if (code < 200 || code > 299) {
            if (code == 403) {
                synchronized (this.outer.manager) {
                    for (Callbacks.Completion completion : EventManager.getCompletions(this.outer.manager)) {
                        ThreadHelper.runOnMainThread(new ListenerNotifyTask(completion));
                    }
                }
            } else {
                Logger.log(decode(9 - View.MeasureSpec.makeMeasureSpec(0, 0), (byte) (26 - (android.os.Process.myTid() >> 22)), "").intern(), new StringBuilder().append(decode(Drawable.resolveOpacity(0, 0) + 51, (byte) (78 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "").intern()).append(code).append(decode(1 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) (80 - Color.red(0)), "").intern()).append(message).toString());
            }
            i = 0;
        } else {
            Logger.logDebug(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 9, (byte) (26 - (KeyEvent.getMaxKeyCode() >> 16)), "").intern(), decode((ViewConfiguration.getPressedStateDuration() >> 16) + 37, (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 108), "").intern(), this.outer.events);
        }
        if (i != 0) {
            for (VersionedConfig source : (List<VersionedConfig>) this.outer.configs) {
                EventManager.getStorage(this.outer.manager).remove(source.getSource());
            }
            ThreadHelper.runOnMainThread(new ResponseSuccessTask(this, payload));
            return;
        }
        ThreadHelper.runOnMainThread(new StatusErrorTask(this, payload, code, message));
    }

    @Override
    public final void onFailure(ServerResponse payload, String str) {
        ThreadHelper.runOnMainThread(new FailureTask(this, payload, str));
        int i = counter + 69;
        nextCounter = i % 128;
        if ((i % 2 == 0 ? 25 : 2) != 25) {
            return;
        }
        int i1 = 13 / 0;
    }

    // Decodes character pairs by their row and column in a square lookup table
    private static String decode(int i, byte b, String str) {
        String str2;
        int i2;
        char[] toCharArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CipherPairState.lock) {
            char[] cArr = table;
            char c = gridSize;
            char[] cArr2 = new char[i];
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (toCharArray[i] - b);
            }
            if (i > 1) {
                CipherPairState.pairIndex = 0;
                while (CipherPairState.pairIndex < i) {
                    CipherPairState.firstChar = toCharArray[CipherPairState.pairIndex];
                    CipherPairState.secondChar = toCharArray[CipherPairState.pairIndex + 1];
                    if (CipherPairState.firstChar == CipherPairState.secondChar) {
                        cArr2[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - b);
                        cArr2[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - b);
                    } else {
                        CipherPairState.firstRow = CipherPairState.firstChar / c;
                        CipherPairState.firstColumn = CipherPairState.firstChar % c;
                        CipherPairState.secondRow = CipherPairState.secondChar / c;
                        CipherPairState.secondColumn = CipherPairState.secondChar % c;
                        if (CipherPairState.firstColumn == CipherPairState.secondColumn) {
                            CipherPairState.firstRow = ((CipherPairState.firstRow + c) - 1) % c;
                            CipherPairState.secondRow = ((CipherPairState.secondRow + c) - 1) % c;
                            i2 = (CipherPairState.firstRow * c) + CipherPairState.firstColumn;
                            int i3 = (CipherPairState.secondRow * c) + CipherPairState.secondColumn;
                            cArr2[CipherPairState.pairIndex] = cArr[i2];
                            cArr2[CipherPairState.pairIndex + 1] = cArr[i3];
                        } else if (CipherPairState.firstRow == CipherPairState.secondRow) {
                            CipherPairState.firstColumn = ((CipherPairState.firstColumn + c) - 1) % c;
                            CipherPairState.secondColumn = ((CipherPairState.secondColumn + c) - 1) % c;
                            i2 = (CipherPairState.firstRow * c) + CipherPairState.firstColumn;
                            int i3 = (CipherPairState.secondRow * c) + CipherPairState.secondColumn;
                            cArr2[CipherPairState.pairIndex] = cArr[i2];
                            cArr2[CipherPairState.pairIndex + 1] = cArr[i3];
                        } else {
                            i2 = (CipherPairState.firstRow * c) + CipherPairState.secondColumn;
                            int i3 = (CipherPairState.secondRow * c) + CipherPairState.firstColumn;
                            cArr2[CipherPairState.pairIndex] = cArr[i2];
                            cArr2[CipherPairState.pairIndex + 1] = cArr[i3];
                        }
                    }
                    CipherPairState.pairIndex += 2;
                }
            }
            str2 = new String(cArr2);
        }
        return str2;
    }
}
