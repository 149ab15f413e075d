// Stand-in for the ads flag keys: A3 is the URL pattern (a regex) of requests served from Play
// services assets; its default "" lets no real URL qualify until the flag is set.
package com.google.android.gms.internal.ads;

public final class ee {
    public static final ee A3 = new ee("");

    public final Object defaultValue;

    private ee(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
