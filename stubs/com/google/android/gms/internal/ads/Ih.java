// Stand-in for the Play services asset helper: answers a request from the assets it knows (URL ->
// bytes), or null when it has none for the URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Ih {
    public static final Map<String, byte[]> assets = new ConcurrentHashMap<>();

    public Ih(Context context) {
    }

    public m3 a(p3 request) {
        byte[] data = assets.get(request.o());
        return data == null ? null : new m3(200, data);
    }
}
