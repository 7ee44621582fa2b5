/*
 * Holds one static lookup that always returns null. The private constructor makes it callable only
 * as a static method.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The class that {@link FacebookAdapter#resolveClass(String)} answers for the one name it does not map to a
 * class literal. The code names no class for that name, so there is none to hand back: null, as the adapter
 * answers for a name it does not know.
 */
final class ClassResolver {

    private ClassResolver() {
    }

    static Class resolveClass() {
        return null;
    }
}
