// Stand-in for the ads network error: thrown when a request cannot be answered.
package com.google.android.gms.internal.ads;

public final class y3 extends Exception {
    private static final long serialVersionUID = 1L;

    public y3(String message, Throwable cause) {
        super(message, cause);
    }
}
