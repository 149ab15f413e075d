// Stand-in for AndEngine's cubic ease-out: fast at first, slowing to the end.
package org.andengine.util.modifier.ease;

public final class EaseCubicOut {
    private static final EaseCubicOut INSTANCE = new EaseCubicOut();

    public static EaseCubicOut getInstance() {
        return INSTANCE;
    }

    public float getPercentage(float elapsed, float duration) {
        float t = elapsed / duration - 1;
        return t * t * t + 1;
    }
}
