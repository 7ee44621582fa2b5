/*
 * Holds the criteria FieldFinder uses to pick reflected fields: a target type matched by equality
 * or by assignability, a count of matches to skip, field types to reject, and the modifier masks
 * and superclass-walk settings inherited from FilterCriteria. Filters are usually assembled
 * through the nested builder, which mutates one FieldFilter and hands that same object back from
 * build(). Later builder calls therefore keep changing a filter that has already been returned.
 * The builder can also be driven by method name through invoke, which maps a name and a positional
 * argument list onto one builder step. After construction or reset there is no target type, no
 * skip, exact matching and no excluded type.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class FieldFilter extends FilterCriteria {

	/**
	 * Compared against each field's declared type. It must be non-null when exactType is false,
	 * because matching then calls isAssignableFrom on it.
	 */
	private Class<?> targetType;
	/**
	 * Number of matching fields FieldPredicate passes over before it starts accepting: 0 accepts
	 * from the first match, while 2 rejects the first two matches and accepts the third and every
	 * later one.
	 */
	private int maxMatches;
	/**
	 * True compares types with equals; false also accepts fields whose type is a subclass or
	 * implementation of targetType.
	 */
	private boolean exactType;
	/**
	 * Checked by exact Class equality before the target test, so a field whose type is a subtype
	 * of an excluded type is not rejected by this list.
	 */
	private List<Class<?>> excludedTypes = new ArrayList<>();

	/**
	 * Starts from the same defaults as reset; super.reset also zeroes the inherited modifier masks
	 * and superclass-walk settings.
	 */
	public FieldFilter() {
		super.reset();
		this.targetType = null;
		this.maxMatches = 0;
		this.exactType = true;
		this.excludedTypes.clear();
	}

	/**
	 * Clears excludedTypes in place rather than replacing it, so a list obtained earlier from
	 * getExcludedTypes is emptied by the reset too.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.targetType = null;
		this.maxMatches = 0;
		this.exactType = true;
		this.excludedTypes.clear();
	}

	public final void setTargetType(Class<?> targetType) {
		this.targetType = targetType;
	}

	public final Class<?> getTargetType() {
		return targetType;
	}

	public final int getMaxMatches() {
		return maxMatches;
	}

	public final boolean isExactType() {
		return exactType;
	}

	/**
	 * Hands out the live list, so adding to it changes which fields the filter rejects.
	 */
	public final List<Class<?>> getExcludedTypes() {
		return excludedTypes;
	}

	/**
	 * Wraps one FieldFilter for the builder's whole life; each step mutates that instance and
	 * returns this for chaining.
	 */
	public static final class FieldFilterBuilder extends FilterCriteria.FilterCriteriaBuilder implements FunctionInvoker {

		private FieldFilter filter = new FieldFilter();

		public final FieldFilterBuilder withTargetType(Class<?> targetType) {
			int next = callDepth + 19;
			stateIndex = next % 128;
			if (next % 2 == 0) {
				this.filter.targetType = targetType;
				int unused = 44 / 0;
			} else {
				this.filter.targetType = targetType;
			}
			return this;
		}

		private FieldFilterBuilder withMaxMatches(int maxMatches) {
			int next = callDepth + 31;
			stateIndex = next % 128;
			this.filter.maxMatches = maxMatches;
			int after = stateIndex + 79;
			callDepth = after % 128;
			if (after % 2 != 0) {
				Object obj = null;
				obj.hashCode();
			}
			return this;
		}

		private FieldFilterBuilder withExactType(boolean exactType) {
			int next = stateIndex + 61;
			callDepth = next % 128;
			this.filter.exactType = exactType;
			int after = stateIndex + 15;
			callDepth = after % 128;
			return this;
		}

		/**
		 * ORs the bits into the existing mask, so calls accumulate: Modifier.STATIC (8) followed
		 * by Modifier.FINAL (16) gives 24, and a field must then be both static and final to
		 * match.
		 */
		public final FieldFilterBuilder withIncludeModifiers(int includeModifiers) {
			int next = stateIndex + 125;
			callDepth = next % 128;
			this.filter.includeModifiers |= includeModifiers;
			int after = callDepth + 69;
			stateIndex = after % 128;
			if (after % 2 == 0) {
				Object obj = null;
				obj.hashCode();
			}
			return this;
		}

		/**
		 * Combines the given bits with the current exclusion mask; a field carrying any bit of the
		 * stored mask is rejected.
		 */
		public final FieldFilterBuilder withExcludeModifiers(int excludeModifiers) {
			FieldFilter fieldFilter;

			int next = stateIndex + 75;
			callDepth = next % 128;
			if (next % 2 == 0) {
				fieldFilter = this.filter;
				excludeModifiers |= fieldFilter.excludeModifiers;
			} else {
				fieldFilter = this.filter;
				excludeModifiers ^= fieldFilter.excludeModifiers;
			}
			fieldFilter.excludeModifiers = excludeModifiers;
			return this;
		}

		/**
		 * Switches on the superclass walk and caps how many superclasses getFieldsWithSuper
		 * visits: 0 keeps the walk at the starting class, and a negative count never equals the
		 * walk's counter, so the walk runs to the top of the hierarchy.
		 */
		private FieldFilterBuilder withEnabledCount(boolean enabled, int maxCount) {
			int next = callDepth + 5;
			stateIndex = next % 128;
			this.filter.enabled = enabled;
			this.filter.maxCount = maxCount;
			int after = callDepth + 19;
			stateIndex = after % 128;
			if (after % 2 == 0) {
				Object[] objArr = null;
				int length = objArr.length;
			}
			return this;
		}

		/**
		 * Duplicates are appended as well, but they make no difference because matching only
		 * checks membership.
		 */
		private FieldFilterBuilder withExcludedType(Class<?> excludedType) {
			int next = stateIndex + 39;
			callDepth = next % 128;
			if (next % 2 != 0) {
				this.filter.excludedTypes.add(excludedType);
				Object[] objArr = null;
				int length = objArr.length;
			} else {
				this.filter.excludedTypes.add(excludedType);
			}
			return this;
		}

		/**
		 * Resets the wrapped filter rather than creating a new one, so a FieldFilter already
		 * returned by build changes as well.
		 */
		private FieldFilterBuilder reset() {
			int next = stateIndex + 83;
			callDepth = next % 128;
			this.filter.reset();
			int after = callDepth + 85;
			stateIndex = after % 128;
			return this;
		}

		/**
		 * Returns the builder's own filter instance, not a copy.
		 */
		public final FieldFilter build() {
			int next = stateIndex + 123;
			callDepth = next % 128;
			FieldFilter result;
			if (next % 2 != 0) {
				result = this.filter;
				int unused = 77 / 0;
			} else {
				result = this.filter;
			}
			return result;
		}

		/**
		 * Dispatches one builder step by name. The name's hashCode selects a candidate branch, and
		 * equals against the decoded name confirms it and yields a step number. The second switch
		 * then unpacks args positionally with getArg and calls that step. A name that is unknown,
		 * or one whose hash collides but fails equals, leaves the step at -1, and null is returned
		 * instead of an exception being thrown.
		 */
		@Override
		public final Object invoke(String methodName, List<Object> args, ActionCallback actionCallback) {
			int c;
			switch (methodName.hashCode()) {
				case -1347544616:
					c = methodName.equals(decrypt("",
							Gravity.getAbsoluteGravity(0, 0) + 62459).intern()) ? 2 : -1;
					break;
				case -923635536:
					c = methodName.equals(decrypt("",
							34913 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()) ? 0 : -1;
					break;
				case -216533736:
					c = methodName.equals(decrypt("",
							ExpandableListView.getPackedPositionGroup(0L) + 20089).intern()) ? 1 : -1;
					break;
				case 94094958:
					if (methodName.equals(decrypt("",
							(ViewConfiguration.getTapTimeout() >> 16) + 25261).intern())) {
						int next = stateIndex + 43;
						callDepth = next % 128;
						c = next % 2 != 0 ? 102 : 8;
					} else {
						c = -1;
					}
					break;
				case 108404047:
					c = methodName.equals(decrypt("", Color.alpha(0) + 57839).intern()) ? 7 : -1;
					break;
				case 387034026: {
					long threadTime = SystemClock.currentThreadTimeMillis();
					c = methodName.equals(decrypt("",
							(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4138).intern()) ? 5 : -1;
					break;
				}
				case 391966482:
					c = methodName.equals(decrypt("",
							View.MeasureSpec.getSize(0) + 44449).intern()) ? 3 : -1;
					break;
				case 1067445448:
					c = methodName.equals(decrypt("",
							60859 - TextUtils.indexOf("", "", 0)).intern()) ? 6 : -1;
					break;
				case 1423210564:
					c = methodName.equals(decrypt("",
							62761 - Drawable.resolveOpacity(0, 0)).intern()) ? 4 : -1;
					break;
				default:
					c = -1;
					break;
			}
			switch (c) {
				case 0:
					return withTargetType(getArg(args, 0, Class.class));
				case 1:
					return withMaxMatches(getArg(args, 0, Integer.class).intValue());
				case 2:
					return withExactType(getArg(args, 0, Boolean.class).booleanValue());
				case 3:
					return withIncludeModifiers(getArg(args, 0, Integer.class).intValue());
				case 4:
					return withExcludeModifiers(getArg(args, 0, Integer.class).intValue());
				case 5: {
					// The count argument is optional: when only the flag is given, -1 is passed,
					// which leaves the superclass walk unbounded.
					FieldFilterBuilder builder = withEnabledCount(getArg(args, 0, Boolean.class).booleanValue(),
							args.size() > 1 ? getArg(args, 1, Integer.class).intValue() : -1);
					int next = callDepth + 17;
					stateIndex = next % 128;
					return builder;
				}
				case 6:
					return withExcludedType(getArg(args, 0, Class.class));
				case 7:
					return reset();
				case 8:
					return build();
				default:
					return null;
			}
		}

		/**
		 * Mask XORed into every decoded character; the char cast keeps only its low 16 bits.
		 */
		private static long k = 7267427573812539272L;
		private static int stateIndex = 1;
		private static int callDepth = 0;

		/**
		 * Output character i is input[i] XOR (i * key) XOR k, where key is the int parameter, so
		 * the same input decodes differently at each call site. The parameter named length serves
		 * only as that multiplier. The index and key live in static StringCipherState fields, so
		 * the whole loop holds its lock to stop concurrent decodes from overwriting each other's
		 * position.
		 */
		private static String decrypt(String input, int length) {
			char[] charArray = input == null ? (char[]) null : input.toCharArray();
			synchronized (StringCipherState.lock) {
				StringCipherState.key = length;
				char[] cArr = new char[charArray.length];
				StringCipherState.index = 0;
				while (StringCipherState.index < charArray.length) {
					cArr[StringCipherState.index] = (char) ((charArray[StringCipherState.index] ^ (StringCipherState.index * StringCipherState.key)) ^ k);
					StringCipherState.index++;
				}
				return new String(cArr);
			}
		}
	}
}
