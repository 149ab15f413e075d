// Stand-in for the ad SDK's screen flags, read by z3 when it builds a screen.
package com.appbrain.a;

final class N3 {
    static int b;
}
