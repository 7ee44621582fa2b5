/*
 * Finds fields of a class by reflection, either by a prefix of the type name or by a FieldFilter,
 * and makes every returned field accessible. Every lookup funnels into filterFieldsInto, which
 * takes candidates from getDeclaredOrPublicFields and keeps the ones a predicate accepts.
 * Candidates are the class's own declared fields, or a superclass walk when the filter enables it.
 * The single-result lookups share one matchedFields list, and filter lookups share one
 * FieldPredicate, both guarded by the FieldFinder class monitor. findFieldByType also reuses one
 * stored FieldFilter and retargets it on each call.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
	/**
	 * Scratch list for the single-result lookups; it is cleared at the start of each lookup and
	 * never handed to callers.
	 */
	private  List<Field> matchedFields;
	private FieldPredicate predicate;
	private FieldFilter filter;

	public final Field findFieldByTypeName(Class<?> clazzToSearch, final String typeName) {
		// Compares fully qualified type names by prefix, ignoring case: "java.lang" matches String
		// and Integer fields. This predicate carries no filter, so only the class's own declared
		// fields are searched.
		FieldPredicate predicate = new FieldPredicate() {
			@Override
			public final boolean matches(Field field) {
				return field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
			}
		};

		synchronized (FieldFinder.class) {
			if (matchedFields == null) {
				matchedFields = new ArrayList<>();
			}
			matchedFields.clear();
			filterFieldsInto(clazzToSearch, predicate, matchedFields);
			if (matchedFields.isEmpty()) {
				return null;
			}
			return matchedFields.get(0);
		}
	}

	/**
	 * Only the stored filter's target type is replaced, so exact matching by default, and any
	 * criteria left on that filter, still apply.
	 */
	public final <T> Field findFieldByType(Class<?> clazzToSearch, Class<T> type) {
		synchronized (TaskRunner.class) {
			if(filter == null) {
				filter = new FieldFilter();
			}
			filter.setTargetType(type);
			return findFirstField(clazzToSearch, filter);
		}
	}

	/**
	 * With a non-zero maxMatches, the first field returned is the first match after the skipped
	 * ones; null is returned when nothing qualifies.
	 */
	public final Field findFirstField(Class<?> clazzToSearch, FieldFilter filter) {
		synchronized (FieldFinder.class) {
			if (matchedFields == null) {
				matchedFields = new ArrayList<>();
			}
			matchedFields.clear();

			collectFieldsInto(clazzToSearch, filter, matchedFields);

			if (matchedFields.isEmpty()) {
				return null;
			}
			return matchedFields.get(0);
		}
	}

	/**
	 * Builds a fresh list on each call, so the caller owns the result. Because the predicate keeps
	 * accepting once its skip count reaches zero, every match after the skipped ones is included.
	 */
	public final List<Field> findAllFields(Class<?> clazzToSearch, FieldFilter filter) {
		List<Field> list = new ArrayList<>();
		collectFieldsInto(clazzToSearch, filter, list);
		return list;
	}

	/**
	 * setFilter reloads the skip counter from the filter, so each lookup counts matches from
	 * scratch.
	 */
	private void collectFieldsInto(Class<?> clazzToSearch, FieldFilter filter, List<Field> matchedFields) {
		synchronized (FieldFinder.class) {
			if(predicate == null) {
				predicate = new FieldPredicate();
			}
			predicate.setFilter(filter);
			filterFieldsInto(clazzToSearch, predicate, matchedFields);
		}
	}

	public static FieldFilter.FieldFilterBuilder newFilterBuilder() {
		return new FieldFilter.FieldFilterBuilder();
	}

	/**
	 * Stateful: remaining counts down across calls to matches, so an instance serves one pass over
	 * a field array after setFilter.
	 */
	class FieldPredicate {
		private int remaining;
		private FieldFilter filter;

		private FieldPredicate() {
		}

		public final void setFilter(FieldFilter filter) {
			this.filter = filter;
			this.remaining = filter.getMaxMatches();
		}

		public final FieldFilter getFilter() {
			return filter;
		}

		/**
		 * A field passes only if it has every include bit, has none of the exclude bits, its type
		 * is not excluded, and its type equals the target (or is assignable to it when matching is
		 * not exact). An include mask of 8 with an exclude mask of 16 accepts static non-final
		 * fields only. Without a filter, every field is rejected.
		 */
		public boolean matches(Field field) {
			if (filter != null) {
				if ((field.getModifiers() & filter.getIncludeModifiers()) == filter.getIncludeModifiers()
						&& (field.getModifiers() & filter.getExcludeModifiers()) == 0) {
					if (filter.getExcludedTypes().contains(field.getType())) {
						return false;
					}
					boolean match = filter.isExactType() ? field.getType().equals(filter.getTargetType())
							: filter.getTargetType().isAssignableFrom(field.getType());
					if (match) {
						// Spends the skip budget one match at a time: with maxMatches 1, the first
						// match is rejected and the second one returned.
						if (remaining == 0) {
							return true;
						} else {
							remaining--;
						}
					}
				}
			}
			return false;
		}
	}

	/**
	 * Climbs from instance to the nearest class that ArrayUtils.containsClass accepts for
	 * includePath, then takes that class's declared and public fields. With includeSuperClasses,
	 * it goes on adding each superclass's fields and stops after maxDepth superclasses. Because
	 * getFields already includes inherited public fields, the same Field can appear more than
	 * once. If no class qualifies, the result is an empty array.
	 */
	public static Field[] getFieldsWithSuper(Class<?> instance, boolean includeSuperClasses, int maxDepth, List<String> includePath) {

		Field[] fields = new Field[0];

		Field[] instanceFields, publicInstanceFields;

		Class<?> t = instance;

		while (t != null && !ArrayUtils.containsClass(t, includePath)) {
			t = t.getSuperclass();
		}

		if (t != null) {
			instanceFields = new Field[0];
			publicInstanceFields = new Field[0];

			// A class whose member types cannot be resolved throws an Error such as
			// NoClassDefFoundError; catching it leaves that part empty instead of failing the
			// whole lookup.
			try {
				instanceFields = t.getDeclaredFields();
			} catch (Error e) {
			}

			try {
				publicInstanceFields = t.getFields();
			} catch (Error e) {
			}

			fields = ArrayUtils.concat(instanceFields, publicInstanceFields);

			if (!includeSuperClasses) {
				return fields;
			}

			t = t.getSuperclass();

			int limit = 0;

			while (t != null) {
				if (limit == maxDepth) {
					break;
				}
				try {
					instanceFields = t.getDeclaredFields();
					fields = ArrayUtils.concat(fields, instanceFields);
				} catch (Error e) {
				}

				try {
					publicInstanceFields = t.getFields();
					fields = ArrayUtils.concat(fields, publicInstanceFields);
				} catch (Error e) {
				}
				t = t.getSuperclass();
				limit++;
			}
		}
		return fields;
	}

	private void filterFieldsInto(final Class<?> clazzToSearch, FieldPredicate predicate, List<Field> matchedFields) {
		// Each accepted field is made accessible, so callers can read private members directly.
		for (Field field : getDeclaredOrPublicFields(clazzToSearch, predicate.getFilter())) {
			if (predicate.matches(field)) {
				field.setAccessible(true);
				matchedFields.add(field);
			}
		}
	}

	/**
	 * On the filter path, isEnabled() is passed as includeSuperClasses and is true there, so
	 * superclasses are walked. Otherwise only declared fields are used, falling back to public
	 * fields when reflection throws an Error.
	 */
	private static Field[] getDeclaredOrPublicFields(Class<?> clazzToSearch, FieldFilter filter) {
		if (filter != null && filter.isEnabled()) {
			return FieldFinder.getFieldsWithSuper(clazzToSearch, filter.isEnabled(), filter.getMaxCount(), null);
		}

		try {
			return clazzToSearch.getDeclaredFields();
		} catch (Error anErrore) {
			return clazzToSearch.getFields();
		}
	}
}
