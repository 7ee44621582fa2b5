/*
 * Keeps a stack of field lists, one per nested scope, starting with a single empty scope at depth
 * 0. Adds and removes act on the innermost scope only. pushScope and popScope must be paired,
 * because popping the last scope leaves no list to add to.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
	private  List<List<Field>> fieldStack = new ArrayList<>();
	private  int depth = -1;

	public FieldScopeStack() {
		depth = -1 + 1;
		fieldStack.add(depth, new ArrayList<Field>());
	}

	final void addField(Field field) {
		fieldStack.get(depth).add(field);
	}

	final void removeField(Field field) {
		fieldStack.get(depth).remove(field);
	}

	final void pushScope() {
		depth++;
		fieldStack.add(depth, new ArrayList<Field>());
	}

	final void popScope() {
		fieldStack.remove(depth);
		depth--;
	}

	final List<List<Field>> getScopes() {
		return fieldStack;
	}
}
