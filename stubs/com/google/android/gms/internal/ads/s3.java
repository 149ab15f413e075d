// Stand-in for the ads request queue: built from a cache and a network stack; d() starts it once,
// creating the cache directory.
package com.google.android.gms.internal.ads;

public final class s3 {
    private final J3 cache;
    public final C3 network;
    private boolean started;

    public s3(J3 cache, C3 network) {
        this.cache = cache;
        this.network = network;
    }

    public synchronized void d() {
        if (started) {
            return;
        }
        cache.initialize();
        started = true;
    }
}
