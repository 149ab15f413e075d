// Stand-in for the ads network request: a method (0 = GET) and a URL.
package com.google.android.gms.internal.ads;

public final class p3 {
    private final int method;
    private final String url;

    public p3(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public int a() {
        return method;
    }

    public String o() {
        return url;
    }
}
