// Stand-in for the ad SDK's timing flags, read by z3 when it checks the back key delay.
package com.appbrain.a;

final class I3 {
    static int b;
}
