// Stand-in for Firebase Remote Config: no server; a fetch activates the defaults overlaid with
// the values in `served` (empty unless a test sets them). Missing keys read as "", 0 and false.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

import tasks.TaskResult;

public final class FirebaseRemoteConfig {
    public static final Map<String, Object> served = new HashMap<>();
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Sets the defaults. */
    public synchronized void i(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    /** Fetches and activates. */
    public synchronized TaskResult d() {
        active.clear();
        active.putAll(defaults);
        active.putAll(served);
        return new TaskResult(true);
    }

    public synchronized String getString(String key) {
        Object value = active.get(key);
        return value == null ? "" : value.toString();
    }

    public long getLong(String key) {
        String value = getString(key);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    /**
     * Only "true" in any case reads as true here; Firebase Remote Config also takes 1, t, yes, y
     * and on.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
