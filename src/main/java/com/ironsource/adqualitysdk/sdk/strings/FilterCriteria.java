/*
 * Base holding the modifier masks and superclass-walk settings for field filters. Subclasses write
 * the protected fields directly, and reset returns all of them to zero or false.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public abstract class FilterCriteria extends ArgumentBase {

	protected int includeModifiers;
	protected int excludeModifiers;
	protected boolean enabled;
	/**
	 * Superclasses to visit when enabled; 0 keeps the walk at the starting class.
	 */
	protected int maxCount;

	protected void reset() {
		includeModifiers = 0;
		excludeModifiers = 0;
		enabled = false;
		maxCount = 0;
	}

	public final int getIncludeModifiers() {
		return includeModifiers;
	}

	public final int getExcludeModifiers() {
		return excludeModifiers;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final int getMaxCount() {
		return maxCount;
	}

	public static abstract class FilterCriteriaBuilder extends ArgumentBase {}
}
