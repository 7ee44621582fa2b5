/*
 * Holds a JSON object together with a string id, a random UUID unless one is passed in, and
 * serializes both into a new two-entry JSON object whose keys come from decodeString. decodeString
 * rebuilds text from an encoded input by reading it back to front, shifting each value by counter,
 * looking it up in keyTable and subtracting offset. Its loop state sits in static SyncCounters
 * fields, so every call holds SyncCounters.lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackedPayload {
	private static int sequenceA = 1;
	private static int sequenceB;
	private JSONObject data;
	private String id;

	TrackedPayload(JSONObject data) {
		this(data, UUID.randomUUID().toString());
	}

	/**
	 * Keeps the given object and id as they are, with no copying or null check.
	 */
	TrackedPayload(JSONObject data, String id) {
		this.data = data;
		this.id = id;
	}

	public final JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put(decodeString(null, null, 127 + (View.combineMeasuredStates(0, 0)), "").intern(), data);
		json.put(decodeString(null, null, 128 + (TextUtils.indexOf("", '0')), "").intern(), id);
		sequenceA = (sequenceB + 63) % 128;
		return json;
	}

	public final JSONObject getData() {
		sequenceB = (sequenceA + 81) % 128;
		return data;
	}

	public final String getId() {
		try {
			return id;
		} finally {
			sequenceA = (sequenceB + 91) % 128;
		}
	}

	private static int offset = 48;
	private static char[] keyTable = new char[]{};

	private static boolean useByteInput = true;
	private static boolean useCharInput = true;

	private static String decodeString(int[] encodedInts, String encodedString, int counter, String encodedBytes) {
		byte[] stringAsBytes;
		try {
			stringAsBytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
		} catch (UnsupportedEncodingException ex) {
			throw sneakyThrow(ex);
		}
		char[] stringAsChars = encodedString != null ? encodedString.toCharArray() : null;
		// cursor and cachedIndex are shared static fields, so without this lock two concurrent
		// calls would overwrite each other's loop position.
		synchronized (SyncCounters.lock) {
			char[] base = keyTable;
			int modulus = offset;
			// Only the first enabled branch runs; the later branches are reached only when the
			// flags before them are false.
			if (useByteInput) {
				SyncCounters.cachedIndex = stringAsBytes.length;
				char[] output = new char[SyncCounters.cachedIndex];
				// Output position i reads input position length-1-i, so the text comes out
				// reversed; with three inputs, output[0] uses input[2].
				for (SyncCounters.cursor = 0; SyncCounters.cursor < SyncCounters.cachedIndex; SyncCounters.cursor++) {
					output[SyncCounters.cursor] = (char) (base[stringAsBytes[SyncCounters.cachedIndex - 1 - SyncCounters.cursor] + counter] - modulus);
				}
				return new String(output);
			}
			if (useCharInput) {
				SyncCounters.cachedIndex = stringAsChars.length;
				char[] output = new char[SyncCounters.cachedIndex];
				for (SyncCounters.cursor = 0; SyncCounters.cursor < SyncCounters.cachedIndex; SyncCounters.cursor++) {
					// Unlike the byte branch, this one subtracts counter from each value before
					// the keyTable lookup.
					output[SyncCounters.cursor] = (char) (base[stringAsChars[SyncCounters.cachedIndex - 1 - SyncCounters.cursor] - counter] - modulus);
				}
				return new String(output);
			}
			SyncCounters.cachedIndex = encodedInts.length;
			char[] output = new char[SyncCounters.cachedIndex];
			for (SyncCounters.cursor = 0; SyncCounters.cursor < SyncCounters.cachedIndex; SyncCounters.cursor++) {
				output[SyncCounters.cursor] = (char) (base[encodedInts[SyncCounters.cachedIndex - 1 - SyncCounters.cursor] - counter] - modulus);
			}
			return new String(output);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
