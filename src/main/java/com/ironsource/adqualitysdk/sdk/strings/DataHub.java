/*
 * Routes server responses to a result callback through a Store built from the application context,
 * and a started flag turns that routing off. handleResponse wraps a non-empty message and its JSON
 * in a JsonSupplier and passes it to dispatch. Before start() is called, dispatch schedules a
 * DispatchTask through TaskRunner; after it, dispatch only logs an info message. InitCallback
 * re-enters through getStoreOf and dispatchOn. Log texts come from decode, which shares
 * lock-guarded DecoderState state with every caller.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class DataHub {
   private static char[] decodeTable;
   /**
    * Multiplied by the character index in decode, so each position of a slice gets a different XOR
    * term.
    */
   private static long seed;
   /**
    * counter and lastCounter are static and shared by all instances; each method overwrites them
    * with a sum taken modulo 128, so they stay in 0 to 127.
    */
   static int counter = 1;
   /**
    * Used as the tag argument of every Logger call in this class.
    */
   static String KEY;
   static int lastCounter;
   /**
    * Once true, dispatch stops scheduling work and only logs.
    */
   private boolean started = false;
   Store store;

   static {
      loadDecodeTable();
      // Must run after loadDecodeTable, because decode reads decodeTable and seed.
      KEY = decode((char) (65083 - Color.red(0)), 14 - View.resolveSize(0, 0), View.getDefaultSize(0, 0) + 140).intern();
      int i = counter + 45;
      lastCounter = i % 128;
      if ((i % 2 != 0 ? 95 : 8) != 8) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   /**
    * Static accessor that InitCallback uses to reach a hub's store.
    */
   static Store getStoreOf(DataHub hub) {
      int i = lastCounter + 91;
      counter = i % 128;
      int branch = i % 2 == 0 ? 71 : 53;
      Store store = hub.store;
      if (branch != 53) {
         try {
            ((DataHub) null).baseHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      return store;
   }

   static String getKey() {
      int i = counter + 49;
      lastCounter = i % 128;
      int parity = i % 2;
      String key = KEY;
      int j = counter + 75;
      lastCounter = j % 128;
      if ((j % 2 != 0 ? 0 : 1) != 0) {
         return key;
      }
      try {
         int length = ((Object[]) null).length;
         return key;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Static entry that InitCallback uses to run dispatch again on a given hub.
    */
   static void dispatchOn(DataHub hub, ResultCallback callback, DataHub.JsonProvider provider) {
      int i = counter + 41;
      lastCounter = i % 128;
      int parity = i % 2;
      hub.dispatch(callback, provider);
      int j = counter + 41;
      lastCounter = j % 128;
      if ((j % 2 != 0 ? 0 : 1) != 1) {
         try {
            int quotient = 83 / 0;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   public DataHub(Context context) {
      // Using the application context keeps the store from holding on to a shorter-lived context
      // passed in here.
      this.store = new Store(context.getApplicationContext());
   }

   public final Store getStore() {
      int i = lastCounter + 29;
      counter = i % 128;
      Store store;
      if ((i % 2 == 0 ? 0 : 1) != 0) {
         store = this.store;
      } else {
         store = this.store;
         try {
            int quotient = 64 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
      int j = counter + 43;
      lastCounter = j % 128;
      int parity = j % 2;
      return store;
   }

   /**
    * Unregisters the store before setting the flag, so later dispatch calls take the logging path
    * instead of scheduling a DispatchTask.
    */
   public final void start() {
      int i = counter + 7;
      lastCounter = i % 128;
      int parity = i % 2;
      this.store.unregister();
      this.started = true;
      int j = lastCounter + 31;
      counter = j % 128;
      int parity2 = j % 2;
   }

   public final void handleResponse(String msg, JSONObject response, ResultCallback callback) {
      int i = lastCounter + 117;
      counter = i % 128;
      int parity = i % 2;
      // A null or empty msg skips dispatch; only a non-empty one reaches the callback.
      if ((TextUtils.isEmpty(msg) ? 61 : 27) != 61) {
         this.dispatch(callback, new JsonSupplier(response, msg));
         return;
      }
      int j = counter + 103;
      lastCounter = j % 128;
      String key;
      char mask;
      int length;
      int offset;
      if ((j % 2 != 0 ? 26 : 47) != 26) {
         key = KEY;
         mask = (char) (android.os.Process.myTid() >> 22);
         length = AndroidCharacter.getMirror('0') + 29;
         offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
      } else {
         key = KEY;
         mask = (char) (android.os.Process.myTid() - 79);
         length = 86 - AndroidCharacter.getMirror('9');
         offset = ViewConfiguration.getKeyRepeatDelay() - 36;
      }
      // On this path the callback is never called, so the caller gets no result for an empty
      // message.
      Logger.logError(key, decode(mask, length, offset).intern());
      int k = lastCounter + 33;
      counter = k % 128;
      if (k % 2 == 0) {
         try {
            int nullLength = ((Object[]) null).length;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   /**
    * Labeled block: leaving it early means the hub has not started, which falls through to
    * scheduling; staying in it means started, which logs and returns.
    */
   final void dispatch(ResultCallback callback, DataHub.JsonProvider provider) {
      int i = counter + 29;
      lastCounter = i % 128;
      notStarted: {
         if ((i % 2 != 0 ? 1 : 0) != 0) {
            boolean started = this.started;
            int flag;
            try {
               int quotient = 82 / 0;
               flag = started ? 1 : 0;
            } catch (Throwable e) {
               throw e;
            }
            if (flag != 1) {
               break notStarted;
            }
         } else if (!this.started) {
            break notStarted;
         }
         int j = counter + 103;
         lastCounter = j % 128;
         String key;
         String message;
         if (j % 2 != 0) {
            key = KEY;
            char mask = (char) (20336 - TextUtils.getOffsetAfter("", 1));
            int length = Color.alpha(1) * 118;
            long uptimeMillis = SystemClock.uptimeMillis();
            message = decode(mask, length, 26 >>> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
         } else {
            key = KEY;
            char mask = (char) (TextUtils.getOffsetAfter("", 0) + 32198);
            int length = 63 - Color.alpha(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            message = decode(mask, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 76);
         }
         Logger.logInfo(key, message.intern());
         return;
      }
      // The provider is passed on unevaluated, so the ServerResponse is built only when the
      // scheduled work calls get().
      TaskRunner.executeTask(new DispatchTask(this), callback, provider);
   }

   // XOR-decodes a slice of the string table.
   private static String decode(char mask, int length, int offset) {
      String result;
      // DecoderState.index is static shared state, so concurrent decodes would corrupt each other
      // without this lock.
      synchronized (DecoderState.lock) {
         char[] chars = new char[length];
         DecoderState.index = 0;
         while (DecoderState.index < length) {
            // Each output char is table[offset + k] XOR (k * seed) XOR mask; the cast to char
            // keeps only the low 16 bits of the long result.
            chars[DecoderState.index] = (char) (int) (decodeTable[DecoderState.index + offset] ^ DecoderState.index * seed ^ mask);
            DecoderState.index++;
         }
         result = new String(chars);
      }
      return result;
   }

   static void loadDecodeTable() {
      // Called from the static initializer; it fills both values that decode depends on.
      decodeTable = new char[]{};
      seed = 1692590576734771716L;
   }

   interface JsonProvider {
      ServerResponse get();
   }

   private int baseHashCode() {
      return super.hashCode();
   }
}
