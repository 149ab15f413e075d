// Stand-in for the ad SDK's settings: int settings by key, with the caller's default when absent.
package com.appbrain.a;

import java.util.HashMap;
import java.util.Map;

final class K3 {
    static final Map<String, Integer> settings = new HashMap<>();

    static int b(int defaultValue, String key) {
        Integer value = settings.get(key);
        return value == null ? defaultValue : value;
    }
}
