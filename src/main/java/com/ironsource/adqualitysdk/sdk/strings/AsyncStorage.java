/*
 * Wraps a KeyValueStore with synchronous getters and setters, plus asynchronous variants that run
 * on one shared background thread and report back through ThreadHelper.runOnMainThread. A value
 * can be saved together with a companion timestamp entry. That entry's key is the original key
 * plus a fixed suffix. isExpired compares the stored time with TaskRunner.getCurrentTimeMillis
 * against a caller-supplied age. In each async method the worker finishes the read or write before
 * posting the callback, so a completion fires only after its own write has returned. The worker
 * thread and its handler are static and shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class AsyncStorage {
    /**
     * Lazily created by getHandler and shared by all instances; tasks posted to it run one at a
     * time, in posting order, on a single looper thread.
     */
    private static Handler workerHandler;
    /**
     * Every read and write of this instance goes to this store, which the constructor builds once
     * from the context, name and key base.
     */
    private KeyValueStore storage;
    
    /**
     * Subtracted from every character in delete after step is added; with step 139, each character
     * moves by 139 - 37 = 102.
     */
    private static int keyOffset = 37;
    /**
     * Static counters shared by all instances with no lock; methods advance them by fixed amounts
     * and keep them in 0..127 with % 128.
     */
    private static int sequenceSeed = 1;
    private static int sequence = 0;
    public interface BooleanCallback {
        void onResult(boolean value);
    }

    public interface Completion {
        void onDone();
    }

    public interface StringCallback {
        void onValue(String value) throws UnsupportedEncodingException;
    }

    /**
     * The class lock makes the null check and the creation atomic, so concurrent first calls still
     * start only one HandlerThread. The thread is started before its looper is read, and nothing
     * here ever quits it.
     */
    public static Handler getHandler() {
        synchronized (AsyncStorage.class) {
            if (workerHandler == null) {
                HandlerThread t = new HandlerThread(delete((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15, true, "", TextUtils.indexOf("", "", 0, 0) + 8, KeyEvent.keyCodeFromString("") + 139).intern());
                t.start();
                workerHandler = new Handler(t.getLooper());
            }
            return workerHandler;
        }
    }

    public AsyncStorage(Context context, String name, String keyBase) {
        this.storage = new KeyValueStore(context, name, keyBase);
    }

    public final int getCount(String k) {
        int i = sequenceSeed + 55;
        sequence = i % 128;
        int count;
        if (i % 2 == 0) {
            count = this.storage.getInt(k);
        } else {
            count = this.storage.getInt(k);
            int i2 = 60 / 0;
        }
        return count;
    }

    /**
     * Passes prefix and max straight to the store and returns the map the store gives back as is.
     */
    public final HashMap<String, String> loadMap(String prefix, int max) {
        int i = sequenceSeed + 57;
        sequence = i % 128;
        int i2 = i % 2;
        HashMap<String, String> map = this.storage.getMap(prefix, max);
        int i3 = sequence + 53;
        sequenceSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((AsyncStorage) null).superHashCode();
        }
        return map;
    }

    /**
     * Synchronous read on the caller's thread; fetchValue and isExpired call it from the worker
     * thread.
     */
    public final String getValue(String key) {
        int i = sequenceSeed + 9;
        sequence = i % 128;
        int i2 = i % 2;
        String value = this.storage.getString(key);
        int i3 = sequence + 13;
        sequenceSeed = i3 % 128;
        if (i3 % 2 != 0) {
            return value;
        }
        ((AsyncStorage) null).superHashCode();
        return value;
    }

    /**
     * The read happens on the shared worker and the callback runs later through
     * ThreadHelper.runOnMainThread, so the value is not available when this method returns.
     */
    public final void fetchValue(final String key, final StringCallback callback) {
        final AsyncStorage self = this;
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                // Held in a final local so the inner task can hand it to the callback after this
                // worker task has ended.
                final String v = self.getValue(key);
                ThreadHelper.runOnMainThread(new Task() {
                    @Override
                    public final void execute() throws UnsupportedEncodingException {
                        callback.onValue(v);
                    }
                });
            }
        });
        int i = sequenceSeed + 27;
        sequence = i % 128;
        int i2 = i % 2;
    }

    /**
     * Removes only this key on the calling thread; the companion timestamp entry written by
     * saveWithTimestamp stays in the store.
     */
    public final void remove(String key) {
        int i = sequenceSeed + 45;
        sequence = i % 128;
        int i2 = i % 2;
        this.storage.remove(key);
        int i3 = sequenceSeed + 11;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Synchronous write on the caller's thread; putAsync and saveWithTimestamp reach it from the
     * worker.
     */
    public final void put(String key, String value) {
        int i = sequenceSeed + 43;
        sequence = i % 128;
        int i2 = i % 2;
        this.storage.putString(key, value);
        int i3 = sequenceSeed + 123;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 82 / 0;
        }
    }

    /**
     * Queues the write behind any earlier worker tasks, so puts posted from one thread are applied
     * in order; completion may be null.
     */
    public final void putAsync(final String key, final String value, final Completion completion) {
        final AsyncStorage self = this;
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                // put returns before notifyCompletion is called, so the completion is posted only
                // once the value is stored.
                self.put(key, value);
                AsyncStorage.this.notifyCompletion(completion);
            }
        });
        int i = sequence + 47;
        sequenceSeed = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i2 = 11 / 0;
    }

    /**
     * Writes the value first and the timestamp second. A reader between the two writes sees the
     * new value with the old timestamp, or with none on a first save. The time is stored as a
     * decimal millisecond string so isExpired can read it back with Long.parseLong.
     */
    public final void saveWithTimestamp(String key, String value) {
        int i = sequenceSeed + 93;
        sequence = i % 128;
        if (i % 2 == 0) {
            put(key, value);
            put(toTimestampKey(key), Long.toString(TaskRunner.getCurrentTimeMillis()));
        } else {
            put(key, value);
            put(toTimestampKey(key), Long.toString(TaskRunner.getCurrentTimeMillis()));
            int i2 = 28 / 0;
        }
    }

    /**
     * Both writes of saveWithTimestamp run inside one worker task before the completion is posted.
     */
    public final void putTimestampedAsync(final String key, final String value, final Completion completion) {
        final AsyncStorage self = this;
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                self.saveWithTimestamp(key, value);
                AsyncStorage.this.notifyCompletion(completion);
            }
        });
        int i = sequence + 91;
        sequenceSeed = i % 128;
        int i2 = i % 2;
    }

    /**
     * A key never saved with a timestamp counts as expired. Otherwise age is now minus stored. For
     * example, stored 1000, now 6000 and ttl 5000 give 5000 >= 5000, so the key is expired, while
     * ttl 5001 is not. A stored value that is not a number makes Long.parseLong throw
     * NumberFormatException.
     */
    public final boolean isExpired(String key, long ttl) {
        int i = sequence + 79;
        sequenceSeed = i % 128;
        String value = getValue(toTimestampKey(key));
        if (i % 2 == 0) {
            ((AsyncStorage) null).superHashCode();
        }
        if (value == null) {
            return true;
        }
        int i2 = sequenceSeed + 51;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return TaskRunner.getCurrentTimeMillis() - Long.parseLong(value) >= ttl;
    }

    /**
     * Appends a fixed suffix produced by delete to key; saveWithTimestamp and isExpired both build
     * the companion key here, so they address the same entry.
     */
    private static String toTimestampKey(String key) {
        String intern = new StringBuilder().append(key).append(delete(11 - KeyEvent.getDeadChar(0, 0), true, "", 8 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getCapsMode("", 0, 0) + 139).intern()).toString();
        int i = sequenceSeed + 91;
        sequence = i % 128;
        if (i % 2 != 0) {
            int i2 = 8 / 0;
        }
        return intern;
    }

    /**
     * A null completion is skipped; otherwise onDone is handed to ThreadHelper.runOnMainThread
     * instead of running on the worker.
     */
    private void notifyCompletion(Completion completion) {
        int i = sequence + 45;
        sequenceSeed = i % 128;
        int i2 = i % 2;
        if (completion != null) {
            ThreadHelper.runOnMainThread(new Task() {
                @Override
                public final void execute() {
                    completion.onDone();
                }
            });
        }
        int i3 = sequenceSeed + 101;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((AsyncStorage) null).superHashCode();
        }
    }

    /**
     * The check runs on the worker, behind any timestamped writes posted earlier, and the boolean
     * is then handed to callback through ThreadHelper.runOnMainThread.
     */
    public final void isExpiredAsync(final String key, final long ttl, final BooleanCallback callback) {
        final AsyncStorage self = this;
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                final boolean result = self.isExpired(key, ttl);
                ThreadHelper.runOnMainThread(new Task() {
                    @Override
                    public final void execute() {
                        callback.onResult(result);
                    }
                });
            }
        });
        int i = sequenceSeed + 97;
        sequence = i % 128;
        int i2 = i % 2;
    }

    /**
     * Builds a string of length characters in three passes under CharCipherState.lock, which
     * guards the shared index and scratch fields. First, each key character gets step added and
     * keyOffset subtracted. Then the array is rotated left by shift when shift > 0, and finally
     * reversed when reverse is true. For example, abcd with shift 1 becomes bcda, and reversing
     * gives adcb.
     */
    private static String delete(int length, boolean reverse, String key, int shift, int step) {
        char[] keyChars = key != null ? key.toCharArray() : null;

        synchronized (CharCipherState.lock) {
            char[] result = new char[length];
            CharCipherState.index = 0;

            while (CharCipherState.index < length) {
                CharCipherState.currentChar = keyChars[CharCipherState.index];
                result[CharCipherState.index] = (char) (CharCipherState.currentChar + step);

                // Decrypt logic
                result[CharCipherState.index] -= keyOffset;

                CharCipherState.index++;
            }

            if (shift > 0) {
                CharCipherState.shift = shift;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                // The first shift characters of the copy go to the end and the rest move to the
                // front; a shift larger than length makes arraycopy throw
                // IndexOutOfBoundsException.
                System.arraycopy(temp, 0, result, length - CharCipherState.shift, CharCipherState.shift);
                System.arraycopy(temp, CharCipherState.shift, result, 0, length - CharCipherState.shift);
            }

            if (reverse) {
                char[] resultArray = new char[length];
                CharCipherState.index = 0;
                while (CharCipherState.index < length) {
                    resultArray[CharCipherState.index] = result[length - CharCipherState.index - 1];
                    CharCipherState.index++;
                }
                result = resultArray;
            }

            return new String(result);
        }
    }

    /**
     * Returns the hash from Object's implementation through super.hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
