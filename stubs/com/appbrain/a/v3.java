// Stand-in for the ad SDK's singleton: says whether the SDK is enabled (on unless switched off).
package com.appbrain.a;

final class v3 {
    private static final v3 instance = new v3();

    boolean enabled = true;

    static v3 a() {
        return instance;
    }

    boolean i() {
        return enabled;
    }
}
