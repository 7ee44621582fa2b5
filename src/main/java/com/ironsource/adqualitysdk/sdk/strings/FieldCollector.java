package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;

/**
 * Contract for producing an array of reflected fields from an object instance.
 */
public interface FieldCollector {
	public  Field[] collectFields(Object instance);
}
