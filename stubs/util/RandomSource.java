// Stand-in for the ad SDK's shared random source: one Random for the SDK and the app.
package util;

import java.util.Random;

public final class RandomSource {
    public static final Random random = new Random();

    // A draw from [0, bound); an empty range (bound of zero or less) gives 0 instead of throwing.
    public static int nextInt(int bound) {
        return bound <= 0 ? 0 : random.nextInt(bound);
    }
}
