// Stand-in for the ads network response: a status code and the body bytes.
package com.google.android.gms.internal.ads;

public final class m3 {
    public final int statusCode;
    public final byte[] data;

    public m3(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
