// Stand-in for AndEngine's GL state. Nothing is drawn here; it only keeps the flags set on it.
package org.andengine.opengl.util;

public class GLState {
    boolean dither;

    public void enableDither() {
        dither = true;
    }
}
