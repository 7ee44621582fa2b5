// Stand-in for Vungle's Repository (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.vungle.warren.persistence;

public class Repository {
    public <T> Loaded<T> load(String id, Class<T> type) {
        return null;
    }

    public static class Loaded<T> {
        public T get() {
            return null;
        }
    }
}
