package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class Store extends BroadcastReceiver {
    static String connectivityAction;
    private Context context;
    private boolean connected = false;
    private Set<ConnectivityListener> listeners = new HashSet<ConnectivityListener>();

    // Accessors for the callback classes, which cannot reach the private members directly
    static String readConnectivityAction() {
        return connectivityAction;
    }

    static void applyConnected(Store store, boolean connected) {
        store.setConnected(connected);
    }

    static boolean checkNetworkAvailable(Store store, Context context) {
        return isNetworkAvailable(context);
    }

    public Store(Context context) {
        this.context = context.getApplicationContext();
        Logger.logDebug(connectivityAction, decodeString(
           Color.rgb(0, 0, 0) + 16777246, (byte)(89 - Process.getGidForName("")), ""
        ).intern());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(decodeString(Color.argb(0, 0, 0, 0) + 36, (byte)(100 - KeyEvent.getDeadChar(0, 0)), "").intern());
        this.context.registerReceiver(this, intentFilter);
    }

    public final void unregister() {
        context.unregisterReceiver(this);
    }

    public final synchronized void addListener(ConnectivityListener runnable) {
        listeners.add(runnable);
    }

    public final synchronized void removeListener(ConnectivityListener runnable) {
        listeners.remove(runnable);
    }

    private synchronized Set<ConnectivityListener> snapshotListeners() {
        return new HashSet<ConnectivityListener>(listeners);
    }

    public final void notifyListeners() {
        for (ConnectivityListener runnable : snapshotListeners()) {
            runnable.run();
        }
    }

    public final void touchListeners() {
        // Only walks the snapshot; nothing is invoked on the listeners
        Iterator<ConnectivityListener> iterator = snapshotListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        ThreadHelper.postToWorkerThread(new ConnectivityBroadcastTask(this, intent, context));
    }

    public final synchronized boolean isConnected() {
        return connected;
    }

    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    private static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = getNetworkInfo(context);
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            Logger.logInfo(connectivityAction, decodeString(8 - KeyEvent.keyCodeFromString(""),
                    (byte)((Process.getThreadPriority(0) + 20 >> 6) + 62), "").intern()
                    + activeNetworkInfo.getTypeName() +
                    decodeString(11 - View.combineMeasuredStates(0, 0), (byte)(Drawable.resolveOpacity(0, 0) + 98), "").intern());
            return true;
        }
        return false;
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(decodeString(12 + (ViewConfiguration.getFadingEdgeLength() >> 16), (byte)(65 - (SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1))), "").intern());
            return manager.getActiveNetworkInfo();
        } else {
            return null;
        }
    }

    private static char[] keyTable;

    static {
        initKeyTable();
        connectivityAction = decodeString(20 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (byte)(ExpandableListView.getPackedPositionForGroup(0) < 0L ? 79 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1) + 80), "").intern();
    }

    private static char modulus;
    private static String decodeString(int paramInt1, byte paramByte, String paramString) {
        char[] arrayOfChar = (char[])((paramString != null) ? paramString.toCharArray() : paramString);

        arrayOfChar = decodeByteCharArray(
                keyTable, modulus, paramInt1, paramByte, arrayOfChar
        );

        return new String(arrayOfChar);
    }

    private static char[] decodeByteCharArray(char[] chars, char c, int length, byte shift, char[] chars2) {
        synchronized (CipherPairState.lock) {
            char[] output  = new char[length];
            int pairLength = length;
            if (length % 2 != 0) {
                pairLength--;
                output[pairLength] = (char) (chars2[pairLength] - shift);
            }
            if (pairLength > 1) {
                for (CipherPairState.pairIndex = 0; CipherPairState.pairIndex < pairLength; CipherPairState.pairIndex += 2) {
                    CipherPairState.firstChar = chars2[CipherPairState.pairIndex];
                    CipherPairState.secondChar = chars2[CipherPairState.pairIndex + 1];
                    if (CipherPairState.firstChar == CipherPairState.secondChar) {
                        output[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - shift);
                        output[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - shift);
                    } else {
                        CipherPairState.firstRow = CipherPairState.firstChar / c;
                        CipherPairState.firstColumn = CipherPairState.firstChar % c;
                        CipherPairState.secondRow = CipherPairState.secondChar / c;
                        CipherPairState.secondColumn = CipherPairState.secondChar % c;
                        if (CipherPairState.firstColumn == CipherPairState.secondColumn) {
                            CipherPairState.firstRow = (CipherPairState.firstRow + c - 1) % c;
                            CipherPairState.secondRow = (CipherPairState.secondRow + c - 1) % c;
                            int idx1 = CipherPairState.firstColumn + (CipherPairState.firstRow * c);
                            int idx2 = CipherPairState.secondColumn + (CipherPairState.secondRow * c);
                            output[CipherPairState.pairIndex] = chars[idx1];
                            output[CipherPairState.pairIndex + 1] = chars[idx2];
                        } else if (CipherPairState.firstRow == CipherPairState.secondRow) {
                            CipherPairState.firstColumn = (CipherPairState.firstColumn + c - 1) % c;
                            CipherPairState.secondColumn = (CipherPairState.secondColumn + c - 1) % c;
                            int idx1 = CipherPairState.firstColumn + (CipherPairState.firstRow * c);
                            int idx2 = CipherPairState.secondColumn + (CipherPairState.secondRow * c);
                            output[CipherPairState.pairIndex] = chars[idx1];
                            output[CipherPairState.pairIndex + 1] = chars[idx2];
                        } else {
                            int idx1 = CipherPairState.secondColumn + (CipherPairState.firstRow * c);
                            int idx2 = CipherPairState.firstColumn + (CipherPairState.secondRow * c);
                            output[CipherPairState.pairIndex] = chars[idx1];
                            output[CipherPairState.pairIndex + 1] = chars[idx2];
                        }
                    }
                }
            }

            return output;
        }
    }

    static void initKeyTable() {
        modulus = '\u0006';
        keyTable = new char[]{};
    }

}
