/*
 * Holds one process-wide instance, created on the first getInstance, that owns a FieldFinder and a
 * FieldRegistry. Both static methods lock the class. reset only clears the reference, so the next
 * getInstance builds fresh registries while holders of the old instance keep the old ones.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class ReflectionRegistry {
    private static ReflectionRegistry instance;
    private final FieldFinder methodRegistry = new FieldFinder();
    private final FieldRegistry fieldRegistry = new FieldRegistry();

    private ReflectionRegistry() {

    }

    public static synchronized ReflectionRegistry getInstance() {
        
        if (instance == null) {
            
            instance = new ReflectionRegistry();
        }

        return instance;
    }

    public final FieldFinder getMethodRegistry() {
        return methodRegistry;
    }

    public final FieldRegistry getFieldRegistry() {
        return fieldRegistry;
    }

    public static synchronized void reset() {
        instance = null;
    }
}
