// Stand-in for the ads disk cache: rooted at a directory, which is created when the queue starts.
package com.google.android.gms.internal.ads;

import java.io.File;

public final class J3 {
    private final File root;

    public J3(File root) {
        this.root = root;
    }

    void initialize() {
        root.mkdirs();
    }
}
